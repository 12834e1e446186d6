/*
 * Stand-in for the maker's picture picker (com.stark.picselect), which no registry serves.
 */
package com.stark.picselect.entity;

/**
 * One chosen picture.
 */
public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
