/*
 * Replaces all metadata of one subscription context with the pairs in the request. It resolves the
 * service, refuses one marked for deletion, and finds the subscription for the given context. It
 * checks the entry count, then each pair's name (not blank, at most 255 characters, unique in the
 * request) and value length (at most 16384 characters). The new set is assigned and saved only
 * after every pair passes. A failing pair throws before the subscription is changed.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.storageservice.Keyvalue;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionContextSetMetadataRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionContextSetMetadataResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.platform.common.MetaDataField;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;

import jakarta.inject.Inject;

import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * API Handler for the Public API Storage Service Subscription Context Set Metadata.
 *
 */
class StorageServiceSubscriptionContextSetMetadataHandler implements APIHandler<StorageServiceSubscriptionContextSetMetadataRequest, StorageServiceSubscriptionContextSetMetadataResponse> {

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    /**
     * Hibernate session used to save the subscription once its metadata set has been replaced.
     */
    @Inject
    private Session session;

    /**
     * The highest number of pairs allowed in one request, which is the whole metadata of a
     * context.
     */
    private static final int SUBSCRIPTION_CONTEXT_METADATA_MAX_COUNT = 16;

    /**
     * Field names longer than this many characters are rejected.
     */
    private static final int MAX_KEY_CHARACTER_COUNT = 255;

    /**
     * Field values longer than this many characters are rejected.
     */
    private static final int MAX_VALUE_CHARACTER_COUNT = 16384;

    @Override
    @Transactional
    public StorageServiceSubscriptionContextSetMetadataResponse handleRequest(StorageServiceSubscriptionContextSetMetadataRequest request) {

        StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(request.getStorageServiceResourceKey());

        // A service pending deletion cannot have its subscription metadata changed.
        APIHandlerValidate.validateFalse(storageService.isMarkedForDeletion(),
                ErrorEnum.E_STORAGE_SERVICE_MARKED_FOR_DELETION,
                MsgKey.STORAGESERVICE_MARKED_FOR_DELETION,
                storageService.getName());

        StorageServiceSubscription storageServiceSubscription = storageServiceApiHelper.validateSubscriptionContextAndGetSubscription(storageService,
                request.getSubscriptionContext());

        // The count check runs before any pair is read; 16 pairs pass, and 17 fail with both
        // numbers in the message.
        if (request.getMetadata().size() > SUBSCRIPTION_CONTEXT_METADATA_MAX_COUNT) {
            throw new APIException(ErrorEnum.E_MAX_ENTRY_COUNT_EXCEEDED,
                    MsgKey.STORAGESERVICE_SUBSCRIPTION_METADATA_ENTRY_LIMIT_EXCEEDED.localize(request.getMetadata().size(),
                            SUBSCRIPTION_CONTEXT_METADATA_MAX_COUNT));
        }

        // A fresh set, so the fields already stored are dropped, not merged; an empty metadata
        // list clears them all.
        Set<MetaDataField> metaDataSet = Sets.newHashSet();

        for (Keyvalue pair : request.getMetadata()) {
            MetaDataField metaDataField = new MetaDataField();
            // Blank names are rejected before the length and duplicate checks, which both read the
            // name.
            if (StringUtils.isBlank(pair.getFieldName())) {
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_META_DATA_KEY_BLANK.localize());
            }
            if (pair.getFieldName().length() > MAX_KEY_CHARACTER_COUNT) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_META_DATA_KEY_CHARACTERS_EXCEEDED.localize(
                                pair.getFieldName().length(), MAX_KEY_CHARACTER_COUNT));
            }

            // Compares the name with every earlier accepted pair using exact, case-sensitive
            // equality, so "Owner" and "owner" are both allowed.
            for (MetaDataField metadataField : metaDataSet) {
                if (metadataField.getFieldName().equals(pair.getFieldName())) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_DUPLICATE_METADATA_FIELD_NAME.localize(
                            pair.getFieldName()));
                }
            }

            metaDataField.setFieldName(pair.getFieldName());

            // The value has only a length limit; a blank value is accepted.
            if (pair.getFieldValue().length() > MAX_VALUE_CHARACTER_COUNT) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_META_DATA_VALUE_CHARACTERS_EXCEEDED.localize(
                                pair.getFieldValue().length(), MAX_VALUE_CHARACTER_COUNT));
            }

            metaDataField.setFieldValue(pair.getFieldValue());

            metaDataSet.add(metaDataField);
        }

        // Assigned only after the loop, so a pair that fails validation leaves the stored metadata
        // as it was.
        storageServiceSubscription.setMetaDataFields(metaDataSet);
        session.save(storageServiceSubscription);

        return new StorageServiceSubscriptionContextSetMetadataResponse();
    }
}
