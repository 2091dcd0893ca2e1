package frametest.com.myapplication.EventBusListenerModel;

import frametest.com.myapplication.DataBase.MusicDb;

import java.util.List;

/**
 * Event carrying a feed URL, the int i and a MusicDb list, all set once in the constructor.
 */
public class MusicEpisodeListener {
    String feedUrl;
    List<MusicDb> itemsList;

    public String getFeedUrl() {
        return feedUrl;
    }

    public int getI() {
        return i;
    }

    public List<MusicDb> getItemsList() {
        return itemsList;
    }

    int i;

    public MusicEpisodeListener(String feedUrl, int i,List<MusicDb> itemsList) {
        this.feedUrl = feedUrl;
        this.i = i;
        this.itemsList = itemsList;
    }
}
