/*
 * Mutable record of one shadow table's name, expiry time and bulk load state, with toString
 * printing all three.
 */
package com.soltevo.ipc.services.aggregation.domain;

/**
 * To track the trail of a copy shadow record: shadow table name, expiry time
 * and bulk load status(IN_PROGRESS, SUCCESS, FAILURE)
 *
 */
public class ShadowTrail {
    private String shadowTableName;
    /**
     * Plain long with no unit or clock fixed here; nothing in this class compares it with the
     * current time.
     */
    private long expiryTime;
    private ShadowTableBulkLoadState bulkLoadDone;
    
    public ShadowTrail(String shadowTableName, long expiryTime,
            ShadowTableBulkLoadState bulkLoadDone) {
        super();
        this.shadowTableName = shadowTableName;
        this.expiryTime = expiryTime;
        this.bulkLoadDone = bulkLoadDone;
    }

    public String getShadowTableName() {
        return shadowTableName;
    }

    public void setShadowTableName(String shadowTableName) {
        this.shadowTableName = shadowTableName;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    /**
     * Despite the is prefix, this returns the ShadowTableBulkLoadState, which may be null, rather
     * than a boolean; compare it against the constants.
     */
    public ShadowTableBulkLoadState isBulkLoadDone() {
        return bulkLoadDone;
    }

    public void setBulkLoadDone(ShadowTableBulkLoadState bulkLoadDone) {
        this.bulkLoadDone = bulkLoadDone;
    }
    
    @Override
    public String toString() {
        // Prints the enum constant name for the state, e.g. ShadowTrail [shadowTableName=t1,
        // expiryTime=100, bulkLoadDone=SUCCESS].
        return "ShadowTrail [shadowTableName=" + shadowTableName + ", expiryTime=" +
    expiryTime + ", bulkLoadDone=" + bulkLoadDone +"]";
    }
    
}
