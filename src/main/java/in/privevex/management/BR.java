package in.privevex.management;

/**
 * Ids of the bindable properties, as the data binding compiler would generate them. Only the id
 * for "every property" is named; the bindings use the numeric ids of single properties.
 */
public class BR {
    public static final int _all = 0;
}
