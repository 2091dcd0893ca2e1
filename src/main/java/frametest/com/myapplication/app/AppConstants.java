package frametest.com.myapplication.app;

/**
 * Keys and values shared across the app.
 */
public class AppConstants {

    /**
     * Values of VideoDb.type. They must equal the strings in TaskDao's SQL.
     */
    public static final String FAVORITE_VIDEOS = "Favorite Videos";
    public static final String NOTIFICATION_VIDEOS = "Notification Videos";
    public static final String RECENT_VIDEOS = "Recent Videos";

    /**
     * Screens and actions requested through FragmentAddEventbus / FragmentWithDataAddEventbus.
     */
    public static final String FAVORITE_FRAGMENT = "FAVORITE_FRAGMENT";
    public static final String NOTIFICATION_FRAGMENT = "NOTIFICATION_FRAGMENT";
    public static final String NOTIFICATION_RATING = "NOTIFICATION_RATING";
    public static final String NOTIFICATION_SHARE = "NOTIFICATION_SHARE";
    public static final String MUSIC_FRAGMENT = "MUSIC_FRAGMENT";
    public static final String SERIAL_FRAGMENT = "SERIAL_FRAGMENT";
    public static final String SERIAL_MORE_FRAGMENT = "SERIAL_MORE_FRAGMENT";

    /**
     * Shared preference key (boolean): whether the push menu entry is offered.
     */
    public static final String PUSH_SEND = "PUSH_SEND";

    /**
     * Intent extra key of the fetched ArrayList<HomeModel>.
     */
    public static final String FATCH_DATA = "FATCH_DATA";

    /**
     * RecyclerView view types.
     */
    public static final int DATA_LOADING = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int ADS_ITEM = 2;
}
