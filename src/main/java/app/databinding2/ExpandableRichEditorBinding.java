/*
 * Abstract base that only stores eleven views of an editor layout with top and bottom halves. Each
 * half has a list, an expandable section and a rich text editor, and the layout also has three
 * linear layouts and two text views. It has no binding logic; a subclass passes the views in and
 * the parent handles the rest.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.ExpandableLayout;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ExpandableRichEditorBinding extends BaseBinding {

    public ExpandableRichEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewTop, androidx.recyclerview.widget.RecyclerView recyclerViewBottom, ExpandableLayout expandableTop
        , ExpandableLayout expandableBottom, RichEditor richEditorTop
        , android.widget.LinearLayout layoutTop, android.widget.LinearLayout layoutMiddle, android.widget.LinearLayout layoutBottom, RichEditor richEditorBottom, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        // Arguments are positional and several share a type. Swapping the two lists, the two
        // expandable layouts or the two editors compiles yet wires the wrong views. Note that
        // richEditorBottom comes after the three layouts.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewTop = recyclerViewTop;

        this.recyclerViewBottom = recyclerViewBottom;

        this.expandableTop = expandableTop;

        this.expandableBottom = expandableBottom;

        this.richEditorTop = richEditorTop;

        this.layoutTop = layoutTop;

        this.layoutMiddle = layoutMiddle;

        this.layoutBottom = layoutBottom;

        this.richEditorBottom = richEditorBottom;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

    }
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTop;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewBottom;
    public final ExpandableLayout expandableTop;
    public final ExpandableLayout expandableBottom;
    public final RichEditor richEditorTop;
    public final android.widget.LinearLayout layoutTop;
    public final android.widget.LinearLayout layoutMiddle;
    public final android.widget.LinearLayout layoutBottom;
    public final RichEditor richEditorBottom;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

}
