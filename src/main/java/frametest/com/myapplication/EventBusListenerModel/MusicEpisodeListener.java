package frametest.com.myapplication.EventBusListenerModel;

import frametest.com.myapplication.DataBase.MusicDb;

import java.util.List;

/**
 * Event carrying a feed URL, the tapped position and a MusicDb list, all set once in the constructor.
 */
public class MusicEpisodeListener {
    String feedUrl;
    List<MusicDb> itemsList;

    public String getFeedUrl() {
        return feedUrl;
    }

    public int getPosition() {
        return position;
    }

    public List<MusicDb> getItemsList() {
        return itemsList;
    }

    int position;

    public MusicEpisodeListener(String feedUrl, int position,List<MusicDb> itemsList) {
        this.feedUrl = feedUrl;
        this.position = position;
        this.itemsList = itemsList;
    }
}
