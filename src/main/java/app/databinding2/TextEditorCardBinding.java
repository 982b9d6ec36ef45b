/*
 * Abstract binding for the text editor card that exposes one ImageView; the static bind attaches
 * to a view inflated from card_text_editor using the default DataBindingComponent.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public abstract class TextEditorCardBinding extends BaseBinding {

    public final ImageView iconView;

    public TextEditorCardBinding(Object o, View view, int l,
                                    ImageView iconView) {
        super(o, view, l);
        this.iconView = iconView;
    }

    public static TextEditorCardBinding bind(View view) {
        return (TextEditorCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_text_editor);
    }
}
