/*
 * Stores a publication's proceeding-published answer when its Yes/No radio group changes. rbYes
 * writes the text of strYes, and rbNo the text of strNo, into the PublicationsModel at the
 * holder's current position. Any other id, such as -1 when the group is cleared, leaves the model
 * unchanged.
 */
package app.adapters;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.management.R;
import in.privevex.responsemodels.PublicationsModel;
import app.binding.BindingUtils;

public final class PublishedCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final PublicationEditorAdapter.ItemViewHolder holder;

    public PublishedCheckListener(PublicationEditorAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i != R.id.rbNo) {
            if (i == R.id.rbYes) {
                // The position is read when the change happens, so the item currently bound is
                // updated. An unbound holder gives -1, and the list lookup then throws.
                PublicationsModel publicationsModel = this.holder.adapter.publications.get(this.holder.getAdapterPosition());
                String string = BindingUtils.getString(R.string.strYes);
                // Throws if getString returned null, before the model is touched.
                Intrinsics.checkExpressionValueIsNotNull(string, "BindingUtils.string(R.string.strYes)");
                publicationsModel.setProceedingPublished(string);
            }
        } else {
            PublicationsModel publicationsModel2 = this.holder.adapter.publications.get(this.holder.getAdapterPosition());
            String string2 = BindingUtils.getString(R.string.strNo);
            Intrinsics.checkExpressionValueIsNotNull(string2, "BindingUtils.string(R.string.strNo)");
            publicationsModel2.setProceedingPublished(string2);
        }
    }
}
