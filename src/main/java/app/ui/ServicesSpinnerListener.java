/*
 * Mirrors the chosen service onto the services button. Position 0 shows the generic service label,
 * and any other position shows that entry of the fragment's service names. Only the label changes;
 * nothing else is stored.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;
import app.binding.BindingUtils;

public final class ServicesSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ScpsAllocationFragment owner;

    public ServicesSpinnerListener(ScpsAllocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String str;
        // A null adapter view or row view fails the Kotlin parameter check; onNothingSelected only
        // checks its one argument.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // Index 0 is treated as no choice; after a sector reset it holds the select placeholder
        // that the sector listener adds.
        if (i == 0) {
            str = BindingUtils.getString(R.string.service);
            Intrinsics.checkExpressionValueIsNotNull(str, "BindingUtils.string(R.string.service)");
        } else {
            Object obj = owner.getServiceNames().get(i);
            Intrinsics.checkExpressionValueIsNotNull(obj, "listServices[i]");
            str = (String) obj;
        }
        TextView textView = owner.getBinding().btnServices;
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentLpScpsAllocationBinding!!.btnServices");
        textView.setText(str);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }
}
