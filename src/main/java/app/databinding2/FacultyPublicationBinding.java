/*
 * Declares the views of the faculty publication card and the PublicationsModel it displays. A
 * concrete subclass implements setPublication and the binding logic. The constructor stores eleven
 * of its view arguments in public final fields. bind looks up the binding for the
 * card_view_faculty_publications layout through the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.responsemodels.PublicationsModel;
import androidx.databinding.DataBindingUtil;

public abstract class FacultyPublicationBinding extends BaseBinding {

    /**
     * Holds the publication for the binding to display. It is not assigned here, so it stays null
     * until a subclass sets it.
     */
    public PublicationsModel mPublication;
    public final CardView cardView4;
    public final ImageView imgPresent;
    public final ImageView imgPublicationIcon;
    public final ImageView imgStudentPhoto;
    public final ImageView imgTime;
    public final TextView tvClassName;
    public final TextView tvDate;
    public final TextView tvPresent;
    public final TextView tvSessionDetail;
    public final TextView tvStudentName;
    public final TextView tvTime;

    public FacultyPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView4
        , LinearLayout loutclassdetail
        , ImageView imgPresent
        , ImageView imgPublicationIcon
        , ImageView imgStudentPhoto
        , ImageView imgTime
        , RelativeLayout layoutAttempMarks
        , TextView tvClassName
        , TextView tvDate
        , TextView tvPresent
        , TextView tvSessionDetail
        , TextView tvStudentName
        , TextView tvTime
        , View viewLine
    ) {
        // The superclass is built before the view fields are stored. Only the stored views can be
        // reached from this type.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView4 = cardView4;
        this.imgPresent = imgPresent;
        this.imgPublicationIcon = imgPublicationIcon;
        this.imgStudentPhoto = imgStudentPhoto;
        this.imgTime = imgTime;
        this.tvClassName = tvClassName;
        this.tvDate = tvDate;
        this.tvPresent = tvPresent;
        this.tvSessionDetail = tvSessionDetail;
        this.tvStudentName = tvStudentName;
        this.tvTime = tvTime;
    }

    /**
     * The subclass is expected to store the model and schedule a rebind.
     */
    public abstract void setPublication(PublicationsModel publication);

        /**
         * The cast holds only when the view was inflated from card_view_faculty_publications.
         */
        public static FacultyPublicationBinding bind(View view) {
            return (FacultyPublicationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_faculty_publications);
        }
    }
