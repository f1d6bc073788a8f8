package com.soltevo.ipc.services.util;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.topology.ITopologyNode;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class TopologyNodeUtils {

    private TopologyNodeUtils() {

    }

    /**
     * Indexes a set of topology nodes by their object ids.
     *
     * @param elements the elements to transform into an ID -&gt; Element map
     * @return map with elements indexed by id, if elements null, then an empty map if duplicates, will only contain one copy of duplicate
     */
    public static Map<Long, ITopologyNode<ElementType>> indexTopologyNodesById(Set<ITopologyNode<ElementType>> elements) {
        // A null set gives an immutable empty map, while a non-null set gives a mutable HashMap.
        if (elements == null) {
            return Collections.emptyMap();
        } else {
            Map<Long, ITopologyNode<ElementType>> results = Maps.newHashMapWithExpectedSize(elements.size());
            for (ITopologyNode<ElementType> element : elements) {
                // When ids collide, the later element in iteration order wins, and the set's
                // iteration order is not fixed.
                results.put(element.getObjId(), element);
            }
            return results;
        }
    }
}
