/*
 * One disease type of the library: its id and name, read-only.
 */
package com.sydevex.healthdict.model.healthdict;

public class DiseaseTypeEntity {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
