package app.core.listeners;

import java.util.ArrayList;

import in.privevex.models.LpSubmissionLinkPojo;

/**
 * A tab of the submission details screen (written answer, attached files, links). Each tab is
 * handed the written answer, the submitted file and the links, and shows the one it is for.
 */
public interface RefreshListener {
    void onWrittenAnswerReceived(String answer);

    void onFileLoaded(String fileName, String type);

    void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> links);
}
