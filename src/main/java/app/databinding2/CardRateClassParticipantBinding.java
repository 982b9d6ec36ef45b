/*
 * Declares the view references and the sessionModel variable slot for a rate-class-participant
 * card, leaving the binding logic to a concrete subclass that implements setSessionModel. The
 * constructor passes the component, root and observable-slot count to BaseBinding and stores views
 * in final fields. bind attaches an inflated card_rate_class_participant view and returns it as
 * this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentClassParticipantSessionModel;
import in.privevex.utilities.RoundedImageView;

public abstract class CardRateClassParticipantBinding extends BaseBinding {
    
    
    @NonNull
    public final ImageView avatarIcon;
    
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    
    @NonNull
    public final LinearLayout layoutClassParticipant;
    
    @NonNull
    public final LinearLayout layoutCollpase;
    
    @NonNull
    public final LinearLayout layoutExpand;
    
    @NonNull
    public final ImageView expandIcon;
    
    @NonNull
    public final ImageView overflowIcon;
    
    @NonNull
    public final ImageView participantIcon;
    
    @NonNull
    public final ImageView starOneIcon;
    
    @NonNull
    public final ImageView starTwoIcon;
    
    @NonNull
    public final ImageView ratingIcon;
    
    @NonNull
    public final RoundedImageView profileImage;
    
    @NonNull
    public final LinearLayout layoutHeader;
    
    @NonNull
    public final LinearLayout layoutFooter;
    
    @NonNull
    public final LinearLayout layoutRating;
    
    @NonNull
    public final LinearLayout layoutStatus;
    
    @NonNull
    public final LinearLayout layoutStars;
    
    public final TextView nameText;
    
    @NonNull
    public final TextView rollNoText;
    
    @NonNull
    public final TextView marksText;
    
    @NonNull
    public final TextView remarksText;
    
    @NonNull
    public final View dividerTop;
    
    @NonNull
    public final View dividerBottom;

    /**
     * Concrete bindings implement how a new model is kept and shown, and sessionModel below is the
     * field available to them for it.
     */
    public abstract void setSessionModel(@Nullable StudentClassParticipantSessionModel sessionModel);

    /**
     * Nullable, since a card may be bound with no model.
     */
    @Nullable
    public StudentClassParticipantSessionModel sessionModel;

    /**
     * Each final field must be assigned exactly once here. The argument order is the contract that
     * concrete subclasses follow when passing views from their bindings array, so a reordered
     * signature must be mirrored in every caller.
     */
    public CardRateClassParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardViewParam, ImageView expandIconParam, ImageView overflowIconParam, ImageView participantIconParam,
                                              ImageView starOneIconParam, ImageView starTwoIconParam, ImageView ratingIconParam, ImageView imgTeacherIconParam, ImageView textToSpeechIconParam, ImageView calendarIconParam, ImageView avatarIconParam,
                                              ImageView imgAttendanceIconParam, ImageView exclamationIconParam, ImageView checkIconParam, LinearLayout layoutExpandParam, LinearLayout layoutCollpaseParam, LinearLayout layoutClassParticipantParam,
                                              LinearLayout layoutRatingParam, LinearLayout innerLayoutParam, LinearLayout layoutStatusParam, LinearLayout layoutStarsParam, LinearLayout layoutHeaderParam, LinearLayout layoutFooterParam, View dividerTopParam, View dividerBottomParam,
                                              RoundedImageView profileImageParam, TextView nameTextParam, TextView rollNoTextParam, TextView marksTextParam, TextView remarksTextParam) {
        // localFieldCount passes through to BaseBinding as the number of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIcon = avatarIconParam;
        this.cardView = cardViewParam;
        this.expandIcon = expandIconParam;
        this.overflowIcon = overflowIconParam;
        this.participantIcon = participantIconParam;
        this.starOneIcon = starOneIconParam;
        this.starTwoIcon = starTwoIconParam;
        this.ratingIcon = ratingIconParam;
        this.layoutExpand = layoutExpandParam;
        this.layoutCollpase = layoutCollpaseParam;
        this.layoutClassParticipant = layoutClassParticipantParam;
        this.layoutRating = layoutRatingParam;
        this.layoutStatus = layoutStatusParam;
        this.layoutStars = layoutStarsParam;
        this.layoutHeader = layoutHeaderParam;
        this.layoutFooter = layoutFooterParam;
        this.dividerTop = dividerTopParam;
        this.dividerBottom = dividerBottomParam;
        this.profileImage = profileImageParam;
        this.nameText = nameTextParam;
        this.rollNoText = rollNoTextParam;
        this.marksText = marksTextParam;
        this.remarksText = remarksTextParam;
    }

    @NonNull
    public static CardRateClassParticipantBinding bind(@NonNull android.view.View view) {
        // Uses the default DataBindingComponent. The result is cast, so a view whose binding is of
        // another class throws ClassCastException here.
        return (CardRateClassParticipantBinding)bind(DataBindingUtil.getDefaultComponent(), view, in.privevex.management.R.layout.card_rate_class_participant);
    }
}
