/*
 * Builds the storage shelf view of a cluster: its nodes are grouped into HA partner pairs, lone
 * non-HA nodes or a single-node entry, each held in a StorageShelvesNodePairDto. All shelves of
 * the cluster come from one criteria query and are shared out to the entries whose node or partner
 * owns them. Each shelf summary carries a multipath flag from inactive-multipath events on the
 * pair's nodes and a broken-path flag from path-failure events on the shelf itself.
 */
package com.soltevo.dfm.webui.server.shelf;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelvesNodePairDto;
import com.soltevo.dfm.webui.shared.service.shelf.StorageShelfDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageShelfDataAccessServiceImpl implements StorageShelfDataAccessService {

	
	@Inject
	private DomainObjectEntityManager  domainObjectEntityManager;
	
	@Inject
	private Session session;
	
	@Inject
	private EventEntityManager eventEntityManager;

	@Inject
	private Mapper mapper;

	@Transactional(readOnly = true)
	@Override
	public List<StorageShelvesNodePairDto> getStorageShelvesOfSfoPairsInCluster(Long clusterId) {
		
		Cluster cluster = domainObjectEntityManager.findRequiredObjectById(Cluster.class, clusterId);
		List<StorageShelvesNodePairDto> storageShelfPairDtos = Lists.newArrayList();
		
		Set<ClusterNode> nodes = cluster.getNodes();
		if(nodes.size() == 1) {
			StorageShelvesNodePairDto shelfPairdto = setupPairDto(nodes.iterator().next());
			shelfPairdto.setSingleNodeCluster(true);
			storageShelfPairDtos.add(shelfPairdto);
		} else if (nodes.size() > 1) {
			// Sorting by full name makes the pairing deterministic: of two partners, the one with
			// the lower name is visited first and becomes the map key.
			SortedSet<ClusterNode> nodesOfMultiNodeCluster = ImmutableSortedSet
					.copyOf(new Comparator<ClusterNode>() {
						@Override
						public int compare(ClusterNode o1, ClusterNode o2) {
							return o1.getFullName().compareTo(o2.getFullName());
						}
					}, nodes);
			HashBiMap<ClusterNode, ClusterNode> map = HashBiMap.create();
			List<ClusterNode> nonHaNodes = Lists.newArrayList();
			for (ClusterNode node : nodesOfMultiNodeCluster) {
				if (node.getPartnerNode() != null) {
					// Each pair goes in once: with A and B partnered, A is put as A→B, and when B
					// comes up its partner A is already a key, so B is skipped. forcePut drops any
					// earlier entry with the same value, keeping the map one-to-one.
					if (!map.containsKey(node.getPartnerNode())
							&& !map.containsValue(node)) {
						map.forcePut(node, node.getPartnerNode());
					}
				} else {
					nonHaNodes.add(node);
				}
			}
			for (ClusterNode node : map.keySet()) {
				storageShelfPairDtos.add(setupPairDto(node));
			}
			for (ClusterNode node : nonHaNodes) {
				StorageShelvesNodePairDto shelfPairDto = setupPairDto(node);
				shelfPairDto.setNonHA(true);
				storageShelfPairDtos.add(shelfPairDto);
			}
		} 
		if(!storageShelfPairDtos.isEmpty()) {
			CriteriaBuilder cb = session.getCriteriaBuilder();
			CriteriaQuery<StorageShelf> cq = cb.createQuery(StorageShelf.class);
			Root<StorageShelf> root = cq.from(StorageShelf.class);
			cq.where(cb.equal(root.get("cluster"), cluster));
			// Shelves are fetched once for the whole cluster, and getShelfList filters this same
			// list for each entry.
			List<StorageShelf> storageShelvesList = session.createQuery(cq).getResultList();
			for (StorageShelvesNodePairDto shelfPairDto : storageShelfPairDtos) {
				shelfPairDto.setShelfList(getShelfList(shelfPairDto,storageShelvesList));
			}
		}
		return storageShelfPairDtos;
	}
	
	// to know whether a multipath-inactive event exists on the given cluster node
	private boolean isMultipathEventGeneratedOnNode(ManagedObjectReferenceDto managedObjectReferenceDto) {
		// Resolves the node from the DTO's type and id, then reports whether any
		// inactive-multipath event has that node as its source.
		ClusterNode clusterNode = (ClusterNode) domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(managedObjectReferenceDto.getType(), managedObjectReferenceDto.getObjectId()));
		List<Event>  events = eventEntityManager.
				fetchEventsByEventTypeValueUniqueNamesOfEventSource(Lists.newArrayList(EventTypeEnum.STORAGE_SHELF_MULTIPATH_VALUE_INACTIVE.getType()),clusterNode);
		return !events.isEmpty() ? true :false;
	}

	//	to know for shelf path broken or not
	private boolean isPathFailureEventGeneratedOnStorageShelf(StorageShelf storageShelf) {
		// Runs one event query per shelf and returns true when any path-failure event has this
		// shelf as its source.
		List<Event>  events = eventEntityManager.
				fetchEventsByEventTypeValueUniqueNamesOfEventSource(Lists.newArrayList(
						EventTypeEnum.STORAGE_SHELF_PATH_VALUE_FAILURE.getType()),storageShelf);
		return !events.isEmpty() ? true :false;
	}
	
	
	private  StorageShelvesNodePairDto setupPairDto(ClusterNode node) {
		ManagedObjectReferenceDto node1 = mapper.map(node,ManagedObjectReferenceDto.class);
		ManagedObjectReferenceDto node2 = null;
		// The partner side stays null for nodes without a partner, and getShelfList uses that null
		// to skip the partner checks.
		if(node.getPartnerNode() != null) {
			node2 = mapper.map(node.getPartnerNode(), ManagedObjectReferenceDto.class);
		}
		return new  StorageShelvesNodePairDto(node1,node2);
	}

	/**
	 * The multipath flag is worked out once per entry and copied to every matching shelf; it is
	 * only looked up when a partner exists, so single-node and non-HA entries always carry false.
	 */
	private List<StorageShelfSummaryDto> getShelfList(
			StorageShelvesNodePairDto shelfPairDto,
			List<StorageShelf> storageShelvesList) {
		List<StorageShelfSummaryDto> storageShelfSummaryDtos = Lists.newArrayList();
		boolean isMultipathEventGeneratedOnNode = false;
		if(shelfPairDto.getPartnerNodeReferenceDto() != null) {
			// With ||, the partner's events are not fetched when the first node already has one.
			if(isMultipathEventGeneratedOnNode(shelfPairDto.getNodeReferenceDto()) || isMultipathEventGeneratedOnNode(shelfPairDto.getPartnerNodeReferenceDto())) {
				isMultipathEventGeneratedOnNode = true;
			} 
		}
		for (StorageShelf storageShelf : storageShelvesList) {
			// && binds tighter than ||, so this reads: owned by the node, or a partner exists and
			// owns it.
			if(storageShelf.getClusterNode().getObjectId().equals(shelfPairDto.getNodeReferenceDto().getId()) || (shelfPairDto.getPartnerNodeReferenceDto() != null) && 
					storageShelf.getClusterNode().getObjectId().equals(shelfPairDto.getPartnerNodeReferenceDto().getId())) {
				StorageShelfSummaryDto storageShelfSummaryDto = mapper.map(storageShelf, StorageShelfSummaryDto.class);
				storageShelfSummaryDto.setIsMultiPathIssue(isMultipathEventGeneratedOnNode);
				storageShelfSummaryDto.setIsPathBroken(isPathFailureEventGeneratedOnStorageShelf(storageShelf));
				storageShelfSummaryDtos.add(storageShelfSummaryDto);
			}
		}
		return storageShelfSummaryDtos;
	}

	@Transactional(readOnly = true)
	@Override
	public StorageShelfSummaryDto getStorageShelf(Long objectId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<StorageShelf> cq = cb.createQuery(StorageShelf.class);
		Root<StorageShelf> root = cq.from(StorageShelf.class);
		cq.where(cb.equal(root.get("id"), objectId));
		// getSingleResult throws rather than returning null when no shelf, or more than one, has
		// this id.
		StorageShelf storageShelf = session.createQuery(cq).getSingleResult();
		return mapper.map(storageShelf, StorageShelfSummaryDto.class);
	}

	@Override
	public ClusterNodeSummaryDto getClusterNodeOfStorageShelf(Long objectId) {
		StorageShelf shelf = domainObjectEntityManager.findRequiredObjectById(StorageShelf.class, objectId);
		return mapper.map(shelf.getClusterNode(),ClusterNodeSummaryDto.class);
	}

}
