package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.domain.resource.NetworkPort;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to configure Network Interfaces
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_NET_INTERFACE_CREATE)
public class CreateNetworkInterfaceTask implements Task {
	private static final SystemLogger logger = SystemLogger.getLogger(CreateNetworkInterfaceTask.class);

	private long clusterId;
	private String vserverName;
	private String address;
	private String netmask;
	private String name;
	private String homenode;
	private String homeport;
	

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	/**
	 * Initialize a CreateNetworkInterfaceTask

	 * @param clusterId Cluster id to operate on
	 * @param vserverName Name of the svm within the cluster
	 * @param address IP address for the LIF
     * @param netmask subnet mask for the LIF
     * @param name Name of LIF
     * @param homenode Node to home LIF on
     * @param homeport Port to home LIF on
     */
	public CreateNetworkInterfaceTask(long clusterId, String vserverName, String address, String netmask, String name, String homenode, String homeport) {
		this.clusterId = clusterId;
		this.vserverName = vserverName;
		this.address = address;
		this.netmask = netmask;
		this.name = name;
		this.homenode = homenode;
		this.homeport = homeport;
	}

	@Override
	public String getName() {
		return TaskType.DATACENTER_NET_INTERFACE_CREATE.name();
	}

	@Override
	public String getDescription() {
		return String.format("Creating Network interface %s", this.vserverName);
	}

	@Override
	@Transactional(readOnly = true)
	public void execute() {
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
		logger.info("Creating Network interface, cluster %s, vserver %s", cluster.getName(), vserverName);
		IOntapNetworkInterfaceService ontapNetworkInterfaceService = (IOntapNetworkInterfaceService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.NETWORK_INTERFACE_SERVICE, new ClusterInfo(cluster));

		// The LIF always gets the DATA role. The last argument is passed as null, and the netmask
		// is passed as given, with no check.
		ontapNetworkInterfaceService.createNetworkInterface(cluster, name, vserverName, NetworkPort.Role.DATA.name(), homenode, homeport, address, netmask, null);

	}
}
