/*
 * Stand-in for SmartRefreshLayout 1.x under the names that the app calls: the classic footer,
 * shown while more is loaded.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class b extends TextView {
    public b(Context context) {
        super(context);
        setText("Loading…");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
