/*
 * Narrows a MenteesAttendanceAdapter's mentee list to the mentees whose course or batch equals the
 * query text. The result is written back through setFilteredMentees, and then the adapter is
 * refreshed.
 */
package app.adapters;

import android.widget.Filter;

import androidx.annotation.Nullable;
import in.privevex.management.R;
import in.privevex.models.MenteesAttendancePojo;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class MenteesAttendanceFilter extends Filter {
    public final MenteesAttendanceAdapter source;

    @Nullable
    @Override
    public FilterResults performFiltering(@Nullable CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        String query = charSequence.toString();

        // The "select course" / "select batch" placeholders mean no filter
        boolean shouldFilter = !query.equals(BindingUtils.getString(R.string.select_course)) && !query.equals(BindingUtils.getString(R.string.select_batch));

        if (shouldFilter) {
            ArrayList<MenteesAttendancePojo> filtered = new ArrayList<>();
            for (MenteesAttendancePojo mentee : MenteesAttendanceAdapter.getMentees(source)) {
                String course = mentee.getCourses();
                String batch = mentee.getBatch();
                // Matching is exact and case-sensitive on either field. With query "B2", a mentee
                // with batch "B2" is kept whatever its course, while one with batch "b2" is not.
                if (course.equals(query) || batch.equals(query)) {
                    filtered.add(mentee);
                }
            }
            filterResults.values = filtered;
        } else {
            // For a placeholder query, the adapter's full list itself is passed back, not a copy.
            filterResults.values = MenteesAttendanceAdapter.getMentees(source);
        }
        return filterResults;
    }


    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        MenteesAttendanceAdapter.setFilteredMentees(source,(ArrayList<MenteesAttendancePojo>) filterResults.values);
        // notifyDataSetChanged redraws all rows, since the filtered list may differ at any
        // position.
        source.notifyDataSetChanged();
    }

    public MenteesAttendanceFilter(MenteesAttendanceAdapter source) {
        super();
        this.source = source;
    }

}
