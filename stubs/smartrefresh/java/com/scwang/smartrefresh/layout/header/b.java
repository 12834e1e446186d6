/*
 * Stand-in for SmartRefreshLayout 1.x under the names that the app calls: the classic header,
 * shown while a refresh runs.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class b extends TextView {
    public b(Context context) {
        super(context);
        setText("Refreshing…");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
