/*
 * Builds UI element references for storage elements, looking each one up by numeric row id, by
 * resource key, or as a full set of one type. Per-type services fetch the domain element for the
 * by-id and by-key paths, while the fully qualified and set paths go through the generic element
 * service. Every path hands the element, plus a display name from the event details service, to
 * ElementReferenceUtils to produce the reference. All collaborators arrive through Spring setter
 * injection, so the lookups work only after the container has wired every setter.
 */
package com.soltevo.ipc.ui.server.reference;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPlexService;
import com.soltevo.ipc.services.resource.service.IPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQtreeService;
import com.soltevo.ipc.services.resource.service.IRaidGroupService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.resourcestatus.EventDetailsService;
import com.soltevo.ipc.ui.shared.ElementReference;
import com.soltevo.ipc.ui.shared.UiElementType;
import com.soltevo.ipc.ui.shared.service.reference.ElementReferenceService;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ElementReferenceService implementation.
 */
@Service
public class ElementReferenceServiceImpl implements ElementReferenceService {

	/**
	 * Per-type lookup services used by the two switch-based lookups, keyed on the UI element type.
	 */
	private IAggregateService aggregateService;
	private IClusterService clusterService;
	private IDiskService diskService;
	private ILifService lifService;
	private ILunService lunService;
	private INodeService nodeService;
	private IPlexService plexService;
	private IPortService portService;
	private IQtreeService qtreeService;
	private IRaidGroupService raidGroupService;
	private IVolumeService volumeService;
	private IVserverService vserverService;
	private IQosServiceCenterService qosServiceCenterService;
	private IPolicyGroupService policyGroupService;
	/**
	 * Generic lookup keyed by the domain ElementType; used by the fully qualified and
	 * set-returning methods instead of the per-type services.
	 */
	private IElementService elementService;

	/**
	 * Supplies the display name passed into every reference this class builds.
	 */
	private EventDetailsService eventDetailsService;

	/**
	 * Types with no case here, such as QOS_VOLUME_WORKLOAD, throw UnsupportedOperationException
	 * rather than returning null.
	 */
	@Override
	public ElementReference getReferenceById(UiElementType elemType, long objRowId) {

		Preconditions.checkArgument(null != elemType);
		// Zero passes this check; negative ids are rejected, which is why resolveReference routes
		// negative ids to the resource-key path.
		Preconditions.checkArgument(objRowId >= 0);

		IElement elem = null;
		switch (elemType) {
		case AGGREGATE:
			elem = aggregateService.getAggregate(objRowId);
			break;
		case CLUSTER:
			elem = clusterService.getCluster(objRowId);
			break;
		case DISK:
			elem = diskService.getDisk(objRowId);
			break;
		case FCP_LIF:
			elem = lifService.getFcpLif(objRowId);
			break;
		case FCP_PORT:
			elem = portService.getFcpPort(objRowId);
			break;
		case LUN:
			elem = lunService.getLun(objRowId);
			break;
		case NETWORK_LIF:
			elem = lifService.getNetworkLif(objRowId);
			break;
		case NETWORK_PORT:
			elem = portService.getNetworkPort(objRowId);
			break;
		case NODE:
			elem = nodeService.getNode(objRowId);
			break;
		case PLEX:
			elem = plexService.getPlex(objRowId);
			break;
		case QTREE:
			elem = qtreeService.getQtree(objRowId);
			break;
		case RAID_GROUP:
			elem = raidGroupService.getRaidGroup(objRowId);
			break;
		case VOLUME:
			elem = volumeService.getVolume(objRowId);
			break;
		case VSERVER:
			elem = vserverService.getVserver(objRowId);
			break;
		case QOS_SERVICE_CENTER:
			elem = qosServiceCenterService.getQosServiceCenter(objRowId);
			break;
		case POLICY_GROUP:
			elem = policyGroupService.getPolicyGroup(objRowId);
			break;
		default:
			throw new UnsupportedOperationException("Element type not supported: " + elemType);
		}

		// A missing element yields null instead of an exception, because createElementReference
		// rejects a null element. Linkability is decided inside the utility: volumes are linkable,
		// QoS volume workloads only when user-defined, and everything else is not.
		return elem == null ? null : ElementReferenceUtils.createElementReference(elem,
				eventDetailsService.getElementDisplayName(elem));
	}

	/**
	 * Covers fewer types than getReferenceById: QOS_SERVICE_CENTER and POLICY_GROUP have no case
	 * and throw UnsupportedOperationException.
	 */
	@Override
	public ElementReference getReferenceByResourceKey(UiElementType elemType, String resourceKey) {

		Preconditions.checkArgument(null != elemType);
		// An empty key passes this check; only null is rejected.
		Preconditions.checkArgument(null != resourceKey);

		IElement elem = null;
		switch (elemType) {
		case AGGREGATE:
			elem = aggregateService.getAggregateByResourceKey(resourceKey);
			break;
		case CLUSTER:
			elem = clusterService.getClusterByResourceKey(resourceKey);
			break;
		case DISK:
			elem = diskService.getDiskByResourceKey(resourceKey);
			break;
		case FCP_LIF:
			elem = lifService.getFcpLifByResourceKey(resourceKey);
			break;
		case FCP_PORT:
			elem = portService.getFcpPortByResourceKey(resourceKey);
			break;
		case LUN:
			elem = lunService.getLunByResourceKey(resourceKey);
			break;
		case NETWORK_LIF:
			elem = lifService.getNetworkLifByResourceKey(resourceKey);
			break;
		case NETWORK_PORT:
			elem = portService.getNetworkPortByResourceKey(resourceKey);
			break;
		case NODE:
			elem = nodeService.getNodeByResourceKey(resourceKey);
			break;
		case PLEX:
			elem = plexService.getPlexByResourceKey(resourceKey);
			break;
		case QTREE:
			elem = qtreeService.getQtreeByResourceKey(resourceKey);
			break;
		case RAID_GROUP:
			elem = raidGroupService.getRaidGroupByResourceKey(resourceKey);
			break;
		case VOLUME:
			elem = volumeService.getVolumeByResourceKey(resourceKey);
			break;
		case VSERVER:
			elem = vserverService.getVserverByResourceKey(resourceKey);
			break;
		default:
			throw new UnsupportedOperationException("Element type not supported: " + elemType);
		}

		return elem == null ? null : ElementReferenceUtils.createElementReference(elem,
				eventDetailsService.getElementDisplayName(elem));
	}

	/**
	 * The sign of the object id picks the lookup. For example, an id of 42 is looked up by id,
	 * while -1 falls back to the reference's resource key, which must then be non-null.
	 */
	@Override
	public ElementReference resolveReference(ElementReference elemRef) {

		Preconditions.checkArgument(null != elemRef);
		ElementReference result;
		// An id of 0 takes the by-id path, matching the non-negative check in getReferenceById.
		if (elemRef.getObjId() >= 0) {
			result = getReferenceById(elemRef.getElementType(), elemRef.getObjId());
		} else {
			result = getReferenceByResourceKey(elemRef.getElementType(), elemRef.getResourceKey());
		}

		return result;
	}

	/**
	 * Unlike getReferenceById, this carries the fully qualified name and resolves through the
	 * generic element service. The UI type is converted by matching enum names, so the domain enum
	 * needs a constant of the same name.
	 */
	@Override
	public ElementReference getFQReferenceById(UiElementType elemType, long objRowId) {
		Preconditions.checkArgument(null != elemType);
		IElement elem = elementService.getElement(ElementReferenceUtils.translateUiElementType(elemType), objRowId);
		String FQName = null;
		// A NullPointerException from the name lookup leaves the fully qualified name null instead
		// of failing the call.
		try {
			FQName = elementService.getFullyQualifiedElementName(elem);
		} catch (NullPointerException e) {
			FQName = null;
		}
		// A null element reaching this call raises IllegalArgumentException from the utility's
		// precondition, so no null reference is returned on this path.
		return ElementReferenceUtils.createElementReference(elem, eventDetailsService.getElementDisplayName(elem),
				FQName);
	}

	/**
	 * The resource key is not null-checked here, and there is no NullPointerException guard around
	 * the fully qualified name lookup, unlike the by-id variant.
	 */
	@Override
	public ElementReference getFQReferenceByResourceKey(UiElementType elemType, String resourceKey) {
		Preconditions.checkArgument(null != elemType);
		IElement elem = elementService.getElementByResourceKey(ElementReferenceUtils.translateUiElementType(elemType),
				resourceKey);
		String FQName = elementService.getFullyQualifiedElementName(elem);
		return ElementReferenceUtils.createElementReference(elem, eventDetailsService.getElementDisplayName(elem),
				FQName);
	}

	@Override
	public Set<ElementReference> getElementReferences(UiElementType elemType) {
		Set<? extends IElement> elements = null;
		Set<ElementReference> elemRefs = null;

		// The mapping is written out rather than going through translateUiElementType. NODE maps
		// to CLUSTER_NODE and POLICY_GROUP to QOS_POLICY_GROUP, names a plain valueOf on the UI
		// name would not produce.
		switch (elemType) {
		case AGGREGATE:
			elements = elementService.getElements(ElementType.AGGREGATE);
			break;
		case CLUSTER:
			elements = elementService.getElements(ElementType.CLUSTER);
			break;
		case DISK:
			elements = elementService.getElements(ElementType.DISK);
			break;
		case FCP_LIF:
			elements = elementService.getElements(ElementType.FCP_LIF);
			break;
		case FCP_PORT:
			elements = elementService.getElements(ElementType.FCP_PORT);
			break;
		case LUN:
			elements = elementService.getElements(ElementType.LUN);
			break;
		case NETWORK_LIF:
			elements = elementService.getElements(ElementType.NETWORK_LIF);
			break;
		case NETWORK_PORT:
			elements = elementService.getElements(ElementType.NETWORK_PORT);
			break;
		case NODE:
			elements = elementService.getElements(ElementType.CLUSTER_NODE);
			break;
		case PLEX:
			elements = elementService.getElements(ElementType.PLEX);
			break;
		case QTREE:
			elements = elementService.getElements(ElementType.QTREE);
			break;
		case RAID_GROUP:
			elements = elementService.getElements(ElementType.RAID_GROUP);
			break;
		case VOLUME:
			elements = elementService.getElements(ElementType.VOLUME);
			break;
		case VSERVER:
			elements = elementService.getElements(ElementType.VSERVER);
			break;
		case QOS_SERVICE_CENTER:
			elements = elementService.getElements(ElementType.QOS_SERVICE_CENTER);
			break;
		case POLICY_GROUP:
			elements = elementService.getElements(ElementType.QOS_POLICY_GROUP);
			break;
		case QOS_VOLUME_WORKLOAD:
			elements = elementService.getElements(ElementType.QOS_VOLUME_WORKLOAD);
			break;
		default:
			// This method signals an unsupported type with IllegalArgumentException, whereas the
			// two single-element lookups use UnsupportedOperationException.
			throw new IllegalArgumentException("Unsupported element type: " + elemType);

		}
		// If the element service returns null, the method returns null rather than an empty set;
		// an empty result gives an empty set.
		if (elements != null) {
			elemRefs = Sets.newHashSet();
			// Each reference is built without a fully qualified name, using the same display-name
			// lookup as the single-element paths.
			for (IElement elem : elements) {
				ElementReference ref = ElementReferenceUtils.createElementReference(elem,
						eventDetailsService.getElementDisplayName(elem));
				elemRefs.add(ref);
			}
		}
		return elemRefs;
	}

	/**
	 * Setter injection leaves each field null until Spring calls its setter, so none of the
	 * lookups can run on an unwired instance.
	 */
	@Autowired
	public void setAggregateService(IAggregateService aggregateService) {
		this.aggregateService = aggregateService;
	}

	@Autowired
	public void setClusterService(IClusterService clusterService) {
		this.clusterService = clusterService;
	}

	@Autowired
	public void setDiskService(IDiskService diskService) {
		this.diskService = diskService;
	}

	@Autowired
	public void setLifService(ILifService lifService) {
		this.lifService = lifService;
	}

	@Autowired
	public void setLunService(ILunService lunService) {
		this.lunService = lunService;
	}

	@Autowired
	public void setNodeService(INodeService nodeService) {
		this.nodeService = nodeService;
	}

	@Autowired
	public void setPlexService(IPlexService plexService) {
		this.plexService = plexService;
	}

	@Autowired
	public void setPortService(IPortService portService) {
		this.portService = portService;
	}

	@Autowired
	public void setQtreeService(IQtreeService qtreeService) {
		this.qtreeService = qtreeService;
	}

	@Autowired
	public void setRaidGroupService(IRaidGroupService raidGroupService) {
		this.raidGroupService = raidGroupService;
	}

	@Autowired
	public void setVolumeService(IVolumeService volumeService) {
		this.volumeService = volumeService;
	}

	@Autowired
	public void setVserverService(IVserverService vserverService) {
		this.vserverService = vserverService;
	}

	@Autowired
	public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService) {
		this.qosServiceCenterService = qosServiceCenterService;
	}

	@Autowired
	public void setPolicyGroupService(IPolicyGroupService policyGroupService) {
		this.policyGroupService = policyGroupService;
	}

	@Autowired
	public void setElementService(IElementService elementService) {
		this.elementService = elementService;
	}

	/**
	 * This parameter's name differs from the field's, so the assignment needs no this qualifier.
	 */
	@Autowired
	public void setEventDetailsService(EventDetailsService evtDetailsService) {
		eventDetailsService = evtDetailsService;
	}
}
