/*
 * Destroys a storage service asynchronously. The handler validates the key, takes a write lock on
 * the service, marks it for deletion and returns the id of a submitted destroy job. The job's task
 * graph is built in order: first a no-op info task when the service has no root member infos, then
 * the artifact-removal tasks built around a task that removes the service entity, and last the
 * lock's unlock tasks. The same lock request also goes to the job's completion handler. The engine
 * gets a task-failure listener at submit time and an abort listener registered on the job id.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.ImmutableSet;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.storageservice.StorageServiceDestroyRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceDestroyResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfoEntityManager;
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
import com.soltevo.dfm.protect.task.RemoveStorageServiceTask;
import com.soltevo.dfm.protect.task.StorageArtifactsRemovalTaskBuilder;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/** APIHandler for processing {@link StorageServiceDestroyRequest}s to destroy {@link StorageService}s. */
class StorageServiceDestroyHandler
        implements APIHandler<StorageServiceDestroyRequest, StorageServiceDestroyResponse> {
    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceDestroyHandler.class);

    @Inject
    private StorageArtifactsRemovalTaskBuilder storageArtifactsRemovalTaskBuilder;

    @Inject
    private StorageServiceRootMemberInfoEntityManager rootMemberInfoEntityManager;

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Inject
    private StorageServiceLockHelper storageServiceLockHelper;

    @Inject
    private JobEngine jobEngine;

    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;

    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;

    /**
     * Only validation, locking and the deletion mark happen in this transaction; the actual
     * removal happens later in the submitted job.
     */
    @Override
    @Transactional
    public StorageServiceDestroyResponse handleRequest(StorageServiceDestroyRequest request) {
        // Validate inputs provided and retrieve the service to be destroyed
        final StorageService storageService = storageServiceApiHelper
                .validateAndGetStorageService(request.getStorageServiceResourceKey());

        /*
         * The lock request should happen before any changes are made to the Storage Service or underlying Protection.
         * This guarantees that no other job can make changes to the Storage Service during the lock-request-APIHandler,
         * between the different operations that make up this APIhandler.
         */
        LockRequest lockRequest = storageServiceLockHelper
                .storageServiceLock(storageService, LockRequest.LockType.WRITE_LOCK);

        // Mark Storage Service for deletion.
        storageService.setMarkedForDeletion(true);
        logger.debug("Storage service '%s' is marked for deletion", storageService.getName());

        // The response carries only the raw job id, so callers track the destruction through the
        // job.
        return new StorageServiceDestroyResponse().withJobId(submitStorageServiceDestroyJob(lockRequest,
                storageService).getRawID());
    }

    private Identifier<Job> submitStorageServiceDestroyJob(LockRequest lockRequest, StorageService storageService) {
        TaskGraph destroyTaskGraph = new TaskGraph();

        // Adds a task to delete storage artifacts
        final Set<StorageServiceRootMemberInfo> rootMemberInfos =
                ImmutableSet.copyOf(rootMemberInfoEntityManager.getRootMemberInfos(storageService));

        if (rootMemberInfos.isEmpty()) {

            // This implies that there exist no replications of this storage service
            // make a noop
            destroyTaskGraph.addTask(new ProtectionInfoTask(
                    MsgKey.STORAGESERVICE_DESTROY_ARTIFACTS_AND_STORAGE_SERVICE.localize(storageService
                            .getName()), storageService.getResourceKey(), storageService.getResourceKey()));
        }

        final Task entityRemoverTask = new RemoveStorageServiceTask(storageService);
        // The entity remover task is handed to the builder, along with an empty set as the last
        // argument, and the resulting graph is appended after any no-op info task.
        destroyTaskGraph.append(storageArtifactsRemovalTaskBuilder.build(rootMemberInfos, entityRemoverTask,
                Collections.emptySet()));

        // Unlock tasks
        destroyTaskGraph.append(lockRequest.getUnlockTaskGraph());

        // For a service named gold the job is named destroy(storageService=gold).
        final String jobName = String.format("destroy(storageService=%s)", storageService.getName());
        StorageServiceJobCompletionHandler jobCompletionHandler = new StorageServiceJobCompletionHandler();
        // The lock request is registered both here and through the unlock graph appended above.
        jobCompletionHandler.addLockRequest(lockRequest);

        final Job destroyJob =
                new Job(jobName, JobType.PROTECT_STORAGE_SERVICE_DESTROY, JobCategory.PUBLIC, destroyTaskGraph)
                        .withCompletionHandler(jobCompletionHandler);

        // The listener is registered using the id of the job returned by submit, and that same id
        // is returned to the caller.
        final Job job = jobEngine.submit(destroyJob, jobTaskFailedListener);
        jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);
        return job.getID();
    }
}
