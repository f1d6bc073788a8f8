package com.soltevo.ipc.services.topology.relationship;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.narwhal.topology.ITopologyNode;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A RelationshipHelper that connects one topology node to exactly one
 * (optional) target node. All "source" and target nodes must wrap domain
 * objects of exactly one class.
 * 
 * Extending classes must implement two methods:
 * 
 * 1. getTargetIdFromSource(S source): given a source domain object, return the
 * ID or null of the target domain object.
 * 
 * 2. getTargetsByIds(Set<Long> targetIds): given a set of target IDs, return a
 * map from target ID to target domain object. A target ID that does not exist
 * may be missing from the map or map to null; its source node is then mapped
 * to a singleton containing null.
 * 
 * @param <S>
 *            the wrapped source class
 * @param <T>
 *            the wrapped target class
 */
abstract class OneToOneRelationshipHelper<S extends IElement, T extends IElement>
		extends RelationshipHelper {

	/**
	 * Returning null means the source has no target; such sources are left out of the target
	 * lookup.
	 */
	public abstract Long getTargetIdFromSource(S sourceElement);
	/**
	 * Only called with a non-empty set; IDs may be absent from the returned map or mapped to null.
	 */
	public abstract Map<Long, T> getTargetsByIds(Set<Long> targetIds);

	@Override
	public Map<ITopologyNode<ElementType>, Set<ITopologyNode<ElementType>>> getNodes(Set<ITopologyNode<ElementType>> topologyNodes) {
		// A null set fails here at once rather than in the loop below.
		Preconditions.checkNotNull(topologyNodes);

		//for each source node, get the target ID from the inheriting class's method
		Map<ITopologyNode<ElementType>, Long> sourceNodeToTargetId
		  = Maps.newHashMapWithExpectedSize(topologyNodes.size());
		for (ITopologyNode<ElementType> sourceNode : topologyNodes) {
			S sourceElement = getSourceElement(sourceNode);
			sourceNodeToTargetId.put(sourceNode, getTargetIdFromSource(sourceElement));
		}

		// Sources sharing a target ID collapse into one entry, so each target is fetched and
		// wrapped once.
		Set<Long> targetIds = Sets.newHashSet(sourceNodeToTargetId.values());
		// Null IDs from sources without a target must not reach getTargetsByIds.
		targetIds.remove(null);
		// When no source has a target, the result is empty, not a map of sources to null
		// singletons.
		if (targetIds.isEmpty()) {
			return Collections.emptyMap();
		}

		//create a map from target ID to target node
		Map<Long, ITopologyNode<ElementType>> targetNodesByIds
		  = createTargetNodes(targetIds);

		Map<ITopologyNode<ElementType>, Set<ITopologyNode<ElementType>>> results
		  = Maps.newHashMapWithExpectedSize(topologyNodes.size());

		//for each source node, map it to a singleton with its target node
		for (ITopologyNode<ElementType> sourceNode : topologyNodes) {
			Long targetId = sourceNodeToTargetId.get(sourceNode);
			// A null target ID, or an ID the subclass did not return, gives a null node here.
			ITopologyNode<ElementType> targetNode = targetNodesByIds.get(targetId);
			// Every source gets an entry; a missing target shows up as a singleton holding null,
			// never as an absent key.
			results.put(sourceNode, Collections.singleton(targetNode));
		}

		return results;
	}

	/**
	 * Extract the source domain object from its wrapping node.
	 * 
	 * The nodes passed to getNodes are typed as ITopologyNode<ElementType>,
	 * while getTargetIdFromSource expects the parametrized source type, so
	 * the unchecked cast is done here. It only holds as long as the nodes
	 * passed to getNodes wrap elements of the source class S.
	 */
	@SuppressWarnings("unchecked")
	private S getSourceElement(ITopologyNode<ElementType> node) {
		// Only IpcTopologyNode exposes the wrapped element, so other node types are rejected with
		// their class in the message.
		Preconditions.checkArgument(node instanceof IpcTopologyNode, "Node is not a OPMTopologyNode: " + node.getClass());
		IpcTopologyNode myNode = (IpcTopologyNode) node;
		// Unchecked: a node wrapping another element class only fails later, where S is used as
		// its real type.
		S sourceElement = (S) myNode.getElement();
		return sourceElement;
	}

	/**
	 * Returns one entry per requested ID, with null for IDs getTargetsByIds did not resolve.
	 */
	private Map<Long, ITopologyNode<ElementType>> createTargetNodes(
	  Set<Long> targetIds) {
		Map<Long, T> targetsByIds = getTargetsByIds(targetIds);
		Map<Long, ITopologyNode<ElementType>> results
		  = Maps.newHashMapWithExpectedSize(targetsByIds.size());

		// Loops over the requested IDs, not the returned map, so unresolved IDs still get a null
		// entry.
		for (Long targetId : targetIds) {
			T target = targetsByIds.get(targetId);
			if (target == null) {
				results.put(targetId, null);
			} else {
				results.put(targetId, new IpcTopologyNode(target));
			}
		}

		return results;
	}


}
