/*
 * Stand-in for NineGridImageView (com.jaeger.ninegridimageview), which no registry serves: a grid
 * of up to nine pictures, three to a row.
 */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * One ImageView a picture, filled by the adapter's onDisplayImage; no pictures shows nothing.
 */
public class NineGridImageView<T> extends ViewGroup {
    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;
    private final int mGap;
    private NineGridImageViewAdapter<T> mAdapter;

    /**
     * attrs is only passed on to the superclass: the gap is fixed at 4 dp, where the library reads
     * its gap and style from XML attributes.
     */
    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setImagesData(List<T> images) {
        removeAllViews();
        int count = images == null ? 0 : Math.min(images.size(), MAX_COUNT);
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int index = 0; index < count; index++) {
            ImageView imageView = mAdapter.generateImageView(getContext());
            addView(imageView);
            mAdapter.onDisplayImage(getContext(), imageView, images.get(index));
        }
    }

    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * mGap) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int left = getPaddingLeft() + (index % COLUMNS) * (cell + mGap);
            int top = getPaddingTop() + (index / COLUMNS) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
