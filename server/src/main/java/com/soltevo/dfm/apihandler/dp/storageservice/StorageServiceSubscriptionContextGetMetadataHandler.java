/*
 * Returns the metadata name/value pairs of one subscription context of a storage service, in a
 * read-only transaction. The helper finds the service from its key, then checks the context and
 * returns the matching subscription. Each of that subscription's MetaDataField entries is copied
 * into an API Keyvalue with the same name and value. No lock is taken and nothing is written.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.storageservice.Keyvalue;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionContextGetMetadataRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionContextGetMetadataResponse;
import com.soltevo.dfm.entity.platform.common.MetaDataField;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * API Handler for the Public API Storage Service Subscription Context Get Metadata.
 *
 */
class StorageServiceSubscriptionContextGetMetadataHandler implements APIHandler<StorageServiceSubscriptionContextGetMetadataRequest, StorageServiceSubscriptionContextGetMetadataResponse> {

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Override
    @Transactional(readOnly=true)
    public StorageServiceSubscriptionContextGetMetadataResponse handleRequest(StorageServiceSubscriptionContextGetMetadataRequest request) {

        // Fails the request through the helper if the key does not lead to a storage service; the
        // context lookup below needs the service.
        StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(request.getStorageServiceResourceKey());
        // Final so the anonymous Function below could capture it; the subscription supplies the
        // fields that are listed.
        final StorageServiceSubscription storageServiceSubscription = storageServiceApiHelper.validateSubscriptionContextAndGetSubscription(storageService,
                request.getSubscriptionContext());

        return new StorageServiceSubscriptionContextGetMetadataResponse().withMetadata(
                CollectionUtils.transformIntoList(storageServiceSubscription.getMetaDataFields(),
                        new Function<MetaDataField, Keyvalue>() {

                            @Override
                            public Keyvalue apply(MetaDataField input) {
                                // Only the field name and value are copied into the response
                                // entry.
                                return new Keyvalue().withFieldName(input.getFieldName()).withFieldValue(input.getFieldValue());
                            }
                        }));
    }
}
