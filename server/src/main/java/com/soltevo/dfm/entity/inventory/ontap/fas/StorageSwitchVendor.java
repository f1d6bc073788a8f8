/*
 * Converts ONTAP switch-vendor strings to constants and back. Both serialization methods return
 * the same lowercase string. fromOntapValue hands the class, the input and BARD_UNMAPPED, the one
 * constant with a null value, to OntapEnumUtils.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum StorageSwitchVendor implements OntapEnum<String> {

    BROCADE("brocade"),
    CISCO("cisco"),
    UNKNOWN("unknown"),
    BARD_UNMAPPED(null);

    private String ontapValue;

    private StorageSwitchVendor(String ontapValue) {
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

    public static StorageSwitchVendor fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(StorageSwitchVendor.class, BARD_UNMAPPED, ontapValue);
    }

}
