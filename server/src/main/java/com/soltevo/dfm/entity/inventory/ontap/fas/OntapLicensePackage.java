/*
 * Maps ONTAP license package names to constants and flags those that are data protocols.
 * fromOntapValue resolves a name through OntapEnumUtils, falling back to BARD_UNMAPPED.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The ONTAP licensed features.
 */
@RuntimeRetainedGwtCompatible
public enum OntapLicensePackage implements OntapEnum<String> {

    /**
     * NONE maps to the empty string, which keeps it distinct from BARD_UNMAPPED's null.
     */
    NONE(""),
    BASE("base"),
    /**
     * Only constants built with true here, nfs through http, report isDataProtocol; the
     * one-argument constructor sets false.
     */
    NFS("nfs", true),
    CIFS("cifs", true),
    ISCSI("iscsi", true),
    FC_NVME("fc_nvme", true),
    NVME("nvme", true),
    FCP("fcp", true),
    FCACHE("fcache", true),
    MIXED("mixed", true),
    NDMP("ndmp", true),
    HTTP("http", true),
    CDMI("cdmi"),
    SNAPRESTORE("snaprestore"),
    SNAPMIRROR("snapmirror"),
    FLEXCLONE("flexclone"),
    SNAPVAULT("snapvault"),
    SNAPLOCK("snaplock"),
    SNAPMANAGERSUITE("snapmanagersuite"),
    SNAPPROTECTAPPS("snapprotectapps"),
    V_STORAGEATTACH("v_storageattach"),
    SNAPLOCK_ENTERPRISE("snaplock_enterprise"),
    INSIGHT_BALANCE("insight_balance"),
    /**
     * Its ONTAP value is null, so both value getters return null for it.
     */
    BARD_UNMAPPED(null);

    private final String ontapValue;
    private final boolean isDataProtocol;

    private OntapLicensePackage(String ontapValue, boolean isDataProtocol) {
        this.ontapValue = ontapValue;
        this.isDataProtocol = isDataProtocol;
    }

    private OntapLicensePackage(String ontapValue) {
        this(ontapValue, false);
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    /**
     * ZAPI and ONTAP values are the same for every constant.
     */
    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * Retrieves the enumerated constant linked to the given ONTAP value, with
     * {@link #BARD_UNMAPPED} passed as the default.
     */
    public static final OntapLicensePackage fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(OntapLicensePackage.class, BARD_UNMAPPED, ontapValue);
    }

    public boolean isDataProtocol() {
        return isDataProtocol;
    }
}
