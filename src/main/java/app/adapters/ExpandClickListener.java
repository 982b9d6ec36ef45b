package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

public class ExpandClickListener implements View.OnClickListener {
    public final LPCountAdapter.LPViewHolder holder;

    public ExpandClickListener(LPCountAdapter.LPViewHolder holder, LPCountAdapter adapter) {
        this.holder = holder;


    }

    @Override
    public void onClick(View view) {
        // The isExpanded() branch uses 0 and the other uses 180. LPCountAdapter.onBindViewHolder also uses
        // 0 when isExpanded() holds, so the two stay in step.
        if (holder.getBinding(holder).expandableLayout.isExpanded()) {
            BindingUtils.rotate(holder.getBinding(holder).imageViewFirst, 0, 600);
            holder.getBinding(holder).expandableLayout.collapse();
        } else {
            BindingUtils.rotate(holder.getBinding(holder).imageViewFirst, 180, 600);
            holder.getBinding(holder).expandableLayout.expand();
        }
    }
}
