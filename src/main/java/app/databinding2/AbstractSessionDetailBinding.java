/*
 * Base binding for a session detail screen. It exposes file icons and labels, a topic list, two
 * web views and two included sub-bindings, under field names that differ from the constructor's
 * parameter names. The constructor copies each kept parameter into its field. It then registers
 * each non-null included binding as contained in this one, so that sub-binding's rebind requests
 * are routed through this binding.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSessionDetailBinding extends BaseBinding {
    public final ImageView masterFileIcon;
    public final ImageView refFileIcon;
    public final LinearLayout contentLayout;
    public final RecyclerView relevanceTopicsList;
    public final TextView masterFileText;
    public final TextView topicNameText;
    public final TextView linkText;
    public final TextView refFileText;
    public final TextView subjectNameText;
    public final TextView relevanceEmptyText;
    /**
     * Final but may hold null, because the constructor accepts a null include and only registers
     * it when present.
     */
    public final ViewEmptyBinding errorLayout;
    public final NoInternetBinding noInternetLayout;
    public final WebView hotPointsWebView;
    public final WebView teacherNoteWebView;

    public AbstractSessionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView cardView, CardView cardViewAssignmentFile, CardView cardViewReferenceFile,
                                        ImageView ivIconPrimary, ImageView imageViewReferenceFile, LinearLayout linearLayoutMain,
                                        LinearLayout linearList, RecyclerView recyclerViewTopic, TextView txtViewAssignMentFile,
                                        TextView txtViewHotPoint, TextView txtViewMessage, TextView txtViewRefBook,
                                        TextView txtViewRefBookTitle, TextView txtViewReferenceFile, TextView txtViewTeacherNotes,
                                        TextView txtViewTitle, TextView txtViewTopicNA, TextView txtViewTopicRelevanceTitle,
                                        ViewEmptyBinding includedNoInternet, NoInternetBinding includedEmptyView,
                                        WebView webViewHotPoints,WebView webViewTeacherNotes) {

        // Field placement follows the parameter types rather than the parameter names. The
        // ViewEmptyBinding argument lands in errorLayout, and the NoInternetBinding argument lands
        // in noInternetLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.masterFileIcon = ivIconPrimary;
        this.refFileIcon = imageViewReferenceFile;
        this.contentLayout = linearLayoutMain;
        this.relevanceTopicsList = recyclerViewTopic;
        this.masterFileText = txtViewAssignMentFile;
        this.topicNameText = txtViewMessage;
        this.linkText = txtViewRefBook;
        this.refFileText = txtViewReferenceFile;
        this.subjectNameText = txtViewTitle;
        this.relevanceEmptyText = txtViewTopicNA;
        this.errorLayout = includedNoInternet;
        // The null check lets a layout without this include still build the binding. A present
        // include is linked so that its rebinds go through this binding.
        if(this.errorLayout !=null) {
            setContainedBinding(this.errorLayout);
        }
        this.noInternetLayout = includedEmptyView;
        if(this.noInternetLayout !=null) {
            setContainedBinding(this.noInternetLayout);
        }
        this.hotPointsWebView = webViewHotPoints;
        this.teacherNoteWebView = webViewTeacherNotes;
    }
}
