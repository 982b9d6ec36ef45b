/*
 * Base type exposing a label, an input field and an icon for a search input layout. The
 * constructor stores those views as passed and adds no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchInputBinding extends BaseBinding {
    public final AppCompatEditText etInput;
    public final ImageView ivIcon;
    public final AppCompatTextView tvLabel;

    /**
     * The label comes first and the input second, so callers must keep this order.
     */
    public SearchInputBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvLabel, AppCompatEditText etInput, TextInputLayout tilInput, ImageView ivIcon, ImageView ivImproveText) {
        super(bindingComponent, root, localFieldCount);
        this.tvLabel = tvLabel;
        this.etInput = etInput;
        this.ivIcon = ivIcon;
    }
}
