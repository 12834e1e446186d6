/*
 * Stand-in for the maker's picture picker (com.stark.picselect), which no registry serves.
 */
package com.stark.picselect.config;

import com.stark.picselect.interfaces.OnSelectResultListener;

/**
 * The settings of the picker that opens next: what it lists and who hears the choice.
 */
public class SelectConfig {
    private static final SelectConfig INSTANCE = new SelectConfig();

    /** What is listed: 1 for pictures, the only kind that the stand-in lists. */
    public int type;
    public OnSelectResultListener<Object> resultListener;

    public static SelectConfig getInstance() {
        return INSTANCE;
    }
}
