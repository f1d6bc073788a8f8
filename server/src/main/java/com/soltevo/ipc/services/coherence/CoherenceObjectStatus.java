package com.soltevo.ipc.services.coherence;

/**
 * This class tells the status of a Coherence object, indicating if the object can be created in Coherence, should wait
 * before it can be created, or can be skipped. The accompanying change-record ID refers to the object's corresponding
 * change record.
 */
public class CoherenceObjectStatus {

    public enum ObjStatus {
        /**
         * Indicate the object can be created.
         */
        CREATE,

        /**
         * Indicate the object should wait before it can be created.
         */
        WAIT,

        /**
         * Indicate the object creation can be skipped.
         */
        SKIP;
    }

    private final ObjStatus objStatus;

    /**
     * Change record ID; may be null.
     */
    private final Long changeRecordId;

    /**
     * Both arguments are stored as given; changeRecordId stays null when no record is associated.
     */
    public CoherenceObjectStatus(ObjStatus objStatus, Long changeRecordId) {
        this.objStatus = objStatus;
        this.changeRecordId = changeRecordId;
    }

    public CoherenceObjectStatus(ObjStatus objStatus) {
        this(objStatus, null);
    }

    public ObjStatus getObjStatus() {
        return objStatus;
    }

    public Long getChangeRecordId() {
        return changeRecordId;
    }
}
