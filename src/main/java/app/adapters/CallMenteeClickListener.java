/*
 * Starts a phone call to the mentee in the tapped row. The mentee is looked up in the adapter's
 * filtered list at the holder's current adapter position.
 */
package app.adapters;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.privevex.models.MenteesAttendancePojo;
import app.binding.BindingUtils;

public class CallMenteeClickListener implements View.OnClickListener {
    public final MenteesAttendanceAdapter.MenteeViewHolder owner;

    public CallMenteeClickListener(MenteesAttendanceAdapter.MenteeViewHolder owner, MenteesAttendanceAdapter adapter) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MenteesAttendancePojo menteesAttendancePojo = MenteesAttendanceAdapter.getFilteredMentees(owner.adapter).get(owner.getAdapterPosition());
        // "NA" marks a mentee with no number, so no call is attempted. Otherwise a number such as
        // 9876543210 becomes the URI tel:9876543210.
        if (!menteesAttendancePojo.getContactNumber().equals("NA")) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(new StringBuilder("tel:")
                    .append(MenteesAttendanceAdapter.getFilteredMentees(owner.adapter).get(owner.getAdapterPosition()).getContactNumber()).toString()));
            // ACTION_CALL dials directly and needs CALL_PHONE. The activity starts only when
            // checkPermission returns true, with 0 passed as its last argument.
            if (BindingUtils.checkPermission(MenteesAttendanceAdapter.getContext(owner.adapter), Manifest.permission.CALL_PHONE, 0))
                MenteesAttendanceAdapter.getContext(owner.adapter).startActivity(intent);
        }
    }
}
