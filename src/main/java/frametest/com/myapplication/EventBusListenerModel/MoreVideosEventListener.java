/*
 * Value holder for one of two payloads: a page of playlist items with its next page token, or a
 * list of stored VideoDb rows. Each constructor fills only its own fields and leaves the others
 * null. Of all the fields, only videoDbs can be replaced after construction, through its setter.
 */
package frametest.com.myapplication.EventBusListenerModel;

import frametest.com.myapplication.ControllView.PlayListModel.Item;
import frametest.com.myapplication.DataBase.VideoDb;

import java.util.List;

public class MoreVideosEventListener {
    public List<Item> items;
    public String nextTocket;
    public List<VideoDb> videoDbs;

    public MoreVideosEventListener(List<Item> items, String nextTocket) {
        this.items = items;
        this.nextTocket = nextTocket;
    }

    public MoreVideosEventListener(List<VideoDb> videoDbs) {
        this.videoDbs = videoDbs;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getNextTocket() {
        return nextTocket;
    }

    public List<VideoDb> getVideoDbs() {

        return videoDbs;
    }

    public void setVideoDbs(List<VideoDb> videoDbs) {
        this.videoDbs = videoDbs;
    }
}
