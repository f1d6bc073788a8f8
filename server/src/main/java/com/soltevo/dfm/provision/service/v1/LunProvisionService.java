/*
 * Builds and submits asynchronous jobs that create, modify or delete a LUN on a storage cluster,
 * and returns the job ID to the caller. Each public method first checks the request against the
 * coherence cache, local inventory and live ONTAP queries, and throws before anything is submitted
 * if a check fails. Work is expressed as tasks in a TaskGraph, mostly chained through a running
 * lastTask, each guarded by ALL_PREDECESSORS_SUCCEEDED so a failed step stops its successors.
 * Volume-level subgraphs (create, storage efficiency, delete) come from the injected
 * FileshareProvisionService. Private sizing helpers compute how far a parent volume must grow to
 * hold a LUN, with snapshot reserve and overhead added.
 */
package com.soltevo.dfm.provision.service.v1;

import static com.soltevo.dfm.provision.service.ProvisionUtils.calculateMaxThroughputForQoS;
import static com.soltevo.dfm.provision.service.ProvisionUtils.calculateMinThroughputForQoS;
import static com.soltevo.dfm.provision.service.ProvisionUtils.convertBytesToMB;
import static com.soltevo.dfm.provision.service.ProvisionUtils.convertMBtoBytes;
import static com.soltevo.dfm.provision.service.ProvisionUtils.isManagedQos;

import com.google.common.base.Strings;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.task.DeleteQosPolicyTask;
import com.soltevo.dfm.impl.task.LunMap;
import com.soltevo.dfm.impl.task.ModifyLunTask;
import com.soltevo.dfm.impl.task.ModifyLunTask.LunPatchParameter;
import com.soltevo.dfm.impl.task.TaskUtils.UnassignedValue;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapLicenseService;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeInfoModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.LunMapDto;
import com.soltevo.dfm.provision.rest.util.LunUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.ProvisionUtils.Strategy;
import com.soltevo.dfm.provision.service.tasks.CreateLunTask;
import com.soltevo.dfm.provision.service.tasks.CreateQoSPolicyTask;
import com.soltevo.dfm.provision.service.tasks.DeleteLunTask;
import com.soltevo.dfm.provision.service.tasks.LunIgroupMapTask;
import com.soltevo.dfm.provision.service.tasks.LunIgroupUnMapTask;
import com.soltevo.dfm.provision.service.tasks.ModifyQosPolicyTask;
import com.soltevo.dfm.provision.service.tasks.PrepareWorkloadModificationTask;
import com.soltevo.dfm.provision.service.tasks.ResizeVolumeTask;
import com.soltevo.dfm.provision.service.tasks.VerifySpaceAvailabilityTask;
import com.soltevo.dfm.provision.service.tasks.WorkloadPlacementTask;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.WorkloadProvisionMappingService;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.resource.LunLunMaps;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Named, request-scoped bean; the class-level read-only transaction also covers deleteLun, which
 * has no annotation of its own.
 */
@Named("LunProvisionServiceV1")
@RequestScoped
@Transactional(readOnly = true)
public class LunProvisionService {

	/**
	 * Shared by every method for error and progress messages; most error paths log the same
	 * localized text they then throw.
	 */
	private static final SystemLogger logger = SystemLogger.getLogger(LunProvisionService.class);

	/**
	 * Approximate adjustment of 1MB for file system information overhead to a Lun.
	 */
	private static final Long META_INFORMATION_SIZE = 1048576L;

	/**
	 * Divisor that turns a whole-number percentage into a fraction in the sizing math, e.g. 5
	 * becomes 0.05.
	 */
	private static final float MAX_PERCENTAGE = 100.0f;
	/**
	 * Overhead percentage added when sizing a volume for a LUN
	 */
	private static final double OVER_HEAD_PERCENTAGE = 3.1;

	/**
	 * Snapshot reserve assumed when sizing a brand-new volume, since no existing volume attributes
	 * are available to read it from.
	 */
	private static final long DEFAULT_SNAPSHOT_RESERVE_PERCENTAGE = 5L;

	/**
	 * Receives each finished TaskGraph wrapped in a Job; submission is the last step of every
	 * public method.
	 */
	@Inject
	private JobEngine jobEngine;

	@Inject
	private ClusterEntityManager clusterEntityManager;
	@Inject
	private AggregateEntityManager aggregateEntityManager;

	/**
	 * Supplies the volume-level pieces: the create-volume subgraph, storage efficiency tasks,
	 * volume delete tasks, service level lookups and the isSslAssigned check.
	 */
	@Inject
	private FileshareProvisionService volumeProvisionService;

	@Inject
	private OntapOutboundServiceFactory ontapOutboundServiceFactory;
	/**
	 * Resolves object keys (volume, SVM, igroup) to cached elements, names and mapped keys; most
	 * lookups here treat a null result as "key not found".
	 */
	@Inject
	private transient ICoherenceService coherenceService;

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	/*
	 * IPC services
	 */
	@Inject
	private transient WorkloadProvisionMappingService workloadMappingService;
	@Inject
	private transient IProvisioningPolicyService provisioningPolicyService;
	@Inject
	private transient IStorageServiceLevelService storageServiceLevelService;
	/**
	 * Used only to turn each LunMapDto into a LunMap for patch-type detection in modifyLun.
	 */
	@Inject
	private Mapper mapper;

	/**
	 * Creates a Lun under volume if volume key is specified otherwise create a volume under SVM and then a LUN on the volume included as part of the 
	 * provisioning strategy
	 * @param tenantKey
	 * @param storageVmKey
	 * @param storageServiceLevelUuid Service level UUID
	 * @param provisioningPolicyUuid Provisioning policy UUID
	 * @param aggregateKey Aggregate key
	 * @param volumeKey Volume key where LUN is created. (For existing volumes)
	 * @param lunName Name of the LUN
	 * @param capacityInMB Capacity of the LUN in mega bytes
	 * @param osType OS type (For LUNs only)
	 * @param provisioningStrategy Provisioning strategy (AGGREGATE, STORAGEVM) used to choose the aggregate for volume creation
	 * @param lunMaps List of lun maps specified as part of the POST body
	 * @param volumeTag Tag used to name a newly created volume
	 * @return {@link Job} ID
	 * @throws BaseException
	 */
	@Transactional(readOnly = true)
	public String createLun(String tenantKey, String storageVmKey, String storageServiceLevelUuid, String provisioningPolicyUuid,
			String aggregateKey, String volumeKey, String lunName, Long capacityInMB, String osType, Strategy provisioningStrategy,
			List<LunMapDto> lunMaps, String volumeTag) throws BaseException, BaseRuntimeException {

		// Bytes value for the LUN itself; capacityInMB is converted again wherever a task or
		// placement call needs bytes.
		Long sizeOfLunInBytes = convertMBtoBytes(capacityInMB);
		// lastTask tracks the tail of the chain so each new task can be hung off the one added
		// before it.
		TaskGraph taskGraph = new TaskGraph();
		Task lastTask = null;
		String lunPath = StringUtils.EMPTY;

		// Stays null when no provisioning policy is given; null skips the thick-versus-thin volume
		// check below and is passed as-is to CreateLunTask.
		Boolean spaceThinProvisioned = null;

		// A missing policy throws here, before any other lookup.
		if (!Strings.isNullOrEmpty(provisioningPolicyUuid)) {
			spaceThinProvisioned = getSpaceReserveFromProvisioningPolicy(provisioningPolicyUuid);
		}

		// Every igroup key is checked before any task is built, so one bad key fails the whole
		// request with no job; lunMaps is iterated directly and must be non-null, though an empty
		// list is fine.
		validateIgroups(lunMaps);
		// Filled only in the existing-volume branch; in the new-volume branch they stay 0 and null
		// and are passed that way to the map tasks at the end.
		long clusterId = 0L;
		String vserverName = null;

		CreateLunTask createLunTask = null;
		/*
		 * Case 1, when volume key is provided just create a LUN under volume
		 */
		if (!Strings.isNullOrEmpty(volumeKey)) {
			// When a volume key is given it decides placement; aggregate and SVM keys are only
			// logged as ignored.
			if (!Strings.isNullOrEmpty(aggregateKey)) {
				logger.info(MsgKey.IGNORE_ONE_ATTRIBUTE_SINCE_OTHER_IS_GIVEN, new Object[] {"aggregate_key", "volume_key" });
			}
			if (!Strings.isNullOrEmpty(storageVmKey)) {
				logger.info(MsgKey.IGNORE_ONE_ATTRIBUTE_SINCE_OTHER_IS_GIVEN, new Object[] {"svm_key", "volume_key" });
			}

			// The volume must be in the coherence cache; its cluster id picks the cluster entity
			// and the ONTAP services used below.
			CoherenceElement coherenceVolume = coherenceService.getObject(volumeKey);

			if (null == coherenceVolume) {
				logger.error(MsgKey.VOLUME_KEY_NOT_FOUND.localize(volumeKey));
				throw new ResourceUnavailableException(MsgKey.VOLUME_KEY_NOT_FOUND.localize(volumeKey), "volume_key");

			}
			clusterId = coherenceVolume.getClusterId();
			Cluster cluster = clusterEntityManager.findById(clusterId);
			IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
					new ClusterInfo(cluster));

			// The cluster must hold an FCP or iSCSI license before any LUN work is planned.
			validateLicense(cluster);

			// Both the SVM name (for ONTAP calls and tasks) and the SVM key (for workload
			// placement) are resolved from the volume's mapping, and either being absent aborts.
			vserverName = coherenceService.getMappedObjectName(volumeKey, ElementType.VSERVER);

			if (null == vserverName || vserverName.isEmpty()) {
				logger.error(MsgKey.VSERVER_NAME_NULL.localize(cluster.getName()));
				throw new ResourceUnavailableException(MsgKey.VSERVER_NAME_NULL.localize(cluster.getName()), StringUtils.EMPTY);
			}

			String svmKeyFromCoherence = coherenceService.getMappedObjectKey(volumeKey, ElementType.VSERVER);

			if (Strings.isNullOrEmpty(svmKeyFromCoherence)) {
				logger.error(MsgKey.VSERVER_KEY_NOT_FOUND.localize(vserverName));
				throw new ResourceUnavailableException(MsgKey.VSERVER_KEY_NOT_FOUND.localize(vserverName), StringUtils.EMPTY);
			}
			String volumeName = coherenceVolume.getName();

			// lunPath is still empty at this point, so it is always built from the LUN name and
			// the volume name.
			if (StringUtils.isEmpty(lunPath)) {
				lunPath = LunUtil.getLunPathFromNameAndVolumeName(lunName, volumeName);
			}

			// When the existing volume's name is not the one the tag rule would give for this LUN
			// name, a standalone EmptyTask with a "cannot be tagged" message is added with no
			// predecessor, so it does not block the chain.
			if (!StringUtils.equals(volumeName, ProvisionUtils.getVolumeNameForLunWithTag(lunName))) {
				taskGraph.addTask(
						new EmptyTask(TaskType.PROVISION_TAG_VOLUME.name(), MsgKey.VOLUME_CANNOT_BE_TAGGED.localize()));
			}
			logger.info("Creating a LUN %s for given volume key %s", lunPath, volumeKey);

			// Live volume attributes from ONTAP rather than the cache; a null result means the
			// volume could not be read.
			VolumeModel volattrs = ontapVolumeService.getVolumeAttributeByName(cluster, vserverName, volumeName);

			if (Objects.isNull(volattrs)) {
				logger.error(MsgKey.VOLUME_DETAILS_NOT_FOUND.localize(volumeName, lunName));
				throw new ResourceUnavailableException(MsgKey.VOLUME_DETAILS_NOT_FOUND.localize(volumeName, lunName),
						"volume_key");
			}
			
			// Offline is detected by comparing the ONTAP state string with VolumeState.OFFLINE's
			// ONTAP value.
			if (StringUtils.equals(volattrs.getState().getValue(), VolumeState.OFFLINE.toOntapValue())) {
				String errorMsg = MsgKey.VOLUME_OFFLINE.localize(volumeName, vserverName,
						(cluster == null) ? clusterId : cluster.getFullName());
				logger.error(errorMsg);
				throw new ProvisioningException(errorMsg, "name");
			}

			// A volume that already carries its own QoS policy is rejected; this path creates a
			// separate QoS policy for the LUN.
			if (!Objects.isNull(volattrs.getQos())) {
				logger.error(MsgKey.VOLUME_CANNOT_BE_USED_FOR_LUN_CREATION.localize());
				throw new ProvisioningException(MsgKey.VOLUME_CANNOT_BE_USED_FOR_LUN_CREATION.localize(),
						"volume_key");
			}

			// Only the first aggregate the volume lists is used; an empty list gives a null name
			// for the lookup.
			String aggregateName = (CollectionUtils.isEmpty(volattrs.getAggregates())) ? null
					: volattrs.getAggregates().get(0).getName();

			// check aggregate exists in our DB or not
			Aggregate aggregate = aggregateEntityManager.findAggregateInClusterByName(aggregateName, cluster);

			// The aggregate must exist in local inventory because placement needs its resource
			// key.
			if (null == aggregate) {
				logger.error(MsgKey.AGGREGATE_NOT_FOUND_FOR_VOLUME.localize(volumeName));
				throw new ProvisioningException(MsgKey.AGGREGATE_NOT_FOUND_FOR_VOLUME.localize(volumeName));
			}

			// Only an explicitly thick policy (false) is checked: a thick LUN is refused on a
			// volume whose guarantee counts as thin. A null guarantee is passed on as a null
			// string.
			if (null != spaceThinProvisioned && !spaceThinProvisioned) {
				String volumeSpaceGuarantee = volattrs.getGuarantee() == null ? null
						: volattrs.getGuarantee().getType().getValue();
				boolean volumeThin = ProvisionUtils.isSpaceThinProvisioned(volumeSpaceGuarantee);
				if (volumeThin) {
					logger.error(String.format("%s %s", MsgKey.LUN_CANNOT_BE_CREATED.localize(lunName),
							MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_CREATE.localize()));
					throw new ProvisioningException(String.format("%s %s", MsgKey.LUN_CANNOT_BE_CREATED.localize(lunName),
							MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_CREATE.localize()),
							"storage_efficiency_policy_uuid");
				}
			}

			// Example: volume 10737418240 bytes with 1073741824 available and a 2147483648-byte
			// LUN at 5% reserve needs a resize to 11899266662 bytes, a delta of 1161848422.
			long volumeAvailableSpace = volattrs.getSpace().getAvailable();
			Long newSizeForVolume = calculateVolumeSizeForResizing(volattrs.getSpace().getSize(), volumeAvailableSpace,
					sizeOfLunInBytes, volattrs.getSpace().getSnapshot().getReservePercent(), lunPath);
			// Delta is 0 when no resize is needed, otherwise new size minus current size;
			// placement uses it to account for volume growth.
			Long deltaSize = getDeltaVolumeSizeForResize(newSizeForVolume, volattrs.getSpace().getSize());

			// Placement always uses Strategy.STORAGEVM here with the volume's own aggregate and
			// SVM, whatever provisioningStrategy was passed.
			WorkloadPlacementTask workloadPlacementTask = new WorkloadPlacementTask(storageServiceLevelUuid,
					convertMBtoBytes(capacityInMB), aggregate.getResourceKey().toString(), svmKeyFromCoherence,
					Strategy.STORAGEVM, deltaSize);
			taskGraph.addTask(workloadPlacementTask);

			// QoS policy creation runs only after placement succeeds and becomes the new tail.
			CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(clusterId, vserverName,
					storageServiceLevelUuid, convertMBtoBytes(capacityInMB), true);
			taskGraph.addTask(createQosPolicyTask).withPredecessor(workloadPlacementTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			lastTask = createQosPolicyTask;

			// handle resize here
			// resize the volume if required
			if (newSizeForVolume > 0) {
				logger.info(String.format("Resizing the volume %s to accommodate LUN %s being created", volumeName, lunName));
				ResizeVolumeTask resizeVolumeTask = new ResizeVolumeTask(clusterId, vserverName, volumeName, newSizeForVolume,
						true);
				taskGraph.addTask(resizeVolumeTask).withPredecessor(lastTask)
				.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
				lastTask = resizeVolumeTask;
			} else {
				logger.info(
						String.format("Resize for volume %s is not required as this volume can hold the LUN %s", volumeName, lunName));
			}

			// This constructor takes cluster id, SVM name and volume name directly because the
			// volume already exists.
			createLunTask = new CreateLunTask(vserverName, lunName, storageServiceLevelUuid,
					provisioningPolicyUuid, sizeOfLunInBytes, osType, lunPath, spaceThinProvisioned, false, null,
					clusterId, volumeName);
			
			taskGraph.addTask(createLunTask).withPredecessor(lastTask)
					.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

			// Minimum throughput comes from the service level and the requested MB; the QoS update
			// runs after the LUN exists and carries no policy name.
			StorageServiceLevel storageServiceLevel = volumeProvisionService
					.getPerformanceServiceLevel(storageServiceLevelUuid);
			Long minThroughput = calculateMinThroughputForQoS(storageServiceLevel, capacityInMB);
			ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput, vserverName);
			taskGraph.addTask(modifyQosPolicyTask).withPredecessor(createLunTask)
					.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

		} else {
			/*
			 * Case 2, when volume key is not provided, create a volume first
			 */

			Cluster cluster = ProvisionUtils.getClusterForSvm(coherenceService, domainObjectEntityManager, storageVmKey);

			validateLicense(cluster);

			String newVolName;
			// Check if volume tag is specified as part of POST information
			if (StringUtils.isNotEmpty(volumeTag)) {
				newVolName = ProvisionUtils.getVolumeNameForLunWithTag(volumeTag);
			} else {
				newVolName = ProvisionUtils.getVolumeNameForLun();
			}
			lunPath = LunUtil.getLunPathFromNameAndVolumeName(lunName, newVolName);

			// The new volume is sized in bytes with the default 5% reserve, then converted to MB
			// for the create-volume call; see calculateVolumeSizeForCreating for a worked value.
			Long newSizeForVolumeInMB = convertBytesToMB(
					calculateVolumeSizeForCreating(convertMBtoBytes(capacityInMB), DEFAULT_SNAPSHOT_RESERVE_PERCENTAGE, lunPath));

			// Appends the whole create-volume subgraph and returns its final task, which the QoS
			// creation then depends on.
			Task lastTaskFromCreateVolume = volumeProvisionService.addCreateVolumeTaskGraph(taskGraph, tenantKey, storageServiceLevelUuid,
					provisioningPolicyUuid, newVolName, aggregateKey, newSizeForVolumeInMB, null, null, null, storageVmKey, true,
					provisioningStrategy, null);

			// Shorter constructor without cluster or SVM, since the volume is only being created
			// in this job.
			CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(storageServiceLevelUuid,
					convertMBtoBytes(capacityInMB), true);
			taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTaskFromCreateVolume)
					.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

			// Only the new volume's name is given; no cluster id or SVM name is passed to this
			// constructor.
			createLunTask = new CreateLunTask(lunName, storageServiceLevelUuid,
					provisioningPolicyUuid, sizeOfLunInBytes, osType, lunPath, spaceThinProvisioned, false, null,
					newVolName);
			
			// Order in this branch is volume subgraph, QoS policy, LUN, then minimum-throughput
			// update.
			taskGraph.addTask(createLunTask).withPredecessor(createQosPolicyTask)
					.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			StorageServiceLevel storageServiceLevel = volumeProvisionService
					.getPerformanceServiceLevel(storageServiceLevelUuid);
			Long minThroughput = calculateMinThroughputForQoS(storageServiceLevel, capacityInMB);
			ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput);
			taskGraph.addTask(modifyQosPolicyTask).withPredecessor(createLunTask)
					.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			// Status logging happens only in this branch, after its graph is complete.
			taskGraph.logTaskStatuses(logger);
		}

		/*
		 * Task for lun igroup map on lun
		 */

		for (LunMapDto lMapDto : lunMaps) {
			String igroupName = coherenceService.getObject(lMapDto.getIgroupKey()).getName();
			LunIgroupMapTask task = new LunIgroupMapTask(clusterId, lunPath, igroupName,
					lMapDto.getLunId(), vserverName);
			taskGraph.addTask(task).withPredecessor(createLunTask)
					.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		}
		// Submission returns immediately; the caller gets the raw job ID, not the result of the
		// tasks.
		Job job = jobEngine
				.submit(new Job("Create LUN ", JobType.PROVISION_LUN_CREATE, JobCategory.PUBLIC, taskGraph));
		return job.getID().getRawID();
	}

	/*
	 * Validates that an FCP or iSCSI license is available on the cluster
	 */
	private void validateLicense(Cluster cluster) throws ProvisioningException {
		// A license service bound to this cluster answers the checks below.
		IOntapLicenseService ontapLicenseService = ontapOutboundServiceFactory.getServiceByType(ServiceType.LICENSE_SERVICE,
				new ClusterInfo(cluster));
		// Either protocol is enough; the exception is raised only when both FCP and iSCSI are
		// unlicensed.
		if (!ontapLicenseService.isLicenseValid(cluster, "fcp")
				&& !ontapLicenseService.isLicenseValid(cluster, "iscsi")) {
			// Builds the protocol text "fcp or iscsi" used inside the localized message.
			String msg = org.apache.commons.lang3.StringUtils.join(new String[] { "fcp", " or ", "iscsi" });
			throw new ProvisioningException(MsgKey.LICENSE_NOT_AVAILABLE.localize(msg, cluster.getName()), "");
		}

	}

	/**
	 * Returns the policy's thin-provisioning flag, which may itself be null; an unknown UUID
	 * throws and is reported against storage_efficiency_policy_uuid.
	 */
	private Boolean getSpaceReserveFromProvisioningPolicy(String provisioningPolicyUuid) throws BaseException {
		// Fetch the provisioning policy based on input
		ProvisioningPolicy provisioningPolicy = provisioningPolicyService
				.getProvisioningPolicyByUuid(provisioningPolicyUuid);
		if (Objects.isNull(provisioningPolicy)) {
			logger.error(MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(provisioningPolicyUuid));
			throw new ResourceUnavailableException(
					MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(provisioningPolicyUuid),
					"storage_efficiency_policy_uuid");
		}
		return provisioningPolicy.getSpaceThinProvisioned();
	}

	/**
	 * Modifies the LUN resource.
	 * 
	 */
	@Transactional(readOnly = true)
	public String modifyLun(long clusterId, String vserverName, String volumeKey, String volumeName, String lunKey, String lunPath,
			String newLunName, String state, String storageServiceLevelUuid, String provisioningPolicyUuid, Long capacityInMB,
			List<LunMapDto> lunMaps) throws BaseException {

		// Mapped lun maps feed only patch-type detection; an empty or null input becomes null.
		List<LunMap> lunMapList = !CollectionUtils.isEmpty(lunMaps)
				? lunMaps.stream().map(lunMapDto -> {
					return mapper.map(lunMapDto, LunMap.class);
				}).collect(Collectors.toList())
						: null;

						// One LunPatchParameter is picked from the given arguments; each block
						// below compares it to a different constant, so at most one kind of change
						// is planned per request.
						LunPatchParameter lunPatchParameter = LunPatchParameter.identifyPatchParam(capacityInMB, state, newLunName,
								storageServiceLevelUuid, provisioningPolicyUuid, lunMapList);
						TaskGraph taskGraph = new TaskGraph();
						Task lastTask = null;

						Cluster cluster = clusterEntityManager.findById(clusterId);

						IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
								new ClusterInfo(cluster));

						// Live volume info supplies the aggregate name plus the volume's QoS and
						// adaptive QoS policy names used later.
						VolumeInfoModel volumeInfo = ontapVolumeService.getVolumeInfo(cluster, vserverName, volumeName);
						// Preparation is the root of the chain; every later task descends from it.
						PrepareWorkloadModificationTask prepareModifyTask = new PrepareWorkloadModificationTask(clusterId, vserverName,
								lunPatchParameter, volumeName, volumeInfo.getAggregateName(), storageServiceLevelUuid, lunPath, lunKey);
						taskGraph.addTask(prepareModifyTask);
						lastTask = prepareModifyTask;

						// getLunList never returns null; an empty list means either no LUNs or an
						// unreadable volume.
						List<LunModel> lunDetails = getLunList(cluster, vserverName, volumeName);
						if (CollectionUtils.isEmpty(lunDetails)) {
							// A non-empty state other than the ZAPI offline value means the LUN
							// list is simply empty; a missing or offline state is reported as the
							// volume being offline.
							String volumeState = ontapVolumeService.getVolumeStateInfo(cluster, vserverName, volumeName);
							if (!Strings.isNullOrEmpty(volumeState) && !volumeState.equals(VolumeState.OFFLINE.toZapiValue())) {
								logger.error(MsgKey.LUN_DETAILS_NOT_FOUND.localize(volumeName));
								throw new ResourceUnavailableException(MsgKey.LUN_DETAILS_NOT_FOUND.localize(volumeName), "lun_key");
							}
							String errorMsg = MsgKey.VOLUME_OFFLINE.localize(volumeName, vserverName,
									(cluster == null) ? clusterId : cluster.getFullName());
							logger.error(errorMsg);
							throw new OperationInvalidException(errorMsg, StringUtils.EMPTY);
						}
						// The LUN whose name equals lunPath; a path not in the list makes the
						// lookup throw.
						LunModel lunToBeUpdated = getLunFromLunList(lunDetails, lunPath);

						// A state change to the LUN's current state is rejected as nothing to
						// change.
						if (lunPatchParameter.equals(LunPatchParameter.STATE) && state.equals(lunToBeUpdated.getStatus().getState().getValue())) {
							logger.error(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("state", state));
							throw new InvalidInputException(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("state", state),
									"operational_state");
						}

						// The current name is needed for the rename check, the resize log and
						// ModifyLunTask.
						String existingLunName = LunUtil.getLunNameFromLunPath(lunPath);
						String newPath = null;
						// Rename: the same name is rejected, and newPath is only set here, so
						// ModifyLunTask gets null otherwise.
						if (lunPatchParameter.equals(LunPatchParameter.NAME)) {
							if (StringUtils.equals(newLunName, existingLunName)) {
								logger.error(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("name", newLunName));
								throw new InvalidInputException(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("name", newLunName), "name");
							}
							// update LUN path if LUN name needs rename
							newPath = LunUtil.getLunPathFromNameAndVolumeName(newLunName, volumeName);
						}

						ProvisioningPolicy provisioningPolicy = null;
						Boolean spaceThinProvisioned = null;
						Long ppId = null;
						// Policy change: the new policy's thin flag and id go to ModifyLunTask
						// after the checks below pass.
						if (lunPatchParameter.equals(LunPatchParameter.PROVISIONING_POLICY)) {
							// retrieve the provisioning policy
							provisioningPolicy = provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyUuid);
							if (null == provisioningPolicy) {
								logger.error(MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(provisioningPolicyUuid));
								throw new ResourceUnavailableException(
										MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(provisioningPolicyUuid),
										"storage_efficiency_policy_uuid");
							}
							spaceThinProvisioned = provisioningPolicy.getSpaceThinProvisioned();
							ppId = provisioningPolicy.getId();

							// When a mapping exists and its policy id equals the new one, the
							// request is a no-op and is rejected; no mapping skips this check.
							WorkloadProvisionMapping lunWorkloadMapping = workloadMappingService.getMappingByWorkloadKey(lunKey);
							// checking if the new policy is same as the old policy
							if (null != lunWorkloadMapping && ObjectUtils.compare(lunWorkloadMapping.getProvisioningPolicyId(),
									provisioningPolicy.getId()) == 0) {
								logger.error(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("storage_efficiency_policy_uuid",
										provisioningPolicy.getName()));
								throw new InvalidInputException(
										MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("storage_efficiency_policy_uuid",
												provisioningPolicy.getName()),
										"storage_efficiency_policy_uuid");
							}
							VolumeModel volumeSpaceAttributes = ontapVolumeService.getVolumeSpaceAttributeByName(cluster, vserverName,
									volumeName);
							// The volume's guarantee decides whether it counts as thin for the
							// check below.
							String volumeSpaceGuarantee = volumeSpaceAttributes.getGuarantee().getType().getValue();
							// A thick (or unset) policy cannot be applied while the volume is
							// thin.
							if (!isPolicySpaceThinProvisioned(provisioningPolicy) && ProvisionUtils.isSpaceThinProvisioned(volumeSpaceGuarantee)) {
								logger.error(String.format("%s %s", MsgKey.LUN_CANNOT_BE_MODIFIED.localize(lunPath),
										MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_UPDATE.localize()));
								throw new ProvisioningException(
										String.format("%s %s", MsgKey.LUN_CANNOT_BE_MODIFIED.localize(lunPath),
												MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_UPDATE.localize()),
										"storage_efficiency_policy_uuid");
							}
							// check for volume having more than one lun and any of its other lun is having thick
							// provisioning policy
							if (isMultiLun(lunDetails) && isPolicySpaceThinProvisioned(provisioningPolicy)
									&& isAnyLunThick(lunDetails, lunPath)) {
								logger.error(String.format("%s %s", MsgKey.LUN_CANNOT_BE_MODIFIED.localize(lunPath),
										MsgKey.VOLUME_CONTAINS_LUN_WHICH_ARE_THICK.localize()));
								throw new ProvisioningException(String.format("%s %s", MsgKey.LUN_CANNOT_BE_MODIFIED.localize(lunPath),
										MsgKey.VOLUME_CONTAINS_LUN_WHICH_ARE_THICK.localize()));
							}

							// Storage efficiency tasks are appended after preparation and become
							// the new tail.
							lastTask = volumeProvisionService.addStorageEfficiencyTasks(taskGraph, lastTask, provisioningPolicy,
									volumeName, true);
						}
						// Resize: an equal size is rejected, and so is any size below the current
						// one, using the zero-or-lesser message.
						if (lunPatchParameter.equals(LunPatchParameter.CAPACITY)) {
							if (capacityInMB.equals(convertBytesToMB(lunToBeUpdated.getSpace().getSize()))) {
								logger.error(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("capacity_in_mb", capacityInMB.toString()));
								throw new InvalidInputException(
										MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize("capacity_in_mb", capacityInMB.toString()),
										"capacity_in_mb");
							}
							if (capacityInMB < convertBytesToMB(lunToBeUpdated.getSpace().getSize())) {
								logger.error(MsgKey.SIZE_CANNOT_BE_ZERO_OR_LESSER.localize());
								throw new InvalidInputException(MsgKey.SIZE_CANNOT_BE_ZERO_OR_LESSER.localize(), "capacity_in_mb");
							}

							VolumeModel volumeSpaceAttributes = ontapVolumeService.getVolumeSpaceAttributeByName(cluster, vserverName,
									volumeName);

							// LUN resize operation
							Long resizeCapacityInBytes = convertMBtoBytes(capacityInMB) - lunToBeUpdated.getSpace().getSize();
							// check if volume needs to be resized
							long volumeAvailableSpace = volumeSpaceAttributes.getSpace().getAvailable();
							Long newSizeForVolume = calculateVolumeSizeForResizing(volumeSpaceAttributes.getSpace().getSize(),
									volumeAvailableSpace, resizeCapacityInBytes,
									volumeSpaceAttributes.getSpace().getSnapshot().getReservePercent(), lunPath);

							Long deltaSize = getDeltaVolumeSizeForResize(newSizeForVolume, volumeSpaceAttributes.getSpace().getSize());
							// Space verification is always added for a resize, with the target LUN
							// bytes and the volume delta, before any volume resize.
							VerifySpaceAvailabilityTask verifySpaceAvailabilityTask = new VerifySpaceAvailabilityTask(
									volumeInfo.getAggregateName(), lunKey, lunPath, convertMBtoBytes(capacityInMB), deltaSize);
							taskGraph.addTask(verifySpaceAvailabilityTask).withPredecessor(lastTask)
							.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
							lastTask = verifySpaceAvailabilityTask;

							// The volume is resized only when its available space cannot hold the
							// growth.
							if (newSizeForVolume > 0) {
								logger.info(String.format("Resizing the volume %s to accommodate LUN %s", volumeName, existingLunName));
								ResizeVolumeTask resizeVolumeTask = new ResizeVolumeTask(volumeName, newSizeForVolume, true);
								taskGraph.addTask(resizeVolumeTask).withPredecessor(lastTask)
								.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
								lastTask = resizeVolumeTask;
							}
							// check if lun being updated already had SSL assigned
							if (volumeProvisionService.isSslAssigned(lunKey)
									&& lunToBeUpdated.getQosPolicy() != null
									&& StringUtils.isNotEmpty(lunToBeUpdated.getQosPolicy().getName())
									&& isManagedQos(lunToBeUpdated.getQosPolicy().getName())) {
								StorageServiceLevel storageServiceLevel = volumeProvisionService
										.getWorkloadPerformanceServiceLevel(lunKey);
								Long maxThroughput = calculateMaxThroughputForQoS(storageServiceLevel, capacityInMB);
								Long minThroughput = calculateMinThroughputForQoS(storageServiceLevel, capacityInMB);
								ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(
										lunToBeUpdated.getQosPolicy().getName(), maxThroughput, minThroughput);
								taskGraph.addTask(modifyQosPolicyTask).withPredecessor(lastTask)
								.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
								lastTask = modifyQosPolicyTask;
							}
						}
						// These flags defer QoS work until after ModifyLunTask has been added.
						boolean cleanQosPolicy = false;
						boolean cleanVolumeQosPolicy = false;
						boolean setMinThroughput = false;
						Long minThroughput = null;
						Long sslId = null;
						// assign or unassign the storage service level
						if (lunPatchParameter.equals(LunPatchParameter.SSL)) {
							// The UNASSIGNED sentinel removes the service level; this is refused
							// when none is assigned, and the LUN's existing named policy is marked
							// for deletion.
							if (storageServiceLevelUuid.equals(UnassignedValue.UNASSIGNED.toString())) {
								if (!volumeProvisionService.isSslAssigned(lunKey)) {
									throw new InvalidInputException(
											MsgKey.CANNOT_UNASSIGN_SSL_FOR_WORKLOAD.localize("LUN"),
											"performance_service_level_uuid");
								}
								if (lunToBeUpdated.getQosPolicy() != null) {
									cleanQosPolicy = !Strings.isNullOrEmpty(lunToBeUpdated.getQosPolicy().getName());
								}
							} else {
								// Assigning a level requires it to exist; its id goes to
								// ModifyLunTask.
								StorageServiceLevel storageServiceLevel = storageServiceLevelService
										.getStorageServiceLevelByUuid(storageServiceLevelUuid);
								if (null == storageServiceLevel) {
									logger.error(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(storageServiceLevelUuid));
									throw new ResourceUnavailableException(
											MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(storageServiceLevelUuid),
											"performance_service_level_uuid");
								}

								sslId = storageServiceLevel.getId();
								if (lunToBeUpdated.getQosPolicy() != null) {
									cleanQosPolicy = !Strings.isNullOrEmpty(lunToBeUpdated.getQosPolicy().getName());
								}
								// Both the LUN's old policy and any volume-level policy are marked
								// for deletion once the new one is in place.
								cleanVolumeQosPolicy = !Strings.isNullOrEmpty(volumeInfo.getQosPolicy());

								// The new policy is sized from the LUN's current bytes, and its
								// minimum throughput from the same size in MB, applied after
								// ModifyLunTask.
								CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(clusterId, vserverName,
										storageServiceLevelUuid, lunToBeUpdated.getSpace().getSize(), true);
								taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTask)
								.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
								lastTask = createQosPolicyTask;
								setMinThroughput = true;
								minThroughput = calculateMinThroughputForQoS(storageServiceLevel,
										convertBytesToMB(lunToBeUpdated.getSpace().getSize()));
							}
						}

						// The services are obtained for every patch type; the QoS group service is
						// used only in the cleanup check further down.
						IOntapLunService ontapLunService = ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE,
								new ClusterInfo(cluster));

						IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = ontapOutboundServiceFactory
								.getServiceByType(ServiceType.QOS_POLICY_GROUP, new ClusterInfo(cluster));

						// Igroup changes: existing maps absent from the request are unmapped, and
						// requested igroups not yet mapped are mapped.
						if (lunPatchParameter.equals(LunPatchParameter.LUN_MAP)) {
							validateIgroups(lunMaps);
							List<LunLunMaps> unMappedIgroups = getUnMappedIgroups(lunMaps,
									ontapLunService.getlunMaps(cluster, vserverName, lunPath));
							if (!CollectionUtils.isEmpty(unMappedIgroups)) {
								for (LunLunMaps ig : unMappedIgroups) {
									LunIgroupUnMapTask lunIgroupUnMapTask = new LunIgroupUnMapTask(lunPath,
											ig.getIgroup().getName());
									// Unmap and map tasks hang off lastTask without a guard and do
									// not become the tail, so they run alongside ModifyLunTask
									// rather than before it.
									taskGraph.addTask(lunIgroupUnMapTask).withPredecessor(lastTask);
								}
							}

							// removeMappedIGroups removes entries from lunMaps in place and
							// returns that same list.
							List<LunMapDto> igroupLunMaps = removeMappedIGroups(lunMaps,
									ontapLunService.getlunMaps(cluster, vserverName, lunPath));
							if (!CollectionUtils.isEmpty(igroupLunMaps)) {
								for (LunMapDto lMapDto : igroupLunMaps) {
									String igroupName = coherenceService.getObject(lMapDto.getIgroupKey()).getName();
									LunIgroupMapTask task = new LunIgroupMapTask(lunPath, igroupName, lMapDto.getLunId());
									taskGraph.addTask(task).withPredecessor(lastTask);
								}
							}
						}

						// Capacity becomes null bytes when not given; the last two flags tell the
						// task whether the volume has a QoS or adaptive QoS policy.
						ModifyLunTask modifyLunTask = new ModifyLunTask(existingLunName, lunPath, volumeName, state,
								(capacityInMB == null) ? null : convertMBtoBytes(capacityInMB), newPath, spaceThinProvisioned, lunKey,
								sslId, ppId, storageServiceLevelUuid, volumeInfo.getQosPolicy() != null,
								volumeInfo.getAdaptiveQosPolicy() != null);
						taskGraph.addTask(modifyLunTask).withPredecessor(lastTask)
								.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

						lastTask = modifyLunTask;

						// Only a service level assignment sets this, so the minimum throughput
						// update follows ModifyLunTask only in that case.
						if (setMinThroughput && null != minThroughput) {
							ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput);
							taskGraph.addTask(modifyQosPolicyTask).withPredecessor(lastTask)
							.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
							lastTask = modifyQosPolicyTask;
						}

						// The old LUN policy is deleted only if the cluster still reports it as a
						// policy group.
						if (cleanQosPolicy
								&& ontapQoSPolicyGroupService.isQOSPolicy(cluster, lunToBeUpdated.getQosPolicy().getName())) {
							DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(clusterId,
									lunToBeUpdated.getQosPolicy().getName());
							taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask)
							.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
							lastTask = deleteQosPolicyTask;
						}

						// The volume's own policy is deleted last, after any LUN policy deletion.
						if (cleanVolumeQosPolicy) {
							DeleteQosPolicyTask deleteVolumeQosPolicyTask = new DeleteQosPolicyTask(clusterId,
									volumeInfo.getQosPolicy());
							taskGraph.addTask(deleteVolumeQosPolicyTask).withPredecessor(lastTask)
							.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
							lastTask = deleteVolumeQosPolicyTask;
						}

						Job job = jobEngine
								.submit(new Job("Update LUN ", JobType.PROVISION_LUN_PATCH, JobCategory.PUBLIC, taskGraph));
						return job.getID().getRawID();
	}

	/*
	 * Validating igroups whether exist or not in coherence
	 * @param lunMaps
	 */
	private void validateIgroups(List<LunMapDto> lunMaps) throws BaseException {
		// Stops at the first key the cache does not know and throws for the igroup_key field.
		for (LunMapDto lMap : lunMaps) {
			if (coherenceService.getObject(lMap.getIgroupKey()) == null) {
				String errorMsg = String.format("Igroup key '%s' is not valid", lMap.getIgroupKey());
				logger.error(errorMsg);
				throw new ResourceUnavailableException(MsgKey.IGROUP_KEY_NOTFOUND.localize(lMap.getIgroupKey()),
						"igroup_key");
			}
		}
	}

	/*
	 * Get the existing LUN maps whose igroups are not in the requested list
	 */
	private List<LunLunMaps> getUnMappedIgroups(List<LunMapDto> lunMaps, List<LunLunMaps> lunMapInitiators) {
		// Removes, in place, each existing map whose igroup name matches a requested igroup; the
		// remainder are the maps to undo. With either list empty the existing list comes back
		// unchanged.
		if (!CollectionUtils.isEmpty(lunMapInitiators) && !CollectionUtils.isEmpty(lunMaps)) {
			for (LunMapDto lmapDto : lunMaps) {
				CoherenceElement ce = coherenceService.getObject(lmapDto.getIgroupKey());
				lunMapInitiators.removeIf(ig -> ig.getIgroup().getName().equals(ce.getName()));
			}
		}
		return lunMapInitiators;
	}

	/*
	 * Remove igroups which are already mapped to LUN
	 */
	private List<LunMapDto> removeMappedIGroups(List<LunMapDto> lunMaps, List<LunLunMaps> lunMapInitiators) {
		// Removes, in place, each requested map whose igroup is already mapped; the remainder are
		// the maps to add. Each pass resolves every requested key again through the cache.
		if (!CollectionUtils.isEmpty(lunMapInitiators) && !CollectionUtils.isEmpty(lunMaps)) {
			for (LunLunMaps ig : lunMapInitiators) {
				lunMaps.removeIf(lmapDto -> getIgroupName(lmapDto.getIgroupKey()).equals(ig.getIgroup().getName()));
			}
		}
		return lunMaps;
	}

	// get igroup name from coherence
	private String getIgroupName(String igroupKey) {
		// The key must resolve in the cache, as validateIgroups ensures on the request paths.
		return coherenceService.getObject(igroupKey).getName();
	}

	/**
	 * Normalizes a null or empty ONTAP result to an empty list so callers only test for emptiness.
	 */
	private List<LunModel> getLunList(Cluster cluster, String vserverName, String volumeName) throws BaseException {
		IOntapLunService ontapLunService = ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE,
				new ClusterInfo(cluster));
		List<LunModel> lunDetails = ontapLunService.getLunsByVolumeName(cluster, vserverName, volumeName);
		if (CollectionUtils.isEmpty(lunDetails)) {
			return new ArrayList<>();
		}
		return lunDetails;
	}

	/**
	 * Delete LUN resource
	 */
	public String deleteLun(long clusterId, String vserverName, String volumeKey, String volumeName, String lunKey,
			String lunPath) throws BaseException {

		// The cluster id from the caller selects the entity and both ONTAP services used below.
		Cluster cluster = clusterEntityManager.findById(clusterId);

		IOntapLunService ontapLunService = ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE,
				new ClusterInfo(cluster));

		IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = ontapOutboundServiceFactory
				.getServiceByType(ServiceType.QOS_POLICY_GROUP, new ClusterInfo(cluster));

		// An empty LUN list for the volume is reported as the LUN not being found.
		List<LunModel> lunDetails = ontapLunService.getLunsByVolumeName(cluster, vserverName, volumeName);
		if (CollectionUtils.isEmpty(lunDetails)) {
			logger.info(MsgKey.LUN_DETAILS_NOT_FOUND.localize(volumeName));
			throw new ResourceUnavailableException(MsgKey.LUN_DETAILS_NOT_FOUND.localize(volumeName), "lun_key");

		}
		TaskGraph taskGraph = new TaskGraph();
		LunModel lunToBeDeleted = getLunFromLunList(lunDetails, lunPath);
		// Null when the LUN has no QoS policy, which skips the policy delete below.
		String policyGroup = lunToBeDeleted.getQosPolicy() == null ? null : lunToBeDeleted.getQosPolicy().getName();

		Task lastTask = null;

		// LUN deletion is the root; everything else depends on it.
		Task deleteLunTask = new DeleteLunTask(clusterId, vserverName, lunKey, lunPath);
		taskGraph.addTask(deleteLunTask);
		lastTask = deleteLunTask;

		// The policy group is deleted after the LUN only when it exists on the cluster.
		if (!Strings.isNullOrEmpty(policyGroup) && ontapQoSPolicyGroupService.isQOSPolicy(cluster, policyGroup)) {
			Task qosPolicyDeleteTask = new DeleteQosPolicyTask(clusterId, policyGroup);
			taskGraph.addTask(qosPolicyDeleteTask).withPredecessor(lastTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		}

		// When this was the volume's only LUN, the volume delete tasks are chained after the LUN
		// deletion, parallel to any policy delete.
		if (lunDetails.size() == 1) {
			volumeProvisionService.addVolumeDeleteTasks(taskGraph, deleteLunTask, clusterId, vserverName, volumeName, volumeKey, true);
		}

		Job job = jobEngine.submit(new Job("Delete LUN ", JobType.PROVISION_LUN_DELETE, JobCategory.PUBLIC, taskGraph));
		return job.getID().getRawID();
	}

	/**
	 * Matches the LUN model name against the full path and takes the first match; with no match,
	 * get(0) on the empty list throws.
	 */
	private LunModel getLunFromLunList(List<LunModel> lunDetails, String lunPath) {
		return lunDetails.stream().filter(lun -> lun.getName().equals(lunPath))
				.collect(Collectors.toList()).get(0);
	}

	/**
	 * Checks if the parent volume needs to be resized and returns the new volume size if required
	 * 
	 * @param sizeOfVolumeInBytes
	 *            Size of the parent volume
	 * @param volumeAvailableSpace
	 *            Available space left in volume
	 * @param sizeOfLunInBytes
	 *            Size of the newly created LUN
	 * @param percentageSnapshotReserve
	 *            Percentage of space reserved for snapshots
	 * @param lunPath
	 * @return - Returns 0 if no resize is required otherwise the size of volume that needs to be allocated
	 */
	private Long calculateVolumeSizeForResizing(long sizeOfVolumeInBytes, long volumeAvailableSpace, long sizeOfLunInBytes,
			long percentageSnapshotReserve, String lunPath) {

		// Stays 0 when the volume already has more available space than the LUN needs, which
		// callers read as "no resize".
		double requiredSize = 0;

		if (Objects.isNull(sizeOfLunInBytes)) {
			logger.error("Value for size attribute cannot be null");
			throw new ProvisioningException(String.format("'%s' attribute cannot be null", "capacity_in_mb"), "capacity_in_mb");
		}

		/*
		 * check if resize is required
		 */
		if (volumeAvailableSpace <= sizeOfLunInBytes) {
			// Shortfall plus 1 MiB of metadata; e.g. 2147483648 - 1073741824 + 1048576 =
			// 1074790400.
			double resizeValue = sizeOfLunInBytes - volumeAvailableSpace + META_INFORMATION_SIZE;
			// Reserve share of the shortfall: 1074790400 * 5 / 100 = 53739520.
			double snapshotSize = resizeValue * percentageSnapshotReserve / MAX_PERCENTAGE;
			// Fixed 3.1% overhead on the shortfall: 1074790400 * 3.1 / 100 = 33318502.4.
			double overheadSize = resizeValue * OVER_HEAD_PERCENTAGE / MAX_PERCENTAGE;
			// New total size: 10737418240 + 1074790400 + 53739520 + 33318502.4 = 11899266662.4
			// bytes.
			requiredSize = sizeOfVolumeInBytes + resizeValue + snapshotSize + overheadSize;

			// Guards against a negative total from negative inputs before it is returned.
			if (requiredSize < 0) {
				throw new InternalErrorException("Computed size cannot be less than zero");
			}

			logger.info(String.format("New size of Volume to hold the LUN %s is calculated to be: %s Mega bytes", lunPath,
					convertBytesToMB((long) requiredSize)));
		}
		// Fractional bytes are dropped by the cast, so 11899266662.4 becomes 11899266662.
		return (long) requiredSize;
	}

	/**
	 * Calculates the size of a new volume that holds a LUN of the given size
	 * 
	 * @param sizeOfLunInBytes
	 *            Size of the newly created LUN
	 * @param percentageSnapshotReserve
	 *            Percentage of space reserved for snapshots
	 * @param lunPath
	 *            - lunPath of the LUN
	 * @return - Returns 0 if no resize is required otherwise the size of volume that needs to be allocated
	 */
	private Long calculateVolumeSizeForCreating(long sizeOfLunInBytes, long percentageSnapshotReserve,
			String lunPath) {
		// With zero size and zero available, any non-negative LUN size takes the resize branch;
		// e.g. 1073741824 bytes at 5% gives 1074790400 + 53739520 + 33318502.4, truncated to
		// 1161848422 bytes.
		return calculateVolumeSizeForResizing(0, 0, sizeOfLunInBytes, percentageSnapshotReserve, lunPath);
	}

	/**
	 * Get the space thin provisioned value from provisioning policy
	 */
	private boolean isPolicySpaceThinProvisioned(ProvisioningPolicy provisioningPolicy) {
		// An unset thin flag counts as thick (false).
		return provisioningPolicy.getSpaceThinProvisioned() == null ? false
				: provisioningPolicy.getSpaceThinProvisioned().booleanValue();
	}

	/**
	 * Checks whether any LUN other than the current one has a reserved (thick) space guarantee
	 * 
	 * @param lunDetails
	 * @param currentLunPath
	 * @return boolean
	 */
	private boolean isAnyLunThick(List<LunModel> lunDetails, String currentLunPath) {
		// An empty or null list has no other LUNs to inspect.
		if (org.apache.commons.collections.CollectionUtils.isEmpty(lunDetails)) {
			return false;
		}
		// Excludes the LUN being changed, then reports whether any other LUN's space guarantee is
		// reserved.
		return lunDetails.stream().filter(lun -> !StringUtils.equals(lun.getName(), currentLunPath))
				.anyMatch(lun -> lun.getSpace().getGuarantee().isReserved());
	}

	/**
	 * check if multiple LUN exists for current volume
	 * 
	 * @param lunDetails
	 * @return boolean
	 */
	private boolean isMultiLun(List<LunModel> lunDetails) {
		// True only for two or more LUNs.
		return (!CollectionUtils.isEmpty(lunDetails) && lunDetails.size() > 1);
	}

	private Long getDeltaVolumeSizeForResize(Long newVolumeSizeInBytes, Long currentVolumeSizeInBytes) {
		// Zero stays zero so "no resize" gives no delta; otherwise e.g. 11899266662 - 10737418240
		// = 1161848422.
		Long deltaSize = newVolumeSizeInBytes.compareTo(0l) == 0 ? 0 : newVolumeSizeInBytes - currentVolumeSizeInBytes;
		return deltaSize;
	}

}
