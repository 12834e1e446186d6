/*
 * Stand-in for the maker's picture picker (com.stark.picselect), which no registry serves: the
 * picker screen.
 */
package com.stark.picselect.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.picselect.config.SelectConfig;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the pictures of the device's shared Pictures folder, three to a row. A tap chooses a
 * picture or takes it back; Done hands the choice, in the order chosen, to the config's
 * resultListener and closes.
 */
public class PictureSelectActivity extends AppCompatActivity {
    private final List<File> mPictures = new ArrayList<>();
    private final List<File> mChosen = new ArrayList<>();
    private TextView mDone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                    mPictures.add(file);
                }
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new TextView(this);
        mDone.setGravity(Gravity.CENTER);
        mDone.setPadding(32, 32, 32, 32);
        mDone.setOnClickListener(v -> confirm());
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 320));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                File picture = mPictures.get(position);
                boolean chosen = mChosen.contains(picture);
                image.setPadding(chosen ? 16 : 0, chosen ? 16 : 0, chosen ? 16 : 0, chosen ? 16 : 0);
                image.setBackgroundColor(chosen ? Color.rgb(33, 150, 243) : Color.TRANSPARENT);
                Glide.with(image).load(picture).into(image);
                image.setOnClickListener(v -> {
                    if (!mChosen.remove(picture)) {
                        mChosen.add(picture);
                    }
                    notifyItemChanged(holder.getBindingAdapterPosition());
                    showCount();
                });
            }

            @Override
            public int getItemCount() {
                return mPictures.size();
            }
        });
        showCount();
        root.addView(mDone);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void showCount() {
        mDone.setText("Done (" + mChosen.size() + ")");
    }

    private void confirm() {
        List<SelectMediaEntity> result = new ArrayList<>();
        for (File picture : mChosen) {
            result.add(new SelectMediaEntity(picture.getPath()));
        }
        SelectConfig config = SelectConfig.getInstance();
        if (config.resultListener != null) {
            config.resultListener.onResult(result);
        }
        finish();
    }
}
