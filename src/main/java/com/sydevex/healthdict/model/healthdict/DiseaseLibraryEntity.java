package com.sydevex.healthdict.model.healthdict;

import java.util.List;

/**
 * The disease library as its zip holds it (disease.json): the types and the diseases of each.
 */
public class DiseaseLibraryEntity {

    private List<DiseaseTypeEntity> types;
    private List<DiseaseItemEntity> disease;

    public List<DiseaseTypeEntity> getTypes() {
        return types;
    }

    public List<DiseaseItemEntity> getDisease() {
        return disease;
    }
}
