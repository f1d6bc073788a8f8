/*
 * Lists replication relationship types with their strings and converts a connection type string
 * into one of them. It also reports whether a type is one of the two mirror kinds.
 * fromDFMConnectionType returns BARD_UNMAPPED, which has a null string, for any input it does not
 * match.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;

@RuntimeRetainedGwtCompatible
public enum SnapMirrorRelationshipType implements OntapEnum<String> {
    DATA_PROTECTION("data_protection"),
    EXTENDED_DATA_PROTECTION("extended_data_protection"),
    LOAD_SHARING("load_sharing"),
    VAULT("vault"),
    RESTORE("restore"),
    TRANSITION_DATA_PROTECTION("transition_data_protection"),
    BARD_UNMAPPED(null)
    ;

    private String ontapValue;

    SnapMirrorRelationshipType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return this.ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    public static SnapMirrorRelationshipType fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(SnapMirrorRelationshipType.class, BARD_UNMAPPED, ontapValue);
    }

    /**
     * Calls equals on the argument, so a null connectionType throws NullPointerException. The
     * string from MIRROR's getType() yields DATA_PROTECTION, VAULT's yields VAULT,
     * VERSION_FLEXIBLE_MIRROR's yields EXTENDED_DATA_PROTECTION, and any other string yields
     * BARD_UNMAPPED.
     */
    public static SnapMirrorRelationshipType fromDFMConnectionType(String connectionType) {
        if (connectionType.equals(StorageServiceConnectionType.MIRROR.getType())) {
            return DATA_PROTECTION;
        } else if (connectionType.equals(StorageServiceConnectionType.VAULT.getType())) {
            return VAULT;
        } else if (connectionType.equals(StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR.getType())) {
            return EXTENDED_DATA_PROTECTION;
        } else {
            return BARD_UNMAPPED;
        }
    }

    /**
     * True only for DATA_PROTECTION and EXTENDED_DATA_PROTECTION; VAULT, LOAD_SHARING and the
     * remaining constants return false.
     */
    public boolean isSnapMirrorRelationshipType() {
        return this.equals(DATA_PROTECTION) || this.equals(EXTENDED_DATA_PROTECTION);
    }
}
