/*
 * Resolves relationships between storage resource elements: given a source element and a
 * destination type it returns the related elements, and it can find an element's single parent.
 * The key-based entry point looks up the source through the element service, then hands it to the
 * element-based dispatcher. That dispatcher switches on the source type to a per-type helper,
 * which switches on the destination type and queries the injected resource services; DEAD elements
 * are then dropped from the result. Unsupported source/destination pairs log an error and yield an
 * empty list. Parent lookup feeds the name search, which keeps only elements whose live parent has
 * the requested name.
 */
package com.soltevo.ipc.services.coherence;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Igroup;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.NetworkIpSpace;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.IIgroupService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INetworkIpSpaceService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ObjMappingService implements IObjMappingService {

	private static final Logger LOG = LoggerFactory.getLogger(ObjMappingService.class);
	
	@Autowired
	private IElementService elementService;
	@Autowired
	private IVserverService vserverService;
	@Autowired
	private IIgroupService igroupService;
	@Autowired
	private ILifService lifService;
	@Autowired
	private ILunService lunService;
	@Autowired
	private IPortService portService;
	@Autowired
	private INetworkIpSpaceService ipSpaceService;
	@Autowired
	private IVolumeService volumeService;
	@Autowired
	private IAggregateService aggregateService;

	/**
	 * Returns an empty list if any argument is null (logged as an error) or if no element exists
	 * for the type and key (logged as a warning); otherwise the element-based overload does the
	 * work, so its DEAD filtering applies here too.
	 */
	@Override
	public List<IElement> getMappedObjects(String srcObjKey, ElementType srcObjType, ElementType destObjType) {
		if (srcObjKey != null && srcObjType != null && destObjType != null) {
			IElement srcObj = elementService.getElementByResourceKey(srcObjType, srcObjKey);
			if (srcObj == null) {
				LOG.warn("Couldn't find the source object for the type {} and key {}.", srcObjType, srcObjKey);
				return Collections.emptyList();
			}
			return getMappedObjects(srcObj, destObjType);
		} else {
			LOG.error("srcObjKey, srcObjType and destObjType cannot be null.");
			return Collections.emptyList();
		}
	}

	@Override
	public List<IElement> getMappedObjects(IElement srcObj, ElementType destObjType) {
		if (srcObj != null && destObjType != null) {
			List<IElement> mappedObjects;
			// The casts below assume the reported element type matches the concrete class, e.g. an
			// element reporting VOLUME must be a Volume or a ClassCastException is thrown.
			switch (srcObj.getElementType()) {
			case VOLUME:
				mappedObjects = getObjectsMappedFromVolume((Volume) srcObj, destObjType);
				break;
			case LUN:
				mappedObjects = getObjectsMappedFromLun((Lun) srcObj, destObjType);
				break;
			case IGROUP:
				mappedObjects = getObjectsMappedFromIgroup((Igroup) srcObj, destObjType);
				break;
			case VSERVER:
				mappedObjects = getObjectsMappedFromVserver((Vserver) srcObj, destObjType);
				break;
			case NETWORK_LIF:
				mappedObjects = getObjectsMappedFromNetworkLif((NetworkLif) srcObj, destObjType);
				break;
			case FCP_LIF:
				mappedObjects = getObjectsMappedFromFcpLif((FcpLif) srcObj, destObjType);
				break;
			case NETWORK_PORT:
				mappedObjects = getObjectsMappedFromNetworkPort((NetworkPort) srcObj, destObjType);
				break;
			case FCP_PORT:
				mappedObjects = getObjectsMappedFromFcpPort((FcpPort) srcObj, destObjType);
				break;
			case AGGREGATE:
				mappedObjects = getObjectsMappedFromAggregate((Aggregate)srcObj, destObjType);
				break;
			// Source types without a case here, such as NETWORK_IP_SPACE, return an empty list
			// before any filtering.
			default:
				LOG.error("Source object type {} is not supported.", srcObj.getElementType());
				return Collections.emptyList();
			}
			// Every helper result passes through this filter, so a LUN whose vserver is DEAD maps
			// to an empty list rather than to that vserver; the result is a new list built by the
			// collector.
			return mappedObjects.stream().filter(e -> (e.getObjState() != Element.ObjState.DEAD))
					.collect(Collectors.toList());
		} else {
			LOG.error("srcObj and destObjType cannot be null.");
			return Collections.emptyList();
		}
	}

	/**
	 * A null answer from a service breaks out of the switch to the shared empty-list return, the
	 * same pattern the other helpers use.
	 */
	private List<IElement> getObjectsMappedFromVolume(Volume volume, ElementType destObjType) {
		switch (destObjType) {
		case LUN:
			Set<Lun> luns = lunService.getLunsByVolume(volume.getObjId());
			if (luns != null) {
				return Lists.newArrayList(luns);
			}
			break;
		case VSERVER:
			Vserver vserver = vserverService.getVserver(volume.getVserverId());
			if (vserver != null) {
				return Collections.singletonList(vserver);
			}
			break;
		case AGGREGATE:
			Aggregate aggregate = aggregateService.getAggregateByVolumeId(volume.getObjId());
			if (null != aggregate) {
				return Lists.newArrayList(aggregate);
			}
			break;
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			break;
		}
		return Collections.emptyList();
	}

	/**
	 * Only VOLUME, VSERVER and AGGREGATE are supported as destinations from a LUN.
	 */
	private List<IElement> getObjectsMappedFromLun(Lun lun, ElementType destObjType) {
		switch (destObjType) {
		case VOLUME:
			Volume volume = volumeService.getVolume(lun.getVolumeId());
			if(null != volume){
				return Collections.singletonList(volume);
			}
			break;
		case VSERVER:
			Vserver vserver = vserverService.getVserver(lun.getVserverId());
			if (null != vserver) {
				return Collections.singletonList(vserver);
			}
			break;
		case AGGREGATE:
			// The aggregate is reached in two hops, LUN to volume to aggregate; if the volume
			// lookup returns null, the aggregate is never queried and the result is empty.
			Volume lunVolume = volumeService.getVolume(lun.getVolumeId());
			if(null != lunVolume){
				Aggregate aggregate = aggregateService.getAggregateByVolumeId(lunVolume.getObjId());
				if (null != aggregate) {
					return Lists.newArrayList(aggregate);
				}
			}
			break;
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			break;
		}
		return Collections.emptyList();
	}

	private List<IElement> getObjectsMappedFromVserver(Vserver vserver, ElementType destObjType) {
		switch (destObjType) {
		// The braces scope the variables of this case only; later cases declare theirs in the
		// shared switch scope, so their names must stay distinct.
		case VOLUME: {
			Set<Volume> volumes = volumeService.getVolumesByVserver(vserver.getObjId());
			if (volumes != null) {
				return Lists.newArrayList(volumes);
			}
			break;
		}
		case LUN:
			Set<Lun> luns = lunService.getLunsByVserver(vserver.getObjId());
			if (luns != null) {
				return Lists.newArrayList(luns);
			}
			break;
		case IGROUP:
			List<Igroup> igroups = igroupService.getIgroupsByVserver(vserver.getObjId());
			if (igroups != null) {
				return Lists.newArrayList(igroups);
			}
			break;
		case NETWORK_LIF:
			Set<NetworkLif> lifs = lifService.getNetworkLifsByVserver(vserver.getObjId());
			if (lifs != null) {
				return Lists.newArrayList(lifs);
			}
			break;
		case NETWORK_IP_SPACE:
			// The IP space id may be null, in which case no lookup is made and the result is
			// empty.
			Long ipSpaceId = vserver.getIpSpaceId();
			if (ipSpaceId != null) {
				NetworkIpSpace ipSpace = ipSpaceService.getLiveNetworkIpSpace(ipSpaceId);
				if (ipSpace != null) {
					return Collections.singletonList(ipSpace);
				}
			}
			break;
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			break;
		}
		return Collections.emptyList();
	}

	/**
	 * A network LIF maps to its vserver or to the port it currently sits on, not to any other
	 * port.
	 */
	private List<IElement> getObjectsMappedFromNetworkLif(NetworkLif networkLif, ElementType destObjType) {
		switch (destObjType) {
		case VSERVER:
			Vserver vserver = vserverService.getVserver(networkLif.getVserverId());
			if (vserver != null) {
				return Collections.singletonList(vserver);
			}
			break;
		case NETWORK_PORT:
			// A null current port id skips the port lookup and yields an empty list.
			Long portId = networkLif.getCurrentPortId();
			if (portId != null) {
				NetworkPort port = portService.getNetworkPort(portId);
				if (port != null) {
					return Collections.singletonList(port);
				}
			}
			break;
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			break;
		}
		return Collections.emptyList();
	}

	/**
	 * Mirrors the network LIF helper for FCP LIFs, logging the port id and the resolved port at
	 * info level.
	 */
	private List<IElement> getObjectsMappedFromFcpLif(FcpLif fcpLif, ElementType destObjType) {
		switch (destObjType) {
		case VSERVER:
			Vserver vserver = vserverService.getVserver(fcpLif.getVserverId());
			if (vserver != null) {
				return Collections.singletonList(vserver);
			}
			break;
		case FCP_PORT:
			Long portId = fcpLif.getCurrentPortId();
			LOG.info("port id = {}", portId);
			if (portId != null) {
				FcpPort port = portService.getFcpPort(portId);
				if (port != null) {
					LOG.info("port = {}", port.toString());
					return Collections.singletonList(port);
				}
			}
			break;
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			break;
		}
		return Collections.emptyList();
	}

	private List<IElement> getObjectsMappedFromNetworkPort(NetworkPort networkPort, ElementType destObjType) {
		switch (destObjType) {
		case VSERVER:
			Set<NetworkLif> lifs = lifService.getNetworkLifsByPort(networkPort.getObjId());
			if (lifs != null && !lifs.isEmpty()) {
				// LIF vserver ids are gathered into a set, so two LIFs of the same vserver on this
				// port produce one id and one vserver in a single batch lookup; an empty LIF set
				// skips the lookup entirely.
				Set<Long> vserverIds = lifs.stream().map(e -> e.getVserverId()).collect(Collectors.toSet());
				Map<Long, Vserver> vservers = vserverService.getVservers(vserverIds);
				if (vservers != null) {
					// Only the map's values are returned, so the result holds one entry per
					// vserver found, in the map's iteration order.
					return Lists.newArrayList(vservers.values());
				}
			}
			break;
		case NETWORK_LIF:
			Set<NetworkLif> networkLifs = lifService.getNetworkLifsByPort(networkPort.getObjId());
			LOG.info("found {} lifs", networkLifs.size());
			// The identity map widens each NetworkLif to IElement so the collected list has the
			// declared return type.
			return networkLifs.stream().map(e -> e).collect(Collectors.toList());
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			break;
		}
		return Collections.emptyList();
	}

	/**
	 * FCP ports support only FCP_LIF as a destination: the LIFs whose current port is this port.
	 */
	private List<IElement> getObjectsMappedFromFcpPort(FcpPort fcpPort, ElementType destObjType) {
		switch (destObjType) {
		case FCP_LIF:
			List<FcpLif> lifs = lifService.getFcpLifByCurrentPortId(fcpPort.getObjId());
			LOG.info("found {} lifs", lifs.size());
			return lifs.stream().map(e -> e).collect(Collectors.toList());
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			return Collections.emptyList();
		}
	}
	
	/**
	 * Igroups map only to their owning vserver.
	 */
	private List<IElement> getObjectsMappedFromIgroup(Igroup igroup, ElementType destObjType){
		switch(destObjType){
		case VSERVER:
			Vserver vserver = vserverService.getVserver(igroup.getVserverId());
			if(vserver != null){
				return Collections.singletonList(vserver);
			}
			break;
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			break;
		}
		return Collections.emptyList();
	}
	
	/**
	 * Aggregates map to their volumes or their LUNs; both lists are widened to IElement by the
	 * identity map.
	 */
	private List<IElement> getObjectsMappedFromAggregate(Aggregate aggregate, ElementType destObjType){
		switch(destObjType){
		case VOLUME:
			Set<Volume> volumes = volumeService.getVolumesByAggregate(aggregate.getObjId());
			return volumes.stream().map(e -> e).collect(Collectors.toList());
		case LUN:
			List<Lun> luns = lunService.getLiveLunsByAggregateId(aggregate.getObjId());
			return luns.stream().map(e -> e).collect(Collectors.toList());
		default:
			LOG.error("Destination object type {} is not supported.", destObjType);
			return Collections.emptyList();
		}
	}

	/**
	 * Each supported type has one parent: a volume or igroup maps to its vserver, a LUN to its
	 * volume, a vserver to its IP space, a LIF to its current port, and a network port to its
	 * cluster node; any other type, such as AGGREGATE, logs an error and returns null.
	 */
	@Override
	public IElement getParentObject(IElement obj) {
		if (obj == null) {
			return null;
		}
		IElement parent = null;
		switch (obj.getElementType()) {
		case VOLUME:
			parent = elementService.getElement(ElementType.VSERVER, ((Volume) obj).getVserverId());
			break;
		case LUN:
			parent = elementService.getElement(ElementType.VOLUME, ((Lun) obj).getVolumeId());
			break;
		case IGROUP:
			parent = elementService.getElement(ElementType.VSERVER, ((Igroup) obj).getVserverId());
			break;
		case VSERVER:
			// Vserver and LIF parents come from nullable ids, and a null id leaves the parent null
			// without calling the element service.
			Long ipSpaceId = ((Vserver) obj).getIpSpaceId();
			if (ipSpaceId != null) {
				parent = elementService.getElement(ElementType.NETWORK_IP_SPACE, ipSpaceId);
			}
			break;
		case NETWORK_LIF:
			Long portId = ((NetworkLif) obj).getCurrentPortId();
			if (portId != null) {
				parent = elementService.getElement(ElementType.NETWORK_PORT, portId);
			}
			break;
		case FCP_LIF:
			Long fcpPortId = ((FcpLif) obj).getCurrentPortId();
			if (null != fcpPortId) {
				parent = elementService.getElement(ElementType.FCP_PORT, fcpPortId);
			}
			break;
		case NETWORK_PORT:
			parent = elementService.getElement(ElementType.CLUSTER_NODE, ((NetworkPort) obj).getNodeId());
			break;
		default:
			LOG.error("Unsupported object type {} to get parent", obj.getElementType());
			break;
		}
		// A missing parent and a DEAD parent are treated alike, matching the DEAD filtering
		// applied to mapped objects.
		if (parent == null || parent.getObjState() == Element.ObjState.DEAD) {
			return null;
		}
		return parent;
	}

	/**
	 * Returns an empty list and logs an error if objName, objType or parentName is null; the
	 * cluster id is passed through to the element service unchecked.
	 */
	@Override
	public List<IElement> getObjects(long clusterId, String objName, ElementType objType, String parentName, boolean exactMatch) {
		if (objName != null && objType != null && parentName != null) {
			List<IElement> objects;
			// exactMatch chooses between live elements whose name equals objName and live elements
			// with a similar name, as judged by the element service.
			if (exactMatch) {
				objects = elementService.getLiveElements(clusterId, objType, objName);
			} else {
				objects = elementService.getSimilarLiveElements(clusterId, objType, objName);
			}
			if (objects != null && !objects.isEmpty()) {
				// Removal goes through the iterator, which avoids a
				// ConcurrentModificationException; it edits the list returned by the element
				// service in place, so that list must support removal.
				Iterator<IElement> iter = objects.iterator();
				while (iter.hasNext()) {
					IElement parent = getParentObject(iter.next());
					// An element is dropped if its parent cannot be resolved (unsupported type,
					// null id, missing or DEAD parent) or if the parent's name differs by
					// case-sensitive equals. For example, volumes named vol1 under vservers svmA
					// and svmB with parentName svmA leave only the first.
					if (parent == null || !parentName.equals(parent.getName())) {
						iter.remove();
					}
				}
				// After pruning, the list may be empty even though the name search found elements.
				return objects;
			} else {
				return Collections.emptyList();
			}

		} else {
			LOG.error("objName, objType and parentName cannot be null.");
			return Collections.emptyList();
		}
	}

}
