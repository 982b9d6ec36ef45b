/*
 * Keeps twelve views in final fields, each copied once from the constructor argument of the same
 * name. No methods are declared, so any binding logic, and the order in which views are handed
 * over, come from the subclass that calls this constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import in.privevex.view.ExpandableLayout;

/**
 * Base of the add-faculty-profile-details sheet binding: the section entries and the expandable
 * publication kinds, named after their ids.
 */
public abstract class FacultyProfileDetailsBinding extends BaseBinding {
    /**
     * ExpandableLayout is a project view type. This class only stores the reference and never
     * expands or collapses it.
     */
    @NonNull
    public final ExpandableLayout expandablePublications;
    /**
     * This is stored as a separate field, and nothing in this class ties its state to
     * expandablePublications.
     */
    @NonNull
    public final ImageView imgCollapse;
    @NonNull
    public final TextView tvAreaOfSpecialization;
    @NonNull
    public final TextView tvBookPublication;
    @NonNull
    public final TextView tvConferencePublication;
    @NonNull
    public final TextView tvCorporateExperience;
    @NonNull
    public final TextView tvEducationalQualification;
    @NonNull
    public final TextView tvInternational;
    @NonNull
    public final TextView tvProjects;
    @NonNull
    public final TextView tvPublications;
    @NonNull
    public final TextView tvSeminar;
    @NonNull
    public final TextView tvTeachingExperience;

    /**
     * After the component, root and field count come twelve views: the expandable layout, the
     * image, then ten TextViews in alphabetical name order. Because those ten share a type,
     * swapping two still compiles and mislabels the fields.
     */
    public FacultyProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandableLayout expandablePublications,
            ImageView imgCollapse,
            TextView tvAreaOfSpecialization,
            TextView tvBookPublication,
            TextView tvConferencePublication,
            TextView tvCorporateExperience,
            TextView tvEducationalQualification,
            TextView tvInternational,
            TextView tvProjects,
            TextView tvPublications,
            TextView tvSeminar,
            TextView tvTeachingExperience) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandablePublications = expandablePublications;
        this.imgCollapse = imgCollapse;
        this.tvAreaOfSpecialization = tvAreaOfSpecialization;
        this.tvBookPublication = tvBookPublication;
        this.tvConferencePublication = tvConferencePublication;
        this.tvCorporateExperience = tvCorporateExperience;
        this.tvEducationalQualification = tvEducationalQualification;
        this.tvInternational = tvInternational;
        this.tvProjects = tvProjects;
        this.tvPublications = tvPublications;
        this.tvSeminar = tvSeminar;
        this.tvTeachingExperience = tvTeachingExperience;
    }
}
