/*
 * Declares an empty public class that has no fields or methods.
 */
package app.util;

public class AppMarker {
}
