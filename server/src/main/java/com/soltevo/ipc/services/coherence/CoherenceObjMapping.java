package com.soltevo.ipc.services.coherence;

import com.soltevo.ipc.domain.resource.ElementType;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static lookup of object-type relationships; instantiation is blocked by the private constructor.
 */
public class CoherenceObjMapping {
    enum MappingType {
        FORWARD,
        BACKWARD;
    }

    /**
     * Define forward mappings from a source object type to a destination object type.
     */
    enum ObjMapping {
        VOLUME_TO_VSERVER(ElementType.VOLUME, ElementType.VSERVER),
        LUN_TO_VOLUME(ElementType.LUN, ElementType.VOLUME),
        NETWORK_LIF_TO_VSERVER(ElementType.NETWORK_LIF, ElementType.VSERVER),
        NETWORK_LIF_TO_NETWORK_PORT(ElementType.NETWORK_LIF, ElementType.NETWORK_PORT),
        FCP_LIF_TO_FCP_PORT(ElementType.FCP_LIF, ElementType.FCP_PORT),
        NETWORK_PORT_TO_VSERVER(ElementType.NETWORK_PORT, ElementType.VSERVER),
        VSERVER_TO_NETWORK_IP_SPACE(ElementType.VSERVER, ElementType.NETWORK_IP_SPACE),
        IGROUP_TO_VSERVER(ElementType.IGROUP, ElementType.VSERVER),
        FCP_LIF_TO_VSERVER(ElementType.FCP_LIF, ElementType.VSERVER),
        VOLUME_TO_AGGREGATE(ElementType.VOLUME, ElementType.AGGREGATE);

        private final ElementType srcObjType;
        private final ElementType destObjType;

        ObjMapping(ElementType srcObjType, ElementType destObjType) {
            this.srcObjType = srcObjType;
            this.destObjType = destObjType;
        }

        public ElementType getSrcObjType() {
            return srcObjType;
        }

        public ElementType getDestObjType() {
            return destObjType;
        }
    }

    public static class MappingSteps {
        private MappingType type;
        private List<AbstractMap.SimpleEntry<ElementType, ElementType>> steps;

        public MappingSteps(MappingType type, List<AbstractMap.SimpleEntry<ElementType, ElementType>> steps) {
            this.type = type;
            this.steps = steps;
        }

        public MappingType getMappingType() {
            return type;
        }

        public List<AbstractMap.SimpleEntry<ElementType, ElementType>> getSteps() {
            return steps;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            out.append("Type: ").append(type.toString());
            out.append(", steps: ").append(steps.toString());
            return out.toString();
        }
    }

    /**
     * Built once in the static block and never modified afterwards; each source type maps to its
     * set of destination types.
     */
    private static final Map<ElementType, Set<ElementType>> FORWARD_MAPPING = new HashMap<ElementType, Set<ElementType>>();
    private static final Map<ElementType, Set<ElementType>> BACKWARD_MAPPING = new HashMap<ElementType, Set<ElementType>>();

    static {
        // Each ObjMapping contributes one forward edge and the reverse edge, so for example
        // VOLUME_TO_AGGREGATE also makes AGGREGATE reach VOLUME backward.
        for (ObjMapping type : ObjMapping.values()) {
            put(FORWARD_MAPPING, type.getSrcObjType(), type.getDestObjType());
            put(BACKWARD_MAPPING, type.getDestObjType(), type.getSrcObjType());
        }
    }

    private CoherenceObjMapping() {}

    /**
     * Put a new mapping into the map.
     *
     * @param map the map to be added with the new mapping.
     * @param key the srcObjType.
     * @param value the destObjType.
     */
    private static void put(Map<ElementType, Set<ElementType>> map, ElementType key, ElementType value) {
        Set<ElementType> values = map.get(key);

        if (null == values) {
            values = new HashSet<ElementType>();
            map.put(key, values);
        }

        values.add(value);
    }

    /**
     * Tell if forward mapping is supported from <code>src</code> to <code>dest</code>.
     * <p>
     * Only one-step mapping is supported.
     *
     * @param src an instance of {@link ElementType}.
     * @param dest an instance of {@link ElementType}.
     *
     * @return true if forward mapping is supported from <code>src</code> to <code>dest</code>; otherwise false.
     */
    public static boolean isForwardMappingSupported(ElementType src, ElementType dest) {
        // Only a single direct edge is checked here, so VOLUME to NETWORK_IP_SPACE is false even
        // though getMappingSteps can chain VOLUME to VSERVER to NETWORK_IP_SPACE.
        if ((null == src) || (null == dest)) {
            return false;
        }

        Set<ElementType> supportedDestTypes = FORWARD_MAPPING.get(src);

        if (null == supportedDestTypes) {
            return false;
        }

        return supportedDestTypes.contains(dest);
    }

    /**
     * Find mapping steps from <code>src</code> to <code>dst</code>.
     * <p>
     * Note: forward mapping steps have higher priority than backward mapping steps.
     *
     * @param src an instance of {@link ElementType}.
     * @param dst an instance of {@link ElementType}.
     *
     * @return an instance of {@link MappingSteps}, which may contain empty mapping steps if no mapping is found.
     */
    public static MappingSteps getMappingSteps(ElementType src, ElementType dst) {
        Map<ElementType, Set<ElementType>> mappings = FORWARD_MAPPING;
        List<AbstractMap.SimpleEntry<ElementType, ElementType>> steps = new LinkedList<AbstractMap.SimpleEntry<ElementType, ElementType>>();

        // The forward result is preferred whenever it is non-empty, even if a shorter backward
        // path exists.
        steps = getMappingSteps(src, dst, mappings, steps);

        if (!steps.isEmpty()) {
            // Found forward mapping.
            return new MappingSteps(MappingType.FORWARD, steps);
        }

        // Try backward mapping.
        mappings = BACKWARD_MAPPING;
        // The list passed here is the empty forward result, so the backward search also starts
        // from no prior steps. A failed backward search still reports BACKWARD, with an empty step
        // list.
        steps = getMappingSteps(src, dst, mappings, steps);

        return new MappingSteps(MappingType.BACKWARD, steps);
    }

    /**
     * Find the shortest mapping steps from <code>src</code> to <code>dst</code> within the given mappings.
     *
     * @param src an instance of {@link ElementType}.
     * @param dst an instance of {@link ElementType}.
     * @param mappings the mappings to search in.
     * @param steps the steps taken so far.
     *
     * @return a list of {@link AbstractMap.SimpleEntry} of source-destination type pairs, which may be empty if no
     *         mapping is found.
     */
    private static List<AbstractMap.SimpleEntry<ElementType, ElementType>> getMappingSteps(ElementType src,
            ElementType dst, Map<ElementType, Set<ElementType>> mappings,
            List<AbstractMap.SimpleEntry<ElementType, ElementType>> steps) {
        // Depth-first search with no visited set, so it terminates only because the mapping graph
        // has no cycles; adding an ObjMapping that closes a loop would recurse without end.
        Set<ElementType> directMapping = mappings.get(src);

        if (null == directMapping) {
            return Collections.emptyList();
        }

        // Check the direct mapping.
        if (directMapping.contains(dst)) {
            // A direct edge is returned at once, so it always wins over any longer path.
            return cloneWithNewPair(steps, src, dst);
        }

        List<List<AbstractMap.SimpleEntry<ElementType, ElementType>>> possibleOptions =
                new LinkedList<List<AbstractMap.SimpleEntry<ElementType, ElementType>>>();

        for (ElementType newSrc : directMapping) {
            List<AbstractMap.SimpleEntry<ElementType, ElementType>> result = getMappingSteps(
                    newSrc, dst, mappings, cloneWithNewPair(steps, src, newSrc));
            if (!result.isEmpty()) {
                possibleOptions.add(result);
            }
        }

        // Find the best option.
        int bestOptionSize = Integer.MAX_VALUE;
        List<AbstractMap.SimpleEntry<ElementType, ElementType>> bestOption = Collections.emptyList();

        for (List<AbstractMap.SimpleEntry<ElementType, ElementType>> option : possibleOptions) {
            int optionSize = option.size();
            // The strict less-than keeps the first option of equal length, and that order follows
            // HashSet iteration, so ties are not deterministic across type sets. For example, LUN
            // to VSERVER gives [LUN to VOLUME, VOLUME to VSERVER].
            if (optionSize < bestOptionSize) {
                bestOptionSize = optionSize;
                bestOption = option;
            }
        }

        return bestOption;
    }

    /**
     * Returns a new list each time, so sibling branches of the search never share or mutate each
     * other's steps.
     */
    private static List<AbstractMap.SimpleEntry<ElementType, ElementType>> cloneWithNewPair(
            List<AbstractMap.SimpleEntry<ElementType, ElementType>> steps, ElementType src, ElementType dst) {
        List<AbstractMap.SimpleEntry<ElementType, ElementType>> newSteaps = new LinkedList<AbstractMap.SimpleEntry<ElementType, ElementType>>();

        newSteaps.addAll(steps);

        newSteaps.add(new AbstractMap.SimpleEntry<ElementType, ElementType>(src, dst));

        return newSteaps;
    }
}
