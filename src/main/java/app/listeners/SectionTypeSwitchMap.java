/*
 * Static lookup tables from EducationField ordinals to small case numbers, filled once when the
 * class loads. Each array has one slot per EducationField value, and any slot not assigned stays
 * 0. Four arrays map EDUCATION, DEGREE and STREAM to 1, 2 and 3. The array with a single $ suffix
 * maps DEGREE to 1 and STREAM to 2 and leaves EDUCATION at 0.
 */
package app.listeners;

import app.adapters.FacultyEducationEditorAdapter;

/**
 * Each array is indexed by an EducationField ordinal and holds a case number.
 */
public final class SectionTypeSwitchMap {
    /**
     * The size comes from values().length, so a newly added EducationField value gets a slot that
     * holds 0 without any change here.
     */
    public static final int[] $SwitchMap$app$profile$EducationSelector$SelectionType = new int[FacultyEducationEditorAdapter.EducationField.values().length];
    public static final int[] $SwitchMap$app$profile$EducationSelector$SelectionType$;
    public static final int[] $SwitchMap$app$profile$EducationSelector$SelectionType$$;
    public static final int[] $SwitchMap$app$profile$EducationSelector$SelectionType$$$;
    public static final int[] $SwitchMap$app$profile$EducationSelector$SelectionType$$$$;

    static {
        $SwitchMap$app$profile$EducationSelector$SelectionType[FacultyEducationEditorAdapter.EducationField.EDUCATION.ordinal()] = 1;
        $SwitchMap$app$profile$EducationSelector$SelectionType[FacultyEducationEditorAdapter.EducationField.DEGREE.ordinal()] = 2;
        $SwitchMap$app$profile$EducationSelector$SelectionType[FacultyEducationEditorAdapter.EducationField.STREAM.ordinal()] = 3;
        // Example: in this table EDUCATION.ordinal() gives 0, DEGREE gives 1 and STREAM gives 2,
        // unlike the table above.
        $SwitchMap$app$profile$EducationSelector$SelectionType$ = new int[FacultyEducationEditorAdapter.EducationField.values().length];
        $SwitchMap$app$profile$EducationSelector$SelectionType$[FacultyEducationEditorAdapter.EducationField.DEGREE.ordinal()] = 1;
        $SwitchMap$app$profile$EducationSelector$SelectionType$[FacultyEducationEditorAdapter.EducationField.STREAM.ordinal()] = 2;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$ = new int[FacultyEducationEditorAdapter.EducationField.values().length];
        // This table and the next two hold the same mapping as the first one: EDUCATION 1, DEGREE
        // 2, STREAM 3.
        $SwitchMap$app$profile$EducationSelector$SelectionType$$[FacultyEducationEditorAdapter.EducationField.EDUCATION.ordinal()] = 1;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$[FacultyEducationEditorAdapter.EducationField.DEGREE.ordinal()] = 2;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$[FacultyEducationEditorAdapter.EducationField.STREAM.ordinal()] = 3;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$$ = new int[FacultyEducationEditorAdapter.EducationField.values().length];
        $SwitchMap$app$profile$EducationSelector$SelectionType$$$[FacultyEducationEditorAdapter.EducationField.EDUCATION.ordinal()] = 1;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$$[FacultyEducationEditorAdapter.EducationField.DEGREE.ordinal()] = 2;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$$[FacultyEducationEditorAdapter.EducationField.STREAM.ordinal()] = 3;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$$$ = new int[FacultyEducationEditorAdapter.EducationField.values().length];
        $SwitchMap$app$profile$EducationSelector$SelectionType$$$$[FacultyEducationEditorAdapter.EducationField.EDUCATION.ordinal()] = 1;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$$$[FacultyEducationEditorAdapter.EducationField.DEGREE.ordinal()] = 2;
        $SwitchMap$app$profile$EducationSelector$SelectionType$$$$[FacultyEducationEditorAdapter.EducationField.STREAM.ordinal()] = 3;
    }
}
