/*
 * Maps ONTAP switch-role strings to enum constants. toZapiValue and toOntapValue both return the
 * same stored string. fromOntapValue delegates to OntapEnumUtils and passes BARD_UNMAPPED, whose
 * value is null, together with the input.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum StorageSwitchRole implements OntapEnum<String> {

    PRIMARY("primary"),
    SUBORDINATE("subordinate"),
    UNKNOWN("unknown"),
    BARD_UNMAPPED(null);

    private String ontapValue;

    private StorageSwitchRole(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toZapiValue() {
        return ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    public static StorageSwitchRole fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(StorageSwitchRole.class, BARD_UNMAPPED, ontapValue);
    }

};
