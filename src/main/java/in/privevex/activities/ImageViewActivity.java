/*
 * Shows one image, named by the "imageUrl" extra, under a toolbar. loadImage runs from onCreate
 * and sets the layout and toolbar. It then loads the image into statusIcon with placeholder and
 * error drawables, full disk caching and no memory cache, and ImageViewGlideListener receives the
 * load events. The toolbar's navigation click goes to ImageViewBackClickListener, and the back key
 * ends in exitApp.
 */
package in.privevex.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.android.tools.r8.GeneratedOutlineSupport;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding2.LoadingIncludeBinding;
import app.listeners.BaseActivity;
import app.listeners.ImageViewBackClickListener;
import app.listeners.ImageViewGlideListener;
import app.util.ImageRequestBuilder;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import app.binding.BindingUtils;

public class ImageViewActivity extends BaseActivity {
    public LoadingIncludeBinding binding;

    public void loadImage() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_view);

        try {
            setSupportActionBar(binding.appBarBinding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }

        String imageUrl = getIntent().getStringExtra("imageUrl");
        String logMessage = "Image URL: " + imageUrl;
        // The builder from load must be an ImageRequestBuilder for the cast below. If it is not,
        // the exception reaches onCreate, which logs it and skips trackScreen.
        RequestBuilder imageBuilder = BindingUtils.with(this).load(imageUrl);

        ImageViewGlideListener glideListener = new ImageViewGlideListener(this);
        imageBuilder.listener(glideListener);
        ((ImageRequestBuilder) imageBuilder).setErrorRes(R.drawable.classroom_placeholder)
                .setPlaceholderRes(R.drawable.image_place_holder)
                .setDiskCacheStrategy(DiskCacheStrategy.ALL)
                .setSkipMemoryCache(true).into(binding.statusIcon);

        ImageViewBackClickListener backClickListener = new ImageViewBackClickListener(this);
        binding.appBarBinding.toolbar.setNavigationOnClickListener(backClickListener);
    }

    /**
     * Actions to perform on back click
     */
    @Override
    public void onBackPressed() {
        // After the default back handling, exitApp applies the app's transition and finishes the
        // activity.
        super.onBackPressed();
        exitApp();
    }

    /**
     * Actions to perform when activity is started
     *
     * @param savedInstanceState for saved activity values
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            loadImage();
            trackScreen();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }


    /**
     * This method will track screen name for current activity
     */
    public void trackScreen() {
        String screenName = ImageViewActivity.class.getSimpleName();
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, screenName, null);
    }

    /**
     * Here are the actions to perform on exiting the screen
     */
    @Override
    public void exitApp() {
        ClassRoomAppController.applyActivityTransition(this);
        finish();
    }
}
