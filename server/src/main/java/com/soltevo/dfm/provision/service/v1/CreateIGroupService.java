package com.soltevo.dfm.provision.service.v1;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapIgroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Create Igroup service
 */
@Named("CreateIGroupServiceV1")
@RequestScoped
public class CreateIGroupService {
	
	private static final SystemLogger logger = SystemLogger.getLogger(CreateIGroupService.class);
	
	@Inject
	private transient DomainObjectEntityManager domainObjectEntityManager;
	
	@Inject
	private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
	
	@Inject
	private transient ICoherenceService coherenceService;
	
	/**
	 * Creates the igroup on the cluster and records it in coherence.
	 * 
	 * @param clusterId
	 * @param vserver
	 * @param igroupName
	 * @param igroupType
	 * @param osType
	 * @return the resource key of the created igroup
	 */
	public String createIgroup(long clusterId, String vserver, String igroupName, String igroupType, String osType) {
		// A null cluster is not checked here; the first dereference is inside ClusterInfo or the
		// later calls.
		Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
		// The change record acts as a claim on the igroup name within this svm and cluster, so
		// concurrent jobs for the same name see a status other than CREATE.
		CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId, igroupName,
				ElementType.IGROUP, vserver);

		// A null status means coherence could neither create nor report the record, so nothing on
		// the cluster is touched.
		if (null == status) {
			logger.error("Coherence is in inconsistent state. Igroup '%s', svm '%s', cluster '%d'", igroupName,
					vserver, clusterId);
			throw new InternalErrorException(
					MsgKey.COHERENCE_INCONSISTENT_STATE.localize(CreateIGroupService.class.getSimpleName(), vserver));
		}
		CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
		logger.info("Status from coherence: %s for igroup '%s', svm '%s' on cluster %d", objStatus.toString(),
				igroupName, vserver, clusterId);
		// The service is fetched after the duplicate check, inside the guarded block below.
		IOntapIgroupService ontapIgroupService;
		// Only CREATE means this call owns the new record; any other status means another job has
		// it in progress or already succeeded, and this job leaves that record alone.
		if (CoherenceObjectStatus.ObjStatus.CREATE != objStatus) {
			logger.error("igroup '%s', svm '%s', cluster '%s' already exist or being created by other job", igroupName,
					vserver, clusterId);
			// There is an igroup creation request and igroup 
			// or entry for which we have a record in coherence
			// either in progress or successful
			throw new InternalErrorException(MsgKey.COHERENCE_DUPLICATE_OBJECT.localize(igroupName, vserver));
		}
		// On failure the record is marked FAILED before rethrowing, so the name is not left
		// claimed by a record that never finishes.
		try {
			ontapIgroupService = (IOntapIgroupService) this.ontapOutboundServiceFactory
					.getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
			ontapIgroupService.createIgroup(cluster, vserver, igroupName, igroupType, osType);
		} catch (Exception e) {
			logger.error("Failed to create an igroup '%s' with the reason of %s.", igroupName, e.getMessage());
			// Mark the change record as failed
			coherenceService.updateChangeRecord(status.getChangeRecordId(), "",
					CoherenceChangeRecord.ChangeRecordStatus.FAILED);
			// Rethrow the exception
			throw e;
		}
		// Record the created igroup in coherence
		InitiatorGroupInfo igroup = ontapIgroupService.getIgroup(cluster, vserver, igroupName);

		// The key is built from the cluster uuid and the igroup uuid reported by ONTAP, not from
		// the name, so it stays stable across renames.
		ResourceKey igroupRK = new ResourceKey.Builder().withDomain(cluster.getUuid())
				.withResourceType(ResourceType.IGROUP).withProperty("uuid", igroup.getInitiatorGroupUuid()).build();

		// The record is marked SUCCEEDED only after the igroup is read back; if getIgroup throws,
		// the record stays in its in-progress state.
		coherenceService.updateChangeRecord(status.getChangeRecordId(), igroupRK.toString(),
				CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
		// The svm mapping is what later lets callers resolve the svm name from the igroup key.
		coherenceService.addMapping(igroupRK.toString(), vserver, ElementType.VSERVER);

		return igroupRK.toString();
	}
}
