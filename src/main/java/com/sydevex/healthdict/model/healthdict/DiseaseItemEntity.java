/*
 * One disease of the library, with its id, its name and the id of its type, all read through
 * getters only.
 */
package com.sydevex.healthdict.model.healthdict;

public class DiseaseItemEntity {

    private int id;
    private String name;
    /**
     * The id of the disease's type.
     */
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
