/*
 * Runs after a description row is laid out and decides whether its view-more toggle is needed:
 * short text hides the toggle, while longer text shows it and collapses the description by
 * clicking it. It works with ExperienceExpandClickListener on the same tvViewMore view and shares
 * the model's expanded flag with it.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import app.databinding2.ExperienceBinding;

import in.privevex.models.TeachingExperienceModel;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceDescriptionChecker implements Runnable {
  public final TeachingExperienceListAdapter.ExperienceViewHolder holder;
  public final TeachingExperienceModel model;

  @Override
  public final void run() {
    ExperienceBinding binding = this.holder.binding;
    if (binding != null) {
      TextView tvDescription = binding.tvDescription;
      Intrinsics.checkExpressionValueIsNotNull(tvDescription, "holder.binding!!.tvDescription");
      // The line count only has meaning after layout, which is why the adapter posts this runnable
      // instead of calling it while binding.
      if (tvDescription.getLineCount() < 2) {
          binding = this.holder.binding;
          if (binding != null) {
            TextView viewMore = binding.tvViewMore;
            if (viewMore != null) {
              viewMore.setVisibility(View.GONE);
            }
          } else {
            Intrinsics.throwNpe();
            throw  null;
          }
      } else {
        // Marks the row expanded so the click below takes the collapse branch of
        // ExperienceExpandClickListener; e.g. a five-line text ends at two lines, with the
        // view-more label and the flag back at false.
        this.model.setExpanded(true);
          binding = this.holder.binding;
          if (binding != null) {
            TextView viewMore = binding.tvViewMore;
            if (viewMore != null) {
              viewMore.setVisibility(View.VISIBLE);
            }

            TeachingExperienceListAdapter.ExperienceViewHolder viewHolder = this.holder;
            if (viewHolder != null) {
              binding = viewHolder.binding;
              if (binding != null) {
                viewMore = binding.tvViewMore;
                if (viewMore != null) {
                  viewMore.performClick();
                }
              } else {
                Intrinsics.throwNpe();
                throw  null;
              }
            } else {
              Intrinsics.throwNpe();
              throw  null;
            }
          } else {
            Intrinsics.throwNpe();
            throw  null;
          }
      }
    } else {
      Intrinsics.throwNpe();
      throw null;
    }
  }

  public ExperienceDescriptionChecker(TeachingExperienceListAdapter.ExperienceViewHolder holder, TeachingExperienceModel model) {
    this.holder = holder;
    this.model = model;
  }
}
