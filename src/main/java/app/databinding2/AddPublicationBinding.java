/*
 * Holds typed references to the views of the seminar publication card. Callers use these fields to
 * reach the title, description and date inputs, their layouts, the attach and preview images, the
 * authors list, the type spinner, the error text and the submit button. bind attaches to a root
 * that is already inflated and returns the binding created for card_add_seminar_publication. The
 * constructor is called by a concrete subclass and only copies the views it is handed into final
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;

public abstract class AddPublicationBinding extends BaseBinding {

    /**
     * Works only on a root inflated from card_add_seminar_publication. The cast assumes the
     * binding that data binding creates for that layout extends this class; otherwise a
     * ClassCastException is thrown.
     */
    public static AddPublicationBinding bind(@NonNull View root) {
        return (AddPublicationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.card_add_seminar_publication);
    }

    @NonNull
    public final Button submitButton;

    public final TextInputEditText editTextTitle, editTextDescription, etDuration;
    public final TextInputEditText etEndDate, etStartDate;

    public final TextInputLayout layoutTitle, layoutDescription, layoutDate;


    public final ImageView imageViewAttach;

    public final ImageView imageViewPreview;

    public final RecyclerView recyclerViewAuthors;

    public final TextInputLayout tilEndDate, tilStartDate;

    public final TextView textViewError;

    public final Spinner spinnerType;

    /**
     * Parameters and fields do not line up by name. The value passed as editTextDate is kept in
     * etDuration, editTextLink in etEndDate and editTextKeywords in etStartDate. Likewise
     * layoutLink is kept in tilEndDate and layoutKeywords in tilStartDate. A subclass must
     * therefore pass views by this parameter order, not by the field names.
     */
    public AddPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button submitButton,
                                 TextInputEditText editTextTitle, TextInputEditText editTextDescription,
                                 TextInputEditText editTextDate, TextInputEditText editTextLink,
                                 TextInputEditText editTextKeywords, TextInputEditText textInputEditText,
                                 TextInputLayout layoutTitle, TextInputLayout layoutDescription,
                                 TextInputLayout layoutDate, ImageView imageViewAttach,
                                 ImageView imageViewPreview, RecyclerView recyclerViewAuthors, Spinner spinnerType,
                                 TextInputLayout textInputLayout, TextInputLayout layoutLink,
                                 TextInputLayout layoutKeywords, TextView textViewError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.editTextTitle = editTextTitle;
        this.editTextDescription = editTextDescription;
        this.etDuration = editTextDate;
        this.etEndDate = editTextLink;
        this.etStartDate = editTextKeywords;
        this.layoutTitle = layoutTitle;
        this.layoutDescription = layoutDescription;
        this.layoutDate = layoutDate;
        this.imageViewAttach = imageViewAttach;
        this.imageViewPreview = imageViewPreview;
        this.recyclerViewAuthors = recyclerViewAuthors;
        this.spinnerType = spinnerType;
        this.tilEndDate = layoutLink;
        this.tilStartDate = layoutKeywords;
        this.textViewError = textViewError;
    }
}
