/*
 * Shows a single image under a toolbar with an up button. The title comes from the "name" intent
 * extra, and the image comes from the "image" extra as a resource id loaded with Glide. Up
 * navigation acts like back.
 */
package com.synorio.chemistry.ui.scientist;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.synorio.chemistry.R;

import androidx.appcompat.app.AppCompatActivity;

import checks.KotlinChecks;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;

public final class ImageViewActivity extends AppCompatActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_image_view);
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final Intent intent = this.getIntent();
        // A missing "name" extra yields null for the title, and a missing "image" extra falls back
        // to 0.
        final String stringExtra = intent.getStringExtra("name");
        final int intExtra = intent.getIntExtra("image", 0);
        this.setTitle(stringExtra);
        final ImageView imageView = (ImageView)this.findViewById(R.id.imageView);
        // Glide.with(this) ties the load to this activity's lifecycle, so the request is cleared
        // when the activity is destroyed.
        Glide.with(this).load(intExtra).into(imageView);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        KotlinChecks.checkNotNullParameter(item, "item");
        boolean b;
        if (item.getItemId() == android.R.id.home) {
            // Treats the up button as back, so the user returns to whichever screen launched this
            // one.
            this.onBackPressed();
            b = true;
        }
        else {
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }
}
