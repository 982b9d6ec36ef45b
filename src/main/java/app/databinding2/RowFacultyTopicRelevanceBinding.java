/*
 * Abstract binding holding a single BulletTextView, with a static bind for views inflated from
 * row_faculty_lp_topic_relevance.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.view.BulletTextView;

public abstract class RowFacultyTopicRelevanceBinding extends BaseBinding {

    // views
    public final BulletTextView bulletText;

    public RowFacultyTopicRelevanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BulletTextView bulletText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletText = bulletText;
    }

    public static RowFacultyTopicRelevanceBinding bind(View view) {
        // Uses the default DataBindingComponent; the cast assumes the binding for that layout
        // extends this class.
        return (RowFacultyTopicRelevanceBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_faculty_lp_topic_relevance);
    }

}
