package in.privevex.models;

/**
 * The filter categories of the evaluation student list. values() gives the order in which the
 * list applies them, each narrowing the result of the one before.
 */
public enum EvaluationStudantFilter {
    STATUS,
    SECTION,
    ALLOCATION_DATE,
    SUBMISSION_DATE,
    EVALUATION_DATE
}
