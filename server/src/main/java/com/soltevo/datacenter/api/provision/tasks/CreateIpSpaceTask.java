/*
 * Creates an IPspace on a cluster as a job task. execute loads the cluster by id, obtains the
 * IPspace service for it and calls createIpSpace with the stored name. This code has no existence
 * check; any reuse of an existing IPspace is left to that service call.
 */
package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapIpSpaceService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task that takes the necessary steps to create an IPspace. We do not create an IpSpace if it already exists
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_IPSPACE_CREATE)
public class CreateIpSpaceTask implements Task {
	/**
	 * Only the cluster id and IPspace name are held; the cluster entity is looked up when execute
	 * runs.
	 */
	private long clusterId;
	private String ipSpaceName;

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	/**
	 * Initialize a CreateIpSpaceTask
	 *
	 * @param clusterId
	 *            cluster id
	 * @param ipSpaceName
	 *            the name of the ipSpace to create
	 */
	public CreateIpSpaceTask(long clusterId, String ipSpaceName) {
		this.ipSpaceName = ipSpaceName;
		this.clusterId = clusterId;
	}

	@Override
	public String getName() {
		return TaskType.DATACENTER_IPSPACE_CREATE.name();
	}


	@Override
	public String getDescription() {
		// Worded as create or reuse, yet execute makes a single createIpSpace call in every case.
		return String.format("Create or reuse IPspace '%s'", this.ipSpaceName);
	}


	@Override
	@Transactional(readOnly = true)
	public void execute() {
		// The cluster is read inside the read-only transaction and wrapped in ClusterInfo to pick
		// the IPspace service for that cluster; the IPspace change itself goes through that
		// service, not through the entity manager.
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
		IOntapIpSpaceService ontapIpSpaceService = (IOntapIpSpaceService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.IPSPACE_SERVICE, new ClusterInfo(cluster));
		ontapIpSpaceService.createIpSpace(cluster, this.ipSpaceName);
	}
}
