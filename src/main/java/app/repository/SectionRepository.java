package app.repository;

/**
 * The type under which the app's storage is handed around; it asks for no members.
 */
public interface SectionRepository {
}
