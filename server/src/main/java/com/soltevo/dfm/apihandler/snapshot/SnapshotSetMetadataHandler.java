/*
 * Replaces a snapshot's whole metadata set with the pairs in the request. After the key is
 * validated and the entry count is capped, a first pass checks each pair for a non-blank key, name
 * and value lengths and repeated keys. It updates the value of a matching existing entity or saves
 * a new one through the Hibernate session. A second pass deletes every existing entry whose name
 * is absent from the request, so an empty request list removes all metadata.
 */
package com.soltevo.dfm.apihandler.snapshot;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.snapshot.SnapshotSetMetadataRequest;
import com.soltevo.dfm.api.snapshot.SnapshotSetMetadataResponse;
import com.soltevo.dfm.api.typedefs.KeyValuePair;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.dp.storageservice.StorageServiceApiHelper;
import com.soltevo.dfm.entity.protection.SnapshotMetadata;
import com.soltevo.dfm.entity.protection.SnapshotMetadataEntityManager;

import jakarta.inject.Inject;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles SnapshotSetMetadata API
 */
class SnapshotSetMetadataHandler implements APIHandler<SnapshotSetMetadataRequest, SnapshotSetMetadataResponse> {

    /**
     * Used only to save entries for keys that had no stored metadata.
     */
    @Inject
    private Session session;

    @Inject
    private SnapshotMetadataEntityManager snapshotMetadataEntityManager;

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    // max number of key-value pairs allowed.
    @VisibleForTesting
    static final int MAX_METADATA_ENTRY_COUNT = 16;

    // max field name length allowed.
    @VisibleForTesting
    static final int MAX_FIELD_NAME_LENGTH = 255;

    // max field value length allowed.
    @VisibleForTesting
    static final int MAX_FIELD_VALUE_LENGTH = 16 * 1024;

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public SnapshotSetMetadataResponse handleRequest(SnapshotSetMetadataRequest request) {

        // The same key is validated, used to load existing entries and stamped onto any new
        // entries.
        ResourceKey snapshotResourceKey = request.getSnapshotResourceKey();

        // just validate request
        storageServiceApiHelper.validateSnapshotResourceKeyAndGetSnapshotInfo(snapshotResourceKey);

        // check max entry count
        int inputSize = request.getMetadata().size();
        // The limit is checked before anything is loaded or changed; for example, 16 pairs pass
        // and 17 are rejected.
        if (inputSize > MAX_METADATA_ENTRY_COUNT) {
            throw new APIException(ErrorEnum.E_MAX_ENTRY_COUNT_EXCEEDED,
                            MsgKey.SNAPSHOT_METADATA_MAX_ENTRY_COUNT_EXCEEDED.localize(inputSize));
        }

        // get current metadata list
        List<SnapshotMetadata> existingMetadataList =
                        snapshotMetadataEntityManager.findBySnapshotResourceKey(snapshotResourceKey);

        // Names accepted so far in this request, checked by a linear scan; with at most 16 pairs
        // the repeated comparisons stay small.
        List<String> processedKeys = Lists.newArrayList();

        // update loop
        for(KeyValuePair pair : request.getMetadata()) {
            String fieldName = pair.getKey();
            String fieldValue = pair.getValue();

            // validate - blank key
            if (StringUtils.isBlank(fieldName)) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                                MsgKey.SNAPSHOT_METADATA_KEY_BLANK.localize());
            }

            // validate - max size entry
            if (fieldName.length() > MAX_FIELD_NAME_LENGTH) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                                MsgKey.SNAPSHOT_METADATA_FIELD_NAME_TOO_LONG.localize(fieldName));
            }
            // Lengths are counted in chars, so the limit is 16 * 1024 = 16384; a value of 16385
            // characters is rejected.
            if (fieldValue.length() > MAX_FIELD_VALUE_LENGTH) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                                MsgKey.SNAPSHOT_METADATA_FIELD_VALUE_TOO_LONG.localize(fieldValue));
            }

            // validate - duplicate keys
            for (String processedKey : processedKeys) {
                // Uses equals, so the match is case-sensitive: "Owner" and "owner" count as
                // different keys.
                if (fieldName.equals(processedKey)) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT,
                                    MsgKey.SNAPSHOT_METADATA_DUPLICATE_KEY.localize(fieldName));
                }
            }

            processedKeys.add(fieldName);

            // search in existing list
            boolean found = false;
            // A linear search over the stored entries for the first one with the same field name.
            for (SnapshotMetadata existingMetadata : existingMetadataList) {
                if (!fieldName.equals(existingMetadata.getFieldName())) {
                    continue;
                }

                found = true;

                // update the field-value if not same
                if (!fieldValue.equals(existingMetadata.getFieldValue())) {
                    // The existing entity is changed in place rather than saved again, and an
                    // identical value leaves it untouched.
                    existingMetadata.setFieldValue(fieldValue);
                }

                // once found the corresponding existing entry, no need to check further
                break;
            }
            // No stored entry has this name, so a new entity tied to the snapshot key is created.
            if (!found) {
                // create new one
                session.save(SnapshotMetadata.create(snapshotResourceKey, fieldName, fieldValue));
            }

        }

        // delete other entries other than in the request
        for (SnapshotMetadata existingMetadata : existingMetadataList) {
            boolean found = false;

            // Scans the request pairs again rather than processedKeys; both hold the same names
            // once the first pass finished without throwing.
            for(KeyValuePair pair : request.getMetadata()) {
                if (pair.getKey().equals(existingMetadata.getFieldName())) {
                    found = true;
                    break;
                }
            }

            // For example, with stored keys a and b and a request holding only a, entry b is
            // deleted here.
            if (!found) {
                // Not found in request metadata, delete it.
                snapshotMetadataEntityManager.deleteSnapshotMetadata(existingMetadata);
            }
        }

        // The response is empty; the stored result is visible only through later reads of the
        // metadata.
        return new SnapshotSetMetadataResponse();
    }
}
