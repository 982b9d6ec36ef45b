/*
 * Holds typed references to the views of the card used to add a journal publication. These are the
 * submit button, the title, publisher and year inputs with their layouts, header and footer texts,
 * two images, a radio group with two radio buttons, a type spinner and an authors list. bind is
 * the entry point for an already inflated card view, and the constructor only stores the views it
 * receives. The class declares no bindable variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public abstract class AddJournalPublicationBinding extends BaseBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText titleEdit;
    @NonNull
    public final TextInputEditText publisherEdit;
    @NonNull
    public final TextInputEditText yearEdit;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final RadioButton primaryRadio;
    @NonNull
    public final RadioButton secondaryRadio;
    @NonNull
    public final RecyclerView authorsList;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final Spinner typeSpinner;
    @NonNull
    public final TextInputLayout publisherLayout;
    @NonNull
    public final TextInputLayout yearLayout;
    @NonNull
    public final TextView footerText;

    public static AddJournalPublicationBinding bind(@NonNull View root) {
        // The layout id tells the library which binding to build for root, so root must be a view
        // inflated from card_add_journal_publication.
        return (AddJournalPublicationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.card_add_journal_publication);
    }

    /**
     * Each stored view comes from the argument of the same name; callers must pass them in this
     * exact order, because the types alone cannot tell the four TextInputEditTexts or the three
     * TextInputLayouts apart.
     */
    public AddJournalPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
                                            TextInputEditText titleEdit, TextInputEditText publisherEdit, TextInputEditText yearEdit,
                                            TextInputEditText descriptionEdit, TextView headerText, TextInputLayout descriptionLayout,
                                            TextInputLayout titleLayout, ImageView photoImage, ImageView thumbImage,
                                            RadioButton primaryRadio, RadioButton secondaryRadio, RecyclerView authorsList,
                                            RadioGroup typeGroup, Spinner typeSpinner, TextInputLayout publisherLayout,
                                            TextInputLayout yearLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleEdit = titleEdit;
        this.publisherEdit = publisherEdit;
        this.yearEdit = yearEdit;
        this.headerText = headerText;
        this.titleLayout = titleLayout;
        this.photoImage = photoImage;
        this.thumbImage = thumbImage;
        this.primaryRadio = primaryRadio;
        this.secondaryRadio = secondaryRadio;
        this.authorsList = authorsList;
        this.typeGroup = typeGroup;
        this.typeSpinner = typeSpinner;
        this.publisherLayout = publisherLayout;
        this.yearLayout = yearLayout;
        this.footerText = footerText;
    }
}
