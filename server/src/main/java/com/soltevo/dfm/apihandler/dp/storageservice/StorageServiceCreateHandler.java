/*
 * Creates a storage service in one transaction. The request is rejected if a service with the same
 * name exists. Otherwise a StorageService is built from the request's name, description, owner and
 * client tag, and its contact addresses are de-duplicated and validated. The topology is then
 * validated and translated into domain objects on the new service, and the resulting resource
 * pools are checked. The service is saved through the Hibernate session, a creation event is
 * recorded, and the new resource key is returned. Failures surface as APIException with
 * EINVALIDINPUT; because the method is transactional, an exception thrown after the save rolls the
 * save back too.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.storageservice.StorageServiceCreateRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceCreateResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.util.EmailValidator;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.StorageServiceCreateEventTypeController;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceEntityManager;

import jakarta.inject.Inject;
import jakarta.mail.internet.AddressException;

import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * APIHandler for processing {@link StorageServiceCreateRequest}s to create a {@link StorageService}.
 */
class StorageServiceCreateHandler implements
        APIHandler<StorageServiceCreateRequest, StorageServiceCreateResponse> {

    @Inject
    private Session session;

    @Inject
    private StorageServiceEntityManager storageServiceEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private StorageServiceCreateEventTypeController storageServiceCreateEventTypeController;

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Override
    @Transactional
    public StorageServiceCreateResponse handleRequest(StorageServiceCreateRequest request) {

        // check if storage service exists with name '$name'
        APIHandlerValidate.validateFalse(
                storageServiceEntityManager.storageServiceExists(request
                        .getStorageServiceName()), ErrorEnum.EINVALIDINPUT,
                MsgKey.STORAGESERVICE_DUPLICATE_STORAGE_SERVICE,
                request.getStorageServiceName());

        StorageService storageService = new StorageService()
                .<StorageService>withName(request.getStorageServiceName())
                .withDescription(request.getStorageServiceDescription())
                .withOwner(request.getStorageServiceOwner())
                .withClientTag(request.getStorageServiceClientTag());

        // Contacts are optional: a null or empty list leaves the contacts of the new service
        // untouched.
        if (!CollectionUtils.isEmpty(request.getStorageServiceContactList())) {
            try {
                Set<String> contactSet = Sets.newHashSet(request.getStorageServiceContactList());
                for (String contact : contactSet) {
                    EmailValidator.validate(contact);
                }

                // The set is stored only after every address has passed, so an invalid entry
                // leaves no contacts set.
                storageService.setContacts(contactSet);
            } catch (AddressException e) {
                // The mail parser's message becomes the API error text, wrapped as EINVALIDINPUT.
                throw new APIException(ErrorEnum.EINVALIDINPUT, e.getMessage(), e);
            }
        }

        // A missing topology is rejected before the validator runs, so the validator and the
        // translator never see null.
        APIHandlerValidate.validateNotNull(request.getStorageServiceTopologyInfo(), ErrorEnum.EINVALIDINPUT,
                MsgKey.STORAGESERVICE_TOPOLOGY_NOT_SPECIFIED);

        // Validate the topology info before translating it into domain objects.
        StorageServiceApiHelper.StorageServiceCreateValidator storageServiceCreateValidator =
                storageServiceApiHelper.new StorageServiceCreateValidator();
        storageServiceCreateValidator.validateTopologyInfo(request.getStorageServiceTopologyInfo());

        // Convert topologyInfo API objects into domain Objects.
        storageServiceApiHelper.storageServiceTopologyInfoTranslator(storageService, request
                .getStorageServiceTopologyInfo());

        // This check needs the translated nodes on storageService, so it must stay after the
        // translation call.
        APIHandlerValidate.validateTrue(
                storageServiceEntityManager.checkValidityOfResourcePools(storageService),
                ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_INVALID_RESOURCEPOOL_SET);

        // The save comes before the event is built and before the resource key is read for the
        // response.
        session.save(storageService);

        eventEntityManager
                .createAndSaveEvent(storageServiceCreateEventTypeController
                        .createEventSpec(storageService));

        return new StorageServiceCreateResponse().withStorageServiceResourceKey(storageService
                .getResourceKey());
    }
}
