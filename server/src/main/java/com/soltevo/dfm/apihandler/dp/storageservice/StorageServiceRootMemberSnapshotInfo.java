/*
 * Pairs a storage-service root member with snapshot information in a mutable holder. Its
 * with-methods set a field and return the same instance, so both values can be filled in one
 * chained expression.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

public class StorageServiceRootMemberSnapshotInfo {
    private StorageServiceRootMemberInfo rootMemberInfo;
    private SnapshotInfo snapshotInfo;

    public StorageServiceRootMemberInfo getRootMemberInfo() {
        return rootMemberInfo;
    }

    /**
     * Returns this rather than a copy, so chained calls all modify one object.
     */
    public StorageServiceRootMemberSnapshotInfo withRootMemberInfo(StorageServiceRootMemberInfo rootMemberInfo) {
        this.rootMemberInfo = rootMemberInfo;
        return this;
    }

    public SnapshotInfo getSnapshotInfo() {
        return snapshotInfo;
    }

    public StorageServiceRootMemberSnapshotInfo withSnapshotInfo(SnapshotInfo snapshotInfo) {
        this.snapshotInfo = snapshotInfo;
        return this;
    }

}
