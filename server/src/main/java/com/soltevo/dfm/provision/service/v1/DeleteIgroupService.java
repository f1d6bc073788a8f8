/*
 * Deletes an igroup on a cluster, then drops its coherence record. The cluster entity is loaded by
 * id, an igroup client for that cluster is taken from the outbound factory, the igroup is removed
 * by svm name and igroup name, and finally the coherence object named by the given key is deleted.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapIgroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named("DeleteIgroupServiceV1")
@RequestScoped
public class DeleteIgroupService {

	private static final SystemLogger logger = SystemLogger.getLogger(DeleteIgroupService.class);

	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

	@Inject
	private transient ICoherenceService coherenceService;

	/**
	 * Deletes the igroup on the cluster and removes its coherence record.
	 * 
	 * @param clusterId
	 * @param vserverName
	 * @param igroupName
	 * @param igroupKey
	 */
	public void delete(long clusterId, String vserverName, String igroupName, String igroupKey) {

		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
		// The factory returns a service chosen by type, so this cast relies on IGROUP_SERVICE
		// yielding an IOntapIgroupService.
		IOntapIgroupService ontapIgroupService = (IOntapIgroupService) this.ontapOutboundServiceFactory
				.getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
		ontapIgroupService.deleteIgroup(cluster, vserverName, igroupName);
		// The coherence record is removed only after the cluster delete returns. If deleteIgroup
		// throws, the exception propagates and the record stays.
		logger.info("Igroup %s deleted successfully", igroupName);
		// Remove coherence record
		coherenceService.deleteObject(igroupKey);
	}
}
