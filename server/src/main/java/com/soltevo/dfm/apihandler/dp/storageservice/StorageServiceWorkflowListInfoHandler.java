/*
 * Returns every storage service workflow as API info records carrying name, type, description and
 * resource key. handleRequest loads the full list through the entity manager, with no filtering or
 * paging, and maps each entry through a shared stateless converter.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.storageservice.StorageServiceWorkflowInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceWorkflowListInfoRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceWorkflowListInfoResponse;
import com.soltevo.dfm.entity.protection.ServiceWorkflow;
import com.soltevo.dfm.entity.protection.ServiceWorkflowEntityManager;

import jakarta.inject.Inject;

import java.util.List;

class StorageServiceWorkflowListInfoHandler implements
        APIHandler<StorageServiceWorkflowListInfoRequest, StorageServiceWorkflowListInfoResponse> {

    @Inject
    private ServiceWorkflowEntityManager serviceWorkflowEntityManager;

    /**
     * Stateless, so one static instance is reused for every request.
     */
    private static final Function<ServiceWorkflow, StorageServiceWorkflowInfo> SERVICE_WORKFLOW_TO_STORAGE_SERVICE_WORKFLOW_INFO = new Function<ServiceWorkflow, StorageServiceWorkflowInfo>() {

        @Override
        public StorageServiceWorkflowInfo apply(final ServiceWorkflow serviceWorkflow) {
            return new StorageServiceWorkflowInfo().withStorageServiceWorkflowName(serviceWorkflow.getName())
                    .withStorageServiceWorkflowType(serviceWorkflow.getType())
                    .withStorageServiceWorkflowDescription(serviceWorkflow.getDescription())
                    .withStorageServiceWorkflowResourceKey(serviceWorkflow.getResourceKey());
        }

    };

    @Override
    public StorageServiceWorkflowListInfoResponse handleRequest(final StorageServiceWorkflowListInfoRequest request) {

        // The request's fields are never read, so every call returns the complete set of
        // workflows.
        List<ServiceWorkflow> listOfServiceWorkflows = serviceWorkflowEntityManager.findAllServiceWorkflows();
        return new StorageServiceWorkflowListInfoResponse().withStorageServiceWorkflows(CollectionUtils.transformIntoList(
                listOfServiceWorkflows, SERVICE_WORKFLOW_TO_STORAGE_SERVICE_WORKFLOW_INFO));
    }

}
