package app.core.contracts;


/**
 * What BaseDatabaseAccess offers its callers.
 */
public interface DatabaseAccess {
    void checkOpen();
}
