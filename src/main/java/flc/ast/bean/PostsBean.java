/*
 * The Room entity for one post: an auto-numbered id, the owning item's name, text, a date string
 * and a picture list. Each field maps to one column of the PostsBean table.
 */
package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A post stored under the name of the item it belongs to. picList is kept as JSON text.
 */
@Entity
public class PostsBean {
    /**
     * When a bean is inserted with id 0, Room lets SQLite assign the next id, so a later post gets
     * a higher id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String content;
    /**
     * The date is plain text in a TEXT column, and nothing here checks its format.
     */
    private String date;
    private List<String> picList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
