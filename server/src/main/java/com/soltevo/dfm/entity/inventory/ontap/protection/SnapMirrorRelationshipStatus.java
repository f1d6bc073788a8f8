/*
 * Enumerates the transfer activity statuses of a replication relationship as strings. The lookup
 * and the null-valued BARD_UNMAPPED constant follow the same pattern as
 * SnapMirrorRelationshipState, and toZapiValue returns the toOntapValue string.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum SnapMirrorRelationshipStatus implements  OntapEnum<String> {
    IDLE("idle"),
    TRANSFERRING("transferring"),
    CHECKING("checking"),
    QUIESCING("quiescing"),
    QUIESCED("quiesced"),
    QUEUED("queued"),
    PREPARING("preparing"),
    WAITING("waiting"),
    FINALIZING("finalizing"),
    ABORTING("aborting"),
    /**
     * Spelled "insync" and "outofsync" here but "in-sync" and "out-of-sync" in
     * SnapMirrorRelationshipState, so a string read for one enum does not match the other.
     */
    INSYNC("insync"),
    OUTOFSYNC("outofsync"),
    TRANSITIONING("transitioning"),
    BARD_UNMAPPED(null)
    ;
    private String ontapValue;

    SnapMirrorRelationshipStatus(String ontapValue) {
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

    public static SnapMirrorRelationshipStatus fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(SnapMirrorRelationshipStatus.class, BARD_UNMAPPED, ontapValue);
    }
}
