/*
 * Confirms the link dialog. It closes the dialog and trims the typed text. If the text is a valid
 * URL, it inserts it into one of the fragment's two rich editors, as a link for request type 12 or
 * as an image for request type 13.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.webkit.URLUtil;

import app.databinding2.TextInputBinding;

public class LinkConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TextInputBinding binding;
    public final int requestType;
    public final String linkType;
    
    public final HotPointsFragment fragment;

    public LinkConfirmListener(HotPointsFragment owner, Dialog dialog, TextInputBinding binding, int requestType, String linkType) {
        this.fragment = owner;
        this.dialog = dialog;
        this.binding = binding;
        this.requestType = requestType;
        this.linkType = linkType;
    }


    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so an invalid URL or any other request type closes it
        // with nothing inserted.
        dialog.dismiss();
        String link = binding.etInput.getText().toString().trim();
        if(requestType == 12)
            {
                // The "teachersnote" type picks the bottom editor, and any other type picks the
                // top one.
                if(URLUtil.isValidUrl(link)) {
                    (linkType.equals("teachersnote") ? fragment.binding.richEditorBottom
                            : fragment.binding.richEditorTop).insertLink(link, "Link");
                }
            }
            else
            {
                if(requestType == 13)
                {
                    if(URLUtil.isValidUrl(link)){
                        (linkType.equals("teachersnote") ? fragment.binding.richEditorBottom
                                : fragment.binding.richEditorTop).insertImage(link, "Link");
                    }
                }
            }
    }
}
