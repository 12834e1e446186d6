/*
 * Stand-in for SmartRefreshLayout 1.x under the names that the app calls (the served 2.x is built
 * on the old support library and cannot run here): t sets the listener, u the footer, v the header.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.listener.b;

/**
 * Wraps one content view. A pull down while the content is at its top refreshes; a pull up at its
 * end, or a list scrolled to its end, loads more. One of the two runs at a time, until k() or i()
 * ends it; the header or the footer shows meanwhile.
 */
public class SmartRefreshLayout extends LinearLayout implements i {
    private final int mTouchSlop;
    private View mHeader;
    private View mFooter;
    private b mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    public void t(b listener) {
        mListener = listener;
    }

    public void u(View footer) {
        mFooter = replace(mFooter, footer, -1, mLoading);
    }

    public void v(View header) {
        mHeader = replace(mHeader, header, 0, mRefreshing);
    }

    private View replace(View old, View view, int index, boolean running) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(running ? VISIBLE : GONE);
        addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void h() {
        if (mRefreshing || mLoading || mListener == null) {
            return;
        }
        mRefreshing = true;
        show(mHeader, true);
        mListener.b(this);
    }

    private void loadMore() {
        if (mRefreshing || mLoading || mListener == null) {
            return;
        }
        mLoading = true;
        show(mFooter, true);
        mListener.a(this);
    }

    @Override
    public void k() {
        mRefreshing = false;
        show(mHeader, false);
    }

    @Override
    public void i() {
        mLoading = false;
        show(mFooter, false);
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private View content() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                h();
                return true;
            }
            if (dy < -mTouchSlop && !content.canScrollVertically(1)) {
                loadMore();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
