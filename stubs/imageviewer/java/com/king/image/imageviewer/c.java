/*
 * Stand-in for the ImageViewer library (com.king.image.imageviewer), which no registry serves:
 * its shared settings, under the names that the app sets.
 */
package com.king.image.imageviewer;

import java.util.List;

import com.king.image.imageviewer.loader.a;

/**
 * What ImageViewerActivity shows next: a the images, b the loader that draws them, c the theme,
 * d the viewer's mode (the stand-in has one: swipe through the images).
 */
public final class c {
    public static final c INSTANCE = new c();

    public List<?> a;
    public a b;
    public int c;
    public int d;
}
