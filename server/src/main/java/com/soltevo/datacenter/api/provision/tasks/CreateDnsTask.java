/*
 * Configures DNS for one SVM as a job task. execute loads the cluster by id, gets the DNS service
 * for that cluster from the outbound service factory, and passes the SVM name with the stored
 * domain and server lists to createDns. Nothing is caught, so a failure in the lookup or the
 * service call ends the task with that exception.
 */
package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapDnsService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task that takes the necessary steps to create a Dns
 */
@SpecifiesTaskType(TaskType.DATACENTER_DNS_CREATE)
public class CreateDnsTask implements Task {
	private static final SystemLogger logger = SystemLogger.getLogger(CreateDnsTask.class);

	private long clusterId;
	private String svmName;
	/**
	 * Both lists are kept as the same objects the caller passed, with no copy, and are forwarded
	 * unchanged to the service.
	 */
	private List<String> domain;
	private List<String> servers;

	/**
	 * Transient injected collaborators, left out of Java serialization of the task.
	 */
	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;
	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

	/**
	 * Initialize a CreateDnsTask
	 *
	 * @param clusterId cluster id
	 * @param svmName the name of the svm to create the Dns
	 * @param domain list of domains
	 * @param servers list of servers
	 */
	public CreateDnsTask(long clusterId, String svmName, List<String> domain, List<String> servers) {
		this.clusterId = clusterId;
		this.svmName = svmName;
		this.domain = domain;
		this.servers = servers;
	}

	@Override
	public String getName() {
		return TaskType.DATACENTER_DNS_CREATE.name();
	}

	@Override
	public String getDescription() {
		return String.format("Create a DNS in SVM %s", this.svmName);
	}

	@Override
	@Transactional(readOnly = true)
	public void execute() {
		// The cluster entity is read at execute time rather than held by the task, then wrapped in
		// ClusterInfo to obtain the DNS service for that cluster.
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
		logger.info("Creating Dns for vserver %s", this.svmName);
		IOntapDnsService ontapDnsService = (IOntapDnsService) this.ontapOutboundServiceFactory
				.getServiceByType(ServiceType.DNS_SERVICE, new ClusterInfo(cluster));
		ontapDnsService.createDns(cluster, this.svmName, this.domain, this.servers);
	}
}
