package flc.ast.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the app's one PostsDatabase, stored in the app's storage as posts.db. Posts are written
 * from the main thread, as PostingActivity sends them.
 */
public class DatabaseHolder {
    private static DatabaseHolder sInstance;

    public final PostsDatabase database;

    private DatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(), PostsDatabase.class, "posts.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseHolder getInstance() {
        if (sInstance == null) {
            sInstance = new DatabaseHolder();
        }
        return sInstance;
    }
}
