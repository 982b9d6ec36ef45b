/*
 * Holds typed references to a detail header card: its avatar and title, plus three includes for a
 * refreshable list, an empty view and a no-internet view. The constructor stores them and links
 * each include that is not null as a contained binding, so the includes' rebind requests go
 * through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends BaseBinding {

    @NonNull
    public final CardView cardViewHeader;
    @NonNull
    public final ImageView imageViewAvatar;
    @NonNull
    public final RefreshableListBinding profileInclude;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final ViewEmptyBinding emptyInclude;
    @NonNull
    public final NoInternetBinding noInternetInclude;

    /**
     * Arguments are positional; a subclass must pass them in exactly this order, including the
     * divider view and the linear layout.
     */
    public DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardViewHeader
            , ImageView imageViewAvatar, View viewDivider5
            , LinearLayout linearLayout16
            , RefreshableListBinding profileInclude
            , TextView textViewTitle
            , ViewEmptyBinding emptyInclude
            , NoInternetBinding noInternetInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewHeader = cardViewHeader;
        this.imageViewAvatar = imageViewAvatar;
        this.profileInclude = profileInclude;
        // When null is passed for an include, the field stays null and the linking is skipped; the
        // same holds for the two includes below.
        if (this.profileInclude != null) {
            setContainedBinding(this.profileInclude);
        }
        this.textViewTitle = textViewTitle;
        this.emptyInclude = emptyInclude;
        if (this.emptyInclude != null) {
            setContainedBinding(this.emptyInclude);
        }
        this.noInternetInclude = noInternetInclude;
        if (this.noInternetInclude != null) {
            setContainedBinding(this.noInternetInclude);
        }
    }
}
