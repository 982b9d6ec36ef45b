/*
 * Shows a faculty member's teaching experience records as cards in a RecyclerView and supports
 * removing them. Each view holder is wired once with edit and delete listeners and header styling.
 * Each bind fills in the college, designation, date range, total experience and description, then
 * posts an ExperienceDescriptionChecker that later collapses long descriptions through the
 * view-more listener attached in the same bind. removeItem keeps the list, the empty-state view
 * and the RecyclerView in step.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import app.databinding2.ExperienceBinding;
import app.listeners.EmptyStateView;
import app.ui.FacultyTeachingExperienceFragment;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.privevex.management.R;
import in.privevex.models.TeachingExperienceModel;

import unnamed.TeachingExperienceEditDeleteClickListener;

import java.util.ArrayList;
import java.util.List;
import app.binding.BindingUtils;

public final class TeachingExperienceListAdapter extends RecyclerView.Adapter {
  public EmptyStateView updateUI;
  public FacultyTeachingExperienceFragment listener;
  /**
   * Replaced by the constructor's list, which is kept by reference, so positions here match the
   * caller's list.
   */
  public ArrayList<TeachingExperienceModel> teachingExpList = new ArrayList();
  public Context context;

  public TeachingExperienceListAdapter(Context context,
                                   ArrayList<TeachingExperienceModel> teachingExpList,
                                   FacultyTeachingExperienceFragment listener,
                                   EmptyStateView updateUI) {
    // Each required argument that is null throws through Kotlin's parameter check; context is not
    // checked.
    if (teachingExpList == null) {
      Intrinsics.checkNotNullParameter(null, "teachingExpList");
      throw null;
    }
    if (listener == null) {
      Intrinsics.checkNotNullParameter(null, "listener");
      throw null;
    }
    if (updateUI == null) {
      Intrinsics.checkNotNullParameter(null, "updateUI");
      throw null;
    }

    this.context = context;
    this.listener = listener;
    this.updateUI = updateUI;
    this.teachingExpList = teachingExpList;
  }

  /**
   * Built once per card view: header views inside cardFaculty are found by id and made visible or
   * recolored, and the edit and delete icons get listeners.
   */
  public final class ExperienceViewHolder extends RecyclerView.ViewHolder {
    public ExperienceBinding binding;
    public final TeachingExperienceListAdapter adapter = TeachingExperienceListAdapter.this;
    public ExperienceViewHolder(View view) {
      super(view);
      if (view != null) {
        this.binding = ExperienceBinding.bind(view);
        ExperienceBinding binding = this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        TextView textView = (TextView)binding.cardFaculty.findViewById(ViewIds.tvLine);
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.cardFaculty.tvLine");
        textView.setVisibility(View.VISIBLE);
        binding = this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        textView = (TextView)binding.cardFaculty.findViewById(ViewIds.tvMasters);
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.cardFaculty.tvMasters");
        textView.setVisibility(View.VISIBLE);
        binding = this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        textView = (TextView)binding.cardFaculty.findViewById(ViewIds.tvAExperiencePeriod);
        // The period label and the divider line both take the teaching-experience color.
        textView.setBackgroundColor(BindingUtils.getColor(R.color.colorTeachingExperience));
        binding = this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        binding.cardFaculty.findViewById(ViewIds.lineViewFaculty).setBackgroundColor(BindingUtils.getColor(R.color.colorTeachingExperience));
        binding = this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        textView = (TextView)binding.cardFaculty.findViewById(ViewIds.tvAExperiencePeriod);
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.cardFaculty.tvAExperiencePeriod");
        textView.setText(BindingUtils.getString(R.string.experience_count));
        binding = this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        LinearLayout linearLayout = binding.cardFaculty.findViewById(ViewIds.llMrsHeader);
        ImageView editImageView = linearLayout
                .findViewById(ViewIds.imgEditFacultyDetails);

        // The same listener class is used for both icons, created with 0 for the edit icon and
        // with 1 for the delete icon below.
        editImageView.setOnClickListener(
                new TeachingExperienceEditDeleteClickListener(0, this));
        binding = this.binding;
        if (binding == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        linearLayout = binding.cardFaculty.findViewById(ViewIds.llMrsHeader);
        ImageView deleteImage = linearLayout.findViewById(ViewIds.imgDeleteFacultyDetails);
        deleteImage.setOnClickListener(
                new TeachingExperienceEditDeleteClickListener(1, this));
      } else {
        Intrinsics.checkNotNullParameter(null, "itemView");
        throw null;
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast assumes each holder came from onCreateViewHolder, which only creates
    // ExperienceViewHolder.
    ExperienceViewHolder holder = (ExperienceViewHolder) viewHolder;
    TeachingExperienceModel teachingExp;
    if (holder != null){
      teachingExp =  teachingExpList.get(position);
      Intrinsics.checkExpressionValueIsNotNull(teachingExp, "teachingExpList[position]");

      TextView textView = holder.binding.tvMrsName; //TEACING EXPERIENCE
      Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding!!.tvMrsName");
      textView.setText(teachingExp.getCollegeName());

      textView = holder.binding.tvDesignation; //DESIGINATION
      Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding!!.tvDesignation");
      textView.setText(teachingExp.getDesignationName());

      // Start and end dates are converted from the ISO-style timestamp pattern to the MMM yyyy
      // pattern and joined with a spaced dash.
      String activeYears = DateUtils.reformatDate(teachingExp.getFromDate(),"yyyy-MM-dd'T'HH:mm:ss", "MMM yyyy");
      activeYears += " - ";
      activeYears += DateUtils.reformatDate(teachingExp.getTodate(),"yyyy-MM-dd'T'HH:mm:ss", "MMM yyyy");

      textView = holder.binding.tvActiveYear; //ACTIVE YEAR
      Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding!!.tvActiveYear");
      textView.setText(activeYears);

      // Total experience is split on dots; e.g. 5.3 gives 5 and 3 and is shown as 5, the year
      // string, 3, then the month string. A value with no dot has no second part, so get(1) throws
      // IndexOutOfBoundsException.
      List str = StringsKt.split(teachingExp.getTechningTotalExperience(), new String[]{"."}, false, 0);

      textView = holder.binding.tvAExperiencePeriod;
      Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding!!.tvAExperiencePeriod");
      String totalYears = new StringBuilder().append((String) str.get(0))
          .append(" ")
          .append(BindingUtils.getString(R.string.year))
          .append(" ")
          .append((String) str.get(1))
          .append(" ")
          .append(BindingUtils.getString(R.string.month))
          .toString();
      textView.setText(totalYears);
      textView = holder.binding.tvDescription; // DESCREPTIONS
      Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding!!.tvDescription");
      // An empty responsibilities string shows a dash instead.
      textView.setText( (teachingExp.getKeyResponsibilities().length() > 0) ?  teachingExp.getKeyResponsibilities()  : "-");

      // Posted with a 5 ms delay because the line count the checker reads is only set after
      // layout; by then the view-more listener below is attached, so the checker's performClick
      // reaches it.
      holder.binding.tvDescription.postDelayed(
              new ExperienceDescriptionChecker(holder, teachingExp), 5L);
      TextView expandView = holder.binding.tvViewMore;
      if (expandView != null) {
        // Each bind sets a new listener that replaces the old one, so a recycled view toggles the
        // model of the row it now shows.
        expandView.setOnClickListener(new ExperienceExpandClickListener(teachingExp, holder));
      }

      // tvMasters, made visible in the holder, gets the college type name.
      holder.binding.tvMasters.setText(teachingExp.getCollegeTypeName()); // MASTERS
    } else {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }
  }

  @Override
  public int getItemCount() {
    return this.teachingExpList.size();
  }

  /**
   * Removes the item, shows the empty-state view once the list is empty and hides it otherwise,
   * then animates the removal; e.g. removing the only record leaves size 0, so the empty view
   * becomes VISIBLE.
   */
  public final void removeItem(int position) {
    this.teachingExpList.remove(position);
    EmptyStateView emptyState;
    int visiblity;

    if (this.teachingExpList.size() > 0) {
      emptyState = this.updateUI;
      visiblity = View.GONE;
    } else {
      emptyState = this.updateUI;
      visiblity = View.VISIBLE;
    }
    emptyState.setEmptyViewVisibility(visiblity);
    // Called after the list changes so that the RecyclerView's count and the list agree.
    notifyItemRemoved(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    ExperienceViewHolder viewHolder;

    if (parent != null) {
      // Inflated with the adapter's own context, not the parent's; attachToRoot is false because
      // the RecyclerView adds the view itself.
      View view = LayoutInflater.from(this.context)
          .inflate(R.layout.card_view_faculty_experience, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      viewHolder = new ExperienceViewHolder(view);
      return (RecyclerView.ViewHolder)viewHolder;
    } else {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }
  }

}
