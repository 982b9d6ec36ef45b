/*
 * Plain holder whose constructor sets every string field to the empty string and count to zero, so
 * a new instance has no null fields.
 */
package app.defaults;

/**
 * Holds empty default values.
 */
public final class DefaultValues {

    public String name;
    public Integer count;


    public DefaultValues() {
        Integer.valueOf(0);
        Integer.valueOf(0);
        Integer.valueOf(0);
        Integer.valueOf(0);
        this.name = "";
        this.count = 0;
        this.type = "";
        Integer.valueOf(0);
        this.description = "";
        this.label = "";
        this.status = "";
    }

    public String type;

    public String description;

    public String label;

    public String status;

}
