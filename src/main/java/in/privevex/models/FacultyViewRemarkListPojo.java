/*
 * Declares an empty final class with no fields or methods.
 */
package in.privevex.models;

public final class FacultyViewRemarkListPojo {
}
