package in.privevex.models;

import java.util.Comparator;

/**
 * A sector, company, product or service entry. SORT orders the display names and
 * SORT_BY_A_TO_Z the models the same way, so both lists keep one order.
 */
public final class ScpsModel {

    public String scpsId;
    public String scpsName;

    public ScpsModel() {
    }

    public final String getScpsId() {
        return this.scpsId;
    }

    public static final Comparator<String> SORT = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            return a.compareToIgnoreCase(b);
        }
    };

    public static final Comparator<ScpsModel> SORT_BY_A_TO_Z = new Comparator<ScpsModel>() {
        @Override
        public int compare(ScpsModel a, ScpsModel b) {
            return SORT.compare(a.scpsName, b.scpsName);
        }
    };
}
