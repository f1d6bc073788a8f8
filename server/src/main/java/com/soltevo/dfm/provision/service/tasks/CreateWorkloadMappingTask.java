/*
 * Registers an existing workload key with the coherence service, attaching its size, storage
 * service level and an optional provisioning policy. The key arrives as task input, while the
 * constructor supplies the name, level UUID, policy UUID and byte size.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;

import jakarta.inject.Inject;

public class CreateWorkloadMappingTask implements Task {

	private static final SystemLogger logger = SystemLogger.getLogger(CreateWorkloadMappingTask.class);

	/**
	 * Must be set before execute runs, since it is the identity the workload is registered under.
	 */
	@TaskInput
	private String workloadKey;

	@Inject
	private transient IStorageServiceLevelService storageServiceLevelService;

	@Inject
	private transient IProvisioningPolicyService provisioningPolicyService;

	@Inject
	private transient ICoherenceService coherenceService;

	private String workloadName;
	private String storageServiceLevelUuid;
	private String provisioningPolicyUuid;
	private long sizeInBytes;

	public CreateWorkloadMappingTask(String workloadName, String storageServiceLevelUuid,
			String provisioningPolicyUuid, long sizeInBytes) {
		this.workloadName = workloadName;
		this.storageServiceLevelUuid = storageServiceLevelUuid;
		this.provisioningPolicyUuid = provisioningPolicyUuid;
		this.sizeInBytes = sizeInBytes;
	}

	@Override
	public String getName() {
		return TaskType.CREATE_WORKLOAD_MAPPING.name();
	}

	@Override
	public String getDescription() {
		return String.format("Create a workload mapping for '%s'", workloadName);
	}

	@Override
	public void execute() {
		// The level must resolve, because getId is called directly on the lookup result.
		Long storageServiceLevelId = storageServiceLevelService
				.getStorageServiceLevelByUuid(storageServiceLevelUuid).getId();

		// Stays null when no policy UUID was given or the lookup finds nothing, and the workload
		// is then added with no policy.
		Long provisioningPolicyId = null;
		if (null != provisioningPolicyUuid) {
			ProvisioningPolicy provisioningPolicy = provisioningPolicyService
					.getProvisioningPolicyByUuid(provisioningPolicyUuid);
			if (null != provisioningPolicy) {
				provisioningPolicyId = provisioningPolicy.getId();
			}
		}

		// The workload name is used only in logs and the description; coherence sees only the key.
		logger.info("workload key '%s', performance service level: %d, prov policy: %d, sizeInBytes: %d", workloadKey,
				storageServiceLevelId, provisioningPolicyId, sizeInBytes);
		// register the workload with coherence
		coherenceService.addWorkload(workloadKey, sizeInBytes, storageServiceLevelId, provisioningPolicyId);
		logger.info("added workload '%s', '%s' into coherence", workloadName, workloadKey);
	}

}
