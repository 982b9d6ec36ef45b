/*
 * Lists mentees with attendance figures in a RecyclerView and supports filtering. The adapter
 * keeps two lists: mentees, the full list, and filteredMentees, which is the list shown and
 * counted; both start as the same list. getFilter hands this adapter to a MenteesAttendanceFilter,
 * and the static accessors at the bottom expose both lists and can replace the shown one. Each
 * bind computes a colour rank from session counts, loads the avatar, sets a circular progress
 * value from the percentage and applies the mentee's stored expand state. Click listeners are
 * attached once per holder, in its constructor.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import in.privevex.models.MenteesAttendancePojo;

import java.util.ArrayList;

import app.databinding2.AbstractMenteeAttendanceCardBinding;
import app.listeners.AttendanceCallback;
import app.interfaces.MenteeCallback;
import app.util.CommonUtils;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.android.tools.r8.GeneratedOutlineSupport;
import androidx.core.content.ContextCompat;
public class MenteesAttendanceAdapter extends RecyclerView.Adapter implements Filterable {
    public ArrayList<MenteesAttendancePojo> filteredMentees, mentees;
    public MenteeCallback callback;
    public Context context;
    public Activity activity;

    public MenteesAttendanceAdapter(Activity activity, ArrayList<MenteesAttendancePojo> mentees,
                                    Context context, MenteeCallback callback, AttendanceCallback attendanceCallback) {
        this.mentees = mentees;
        // Both fields point to the very same list object until setFilteredMentees replaces
        // filteredMentees.
        this.filteredMentees = this.mentees;
        this.callback = callback;
        this.context = context;
        this.activity = activity;
    }

    class MenteeViewHolder extends RecyclerView.ViewHolder {
        public AbstractMenteeAttendanceCardBinding binding;
        public TextView tvAttendanceRecord;
        /**
         * Gives the click listeners created below a way back to this adapter's lists and context.
         */
        public final MenteesAttendanceAdapter adapter = MenteesAttendanceAdapter.this;

        public MenteeViewHolder(View itemView) {
            super(itemView);
            binding = AbstractMenteeAttendanceCardBinding.bind(itemView);
            tvAttendanceRecord = binding.txtAttendance;
            // Listeners are attached once per holder rather than on each bind; each one receives
            // this holder and the adapter.
            binding.layoutContainer.setOnClickListener(new MenteeExpandClickListener(this, MenteesAttendanceAdapter.this));
            tvAttendanceRecord.setOnClickListener(new MenteeAttendanceRecordClickListener(this, MenteesAttendanceAdapter.this));
            binding.imgAvatar.setImageResource(R.drawable.ic_arrow_drop_down);
            // The call icon goes in the end (right) slot of the roll-number text; the left, top
            // and bottom drawables are cleared.
            binding.txtRollNo.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(MenteesAttendanceAdapter.this), R.drawable.ic_call_mentee), null);
            binding.imgAvatar.setOnClickListener(new MenteeAvatarExpandClickListener(this, MenteesAttendanceAdapter.this));
            binding.txtRollNo.setOnClickListener(new CallMenteeClickListener(this, MenteesAttendanceAdapter.this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_single_mentee_attendance, parent, false);
        return new MenteesAttendanceAdapter.MenteeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        MenteeViewHolder holder = (MenteeViewHolder) rawHolder;
        // Rows index filteredMentees, not mentees, so positions follow the current filter result.
        MenteesAttendancePojo menteesAttendancePojo = filteredMentees.get(position);
        holder.binding.setMentee(menteesAttendancePojo);

        // computeRank receives the total sessions, completed sessions, attended plus exempted
        // sessions, and late sessions, with 80 as the last argument. Exempted sessions therefore
        // count as attended. Each string is parsed as a float, so a non-numeric value throws
        // NumberFormatException here.
        int pos = CommonUtils.computeRank(Float.parseFloat(menteesAttendancePojo.getTotalSession()), Float.parseFloat(menteesAttendancePojo.getCompletedsessions())
                , Float.parseFloat(menteesAttendancePojo.getAttendedSessions()) + menteesAttendancePojo.getExemptedSession(),
                Float.parseFloat(menteesAttendancePojo.getLateAttendanceSessions()), 80);
        // Only ranks 1, 2 and 3 change the drawable and name colour; any other rank leaves what
        // the reused holder had before.
        switch (pos){
            case 1:
                holder.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_green));
                holder.binding.txtName.setTextColor(BindingUtils.getColor(R.color.colorPresent));
                break;
            case 2:
                holder.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_orange));
                holder.binding.txtName.setTextColor(BindingUtils.getColor(R.color.colorExemption));
                break;
            case 3:
                holder.binding.progressBar.setProgressDrawable(BindingUtils.getDrawable(R.drawable.circular_red));
                holder.binding.txtName.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
                break;
        }


        // The avatar is loaded at 50dp square with user_placeholder in both placeholder slots. It
        // is cached on disk in all forms but bypasses the memory cache.
        GeneratedOutlineSupport.withSizeAndPlaceholders(BindingUtils.with(context).load(menteesAttendancePojo.getProfilePic()),
                        (int) BindingUtils.getDimension(R.dimen.dp_50), (int) BindingUtils.getDimension(R.dimen.dp_50),
                        R.drawable.user_placeholder, R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(holder.binding.imgRoundedAvatar);


        // Rounds to the nearest int for the progress bar: 74.5 gives 75 and 74.4 gives 74. The
        // text set below shows the unrounded string with a percent sign.
        double attendancePercentage = Double.parseDouble(menteesAttendancePojo.getAttendancePercentage());
        int percentage = (int) Math.round(attendancePercentage);
        holder.binding.progressBar.setProgress(percentage);

        holder.binding.txtName.setText(menteesAttendancePojo.getAttendancePercentage() + "%");

        // Bolds the first match of the attended count and of the total inside the counts text. For
        // example, in "8 / 10" with attended "8" and total "10", the spans cover 0–1 and 4–6.
        String textToBeStyled = menteesAttendancePojo.getAttendanceCounts();
        String presentCount = menteesAttendancePojo.getAttendedSessions();
        String total = menteesAttendancePojo.getTotalSession();
        Spannable spannableString = new SpannableString(textToBeStyled);
        StyleSpan bss = new StyleSpan(Typeface.BOLD); // Span to make text bold
        spannableString.setSpan(bss, textToBeStyled.indexOf(presentCount), textToBeStyled.indexOf(presentCount) + presentCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan bs = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(bs, textToBeStyled.indexOf(total), textToBeStyled.indexOf(total) + total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.setMentee(menteesAttendancePojo);
        // The mentee's expanded state is applied on every bind, so a reused holder never keeps
        // another mentee's state.
        if(menteesAttendancePojo.isViewExpand())
        {
            holder.binding.expandableLayout.expand();
            BindingUtils.rotate(holder.binding.imgAvatar,180,600);
        }
        else
        {
            holder.binding.expandableLayout.collapse();
            BindingUtils.rotate(holder.binding.imgAvatar,0,600);
        }
    }


    @Override
    public int getItemCount() {
        // Counts filteredMentees so that the row count matches the list onBindViewHolder indexes.
        return filteredMentees.size();
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter object bound to this adapter.
        return new MenteesAttendanceFilter(this);
    }

    public static ArrayList<MenteesAttendancePojo> getMentees(MenteesAttendanceAdapter adapter) {
        return adapter.mentees;
    }

    /**
     * Replaces the shown list and returns the same list. It does not notify the RecyclerView, so
     * the caller must trigger the refresh.
     */
    public static ArrayList setFilteredMentees(MenteesAttendanceAdapter adapter, ArrayList filteredMentees) {
        adapter.filteredMentees = filteredMentees;
        return filteredMentees;
    }

    public static ArrayList<MenteesAttendancePojo> getFilteredMentees(MenteesAttendanceAdapter adapter) {
        return adapter.filteredMentees;
    }

    /**
     * The holder's constructor uses this to load the call icon.
     */
    public static Context getContext(MenteesAttendanceAdapter adapter) {
        return adapter.context;
    }

    public static Activity getActivity(MenteesAttendanceAdapter adapter) {
        return adapter.activity;
    }


}
