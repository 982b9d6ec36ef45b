/*
 * Keeps one experience row's designation spinner, its tvDesignation label and the row's
 * TeachingExperienceModel in step when the user picks an entry. It works the way
 * CollegeTypeSelectListener does for college types, but on secondSpinner and the designations
 * list. A non-zero item id is resolved again through findSpinnerPosition, and that entry's name
 * and id fill the label and the model. Id 0 resets the spinner to position 0, shows the
 * selectDesignation placeholder, and stores id 0 with the placeholder as the name.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import app.databinding.ViewIds;
import app.databinding2.AddEditFacultyExperienceBinding;
import in.privevex.management.R;
import in.privevex.models.SpinnerItemModel;
import in.privevex.models.TeachingExperienceModel;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class DesignationSelectListener implements AdapterView.OnItemSelectedListener {
    public final TeachingExperienceEditorAdapter.ExperienceViewHolder holder;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {  }

    public DesignationSelectListener(TeachingExperienceEditorAdapter.ExperienceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A negative spinner position means no item. Rows at NO_POSITION (-1) are skipped because
        // the adapter position is used as an index into experiences.
        if (position > -1 && holder.getAdapterPosition() >= 0) {
            SpinnerItemModel designation = holder.adapter.designations.get(position);
            Intrinsics.checkExpressionValueIsNotNull(designation, "mDesignationList[position]");
            // Picking an entry with id 7 selects, shows and stores whatever entry
            // findSpinnerPosition returns for 7; picking any entry with id 0 takes the reset
            // branch.
            if (designation.getItemTypeId() != 0) {
                int foundDesignationPosition = holder.adapter.findSpinnerPosition(designation.getItemTypeId(), holder.adapter.designations);
                AddEditFacultyExperienceBinding binding = holder.binding;
                // Intrinsics.throwNpe throws NullPointerException when the holder has no binding,
                // and the throw null after it never runs.
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    binding.secondSpinner.setSelection(foundDesignationPosition);
                    binding = holder.binding;
                    if (binding == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        View cardFaculty = binding.cardFaculty;
                        Intrinsics.checkExpressionValueIsNotNull(cardFaculty, "binding!!.cardFaculty");
                        TextView designationText = (TextView) cardFaculty.findViewById(ViewIds.tvDesignation);
                        Intrinsics.checkExpressionValueIsNotNull(designationText, "binding!!.cardFaculty.tvDesignation");
                        designationText.setText(holder.adapter.designations.get(foundDesignationPosition).getItemType());
                        holder.adapter.experiences.get((holder.getAdapterPosition())).setDesignationID(holder.adapter.designations.get(foundDesignationPosition).getItemTypeId());
                        // String.valueOf stores "null" as the name if the item type is null.
                        holder.adapter.experiences.get((holder.getAdapterPosition())).setDesignationName(String.valueOf(holder.adapter.designations.get(foundDesignationPosition).getItemType()));
                    }
                }
            } else {
                AddEditFacultyExperienceBinding binding = holder.binding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    binding.secondSpinner.setSelection(0);
                    binding = holder.binding;
                    if (binding == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        View cardFaculty = binding.cardFaculty;
                        Intrinsics.checkExpressionValueIsNotNull(cardFaculty, "binding!!.cardFaculty");
                        GeneratedOutlineSupport.setText((TextView) cardFaculty.findViewById(ViewIds.tvDesignation), "binding!!.cardFaculty.tvDesignation", R.string.selectDesignation);
                        // The id and the name are both overwritten, so the model keeps no name
                        // left over from an earlier choice.
                        holder.adapter.experiences.get(holder.getAdapterPosition()).setDesignationID(0);
                        TeachingExperienceModel experience = holder.adapter.experiences.get(holder.getAdapterPosition());
                        String selectDesignation = BindingUtils.getString(R.string.selectDesignation);
                        Intrinsics.checkExpressionValueIsNotNull(selectDesignation, "BindingUtils.string(R.string.selectDesignation)");
                        experience.setDesignationName(selectDesignation);
                    }
                }
            }
        }
    }
}
