/*
 * Lookup table from an EvaluationStudantFilter ordinal to a case number, with STATUS as 1 through
 * EVALUATION_DATE as 5. It is sized to the enum's value count, so any constant not listed maps to
 * 0.
 */
package app.adapters;

import in.privevex.models.EvaluationStudantFilter;

public final class EvaluationFilterSwitchMap {
	public static final int[] $SwitchMap$in$privevex$models$EvaluationStudantFilter;

	static {
		int[] mapping = new int[EvaluationStudantFilter.values().length];
		$SwitchMap$in$privevex$models$EvaluationStudantFilter = mapping;
		mapping[EvaluationStudantFilter.STATUS.ordinal()] = 1;
		mapping[EvaluationStudantFilter.SECTION.ordinal()] = 2;
		mapping[EvaluationStudantFilter.ALLOCATION_DATE.ordinal()] = 3;
		mapping[EvaluationStudantFilter.SUBMISSION_DATE.ordinal()] = 4;
		mapping[EvaluationStudantFilter.EVALUATION_DATE.ordinal()] = 5;
	}
}
