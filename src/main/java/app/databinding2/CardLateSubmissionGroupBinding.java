/*
 * Abstract binding for an expandable late-submission group card. It keeps the card, the drop-down
 * icon, the expanding section and the group name, status, remark and late count texts, plus the
 * LateSubmissionPojo being shown. A concrete subclass implements setLateSubmission and copies the
 * model's values into the texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.LateSubmissionPojo;
import in.privevex.view.ExpandableLayout;

public abstract class CardLateSubmissionGroupBinding extends BaseBinding {

    public final ExpandableLayout expandLayout;
    public final ImageView dropDownImage;
    public final CardView cardView;
    public final TextView groupNameText;
    public final TextView statusText;
    public final TextView remarkText;
    public final TextView lateLpCountText;
    /**
     * A subclass's setLateSubmission writes this field and its executeBindings reads it back. When
     * it is null, that pass hands null text to each bound view.
     */
    public LateSubmissionPojo lateSubmission;

    /**
     * The iconDown argument is stored as dropDownImage. Every other stored view keeps the field of
     * the same name.
     */
    public CardLateSubmissionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableLayout expandLayout, ImageView iconDown, ImageView viewAttachmentIcon, TextView textRemark, CardView cardView, TextView groupNameText, TextView textGroup, TextView textLpLabel, TextView statusText, TextView remarkText, TextView lateLpCountText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandLayout = expandLayout;
        this.dropDownImage = iconDown;
        this.cardView = cardView;
        this.groupNameText = groupNameText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.lateLpCountText = lateLpCountText;
    }

    public abstract void setLateSubmission(LateSubmissionPojo lateSubmission);
}
