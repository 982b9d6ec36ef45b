/*
 * Toggles a teaching-experience description between full length and two lines when its view-more
 * label is tapped. The model's expanded flag, not the view, picks the direction, and it is flipped
 * at the end so the next tap goes the other way. ExperienceDescriptionChecker relies on this: it
 * sets the flag and calls performClick to force a collapse.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import app.databinding2.ExperienceBinding;

import in.privevex.management.R;
import in.privevex.models.TeachingExperienceModel;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceExpandClickListener implements View.OnClickListener {
  public final TeachingExperienceModel model;
  public final TeachingExperienceListAdapter.ExperienceViewHolder holder;

  @Override
  public final void onClick(View view) {
    boolean expanded;
    TeachingExperienceModel target;
    // Collapsed rows: raising the line limit to Integer.MAX_VALUE shows the whole text, and the
    // label switches to the view-less string.
    if (!this.model.isExpanded()) {
      target = this.model;
      TeachingExperienceListAdapter.ExperienceViewHolder viewHolder = this.holder;
      if (viewHolder == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      ExperienceBinding binding = viewHolder.binding;
      if (binding == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      TextView description = binding.tvDescription;
      Intrinsics.checkExpressionValueIsNotNull(description, "holder!!.binding!!.tvDescription");
      description.setMaxLines(Integer.MAX_VALUE);
      binding = this.holder.binding;
      if (binding == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      Intrinsics.checkExpressionValueIsNotNull(binding.tvViewMore, "holder.binding!!.tvViewMore");
      binding.tvViewMore.setText(R.string.viewLess);

      expanded = true;
    } else {
      // Expanded rows: the text is cut back to two lines, the same threshold the checker uses, and
      // the label returns to view-more.
      target = this.model;
      TeachingExperienceListAdapter.ExperienceViewHolder viewHolder = this.holder;
      if (viewHolder == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      ExperienceBinding binding = viewHolder.binding;
      if (binding == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      TextView description = binding.tvDescription;
      Intrinsics.checkExpressionValueIsNotNull(description, "holder!!.binding!!.tvDescription");
      description.setMaxLines(2);
      binding = this.holder.binding;
      if (binding == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      Intrinsics.checkExpressionValueIsNotNull(binding.tvViewMore, "holder.binding!!.tvViewMore");
      binding.tvViewMore.setText(R.string.viewmore);

      expanded = false;
    }

    // Stored only after the views change; a null holder or binding throws before this point and
    // leaves the flag untouched.
    target.setExpanded(expanded);
  }

  public ExperienceExpandClickListener(TeachingExperienceModel model, TeachingExperienceListAdapter.ExperienceViewHolder holder) {
    this.model = model;
    this.holder = holder;
  }
}
