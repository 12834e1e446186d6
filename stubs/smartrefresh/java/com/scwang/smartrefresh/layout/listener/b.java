/*
 * Stand-in for SmartRefreshLayout 1.x under the names that the app calls.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.i;

/**
 * Hears both gestures: a is a load of more, b is a refresh.
 */
public interface b {
    void a(@NonNull i refreshLayout);

    void b(@NonNull i refreshLayout);
}
