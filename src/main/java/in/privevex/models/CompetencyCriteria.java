/*
 * Plain id and name bean with no Parcel support; name starts as "" and id defaults to 0.
 */
package in.privevex.models;

public final class CompetencyCriteria {
    public int id;

    public String name;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public CompetencyCriteria() {
        this.name = "";
    }

}
