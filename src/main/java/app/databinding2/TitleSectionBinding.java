/*
 * Declares two bindable strings, a heading and a caption, for a section built from two linear
 * layouts. Both setters are left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSectionBinding extends BaseBinding {
    @Bindable
    public String mHeading;
    @Bindable
    public String mCaption;

    public TitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout section, LinearLayout sectionItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Both setters accept null, as annotated.
     */
    public abstract void setUpcomingLpCount(@Nullable String heading);

    public abstract void setPendingLpCount(@Nullable String caption);
}
