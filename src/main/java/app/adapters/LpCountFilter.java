/*
 * Narrows the adapter's learning-parameter list by four filter lists: type, submission, subject
 * and status. An item passes a category when it matches any entry in that list, and it must pass
 * every non-empty category. With all four lists empty, the full list is returned. Categories run
 * in that order, each narrowing the previous result, and an empty result returns at once.
 * publishResults installs the result as the adapter's display list, refreshes the list and
 * broadcasts whether anything is left.
 */
package app.adapters;

import android.content.Intent;
import android.widget.Filter;

import in.privevex.models.LPCountListModel;

import java.util.ArrayList;

public class LpCountFilter extends Filter {

    public final LPCountAdapter owner;

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {

        String s = charSequence.toString();

        FilterResults results = new FilterResults();

        ArrayList<LPCountListModel> arrayList = new ArrayList<>();
        boolean b = true;

        // b is false only when all four filter lists are empty. The constraint text plays no part
        // in the matching.
        if (owner.getTypeOfLpFilter().isEmpty() && owner.getSubmissionFilter().isEmpty() && owner.getSubjectFilter().isEmpty() && owner.getStatusFilter().isEmpty())
            b = false;

        if (!b) {

            arrayList = owner.getLpList();

        } else {

            // The type stage starts from the adapter's full list. Later stages start from the
            // running result after passing it through owner.filterList.
            if (owner.getTypeOfLpFilter().size() > 0) {

                for (LPCountListModel model : owner.getLpList()) {

                    for (int i = 0; i < owner.getTypeOfLpFilter().size(); i++) {
                        // This is an exact match. For example, a filter entry of "12" matches
                        // type 12 only.
                        if (owner.getTypeOfLpFilter().get(i).equals(String.valueOf(model.getLearningParametertype()))) {
                            arrayList.add(model);
                            break;
                        }
                    }
                }

                // An empty match ends filtering here and skips the remaining categories.
                if (arrayList.isEmpty()) {

                    results.values = arrayList;
                    return results;
                }
            }

            if (owner.getSubmissionFilter().size() > 0) {

                arrayList = owner.filterList(arrayList);

                ArrayList<LPCountListModel> newList = new ArrayList<>();

                for (LPCountListModel model : arrayList) {

                    for (int i = 0; i < owner.getSubmissionFilter().size(); i++) {

                        // Matching ignores case and compares against the string form of
                        // getIsgroup.
                        if (owner.getSubmissionFilter().get(i).equalsIgnoreCase(String.valueOf(model.getIsgroup()))) {
                            newList.add(model);
                            break;
                        }
                    }
                }

                arrayList = newList;

                if (arrayList.isEmpty()) {

                    results.values = arrayList;
                    return results;
                }
            }

            if (owner.getSubjectFilter().size() > 0) {

                arrayList = owner.filterList(arrayList);

                ArrayList<LPCountListModel> newList = new ArrayList<>();

                for (LPCountListModel model : arrayList) {

                    for (int i = 0; i < owner.getSubjectFilter().size(); i++) {

                        // equalsIgnoreCase returns false for a null subject name, so such items
                        // never pass this stage.
                        if (owner.getSubjectFilter().get(i).equalsIgnoreCase(model.getSubjectName())) {
                            newList.add(model);
                            break;
                        }
                    }
                }

                arrayList = newList;

                if (arrayList.isEmpty()) {

                    results.values = arrayList;
                    return results;
                }
            }

            if (owner.getStatusFilter().size() > 0) {

                arrayList = owner.filterList(arrayList);

                ArrayList<LPCountListModel> newList = new ArrayList<>();

                for (LPCountListModel model : arrayList) {

                    for (int i = 0; i < owner.getStatusFilter().size(); i++) {

                        // Statuses also match regardless of case, against getLpStatusComplete.
                        if (owner.getStatusFilter().get(i).equalsIgnoreCase(model.getLpStatusComplete())) {
                            newList.add(model);
                            break;
                        }
                    }
                }

                arrayList = newList;

                arrayList.isEmpty();
            }
        }

        results.values = arrayList;

        return results;
    }

    public LpCountFilter(LPCountAdapter lpCountAdapter) {
        owner =lpCountAdapter;
    }


    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Filter calls this on the main thread after performFiltering, so the adapter's list can
        // be replaced and refreshed here.
        owner.setDisplayList((ArrayList<LPCountListModel>) filterResults.values);

        owner.notifyDataSetChanged();

        // Receivers of the "NO_DATA" and "DATA" broadcasts learn whether the filtered list is
        // empty; for example, a status filter that matches nothing sends "NO_DATA".
        if (owner.getDisplayList().size() == 0) {
            owner.getContext().sendBroadcast(new Intent("NO_DATA"));
        } else {
            owner.getContext().sendBroadcast(new Intent("DATA"));
        }

    }
}
