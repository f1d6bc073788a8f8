/*
 * Workflow task that assigns a snapshot policy to one volume of an SVM on a cluster. execute loads
 * the cluster, obtains the volume service for it and calls modifyVolumeSnapshotPolicy. An
 * ApiExecutionException inside the try is rethrown as InternalErrorException with a localized
 * message naming the volume, the policy and the API message, keeping the original as the cause.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_MODIFY_VOLUME_SNAPSHOT_POLICY)
public class ModifyVolumeSnapshotPolicyTask implements Task {

	private long clusterId;
	@TaskInput private String snapshotPolicyName;
	private String svmName;
	private String volumeName;

	@Inject private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject private transient ClusterEntityManager clusterEntityManager;

	public ModifyVolumeSnapshotPolicyTask(long clusterId, String svmName, String volumeName) {
		this.clusterId = clusterId;
		this.svmName = svmName;
		this.volumeName = volumeName;
	}

	@Override
	public String getName() {
		return TaskType.PROVISION_MODIFY_VOLUME_SNAPSHOT_POLICY.name();
	}

	@Override
	public String getDescription() {
		return String.format("Modify snapshot policy on volume %s", this.volumeName);
	}

	@Override
	@Transactional(readOnly=true)
	public void execute() {
		final Cluster cluster = clusterEntityManager.findById(clusterId);
		// Both the service lookup and the modify call sit inside the try, so an
		// ApiExecutionException from either one gets the same wrapping.
		try {
			final IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(
					ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
			ontapVolumeService.modifyVolumeSnapshotPolicy(cluster, svmName, volumeName, snapshotPolicyName);
		} catch (ApiExecutionException aee) {
			throw new InternalErrorException(MsgKey.UNABLE_TO_MODIFY_SNAPSHOT_POLICY.localize(volumeName, snapshotPolicyName, aee.getMessage()), aee);
		}
	}
}
