/*
 * Removes one user's or group's access entry from a CIFS share on an SVM through the cluster's
 * share-ACL service. Cluster, SVM and, for the one-argument constructor, share name come in as
 * @TaskInput fields, and the constructors only fix who loses access.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareAclService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_DELETE_CIFS_SHARE_ACL)
public class DeleteCifsShareAclTask implements Task {

	private static final SystemLogger logger = SystemLogger.getLogger(DeleteCifsShareAclTask.class);

	/**
	 * Read by execute to load the cluster, and set only as task input.
	 */
	@TaskInput
	private long clusterId;

	/**
	 * The user or group whose ACL entry is deleted from the share.
	 */
	private String userOrGroup;

	@TaskInput
	private String cifsShareName;

	@TaskInput
	private String svmName;

	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

	/**
	 * The share name is left for task input, so it must arrive before execute or the description
	 * runs.
	 */
	public DeleteCifsShareAclTask(String userOrGroup) {
		this.userOrGroup = userOrGroup;
	}

        /**
         * The share name is fixed here, and it can still be set by task input because the field is
         * annotated.
         */
        public DeleteCifsShareAclTask(String cifsShareName, String userOrGroup) {
            this.cifsShareName = cifsShareName;
            this.userOrGroup = userOrGroup;
        }

	@Override
	public String getName() {
		return TaskType.PROVISION_DELETE_CIFS_SHARE_ACL.name();
	}

	@Override
	public String getDescription() {
		// Shows null for the share until the share name has been set.
		return String.format("Deleting CIFS Share ACL for '%s' on Share '%s'", userOrGroup, cifsShareName);
	}

	@Override
	@Transactional(readOnly = true)
	public void execute() {
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

		IOntapCifsShareAclService ontapCifsShareAclService = (IOntapCifsShareAclService) ontapOutboundServiceFactory
		        .getServiceByType(ServiceType.CIFS_SHARE_ACL_SERVICE, new ClusterInfo(cluster));
		logger.info("Deleting CIFS Share ACL for %s on share %s in SVM %s", userOrGroup, cifsShareName, svmName);
		// The delete is keyed by SVM, share and user or group together, so the entry is removed
		// from that share only.
		ontapCifsShareAclService.deleteCifsShareAcl(cluster, svmName, cifsShareName, userOrGroup);
	}
}
