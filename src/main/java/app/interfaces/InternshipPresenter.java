package app.interfaces;

/**
 * The screen behind an internship sheet: told to refresh once the sheet has saved, with the row
 * position and the result code.
 */
public interface InternshipPresenter {
    void loadData(int position, int resultCode);
}
