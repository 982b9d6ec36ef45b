/*
 * Lets callers store academic patterns from server JSON and read back, as strings, pattern start
 * dates and the dates just before a pattern.
 */
package app.core.contracts;

import org.json.JSONArray;


/**
 * What AcademicPatternTable offers its callers.
 */
public interface PatternStore {
    void savePatterns(JSONArray patternData);

    String getCurrentPatternStartDate();

    String getFirstPatternStartDate();

    String getDateBeforeNextPattern();

    String getPatternStartDate(String patternId);

    String getDateBeforePattern(String pId);
}
