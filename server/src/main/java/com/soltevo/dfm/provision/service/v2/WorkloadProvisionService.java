/*
 * Handles a request to assign a performance service level or storage efficiency policy to many
 * workloads at once. It validates the request, records the qualifying workloads against a parent
 * job, and hands the assignment itself to a manager run on a shared single-thread executor.
 * Request values are copied into instance fields, so bulkAssign must set them before the
 * validators, getWorkloadsMap and createAndSubmitParentJob read them. The running-job check is
 * made on entry and again just before mappings are inserted. The mapping table is cleared on
 * entry, when submission fails, and when the bean is destroyed unless a bulk job is still running.
 * The caller gets the parent job key with a self link, not the result.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.bulk.BulkAssign;
import com.soltevo.dfm.provision.bulk.BulkAssignManagerFactory;
import com.soltevo.dfm.provision.bulk.BulkAssignUtil;
import com.soltevo.dfm.provision.bulk.IBulkAssignManager;
import com.soltevo.dfm.provision.rest.controller.v2.JobsController;
import com.soltevo.dfm.provision.rest.dto.v2.BulkAssignDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyCommand;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyType;
import com.soltevo.dfm.provision.rest.model.BulkAssignWorkloadFilter;
import com.soltevo.dfm.provision.service.tasks.CheckBulkAssignStatusTask;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.provision.dao.IWorkloadBulkAssignParentJobMappingDao;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

@SuppressWarnings("unused")
@Named("WorkloadProvisionServiceV2")
@RequestScoped
public class WorkloadProvisionService implements IWorkloadProvisionService {

  private static final SystemLogger logger = SystemLogger
      .getLogger(WorkloadProvisionService.class);

  @Inject
  private transient DomainObjectEntityManager domainObjectEntityManager;

  @Inject
  private JobEngine jobEngine;

  @Inject
  private IStorageServiceLevelService storageServiceLevelService;

  @Inject
  private IProvisioningPolicyService provisioningPolicyService;

  @Inject
  private IWorkloadBulkAssignParentJobMappingDao workloadBulkAssignMappingDao;

  @Inject
  private BulkAssignUtil bulkAssignUtil;

  @Inject
  private BulkAssignManagerFactory bulkAssignManagerFactory;

  /**
   * These fields hold one request's values, copied from the DTO in bulkAssign; a request-scoped
   * bean gives each request its own copy.
   */
  private BulkAssignPolicyType policyType;

  private String policyKey;

  private BulkAssignWorkloadFilter workloadFilter;

  private List<String> workloadKeys;

  private BulkAssignPolicyCommand policyCommand;

  private Map<String, WorkloadView> workloadMap;

  /**
   * Static, so it is shared by every request. With a single thread, managers from successive bulk
   * requests run one at a time, in submission order.
   */
  private static ExecutorService executorService = ThreadPoolMonitorExecutor.newSingleThreadExecutor("bulk-workload-pool",
      ThreadPoolScope.GLOBAL);

  /**
   * Job names, chosen by policy type in getJobName.
   */
  private static final String BULK_ASSIGN_PSL = "Bulk Assign Performance Service Level";
  private static final String BULK_ASSIGN_SEP = "Bulk Assign Storage Efficiency Policy";

  @Override
  public JobCreateDto bulkAssign(HttpServletRequest request, BulkAssignDto bulkAssgnDto)
      throws BaseException {

    // A bulk assign request is acceptable only if none is in progress.
    bulkAssignUtil.verifyAnyBulkAssignJobRunning();

    // The fields are set before validation because validateUserInput and the later steps read the
    // fields, not the DTO.
    policyType = bulkAssgnDto.getPolicy().getType();
    policyKey = bulkAssgnDto.getPolicy().getKey();
    workloadFilter = bulkAssgnDto.getWorkloadFilter();
    workloadKeys = bulkAssgnDto.getWorkloadKeys();
    policyCommand = bulkAssgnDto.getPolicy().getCommand();

    // Validation errors are logged and rethrown unchanged, so the caller gets the specific
    // message.
    try {
      validateUserInput();
    } catch (InvalidInputException e) {
      logger.error(e.getMessage());
      throw e;
    }

    // An empty cluster list is only logged; processing goes on.
    List<Cluster> clusters = domainObjectEntityManager.findAllObjectsByType(Cluster.class);
    if (CollectionUtils.isEmpty(clusters)) {
      logger.error("No cluster is found");
    }

    workloadBulkAssignMappingDao.clearMappings();

    // This map feeds the emptiness check, the mapping insert and the manager.
    workloadMap = bulkAssignUtil.getWorkloadsMap(policyCommand, policyType, workloadFilter,
        workloadKeys);

    String parentJobKey = null;

    // An empty workload map always ends here in an InvalidInputException, so nothing after it runs
    // without workloads.
    try {
      validateForFilterAndCommand();
    } catch (InvalidInputException e) {
      logger.error(e.getMessage());
      throw e;
    }

    // Any failure, including the repeat running-job check inside
    // keepWorkloadRecordsUnderBulkAssign, clears the mappings just written. It is then replaced by
    // a RuntimeException with a generic message, and the original message is only logged.
    try {
      parentJobKey = createAndSubmitParentJob();
    } catch (Exception exp) {
      workloadBulkAssignMappingDao.clearMappings();
      logger.error(exp.getMessage());
      throw new RuntimeException("Internal error occured while creating and submitting parent job");
    }

    logger.info("Bulk assign operation with parent job key %s submitted", parentJobKey);
    JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(parentJobKey);
    HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, parentJobKey);
    return jobCreateDto;
  }

  /**
   * The job's ID exists before submission, so it can key both the mappings and the BulkAssign. The
   * steps run in order: mappings are inserted, the parent job is submitted, then the manager is
   * started asynchronously.
   */
  private String createAndSubmitParentJob() throws Exception {
    TaskGraph taskGraph = new TaskGraph();
    Job parentJob = new Job(getJobName(policyType), getJobType(policyType), JobCategory.PUBLIC,
        taskGraph);
    String parentJobKey = parentJob.getID().getRawID();

    // Always non-empty when reached from bulkAssign, because validateForFilterAndCommand throws
    // otherwise.
    if (CollectionUtils.isNotEmpty(workloadMap.values())) {
      keepWorkloadRecordsUnderBulkAssign(parentJob, workloadMap);
    }

    BulkAssign bulkAssign = new BulkAssign()
            .withPolicyKey(policyKey)
            .withPolicyType(policyType)
            .withPolicyCommand(policyCommand)
            .withWorkloadKeys(workloadKeys)
            .withWorkloadFilter(workloadFilter)
            .withParentJobKey(parentJobKey);
    logger.info("Started bulk assignment\n %s ", bulkAssign.toString());

    // Start task for parent job, when all subtasks are done, this parent job will end.
    Task checkBulkAssignStatusTask = new CheckBulkAssignStatusTask(parentJobKey);
    taskGraph.addTask(checkBulkAssignStatusTask).withPredecessor(taskGraph.getStartTask())
        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

    // Add parent job to job engine
    jobEngine.submit(parentJob);

    // The manager is chosen by policy type and given the request data before execute is queued.
    final IBulkAssignManager manager = bulkAssignManagerFactory.getBulkAssignManager(policyType);
    manager.setBulkAssign(bulkAssign);
    manager.setWorkloadMap(workloadMap);

    // The request thread returns parentJobKey at once without waiting for the assignment to
    // finish.
    executorService.execute(new Runnable() {
      @Override public void run() {
        manager.execute();
      }
    });

    return parentJobKey;
  }

  /**
   * Reads the instance fields, so they must be set first. Type and command are checked for null
   * first because the later map lookups and messages use them.
   */
  public void validateUserInput() throws InvalidInputException {

    if (Objects.isNull(policyType)) {
      throw new InvalidInputException(
          MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("type"), "type");
    }

    if (Objects.isNull(policyCommand)) {
      throw new InvalidInputException(
          MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("command"), "command");
    }

    // Rejects any command and type pair that the static command map does not list for that
    // command.
    if (!BulkAssignUtil.commandPolicyMap.get(policyCommand).contains(policyType)) {
      throw new InvalidInputException(MsgKey.COMMAND_NOT_SUPPORTED_FOR_POLICY
          .localize(policyCommand.toString(), policyType.toString()), "command");
    }

    // A recommended command must carry no key and a manual one must carry a key; any other command
    // is checked by neither rule.
    if (policyCommand == BulkAssignPolicyCommand.recommended
        && StringUtils.isNotBlank(policyKey)) {
      throw new InvalidInputException(
          MsgKey.POLICY_KEY_NOT_REQUIRED_IF_COMMAND_RECOMMENDED.localize(), "");
    }

    if (policyCommand == BulkAssignPolicyCommand.manual
        && StringUtils.isBlank(policyKey)) {
      throw new InvalidInputException(
          MsgKey.POLICY_KEY_REQUIRED_IF_COMMAND_MANUAL.localize(), "");
    }

    // Exactly one selector is allowed: both absent or both present is rejected, and an empty key
    // list counts as absent.
    if (Objects.isNull(workloadFilter) && CollectionUtils.isEmpty(workloadKeys)) {
      throw new InvalidInputException(MsgKey.EITHER_FILTER_OR_WORKLOADKEYS_MUST_BE_PROVIDED
          .localize("workload_filter", "workload_keys"), "");
    }

    if (Objects.nonNull(workloadFilter) && CollectionUtils.isNotEmpty(workloadKeys)) {
      throw new InvalidInputException(MsgKey.DONOT_PROVIDE_BOTH_FILTER_WORKLOAD_KEYS
          .localize("workload_filter", "workload_keys"), "");
    }

    if (Objects.nonNull(workloadFilter) && !BulkAssignUtil.filterPolicyMap.get(workloadFilter)
        .contains(policyType)) {
      throw new InvalidInputException(
          MsgKey.FILTER_NOT_SUPPORTED_FOR_POLICY.localize("workload_filter",
              workloadFilter.toString(), policyType.toString()), "workload_filter");
    }

    // Only a manual command names a policy, so only it needs the key looked up.
    if (policyCommand == BulkAssignPolicyCommand.manual) {
      validatePolicyKey(policyType, policyKey);
    }
  }

  /**
   * Any type other than performance_service_level maps to the storage efficiency job type;
   * getJobName follows the same rule.
   */
  private JobType getJobType(BulkAssignPolicyType policyType) {
    return policyType == BulkAssignPolicyType.performance_service_level
        ? JobType.PROVISION_BULK_ASSIGN_PSL
        : JobType.PROVISION_BULK_ASSIGN_SEP;
  }

  private String getJobName(BulkAssignPolicyType policyType) {
    return policyType == BulkAssignPolicyType.performance_service_level ? BULK_ASSIGN_PSL
        : BULK_ASSIGN_SEP;
  }

  /**
   * For a service level, the UNASSIGNED value skips the lookup and is accepted. Any other key must
   * exist and must not be system-suggested. A storage efficiency key must resolve to a
   * provisioning policy and has no UNASSIGNED exception.
   */
  private void validatePolicyKey(BulkAssignPolicyType policyType, String policyKey)
      throws InvalidInputException {

    if (policyType == BulkAssignPolicyType.performance_service_level && !StringUtils.equals(policyKey,
          TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
      StorageServiceLevel storageServiceLevel = storageServiceLevelService
          .getStorageServiceLevelByUuid(policyKey);
      if (Objects.isNull(storageServiceLevel)) {
        throw new InvalidInputException(
            MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(policyKey), "key");
      }
      if (storageServiceLevel.getType() == StorageServiceLevel.SSLType.SYSTEM_SUGGESTED) {
        throw new InvalidInputException(
            MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Assign", "system-suggested"),
            "key");
      }
    }

    if (policyType == BulkAssignPolicyType.storage_efficiency_policy) {
      ProvisioningPolicy provisioningPolicy = provisioningPolicyService
          .getProvisioningPolicyByUuid(policyKey);
      if (Objects.isNull(provisioningPolicy)) {
        throw new InvalidInputException(
            MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(policyKey), "key");
      }
    }
  }

  /**
   * Returns quietly when workloads qualified; otherwise it logs and always throws. The message
   * depends on the command and the selector: manual with a filter, manual with keys, another
   * command with a filter (delegated), or another command with keys.
   */
  private void validateForFilterAndCommand() throws InvalidInputException {
    if (CollectionUtils.isNotEmpty(workloadMap.values())) {
      return;
    }

    if (Objects.nonNull(workloadFilter)) {
      logger
          .info(String.format("No workload qualified with filter: %s & command: %s",
              workloadFilter.toString(), policyCommand.toString()));
    } else {
      logger.info(String
          .format("No workload qualified with provided keys and  command: %s",
              policyCommand.toString()));
    }

    if (policyCommand == BulkAssignPolicyCommand.manual) {
      if (Objects.nonNull(workloadFilter)) {
        throw new InvalidInputException(
            MsgKey.FILTER_PROVIDED_BUT_NO_WORKLOAD_FOUND.localize(workloadFilter.toString()), "");
      } else {
        throw new InvalidInputException(
            MsgKey.NO_WORKLOAD_FOUND_FOR_PROVIDED_KEYS.localize(), "");
      }
    } else {
      if (Objects.nonNull(workloadFilter)) {
        throwErrorForRecommendedAndFilter();
      } else {
        throw new InvalidInputException(MsgKey
            .COMMAND_RECOMMENDED_BUT_NO_WORKLOAD_FOR_PROVIDED_KEYS_HAS_SUGGETSED_PSL
            .localize(), "");
      }
    }
  }

  /**
   * Tells two cases apart. If the filter matches workloads at all, none of them had a suggested
   * level. If it matches none, the filter itself found nothing.
   */
  private void throwErrorForRecommendedAndFilter() throws InvalidInputException {
    if (bulkAssignUtil.isWorkloadAvailableForFilter(policyType, workloadFilter)) {
      throw new InvalidInputException(
          MsgKey.COMMAND_RECOMMENDED_BUT_NO_QUALIFIED_WORKLOAD_HAS_SUGGETSED_PSL_FOR_PROVIDED_FILTER
              .localize(workloadFilter.toString()), "");
    } else {
      throw new InvalidInputException(
          MsgKey.FILTER_PROVIDED_BUT_NO_WORKLOAD_FOUND.localize(workloadFilter.toString()), "");
    }
  }

  /**
   * Inserts one row per qualifying workload, with the parent job's raw ID and the job type's zapi
   * value.
   */
  private synchronized void keepWorkloadRecordsUnderBulkAssign(Job job,
      Map<String, WorkloadView> workloadMap) {

    // It's possible that the first bulk request has reached here, but the second bulk request has already overwritten the table. We need to check again
    // before really committing.
    bulkAssignUtil.verifyAnyBulkAssignJobRunning();

    List<WorkloadView> qualifiedWorkloads = new ArrayList<>(workloadMap.values());
    workloadBulkAssignMappingDao
        .insertMappings(qualifiedWorkloads, job.getID().getRawID(), job.getType().toZapiValue());
  }

  /**
   * Clears every mapping when the request bean is destroyed, unless a bulk assign job is still
   * running.
   */
  @PreDestroy
  public void cleanUpWorkloadMapping() {
    // A request-scoped bean is destroyed at the end of each request, failed ones included.
    // Mappings survive only while the DAO reports a bulk assign job running.
    if (workloadBulkAssignMappingDao.isAnyBulkAssignJobRunning()) {
      logger.info("A bulk assign job is running, keeping the workload bulk assign mappings");
      return;
    }
    logger.info(
        "Bean Destroy - Cleaning the workload bulk assign mappings if any, from table workload_bulk_assign_mappings");
    workloadBulkAssignMappingDao.clearMappings();
  }

}
