/*
 * Stand-in for the maker's picture picker (com.stark.picselect), which no registry serves.
 */
package com.stark.picselect.interfaces;

/**
 * Hears the confirmed choice: a List of SelectMediaEntity.
 */
public interface OnSelectResultListener<T> {
    void onResult(T result);
}
