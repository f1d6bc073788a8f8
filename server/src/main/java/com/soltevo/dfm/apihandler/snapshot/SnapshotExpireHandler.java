/*
 * Handles an API request to expire a snapshot named by a resource key. The helper first validates
 * the key and resolves it to the snapshot's details and its FlexVol, and only then does
 * SnapshotExpirationService receive the key with that pair. The method runs under @Transactional,
 * and the response is always an empty SnapshotExpireResponse.
 */
package com.soltevo.dfm.apihandler.snapshot;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.snapshot.SnapshotExpireRequest;
import com.soltevo.dfm.api.snapshot.SnapshotExpireResponse;
import com.soltevo.dfm.apihandler.dp.storageservice.StorageServiceApiHelper;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.protect.snapshot.SnapshotExpirationService;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.inject.Inject;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.transaction.annotation.Transactional;

class SnapshotExpireHandler implements APIHandler<SnapshotExpireRequest, SnapshotExpireResponse> {

    @Inject
    private SnapshotExpirationService snapshotExpirationService;

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Override
    @Transactional
    public SnapshotExpireResponse handleRequest(SnapshotExpireRequest request) {
        // Validation happens before expiry: expire is called only after this lookup returns a pair
        // of SnapshotInfo and its FlexVol.
        Pair<SnapshotInfo, FlexVol> snapshotInfo = storageServiceApiHelper
                .validateSnapshotResourceKeyAndGetSnapshotInfo(request.getSnapshotResourceKey());
        snapshotExpirationService.expire(request.getSnapshotResourceKey(), snapshotInfo);
        return new SnapshotExpireResponse();
    }

}
