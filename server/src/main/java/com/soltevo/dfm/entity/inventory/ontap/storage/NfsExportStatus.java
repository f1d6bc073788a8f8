/*
 * Maps export status strings to constants; fromOntapValue resolves a raw string through the shared
 * helper and passes BARD_UNMAPPED as the fallback argument.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum NfsExportStatus implements OntapEnum<String> {
    ONLINE("online"),
    OFFLINE("offline"),
    BARD_UNMAPPED("unknow");

    /**
     * Set once per constant by the constructor.
     */
    private String ontapValue;

    NfsExportStatus(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    /**
     * Returns the same string as toOntapValue.
     */
    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    public static NfsExportStatus fromOntapValue(final String ontapValue) {
        return OntapEnumUtils.fromOntapValue(NfsExportStatus.class, BARD_UNMAPPED, ontapValue);
    }

}
