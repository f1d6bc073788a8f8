/*
 * Builds a topology from a strategy that relates each of two volumes to the other and checks that
 * the cycle still yields both direct edges.
 */
package com.soltevo.narwhal.topology;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class TopologyBuilderTest {

    enum Kind { VOLUME }

    /**
     * The anonymous class does not override equals or hashCode, so maps and sets compare nodes by
     * identity; the name also serves as resource key.
     */
    private static ITopologyNode<Kind> volume(final String name, final long id) {
        return new ITopologyNode<Kind>() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getResourceKey() {
                return name;
            }

            @Override
            public Kind getType() {
                return Kind.VOLUME;
            }

            @Override
            public long getObjId() {
                return id;
            }
        };
    }

    @Test
    void twoVolumesThatReferToEachOtherStillGiveATopology() {
        final ITopologyNode<Kind> first = volume("vol1", 1);
        final ITopologyNode<Kind> second = volume("vol2", 2);
        // vol1 relates to vol2 and vol2 back to vol1
        TopologyRelationshipStrategy<Kind> strategy = (sources, relationship) -> {
            Map<ITopologyNode<Kind>, Set<ITopologyNode<Kind>>> targets = new HashMap<>();
            for (ITopologyNode<Kind> source : sources) {
                // The strategy compares by reference, so the builder must hand back the same node
                // objects it was given.
                targets.put(source, Set.of(source == first ? second : first));
            }
            return targets;
        };

        // One root and one VOLUME-to-VOLUME relationship; reaching the first node again through
        // the second must not stop the build.
        Topology<Kind> topology = TopologyBuilder.of(strategy).addRoot(first)
                .add(new SimpleRelationship<Kind>(Kind.VOLUME, Kind.VOLUME)).buildTopology();

        assertEquals(Set.of(second), topology.getDirectlyRelatedTargetNodes(first));
        assertEquals(Set.of(first), topology.getDirectlyRelatedTargetNodes(second));
    }
}
