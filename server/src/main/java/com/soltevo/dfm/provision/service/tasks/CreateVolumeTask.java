/*
 * Creates an ONTAP volume, either a file share or a volume for LUNs, and records the outcome in
 * the coherence service. execute first reserves a coherence change record for the volume name on
 * the SVM and cluster, and goes on only when coherence answers CREATE. It then picks a security
 * style from the share flags, creates the volume through the cluster's volume service and reads
 * back its UUID. A failure in that step, or a missing UUID, marks the record FAILED. On success it
 * marks the record SUCCEEDED under the volume's resource key, adds SVM and aggregate mappings, and
 * registers a workload for file shares only.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.util.Size;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.dfm.provision.service.FileshareProvisionUtil;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_VOLUME)
public class CreateVolumeTask implements DataTask {

	private static final SystemLogger logger = SystemLogger.getLogger(CreateVolumeTask.class);

	@TaskInput
	private long clusterId;

	@TaskInput
	private long aggregateId;

	@TaskInput
	private String svmName;

	@TaskInput
	private String exportPolicyName;

	@TaskInput
	private String qosAdaptivePolicyName;

	@TaskInput
	private String qosPolicyName;

	@Inject
	private transient IStorageServiceLevelService storageServiceLevelService;

	/**
	 * Holds the string form of the new volume's resource key once execute passes the UUID check,
	 * and is exposed as task output.
	 */
	@TaskOutput
	private String workloadKey;

	private String fileshareName;
	private String storageServiceLevelUuid;
	/**
	 * Size in bytes, used twice: getOntapSize wraps it for createVolume, and addWorkload gets the
	 * same number for file shares.
	 */
	private long size;
	private String mountpoint;
	/**
	 * Stays null until execute reaches the coherence updates, and getData returns it as is.
	 */
	private TaskDataDto taskDataDto;

	private boolean configureCifsShare;
	private boolean configureNfsShare;
	private boolean isLun;

	/**
	 * Defaults to RW; only the first constructor replaces it, and a null there is never equal to
	 * DP, so a security style would still be chosen.
	 */
	private String volumeType = VolumeType.RW.toOntapValue();

	/**
	 * Nullable flag that TaskUtils.getSpaceGuarantee turns into the space guarantee sent with
	 * createVolume.
	 */
	Boolean sslThinProvisioned;

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private transient ICoherenceService coherenceService;

	@Inject
	private transient TaskMessageLogger messageLogger;

	/**
	 * Use this form for a volume type other than RW, such as DP; it sets the same fields as the
	 * other constructor plus volumeType.
	 */
	public CreateVolumeTask(String fileshareName, String storageServiceLevelUuid, String volumeType, long size,
			String mountpoint, boolean configureCifsShare, boolean configureNfsShare, Boolean sslThinProvisioned,
			boolean isLun) {
		this.fileshareName = fileshareName;
		this.storageServiceLevelUuid = storageServiceLevelUuid;
		this.volumeType = volumeType;
		this.size = size;
		this.mountpoint = mountpoint;
		this.configureCifsShare = configureCifsShare;
		this.configureNfsShare = configureNfsShare;
		this.isLun = isLun;
		this.sslThinProvisioned = sslThinProvisioned;
	}

	/**
	 * Leaves volumeType at its RW default.
	 */
	public CreateVolumeTask(String fileshareName, String storageServiceLevelUuid, long size, String mountpoint,
			boolean configureCifsShare, boolean configureNfsShare, Boolean sslThinProvisioned, boolean isLun) {
		this.fileshareName = fileshareName;
		this.storageServiceLevelUuid = storageServiceLevelUuid;
		this.size = size;
		this.mountpoint = mountpoint;
		this.configureCifsShare = configureCifsShare;
		this.configureNfsShare = configureNfsShare;
		this.isLun = isLun;
		this.sslThinProvisioned = sslThinProvisioned;
	}

	@Override
	public String getName() {
		return TaskType.PROVISION_CREATE_VOLUME.name();
	}

	@Override
	public String getDescription() {
		// The SVM appears only once svmName is set, so text taken before the inputs arrive omits
		// it.
		if (null != svmName) {
			return String.format("Create a %s %s on SVM %s", (isLun ? "volume" : "file share"), fileshareName,
					svmName);
		}
		return String.format("Creating a %s %s", (isLun ? "volume" : "file share"), fileshareName);
	}

	@Override
	@Transactional(readOnly = true)
	public void execute() {
		// create coherence change record
		CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId, fileshareName,
				ElementType.VOLUME, svmName);
		// A null status is treated as an inconsistent coherence store, and the task stops before
		// any ONTAP call.
		if (null == status) {
			logger.error("Coherence is in inconsistent state. Volume '%s', svm '%s', cluster '%d'", fileshareName,
					svmName, clusterId);
			throw new RuntimeException(MsgKey.ERROR_INCONSISTENT_COHERENCE.localize());
		}

		CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
		logger.info("Status from coherence: %s for volume '%s', svm '%s' on cluster %d", objStatus.toString(),
				fileshareName, svmName, clusterId);
		// Only CREATE lets this job proceed; any other status means the volume exists or another
		// job holds the record, so nothing is created here.
		if (CoherenceObjectStatus.ObjStatus.CREATE != objStatus) {
			logger.error("Volume '%s', svm '%s', cluster '%s' already exist or being created by other job",
					fileshareName, svmName, clusterId);
			throw new RuntimeException(MsgKey.ERROR_VOLUME_EXIST.localize());
		}

		// Get cluster entity
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
		// The aggregate's name is used both as the volume's aggregate and for the coherence
		// AGGREGATE mapping.
		Aggregate aggregate = domainObjectEntityManager.findObjectById(Aggregate.class, aggregateId);

		// Create volume
		String volumeUuid;
		try {
			// Both stay null for DP volumes, so createVolume gets no security style or permissions
			// for them.
			String unixPermissions = null;
			String securityStyle = null;

			// Determine security style
			if (!VolumeType.DP.toOntapValue().equals(getVolumeType())) {
				// For example, CIFS and NFS both true gives mixed, CIFS alone gives ntfs, and NFS
				// alone or neither gives unix plus the default unix permissions.
				if (configureCifsShare && configureNfsShare) {
					securityStyle = "mixed";
				} else if (configureCifsShare) {
					securityStyle = "ntfs";
				} else {
					securityStyle = "unix";
					unixPermissions = FileshareProvisionUtil.getUnixPermission();
				}
			}

			// The service is resolved for this cluster, so calls go to the cluster that holds the
			// reserved record.
			IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
					.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

			ontapVolumeService.createVolume(cluster, svmName, fileshareName, aggregate.getName(), getOntapSize(size),
					getVolumeType(), mountpoint, qosAdaptivePolicyName, qosPolicyName, exportPolicyName,
					getSpaceGuarantee(), unixPermissions, securityStyle);

			// The UUID is looked up by name after creation because the resource key is built from
			// it.
			volumeUuid = ontapVolumeService.getVolumeInstanceUuidByName(cluster, svmName, fileshareName);

			logger.info(String.format("Volume '%s' uuid: '%s'", fileshareName, volumeUuid));
		} catch (Exception e) {
			// rollback coherence change record
			logger.error("got exception for creating volume '%s' on svm '%s', cluster '%s'(%d): '%s'", fileshareName,
					svmName, cluster.getName(), clusterId, e.toString());
			// The reservation is released as FAILED with an empty key before the original
			// exception is rethrown, so the name is not left held in CREATE state.
			coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
			throw e;
		}

		// The volume may exist on ONTAP here, but without a UUID no key can be built, so the
		// record is failed the same way.
		if (null == volumeUuid) {
			logger.error("Cannot get volume uuid, name '%s', svm '%s', cluster '%s'", fileshareName, svmName,
					cluster.getName());
			coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
			throw new RuntimeException("Internal error.");
		}

		// Build workloadKey and update coherence objects
		ResourceKey volumeRK = Volume.buildResourceKey(cluster, volumeUuid);
		// The key is built from the cluster and the ONTAP UUID, and the same string is used for
		// the record, mappings, task data and workload.
		workloadKey = volumeRK.toString();

		// The record is marked SUCCEEDED before the mappings are added, so the mappings reference
		// a key that coherence already knows.
		coherenceService.updateChangeRecord(status.getChangeRecordId(), workloadKey, CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
		coherenceService.addMapping(workloadKey, svmName, ElementType.VSERVER);
		coherenceService.addMapping(workloadKey, aggregate.getName(), ElementType.AGGREGATE);

		// Callers read the key under volumeKey for LUN volumes and under fileshareKey for file
		// shares.
		if (isLun) {
			taskDataDto = new TaskDataDto("volumeKey", volumeRK.toString());
		} else {
			taskDataDto = new TaskDataDto("fileshareKey", volumeRK.toString());
		}

		messageLogger.info(String.format("volumeKey: %s", volumeRK.toString()));

		// Only file shares get a workload here; the service level UUID is resolved to its id, and
		// the workload is registered with no provisioning policy.
		if (!isLun) {
			Long storageServiceLevelId = storageServiceLevelService
					.getStorageServiceLevelByUuid(storageServiceLevelUuid).getId();
			logger.info("workload key '%s', performance service level: %d, sizeInBytes: %d", workloadKey,
					storageServiceLevelId, size);
			// register the workload with coherence
			coherenceService.addWorkload(volumeRK.toString(), size, storageServiceLevelId, null);
			logger.info("added workload '%s', '%s' into coherence", fileshareName, volumeRK.toString());
		}
	}

	/**
	 * Returns null if execute has not reached the coherence updates.
	 */
	public Object getData() {
		return taskDataDto;
	}

	/**
	 * Sizes are taken as bytes, so 1073741824 becomes a Size of 1073741824 B.
	 */
	private Size getOntapSize(Long size) {
		return new Size(size, Size.Unit.B);
	}

	private String getVolumeType() {
		return volumeType;
	}

	/**
	 * Delegates the thin or thick choice to TaskUtils, using sslThinProvisioned.
	 */
	private String getSpaceGuarantee() {
		return TaskUtils.getSpaceGuarantee(sslThinProvisioned);
	}

}
