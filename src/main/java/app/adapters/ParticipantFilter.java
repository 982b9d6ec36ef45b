/*
 * Filters the rate-participant list in two ways that share state kept on RateParticipantAdapter.
 * While the adapter is expanded, the constraint toggles participation-level labels; otherwise it
 * is a roll-number or name search. performFiltering rewrites the adapter's label list, its enabled
 * and locked flags and its filtered and search-result lists, then returns the list to show.
 * publishResults hands that list to the adapter as the visible participants. The locked flag marks
 * an active text search, and searchResults holds the level-matched set a search starts from.
 */
package app.adapters;

import android.widget.Filter;

import in.privevex.models.StudentClassParticipantSessionModel;

import java.util.ArrayList;

public class ParticipantFilter extends Filter {
    public final RateParticipantAdapter owner;

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        String query = constraint.toString();
        // Captured before any toggle, so the remove guard and the empty-query branch see the label
        // count as it was before this call.
        int previousFiltersListSize = RateParticipantAdapter.getLevelLabels(owner).size();
        if (RateParticipantAdapter.isExpanded(owner)) {
            // The constraint is a participation level that is toggled in the level filter
            if (!RateParticipantAdapter.getLevelLabels(owner).contains(query)) {
                RateParticipantAdapter.getLevelLabels(owner).add(query);
            } else if (previousFiltersListSize > 1) {
                RateParticipantAdapter.getLevelLabels(owner).remove(query);
            }
            int filtersListSize = RateParticipantAdapter.getLevelLabels(owner).size();
            ArrayList<StudentClassParticipantSessionModel> filteredResults;
            // Example: with labels X, Y and Z active, toggling X leaves two, so this branch keeps
            // only participants whose overall participation equals Y or Z.
            if (filtersListSize != 3) {
                RateParticipantAdapter.setEnabled(owner, true);
                filteredResults = new ArrayList<>();
                for (StudentClassParticipantSessionModel participant :
                        RateParticipantAdapter.isEnabled(owner)
                                ? RateParticipantAdapter.getFilteredParticipants(owner)
                                : RateParticipantAdapter.getAllParticipants(owner)) {
                    for (int i = 0; i < filtersListSize; i++) {
                        if (RateParticipantAdapter.getLevelLabels(owner).get(i).equals(participant.getOverallParticipation())) {
                            filteredResults.add(participant);
                        }
                    }
                }
                // Rebuilt from the full list, not the filtered one, so a later search starts from
                // every participant at the chosen levels.
                RateParticipantAdapter.setSearchResults(owner, levelMatches(RateParticipantAdapter.getAllParticipants(owner)));
            } else {
                RateParticipantAdapter.setEnabled(owner, false);
                // Three labels turn the level filter off; with no search locked in, the filtered,
                // search and shown lists all reset to the full list.
                if (filtersListSize == 3 && !RateParticipantAdapter.isLocked(owner)) {
                    RateParticipantAdapter.setFilteredParticipants(owner, RateParticipantAdapter.getAllParticipants(owner));
                    RateParticipantAdapter.setSearchResults(owner, RateParticipantAdapter.getAllParticipants(owner));
                    filteredResults = RateParticipantAdapter.getAllParticipants(owner);
                } else {
                    // While a search is active, its filtered list is kept when it is smaller than
                    // the full list; otherwise the full list is shown.
                    boolean isMoreResults = RateParticipantAdapter.getFilteredParticipants(owner).size() < RateParticipantAdapter.getAllParticipants(owner).size();
                    RateParticipantAdapter.setSearchResults(owner, RateParticipantAdapter.getAllParticipants(owner));
                    filteredResults = isMoreResults ? RateParticipantAdapter.getFilteredParticipants(owner) : RateParticipantAdapter.getAllParticipants(owner);
                }
            }
            results.values = filteredResults;
            StringBuilder sb = new StringBuilder();
            sb.append("Filters List: ");
            sb.append(RateParticipantAdapter.getLevelLabels(owner));
            sb.toString();
        } else if (!query.equalsIgnoreCase("")) {
            // Search by roll number or name
            RateParticipantAdapter.setLocked(owner, true);
            ArrayList<StudentClassParticipantSessionModel> filteredResults;
            // locked was set just above, so the search always runs over searchResults.
            if (RateParticipantAdapter.isLocked(owner)) {
                filteredResults = RateParticipantAdapter.getSearchResults(owner);
            } else
                filteredResults = RateParticipantAdapter.getAllParticipants(owner);
            ArrayList<StudentClassParticipantSessionModel> tempFilteredList = new ArrayList<>();
            for (int i = 0; i < filteredResults.size(); i++) {
                // Matching is case-sensitive contains; e.g. query "12" keeps roll "A12", but query
                // "ann" misses name "Ann".
                if (filteredResults.get(i).getStudentRollNo().contains(query) ||
                        filteredResults.get(i).getStudentName().contains(query))
                    tempFilteredList.add(filteredResults.get(i));
            }
            RateParticipantAdapter.setFilteredParticipants(owner, tempFilteredList);
            results.values = tempFilteredList;
        } else {
            // An empty query ends the search: the level-matched list is restored, or the full list
            // when three labels were active before this call.
            RateParticipantAdapter.setLocked(owner, false);
            ArrayList<StudentClassParticipantSessionModel> filteredResults;
            if (previousFiltersListSize == 3) {
                RateParticipantAdapter.setSearchResults(owner, RateParticipantAdapter.getAllParticipants(owner));
                filteredResults = RateParticipantAdapter.getAllParticipants(owner);
            } else {
                boolean isMoreResults = RateParticipantAdapter.getSearchResults(owner).size() < RateParticipantAdapter.getAllParticipants(owner).size();
                filteredResults = isMoreResults ? RateParticipantAdapter.getSearchResults(owner) : RateParticipantAdapter.getAllParticipants(owner);
            }
            RateParticipantAdapter.setFilteredParticipants(owner, filteredResults);
            results.values = filteredResults;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Android runs this on the UI thread after performFiltering's background work, so the swap
        // and the refresh happen there together.
        RateParticipantAdapter.setVisibleParticipants(owner, (ArrayList<StudentClassParticipantSessionModel>)
                filterResults.values);
        owner.notifyDataSetChanged();
    }

    /**
     * Keeps, in input order, the participants whose overall participation is among the active
     * labels.
     */
    private ArrayList<StudentClassParticipantSessionModel> levelMatches(ArrayList<StudentClassParticipantSessionModel> participants) {
        ArrayList<StudentClassParticipantSessionModel> matches = new ArrayList<>();
        for (StudentClassParticipantSessionModel participant : participants) {
            if (RateParticipantAdapter.getLevelLabels(owner).contains(participant.getOverallParticipation())) {
                matches.add(participant);
            }
        }
        return matches;
    }

    public ParticipantFilter(RateParticipantAdapter adapter) {
        this.owner = adapter;
    }
}
