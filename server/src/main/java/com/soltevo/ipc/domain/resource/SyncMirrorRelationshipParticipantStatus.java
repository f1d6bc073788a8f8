/*
 * Maps the three sync-mirror participant roles to camelCase text, which both toString and getType
 * return.
 */
package com.soltevo.ipc.domain.resource;

public enum SyncMirrorRelationshipParticipantStatus {
    SYNCMIRRORDESTINATION("syncMirrorDestination"),
    SYNCMIRRORSOURCE("syncMirrorSource"),
    NOTAPPLICABLE("notApplicable"),
    ;

    private String type;

    SyncMirrorRelationshipParticipantStatus(final String type) {
        this.type = type;
    }

    public String toString() {
        return this.type;
    }

    /**
     * Matches case-sensitively against that text. "syncMirrorSource" gives SYNCMIRRORSOURCE, while
     * null, "SYNCMIRRORSOURCE" or any unknown string gives NOTAPPLICABLE.
     */
    public static SyncMirrorRelationshipParticipantStatus fromStringValue(final String stringValue) {
        if (stringValue == null) {
            return NOTAPPLICABLE;
        }
        for (SyncMirrorRelationshipParticipantStatus value : SyncMirrorRelationshipParticipantStatus.values()) {
            if (stringValue.equals(value.toString())) {
                return value;
            }
        }
        return NOTAPPLICABLE;
    }

    public String getType() {
        return type;
    }
}
