/*
 * Deletes one CIFS share by name from an SVM on a cluster through the cluster's CIFS share
 * service. All three targets come from the constructor, none from task input, and the task adds no
 * handling for errors raised by the delete call.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_DELETE_CIFS_SHARE)
public class DeleteCifsShareTask implements Task {

	private static final SystemLogger logger = SystemLogger.getLogger(DeleteCifsShareTask.class);

	private long clusterId;
	private String svmName;
	private String cifsShareName;

	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

	public DeleteCifsShareTask(long clusterId, String svmName, String cifsShareName) {
		this.clusterId = clusterId;
		this.svmName = svmName;
		this.cifsShareName = cifsShareName;
	}

	@Override
	public String getName() {
		return TaskType.PROVISION_DELETE_CIFS_SHARE.name();
	}

	@Override
	public String getDescription() {
		return String.format("Deleting CIFS Share '%s'", cifsShareName);
	}

	@Override
	@Transactional(readOnly = true)
	public void execute() {
		// The cluster entity drives service selection and is passed to the delete call.
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

		IOntapCifsShareService ontapCifsShareService = (IOntapCifsShareService) ontapOutboundServiceFactory
		        .getServiceByType(ServiceType.CIFS_SHARE_SERVICE, new ClusterInfo(cluster));
		logger.info("Deleting CIFS Share %s in SVM %s in cluster %s", cifsShareName, svmName, cluster.getName());
		// The share is addressed by SVM and name together.
		ontapCifsShareService.destroyCifsShare(cluster, svmName, cifsShareName);
	}
}
