/*
 * Checks SVM create, modify, delete and key requests before provisioning, throwing bad-request,
 * resource-unavailable or blocked-operation exceptions at the first problem found. Keys and names
 * are looked up through the coherence service, and all-SAN protocol blocking through the cluster
 * entity manager and the SAN option provider. IP spaces are resolved through the element service,
 * and delete confirms that the SVM still exists on the cluster through the ONTAP vserver service.
 * validateCreateSvmDto also writes the resolved IP space name into the DTO when only a key or UUID
 * was given, so it changes its input.
 */
package com.soltevo.datacenter.api.services.provision.svm;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.provision.svm.create.CIFS;
import com.soltevo.datacenter.api.dtos.provision.svm.create.CreateSvmDto;
import com.soltevo.datacenter.api.dtos.provision.svm.modify.ModifySvmDto;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.datacenter.api.utils.SVMState;
import com.soltevo.datacenter.api.utils.SVMSubType;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.core.san.AllSanArrayOptionProvider;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ocf.rest.mvc.exceptions.BlockedOperationException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@RequestScoped
@Named("DatacenterSVMProvisionValidatorService")
public class SvmProvisionValidatorService {

	/**
	 * Appended to a bare IP space UUID to form a resource key; for example, "abc" becomes
	 * "abc:type=network_ip_space".
	 */
	private static final String IPSPACE_RESOURCE_TYPE = ":type=network_ip_space";
	@Inject
	private IElementService elementService;
	
	@Inject
	ICoherenceService coherenceService;

	@Inject
	private ClusterEntityManager clusterEntityManager;

	@Inject
	private AllSanArrayOptionProvider allSanArrayDetailsProvider;
	
	@Inject
	private OntapOutboundServiceFactory ontapOutboundServiceFactory;

	public void validateCreateSvmDto(CreateSvmDto createSvmDto) throws BaseException {
		//fetch if nas is blocked for all san class
		String clusterKey = createSvmDto.getCluster().getKey();
		// The cluster key is checked before the lookup below uses it. The resulting cluster ID
		// drives both the all-SAN check and the duplicate-name check.
		DataCenterUtil.validateResourceKey(coherenceService,clusterKey, "cluster");
		CoherenceElement coherenceElement = coherenceService.getObject(clusterKey);
		long clusterId=coherenceElement.getClusterId();
		boolean isAllSANArray = clusterEntityManager.isSANOptimized(coherenceElement.getClusterId());
		boolean isNasBlocked = allSanArrayDetailsProvider.isNasBlockedForAllSanArrayClusters();
		// NAS protocols are refused only when the cluster is SAN-optimized and the global block
		// option is also set.
		this.validateProtocols(createSvmDto, isAllSANArray, isNasBlocked);
		//validate SVM name duplication
		List<CoherenceElement>coherenceSvm=coherenceService.getObjects(createSvmDto.getName(), ElementType.VSERVER);
		// A name taken on another cluster is allowed; only a match on the same cluster ID is
		// rejected.
		if(!CollectionUtils.isEmpty(coherenceSvm)) { 
			 for(CoherenceElement eachSvm:coherenceSvm) {
				if(eachSvm.getClusterId()==clusterId)
				{
				throw new HttpBadRequestException(MsgKey.COHERENCE_DUPLICATE_OBJECT.localize(createSvmDto.getName()),"name");//return bad request with explanation
				}
			}
			}
		CIFS cifs = createSvmDto.getCifs();
		// CIFS needs DNS, IP interfaces and routes, checked in that order, and only the first
		// missing one is reported.
		if (cifs != null) {
			if (createSvmDto.getDns() == null) {
				throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "dns");
			} else if (CollectionUtils.isEmpty(createSvmDto.getIpInterfaces())) {
				throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "ip_interfaces");
			} else if (CollectionUtils.isEmpty(createSvmDto.getRoutes())) {
				throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "routes");
			}
		}

		String ipSpaceName = createSvmDto.getIpSpace() != null ? createSvmDto.getIpSpace().getName() : null;
		String ipSpaceKey = createSvmDto.getIpSpace() != null ? createSvmDto.getIpSpace().getKey() : null;
		String ipSpaceUUid = createSvmDto.getIpSpace() != null ? createSvmDto.getIpSpace().getUuid() : null;

		// When the name is absent, the key resolves the element and its name is copied into the
		// DTO. A non-blank key implies the IP space object is non-null, so getIpSpace() is safe to
		// dereference here.
		if(ipSpaceName == null && !StringUtils.isBlank(ipSpaceKey)) {
			IElement element = elementService.getElementByResourceKey( ElementType.NETWORK_IP_SPACE, ipSpaceKey);
			if (element == null) {
				 throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "ipspace.key");
			}
			createSvmDto.getIpSpace().setName(element.getName());
		}
		
		// The local name stays null even after the block above, so when both key and UUID are
		// given, both lookups run and the UUID's element name is the one kept.
		if(ipSpaceName == null && !StringUtils.isBlank(ipSpaceUUid)) {
			ipSpaceKey = ipSpaceUUid + IPSPACE_RESOURCE_TYPE;
			IElement element = elementService.getElementByResourceKey( ElementType.NETWORK_IP_SPACE, ipSpaceKey);
			if (element == null) {
				 throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "ipspace.uuid");
			}
			createSvmDto.getIpSpace().setName(element.getName());
		}

		if ( !StringUtils.isBlank(createSvmDto.getSubType())){
			SVMSubType svmSubType = OntapEnumConversionUtil
					.fromOntapValue(SVMSubType.class, createSvmDto.getSubType());
			// Sync-destination SVMs cannot be created through this path and are rejected with the
			// subtype's target field.
			if (svmSubType.equals(SVMSubType.SYNC_DESTINATION)) {
				throw new HttpBadRequestException(
						MsgKey.ERROR_INVALID_SUBTYPE_SVM.localize(svmSubType.getOntapValue()), svmSubType.getTarget());
			}
		}
			if (!StringUtils.isBlank(createSvmDto.getState())){
				// The converted state is discarded; the call only checks that the string maps to
				// an SVMState.
				OntapEnumConversionUtil.fromOntapValue(SVMState.class, createSvmDto.getState());
			}
	}

	public void validateModifySvmDto(ModifySvmDto modifySvmDto, String svmKey) throws BaseException {
		validateSvmKey(svmKey);
		CoherenceElement coherenceSvm = coherenceService.getObject(svmKey);
		if (null == coherenceSvm) {
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
		// Unlike create, a new name is rejected if any vserver on any cluster already uses it.
		if (modifySvmDto.getName() != null ) {
			List<CoherenceElement> coherenceSvmList = coherenceService.getObjects(modifySvmDto.getName(), ElementType.VSERVER);
			if(!CollectionUtils.isEmpty(coherenceSvmList)) {
				throw new HttpBadRequestException(MsgKey.COHERENCE_DUPLICATE_OBJECT.localize(modifySvmDto.getName()),"name");
			}
		}
	}

	public void validateSvmKey(String svmKey) throws ResourceUnavailableException {
		try {
			// Any exception from key validation, whatever its cause, is reported as a missing
			// "key".
			DataCenterUtil.validateResourceKey(coherenceService, svmKey, "vserver");
		} catch (Exception e) {
			// throw the APIError message
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
	}

	public void validateSvmKeyForGet(String svmKey) throws ResourceUnavailableException {
		try {
			// Only the key format is checked here; there is no coherence lookup, unlike
			// validateSvmKey.
			DataCenterUtil.validateResourceKeyFormat(svmKey, ResourceType.VSERVER);
		}
		catch (Exception e){
				// throw the APIError message
				throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
			}
	}
		
	public void validateDeleteSvm(String svmKey) throws BaseException {
		validateSvmKey(svmKey);
		CoherenceElement storageVM = coherenceService.getObject(svmKey);
		if (null == storageVM) {
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
		// A valid key for some other element type is reported as not found rather than as a type
		// error.
		if (storageVM.getElementType() != ElementType.VSERVER) {
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
		long clusterId = storageVM.getClusterId();
		String svmName = storageVM.getName();
		Cluster cluster = clusterEntityManager.findById(clusterId);
		IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
		// A live ONTAP lookup by name confirms the SVM still exists on the cluster, not just in
		// coherence.
		if (ontapVserverService.getVserverByName(cluster, svmName) == null) {
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
	}

	public void validateProtocols(final CreateSvmDto createSvmDto, final boolean isAllSanArray,
			final boolean isNasBlocked) throws BlockedOperationException {
		if (isNasBlocked && isAllSanArray) {
			// CIFS blocks whenever present, but NFS blocks only when enabled is explicitly true; a
			// null enabled value is allowed.
			if (createSvmDto.getCifs() != null || (createSvmDto.getNfs() != null && createSvmDto.getNfs().getEnabled() != null
					&& createSvmDto.getNfs().getEnabled())) {
				throw new BlockedOperationException(MsgKey.NAS_PROTOCOLS_BLOCK.localize(), "SVM");
			}

		}
	}

}
