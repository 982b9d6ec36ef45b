package app.callbacks;

import in.privevex.models.ViewMySubjectLPSectionModel;

/**
 * Told which LP type row of a subject section was tapped.
 */
public interface LpSectionItemListener {
    void openLpDetail(ViewMySubjectLPSectionModel lpModel);
}
