package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import flc.ast.bean.PostsBean;

/**
 * The app's database: one table of posts. PostsDatabase_Impl is the implementation that Room
 * builds; its DAO is PostsDaoImpl.
 */
@Database(entities = {PostsBean.class}, version = 1, exportSchema = false)
public abstract class PostsDatabase extends RoomDatabase {
    public abstract PostsDao postDao();
}
