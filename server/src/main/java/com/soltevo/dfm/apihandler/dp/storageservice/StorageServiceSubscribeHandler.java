/*
 * Subscribes volumes, or just a context, to a storage service and returns the id of a job that
 * carries the subscription tasks. handleRequest resolves the service and takes a read lock on it.
 * It then checks the service state, the context and each requested volume, and gets or creates the
 * subscription. createNewSubsciption builds one info task per volume and, in the same transaction,
 * adds the volume as a subscribed member and saves a subscribed event. The lock's unlock tasks are
 * appended to the end of the task graph, and the graph is submitted as a public job. Hibernate
 * stale-state and Spring duplicate-key exceptions are both rethrown as the same database API
 * error, which names the service.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscribeRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscribeResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.StorageServiceSubscribedEventTypeController;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;
import com.soltevo.dfm.entity.protection.StorageServiceSubscriptionEntityManager;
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

import java.util.List;
import java.util.Set;

import org.hibernate.StaleStateException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;

/**
 * API Handler for the Public API Storage Service Subscribe.
 *
 */
class StorageServiceSubscribeHandler implements APIHandler<StorageServiceSubscribeRequest, StorageServiceSubscribeResponse> {

    /**
     * Adds each accepted volume to the subscription's member set inside createNewSubsciption.
     */
    @Inject
    private StorageServiceSubscriptionEntityManager subscriptionEntityManager;

    /**
     * Turns request resource keys into volume entities; the result is cast to FlexVol only after
     * the key's type has been checked as VOLUME.
     */
    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Saves the event spec that the subscribed-event controller builds, one event for each newly
     * added volume.
     */
    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private StorageServiceSubscribedEventTypeController storageServiceSubscribedEventTypeController;

    /**
     * Shared helper that finds the service, gets or creates the subscription, checks cluster
     * version and syncs the session.
     */
    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    /**
     * Supplies the read lock whose unlock task graph is appended last to the subscribe job.
     */
    @Inject
    private StorageServiceLockHelper storageServiceLockHelper;

    @Inject
    private JobEngine jobEngine;

    /**
     * Passed to the job engine at submit time, for failed tasks of the subscribe job.
     */
    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;

    /**
     * Registered by job id as a completion listener once the job has been submitted.
     */
    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;

    /**
     * Finds a volume that is already on a non-root node of this service, which blocks subscribing
     * it.
     */
    @Inject
    private StorageServiceNodeMemberEntityManager storageServiceNodeMemberEntityManager;

    /**
     * Checks that a volume's SnapLock type is compatible with the storage service.
     */
    @Inject
    private StorageServiceEntityManager storageServiceEntityManager;

    /**
     * All entity writes here share one transaction. The caller gets only the raw job id, not the
     * result of the job's tasks.
     */
    @Override
    @Transactional
    public StorageServiceSubscribeResponse handleRequest(StorageServiceSubscribeRequest request) {

        ResourceKey storageServiceResourceKey = request.getStorageServiceResourceKey();

        StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(storageServiceResourceKey);

        // The read lock is taken before the deletion and member checks, so they run while it is
        // held. This method does not release it; the unlock task graph appended to the job does.
        LockRequest lockRequest = storageServiceLockHelper.storageServiceLock(storageService,
                LockRequest.LockType.READ_LOCK);

        try {

            // A service marked for deletion is refused before anything is created for it.
            APIHandlerValidate.validateFalse(storageService.isMarkedForDeletion(),
                    ErrorEnum.E_STORAGE_SERVICE_MARKED_FOR_DELETION,
                    MsgKey.STORAGESERVICE_MARKED_FOR_DELETION,
                    storageService.getName());

            // A null or empty member list becomes an empty list, which means a context-only
            // subscription.
            List<ResourceKey> inputMemberList = CollectionUtils.isEmpty(request.getSubscriptionMembers()) ? Lists.<ResourceKey> newArrayList()
                    : request.getSubscriptionMembers();

            // Validate context.
            APIHandlerValidate.validateNotBlank(request.getSubscriptionContext(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_INPUT_SUBSCRIPTION_CONTEXT_CANNOT_BE_BLANK);

            // The third argument is true only when no members were given. The returned
            // subscription is used below for the already-subscribed check and receives the new
            // members.
            StorageServiceSubscription subscription = storageServiceApiHelper.createOrRetrieveStorageServiceSubscription(
                    storageService,
                    request.getSubscriptionContext(),
                    CollectionUtils.isEmpty(inputMemberList));

            // A set, so a volume listed more than once is processed once, as FlexVol equality
            // decides.
            Set<FlexVol> inputVolumes = Sets.newHashSet();

            // Validate each member; only volumes are accepted.
            for (ResourceKey newMember : inputMemberList) {
                // Rejects non-volume keys before the lookup and the FlexVol cast on the next line.
                APIHandlerValidate.validateType(newMember, ResourceType.VOLUME);
                FlexVol vol = (FlexVol) keyedResourceEntityManager.findRequiredObjectByResourceKey(newMember);

                APIHandlerValidate.validateTrue(
                        storageServiceEntityManager.validateSnapLockType(vol, storageService),
                        ErrorEnum.EINVALIDMEMBER,
                        MsgKey.STORAGESERVICE_INVALID_MEMBER,
                        newMember);

                APIHandlerValidate.validateNotNull(vol,
                        ErrorEnum.EOBJECTNOTFOUND,
                        MsgKey.STORAGESERVICE_SUBSCRIPTION_MEMBER_OBJECT_NOT_FOUND, newMember);

                // A null precommit flag counts as false, so only an explicit true rejects the
                // volume.
                boolean validateCondition = vol.getIsCftPrecommit() != null && vol.getIsCftPrecommit();

                APIHandlerValidate.validateFalse(
                        validateCondition,
                        ErrorEnum.E_OBJECT_IN_PRECOMMIT_STATE,
                        MsgKey.STORAGESERVICE_SUBSCRIPTION_MEMBER_OBJECT_IN_PRECOMMIT_STATE, newMember);

                // Per-volume cluster version check, done by the helper with the given error code
                // and message key.
                storageServiceApiHelper.validateSubscribedMemberClusterVersion(vol,
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_SUBSCRIPTION_MEMBER_PREVENTS_RR);

                inputVolumes.add(vol);
            }

            // Besides building tasks, this writes members and events, and it throws if a volume is
            // already subscribed or is on a non-root node.
            TaskGraph subscribeTaskGraph = createNewSubsciption(storageService, inputVolumes, subscription);

            // Runs after the member and event writes and inside the try, so a duplicate-key or
            // stale-state failure it raises reaches the catch blocks below.
            storageServiceApiHelper.syncSessionStateWithDatabase();

            // Appended after the subscribe tasks, so the lock is released only at the end of the
            // job's graph.
            subscribeTaskGraph.append(lockRequest.getUnlockTaskGraph());

            // Create and start the job.
            String jobName = String.format("subscribe(storageService=%s)", storageService.getName());
            // For a service named Gold, the job name is "subscribe(storageService=Gold)".
            StorageServiceJobCompletionHandler jobCompletionHandler = new StorageServiceJobCompletionHandler();
            Job subscribeJob = new Job(jobName,
                    JobType.PROTECT_STORAGE_SERVICE_SUBSCRIBE,
                    JobCategory.PUBLIC,
                    subscribeTaskGraph)
                    .withCompletionHandler(jobCompletionHandler);

            // The failed-task listener is supplied at submit; the abort handler is registered
            // afterwards on the id of the job returned by submit.
            Job job = jobEngine.submit(subscribeJob, jobTaskFailedListener);
            jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);

            return new StorageServiceSubscribeResponse().withJobId(job.getID().getRawID());

        } catch (DuplicateKeyException ex) {
            // The API exception carries the caught exception's cause, not the exception itself;
            // its message is in the localized text.
            throw new APIException(ErrorEnum.EDATABASEERROR,
                    MsgKey.STORAGESERVICE_DATABASE_DUPLICATE_KEY_VIOLATION.localize(
                            storageService.getName(), ex.getMessage()),
                    ex.getCause());
        } catch (StaleStateException ex) {
            // Same error and message as the duplicate-key case, so callers cannot tell the two
            // failures apart.
            throw new APIException(ErrorEnum.EDATABASEERROR,
                    MsgKey.STORAGESERVICE_DATABASE_DUPLICATE_KEY_VIOLATION.localize(
                            storageService.getName(), ex.getMessage()),
                    ex.getCause());
        }
    }

    /**
     * This method subscribes new members to the Storage service based on the context.
     * @param storageService storage  service
     * @param inputVolumes list of {@link FlexVol} that are given as input.
     * @param subscription provided or created {@link StorageServiceSubscription}
     * @return {@link TaskGraph} representing a subscription list.
     */
    private TaskGraph createNewSubsciption(StorageService storageService, Set<FlexVol> inputVolumes,
                                           StorageServiceSubscription subscription) {
        // Builds the job's info tasks and persists membership. An empty volume set yields exactly
        // one context-only task. Otherwise each volume adds one task, one member and one event.
        TaskGraph subscribeTaskGraph = new TaskGraph();

        // If we are subscribing to just the context then no new volumes are present.
        if (inputVolumes.isEmpty()) {
            // With no volume, the service's resource key is used as both keys of the task.
            subscribeTaskGraph.addTask(new ProtectionInfoTask(
                    MsgKey.STORAGESERVICE_SUBSCRIBING_TO_STORAGE_SERVICE_WITH_CONTEXT_ONLY.localize(
                            subscription.getContext(), storageService.getName()),
                    storageService.getResourceKey(), storageService.getResourceKey()));
        }

        for (FlexVol vol : inputVolumes) {

            // The task is added before the checks below; if a check throws, the request fails and
            // the graph is never submitted.
            subscribeTaskGraph.addTask(new ProtectionInfoTask(
                    MsgKey.STORAGESERVICE_SUBSCRIBING_VOLUME_TO_STORAGE_SERVICE_WITH_CONTEXT.localize(
                            vol.getName(), storageService.getName(), subscription.getContext()),
                    vol.getResourceKey(), storageService.getResourceKey()));

            // Check if the volume is already a member in this subscription.
            if (subscription.hasMember(vol)) {
                // A volume already in this same subscription fails the whole request, including
                // volumes handled earlier in the loop, since all share the transaction.
                throw new APIException(
                        ErrorEnum.E_OBJECT_ALREADY_SUBSCRIBED,
                        MsgKey.STORAGESERVICE_OBJECT_ALREADY_SUBSCRIBED.localize(vol.getFullName(),
                                 storageService.getName(),  subscription.getContext()));
            }

            // Reject the volume if it is already a member of a non-root node of this storage service.
            StorageServiceNodeMember nodeMember = storageServiceNodeMemberEntityManager
                    .findNonRootNodeMemberByVolume(storageService, vol);

            // A volume already on another node of this service is rejected; the message names that
            // node.
            if (nodeMember != null) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_OBJECT_ALREADY_PRESENT_ON_DIFFERENT_NODE.localize(
                                 vol.getFullName(), nodeMember.getNode().getFullName(),
                                 storageService.getName()));
            }

            // Persistence model updates.
            subscriptionEntityManager.addSubscribedMember(subscription, vol);
            // event creation
            eventEntityManager.createAndSaveEvent(
                    storageServiceSubscribedEventTypeController.createEventSpec(storageService,
                            vol, subscription.getContext()));
        }
        // The graph is returned without the unlock tasks, which the caller appends.
        return subscribeTaskGraph;
    }
}
