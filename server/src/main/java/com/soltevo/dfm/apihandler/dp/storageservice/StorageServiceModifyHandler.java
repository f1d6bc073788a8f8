/*
 * Applies a partial update to a storage service and persists it through an asynchronous job,
 * returning the job id rather than the updated object. Within one transaction, it resolves the
 * service, takes a write lock on it and rejects services marked for deletion. It then copies each
 * supplied field and, if given, replaces the topology. The lock request is used twice: its unlock
 * tasks are appended to the job's task graph, and the completion handler also releases it when the
 * job ends.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.storageservice.StorageServiceModifyRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceModifyResponse;
import com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.util.EmailValidator;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.concurrency.LockRequest;
import com.soltevo.dfm.protect.concurrency.StorageServiceLockHelper;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;

import jakarta.inject.Inject;
import jakarta.mail.internet.AddressException;

import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

class StorageServiceModifyHandler
        implements APIHandler<StorageServiceModifyRequest, StorageServiceModifyResponse> {

    @Inject
    private JobEngine jobEngine;
    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;
    @Inject
    private StorageServiceLockHelper storageServiceLockHelper;
    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;
    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;

    @Override
    @Transactional
    public StorageServiceModifyResponse handleRequest(StorageServiceModifyRequest request) {
        //Validating and getting storage service object from resourceKey
        StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(request.getStorageServiceResourceKey());
        // The write lock is requested before any field is changed, so concurrent operations on the
        // same service are held off while the edits are made and saved.
        LockRequest lockRequest = storageServiceLockHelper.storageServiceLock(storageService, LockRequest.LockType.WRITE_LOCK);
        //If storageService in marked-for-deletion state, throw exception.
        APIHandlerValidate.validateFalse(storageService.isMarkedForDeletion(), ErrorEnum.E_STORAGE_SERVICE_MARKED_FOR_DELETION,
                MsgKey.STORAGESERVICE_MARKED_FOR_DELETION, storageService.getName());

        // Null means "leave unchanged" for each scalar field. Any non-null value, including an
        // empty string, replaces the current one.
        if (request.getStorageServiceName() != null) {
            //setting name to storage service object
            storageService.setName(request.getStorageServiceName());
        }
        if (request.getStorageServiceOwner() != null) {
            //setting owner to storage service object
            storageService.setOwner(request.getStorageServiceOwner());
        }
        if (request.getStorageServiceDescription() != null) {
            //setting description to storage service object
            storageService.setDescription(request.getStorageServiceDescription());
        }
        // Only a list that CollectionUtils does not treat as empty replaces the contacts, so this
        // request cannot clear them.
        if (!CollectionUtils.isEmpty(request.getStorageServiceContactList())) {
            try {
                //setting contact list to storage service object
                Set<String> contactSet = Sets.newHashSet(request.getStorageServiceContactList());
                for (String contact : contactSet) {
                    // Every address is checked before setContacts, so one bad address leaves the
                    // old contacts untouched. The AddressException becomes an invalid-input API
                    // error.
                    EmailValidator.validate(contact);
                }
                storageService.setContacts(contactSet);
            } catch (AddressException e) {
                throw new APIException(ErrorEnum.EINVALIDINPUT, e.getMessage(), e);
            }
        }
        if (request.getStorageServiceClientTag() != null) {
            //setting clientTag to storage service object
            storageService.setClientTag(request.getStorageServiceClientTag());
        }
        // A supplied topology is validated against the service, and its root node is then checked
        // against the existing one. Only then are the current connections and nodes deleted and
        // the requested topology translated onto the service.
        if (request.getStorageServiceTopologyInfo() != null) {
            //validation of topologyInfo passed to method
            StorageServiceTopologyNodeInfo rootNodeInfo = storageServiceApiHelper.createStorageServiceModifyValidator(storageService).validateTopologyInfo(request.getStorageServiceTopologyInfo());
            //The root node of the requested topology must be the existing root node
            if (!(storageService.getRootNode().getResourceKey().equals(rootNodeInfo.getNodeResourceKey()))) {
                // The error message names the existing root key, the service name and the
                // requested root key.
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_MODIFY_INPUT_ROOT_NODE_RESOURCE_KEY_IS_DIFFERENT.localize(
                        storageService.getRootNode().getResourceKey(), storageService.getName(), rootNodeInfo.getNodeResourceKey()));
            }
            //delete the existing topology from the storage service object, then translate the requested one onto it
            storageServiceApiHelper.deleteConnectionsAndNodes(storageService, request.getStorageServiceTopologyInfo());
            storageServiceApiHelper.storageServiceTopologyInfoTranslator(storageService, request.getStorageServiceTopologyInfo());
        }
        // The graph starts with the task that persists the service. The unlock tasks from the lock
        // request follow it.
        TaskGraph modifyTaskGraph = new TaskGraph();
        //Create ProtectionInfoTask to persist storage service object
        modifyTaskGraph.addTask(new ProtectionInfoTask(MsgKey.STORAGESERVICE_MODIFY_STORAGE_SERVICE.localize(storageService.getName()),
                storageService.getResourceKey(),
                storageService.getResourceKey()));
        modifyTaskGraph.append(lockRequest.getUnlockTaskGraph());
        // For example, a service named "ss1" gives the job name "modify(storageService=ss1)".
        String jobName = String.format("modify(storageService=%s)", storageService.getName());
        // A fresh handler is created for each job. It carries this request's lock so the lock is
        // released when the job completes.
        StorageServiceJobCompletionHandler jobCompletionHandler = new StorageServiceJobCompletionHandler();
        jobCompletionHandler.addLockRequest(lockRequest);
        Job modifyJob = new Job(jobName, JobType.PROTECT_STORAGE_SERVICE_MODIFY, JobCategory.PUBLIC, modifyTaskGraph)
                .withCompletionHandler(jobCompletionHandler);
        Job job = jobEngine.submit(modifyJob, jobTaskFailedListener);
        // The abort handler is registered as a completion listener for the submitted job's ID. The
        // task-failure listener was passed in at submit time.
        jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);
        return new StorageServiceModifyResponse().withJobId(job.getID().getRawID());
    }
}
