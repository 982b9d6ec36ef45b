/*
 * Abstract base for the crop screen binding that keeps the app bar include and the crop view. The
 * app bar is registered as contained only when it is not null, so a layout without one still
 * constructs.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.privevex.imagecropper.CropImageView;

public abstract class CropImageBaseBinding extends BaseBinding {

    public final AppBarMainBinding appBar;
    public final CropImageView cropImageView;

    public CropImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppBarMainBinding appBar, CropImageView cropImageView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;

        AppBarMainBinding AppBarLayout = this.appBar;
        if (AppBarLayout != null) {
            setContainedBinding(AppBarLayout);
        }

        this.cropImageView = cropImageView;
    }
}
