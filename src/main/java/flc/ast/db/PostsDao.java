package flc.ast.db;

import androidx.lifecycle.LiveData;

import flc.ast.bean.PostsBean;

import java.util.List;

/**
 * The posts table as the screens use it; PostsDaoImpl is its implementation.
 */
public interface PostsDao {
    void insert(PostsBean bean);

    /**
     * The posts stored under name, highest id first, kept up to date as the table changes.
     */
    LiveData<List<PostsBean>> findByName(String name);
}
