/*
 * Stand-in for the maker's picture picker (com.stark.picselect), which no registry serves,
 * written from the app's calls.
 */
package com.stark.picselect;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The screen that opens the picker.
 */
public class PicSelector {
    public final WeakReference<Activity> activityRef;

    public PicSelector(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
