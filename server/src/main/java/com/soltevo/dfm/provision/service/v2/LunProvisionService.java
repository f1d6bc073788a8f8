package com.soltevo.dfm.provision.service.v2;

import com.google.common.base.Strings;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.datacenter.api.dtos.igroup.IgroupDTO;
import com.soltevo.datacenter.api.services.IgroupService;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.LunState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.task.DeleteQosPolicyTask;
import com.soltevo.dfm.impl.task.LunMap;
import com.soltevo.dfm.impl.task.ModifyLunTask;
import com.soltevo.dfm.impl.task.TaskUtils;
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
import com.soltevo.dfm.provision.bulk.BulkAssignUtil;
import com.soltevo.dfm.provision.enums.FileshareType;
import com.soltevo.dfm.provision.rest.dto.v2.LunMapDto;
import com.soltevo.dfm.provision.rest.util.LunUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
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

@Named("LunProvisionServiceV2")
@RequestScoped
@Transactional(readOnly = true)
public class LunProvisionService {

	private static final SystemLogger logger = SystemLogger
			.getLogger(LunProvisionService.class);

	private static final Long META_INFORMATION_SIZE = 1048576l;

	private static final float MAX_PERCENTAGE = 100;
	private static final double OVER_HEAD_PERCENTAGE = 3.1;

	private static final long DEFAULT_SNAPSHOT_RESERVE_PERCENTAGE = 5;

	@Inject
	private JobEngine jobEngine;

	@Inject
	private ClusterEntityManager clusterEntityManager;

	@Inject
	private SANEntityManager sanEntityManager;

	@Inject
	private AggregateEntityManager aggregateEntityManager;

	@Inject
	private FileshareProvisionService volumeProvisionService;

	@Inject
	private OntapOutboundServiceFactory ontapOutboundServiceFactory;

	@Inject
	private IgroupService iIgroupService;

	@Inject
	private transient ICoherenceService coherenceService;

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private transient WorkloadProvisionMappingService workloadMappingService;

	@Inject
	private transient IProvisioningPolicyService provisioningPolicyService;

	@Inject
	private transient IStorageServiceLevelService storageServiceLevelService;

	@Inject
	private Mapper mapper;

	@Inject
	private BulkAssignUtil bulkAssignUtil;

	@Transactional(readOnly = true)
	public String createLun(String tenantKey, String storageVmKey,
			String storageServiceLevelUuid, String provisioningPolicyUuid,
			String aggregateKey, String volumeKey, String lunName,
			Long sizeInBytes, String osType,
			ProvisionUtils.Strategy provisioningStrategy, List<LunMapDto> lunMaps, String volumeTag)
			throws BaseException, BaseRuntimeException {

		/* Building the workflow task graph for LUN creation. */
		TaskGraph taskGraph = new TaskGraph();

		/*
		 * lastTask - Initialization of last task used to create the task
		 * dependencies by the successor task.
		 */
		Task lastTask = null;
		// lunPath stays empty until one of the branches builds it. The mapping loop at the end
		// uses whichever path the branch set.
		String lunPath = "";

		// Take SpaceReserve from Provisioning policy Settings
		Boolean spaceThinProvisioned = null;
		// spaceThinProvisioned stays null when no policy is given, and null skips the
		// thick-on-thin check below.
		if (!Strings.isNullOrEmpty(provisioningPolicyUuid)) {
			spaceThinProvisioned = getSpaceReserveFromProvisioningPolicy(provisioningPolicyUuid);
		}
		// Igroups are validated before any cluster lookup, so a bad key fails without contacting
		// the cluster.
		validateIgroups(lunMaps);

		// clusterId stays 0 in the aggregate branch. The mapping tasks created afterwards then get
		// 0 as their cluster id.
		long clusterId = 0l;
		String vserverName = null;

		/*
		 * Creating LUN for given Volume Key
		 */
		CreateLunTask createLunTask;
		// A volume key selects the existing-volume path. Without one, a new volume is created on
		// the aggregate and SVM given.
		if (!Strings.isNullOrEmpty(volumeKey)) {

			/*
			 * Precedence of volume key over aggregate key and vserver key.
			 */
			if (!Strings.isNullOrEmpty(aggregateKey)) {
				logger.info(
						MsgKey.IGNORE_ONE_ATTRIBUTE_SINCE_OTHER_IS_GIVEN,
						new Object[] { "aggregate.key", "volume.key" });
			}
			if (!Strings.isNullOrEmpty(storageVmKey)) {
				logger.info(MsgKey.IGNORE_ONE_ATTRIBUTE_SINCE_OTHER_IS_GIVEN,
						new Object[] { "svm.key", "volume.key" });
			}

			/*
			 * Fetching selected volume from the coherence object.
			 */
			CoherenceElement coherenceVolume = coherenceService.getObject(volumeKey);
			if (null == coherenceVolume) {
				logger.error(MsgKey.VOLUME_KEY_NOT_FOUND.localize(volumeKey));
				throw new ResourceUnavailableException(
						MsgKey.VOLUME_KEY_NOT_FOUND.localize(volumeKey),
						"volume.key");
			}
			/*
			 * Fetching the cluster information and cluster specific volume
			 * service from cluster id.
			 */
			clusterId = coherenceVolume.getClusterId();
			Cluster cluster = clusterEntityManager.findById(clusterId);

			IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
					.getServiceByType(ServiceType.VOLUME_SERVICE,
							new ClusterInfo(cluster));

			/*
			 * Fetching the vserver attached to volume from coherence layer
			 */
			vserverName = coherenceService.getMappedObjectName(volumeKey,
					ElementType.VSERVER);
			if (null == vserverName || vserverName.isEmpty()) {
				logger.error(MsgKey.VSERVER_NAME_NULL
						.localize(cluster.getName()));
				throw new ResourceUnavailableException(
						MsgKey.VSERVER_NAME_NULL.localize(cluster.getName()),
						"svm.key");
			}
			validateLicense(cluster, lunMaps);

			/*
			 * Storage Vm key from Coherence
			 */
			String svmKeyFromCoherence = coherenceService.getMappedObjectKey(
					volumeKey, ElementType.VSERVER);
			if (Strings.isNullOrEmpty(svmKeyFromCoherence)) {
				logger.error(MsgKey.VSERVER_KEY_NOT_FOUND
						.localize(vserverName));
				throw new ResourceUnavailableException(
						MsgKey.VSERVER_KEY_NOT_FOUND.localize(vserverName),
						"svm.key");
			}

			/*
			 * Fetching the volume name from coherence layer
			 */
			String volumeName = coherenceVolume.getName();

			/*
			 * Lun path creation from volume name and lun name.
			 */
			if (StringUtils.isEmpty(lunPath)) {
				lunPath = LunUtil.getLunPathFromNameAndVolumeName(lunName, volumeName);
			}

			/*
			 * Volume name does not match the tagged name for the LUN, so a
			 * task reporting that the volume cannot be tagged is added.
			 */
			if (!StringUtils.equals(volumeName, ProvisionUtils.getVolumeNameForLunWithTag(lunName))) {
				// This only records a report task in the graph. Creation still goes ahead on the
				// untagged volume.
				taskGraph.addTask(new EmptyTask(TaskType.PROVISION_TAG_VOLUME.name(),
						MsgKey.VOLUME_CANNOT_BE_TAGGED.localize()));
			}
			logger.info("Creating a LUN %s for given volume key %s",
					new Object[] { lunPath, volumeKey });

			/*
			 * Fetching existing volume details as we may need to resize the
			 * volume for LUN creation.
			 */
			VolumeModel volattrs = ontapVolumeService.getVolumeAttributeByName(
					cluster, vserverName, volumeName);
			if (Objects.isNull(volattrs)) {
				logger.error(MsgKey.VOLUME_DETAILS_NOT_FOUND.localize(
						volumeName, lunName));
				throw new ResourceUnavailableException(
						MsgKey.VOLUME_DETAILS_NOT_FOUND.localize(volumeName,
								lunName), "volume.key");
			}

			/*
			 * LUN cannot be created on an offline volume.
			 */
			if (StringUtils.equals(volattrs.getState().getValue(), VolumeState.OFFLINE.toOntapValue())) {
				String errorMsg = MsgKey.VOLUME_OFFLINE.localize(volumeName, vserverName,
						cluster == null ? clusterId : cluster.getFullName());
				logger.error(errorMsg);
				throw new ProvisioningException(errorMsg, "name");
			}

			/*
			 * A volume with a QoS policy cannot be used for LUN creation
			 */
			if (!Objects.isNull(volattrs.getQos())) {
				logger.error(MsgKey.VOLUME_CANNOT_BE_USED_FOR_LUN_CREATION.localize());
				throw new ProvisioningException(MsgKey.VOLUME_CANNOT_BE_USED_FOR_LUN_CREATION.localize(),
								"volume.key");
			}

			// Only the first aggregate of the volume is used for placement. A missing list yields
			// a null name, which fails the lookup below.
			String aggregateName = CollectionUtils.isEmpty(volattrs
					.getAggregates()) ? null : volattrs.getAggregates()
					.get(0).getName();

			// find aggregate in the cluster by name
			Aggregate aggregate = aggregateEntityManager
					.findAggregateInClusterByName(aggregateName, cluster);
			if (null == aggregate) {
				logger.error(MsgKey.AGGREGATE_NOT_FOUND_FOR_VOLUME
						.localize(volumeName));
				throw new ProvisioningException(
						MsgKey.AGGREGATE_NOT_FOUND_FOR_VOLUME
								.localize(volumeName));
			}

			/*
			 * A thick LUN (space_thin_provisioned false in the provisioning
			 * policy) cannot be created on a thin provisioned volume.
			 */
			if (null != spaceThinProvisioned && !spaceThinProvisioned) {
				String volumeSpaceGuarantee = volattrs.getGuarantee() == null ? null
						: volattrs.getGuarantee().getType().getValue();
				boolean volumeThin = ProvisionUtils
						.isSpaceThinProvisioned(volumeSpaceGuarantee);
				if (volumeThin) {
					logger.error(String.format("%s %s",
							MsgKey.LUN_CANNOT_BE_CREATED.localize(lunName),
							MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_CREATE
									.localize()));
					throw new ProvisioningException(String.format(
							"%s %s",
							MsgKey.LUN_CANNOT_BE_CREATED.localize(lunName),
							MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_CREATE
							.localize()),
							"storage_efficiency_policy.key");
				}
			}
			long volumeAvailableSpace = volattrs.getSpace().getAvailable();

			// The new LUN's full size is passed as the required space. A result of 0 means it
			// already fits.
			Long newSizeForVolume = calculateVolumeSizeForResizing(volattrs
					.getSpace().getSize(), volumeAvailableSpace,
					sizeInBytes, volattrs.getSpace().getSnapshot()
					.getReservePercent(), lunPath);

			/*
			 * Delta volume size for reducing number of calculations.
			 */
			Long deltaSize = getDeltaVolumeSizeForResize(newSizeForVolume,
					volattrs.getSpace().getSize());

			/*
			 * Performance service level workload placement for the LUN on
			 * the aggregate of the volume.
			 */
			WorkloadPlacementTask workloadPlacementTask = new WorkloadPlacementTask(
					storageServiceLevelUuid, sizeInBytes,
					aggregate.getResourceKey().toString(), svmKeyFromCoherence,
					ProvisionUtils.Strategy.STORAGEVM, deltaSize);
			taskGraph.addTask(workloadPlacementTask);

			/*
			 * Creating QOS policy group as part of LUN creation. if
			 * performance service level is selected
			 */
			CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(
					clusterId, vserverName, storageServiceLevelUuid, sizeInBytes,
					true);
			// The QoS group is created only after placement succeeds. With the optional resize,
			// this forms a single chain ending at createLunTask.
			taskGraph.addTask(createQosPolicyTask)
			.withPredecessor(workloadPlacementTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			lastTask = createQosPolicyTask;

			// newSizeForVolume is 0 exactly when the free space exceeds the LUN size.
			if (newSizeForVolume > 0) {
				logger.info(String
						.format("Resizing the volume %s to accommodate LUN %s being created",
								volumeName, lunName));

				ResizeVolumeTask resizeVolumeTask = new ResizeVolumeTask(
						clusterId, vserverName, volumeName, newSizeForVolume,
						true);
				taskGraph.addTask(resizeVolumeTask)
				.withPredecessor(lastTask)
				.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
				lastTask = resizeVolumeTask;
			} else {
				logger.info(String
						.format("Resize for volume %s is not required as this volume can hold the LUN %s",
								volumeName, lunName));
			}

			/*
			 * Creating the LUN in the existing volume
			 */
			createLunTask = new CreateLunTask(vserverName, lunName,
					storageServiceLevelUuid, provisioningPolicyUuid,
					sizeInBytes, osType, lunPath, spaceThinProvisioned, false,
					null, clusterId, volumeName);
			/*
			 * Qos Policy group should be created before attaching to LUN.
			 */
			taskGraph.addTask(createLunTask)
			.withPredecessor(lastTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

			/*
			 * Adding Qos Policy group to LUN as part of LUN creation
			 */
			StorageServiceLevel storageServiceLevel = volumeProvisionService
					.getPerformanceServiceLevel(storageServiceLevelUuid);
			Long minThroughput = ProvisionUtils
					.calculateMinThroughputForQoSBySizeInBytes(
							storageServiceLevel, sizeInBytes);
			// The null name leaves the policy to be identified at run time; only the minimum
			// throughput is set here.
			ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(
					null, minThroughput, vserverName);
			taskGraph.addTask(modifyQosPolicyTask)
			.withPredecessor(createLunTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

		} else {
			/*
			 * Creating LUN for given aggregate key and vserver key
			 */

			/*
			 * Fetching selected cluster and svm info
			 */
			Cluster cluster = ProvisionUtils.getClusterForSvm(coherenceService, domainObjectEntityManager,
					storageVmKey);

			/*
			 * Fetching the vserver name from coherence layer
			 */
			vserverName = coherenceService.getObject(storageVmKey).getName();
			if (null == vserverName || vserverName.isEmpty()) {
				logger.error(MsgKey.VSERVER_NAME_NULL
						.localize(cluster.getName()));
				throw new ResourceUnavailableException(
						MsgKey.VSERVER_NAME_NULL.localize(cluster.getName()),
						"svm.key");
			}
			validateLicense(cluster, lunMaps);

			String newVolName;

			// A tag gives a tag-derived volume name; otherwise a generated name is used. The LUN
			// path is built from this same name.
			if (StringUtils.isNotEmpty(volumeTag)) {
				newVolName = ProvisionUtils.getVolumeNameForLunWithTag(volumeTag);
			} else {
				newVolName = ProvisionUtils.getVolumeNameForLun();
			}

			/*
			 * Lun path creation from volume name and lun name.
			 */
			lunPath = LunUtil.getLunPathFromNameAndVolumeName(lunName, newVolName);

			/*
			 * Calculating required size for volume creation with snapshot
			 * reserve and 3.1% overhead.
			 */
			Long newSizeForVolumeInBytes = calculateVolumeSizeForCreating(
					sizeInBytes,
					DEFAULT_SNAPSHOT_RESERVE_PERCENTAGE, lunPath);

			/*
			 * Creating Volume
			 */
			Task lastTaskFromCreateVolume = volumeProvisionService.addCreateVolumeTaskGraph(taskGraph,
							tenantKey, storageServiceLevelUuid,
							provisioningPolicyUuid, newVolName,
							aggregateKey, newSizeForVolumeInBytes,
							null, null, null,
							storageVmKey, true,
							provisioningStrategy, null, FileshareType.rw);

			/*
			 * Creating QOS policy group as part of LUN creation. if
			 * performance service level is selected
			 */
			CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(
					storageServiceLevelUuid, sizeInBytes, true);
			// Volume creation has to finish before the QoS group and the LUN that sit inside it.
			taskGraph.addTask(createQosPolicyTask)
			.withPredecessor(lastTaskFromCreateVolume)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

			/*
			 * Adding LUN Creation Task
			 */
			createLunTask = new CreateLunTask(lunName,
					storageServiceLevelUuid, provisioningPolicyUuid,
					sizeInBytes, osType, lunPath, spaceThinProvisioned,
					false, null, newVolName);
			taskGraph.addTask(createLunTask)
			.withPredecessor(createQosPolicyTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			/*
			 * Adding Qos Policy group to LUN as part of LUN creation
			 */
			StorageServiceLevel storageServiceLevel = volumeProvisionService
					.getPerformanceServiceLevel(storageServiceLevelUuid);
			Long minThroughput = ProvisionUtils
					.calculateMinThroughputForQoSBySizeInBytes(
							storageServiceLevel, sizeInBytes);
			ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(
					null, minThroughput);
			taskGraph.addTask(modifyQosPolicyTask)
			.withPredecessor(createLunTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			taskGraph.logTaskStatuses(logger);
		}

		/*
		 * LUN mapping after LUN creation
		 */
		for (LunMapDto lMapDto : lunMaps) {
			// The coherence object was checked by validateIgroups; no further null check is made
			// here.
			String igroupName = coherenceService.getObject(lMapDto.getIgroupDto().getKey()).getName();
			LunIgroupMapTask task = new LunIgroupMapTask(clusterId, lunPath, igroupName, lMapDto.getLunId(), vserverName);

			taskGraph.addTask(task)
			.withPredecessor(createLunTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		}
		Job job = jobEngine.submit(new Job("Create LUN ",
				JobType.PROVISION_LUN_CREATE, JobCategory.PUBLIC, taskGraph));
		return job.getID().getRawID();
	}

	private void validateLicense(Cluster cluster, List<LunMapDto> lunMaps)
			throws ProvisioningException {
		IOntapLicenseService ontapLicenseService = (IOntapLicenseService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.LICENSE_SERVICE,
						new ClusterInfo(cluster));
		// Checking License
		if (!ontapLicenseService.isLicenseValid(cluster,
				"fcp")
				&& !ontapLicenseService.isLicenseValid(cluster,
						"iscsi")) {
			final String msg = org.apache.commons.lang3.StringUtils.join(
					new String[] { "fcp", " or ", "iscsi" });

			throw new ProvisioningException(MsgKey.LICENSE_NOT_AVAILABLE
					.localize(msg, cluster.getName()), StringUtils.EMPTY);
		}
		for (LunMapDto lMapDto : lunMaps) {
			IgroupDTO igroup = iIgroupService.getResourceByKey(lMapDto
					.getIgroupDto().getKey());
			// Igroups unknown to the igroup service are skipped rather than rejected.
			if (igroup == null) {
				continue;
			}
			// Each igroup's own protocol then needs its specific license. Other protocol values
			// are not checked.
			if (igroup.getProtocol().equalsIgnoreCase("iscsi")) {
				if (!ontapLicenseService.isLicenseValid(cluster,
						"iscsi")) {
					throw new ProvisioningException(
							MsgKey.LICENSE_NOT_AVAILABLE
							.localize("iscsi",
									cluster.getName()),
									StringUtils.EMPTY);
				}
			} else if (igroup.getProtocol().equalsIgnoreCase("fcp")) {
				if (!ontapLicenseService.isLicenseValid(cluster,
						"fcp")) {
					throw new ProvisioningException(MsgKey.LICENSE_NOT_AVAILABLE
							.localize("fcp", cluster.getName()),
							StringUtils.EMPTY);
				}
			}
		}
	}

	private Boolean getSpaceReserveFromProvisioningPolicy(
			String provisioningPolicyUuid) throws BaseException {
		/*
		 * Fetching provisioning policy from the given uuid and null check
		 * determines if the given uuid for provisioning policy is right or
		 * not.
		 */
		ProvisioningPolicy provisioningPolicy = provisioningPolicyService
				.getProvisioningPolicyByUuid(provisioningPolicyUuid);
		if (Objects.isNull(provisioningPolicy)) {
			logger.error(MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND
					.localize(provisioningPolicyUuid));
			throw new ResourceUnavailableException(
					MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND
					.localize(provisioningPolicyUuid),
					"storage_efficiency_policy.key");
		}
		// The result can be null if the policy does not set thin provisioning.
		return provisioningPolicy.getSpaceThinProvisioned();
	}

	@Transactional(readOnly = true)
	public String modifyLun(long clusterId, String vserverName,
			String volumeKey, String volumeName, String lunKey, String lunPath,
			String newLunName, String state, String storageServiceLevelUuid,
			String provisioningPolicyUuid, Long sizeInBytes,
			List<LunMapDto> lunMaps)
					throws BaseException {
		//Verify if workload is not under PSL bulk assign flow.
		bulkAssignUtil.throwErrorIfWorkloadUnderPSLBulkAssign(lunPath, lunKey, "lun");

		// building the workflow task graph for LUN modification.
		TaskGraph taskGraph = new TaskGraph();
		// last task (used to create the task dependencies) is the start task initially.
		Task prevTask = taskGraph.getStartTask();


		// The start task is passed as the first predecessor so that the modification chain has a
		// root.
		addModifyLunTasks(taskGraph, prevTask, clusterId, vserverName, volumeKey, volumeName,
				lunKey, lunPath, newLunName, state, storageServiceLevelUuid, provisioningPolicyUuid,
				sizeInBytes, lunMaps);

		Job job = jobEngine.submit(new Job("Update LUN ",
				JobType.PROVISION_LUN_PATCH, JobCategory.PUBLIC, taskGraph));
		return job.getID().getRawID();
	}

	@Transactional(readOnly = true)
	public Task addModifyLunTasks(TaskGraph taskGraph, Task prevTask, long clusterId, String vserverName, String volumeKey, String volumeName,
			String lunKey, String lunPath, String newLunName, String state, String storageServiceLevelUuid,
			String provisioningPolicyUuid, Long sizeInBytes,
			List<LunMapDto> lunMaps)
					throws BaseException {
		Task lastTask = prevTask;
		// An empty or null lunMaps becomes null, which identifyPatchParam receives as "no map
		// change".
		List<LunMap> lunMapList =
				!CollectionUtils.isEmpty(lunMaps) ?
						lunMaps.stream().map(lunMapDto -> {
							return mapper.map(lunMapDto, LunMap.class);
						}).collect(Collectors.toList())
						: null;

						/*
						 * lunPatchParameter - It is update parameter identifier based
						 * upon the updating LUN patch parameter like name, size or
						 * provisioning policy.
						 */
						final ModifyLunTask.LunPatchParameter lunPatchParameter = ModifyLunTask.LunPatchParameter
								.identifyPatchParam(sizeInBytes, state, newLunName,
										storageServiceLevelUuid, provisioningPolicyUuid,
										lunMapList);

						/*
						 * Fetching cluster and corresponding service provider
						 */

						Cluster cluster = clusterEntityManager.findById(clusterId);
						IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
								.getServiceByType(ServiceType.VOLUME_SERVICE,
										new ClusterInfo(cluster));

						/*
						 * Fetching cluster and corresponding service provider
						 */
						IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = (IOntapQoSPolicyGroupService) ontapOutboundServiceFactory
								.getServiceByType(ServiceType.QOS_POLICY_GROUP,
										new ClusterInfo(cluster));


						VolumeInfoModel volumeInfo = ontapVolumeService.getVolumeInfo(cluster,
								vserverName, volumeName);

						/*
						 * Preparing the workload for modification.
						 */
						PrepareWorkloadModificationTask prepareModifyTask = new PrepareWorkloadModificationTask(
								clusterId, vserverName, lunPatchParameter,
								volumeName, volumeInfo.getAggregateName(), storageServiceLevelUuid, lunPath, lunKey);
						// Preparation comes first; every later task chains from it.
						taskGraph.addTask(prepareModifyTask).withPredecessor(lastTask)
						.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
						lastTask = prepareModifyTask;

						/*
						 * Fetching the LUN attributes from the storage system.
						 */
						final List<LunModel> lunDetails = getLunList(cluster, vserverName,
								volumeName);

						/*
						 * No LUNs found: either the LUN details are missing or the
						 * volume is offline.
						 */
						if (CollectionUtils.isEmpty(lunDetails)) {
							String volumeState = ontapVolumeService
									.getVolumeStateInfo(cluster, vserverName, volumeName);
							if (!Strings.isNullOrEmpty(volumeState)
									&& !volumeState.equals(VolumeState.OFFLINE.toZapiValue())) {
								logger.error(MsgKey.LUN_DETAILS_NOT_FOUND.localize(volumeName));
								throw new ResourceUnavailableException(
										MsgKey.LUN_DETAILS_NOT_FOUND.localize(volumeName),
										"lun_key");
							} else {
								String errorMsg = MsgKey.VOLUME_OFFLINE.localize(volumeName, vserverName,
										cluster == null ? clusterId : cluster.getFullName());
								logger.error(errorMsg);
								throw new OperationInvalidException(errorMsg, StringUtils.EMPTY);
							}
						}

						LunModel lunToBeUpdated = getLunFromLunList(lunDetails, lunPath);

						/*
						 * Only a state change is allowed on an offline LUN.
						 */
						if (!lunPatchParameter.equals(ModifyLunTask.LunPatchParameter.STATE) && lunToBeUpdated.getStatus().getState().getValue().equals(LunState.OFFLINE.toZapiValue())) {
							throw new OperationInvalidException(MsgKey.LUN_OFFLINE.localize(lunPath, vserverName,
									cluster == null ? clusterId : cluster.getFullName()), "operational_state");
						}

						/*
						 * Verifying if parameter to be modified is having new state or not.
						 * If previous state and new state value is same then it will throw
						 * an exception with the message "state same - nothing to change".
						 */
						if (lunPatchParameter.equals(ModifyLunTask.LunPatchParameter.STATE)
								&& state.equals(lunToBeUpdated.getStatus().getState()
										.getValue())) {
							logger.error(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE
									.localize("state",
											state));
							throw new InvalidInputException(
									MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE
									.localize("state", state),
											"operational_state");
						}

						String existingLunName = LunUtil.getLunNameFromLunPath(lunPath);

						/*
						 * This attribute should only change in case of update lun name and
						 * compare it with exiting lun name and newly passed lun name.
						 */
						String newPath = null;
						if (lunPatchParameter.equals(ModifyLunTask.LunPatchParameter.NAME)) {

							/*
							 * If previous lun name and new lun name are same then it will
							 * throw the exception "name same - nothing to change".
							 */
							if (StringUtils.equals(newLunName, existingLunName)) {
								logger.error(
										MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize(
												"name", newLunName));
								throw new InvalidInputException(
										MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE
										.localize("name",
												newLunName),
												"name");
							}
							newPath = LunUtil.getLunPathFromNameAndVolumeName(newLunName, volumeName);
						}

						/*
						 * These attributes only change in case of provisioning policy
						 * update.
						 */
						ProvisioningPolicy provisioningPolicy = null;
						Boolean spaceThinProvisioned = null;
						Long ppId = null;
						if (lunPatchParameter.equals(ModifyLunTask.LunPatchParameter.PROVISIONING_POLICY)) {
							/*
							 * Fetching provisioning policy from the given uuid and null check
							 * used to determine if the given uuid for provisioning policy is
							 * right or not.
							 */
							provisioningPolicy = provisioningPolicyService
									.getProvisioningPolicyByUuid(provisioningPolicyUuid);
							if (Objects.isNull(provisioningPolicy)) {
								logger.error(
										MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND.localize(provisioningPolicyUuid));
								throw new ResourceUnavailableException(MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND
										.localize(provisioningPolicyUuid),
										"storage_efficiency_policy.key");
							}
							spaceThinProvisioned = provisioningPolicy
									.getSpaceThinProvisioned();
							ppId = provisioningPolicy.getId();
							/*
							 * Nothing to change if the LUN is already mapped to this policy
							 */
							WorkloadProvisionMapping lunWorkloadMapping = workloadMappingService.getMappingByWorkloadKey(lunKey);
							// ObjectUtils.compare treats nulls as equal, so a mapping with no
							// policy id still matches a policy whose id is null.
							if (null != lunWorkloadMapping && ObjectUtils.compare(lunWorkloadMapping.getProvisioningPolicyId(),
									provisioningPolicy.getId()) == 0) {
								logger.error(MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE
										.localize("storage_efficiency_policy",
												provisioningPolicy.getName()));
								throw new InvalidInputException(
										MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE
										.localize("storage_efficiency_policy", provisioningPolicy.getName()),
										"storage_efficiency_policy.key");
							}
							VolumeModel volumeSpaceAttributes = ontapVolumeService.getVolumeSpaceAttributeByName(cluster, vserverName, volumeName);
							/*
							 * Space guarantee of the existing volume
							 */
							String volumeSpaceGuarantee = volumeSpaceAttributes.getGuarantee().getType().getValue();

							/*
							 * If provisioning policy is not thin provisioned and volume of the
							 * lun is thin provisioned then throw an error.
							 */
							if (!isPolicySpaceThinProvisioned(provisioningPolicy) && ProvisionUtils
									.isSpaceThinProvisioned(volumeSpaceGuarantee)) {
								logger.error(String.format("%s %s",
										MsgKey.LUN_CANNOT_BE_MODIFIED.localize(lunPath),
										MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_UPDATE.localize()));
								throw new ProvisioningException(String.format("%s %s",
										MsgKey.LUN_CANNOT_BE_MODIFIED.localize(lunPath),
										MsgKey.VOLUME_THIN_PROVISIONED_WHILE_LUN_UPDATE.localize()),
										"storage_efficiency_policy_uuid");
							}

							/*
							 * A thin provisioning policy cannot be applied when another LUN
							 * in the same volume is thick provisioned.
							 */
							if (isMultiLun(lunDetails) && isPolicySpaceThinProvisioned(provisioningPolicy)
									&& isAnyLunThick(lunDetails, lunPath)) {
								logger.error(String.format("%s %s",
										MsgKey.LUN_CANNOT_BE_MODIFIED.localize(lunPath),
										MsgKey.VOLUME_CONTAINS_LUN_WHICH_ARE_THICK.localize()));
								throw new ProvisioningException(String.format("%s %s",
										MsgKey.LUN_CANNOT_BE_MODIFIED.localize(lunPath),
										MsgKey.VOLUME_CONTAINS_LUN_WHICH_ARE_THICK.localize()));
							}
							lastTask = volumeProvisionService
									.addStorageEfficiencyTasks(taskGraph, lastTask, provisioningPolicy, volumeName, true);
						}

						/*
						 * This attribute should only change in case of update lun capacity
						 * and compare it with exiting lun size and newly passed lun size.
						 */
						if (lunPatchParameter.equals(ModifyLunTask.LunPatchParameter.CAPACITY)) {

							/*
							 * If previous lun size and new lun size are same then it will
							 * throw the exception "size same - nothing to change".
							 */

							if (sizeInBytes.equals(lunToBeUpdated.getSpace().getSize())) {
								logger.error(
										MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE.localize(
												"space.size", sizeInBytes.toString()));
								throw new InvalidInputException(
										MsgKey.ATTRIBUTE_SAME_NOTHING_TO_CHANGE
										.localize("space.size",
												sizeInBytes.toString()),
												"space.size");
							}

							/*
							 * If new lun size is lesser than exiting size then LUN resize
							 * cannot be done.
							 */
							if (sizeInBytes < lunToBeUpdated.getSpace().getSize()) {
								logger.error(MsgKey.SIZE_CANNOT_BE_ZERO_OR_LESSER.localize());
								throw new InvalidInputException(MsgKey.SIZE_CANNOT_BE_ZERO_OR_LESSER.localize(),
										"space.size");
							}

							/*
							 * Fetching available space from the volume attributes.
							 */
							VolumeModel volumeSpaceAttributes = ontapVolumeService.getVolumeSpaceAttributeByName(cluster, vserverName, volumeName);

							/*
							 * Calculating the difference between the current and the new size
							 * of the LUN.
							 */

							Long resizeCapacityInBytes = sizeInBytes - lunToBeUpdated.getSpace().getSize();
							/*
							 * Checking if the delta size is way too large that the volume can
							 * not accommodate the diff.
							 */
							long volumeAvailableSpace = volumeSpaceAttributes
									.getSpace().getAvailable();
							Long newSizeForVolume = calculateVolumeSizeForResizing(
									volumeSpaceAttributes.getSpace().getSize(),
									volumeAvailableSpace, resizeCapacityInBytes,
									volumeSpaceAttributes.getSpace().getSnapshot()
									.getReservePercent(), lunPath);

							/*
							 * Delta volume size for reducing number of calculations.
							 */
							Long deltaSize = getDeltaVolumeSizeForResize(newSizeForVolume,
									volumeSpaceAttributes.getSpace().getSize());

							/*
							 * Verifying the necessary size is present or not while resizing
							 * the performance SSL workload.
							 */
							VerifySpaceAvailabilityTask verifySpaceAvailabilityTask = new VerifySpaceAvailabilityTask(
									volumeInfo.getAggregateName(), lunKey, lunPath, sizeInBytes,
									deltaSize);
							taskGraph.addTask(verifySpaceAvailabilityTask)
							.withPredecessor(lastTask)
							.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
							lastTask = verifySpaceAvailabilityTask;

							if (newSizeForVolume > 0) {
								logger.info(
										String.format("Resizing the volume %s to accommodate LUN %s",
												volumeName, existingLunName));
								ResizeVolumeTask resizeVolumeTask = new ResizeVolumeTask(
										volumeName, newSizeForVolume, true);
								taskGraph.addTask(resizeVolumeTask).withPredecessor(lastTask)
								.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
								lastTask = resizeVolumeTask;
							}

							// Updating QOS if:
							// 1. LUN is assigned with SSL
							// 2. LUN has managed QOS in ONTAP
							if (volumeProvisionService.isSslAssigned(lunKey)
									&& lunToBeUpdated.getQosPolicy() != null
									&& StringUtils.isNotEmpty(lunToBeUpdated.getQosPolicy().getName()) && ProvisionUtils
									.isManagedQos(lunToBeUpdated.getQosPolicy().getName())) {
								StorageServiceLevel storageServiceLevel = volumeProvisionService.getWorkloadPerformanceServiceLevel(lunKey);
								Long maxThroughput = ProvisionUtils.calculateMaxThroughputForQoSBySizeInBytes(storageServiceLevel, sizeInBytes);
								Long minThroughput = ProvisionUtils.calculateMinThroughputForQoSBySizeInBytes(storageServiceLevel, sizeInBytes);
								ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(lunToBeUpdated.getQosPolicy().getName(), maxThroughput, minThroughput);
								taskGraph.addTask(modifyQosPolicyTask).withPredecessor(lastTask)
								.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
								lastTask = modifyQosPolicyTask;
							}
						}
						boolean cleanQosPolicy = false;
						boolean cleanVolumeQosPolicy = false;
						boolean setMinThroughput = false;
						Long minThroughput = null;
						Long sslId  = null;
						if (lunPatchParameter.equals(ModifyLunTask.LunPatchParameter.SSL)) {


							// Unassigning requires an existing assignment and then only schedules
							// deletion of the LUN's QoS policy.
							if (storageServiceLevelUuid.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
								// Checking if already any SSL is assigned.
								if (!volumeProvisionService.isSslAssigned(lunKey)) {

									throw new InvalidInputException(MsgKey.CANNOT_UNASSIGN_PSL_FOR_WORKLOAD.localize("LUN"),
											"performance_service_level.key");
								}
								// Creating Cleanup Task
								if (lunToBeUpdated.getQosPolicy() != null) {
									cleanQosPolicy = !Strings.isNullOrEmpty(lunToBeUpdated.getQosPolicy().getName());
								}
							} else {

								StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelByUuid(storageServiceLevelUuid);
								if (null == storageServiceLevel) {
									logger.error(MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND.localize(storageServiceLevelUuid));
									throw new ResourceUnavailableException(MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND
											.localize(storageServiceLevelUuid), "performance_service_level.key");
								}
								sslId = storageServiceLevel.getId();
								/*
								 * For modifying the SSL policy for LUN a new QoS policy is
								 * created and the existing QoS policy of the LUN is deleted
								 * afterwards.
								 */
								if (lunToBeUpdated.getQosPolicy() != null) {
									cleanQosPolicy = !Strings.isNullOrEmpty(lunToBeUpdated.getQosPolicy().getName());
								}
								/*
								 * Cleanup volume QoS policy, LUN SSL-Assigned
								 */
								cleanVolumeQosPolicy = !Strings.isNullOrEmpty(volumeInfo.getQosPolicy());

								// The new QoS group is sized from the LUN's current size, not from
								// a requested size.
								CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(clusterId,
										vserverName, storageServiceLevelUuid, lunToBeUpdated.getSpace().getSize(), true);
								taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTask)
								.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
								lastTask = createQosPolicyTask;
								setMinThroughput = true;
								minThroughput = ProvisionUtils.calculateMinThroughputForQoSBySizeInBytes(storageServiceLevel,lunToBeUpdated.getSpace().getSize());
							}

						}

						if (lunPatchParameter.equals(ModifyLunTask.LunPatchParameter.LUN_MAP)) {
							validateIgroups(lunMaps);
							validateLicense(cluster, lunMaps);
							IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory
									.getServiceByType(ServiceType.LUN_SERVICE,
											new ClusterInfo(cluster));

							List<LunLunMaps> unMappedIgroups = getUnMappedIgroups(lunMaps,
									ontapLunService.getlunMaps(cluster, vserverName, lunPath));
							/*
							 * Unmap igroups that are no longer requested
							 */
							if (!CollectionUtils.isEmpty(unMappedIgroups)) {
								for (LunLunMaps ig : unMappedIgroups) {
									LunIgroupUnMapTask lunIgroupUnMapTask = new LunIgroupUnMapTask(lunPath, ig.getIgroup().getName());
									// Unmap and map tasks have no success guard and are not
									// chained to each other. Each one hangs directly off lastTask,
									// and ModifyLunTask does not depend on them.
									taskGraph.addTask(lunIgroupUnMapTask)
									.withPredecessor(lastTask);
								}
							}

							// The maps are fetched again because getUnMappedIgroups has already
							// emptied the earlier returned list in place.
							final List<LunMapDto> igroupLunMaps = removeMappedIGroups(lunMaps,
									ontapLunService.getlunMaps(cluster, vserverName, lunPath));

							if (!CollectionUtils.isEmpty(igroupLunMaps)) {

								for (LunMapDto lMapDto : igroupLunMaps) {
									String igroupName = coherenceService.getObject(lMapDto.getIgroupDto().getKey()).getName();
									LunIgroupMapTask task = new LunIgroupMapTask(lunPath, igroupName, lMapDto.getLunId());
									taskGraph.addTask(task)
									.withPredecessor(lastTask);
								}
							}
						}

						// ModifyLunTask always runs, whatever the parameter, and it carries null
						// values for the attributes that are not being patched.
						ModifyLunTask modifyLunTask = new ModifyLunTask(existingLunName, lunPath, volumeName, state, sizeInBytes,
								newPath, spaceThinProvisioned, lunKey, sslId, ppId, storageServiceLevelUuid,
								volumeInfo.getQosPolicy() != null,volumeInfo.getAdaptiveQosPolicy() != null).withIsNotV1(true);
						taskGraph.addTask(modifyLunTask).withPredecessor(lastTask)
						.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
						lastTask = modifyLunTask;

						/*
						 * Assigning Lun with SSL
						 */
						if (setMinThroughput && null != minThroughput) {
							ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(
									null, minThroughput);
							taskGraph.addTask(modifyQosPolicyTask)
							.withPredecessor(lastTask)
							.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
							lastTask = modifyQosPolicyTask;
						}

						// The old LUN policy is deleted last, after the LUN has moved off it.
						// Existence is checked when the graph is built.
						if (cleanQosPolicy && ontapQoSPolicyGroupService
								.isQOSPolicy(cluster, lunToBeUpdated.getQosPolicy().getName())) {
							/*
							 * Delete the previous QoS policy of LUN.
							 */
							DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(
									clusterId, lunToBeUpdated.getQosPolicy().getName());
							taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask)
							.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
							lastTask = deleteQosPolicyTask;
						}

						// The volume's own QoS policy is removed once the LUN carries the service
						// level.
						if (cleanVolumeQosPolicy) {
							/*
							 * Delete the QoS policy of Volume
							 */
							DeleteQosPolicyTask deleteVolumeQosPolicyTask = new DeleteQosPolicyTask(
									clusterId, volumeInfo.getQosPolicy());
							taskGraph.addTask(deleteVolumeQosPolicyTask).withPredecessor(lastTask)
							.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
							lastTask = deleteVolumeQosPolicyTask;
						}
						return lastTask;

	}

	private void validateIgroups(List<LunMapDto> lunMaps)
			throws BaseException {
		// A null lunMaps throws NullPointerException here. Every key must resolve in coherence,
		// and the first one that does not aborts the request.
		for (LunMapDto lMap : lunMaps) {
			if (coherenceService.getObject(lMap.getIgroupDto().getKey()) == null) {
				String errorMsg = String.format("Igroup key '%s' is not valid",
						lMap.getIgroupDto().getKey());
				logger.error(errorMsg);
				throw new ResourceUnavailableException(MsgKey.IGROUP_KEY_NOTFOUND.localize(lMap
						.getIgroupDto().getKey()), "igroup.key");
			}
		}
	}

	private List<LunLunMaps> getUnMappedIgroups(List<LunMapDto> lunMaps,
			List<LunLunMaps> lunMapInitiators) {
		// If either list is empty, the fetched maps come back unchanged. With no requested maps,
		// that means every existing map gets unmapped.
		if (!CollectionUtils.isEmpty(lunMapInitiators) && !CollectionUtils.isEmpty(lunMaps)) {
			for (LunMapDto lmapDto : lunMaps) {
				CoherenceElement ce = coherenceService.getObject(lmapDto.getIgroupDto().getKey());
				// This mutates the list passed in, which is the list fetched from the cluster.
				// After the loop, only the existing maps whose igroup name was not requested
				// remain.
				lunMapInitiators.removeIf(ig -> ig.getIgroup().getName().equals(ce.getName()));
			}
		}
		return lunMapInitiators;
	}

	private List<LunMapDto> removeMappedIGroups(List<LunMapDto> lunMaps,
			List<LunLunMaps> lunMapInitiators) {
		if (!CollectionUtils.isEmpty(lunMapInitiators) && !CollectionUtils.isEmpty(lunMaps)) {
			for (LunLunMaps ig : lunMapInitiators) {
				// This removes from the caller's lunMaps list in place, keeping only requests for
				// igroups not yet mapped. Each removeIf does one coherence lookup per remaining
				// entry.
				lunMaps.removeIf(lmapDto-> getIgroupName(lmapDto.getIgroupDto().getKey()).equals(ig.getIgroup().getName()));
			}
		}
		return lunMaps;
	}


	private String getIgroupName(String igroupKey) {
		return coherenceService.getObject(igroupKey).getName();
	}

	/**
	 * Returns an empty list rather than null, so callers only need to check for emptiness.
	 */
	private List<LunModel> getLunList(Cluster cluster,
			String vserverName, String volumeName) throws BaseException {
		final IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.LUN_SERVICE,
						new ClusterInfo(cluster));
		final List<LunModel> lunDetails = ontapLunService
				.getLunsByVolumeName(cluster, vserverName, volumeName);

		if (CollectionUtils.isEmpty(lunDetails)) {
			return new ArrayList<>();
		} else {
			return lunDetails;
		}
	}

	public String deleteLun(long clusterId, String vserverName,
			String volumeKey, String volumeName, String lunKey, String lunPath)
					throws BaseException {
		//Verify if workload is not under PSL bulk assign flow.
		bulkAssignUtil.throwErrorIfWorkloadUnderPSLBulkAssign(lunPath, lunKey, "lun");

		/*
		 * Fetching cluster and corresponding service provider
		 */
		Cluster cluster = clusterEntityManager.findById(clusterId);
		IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(
						cluster));
		IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = (IOntapQoSPolicyGroupService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.QOS_POLICY_GROUP,
						new ClusterInfo(cluster));

		final List<LunModel> lunDetails = ontapLunService
				.getLunsByVolumeName(cluster, vserverName, volumeName);
		// An empty volume listing is reported as a missing resource before any task is built.
		if (CollectionUtils.isEmpty(lunDetails)) {
			logger.info(MsgKey.LUN_DETAILS_NOT_FOUND.localize(
					volumeName));
			throw new ResourceUnavailableException(MsgKey.LUN_DETAILS_NOT_FOUND
					.localize(volumeName), "key");
		}

		TaskGraph taskGraph = new TaskGraph();
		LunModel lunToBeDeleted = getLunFromLunList(lunDetails, lunPath);
		String policyGroup = "";
		if (lunToBeDeleted.getQosPolicy() != null) {
			policyGroup = lunToBeDeleted.getQosPolicy().getName();
		}
		Task lastTask = null;

		/*
		 * Delete LUN Task
		 */
		Task deleteLunTask = new DeleteLunTask(clusterId, vserverName,
				lunKey, lunPath);
		taskGraph.addTask(deleteLunTask);
		lastTask = deleteLunTask;

		/*
		 * Delete Qos Policy Group Task
		 */
		if (!Strings.isNullOrEmpty(policyGroup)
				&& ontapQoSPolicyGroupService.isQOSPolicy(cluster, policyGroup)) {
			Task qosPolicyDeleteTask = new DeleteQosPolicyTask(clusterId,
					policyGroup);
			// The QoS group is deleted only after the LUN that uses it is gone. isQOSPolicy is
			// checked now, while the graph is built, not when the job runs.
			taskGraph.addTask(qosPolicyDeleteTask)
			.withPredecessor(lastTask)
			.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		}

		// The count covers all LUNs in the volume, including the one being deleted. A size of 1
		// means the volume becomes empty, so its delete tasks follow the LUN delete.
		if (lunDetails.size() == 1) { // Only one LUN is residing in the volume

			/*
			 * Volume Deletion Task is added when it is a last LUN in the
			 * volume.
			 */
			volumeProvisionService.addVolumeDeleteTasks(taskGraph, deleteLunTask, clusterId, vserverName,
					volumeName, volumeKey, true);

		}

		Job job = jobEngine.submit(new Job("Delete LUN ",
				JobType.PROVISION_LUN_DELETE, JobCategory.PUBLIC, taskGraph));
		return job.getID().getRawID();
	}

	/**
	 * Local utility method to get the matching LUN object from the list of LUN
	 * objects of details fetched from device.
	 */
	private LunModel getLunFromLunList(List<LunModel> lunDetails,
			String lunPath) {
		// Throws IndexOutOfBoundsException when no LUN matches the path exactly. If several match,
		// the first one wins.
		return lunDetails.stream().filter(lun -> lun.getName().equals(lunPath)).collect(Collectors.toList()).get(0);
	}

	/**
	 * calculateVolumeSizeForResizing method is used to calculate the volume
	 * size required.
	 * @throws InternalErrorException
	 *             If computed value of size is less than zero in case of create
	 *             and resize.
	 */
	private Long calculateVolumeSizeForResizing(long sizeOfVolumeInBytes,
			long volumeAvailableSpace, long sizeOfLunInBytes,
			long percentageSnapshotReserve, String lunPath) {

		double requiredSize = 0d;
		// sizeOfLunInBytes is a primitive long, so this null check never fires; an absent Long
		// argument fails earlier, while unboxing at the call site.
		if (Objects.isNull(sizeOfLunInBytes)) {
			logger.error("Value for size attribute cannot be null");
			throw new ProvisioningException(String.format(
					"'%s' attribute cannot be null", "capacity_in_mb"),
					"capacity_in_mb");
		}

		// Adds metadata size, snapshot reserve and 3.1% overhead to the missing space
		if (volumeAvailableSpace <= sizeOfLunInBytes) {
			// Example: LUN 10 GiB, 4 GiB free, 5% reserve. resizeValue = 6 GiB + 1 MiB, snapshot =
			// 5% of that, overhead = 3.1% of that, and the result is the current size plus 108.1%
			// of resizeValue.
			double resizeValue = (sizeOfLunInBytes - volumeAvailableSpace)
					+ META_INFORMATION_SIZE;
			double snapshotSize = (percentageSnapshotReserve * resizeValue)
					/ MAX_PERCENTAGE;
			double overheadSize = ((OVER_HEAD_PERCENTAGE * resizeValue)
					/ MAX_PERCENTAGE);
			// The result is the new absolute volume size, not a delta; getDeltaVolumeSizeForResize
			// subtracts the current size from it.
			requiredSize = sizeOfVolumeInBytes + resizeValue + snapshotSize
					+ overheadSize;
			if (requiredSize < 0) {
				throw new InternalErrorException(
						"Computed size cannot be less than zero");
			}
			logger.info(
					String.format(
							"New size of Volume to hold the LUN %s is calculated to be: %s Mega bytes",
							lunPath,
							ProvisionUtils.convertBytesToMB((long) requiredSize)));
		}
		// The fractional bytes are truncated toward zero by the cast to long.
		return (long) requiredSize;
	}

	/**
	 * Creation is the resize case with a size and free space of 0. Since 0 <= LUN size, the
	 * formula always applies. Example: 1 GiB LUN, 5% reserve gives about (1 GiB + 1 MiB) * 1.081.
	 */
	private Long calculateVolumeSizeForCreating(long sizeOfLunInBytes,
			long percentageSnapshotReserve, String lunPath) {
		// Passing 0 free space makes the equal-size branch run even for a 0-byte LUN, so the
		// metadata size is always included.
		return calculateVolumeSizeForResizing(0l, 0l, sizeOfLunInBytes,
				percentageSnapshotReserve, lunPath);
	}

	/**
	 * Utility method to identify that the policy is space-thin-provisioned or
	 * not.
	 */
	private boolean isPolicySpaceThinProvisioned(
			ProvisioningPolicy provisioningPolicy) {
		// A null thin flag is treated as thick.
		return provisioningPolicy.getSpaceThinProvisioned() == null ? false
				: provisioningPolicy.getSpaceThinProvisioned();
	}

	/**
	 * Utility method to check if any of the other luns is thick provisioned.
	 */
	private boolean isAnyLunThick(List<LunModel> lunDetails,
			String currentLunPath) {
		if (org.apache.commons.collections.CollectionUtils.isEmpty(lunDetails)) {
			return false;
		}
		return lunDetails.stream()
				.filter(lun -> !StringUtils.equals(lun.getName(),
						currentLunPath))
				.anyMatch(lun -> lun.getSpace().getGuarantee().isReserved());
	}

	/**
	 * Utility method to check if volume has multiple LUNs or not.
	 */
	private boolean isMultiLun(List<LunModel> lunDetails) {
		return !CollectionUtils.isEmpty(lunDetails) && lunDetails.size() > 1;
	}

	/**
	 * Local utility method to calculate delta size of volume which will be
	 * helpful in performance SSL engine to validate request.
	 */
	private Long getDeltaVolumeSizeForResize(Long newVolumeSizeInBytes,
			Long currentVolumeSizeInBytes) {
		// A new size of 0 signals "no resize needed", so the delta is 0 rather than minus the
		// current size.
		Long deltaSize = newVolumeSizeInBytes.compareTo(0L) == 0 ? 0L
				: newVolumeSizeInBytes - currentVolumeSizeInBytes;
		return deltaSize;
	}

	public boolean isLunSupportedOsType(Long clusterId, String lunOsType) {
		boolean isSanOptimized = clusterEntityManager.isSANOptimized(clusterId);
		// Only SAN-optimized clusters restrict OS types; all others accept any value, including
		// null.
		if (isSanOptimized) {
			final List<String> supportedOsTypes = sanEntityManager
					.getLunSupportedOsTypes(clusterId);
			return supportedOsTypes.contains(lunOsType);
		}
		return true;
	}
}
