/*
 * Workflow task that applies a stored MTU value to the broadcast domain of one IP space on one
 * cluster. When executed, it loads the cluster entity by id, asks the outbound service factory for
 * the broadcast-domain service bound to that cluster, derives the domain name from the IP-space
 * name, and sends the modification. The injected collaborators are transient, so they are not part
 * of the task's serialized state and have to be injected again before execute runs.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkPortBroadcastDomainService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.service.ProvisionUtils;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Workflow Task that modifies a broadcast domain with the mtu value.
 */
@SpecifiesTaskType(TaskType.PROVISION_MODIFY_BROADCAST_DOMAIN)
public class ModifyBroadcastDomainTask implements Task {

	private final long clusterId;
	/**
	 * Boxed Long that is passed to modifyBroadcastDomain unchanged, so a null here reaches the
	 * service as null.
	 */
	private final Long mtu;
	private String ipSpaceName;
	
	@Inject
	private transient ClusterEntityManager clusterEntityManager;
	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

	public ModifyBroadcastDomainTask(long clusterId, String ipSpaceName, Long mtu) {
		this.clusterId = clusterId;
		this.ipSpaceName = ipSpaceName;
		this.mtu = mtu;
	}
	
	@Override
	public String getName() {
		return TaskType.PROVISION_MODIFY_BROADCAST_DOMAIN.name();
	}
	
	@Override
	public String getDescription() {
		return "Modify broadcast domain";
	}
	
	/**
	 * Modifies the broadcast domain in the ipSpace.
	 */
	@Override
	@Transactional(readOnly=true)
	public void execute() {
		final Cluster cluster = clusterEntityManager.findById(clusterId);
		// The factory is keyed by ServiceType and returns a general service, so the cast relies on
		// that key mapping to this interface.
		final IOntapNetworkPortBroadcastDomainService ontapBroadcastDomainService = (IOntapNetworkPortBroadcastDomainService) ontapOutboundServiceFactory.getServiceByType(
				ServiceType.NETWORK_PORT_BROADCAST_DOMAIN_SERVICE, new ClusterInfo(cluster));

		// The domain name is not stored but computed from the IP-space name, so the task only ever
		// targets the domain that ProvisionUtils maps from this IP space.
		final String broadcastDomainName = ProvisionUtils.getBroadcastDomainName(ipSpaceName);
		ontapBroadcastDomainService.modifyBroadcastDomain(cluster, ipSpaceName, broadcastDomainName, mtu);	
	}

}
