/*
 * Deletes the CIFS server on an SVM through the cluster's CIFS server service. The force flag is
 * passed straight to ONTAP, and the server name is used only for logs and the description. After a
 * successful delete, the description switches from a generic attempt message to one naming the
 * server and SVM.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class DeleteCifsServerTask implements Task {

	private static final SystemLogger logger = SystemLogger.getLogger(DeleteCifsServerTask.class);

	@TaskInput
	private long clusterId;
	@TaskInput
	private String svmName;
	private String cifsServerName;
	/**
	 * Handed unchanged to destroyCifsServer, and this class never reads it itself.
	 */
	private boolean force;

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	/**
	 * Not final, because execute replaces it, so getDescription gives different text before and
	 * after success.
	 */
	private String taskDesc = "Attempting to delete the CIFS server configured on the SVM";

	public DeleteCifsServerTask(long clusterId, String svmName, String cifsServerName, boolean force) {
		this.clusterId = clusterId;
		this.svmName = svmName;
		this.cifsServerName = cifsServerName;
		this.force = force;
	}

	@Override
	public String getName() {
		return TaskType.PROVISION_CIFS_SERVER_DELETE.name();
	}

	@Override
	public String getDescription() {
		return taskDesc;
	}

	@Transactional(readOnly = true)
	@Override
	public void execute() {
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
		IOntapCifsServerService ontapCifsServerService = (IOntapCifsServerService) ontapOutboundServiceFactory
		        .getServiceByType(ServiceType.CIFS_SERVER_SERVICE, new ClusterInfo(cluster));

		// The delete targets the SVM, not the server name, and any exception skips the log and the
		// description update.
		ontapCifsServerService.destroyCifsServer(cluster, svmName, force);

		logger.info("CIFS server %s on SVM %s is deleted", cifsServerName, svmName);
		// Reached only after destroyCifsServer returns normally.
		taskDesc = String.format("Deleted the CIFS server %s on SVM %s", cifsServerName, svmName);
	}
}
