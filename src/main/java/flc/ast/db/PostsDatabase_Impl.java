/*
 * Creates the PostsBean table on first open and hands each opened database to Room's state and
 * invalidation tracker. It also creates one shared PostsDaoImpl on first use.
 */
package flc.ast.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of PostsDatabase, found by its name: it creates the PostsBean table that
 * PostsDaoImpl reads and writes, and tracks that table for findByName's LiveData.
 */
public final class PostsDatabase_Impl extends PostsDatabase {
    private volatile PostsDao _postsDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The file name comes from config.name, which DatabaseHolder sets to posts.db.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row, so ids
                        // keep rising.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `PostsBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                                + "`name` TEXT, `content` TEXT, `date` TEXT, `picList` TEXT)");
                    }

                    @Override
                    public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                        // The tracker needs the open database before LiveData observers of the
                        // table can be notified.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                    }
                })
                .build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the PostsBean table is watched, so only writes to it refresh findByName results.
        return new InvalidationTracker(this, "PostsBean");
    }

    @Override
    public void clearAllTables() {
        // Rows are deleted but the table remains, and the async refresh tells observers that the
        // table changed.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `PostsBean`");
        getInvalidationTracker().refreshVersionsAsync();
    }

    @Override
    public PostsDao postDao() {
        // This is double-checked locking on a volatile field. Threads that race on the first call
        // still get the same single PostsDaoImpl.
        if (_postsDao == null) {
            synchronized (this) {
                if (_postsDao == null) {
                    _postsDao = new PostsDaoImpl(this);
                }
            }
        }
        return _postsDao;
    }
}
