/*
 * Handles a storage-service unsubscribe request by validating the service and the subscription
 * context, choosing which subscribed root members to remove, and submitting an asynchronous job
 * that removes them. handleRequest runs in one transaction and performs every validation before it
 * takes a read lock on the service. submitStorageServiceUnsubscribeJob then builds a task graph of
 * an info task, a removal task that follows it and the lock's unlock graph, and returns the job id
 * that the response carries.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.concurrency.LockRequest;
import com.soltevo.dfm.protect.concurrency.StorageServiceLockHelper;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;
import com.soltevo.dfm.protect.task.RemoveRootMemberInfosFromSubscriptionTask;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

class StorageServiceUnsubscribeHandler implements APIHandler<StorageServiceUnsubscribeRequest, StorageServiceUnsubscribeResponse> {

    @Inject
    private JobEngine jobEngine;

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Inject
    private StorageServiceLockHelper storageServiceLockHelper;

    /**
     * Handed to the job engine together with each submitted job.
     */
    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;

    /**
     * Registered as a completion listener on the id of each submitted job.
     */
    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;

    @Override
    @Transactional
    public StorageServiceUnsubscribeResponse handleRequest(final StorageServiceUnsubscribeRequest request) {

        // Any validation failure here or below ends the request by exception before a lock is
        // taken or a job exists.
        StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(request.getStorageServiceResourceKey());
        String context = request.getSubscriptionContext();
        // A blank context is rejected with EINVALIDINPUT.
        APIHandlerValidate.validateNotBlank(context, ErrorEnum.EINVALIDINPUT,
                MsgKey.STORAGESERVICE_SUBSCRIPTION_CONTEXT_NOT_SPECIFIED, context);
        // A service that is marked for deletion cannot be unsubscribed from, even if the
        // subscription exists.
        APIHandlerValidate.validateFalse(storageService.isMarkedForDeletion(), ErrorEnum.E_STORAGE_SERVICE_MARKED_FOR_DELETION,
                MsgKey.STORAGESERVICE_MARKED_FOR_DELETION, storageService.getName());

        final StorageServiceSubscription subscription = storageServiceApiHelper.validateSubscriptionContextAndGetSubscription(storageService,
                context);
        List<ResourceKey> inputMemberList = request.getSubscriptionMembers();
        Set<StorageServiceRootMemberInfo> subscribedRootMemberInfos;
        // Each given volume key must map to a root member of this subscription. One key with no
        // match raises E_OBJECT_NOT_SUBSCRIBED and aborts the whole request, so a partial
        // unsubscribe never starts. The result is a Set, so equal root member infos appear in it
        // only once.
        if (!CollectionUtils.isEmpty(inputMemberList)) {
            subscribedRootMemberInfos = CollectionUtils.<ResourceKey, StorageServiceRootMemberInfo>transformIntoSet(inputMemberList,
                    new Function<ResourceKey, StorageServiceRootMemberInfo>() {
                        @Override
                        public StorageServiceRootMemberInfo apply(ResourceKey inputVolumeResourceKey) {
                            // Checking if volume is in one of the root members
                            // in the context
                            StorageServiceRootMemberInfo rootMemberInfo = subscription
                                    .getInfoForRootMemberByVolumeResourceKey(inputVolumeResourceKey);
                            APIHandlerValidate.validateNotNull(rootMemberInfo, ErrorEnum.E_OBJECT_NOT_SUBSCRIBED,
                                    MsgKey.STORAGESERVICE_OBJECT_NOT_SUBSCRIBED_WITH_CONTEXT, inputVolumeResourceKey.toString(),
                                    storageService.getName(), context);
                            return rootMemberInfo;
                        }
                    });
        } else {
            // With no members given, the job targets every root member of the subscription.
            subscribedRootMemberInfos = subscription.getRootMemberInfos();
        }

        // The read lock is taken after the validations above and is released only by the unlock
        // task graph appended to the job; it is also handed to the job completion handler.
        LockRequest lockRequest = storageServiceLockHelper.storageServiceLock(storageService, LockRequest.LockType.READ_LOCK);
        // The response carries only the raw job id, so the removal happens after this call
        // returns.
        StorageServiceUnsubscribeResponse response = new StorageServiceUnsubscribeResponse().withJobId(
                submitStorageServiceUnsubscribeJob(lockRequest, subscription, subscribedRootMemberInfos).getRawID());
        return response;
    }

    private Identifier<Job> submitStorageServiceUnsubscribeJob(LockRequest lockRequest, StorageServiceSubscription subscription,
            Set<StorageServiceRootMemberInfo> rootMemberInfos) {

        TaskGraph unsubscribeTaskGraph = new TaskGraph();
        Task unsubscribeInfoTask = null;
        // With members, the info task is tied to the initial volume of whichever member the set's
        // iterator yields first. With an empty set, the service's own key is used in both
        // positions.
        if (!rootMemberInfos.isEmpty()) {
            unsubscribeInfoTask = new ProtectionInfoTask(
                    MsgKey.STORAGESERVICE_UNSUBSCRIBING_VOLUMES_FROM_STORAGE_SERVICE.localize(subscription.getContext(),
                            subscription.getStorageService().getName()), rootMemberInfos.iterator()
                            .next().getRootNodeMember().getInitialVolumeResourceKey(), subscription.getStorageService().getResourceKey());
        } else {
            unsubscribeInfoTask = new ProtectionInfoTask(
                    MsgKey.STORAGESERVICE_UNSUBSCRIBING_VOLUMES_FROM_STORAGE_SERVICE.localize(subscription.getContext(),
                            subscription.getStorageService().getName()), subscription.getStorageService()
                            .getResourceKey(), subscription.getStorageService().getResourceKey());
        }
        unsubscribeTaskGraph.addTask(unsubscribeInfoTask);
        // The predecessor link makes the removal task run only after the info task.
        unsubscribeTaskGraph.addTask(
                new RemoveRootMemberInfosFromSubscriptionTask(rootMemberInfos, subscription)).withPredecessor(
                unsubscribeInfoTask);
        // Appending the unlock graph puts the lock release inside the same job as the removal.
        unsubscribeTaskGraph.append(lockRequest.getUnlockTaskGraph());

        // For a service named gold and a context ctx1, the job name is
        // unsubscribe(storageService=gold, context=ctx1).
        String jobName = String.format("unsubscribe(storageService=%s, context=%s)",
                subscription.getStorageService().getName(), subscription.getContext());
        StorageServiceJobCompletionHandler jobCompletionHandler = new StorageServiceJobCompletionHandler();
        // The completion handler also receives the lock request, so it is tied to the job's end as
        // well as to the unlock graph.
        jobCompletionHandler.addLockRequest(lockRequest);
        Job unsubscribeJob = new Job(jobName, JobType.PROTECT_STORAGE_SERVICE_UNSUBSCRIBE, JobCategory.PUBLIC, unsubscribeTaskGraph)
                .withCompletionHandler(jobCompletionHandler);
        // The abortion handler is registered on the id of the job returned by submit, and that id
        // is also the method's result.
        final Job job = jobEngine.submit(unsubscribeJob, jobTaskFailedListener);
        jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);
        return job.getID();
    }
}
