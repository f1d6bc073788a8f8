/*
 * Reports whether a snapshot has expired. After the snapshot resource key is validated through the
 * storage service helper, an expire record is looked up by that key, and the answer is true
 * exactly when such a record exists.
 */
package com.soltevo.dfm.apihandler.snapshot;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.snapshot.SnapshotHasExpiredRequest;
import com.soltevo.dfm.api.snapshot.SnapshotHasExpiredResponse;
import com.soltevo.dfm.apihandler.dp.storageservice.StorageServiceApiHelper;
import com.soltevo.dfm.entity.protection.SnapshotExpireEntityManager;
import com.soltevo.dfm.entity.protection.SnapshotExpireRecord;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no state beyond its two injected collaborators.
 */
class SnapshotHasExpiredHandler
    implements APIHandler<SnapshotHasExpiredRequest, SnapshotHasExpiredResponse> {

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Inject
    private SnapshotExpireEntityManager snapshotExpireEntityManager;

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public SnapshotHasExpiredResponse handleRequest(SnapshotHasExpiredRequest request) {
        ResourceKey snapshotResourceKey = request.getSnapshotResourceKey();

        // validate request
        storageServiceApiHelper.validateSnapshotResourceKeyAndGetSnapshotInfo(snapshotResourceKey);

        // Only the presence of the record matters and its contents are never read, so a missing
        // record means not expired.
        SnapshotExpireRecord snapshotExpireRecord = snapshotExpireEntityManager
                        .findBySnapshotResourceKey(snapshotResourceKey);

        // build response
        return new SnapshotHasExpiredResponse().withExpirationStatus(snapshotExpireRecord != null);
    }
}
