/*
 * Declares the abstract binding for a book-publication card. Final references to its upload
 * button, text inputs and their layouts, add and remove icons, image list, year spinner and year
 * label are set once in the constructor. The static bind method takes the default component and
 * binds an existing view against the card_add_book_publication layout, casting the result to this
 * type.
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

public abstract class CardAddBookPublicationBinding extends BaseBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextInputEditText etISBN;

  @NonNull
  public final TextInputEditText etPublicationDetail;

  @NonNull
  public final TextInputEditText etPublishingName;

  @NonNull
  public final TextInputLayout tilPublicationDetail;

  @NonNull
  public final TextInputLayout tilPublishingName;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RecyclerView recycleViewImages;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextInputLayout tilISBN;

  @NonNull
  public final TextView tvYear;

  /**
   * The widgets arrive already resolved from the subclass and are kept in final fields, so they
   * cannot be reassigned after construction.
   */
  public CardAddBookPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, TextInputEditText etISBN, TextInputEditText etPublicationDetail,
      TextInputEditText etPublishingName, TextInputEditText etPublishingYear,
      TextInputLayout tilPublicationDetail, TextInputLayout tilPublishingName, ImageView ivAddMore,
      ImageView ivRemove, RecyclerView recycleViewImages, Spinner spYear, TextInputLayout tilISBN,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.etISBN = etISBN;
    this.etPublicationDetail = etPublicationDetail;
    this.etPublishingName = etPublishingName;
    this.tilPublicationDetail = tilPublicationDetail;
    this.tilPublishingName = tilPublishingName;
    this.ivAddMore = ivAddMore;
    this.ivRemove = ivRemove;
    this.recycleViewImages = recycleViewImages;
    this.spYear = spYear;
    this.tilISBN = tilISBN;
    this.tvYear = tvYear;
  }

  @NonNull
  public static CardAddBookPublicationBinding bind(@NonNull View view) {
    // The cast succeeds only when the binding returned for this view and layout is of this type.
    return (CardAddBookPublicationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_add_book_publication);
  }
}
