package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to create a CIFS Server
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_CIFS_CREATE)
public class CreateCifsServerTask implements Task {
	/**
	 * The logger is registered under CreateNisTask, so lines from this task appear under that
	 * class name.
	 */
	private static final SystemLogger logger = SystemLogger.getLogger(CreateNisTask.class);

	private long clusterId;
	private String vserverName;
	private String name;
	private String fqdn;
	private String user;
	/**
	 * The domain administrator password is kept in this field and passed as-is to the CIFS server
	 * service.
	 */
	private String password;

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	/**
	 * Initialize a CreateCifsServerTask

	 * @param clusterId Cluster id to operate on
	 * @param vserverName Name of the svm within the cluster
	 * @param name CIFS Server name
     * @param fqdn Fully qualified domain name for CIFS server
     * @param user domain administrator username
     * @param password domain administrator password
     */
	public CreateCifsServerTask(long clusterId, String vserverName, String name, String fqdn, String user, String password) {
		this.clusterId = clusterId;
		this.vserverName = vserverName;
		this.name = name;
		this.fqdn = fqdn;
		this.user = user;
		this.password = password;

	}

	@Override
	public String getName() {
		return TaskType.DATACENTER_CIFS_CREATE.name();
	}

	@Override
	public String getDescription() {
		return String.format("Creating Cifs server on SVM %s", this.vserverName);
	}

	@Override
	@Transactional(readOnly = true)
	public void execute() {
		// If this lookup returns null, the cluster.getName() call below fails before anything is
		// sent to the cluster.
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
		logger.info("Creating cifs server, cluster %s, vserver %s", cluster.getName(), vserverName);
		IOntapCifsServerService ontapCifsServerService = (IOntapCifsServerService) this.ontapOutboundServiceFactory
				.getServiceByType(ServiceType.CIFS_SERVER_SERVICE, new ClusterInfo(cluster));
		// The name, FQDN and credentials are forwarded unchanged; no checks are made here.
		ontapCifsServerService.createCifsServer(cluster, vserverName, name, fqdn, user, password);
	}
}
