/*
 * Stand-in for the maker's picture picker (com.stark.picselect), which no registry serves.
 */
package com.stark.picselect.config;

import com.stark.picselect.PicSelector;

/**
 * Starts the settings of a new pick of the given type, for the given selector.
 */
public class SelectConfigBuilder {
    public final SelectConfig config;
    public final PicSelector selector;

    public SelectConfigBuilder(int type, PicSelector selector) {
        this.selector = selector;
        config = SelectConfig.getInstance();
        config.type = type;
        config.resultListener = null;
    }
}
