/*
 * Returns the metadata stored for one snapshot as key-value pairs. handleRequest first passes the
 * snapshot resource key to the storage service helper only for its validation, and discards the
 * snapshot info it returns. It then loads the metadata entities stored under that same key and
 * maps each one through the static function into a KeyValuePair. All of this runs inside a
 * read-only transaction, since nothing is written.
 */
package com.soltevo.dfm.apihandler.snapshot;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.snapshot.SnapshotGetMetadataRequest;
import com.soltevo.dfm.api.snapshot.SnapshotGetMetadataResponse;
import com.soltevo.dfm.api.typedefs.KeyValuePair;
import com.soltevo.dfm.apihandler.dp.storageservice.StorageServiceApiHelper;
import com.soltevo.dfm.entity.protection.SnapshotMetadata;
import com.soltevo.dfm.entity.protection.SnapshotMetadataEntityManager;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Handler for SnapshotGetMetadata execution
 */
class SnapshotGetMetadataHandler implements
                APIHandler<SnapshotGetMetadataRequest, SnapshotGetMetadataResponse> {

    /**
     * Source of the stored metadata entities, looked up by snapshot resource key.
     */
    @Inject
    private SnapshotMetadataEntityManager snapshotMetadataEntityManager;

    /**
     * Used only to validate the snapshot resource key before any lookup.
     */
    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    // Internal helper function, which transforms Entity SnapshotMetadata to API bean KeyValuePair
    private static final Function<SnapshotMetadata, KeyValuePair> SNAPSHOT_METADATA_TO_KEY_VALUE_PAIR =
                    new Function<SnapshotMetadata, KeyValuePair>() {
                        // Stateless, so a single shared instance serves every request.
                        @Override
                        public KeyValuePair apply(SnapshotMetadata snapshotMetadata) {
                            // The entity's field name becomes the pair's key and its field value
                            // becomes the pair's value, with no further checks or conversion.
                            return new KeyValuePair()
                                            .withKey(snapshotMetadata.getFieldName())
                                            .withValue( snapshotMetadata.getFieldValue());
                        }
                    };

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    @Override
    public SnapshotGetMetadataResponse handleRequest(SnapshotGetMetadataRequest request) {

        // The same key is used both for validation and as the lookup key for the metadata, so a
        // key that passes validation is the one queried.
        ResourceKey snapshotResourceKey = request.getSnapshotResourceKey();

        // just validate the request
        storageServiceApiHelper.validateSnapshotResourceKeyAndGetSnapshotInfo(snapshotResourceKey);

        // fetch snapshot metadata list
        List<SnapshotMetadata> snapshotMetadataList = snapshotMetadataEntityManager
                        .findBySnapshotResourceKey(snapshotResourceKey);

        // transform into KeyValuePair list
        List<KeyValuePair> metadataKeyValuePairs = CollectionUtils.transformIntoList(snapshotMetadataList,
                        SNAPSHOT_METADATA_TO_KEY_VALUE_PAIR);

        // The response carries only the mapped pairs; the validated snapshot details are not
        // returned.
        return new SnapshotGetMetadataResponse().withMetadata(metadataKeyValuePairs);
    }
}
