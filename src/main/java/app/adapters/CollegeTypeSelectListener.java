/*
 * Keeps one experience row's college-type spinner, its tvCollegeType label and the row's
 * TeachingExperienceModel in step when the user picks an entry. A non-zero item id is looked up
 * again with findSpinnerPosition, and the spinner, the label and the model all take the entry at
 * the found position. An id of 0 resets the spinner to position 0, shows the selectType
 * placeholder, and stores id 0 with the placeholder as the name. The holder's adapter owns the
 * collegeTypes and experiences lists that are read and written here.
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

public final class CollegeTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final TeachingExperienceEditorAdapter.ExperienceViewHolder holder;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {  }

    public CollegeTypeSelectListener(TeachingExperienceEditorAdapter.ExperienceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Skips callbacks with no item and rows whose adapter position is -1
        // (RecyclerView.NO_POSITION), because that position indexes experiences below.
        if (position > -1 && holder.getAdapterPosition() >= 0) {
            SpinnerItemModel collegeType = holder.adapter.collegeTypes.get(position);
            Intrinsics.checkExpressionValueIsNotNull(collegeType, "mMasterCodesList[position]");
            // An item id of 0 is handled as no choice. Picking an item with id 5 selects, shows
            // and stores whatever entry findSpinnerPosition returns for 5, while any item with id
            // 0 takes the else branch.
            if (collegeType.getItemTypeId() != 0) {
                int foundCollegeTypePosition = holder.adapter.findSpinnerPosition(collegeType.getItemTypeId(), holder.adapter.collegeTypes);
                AddEditFacultyExperienceBinding binding = holder.binding;
                // Intrinsics.throwNpe throws a NullPointerException, so a row without a binding
                // fails here, and the trailing throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    binding.firstSpinner.setSelection(foundCollegeTypePosition);
                    binding = holder.binding;
                    if (binding == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        View cardFaculty = binding.cardFaculty;
                        Intrinsics.checkExpressionValueIsNotNull(cardFaculty, "binding!!.cardFaculty");
                        TextView collegeTypeText = (TextView) cardFaculty.findViewById(ViewIds.tvCollegeType);
                        Intrinsics.checkExpressionValueIsNotNull(collegeTypeText, "binding!!.cardFaculty.tvCollegeType");
                        collegeTypeText.setText(holder.adapter.collegeTypes.get(foundCollegeTypePosition).getItemType());
                        holder.adapter.experiences.get((holder.getAdapterPosition())).setCollegeTypeID(holder.adapter.collegeTypes.get(foundCollegeTypePosition).getItemTypeId());
                        // String.valueOf turns a null item type into the text "null" rather than
                        // storing null.
                        holder.adapter.experiences.get((holder.getAdapterPosition())).setCollegeTypeName(String.valueOf(holder.adapter.collegeTypes.get(foundCollegeTypePosition).getItemType()));
                    }
                }
            } else {
                AddEditFacultyExperienceBinding binding = holder.binding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    binding.firstSpinner.setSelection(0);
                    binding = holder.binding;
                    if (binding == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        View cardFaculty = binding.cardFaculty;
                        Intrinsics.checkExpressionValueIsNotNull(cardFaculty, "binding!!.cardFaculty");
                        GeneratedOutlineSupport.setText((TextView) cardFaculty.findViewById(ViewIds.tvCollegeType), "binding!!.cardFaculty.tvCollegeType", R.string.selectType);
                        // Both the id and the name are overwritten, so no name from an earlier
                        // selection stays in the model after a reset.
                        holder.adapter.experiences.get(holder.getAdapterPosition()).setCollegeTypeID(0);
                        TeachingExperienceModel experience = holder.adapter.experiences.get(holder.getAdapterPosition());
                        String selectType = BindingUtils.getString(R.string.selectType);
                        Intrinsics.checkExpressionValueIsNotNull(selectType, "BindingUtils.string(R.string.selectType)");
                        experience.setCollegeTypeName(selectType);
                    }
                }
            }
        }
    }
}
