package frametest.com.myapplication.DataBase;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the process. Main-thread queries are allowed because
 * PostViewModel.isFavAvailable queries on the caller's thread.
 */
public class DatabaseClient {

    private static DatabaseClient mInstance;

    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "VideoDatabase")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
