/*
 * Base binding that holds a rich-text editor view, the layout around it and a label, all set once
 * by the constructor after the base class setup; it binds no data and observes nothing.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.wasabeef.richeditor.RichEditor;

public abstract class RichEditorBinding extends BaseBinding {

    public final RichEditor richEditor;

    public final LinearLayout layoutEditor;

    public final TextView tvLabel;

    public RichEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RichEditor richEditor, LinearLayout layoutEditor, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.richEditor = richEditor;
        this.layoutEditor = layoutEditor;
        this.tvLabel = tvLabel;
    }

}
