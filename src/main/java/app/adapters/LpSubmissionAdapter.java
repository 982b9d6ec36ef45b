/*
 * Shows a list of LpSubmissionLinkPojo items as one card each. Each card's title is the item's
 * reference link, and its click handler is a LinkClickListener built from the holder and the item.
 * Each holder binds its card_horizontal_single view once at creation and keeps that binding for
 * reuse.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardHorizontalSingleBinding;
import app.interfaces.OnCardClickListener;
import in.privevex.management.R;
import in.privevex.models.LpSubmissionLinkPojo;

import java.util.ArrayList;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;

public class LpSubmissionAdapter extends RecyclerView.Adapter<LpSubmissionAdapter.LpSubmissionViewHolder> {

  /**
   * Holds the caller's list itself rather than a copy; getItemCount reads its size on every call.
   */
  public ArrayList<LpSubmissionLinkPojo> pojos;
  public OnCardClickListener callback;

  public LpSubmissionAdapter(Context context, ArrayList<LpSubmissionLinkPojo> pojos,
      OnCardClickListener callback) {
    this.pojos = pojos;
    this.callback = callback;
  }

  @Override
  public int getItemCount() {
    return pojos.size();
  }

  @NonNull
  @Override
  public LpSubmissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_horizontal_single, parent, false);
    return new LpSubmissionViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull LpSubmissionViewHolder holder, int position) {
    // Any exception while binding is passed to CrashReporter.report instead of being thrown, which
    // leaves that card's earlier listener and text in place.
    try {
      LpSubmissionLinkPojo pojo = pojos.get(position);
      holder.binding().cardView.setOnClickListener(new LinkClickListener(holder,pojo));
      holder.binding().titleText.setText(pojo.getReferenceLink());
    } catch (Exception e) {
      CrashReporter.report(e, e);
    }
  }

  class LpSubmissionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Gives the holder a reference to the outer adapter instance.
     */
    public final LpSubmissionAdapter adapter = LpSubmissionAdapter.this;

    CardHorizontalSingleBinding binding() {
      return binding;
    }

    public CardHorizontalSingleBinding binding;

    public LpSubmissionViewHolder(
        @NonNull View itemView) {
      super(itemView);
      binding = CardHorizontalSingleBinding.bind(itemView);
    }

  }
}
