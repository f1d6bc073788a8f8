package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Role of consituents in a FlexGroup.
 */
@RuntimeRetainedGwtCompatible
public enum ConstituentRole implements OntapEnum<String> {
    NAMESPACE("namespace"),
    /**
     * Holds file data.
     */
    DATA("data"),
    OLS("ols"),
    /**
     * Namespace mirror.
     */
    NS_MIRROR("ns_mirror"),
    /**
     * Unmapped role which is not supported by the version of ONTAP this code runs against.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    ConstituentRole(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    /**
     * The ZAPI value and the ontap value are the same string for every role.
     */
    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * Unrecognised or unmapped ONTAP strings resolve to BARD_UNMAPPED rather than failing, so
     * callers must handle that constant whose ontap value is null.
     */
    public static ConstituentRole fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(ConstituentRole.class,
            BARD_UNMAPPED, ontapValue);
    }
}
