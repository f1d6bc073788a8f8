package com.soltevo.ipc.services.coherence;

import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This map helps find an object's parent or child types by the object's type, using a static parent-child map.
 */
public final class CoherenceParentChildMap {
    private CoherenceParentChildMap() {

    }

    /**
     * Given an object, return its parent's type.
     *
     * @param childType the object's type.
     *
     * @return null if the given object is not found in the map.
     */
    public static ElementType getParentType(ElementType childType) {
        if (null == childType) {
            return null;
        }

        // The parent relation is not simply the inverse of ObjMapping: NETWORK_PORT's parent is
        // CLUSTER_NODE here, while its forward mapping is to VSERVER.
        switch (childType) {
            case VOLUME:
                return ElementType.VSERVER;

            case VSERVER:
                return ElementType.NETWORK_IP_SPACE;

            case NETWORK_LIF:
                return ElementType.NETWORK_PORT;

            case NETWORK_PORT:
                return ElementType.CLUSTER_NODE;

            case FCP_LIF:
                return ElementType.FCP_PORT;

            case LUN:
                return ElementType.VOLUME;

            case IGROUP:
                return ElementType.VSERVER;

            // Types without a parent, and unlisted types, yield null, the same as a null input.
            default:
                return null;
        }
    }

    /**
     * Given an object, return a list of its possible child types.
     *
     * @param parentType the parent type.
     *
     * @return an immutable list of child types, which is empty if the given object is not found in the map; null if
     *         the given type is null.
     */
    public static List<ElementType> getChildTypes(ElementType parentType) {
        if (null == parentType) {
            return null;
        }

        // This must be kept consistent with getParentType. VSERVER is the parent of both VOLUME
        // and IGROUP, so it returns two child types.
        switch (parentType) {
            case VOLUME:
                return Collections.singletonList(ElementType.LUN);

            case VSERVER:
                // Arrays.asList is fixed-size, and the other branches are immutable, so callers
                // must not add or remove entries.
                return Arrays.asList(ElementType.VOLUME, ElementType.IGROUP);

            case NETWORK_PORT:
                return Collections.singletonList(ElementType.NETWORK_LIF);

            case NETWORK_IP_SPACE:
                return Collections.singletonList(ElementType.VSERVER);

            case CLUSTER_NODE:
                return Collections.singletonList(ElementType.NETWORK_PORT);

            case FCP_PORT:
                return Collections.singletonList(ElementType.FCP_LIF);

            default:
                return Collections.emptyList();
        }
    }
}
