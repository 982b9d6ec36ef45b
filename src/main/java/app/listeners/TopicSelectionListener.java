/*
 * A marker interface that declares no methods for implementers.
 */
package app.listeners;

public interface TopicSelectionListener {
}
