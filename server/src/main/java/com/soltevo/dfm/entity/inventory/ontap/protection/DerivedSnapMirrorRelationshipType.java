/*
 * Maps the SnapMirror relationship type strings reported by ONTAP to enum constants and back, and
 * sorts the constants into asynchronous, synchronous and combined SnapMirror groups.
 * fromOntapValue turns a raw string into a constant, and toOntapValue and toZapiValue both return
 * the same stored string.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum DerivedSnapMirrorRelationshipType implements OntapEnum<String> {
    DATA_PROTECTION("data_protection"),
    EXTENDED_DATA_PROTECTION("extended_data_protection"),
    LOAD_SHARING("load_sharing"),
    VAULT("vault"),
    RESTORE("restore"),
    TRANSITION_DATA_PROTECTION("transition_data_protection"),
    SYNC_MIRROR_STRICT("sync_mirror_strict"),
    SYNC_MIRROR("sync_mirror"),
    MIRROR_VAULT("mirror_vault"),
    /**
     * Its ontap value is null, so toOntapValue and toZapiValue both return null for this constant.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    DerivedSnapMirrorRelationshipType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    public static DerivedSnapMirrorRelationshipType fromOntapValue(final String ontapValue) {
        // Passes the enum class, BARD_UNMAPPED and the raw string to the shared OntapEnumUtils
        // lookup.
        return OntapEnumUtils.fromOntapValue(DerivedSnapMirrorRelationshipType.class, BARD_UNMAPPED, ontapValue);
    }

    public boolean isAsyncSnapMirrorRelationshipType(){
        return (this.equals(DATA_PROTECTION) ||
                this.equals(EXTENDED_DATA_PROTECTION));
    }

    public boolean isSyncSnapMirrorRelationshipType(){
        return (this.equals(SYNC_MIRROR_STRICT) ||
                this.equals(SYNC_MIRROR));
    }

    /**
     * True for exactly the four constants that the async and sync checks accept between them. The
     * other six return false from all three checks, TRANSITION_DATA_PROTECTION included.
     */
    public boolean isSnapMirrorRelationshipType(){
        return (this.equals(DATA_PROTECTION) ||
                this.equals(EXTENDED_DATA_PROTECTION) ||
                this.equals(SYNC_MIRROR_STRICT) ||
                this.equals(SYNC_MIRROR));
    }
}
