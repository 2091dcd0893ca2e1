/*
 * Value holder for a play request in one of three shapes: a playlist Item with its list and
 * position, a search Item with its list and position, or a single VideoDb. Each constructor fills
 * only its own fields, so the rest stay null, and postion stays 0 for the VideoDb shape. A reader
 * tells the shapes apart by checking which getter returns non-null.
 */
package frametest.com.myapplication.EventBusListenerModel;

import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.DataBase.VideoDb;

import java.util.List;

public class PlayEventbus {
    private Item item;
    private frametest.com.myapplication.ControllView.SeachModel.Item itemsearch;
    private VideoDb videoDb;


    public Item getItem() {
        return item;
    }

    public frametest.com.myapplication.ControllView.SeachModel.Item getItemSearch() {
        return itemsearch;
    }

    public VideoDb getVideoDb() {
        return videoDb;
    }

    public List<Item> getItemsList() {
        return itemsList;
    }

    /**
     * Shared by both list shapes, as an index into whichever list was given.
     */
    public int getPostion() {
        return postion;
    }

    private List<Item> itemsList;
    List<frametest.com.myapplication.ControllView.SeachModel.Item> itemsListSearch;
    private int postion;

    public PlayEventbus(Item item, List<Item> itemsList, int postion) {
        this.item = item;
        this.itemsList = itemsList;
        this.postion = postion;
    }

    public List<frametest.com.myapplication.ControllView.SeachModel.Item> getItemsListSearch() {
        return itemsListSearch;
    }

    public PlayEventbus(frametest.com.myapplication.ControllView.SeachModel.Item itemsearch, List<frametest.com.myapplication.ControllView.SeachModel.Item> itemsListSearch, int postion) {
        this.itemsearch = itemsearch;
        this.itemsListSearch = itemsListSearch;
        this.postion = postion;
    }

    public PlayEventbus(VideoDb videoDb) {
        this.videoDb = videoDb;
    }
}
