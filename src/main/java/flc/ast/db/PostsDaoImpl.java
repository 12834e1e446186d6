/*
 * Room data access for PostsBean rows. insert writes one bean inside a transaction. findByName
 * returns LiveData that reruns its query whenever the postsbean table is invalidated. Scalar
 * fields map one-to-one onto columns, with null kept as SQL NULL, while picList is stored as JSON
 * text through GsonUtils. On reading, picList is parsed back with the type that ConverterTypeToken
 * builds from the shared converter. The constructor builds the insertion adapter that insert
 * delegates to and the converter that findByName's row parsing uses.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.bean.PostsBean;
import flc.ast.utils.ConverterTypeToken;
import flc.ast.utils.JsonConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PostsDaoImpl implements PostsDao {
  public final RoomDatabase __db;

  /**
   * Passed to ConverterTypeToken for every row read, to obtain the Gson type used to parse
   * picList; writing does not use it.
   */
  public final JsonConverter converter;

  /**
   * Holds the prepared INSERT statement and its binding logic; insert hands each bean to it.
   */
  public final EntityInsertionAdapter<PostsBean> __insertionAdapterOfPostsBean;

  public PostsDaoImpl(RoomDatabase __db) {
    this.converter = new JsonConverter();
    this.__db = __db;
    this.__insertionAdapterOfPostsBean = new EntityInsertionAdapter<PostsBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean whose id was never set is written without
        // an explicit id value.
        return "INSERT OR ABORT INTO `PostsBean` (`id`,`name`,`content`,`date`,`picList`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostsBean value) {
        // Positions 1 to 5 follow the column order in the INSERT above. Each nullable string is
        // checked first, because bindString does not accept null; such values go in as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        final String _tmp;
        // picList is stored as its JSON text, and a null result from toJson is stored as NULL.
        _tmp = GsonUtils.toJson(value.getPicList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<PostsBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PostsBean` SET `id` = ?,`name` = ?,`content` = ?,`date` = ?,`picList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostsBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        final String _tmp;
        _tmp = GsonUtils.toJson(value.getPicList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(PostsBean bean) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostsBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, for example on an ABORT conflict. Without
      // setTransactionSuccessful having run, the transaction is rolled back, so nothing partial is
      // kept.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PostsBean>> findByName(String name) {
    final String _sql = "select * from postsbean where name=? order by id desc";
    // Taken from Room's shared statement pool with one argument slot. It is reused by every rerun
    // of the callable below and is only released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL matches no row in SQL, so the observed list is then
    // always empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Room runs the callable on its query executor when the LiveData becomes active and again each
    // time postsbean is invalidated, for example after insert. Observers therefore get a fresh
    // list without polling.
    return __db.getInvalidationTracker().createLiveData(new String[]{"postsbean"}, false, new Callable<List<PostsBean>>() {
      @Override
      public List<PostsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than once per row. A missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPicList = CursorUtil.getColumnIndexOrThrow(_cursor, "picList");
          final List<PostsBean> _result = new ArrayList<PostsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostsBean _item;
            _item = new PostsBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicList);
            }
            final List<String> _tmpPicList;
            // The stored JSON is parsed back with the type that ConverterTypeToken derives from
            // the converter field, which mirrors the toJson call used on insert.
            _tmpPicList = GsonUtils.fromJson(_tmp, new ConverterTypeToken(converter).getType());
            _item.setPicList(_tmpPicList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, including when parsing a row throws, so reruns do not leak
          // cursors.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
