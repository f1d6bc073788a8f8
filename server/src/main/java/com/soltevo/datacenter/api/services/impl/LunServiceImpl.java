/*
 * Serves LUN resources in two ways. Listing reads a page of Lun entities through the DAO and
 * converts each one to a DTO. A lookup by key goes to the live cluster instead: the key is split
 * into a cluster uuid and a LUN uuid, and the cluster is found. ONTAP outbound services, fetched
 * from the factory on each call, then supply the LUN, its location, its maps and its QoS policy.
 * These are put together into one Lun and turned into a DTO. The request-scoped bean keeps no
 * state apart from its injected collaborators.
 */
package com.soltevo.datacenter.api.services.impl;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.lun.LunDTO;
import com.soltevo.datacenter.api.services.LunService;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.dao.LunDao;
import com.soltevo.datacenter.model.Lun;
import com.soltevo.datacenter.model.LunLocation;
import com.soltevo.datacenter.model.LunMap;
import com.soltevo.datacenter.model.LunSpace;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSAdaptivePolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapQtreeService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.QtreeModel;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.resource.LunLunMaps;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.transaction.annotation.Transactional;

@Named("DatacenterLunService")
@RequestScoped

public class LunServiceImpl implements LunService {
	
	/**
	 * Used only by the listing path; key lookups never touch it.
	 */
	@Inject
	private LunDao dcLUNDao;
	
	/**
	 * Resolves the cluster uuid from a resource key; an unknown uuid makes the key lookup return
	 * null.
	 */
	@Inject
	private ClusterEntityManager clusterEntityManager;
	
	/**
	 * Every ONTAP call site asks this factory for a typed service, building a fresh ClusterInfo
	 * from the cluster each time.
	 */
	@Inject
	private OntapOutboundServiceFactory ontapOutboundServiceFactory;

	/* get list of all lun resources from the database */
	@Override
	@Transactional(readOnly=true)
	public PaginatedGridData<LunDTO> getResources(List<FilterParameter> filters, SortParameter sort, String search, int offset,int limit) {
		// Runs before the filters are converted, so whatever it does to the list is reflected in
		// the database query.
		updateFilters(filters);
		// The caller's sort is converted first, and a key-ascending default is passed along with
		// it; search, offset and limit go to the DAO unchanged.
		PaginatedGridData<Lun> paginatedGridData= dcLUNDao.getResource(convertFilterToDatabaseFiltering(filters), addDefaultSortToDatabaseSorting(AttributeType.KEY, SortOrder.ASC, convertSortToDatabaseSorting(sort)), search, offset, limit);
		List<LunDTO> lunList = new ArrayList<LunDTO>();
		for(Lun lun: paginatedGridData.getPaginatedElementData()) {
			
			lunList.add(LunDTO.LunDTOBuilder.build(lun));
		}
		// The DAO's pagination metadata is reused, so totals describe the database query, and the
		// converted list has one DTO per entity in the same order.
		return new PaginatedGridData<>(lunList, paginatedGridData.getPaginationMetaData());

	}
	
	/* get data for given lun resource key */
	@Override
	@Transactional(readOnly=true)
	public LunDTO getResourceByKey(String lunKey) {
	
		// Delegates to the cluster-backed lookup, so the result reflects current ONTAP data rather
		// than the stored row.
		return getResourceByKeyFromZapi(lunKey);
	}

	/*returns single lun attributes */
	
	public LunDTO getResourceByKeyFromZapi(String lunKey) {
		Lun lun = populateLunFromZapi(lunKey);

		// Null means the cluster was not found or no LUN matched the uuid; callers get null, not
		// an exception.
		if (lun == null) {
			return null;
		}

		return LunDTO.LunDTOBuilder.build(lun);
	}

	
	/* Gets all LUN's attribute values from ONTAP */
	
	private Lun populateLunFromZapi(String resourceKey) {
		// An onTap resource key has the format <"clusteruuid">:<ResourceKey>
		String clusterUUID = getClusterUuid(resourceKey);
		Cluster cluster = clusterEntityManager.findByUuid(clusterUUID);
		if (Objects.isNull(cluster)) {
			return null;
		}
		String lunUuid = getResourceUuid(resourceKey);

		IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));
		// Only the first element is used; an empty or null list leaves lun null and skips every
		// child lookup.
		List<LunModel> lunInfoList = ontapLunService.getLunsByUUID(cluster, lunUuid);
		Lun lun = null;
		if (!CollectionUtils.isEmpty(lunInfoList)) {
			LunModel lunAttributes = lunInfoList.get(0);
			lun = new Lun();
			// Keeps the caller's key as given instead of rebuilding it from the returned uuid.
			lun.setKey(resourceKey);
			lun.setSerialNumber(lunAttributes.getSerialNumber());
			lun.setComment(lunAttributes.getComment());
			NestedObjectModel clusterModel = new NestedObjectModel(cluster.getResourceKey().toCanonicalForm(),
					cluster.getUuid(), cluster.getName());
			lun.setCluster(clusterModel);
			lun.setUuid(lunAttributes.getUuid());
			lun.setState(lunAttributes.getStatus().getState().getValue());
			// The os type is the only top-level attribute checked for null; when it is missing the
			// LUN is reported as "image".
			if(lunAttributes.getOsType() !=null) {
				lun.setOsType(lunAttributes.getOsType().getValue());
			}
			else {
				lun.setOsType("image");
			}
			lun.setLunClass(lunAttributes.getPropertyClass().getValue());
			lun.setName(lunAttributes.getName());
			LunSpace lunSpace = new LunSpace();
			lunSpace.setSize(lunAttributes.getSpace().getSize());
			lunSpace.setUsed(lunAttributes.getSpace().getUsed());
			lun.setLunSpace(lunSpace);
			lun.setMapped(lunAttributes.getStatus().isMapped());
			
			// Runs last because the child lookups need the svm, location and name from
			// lunAttributes; the lun is only filled further.
			setChildAttributes(lun, cluster, lunAttributes);
		}
		return lun;

	}


	/**
	 * Location goes first because setLunLocation also sets the LUN's svm; maps and QoS do not
	 * depend on it.
	 */
	private void setChildAttributes(Lun lun, Cluster cluster, LunModel lunAttributes) {
		setLunLocation(lun,lunAttributes, cluster);
		setLunMaps(lun,lunAttributes, cluster);
		setQoSPolicy(lun,lunAttributes, cluster);
		
	}

	private void setLunLocation(Lun lun,LunModel lunAttributes, Cluster cluster) {
		// With no qtree on the LUN, the name stays empty, so the loop below only matches a qtree
		// whose name is the empty string.
		String qtreeName = "";
		if (lunAttributes.getLocation().getQtree() != null) {
			qtreeName = lunAttributes.getLocation().getQtree().getName();
		}
		String volumeName = lunAttributes.getLocation().getVolume().getName();
		String svmName = lunAttributes.getSvm().getName();
		String vserverUuid = null;
		String volumeUuid = null;
		IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
		// The SVM is looked up by name and the first hit is taken; if none is found, lun.svm is
		// left unset and vserverUuid stays null for the qtree key.
		List<SvmModel> svmList = ontapVserverService.getVserverByName(cluster, svmName);
		if (!CollectionUtils.isEmpty(svmList)) {
			SvmModel vserver = svmList.get(0);
			vserverUuid = vserver.getUuid();
			// SVM, volume, qtree and igroup keys share one shape: the cluster uuid as domain, a
			// resource type, and identifying properties.
			String svmResourceKey = new ResourceKey.Builder().withDomain(cluster.getUuid())
					.withResourceType(ResourceType.VSERVER).withProperty("uuid", vserver.getUuid()).build()
					.toCanonicalForm();
			NestedObjectModel svmModel = new NestedObjectModel(svmResourceKey, vserverUuid, vserver.getName());
			lun.setSvm(svmModel);
		}
		
		LunLocation lunLocation = new LunLocation();
		IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
		VolumeModel volumeAttributes = ontapVolumeService.getVolumeAttributeByName(cluster,svmName,volumeName); 
		// A volume without a uuid is treated as not found, leaving the location's volume unset and
		// volumeUuid null.
		if (Objects.nonNull(volumeAttributes) && volumeAttributes.getUuid() != null) {
			volumeUuid = volumeAttributes.getUuid();
			String volumeResourceKey = new ResourceKey.Builder().withDomain(cluster.getUuid())
					.withResourceType(ResourceType.VOLUME).withProperty("uuid", volumeUuid).build()
					.toCanonicalForm();
			NestedObjectModel volumeModel = new NestedObjectModel(volumeResourceKey, volumeUuid,
					volumeAttributes.getName());
			lunLocation.setVolume(volumeModel);
		}
		
		IOntapQtreeService ontapQtreeService = (IOntapQtreeService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.QTREE_SERVICE, new ClusterInfo(cluster));
		// Qtrees are found by SVM and volume name, then matched by name; the loop stops at the
		// first match.
		List<QtreeModel> qtreeList = ontapQtreeService.getQtreeByVolumeName(cluster,svmName,volumeName); 
		for (QtreeModel qtreeInfo : qtreeList) {
			if (qtreeInfo.getName().equals(qtreeName)) {
				// vserverUuid and volumeUuid come from the lookups above and are null if those
				// lookups found nothing.
				String qtreeResourceKey = new ResourceKey.Builder().withDomain(cluster.getUuid())
						.withResourceType(ResourceType.QTREE).withProperty("vserver_uuid", vserverUuid)
						.withProperty("volume_uuid", volumeUuid).withProperty("qtree_id", qtreeInfo.getId().toString())
						.build().toCanonicalForm();
				NestedObjectModel qtreeModel = new NestedObjectModel(qtreeResourceKey, qtreeInfo.getId().toString(),
						qtreeName);
				lunLocation.setQtree(qtreeModel);
				break;
			}
		}
		 
		// Always set, even when neither the volume nor the qtree resolved.
		lun.setLocation(lunLocation);
		
	}

	private void setLunMaps(Lun lun, LunModel lunAttributes, Cluster cluster) {
		IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));
		// Maps are queried by SVM name and LUN name, not by uuid.
		List<LunLunMaps> initiatorGroupInfoList = ontapLunService.getlunMaps(cluster,lunAttributes.getSvm().getName(),lunAttributes.getName());
		// Stays null, not empty, when the LUN has no maps, so callers must treat a null list as
		// "unmapped".
		List<LunMap> lunMapInfoList = null;
		if(!CollectionUtils.isEmpty(initiatorGroupInfoList)) {
			lunMapInfoList = new ArrayList<>();
			for(LunLunMaps igroup : initiatorGroupInfoList) {
				LunMap lunMap = new LunMap();
				String igroupResourceKey = new ResourceKey.Builder().withDomain(cluster.getUuid())
						.withResourceType(ResourceType.IGROUP).withProperty("uuid", igroup.getIgroup().getUuid()).build()
						.toCanonicalForm();
				// The nested model carries the igroup uuid in its uuid slot and the igroup name in
				// its name slot.
				NestedObjectModel igroupModel = new NestedObjectModel(igroupResourceKey, igroup.getIgroup().getUuid(),
						igroup.getIgroup().getName());
				// The logical unit number is narrowed with intValue().
				lunMap.setLogicalUnitNumber(igroup.getLogicalUnitNumber().intValue());
				lunMap.setIgroup(igroupModel);
				lunMapInfoList.add(lunMap);
			}
		}
		lun.setLunMaps(lunMapInfoList);
	}

	private void setQoSPolicy(Lun lun,LunModel lunAttributes, Cluster cluster) {
		// Without a QoS policy on the LUN, no service is called and the lun's policy is left as it
		// was.
		if (lunAttributes.getQosPolicy() != null) {
			String qosPolicyGroup = lunAttributes.getQosPolicy().getName();
			IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = (IOntapQoSPolicyGroupService) ontapOutboundServiceFactory
					.getServiceByType(ServiceType.QOS_POLICY_GROUP, new ClusterInfo(cluster));
			IOntapQoSAdaptivePolicyGroupService ontapQoSAdaptivePolicyGroupService = (IOntapQoSAdaptivePolicyGroupService) ontapOutboundServiceFactory
					.getServiceByType(ServiceType.ADAPTIVE_QOS_POLICY_GROUP, new ClusterInfo(cluster));
			// The same name is looked up among both fixed and adaptive policy groups.
			List<QosPolicyModel> qosPolicyGroupInfoList = ontapQoSPolicyGroupService.getQoSPolicyByName(cluster,qosPolicyGroup); 
			List<QosPolicyModel> qosAdaptivePolicyGroupInfoList = ontapQoSAdaptivePolicyGroupService.getQoSPolicyByName(cluster,qosPolicyGroup); 
			if (!CollectionUtils.isEmpty(qosPolicyGroupInfoList)) {
				QosPolicyModel qosPolicy = qosPolicyGroupInfoList.get(0);
				// Built by hand rather than with ResourceKey.Builder; a cluster uuid "c1" and a
				// policy uuid "p1" give "c1:type=qos_policy_group,qos_policy_group_uuid=p1".
				String qosPolicyResourceKey = new StringBuffer(cluster.getUuid())
						.append(":type").append("=").append("qos_policy_group").append(",")
						.append("qos_policy_group_uuid").append("=").append(qosPolicy.getUuid())
						.toString();
				NestedObjectModel qosPolicyModel = new NestedObjectModel(qosPolicyResourceKey, qosPolicy.getUuid(),
						qosPolicy.getName());
				lun.setQosPolicy(qosPolicyModel);
			}
			 // Checked after the fixed group, so when both lookups match, the adaptive policy
			 // overwrites the one set above. Its key uses the same type text.
			 if (!CollectionUtils.isEmpty(qosAdaptivePolicyGroupInfoList)) {
				QosPolicyModel qosPolicy = qosAdaptivePolicyGroupInfoList.get(0);
				String qosPolicyResourceKey = new StringBuffer(cluster.getUuid())
						.append(":type").append("=").append("qos_policy_group").append(",")
						.append("qos_policy_group_uuid").append("=").append(qosPolicy.getUuid())
						.toString();
				NestedObjectModel qosPolicyModel = new NestedObjectModel(qosPolicyResourceKey, qosPolicy.getUuid(),
						qosPolicy.getName());
				lun.setQosPolicy(qosPolicyModel);
			} 
			
		}
	}

	@Override
	public void validateKey(String lunKey) throws ResourceUnavailableException {
		// Any exception from format validation becomes a not-found error tied to the "key"
		// parameter, and the original cause is not kept.
		try {
			DataCenterUtil.validateResourceKeyFormat(lunKey, ResourceType.LUN);		
		} catch (Exception e) {
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
		
	}

}
