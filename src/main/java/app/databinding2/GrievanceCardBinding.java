/*
 * Abstract base for the grievance card binding. It keeps eleven card views as final fields, each
 * set once by the constructor from views a subclass maps, plus a nullable grievance model. A
 * static bind turns an existing view into this binding through the default binding component and
 * the card_view_grievances layout, and subclasses supply setGrievance.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.privevex.management.R;
import in.privevex.models.GrievanceModel;

/**
 * Base of the grievance card binding. The grievance is shown through setGrievance.
 */
public abstract class GrievanceCardBinding extends BaseBinding {
    @NonNull
    public final CardView grievanceCard;
    @NonNull
    public final ImageView icChat;
    @NonNull
    public final LinearLayout llEndDate;
    @NonNull
    public final LinearLayout llStartDate;
    @NonNull
    public final TextView txtEndDate;
    @NonNull
    public final TextView txtGrievanceCategory;
    @NonNull
    public final TextView txtGrievanceId;
    @NonNull
    public final TextView txtGrievanceSubject;
    @NonNull
    public final TextView txtStartDate;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtPriority;

    /**
     * The constructor only stores references, and the component, root and local field count go to
     * BaseBinding unchanged. Eight parameters are TextViews, so a subclass that passes two of them
     * swapped still compiles but writes text into the wrong view.
     */
    public GrievanceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView grievanceCard,
            ImageView icChat,
            LinearLayout llEndDate,
            LinearLayout llStartDate,
            TextView txtEndDate,
            TextView txtGrievanceCategory,
            TextView txtGrievanceId,
            TextView txtGrievanceSubject,
            TextView txtStartDate,
            TextView txtStatus,
            TextView txtPriority) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grievanceCard = grievanceCard;
        this.icChat = icChat;
        this.llEndDate = llEndDate;
        this.llStartDate = llStartDate;
        this.txtEndDate = txtEndDate;
        this.txtGrievanceCategory = txtGrievanceCategory;
        this.txtGrievanceId = txtGrievanceId;
        this.txtGrievanceSubject = txtGrievanceSubject;
        this.txtStartDate = txtStartDate;
        this.txtStatus = txtStatus;
        this.txtPriority = txtPriority;
    }

    @NonNull
    public static GrievanceCardBinding bind(@NonNull View view) {
        return (GrievanceCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_grievances);
    }

    /**
     * This is null until a value is assigned, so any reader must allow for a missing grievance.
     */
    @Nullable
    public GrievanceModel grievance;

    /**
     * The nullable annotation lets callers pass null, and what that does to the views is up to the
     * subclass.
     */
    public abstract void setGrievance(@Nullable GrievanceModel grievance);
}
