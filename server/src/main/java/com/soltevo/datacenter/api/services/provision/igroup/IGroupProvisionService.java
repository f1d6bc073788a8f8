/*
 * Provisions SAN initiator groups on an ONTAP cluster and keeps the coherence store of change
 * records and mappings in step with each cluster call. Create resolves the SVM through coherence,
 * checks FCP/iSCSI licensing, reserves a change record, creates the igroup through the outbound
 * service, then marks the record succeeded with a key built from the igroup UUID, maps it to the
 * SVM and attaches initiators. Modify renames or retypes the igroup, renames its coherence object
 * and reconciles initiators. Delete removes the igroup on the cluster and then its coherence
 * object. attachInitiators calls delete when it is given a key, so a failure while attaching
 * during create rolls back both the cluster igroup and its coherence entry.
 */
package com.soltevo.datacenter.api.services.provision.igroup;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.igroup.IgroupCreateDto;
import com.soltevo.datacenter.api.dtos.igroup.IgroupDTO;
import com.soltevo.datacenter.api.dtos.igroup.IgroupUpdateDto;
import com.soltevo.datacenter.api.dtos.igroup.NestedObectDto;
import com.soltevo.datacenter.api.dtos.provision.IProvisionDto;
import com.soltevo.datacenter.api.services.DataCenterProvisionService;
import com.soltevo.datacenter.api.services.IgroupService;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.api.utils.IgroupUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapIgroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapLicenseService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * CDI builds a fresh instance for each request, and the name lets callers inject this
 * implementation of DataCenterProvisionService by name.
 */
@RequestScoped
@Named("DataCenterIGroupProvisionService")
public class IGroupProvisionService implements DataCenterProvisionService<IProvisionDto> {

    private static final SystemLogger logger = SystemLogger.getLogger(IGroupProvisionService.class);

    /**
     * Used only to load the Cluster entity by its id.
     */
    @Inject
    private transient  DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private SANEntityManager sanEntityManager;

    @Inject
    private ICoherenceService coherenceService;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private IgroupService iGroupService;

    @Override
    public Object create( IProvisionDto iProvisonDto) {
        // The cast requires callers to pass an IgroupCreateDto; any other IProvisionDto fails here
        // with ClassCastException before any cluster or coherence work.
        IgroupCreateDto igroupCreateDto = (IgroupCreateDto) iProvisonDto;

        // The SVM key from the request is resolved in coherence; the element's name is used as the
        // vserver name and its cluster id locates the target cluster.
        CoherenceElement coherenceElement = coherenceService.getObject(igroupCreateDto.getSvm().getKey());
        // get cluster and vserver
        long clusterId = coherenceElement.getClusterId();
        String vserverName = coherenceElement.getName();
        String igroupName = igroupCreateDto.getName();
        // Look up the cluster
        Cluster cluster = getClusterObect (clusterId);

        //Validate for license
        validateLicense(cluster, igroupCreateDto.getProtocol()); // will throw exception if fails.

        // create CCR
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId, igroupName,
                ElementType.IGROUP, vserverName);

        // coherence failure
        if (null == status) {
            logger.error("Coherence is in inconsistent state. Igroup '%s', svm '%s', cluster '%d'", igroupName, vserverName, clusterId);
            throw new InternalErrorException(MsgKey.COHERENCE_INCONSISTENT_STATE.localize(IGroupProvisionService.class.getSimpleName(), vserverName));
        }

        // igroup exist in coherence
        CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
        logger.info("from coherence: %s for igroup '%s', svm '%s' on cluster %d",objStatus.toString(), igroupName, vserverName, clusterId);

        // Only CREATE means this call has just reserved the name. Any other status means a record
        // already exists for that name on the SVM, so the request is rejected before the cluster
        // is touched.
        if (CoherenceObjectStatus.ObjStatus.CREATE != objStatus) {
            logger.error("igroup '%s', svm '%s', cluster '%s' already exist or being created by other job", igroupName, vserverName, clusterId);
            throw new HttpBadRequestException(MsgKey.COHERENCE_DUPLICATE_OBJECT.localize(igroupName), "name");
        }

        // call outbound
        try {
            IOntapIgroupService ontapIgroupService = (IOntapIgroupService) ontapOutboundServiceFactory.getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));

            ontapIgroupService.createIgroup (cluster, vserverName, igroupName, igroupCreateDto.getProtocol(), igroupCreateDto.getOsType());
        } catch (Exception e) {
            logger.error("Failed to create an igroup '%s' with the reason of %s.", igroupName, e.getMessage());
            // The change record is closed as FAILED with an empty key so the name reservation does
            // not stay pending, and the original exception is rethrown unchanged.
            coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw e;
        }
        //update ccr
        InitiatorGroupInfo igroup = getIgroupObject (cluster, vserverName, igroupName);
        // The igroup is read back from the cluster to get its UUID. The key combines the cluster
        // UUID as domain, the IGROUP type and that UUID, and its string form is stored in
        // coherence, used for rollback and returned to the caller.
        ResourceKey igroupRK = new ResourceKey.Builder().withDomain(cluster.getUuid()).withResourceType(ResourceType.IGROUP).withProperty("uuid", igroup.getInitiatorGroupUuid()).build();
        coherenceService.updateChangeRecord(status.getChangeRecordId(), igroupRK.toString(), CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);

        // map to svm
        coherenceService.addMapping(igroupRK.toString(), vserverName, ElementType.VSERVER);

        // When the request has no initiators, this stays null and the response carries no
        // initiator list. An empty list still goes through attachInitiators, which then attaches
        // nothing.
        List<String> initiators = null;
        if (igroupCreateDto.getInitiators() != null) {
            initiators = getInitiators (igroupCreateDto.getInitiators());
            attachInitiators (initiators, igroupName, igroupRK.toString(), vserverName, cluster, igroup);
        }

        //Build the created igroup details
        return buildResponseDTO(initiators, igroupCreateDto, igroupRK.toString(), vserverName, cluster);

    }

    /**
     * Example: protocol "iscsi" on a cluster licensed only for fcp passes the first check and
     * fails the second, naming iscsi. A protocol other than fcp or iscsi needs only one of the two
     * licenses. The protocol must be non-null once either license is valid.
     */
    private void  validateLicense (Cluster cluster, String protocol) throws ProvisioningException {
        // check license
        IOntapLicenseService ontapLicenseService = (IOntapLicenseService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.LICENSE_SERVICE, new ClusterInfo(cluster));

        // No license for FCP or ISCSI
        if (!ontapLicenseService.isLicenseValid(cluster, "fcp")
                && !ontapLicenseService.isLicenseValid(cluster, "iscsi")) {
            // Joined with no separator, which gives the text "fcp or iscsi" for the message.
            String msg = StringUtils.join(new String[] { "fcp", " or ", "iscsi" });
            throw new ProvisioningException(MsgKey.LICENSE_NOT_AVAILABLE.localize(msg, cluster.getName()), "");
        }
        // No license for iSCSI
        if (protocol.equalsIgnoreCase("iscsi") &&
                !ontapLicenseService.isLicenseValid(cluster, "iscsi"))
            throw new ProvisioningException (MsgKey.LICENSE_NOT_AVAILABLE.localize("iscsi", cluster.getName()), "");
        // No license for FCP
        if (protocol.equalsIgnoreCase("fcp") &&
                !ontapLicenseService.isLicenseValid(cluster, "fcp"))
            throw new ProvisioningException (MsgKey.LICENSE_NOT_AVAILABLE.localize("fcp", cluster.getName()), "");

    }

    /**
     * The cluster igroup is deleted before the coherence object, so if the ONTAP call throws, the
     * coherence entry is kept. The vserver name comes from the SVM mapping that create adds.
     */
    @Override
    public Object delete(String key, boolean force) {
        CoherenceElement igroupCoherence = coherenceService.getObject(key);
        String igroupName = igroupCoherence.getName();
        Long clusterId = igroupCoherence.getClusterId();
        String vserverName = coherenceService.getMappedObjectName(key, ElementType.VSERVER);

        // Look up the cluster
        Cluster cluster = getClusterObect(clusterId);

        IOntapIgroupService ontapIgroupService = (IOntapIgroupService) ontapOutboundServiceFactory.getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
        ontapIgroupService.deleteIgroup (cluster, vserverName, igroupName);
        logger.info("Igroup %s deleted successfully", igroupName);
        coherenceService.deleteObject(key);
        return null;
    }

    @Override
    public Object modify(IProvisionDto iprovisonDto, String igroupKey) {
        // Like create, this requires an IgroupUpdateDto and fails with ClassCastException for any
        // other DTO type.
        IgroupUpdateDto igroupUpdateDto = (IgroupUpdateDto) iprovisonDto;

        CoherenceElement igroupCoherence = coherenceService.getObject(igroupKey);
        String igroupOldName = igroupCoherence.getName();
        String igroupNewName = igroupUpdateDto.getName();
        Long clusterId = igroupCoherence.getClusterId();
        String vserverName = coherenceService.getMappedObjectName (igroupKey, ElementType.VSERVER);
        // iName tracks the igroup's current name on the cluster, so that the initiator lookup
        // after a rename uses the new name.
        String iName = igroupOldName;

        // Look up the cluster
        Cluster cluster = getClusterObect(clusterId);
        // Set when a name, an OS type or an initiator list is supplied. When none is set, nothing
        // has been changed and the request is rejected as bad input.
        boolean igroupModifyParamAvailable = false;

        // Either a non-empty new name or a non-empty OS type leads to one updateIgroup call that
        // carries both values as given.
        if (org.apache.commons.lang.StringUtils.isNotEmpty(igroupNewName) || org.apache.commons.lang.StringUtils.isNotEmpty(igroupUpdateDto.getOsType())) {
            logger.info("Modifying the igroup %s", igroupOldName);
            igroupModifyParamAvailable = true;
            try {
                IOntapIgroupService ontapIgroupService = (IOntapIgroupService) ontapOutboundServiceFactory.getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
                ontapIgroupService.updateIgroup(cluster, vserverName, igroupOldName, igroupUpdateDto.getOsType(), igroupNewName);
            }
            catch (Exception e) {
                logger.error("Failed to update an igroup '%s' with the reason of %s.", igroupOldName, e.getMessage());
                throw e;
            }
            // Coherence is renamed only after the cluster update succeeds. It keeps the same key,
            // so the lookup by key at the end still finds the igroup.
            if (org.apache.commons.lang.StringUtils.isNotEmpty(igroupNewName))  {
                coherenceService.renameObject(igroupKey, igroupNewName); // rename igroup in the coherence
                iName = igroupNewName;
            }
        }
        List<String> initiators=null;
        if (igroupUpdateDto.getInitiators() != null) {
            igroupModifyParamAvailable = true;
            initiators = getInitiators(igroupUpdateDto.getInitiators());
            // The igroup is fetched under its current name so that its existing initiators can be
            // compared with the requested list.
            InitiatorGroupInfo igroup = getIgroupObject (cluster, vserverName, iName);
            // No key is passed, so a failed initiator change leaves the existing igroup in place.
            attachInitiators(initiators, iName, null, vserverName, cluster, igroup);
        }

        if (!igroupModifyParamAvailable) {
            throw new HttpBadRequestException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
        }

        // The result is read back through IgroupService rather than built from the request, so it
        // shows the igroup after all changes.
        return iGroupService.getResourceByKey(igroupKey);
    }

    /**
     * The response is built from request values and the new key rather than read back from the
     * cluster. The protocol is lowercased, and the UUIDs are taken from the igroup and SVM keys.
     */
    private IgroupDTO buildResponseDTO(List<String> initiators, IgroupCreateDto igroupCreateDto, String igroupResourceKey, String vserverName, Cluster cluster) {
        IgroupDTO igroupDTO = new IgroupDTO();
        igroupDTO.setName(igroupCreateDto.getName());
        igroupDTO.setKey(igroupResourceKey);
        igroupDTO.setOsName(igroupCreateDto.getOsType());
        igroupDTO.setProtocol((igroupCreateDto.getProtocol()).toLowerCase());
        String uuid= DataCenterUtil.extractUUIDFromKey(igroupResourceKey);
        igroupDTO.setUuid(uuid);
        if (initiators!=null)
            igroupDTO.setInitiators(IgroupUtils.addInitiators(initiators));

        NestedObjectDTO svm =new NestedObjectDTO(igroupCreateDto.getSvm().getKey(),DataCenterUtil.extractUUIDFromKey(igroupCreateDto.getSvm().getKey()),vserverName);

        NestedObjectDTO clusterDetail = new NestedObjectDTO(cluster.getResourceKey().toCanonicalForm(),cluster.getUuid(),cluster.getName());
        igroupDTO.setSvm(svm);
        igroupDTO.setCluster(clusterDetail);

        return igroupDTO;
    }

    /**
     * Makes the igroup's initiators match the requested list. Example: existing [A, B] and
     * requested [B, C] gives C attached and A removed, leaving [B, C]. The requested list passed
     * in is changed in place by removeAll.
     */
    private void attachInitiators(List<String> initiators, String igroupName, String igroupKey,
                                  String vserverName, Cluster cluster, InitiatorGroupInfo igroup) {
        try {
            logger.info("Attaching initiators to igroup %s", igroupName);
            // This copy keeps the full requested set, because the removeAll below empties the
            // original list of initiators that are already attached, and the removal step needs
            // the whole set.
            List<String> igroupInitiators = new ArrayList<>(initiators);
            IOntapIgroupService ontapIgroupService = (IOntapIgroupService) ontapOutboundServiceFactory.getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
            // A null igroup, or one with no initiators, takes the else branch, where there is
            // nothing to compare or remove.
            if (igroup != null && !CollectionUtils.isEmpty(igroup.getInitiators())) {
                List<String> initiatorList = new ArrayList<>();
                igroup.getInitiators().forEach(initiatorInfo -> {
                    initiatorList.add(initiatorInfo.getInitiatorName());
                });
                // attach all other new initiators other than the already attached initiators
                initiators.removeAll(initiatorList);
                if (CollectionUtils.isNotEmpty(initiators)) {
                    ontapIgroupService.attachInitiators(cluster, vserverName, igroupName, new ArrayList<>(initiators));
                }
                // What is left is the initiators on the igroup that the request did not include,
                // and these are the ones removed.
                initiatorList.removeAll(igroupInitiators);
                // remove all the initiators which are not present in the initiators list
                ontapIgroupService.removeInitiators(cluster, vserverName, igroupName, initiatorList);
            } else {
                if (CollectionUtils.isNotEmpty(initiators))
                    ontapIgroupService.attachInitiators(cluster, vserverName, igroupName, new ArrayList<>(initiators));
            }

            logger.info("Initiators attached succesffully to the igroup %s", igroupName);
        } catch (OntapApiExecutionException e) {
            logger.error("Attaching initiators to igroup %s failed, thus deleteing the igroup.", igroupName);
            // Rolls back by deleting the igroup and its coherence object only when a key is given,
            // as create does; modify passes no key, so an igroup that already existed is kept.
            // Only OntapApiExecutionException triggers this; other
            // exceptions propagate and leave the igroup in place.
            if (igroupKey != null) {
                delete(igroupKey, false);
            }
            // After any rollback, the ONTAP error message is passed on to the caller as a
            // ProvisioningException.
            throw new ProvisioningException(e.getOntapExceptionMessage(), "");
        }
    }

    /**
     * Maps each DTO to its initiator name, keeping order and duplicates. Callers pass only
     * non-null lists.
     */
    private List<String> getInitiators(List<NestedObectDto> initiators) {
        List<String> initiatorsNameList = new ArrayList<>();
        for(NestedObectDto initiator : initiators){
            initiatorsNameList.add(initiator.getInitiatorName());
        }
        return initiatorsNameList;
    }

    /**
     * Looks up the Cluster entity by id; the result is used without a null check by every caller.
     */
    private Cluster getClusterObect(Long clusterId) {
       return  domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
    }

    /**
     * Gets an outbound igroup service for the cluster on each call and returns the igroup as the
     * cluster reports it, including its UUID and initiators.
     */
    private InitiatorGroupInfo getIgroupObject (Cluster cluster, String vserverName, String igroupName) {
        IOntapIgroupService ontapIgroupService = (IOntapIgroupService) ontapOutboundServiceFactory.getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));

        return  ontapIgroupService.getIgroup (cluster, vserverName, igroupName);

    }

    /**
     * Only SAN-optimized clusters limit the OS types, to the list stored for that cluster. Any
     * other cluster accepts every value.
     */
    public boolean isIgroupSupportedOsType(Long clusterId, String igroupOsType){
        boolean isSanOptimized = clusterEntityManager.isSANOptimized(clusterId);
        if(isSanOptimized){
            List<String> supportedOsTypes = sanEntityManager.getIgroupSupportedOsTypes(clusterId);
            return supportedOsTypes.contains(igroupOsType);
        }
        return true;
    }
}
