/*
 * Stand-in for the ImageViewer library (com.king.image.imageviewer), which no registry serves:
 * its Glide image loader.
 */
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a {
    public void a(Context context, ImageView imageView, Object image) {
        Glide.with(context).load(image).into(imageView);
    }
}
