package com.soltevo.ipc.services.util;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.topology.ITopologyNode;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@code ElementUtils} class provides various helper methods for working with OPM 
 * elements.
 *
 */
public final class ElementUtils {
    
    private static final Logger LOG = LoggerFactory.getLogger(ElementUtils.class);
    
    private ElementUtils() {
        
    }

    /**
     * Returns a set of OPM object ids from the collection of OPM elements.
     *
     * @param elements to extract objIds from
     * @return a set of OPM objIds.
     */
    public static <E extends IElement> Set<Long> getElementObjIds(Collection<E> elements) {
        // Returns null for null input, unlike getNodeObjIds which returns an empty set.
        if (elements == null) {
            return null;
        }
        
        Set<Long> ids = Sets.newHashSetWithExpectedSize(elements.size());
        for (E element : elements) {
            ids.add(element.getObjId());
        }
        
        return ids;
    }
    
    /**
     * Returns the OPM object ids from an OPM {@code ITopologyNode} collection.
     *
     * @param nodes to extract objIds from
     * @return the set of OPM object ids
     */
    public static <E extends ITopologyNode<ElementType>> Set<Long> getNodeObjIds(Collection<E> nodes) {
        // Returns an empty set for null, so callers can iterate without a null check.
        if (nodes == null) {
            return Collections.emptySet();
        }
        
        Set<Long> ids = Sets.newHashSetWithExpectedSize(nodes.size());
        for (E node : nodes) {
            ids.add(node.getObjId());
        }
        
        return ids;
    }
    
    /**
     * Returns a set of {@code ITopologyNodes} from a set of {@code IElements}.
     *
     * @param elements The set of elements to convert to a set of nodes. This parameter
     * can be any class that implements the {@code IElement} interface.
     * @return a set of {@code ITopologyNodes}
     */
    public static <E extends IElement> Set<ITopologyNode<ElementType>> getElementTopologyNodes(Collection<E> elements) {
        if (elements == null) {
            return null;
        }
        
        Set<ITopologyNode<ElementType>> nodes = Sets.newHashSetWithExpectedSize(elements.size());
        for (E element : elements) {
            // Each element is wrapped in a new node, so set uniqueness depends on the node's
            // equality.
            nodes.add(new IpcTopologyNode(element));
        }
        
        return nodes;
    }
    
    /**
     * Returns a map of {@code IElements} indexed by their OPM ids (long values) from a collection of {@code IElements}. 
     * 
     * @param elements The collection of elements to index. This parameter can be any class that implements
     * the {@code IElement} interface.
     * @return a map of {@code IElements} indexed by their opm ids (long values).
     */
    public static <E extends IElement> Map<Long, E> indexElementsById(Collection<E> elements) {
        if (elements == null) {
            return null;
        }
        
        // With duplicate ids the later element replaces the earlier one.
        Map<Long, E> results = Maps.newHashMapWithExpectedSize(elements.size());
        for (E element : elements) {
            results.put(element.getObjId(), element);
        }
        
        return results;
    }
    
    /**
     * Returns a map of {@code IElements} indexed by their resource keys (string values) from a collection of {@code IElements}. 
     * 
     * @param elements The collection of elements to index. This parameter can be any class that implements
     * the {@code IElement} interface.
     * @return a map of {@code IElements} indexed by their resource keys (String values).
     */
    public static <E extends IElement> Map<String, E> indexElementsByResourceKey(Collection<E> elements) {
        if (elements == null) {
            return null;
        }
        
        // With duplicate resource keys the later element replaces the earlier one.
        Map<String, E> results = Maps.newHashMapWithExpectedSize(elements.size());
        for (E element : elements) {
            results.put(element.getResourceKey(), element);
        }
        
        return results;
    }
    
    /**
     * Returns a map of {@code IElement} keys to a generic object value from a map with id keys.
     *
     * @param mapOfElementIdToAnything The map of ids to generic value 
     * @param elements The collection of elements that match the ids of the mapOfElementIdToAnything passed in
     * @return a map of {@code IElement} keys to a generic object value
     */
    public static <E extends IElement, A> Map<E, A> getMapOfElementFromMapOfIds(Map<Long,A> mapOfElementIdToAnything
            , Collection<E> elements) {
        // Create maps for ease of processing
        Map<Long, E> elementIdToObjectMap;
        // An id with no matching element becomes a null key, and several such ids overwrite each
        // other under that key. A null map or element collection throws here.
        Map<E, A> elementObjectToAnything; 
                
        // Index the elements by id to match the keys of mapOfElementIdToAnything
        elementIdToObjectMap = indexElementsById(elements);

        // Create map of the element object to generic object value
        elementObjectToAnything = Maps.newHashMapWithExpectedSize(mapOfElementIdToAnything.size());
        for (Map.Entry<Long, A> entry: mapOfElementIdToAnything.entrySet()) {
            elementObjectToAnything.put(elementIdToObjectMap.get(entry.getKey()), entry.getValue());
        }

        return elementObjectToAnything;
    }
    
    /**
     * 
     * Extract and Returns the OPM object id from a unique objId.
     * 
     * @param uniqueObjId The unique objId.
     * 
     * @return The OPM object id.
     */
    public static long getElementObjIdFromUniqueId(long uniqueObjId) {
        // Drops the last two decimal digits, the element type code added by createUniqueElementId;
        // for example 123405 gives 1234. Values under 10 throw.
        String uniqueObjIdString = Long.toString(uniqueObjId);
        // remove the trailing characters representing node type
        return Long.parseLong(uniqueObjIdString.substring(0, uniqueObjIdString.length() - 2));
    }
    
    /**
     * 
     * Extract and Returns the OPM Element type for a unique objId.
     * 
     * @param uniqueId The unique objId.
     * 
     * @return The OPM Element type.
     */
    public static ElementType getElementTypeFromUniqueId(long uniqueId) {
        //Get element type id by getting the last two characters in the objId
        String uniqueObjIdString = Long.toString(uniqueId);
        // Reads the last two decimal digits as the type id; for example 123405 gives type id 5.
        int elementTypeId = Integer.valueOf(Integer.parseInt(uniqueObjIdString
            .substring(uniqueObjIdString.length() - 2, uniqueObjIdString.length())));
        return ElementType.getByTypeId(elementTypeId);
    }

    /**
     * 
     * Helper method to be able to differentiate items in the same collection.
     * 
     * @param e The element object.
     * 
     * @return The unique objId for that element.
     */
    public static long createUniqueElementId(IElement e) {
        // Appends the type value as two zero-padded digits; for example objId 1234 and type 5 give
        // 123405. Type values above 99 break the two-digit split, and long overflow throws.
        String objIdString = Long.toString(e.getObjId());
        String nodeTypeString = String.format("%02d", e.getElementType().getValue());
        String uniqueKeyString = objIdString + nodeTypeString;
        return Long.parseLong(uniqueKeyString);                
    }
    
    /**
     * Switch to convert the UM resource type to OPM Element type.
     * @param umResourceType The UM resource type to convert to an OPM element type.
     * @return The OPM element type.
     */
    public static ElementType umResourceTypeToOpmElementType(ResourceType umResourceType) {
        // Unlisted UM types are logged and return null, so callers must handle null.
        switch (umResourceType) {
            case CLUSTER:
                return ElementType.CLUSTER;
            case CLUSTER_NODE:
                return ElementType.CLUSTER_NODE;
            case AGGREGATE:
                return ElementType.AGGREGATE;
            case FCP_PORT:
                return ElementType.FCP_PORT;
            case NETWORK_PORT:
                return ElementType.NETWORK_PORT;
            case VSERVER:
                return ElementType.VSERVER;
            case FCP_LIF:
                return ElementType.FCP_LIF;
            case NETWORK_LIF:
                return ElementType.NETWORK_LIF;
            case VOLUME:
                return ElementType.VOLUME;
            case LUN:
                return ElementType.LUN;
            default:
                LOG.error("Unsupported UM resource type {}, unable to convert to OPM element type.", umResourceType);
                return null;
        }
    }
    
    /**
     * Get the element type from the resource key.
     * @param resourceKey The UM provided resource key.
     * @return The element type of the resource key.
     */
    public static ElementType getElementTypeFromResourceKey(ResourceKey resourceKey) {
        if (resourceKey == null) {
            return null;
        }
        
        // The element type comes from the key's type property and is looked up by name.
        String type = resourceKey.getProperty("type");
        if (type == null) {
            return null;
        }
        
        return ElementType.getByName(type);
    }
    
    /**
     * Get the element type from the resource key.
     * @param resourceKey The UM provided resource key.
     * @return The element type of the resource key.
     */
    public static ElementType getElementTypeFromResourceKey(String resourceKey) {
        if (resourceKey == null) {
            return null;
        }
        
        // Parses the canonical string form before resolving the type.
        return getElementTypeFromResourceKey(ResourceKey.fromCanonicalForm(resourceKey));
    }
    
    /**
     * Get the cluster uuid from the resource key. In some cases the cluster resource key it self will 
     * return, in other cases the cluster UUID for the storage unit resource key will be returned.
     * @param resourceKey The UM provided resource key.
     * @return The cluster UUID.
     */
    public static String getClusterUuidFromResourceKey(String resourceKey) {
        if (resourceKey == null) {
            return null;
        }
        
        return getClusterUuidFromResourceKey(ResourceKey.fromCanonicalForm(resourceKey));
    }
    
    /**
     * Get the cluster uuid from the resource key. In some cases the cluster resource key it self will 
     * return, in other cases the cluster UUID for the storage unit resource key will be returned.
     * @param resourceKey The UM provided resource key.
     * @return The cluster UUID.
     */
    public static String getClusterUuidFromResourceKey(ResourceKey resourceKey) {
        if (resourceKey == null) {
            return null;
        }
        
        // The cluster UUID is taken as the key's domain part.
        return resourceKey.getDomain();
    }
}
