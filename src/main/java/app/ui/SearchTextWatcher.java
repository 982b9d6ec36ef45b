/*
 * Live search for FacultyInternFragment. Each text change passes the query to the intern adapter's
 * filter, then shows the list binding's imageView when the query is non-empty and hides it when
 * the query is empty. beforeTextChanged and afterTextChanged do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.adapters.InternAdapter;
import app.databinding2.CardFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final FacultyInternFragment screen;

    public SearchTextWatcher(FacultyInternFragment screen) {
        this.screen = screen;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged( CharSequence s, int start, int before, int count) {
        InternAdapter internAdapter;
        boolean it;
        // With no adapter yet, filtering is skipped, but the icon visibility below still updates.
        if (this.screen.getAdapter() != null) {
            internAdapter = this.screen.getAdapter();
            if (internAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            internAdapter.getFilter().filter(String.valueOf(s));
        }

        // String.valueOf turns a null sequence into "null", which counts as non-empty.
        it = String.valueOf(s).length() > 0;
        ImageView imageView = null;
        if (!it) {
            CardFormBinding binding = this.screen.getFacultyInternListBinding();
            // A missing binding or image view ends the method without throwing.
            if (binding == null) {
                return;
            }
            imageView = binding.imageView;
            if (imageView == null) {
                return;
            }
            imageView.setVisibility(View.GONE);
        } else {
            CardFormBinding binding = this.screen.getFacultyInternListBinding();
            if (binding == null) {
                return;
            }
            imageView = binding.imageView;
            if (imageView == null) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void afterTextChanged(Editable s) {
    }
}
