package com.soltevo.datacenter.api.provision.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.ldap.LdapClientCreateRequest;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to configure Ldap Client
 *
 */
@SpecifiesTaskType(TaskType.DATACENTER_LDAP_CREATE)
public class CreateLdapClientTask implements Task {
	private static final SystemLogger logger = SystemLogger.getLogger(CreateLdapClientTask.class);
	/**
	 * This schema is always sent; callers cannot choose another.
	 */
	private static final String LDAP_DEFAULT_SCHEMA = "RFC-2307";

	private long clusterId;
	private String vserverName;
	private List<String> servers;
	private String domain;
	private String baseDn;
	/**
	 * The bind DN is optional and is passed through even when null.
	 */
	private String bindDn;
	/**
	 * The configuration name has to be unique; no uniqueness check is made here.
	 */
	private String name;

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	/**
	 * Initialize a CreateLdapClientTask

	 * @param clusterId Cluster id to operate on
	 * @param vserverName Name of the svm within the cluster
	 * @param servers The ip address and host name or just the host name of the new server
     * @param domain Default Active Directory domain
     * @param baseDn Base DN for searches
     * @param bindDn Optional value for bind DN user account
     * @param name configuration name - must be unique
     */
	public CreateLdapClientTask(long clusterId, String vserverName, List<String> servers, String domain, String baseDn, String bindDn, String name) {
		this.clusterId = clusterId;
		this.vserverName = vserverName;
		this.servers = servers;
		this.domain = domain;
		this.baseDn = baseDn;
		this.bindDn = bindDn;
		this.name = name;

	}

	@Override
	public String getName() {
		return TaskType.DATACENTER_LDAP_CREATE.name();
	}

	@Override
	public String getDescription() {
		return String.format("Creating Ldap client for %s", this.vserverName);
	}

	@Override
	@Transactional(readOnly = true)
	public void execute() {
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, this.clusterId);
		logger.info("Creating Ldap client for, cluster %s, vserver %s", cluster.getName(), vserverName);
		// The request is built before the service lookup; the servers list is passed as given.
		LdapClientCreateRequest ldapClientCreateRequest = new LdapClientCreateRequest().withLdapServers(servers)
				.withAdDomain(domain).withBaseDn(baseDn).withBindDn(bindDn).withSchema(LDAP_DEFAULT_SCHEMA)
				.withLdapClientConfig(name);
        IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
        		.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        // Creates the LDAP client and configures the SVM to use it in one call.
        ontapVserverService.createLdapClientWithConfigure(cluster, this.vserverName, ldapClientCreateRequest);

	}
}
