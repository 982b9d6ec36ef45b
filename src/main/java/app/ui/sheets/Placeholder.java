/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.ui.sheets;

public class Placeholder {
}
