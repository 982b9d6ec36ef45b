/*
 * Places a phone call to an intern's internal mentor (mode 0) or external mentor (mode 1) from a
 * row of the InternAdapter list. The host is the row's InternViewHolder. Its layout position
 * selects the InternPojo in the adapter's intern list, and the number is dialled through an
 * ACTION_CALL intent started from the adapter's context. The call goes out only when the number is
 * not the literal "NA" and BindingUtils.checkPermission reports that CALL_PHONE is available.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InternAdapter;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.models.InternPojo;

import java.util.ArrayList;
import app.binding.BindingUtils;

public final class MentorCallClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public MentorCallClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // A null intern list throws NullPointerException before any position is read.
                ArrayList internList = InternAdapter.getInternList(((InternAdapter.InternViewHolder) this.host).adapter);
                if (internList == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                RecyclerView.ViewHolder holder = (InternAdapter.InternViewHolder) this.host;
                // The layout position can differ from the adapter position while updates are
                // pending. A position outside the list, such as -1, makes get throw.
                String internalMentorPhone = ((InternPojo) internList.get(holder.getLayoutPosition())).getInternalMentorPhone();
                // "NA" marks a missing number, and the match is exact, so "na" or an empty string
                // is still dialled; a null phone passes too and yields the URI tel:null.
                if (!Intrinsics.areEqual(internalMentorPhone, "NA")) {
                    Intent callIntent = new Intent("android.intent.action.CALL");
                    callIntent.setData(Uri.parse("tel:" + internalMentorPhone));
                    // The adapter's context is cast to Activity for the permission check, so the
                    // adapter must hold an Activity. If permission is not reported as granted, no
                    // call is started here.
                    if (BindingUtils.checkPermission((Activity) InternAdapter.getContext(((InternAdapter.InternViewHolder) this.host).adapter), "android.permission.CALL_PHONE", 0)) {
                        Context context = InternAdapter.getContext(((InternAdapter.InternViewHolder) this.host).adapter);
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        context.startActivity(callIntent);
                    }
                }

                return;
            }
            case 1: {
                ArrayList internList = InternAdapter.getInternList(((InternAdapter.InternViewHolder) this.host).adapter);
                if (internList == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                RecyclerView.ViewHolder holder = (InternAdapter.InternViewHolder) this.host;
                String externalMentorPhone = ((InternPojo) internList.get(holder.getLayoutPosition())).getExternalMentorPhone();
                // Same steps as mode 0, but with the external mentor's number read from the same
                // row.
                if (!Intrinsics.areEqual(externalMentorPhone, "NA")) {
                    Intent callIntent = new Intent("android.intent.action.CALL");
                    callIntent.setData(Uri.parse("tel:" + externalMentorPhone));
                    if (BindingUtils.checkPermission((Activity) InternAdapter.getContext(((InternAdapter.InternViewHolder) this.host).adapter), "android.permission.CALL_PHONE", 0)) {
                        Context context = InternAdapter.getContext(((InternAdapter.InternViewHolder) this.host).adapter);
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        context.startActivity(callIntent);
                    }
                }

                return;
            }
            default:
                throw null;
        }
    }
}
