package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the session detail layout. Only some of the views passed to the constructor
 * are kept as fields; the card views, linearList and several title text views are accepted but not
 * stored.
 */
public abstract class AbstractSessionDetailBinding extends BaseBinding {
    public final ImageView ivIconPrimary;
    public final ImageView imageViewReferenceFile;
    public final LinearLayout linearLayoutMain;
    public final RecyclerView recyclerViewTopic;
    public final TextView txtViewAssignMentFile;
    public final TextView txtViewMessage;
    public final TextView txtViewRefBook;
    public final TextView txtViewReferenceFile;
    public final TextView txtViewTitle;
    public final TextView txtViewTopicNA;
    public final ViewEmptyBinding includedNoInternet;
    public final NoInternetBinding includedEmptyView;
    public final WebView webViewHotPoints;
    public final WebView webViewTeacherNotes;

    /**
     * Subclasses must pass views in exactly this parameter order. Two views of the same type in
     * swapped positions compile, but they end up in the wrong fields.
     */
    public AbstractSessionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView cardView, CardView cardViewAssignmentFile, CardView cardViewReferenceFile,
                                        ImageView ivIconPrimary, ImageView imageViewReferenceFile, LinearLayout linearLayoutMain,
                                        LinearLayout linearList, RecyclerView recyclerViewTopic, TextView txtViewAssignMentFile,
                                        TextView txtViewHotPoint, TextView txtViewMessage, TextView txtViewRefBook,
                                        TextView txtViewRefBookTitle, TextView txtViewReferenceFile, TextView txtViewTeacherNotes,
                                        TextView txtViewTitle, TextView txtViewTopicNA, TextView txtViewTopicRelevanceTitle,
                                        ViewEmptyBinding includedNoInternet, NoInternetBinding includedEmptyView,
                                        WebView webViewHotPoints,WebView webViewTeacherNotes) {

        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconPrimary = ivIconPrimary;
        this.imageViewReferenceFile = imageViewReferenceFile;
        this.linearLayoutMain = linearLayoutMain;
        this.recyclerViewTopic = recyclerViewTopic;
        this.txtViewAssignMentFile = txtViewAssignMentFile;
        this.txtViewMessage = txtViewMessage;
        this.txtViewRefBook = txtViewRefBook;
        this.txtViewReferenceFile = txtViewReferenceFile;
        this.txtViewTitle = txtViewTitle;
        this.txtViewTopicNA = txtViewTopicNA;
        this.includedNoInternet = includedNoInternet;
        // Either included binding may be null. Only a non-null one is registered through
        // setContainedBinding, so it is bound together with this binding.
        if(this.includedNoInternet !=null) {
            setContainedBinding(this.includedNoInternet);
        }
        this.includedEmptyView = includedEmptyView;
        if(this.includedEmptyView !=null) {
            setContainedBinding(this.includedEmptyView);
        }
        this.webViewHotPoints = webViewHotPoints;
        this.webViewTeacherNotes = webViewTeacherNotes;
    }
}
