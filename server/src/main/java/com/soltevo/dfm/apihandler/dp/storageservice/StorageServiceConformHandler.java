/*
 * Resolves which subscribed root members of a storage service to bring back into conformance and
 * submits a job to do it. handleRequest rejects services marked for deletion and chooses the
 * members from the request. It then takes a read lock on the service and passes the members and
 * the lock to ConfigChecker, whose returned task graph becomes the job. The member lock list is
 * handed to the checker to fill; together with the service lock, it goes to a conform-specific
 * completion handler before the job engine runs the job.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.storageservice.StorageServiceConformRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceConformResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;
import com.soltevo.dfm.entity.protection.StorageServiceSubscriptionEntityManager;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.ApiContext;
import com.soltevo.dfm.protect.ConfigChecker;
import com.soltevo.dfm.protect.ConfigCheckerInfo;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.concurrency.LockRequest;
import com.soltevo.dfm.protect.concurrency.StorageServiceLockHelper;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * handles conform request resolution
 * submits a configCheck job for the specified subscription or members, or for all subscriptions
 */
class StorageServiceConformHandler implements
    APIHandler<StorageServiceConformRequest, StorageServiceConformResponse> {

  @Inject
  private StorageServiceApiHelper storageServiceApiHelper;

  @Inject
  private StorageServiceLockHelper storageServiceLockHelper;

  @Inject
  private ProtectionJobAbortedHandler jobAbortionHandler;
  @Inject
  private ConfigChecker configChecker;
  @Inject
  private JobEngine jobEngine;
  @Inject
  private StorageServiceSubscriptionEntityManager subscriptionEntityManager;
  @Inject
  private ProtectionJobTaskFailedListener jobTaskFailedListener;

  @Override
  @Transactional
  public StorageServiceConformResponse handleRequest(StorageServiceConformRequest request) {
    final StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(request.getStorageServiceResourceKey());
    final String context = request.getSubscriptionContext();
    Set<StorageServiceRootMemberInfo> nodeMembersToConform = Sets.newHashSet();

    // make sure storage service is not under deletion process
    APIHandlerValidate.validateFalse(storageService.isMarkedForDeletion(), ErrorEnum.E_STORAGE_SERVICE_MARKED_FOR_DELETION,
        MsgKey.STORAGESERVICE_MARKED_FOR_DELETION, storageService.getName());

    // The three cases are exclusive. Neither context nor members means every root member of every
    // subscription, and the set merges members shared between subscriptions. A context means that
    // one subscription's members and forbids a member list. Members alone must each be subscribed.
    if (context == null && CollectionUtils.isEmpty(request.getMembers())) {
      // no context is specified, conform everything for the storage service
      for (final StorageServiceSubscription subscription : subscriptionEntityManager.getSubscriptions(storageService)) {
        nodeMembersToConform.addAll(subscription.getRootMemberInfos());
      }
    } else if (context != null) {
      //user wants to conform subscription, validate context
      APIHandlerValidate.validateEmpty(request.getMembers(),
          ErrorEnum.EINVALIDINPUT,
          MsgKey.STORAGESERVICE_CONTEXT_AND_MEMBERS_INPUTS_INVALID_TOGETHER);
      final StorageServiceSubscription subscription = storageServiceApiHelper.validateSubscriptionContextAndGetSubscription(storageService,
          context);
      for (StorageServiceRootMemberInfo rootMemberInfo : subscription.getRootMemberInfos()) {
        nodeMembersToConform.add(rootMemberInfo);
      }
    } else {
      // only member inputs are specified, we need to check if member volumes are in the storage service
      // and subscribed, for ones not found, failed them with exception.
      nodeMembersToConform = storageServiceApiHelper.validateSubscriptionAndGetRootMemberInfosForInputMembers(storageService, request.getMembers(),
          ErrorEnum.E_OBJECT_NOT_SUBSCRIBED, MsgKey.STORAGESERVICE_OBJECT_NOT_SUBSCRIBED_WITHOUT_CONTEXT);
    }

    // The read lock is taken after the validations above. Its release depends on the job
    // completion handler.
    final LockRequest lockRequest = storageServiceLockHelper.storageServiceLock(storageService, LockRequest.LockType.READ_LOCK);
    ConfigCheckerInfo configCheckerInfo = new ConfigCheckerInfo().withStorageService(storageService)
        .withRootMemberInfos(nodeMembersToConform)
        .withApiContext(ApiContext.STORAGE_SERVICE_CONFORM)
        .withLockRequest(lockRequest);

    // This list starts empty and is passed to the checker, which may add member lock requests; the
    // same list then goes to the completion handler so those locks are tracked with the job.
    final List<LockRequest> memberLockRequests = Lists.newArrayList();
    // Unlike cleanup, no unlock graph is appended here; the read lock travels inside
    // configCheckerInfo and to the completion handler.
    final TaskGraph taskGraph = configChecker.check(configCheckerInfo, memberLockRequests);

    final String jobName = String.format("conform(storageService=%s)", storageService.getName());

    final StorageServiceConformJobCompletionHandler jobCompletionHandler = new StorageServiceConformJobCompletionHandler();
    jobCompletionHandler.addLockRequest(lockRequest);
    jobCompletionHandler.addLockRequestList(memberLockRequests);

    final Job conformJob = new Job(jobName, JobType.PROTECT_STORAGE_SERVICE_CONFORM, JobCategory.PUBLIC, taskGraph)
        .withCompletionHandler(jobCompletionHandler);

    // Submission, failure listener and abort registration follow the same pattern as the cleanup
    // job, and the response carries only the raw job id.
    final Job job = jobEngine.submit(conformJob, jobTaskFailedListener);
    jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);
    return new StorageServiceConformResponse().withJobId(job.getID().getRawID());
  }
}
