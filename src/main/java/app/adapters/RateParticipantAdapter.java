/*
 * Shows the students of a class session as cards for rating their participation. Each card carries
 * three session results, an overall score, a low, moderate or high participation choice and an
 * attendance state. onBindViewHolder turns each StudentClassParticipantSessionModel into icon,
 * visibility and colour choices and attaches fresh click listeners holding the model and holder,
 * while the holder constructor wires the marks and remarks text once. Four list fields start as
 * the same constructor list and are swapped through the static setters; only visibleParticipants
 * drives what is drawn and counted. The restricted flag makes rows read-only and shows just the
 * chosen level.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardRateClassParticipantBinding;
import app.listeners.ItemClickedListener;
import in.privevex.management.R;
import in.privevex.models.StudentClassParticipantSessionModel;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;

public class RateParticipantAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * allParticipants, visibleParticipants, filteredParticipants and searchResults all refer to
     * the constructor's list until a setter replaces one; while they are shared, a change through
     * any of them shows in all four.
     */
    public ArrayList<StudentClassParticipantSessionModel> allParticipants;
    public ArrayList<StudentClassParticipantSessionModel> visibleParticipants;
    public ArrayList<StudentClassParticipantSessionModel> filteredParticipants;
    public ArrayList<StudentClassParticipantSessionModel> searchResults;
    public ArrayList<String> levelLabels;
    public ItemClickedListener callback;
    public boolean restricted;
    public Context context;
    public boolean expanded;
    /**
     * enabled starts true, while locked and expanded start false; binding never reads them, and
     * they are only stored and exposed through the static accessors.
     */
    public boolean enabled = true;
    public boolean locked;

    public RateParticipantAdapter(ArrayList<StudentClassParticipantSessionModel> models, boolean restricted, Context context, ItemClickedListener callback) {
        allParticipants = models;
        visibleParticipants = models;
        filteredParticipants = models;
        searchResults = models;
        this.restricted = restricted;
        this.context = context;
        levelLabels = new ArrayList<>();
        levelLabels.add("LP");
        levelLabels.add("MP");
        levelLabels.add("HP");
        this.callback = callback;
    }

    /**
     * Static accessors expose the adapter's fields to code outside the class; each setter returns
     * the value it stored.
     */
    public static ArrayList<StudentClassParticipantSessionModel> getAllParticipants(RateParticipantAdapter adapter) {
        return adapter.allParticipants;
    }

    public static ArrayList setFilteredParticipants(RateParticipantAdapter adapter, ArrayList list) {
        adapter.filteredParticipants = list;
        return list;
    }

    public static boolean setEnabled(RateParticipantAdapter adapter, boolean enabled) {
        adapter.enabled = enabled;
        return enabled;
    }

    public static ArrayList setSearchResults(RateParticipantAdapter adapter, ArrayList list) {
        adapter.searchResults = list;
        return list;
    }

    public static boolean isRestricted(RateParticipantAdapter adapter) {
        return adapter.restricted;
    }

    public static boolean setLocked(RateParticipantAdapter adapter, boolean locked) {
        adapter.locked = locked;
        return locked;
    }

    public static ArrayList getLevelLabels(RateParticipantAdapter adapter) {
        return adapter.levelLabels;
    }

    public static ArrayList setVisibleParticipants(RateParticipantAdapter adapter, ArrayList list) {
        adapter.visibleParticipants = list;
        return list;
    }

    public static boolean isExpanded(RateParticipantAdapter adapter) {
        return adapter.expanded;
    }

    public static boolean isEnabled(RateParticipantAdapter adapter) {
        return adapter.enabled;
    }

    public static ArrayList<StudentClassParticipantSessionModel> getFilteredParticipants(RateParticipantAdapter adapter) {
        return adapter.filteredParticipants;
    }

    public static ArrayList<StudentClassParticipantSessionModel> getSearchResults(RateParticipantAdapter adapter) {
        return adapter.searchResults;
    }

    public static boolean isLocked(RateParticipantAdapter adapter) {
        return adapter.locked;
    }

    public static ItemClickedListener getCallback(RateParticipantAdapter adapter) {
        return adapter.callback;
    }

    class RateParticipantViewHolder extends RecyclerView.ViewHolder {
        public CardRateClassParticipantBinding binding;
        /**
         * Holds the enclosing adapter so listeners given this holder can reach its state.
         */
        public RateParticipantAdapter owner = RateParticipantAdapter.this;
        public RateParticipantViewHolder(View itemView) {
            super(itemView);
            binding = CardRateClassParticipantBinding.bind(itemView);
            // In restricted mode the level controls are made unclickable and the dividers hidden
            // once, when the holder is created, not on each bind.
            if (restricted){
                binding.expandIcon.setClickable(false);
                binding.starTwoIcon.setClickable(false);
                binding.layoutStatus.setClickable(false);
                binding.dividerTop.setVisibility(View.GONE);
                binding.dividerBottom.setVisibility(View.GONE);
            }
            // These two listeners are attached once per holder and receive only the holder and
            // adapter, while the level listeners are rebuilt on each bind with the row's model.
            binding.marksText.setOnClickListener(new ItemClickListener(this,RateParticipantAdapter.this));
            binding.remarksText.setOnClickListener(new ItemClickListenerTwo(this,RateParticipantAdapter.this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_rate_class_participant, viewGroup, false);
        return new RateParticipantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RateParticipantViewHolder viewHolder = (RateParticipantViewHolder) holder;
        try {
            StudentClassParticipantSessionModel model = visibleParticipants.get(position);
            // All three session results follow one scheme: 2 shows the full layout and hides the
            // single icon, 0 shows the icon with ic_selected_np, and 1 shows it with ic_star_mp.
            // Any other value keeps the icon visible but hides its inner layout. For example
            // getSessionOneResult() == 1 gives layoutStars GONE, overflowIcon visible with
            // ic_star_mp, and layoutExpand visible.
            if (model.getSessionOneResult() == 2) {
                viewHolder.binding.overflowIcon.setVisibility(View.GONE);
                viewHolder.binding.layoutStars.setVisibility(View.VISIBLE);
            }else {
                viewHolder.binding.layoutStars.setVisibility(View.GONE);
                viewHolder.binding.overflowIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.layoutExpand.setVisibility(View.VISIBLE);
                if (model.getSessionOneResult() == 0){
                    viewHolder.binding.overflowIcon.setImageResource(R.drawable.ic_selected_np);
                } else if (model.getSessionOneResult() == 1) {
                    viewHolder.binding.overflowIcon.setImageResource(R.drawable.ic_star_mp);
                }else {
                    viewHolder.binding.layoutExpand.setVisibility(View.GONE);
                }
            }
            // Same scheme for the second result, using starOneIcon, layoutFooter and layoutRating.
            if (model.getSessionTwoResult() == 2) {
                viewHolder.binding.starOneIcon.setVisibility(View.GONE);
                viewHolder.binding.layoutFooter.setVisibility(View.VISIBLE);
            }else {
                viewHolder.binding.layoutFooter.setVisibility(View.GONE);
                viewHolder.binding.starOneIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.layoutRating.setVisibility(View.VISIBLE);
                if (model.getSessionTwoResult() == 0){
                    viewHolder.binding.starOneIcon.setImageResource(R.drawable.ic_selected_np);
                } else if (model.getSessionTwoResult() == 1) {
                    viewHolder.binding.starOneIcon.setImageResource(R.drawable.ic_star_mp);
                }else {
                    viewHolder.binding.layoutRating.setVisibility(View.GONE);
                }
            }
            // Same scheme for the third result, using participantIcon, layoutHeader and
            // layoutClassParticipant.
            if (model.getSessionThreeResult() == 2) {
                viewHolder.binding.participantIcon.setVisibility(View.GONE);
                viewHolder.binding.layoutHeader.setVisibility(View.VISIBLE);
            }else {
                viewHolder.binding.layoutHeader.setVisibility(View.GONE);
                viewHolder.binding.participantIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.layoutClassParticipant.setVisibility(View.VISIBLE);
                if (model.getSessionThreeResult() == 0){
                    viewHolder.binding.participantIcon.setImageResource(R.drawable.ic_selected_np);
                } else if (model.getSessionThreeResult() == 1) {
                    viewHolder.binding.participantIcon.setImageResource(R.drawable.ic_star_mp);
                }else {
                    viewHolder.binding.layoutClassParticipant.setVisibility(View.GONE);
                }
            }
            // Overall score colours: 0-4 red, above 4 up to 7 orange, otherwise green
            double rollNumber = Double.NaN;
            // A missing or non-numeric score makes parseDouble throw; the exception is logged and
            // the value stays NaN. For example "4" is red, "4.5" and "7" are orange, and "7.5" is
            // green.
            try {
                rollNumber = Double.parseDouble(model.getStudentOverallscore());
            } catch (Exception e) {
                GeneratedOutlineSupport.logException(e, e);
            }
            // The NaN branch only clears the compound drawables; the text colour is left as it
            // was.
            if (Double.isNaN(rollNumber)) {
                viewHolder.binding.rollNoText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (rollNumber >= 0 && rollNumber <= 4){
                viewHolder.binding.rollNoText.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
                viewHolder.binding.rollNoText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.circular_fill_red),null);
            }else if (rollNumber > 4 && rollNumber <= 7){
                viewHolder.binding.rollNoText.setTextColor(BindingUtils.getColor(R.color.colorExemption));
                viewHolder.binding.rollNoText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.circular_fill_orange),null);
            } else{
                viewHolder.binding.rollNoText.setTextColor(BindingUtils.getColor(R.color.colorPresent));
                viewHolder.binding.rollNoText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.circular_fill_green),null);
            }
            // The three level flags are checked in order, so a model with more than one set is
            // drawn as the first. The chosen level's control gets its filled icon, while the other
            // two are hidden when restricted or shown with unselected icons otherwise.
            if (model.isLowParticipant()) {
                viewHolder.binding.expandIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.expandIcon.setImageResource(R.drawable.ic_selected_np);
                if (restricted) {
                    viewHolder.binding.starTwoIcon.setVisibility(View.GONE);
                    viewHolder.binding.layoutStatus.setVisibility(View.GONE);
                }else {
                    viewHolder.binding.starTwoIcon.setImageResource(R.drawable.ic_star_border);
                    viewHolder.binding.ratingIcon.setImageResource(R.drawable.ic_star_border);
                    viewHolder.binding.avatarIcon.setImageResource(R.drawable.ic_star_border);
                }
            } else if (model.isModerateParticipant()) {
                viewHolder.binding.starTwoIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.starTwoIcon.setImageResource(R.drawable.ic_star_mp);
                if (restricted) {
                    viewHolder.binding.expandIcon.setVisibility(View.GONE);
                    viewHolder.binding.layoutStatus.setVisibility(View.GONE);
                }else {
                    viewHolder.binding.expandIcon.setImageResource(R.drawable.ic_not_selected_np);
                    viewHolder.binding.ratingIcon.setImageResource(R.drawable.ic_star_border);
                    viewHolder.binding.avatarIcon.setImageResource(R.drawable.ic_star_border);
                }
            } else if (model.isHighParticipant()) {
                viewHolder.binding.layoutStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.ratingIcon.setImageResource(R.drawable.ic_star_hp);
                viewHolder.binding.avatarIcon.setImageResource(R.drawable.ic_star_hp);
                if (restricted) {
                    viewHolder.binding.starTwoIcon.setVisibility(View.GONE);
                    viewHolder.binding.expandIcon.setVisibility(View.GONE);
                }else {
                    viewHolder.binding.starTwoIcon.setImageResource(R.drawable.ic_star_border);
                    viewHolder.binding.expandIcon.setImageResource(R.drawable.ic_not_selected_np);
                }
            }
            // The model goes to data binding after the manual view changes above. The picture is
            // loaded at 40dp square, centre-cropped, with the placeholder, disk caching and no
            // memory cache.
            viewHolder.binding.setSessionModel(model);
            BindingUtils.with(context).load(model.getStudentProfiePic())
                    .override((int) BindingUtils.getDimension(R.dimen.dp_40), (int) BindingUtils.getDimension(R.dimen.dp_40))
                    .centerCrop()
                    .error(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(viewHolder.binding.profileImage);

            // New listeners are made on every bind so they hold this row's model and holder rather
            // than those of a row the holder showed before.
            viewHolder.binding.starTwoIcon.setOnClickListener(new ModerateParticipantClickListener( this,model, viewHolder));

            viewHolder.binding.expandIcon.setOnClickListener(new LowParticipantClickListener(this,model, viewHolder));

            viewHolder.binding.layoutStatus.setOnClickListener(new ParticipantStarClickListener(this,model, viewHolder));

            // Migrated rows have their level controls and layoutCollpase made unclickable.
            if (model.isMigrate()){
                String test = "Boolean"+"---------" + model.isMigrate();
                viewHolder.binding.layoutCollpase.setClickable(false);
                viewHolder.binding.expandIcon.setClickable(false);
                viewHolder.binding.starTwoIcon.setClickable(false);
                viewHolder.binding.layoutStatus.setClickable(false);
            }
            // Attendance "A", compared ignoring case, disables the level controls on a light red
            // background. Otherwise an exempt student gets the exemption background and a reason
            // line, and anyone else gets an enabled white row. A null status skips all three
            // cases.
            if (model.getAttendanceStatus() != null){
                if (model.getAttendanceStatus().equalsIgnoreCase("A")){
                    setRowEnabled(viewHolder, false, R.color.lightRed);
                    viewHolder.binding.nameText.setVisibility(View.VISIBLE);
                } else {
                    if (model.isExemptionStatus()){
                        setRowEnabled(viewHolder, false, R.color.exemptionLight);
                        viewHolder.binding.nameText.setVisibility(View.VISIBLE);
                        viewHolder.binding.nameText.setText(BindingUtils.getString(R.string.exemption_reason) + ": " + model.getExemptionReason());
                    }else {
                        setRowEnabled(viewHolder, true, R.color.colorWhite);
                        viewHolder.binding.nameText.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while binding is logged, leaving the row bound only as far as it got.
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public int getItemCount() {
        // Only visibleParticipants is counted, so a filter must replace it to change the rows
        // shown.
        return visibleParticipants.size();
    }

    /**
     * Enables or disables the three level controls together and paints the card in the given
     * colour resource.
     */
    public final void setRowEnabled(RateParticipantViewHolder holder, boolean isEnabled, int colorRes) {
        holder.binding.expandIcon.setEnabled(isEnabled);
        holder.binding.starTwoIcon.setEnabled(isEnabled);
        holder.binding.layoutStatus.setEnabled(isEnabled);
        holder.binding.cardView.setBackgroundColor(BindingUtils.getColor(colorRes));
    }

    @Override
    public Filter getFilter() {
        return new ParticipantFilter(this);
    }
}
