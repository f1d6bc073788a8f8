/*
 * Creates an SVM on a cluster as a job task and hands its resource key to later tasks. execute
 * opens a coherence change record, loads the cluster, asks the vserver service to create the SVM,
 * and builds a resource key from the cluster UUID and the returned vserver UUID. The record is
 * then closed as SUCCEEDED with that key, or as FAILED with an empty key before the exception is
 * rethrown. getData returns the TaskDataDto that a successful execute builds.
 */
package com.soltevo.datacenter.api.provision.tasks;

import static com.soltevo.datacenter.api.provision.ProvisioningConsts.SVM_KEY;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to create svm.
 */
@SpecifiesTaskType(TaskType.DATACENTER_SVM_CREATE)
public class BasicCreateSvmTask implements DataTask {
	private static final SystemLogger logger = SystemLogger.getLogger(BasicCreateSvmTask.class);
	private long clusterId;
	private SvmModel svmModel;
	/**
	 * Assigned only as the last step of a successful execute; it stays null if execute has not run
	 * or threw.
	 */
	private TaskDataDto taskDataDto;

	/**
	 * The injected collaborators are transient, so they are left out of Java serialization of the
	 * task.
	 */
	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;
	@Inject
	private transient ICoherenceService coherenceService;

	/**
	 * Initialize a BasicCreateSvmTask object with the cluster id on which
	 * this svm needs to be created and svmModel containing the details of svm.
	 * 
	 * @param clusterId
	 *            The cluster id on which this svm needs to be created
	 * @param svmModel
	 *            DTO object containing the details of svm
	 */
	public BasicCreateSvmTask(long clusterId, SvmModel svmModel) {
		this.clusterId = clusterId;
		this.svmModel = svmModel;
	}

	@Override
	public String getName() {
		return TaskType.DATACENTER_SVM_CREATE.name();
	}

	@Override
	public String getDescription() {
		return String.format("Create SVM %s", this.svmModel.getName());
	}

	@Override
	@Transactional(readOnly = true)
	public void execute() {
		String svmName = svmModel.getName();
		// The record is opened before the SVM exists, from the cluster id, SVM name and IPspace
		// name; svmModel must carry an IPspace because its name is read here. The returned id is
		// needed to close the record on either path.
		Long changeRecordId = coherenceService.createChangeRecord(this.clusterId, svmName, ElementType.VSERVER,
				svmModel.getIpspace().getName());
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
		// get the resourceKey of the created svm. This is needed for intra-job
		// communication.
		String svmResourceKey;

		// create the Svm
		try {
			IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
					.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
			String vServerUuid = ontapVserverService.createVserver(cluster, this.svmModel);
			// The key combines the cluster UUID as domain, the VSERVER resource type and the new
			// vserver's uuid property; this string is what later tasks receive under SVM_KEY.
			svmResourceKey = new ResourceKey.Builder().withDomain(cluster.getUuid()).withResourceType(ResourceType.VSERVER)
					.withProperty("uuid", vServerUuid).build().toString();

			logger.info("SVM '%s' -> uuid '%s', Cluster '%s'(%d)", svmName, vServerUuid, cluster.getName(), this.clusterId);

		} catch (Exception e) {
			logger.error("Could not create SVM '%s' on cluster '%s'(%d): %s", svmName, cluster.getName(), this.clusterId, e.toString());
			// On failure the record is closed as FAILED with an empty resource key, then the same
			// exception propagates so the job sees the task fail.
			coherenceService.updateChangeRecord(changeRecordId, "", ChangeRecordStatus.FAILED);
			throw e;
		}
		logger.info("SVM '%s' -> Resourcekey '%s', Cluster '%s'(%d)", svmName, svmResourceKey, cluster.getName(), this.clusterId);

		// Reached only when creation succeeded, so svmResourceKey is always assigned here.
		coherenceService.updateChangeRecord(changeRecordId, svmResourceKey, ChangeRecordStatus.SUCCEEDED);

		// create the TaskDataDto
		this.taskDataDto = new TaskDataDto(SVM_KEY, svmResourceKey);
	}

	@Override
	public Object getData() {
		return this.taskDataDto;
	}
}
