/*
 * Stand-in for the ImageViewer library (com.king.image.imageviewer), which no registry serves:
 * its full-screen viewer.
 */
package com.king.image.imageviewer;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages through the images of c.INSTANCE.a, each drawn by the loader c.INSTANCE.b, in the theme
 * c.INSTANCE.c. The first page is the shared element "shared_element"; a tap closes the viewer.
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        c config = c.INSTANCE;
        if (config.c != 0) {
            setTheme(config.c);
        }
        super.onCreate(savedInstanceState);
        ViewPager2 pager = new ViewPager2(this);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setOnClickListener(v -> supportFinishAfterTransition());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                image.setTransitionName(position == 0 ? "shared_element" : null);
                config.b.a(ImageViewerActivity.this, image, config.a.get(position));
            }

            @Override
            public int getItemCount() {
                return config.a == null ? 0 : config.a.size();
            }
        });
        setContentView(pager);
    }
}
