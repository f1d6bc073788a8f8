/*
 * Wraps sets and collections of metro cluster inventory entities (node, switch, bridge, stack and
 * inter-node connections and links, plus switches and bridges) in their matching adapter types, so
 * refresh code can treat each kind through a common adapter type. Most methods pass the input
 * through Guava's Collections2.transform and copy the result into a new HashSet. As a result each
 * adapter is built once, at call time, and later changes to the input set are not seen. The switch
 * and bridge methods instead return the transform view itself, which stays tied to its source.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import static com.google.common.collect.Collections2.transform;
import static com.google.common.collect.Sets.newHashSet;

import com.google.common.base.Function;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;

import java.util.Collection;
import java.util.Set;

/**
 * Utility class for MCC refresh operations.
 */
public class MccRefreshUtils {

    /**
     * Private so that a class holding only static helpers cannot be instantiated.
     */
    private MccRefreshUtils() {}

    /**
     * Copies eagerly: transform alone is a lazy view that would build a new adapter on every
     * iteration, while newHashSet walks it once and keeps the results. Adapters that are equal
     * under their own equals and hashCode collapse to one entry, so the result can be smaller than
     * the input. An empty input gives an empty mutable set, and a null input fails inside
     * transform with a NullPointerException.
     */
    public static Set<NodeSwitchConnectionAdapter> convertNodeSwitchConnectionsToAdapters(
            Set<NodeSwitchConnection> nodeSwitchConnections) {
        // The anonymous Function is applied only while newHashSet iterates the view, so each input
        // element yields exactly one constructor call here.
        return newHashSet(transform(nodeSwitchConnections, new Function<NodeSwitchConnection, NodeSwitchConnectionAdapter>() {
            @Override
            public NodeSwitchConnectionAdapter apply(NodeSwitchConnection input) {
                return new NodeSwitchConnectionAdapter(input);
            }
        }));
    }

    /**
     * Same eager copy as the connection conversion above; the returned set is a new HashSet the
     * caller may change without touching nodeSwitchLinks.
     */
    public static Set<NodeSwitchLinkAdapter> convertNodeSwitchLinksToAdapters(Set<NodeSwitchLink> nodeSwitchLinks) {
        return newHashSet(transform(nodeSwitchLinks, new Function<NodeSwitchLink, NodeSwitchLinkAdapter>() {
            @Override
            public NodeSwitchLinkAdapter apply(NodeSwitchLink input) {
                return new NodeSwitchLinkAdapter(input);
            }
        }));
    }

    public static Set<SwitchBridgeConnectionAdapter> convertSwitchBridgeConnectionsToAdapters(Set<SwitchBridgeConnection> switchBridgeConnections) {
        return newHashSet(transform(switchBridgeConnections, new Function<SwitchBridgeConnection, SwitchBridgeConnectionAdapter>() {
            @Override
            public SwitchBridgeConnectionAdapter apply(SwitchBridgeConnection input) {
                return new SwitchBridgeConnectionAdapter(input);
            }
        }));
    }

    public static Set<NodeBridgeConnectionAdapter> convertNodeBridgeConnectionsToAdapters(Set<NodeBridgeConnection> nodeBridgeConnections) {
        return newHashSet(transform(nodeBridgeConnections, new Function<NodeBridgeConnection, NodeBridgeConnectionAdapter>() {
            @Override
            public NodeBridgeConnectionAdapter apply(NodeBridgeConnection input) {
                return new NodeBridgeConnectionAdapter(input);
            }
        }));
    }

    public static Set<NodeStackConnectionAdapter> convertNodeStackConnectionsToAdapters(Set<NodeStackConnection> nodeStackConnections) {
        return newHashSet(transform(nodeStackConnections, new Function<NodeStackConnection, NodeStackConnectionAdapter>() {
            @Override
            public NodeStackConnectionAdapter apply(NodeStackConnection input) {
                return new NodeStackConnectionAdapter(input);
            }
        }));
    }

    public static Set<InterSwitchConnectionAdapter> convertInterSwitchConnectionsToAdapters(Set<InterSwitchConnection> interSwitchConnections) {
        return newHashSet(transform(interSwitchConnections, new Function<InterSwitchConnection, InterSwitchConnectionAdapter>() {
            @Override
            public InterSwitchConnectionAdapter apply(InterSwitchConnection input) {
                return new InterSwitchConnectionAdapter(input);
            }
        }));
    }

    /**
     * As with every set conversion here, the result's iteration order follows HashSet hashing, not
     * the order of interNodeConnections.
     */
    public static Set<InterNodeConnectionAdapter> convertInterNodeConnectionsToAdapters(Set<InterNodeConnection> interNodeConnections) {
        return newHashSet(transform(interNodeConnections, new Function<InterNodeConnection, InterNodeConnectionAdapter>() {
            @Override
            public InterNodeConnectionAdapter apply(InterNodeConnection input) {
                return new InterNodeConnectionAdapter(input);
            }
        }));
    }

    /**
     * Link counterpart of the switch-bridge connection conversion; each call builds fresh adapter
     * instances, so two calls on the same input return sets of distinct adapter objects.
     */
    public static Set<SwitchBridgeLinkAdapter> convertSwitchBridgeLinksToAdapters(Set<SwitchBridgeLink> switchBridgeLinks) {
        return newHashSet(transform(switchBridgeLinks, new Function<SwitchBridgeLink, SwitchBridgeLinkAdapter>() {
            @Override
            public SwitchBridgeLinkAdapter apply(SwitchBridgeLink input) {
                return new SwitchBridgeLinkAdapter(input);
            }
        }));
    }

    public static Set<NodeBridgeLinkAdapter> convertNodeBridgeLinksToAdapters(Set<NodeBridgeLink> nodeBridgeLinks) {
        return newHashSet(transform(nodeBridgeLinks, new Function<NodeBridgeLink, NodeBridgeLinkAdapter>() {
            @Override
            public NodeBridgeLinkAdapter apply(NodeBridgeLink input) {
                return new NodeBridgeLinkAdapter(input);
            }
        }));
    }

    public static Set<NodeStackLinkAdapter> convertNodeStackLinksToAdapters(Set<NodeStackLink> nodeStackLinks) {
        return newHashSet(transform(nodeStackLinks, new Function<NodeStackLink, NodeStackLinkAdapter>() {
            @Override
            public NodeStackLinkAdapter apply(NodeStackLink input) {
                return new NodeStackLinkAdapter(input);
            }
        }));
    }

    public static Set<InterSwitchLinkAdapter> convertInterSwitchLinksToAdapters(Set<InterSwitchLink> interSwitchLinks) {
        return newHashSet(transform(interSwitchLinks, new Function<InterSwitchLink, InterSwitchLinkAdapter>() {
            @Override
            public InterSwitchLinkAdapter apply(InterSwitchLink input) {
                return new InterSwitchLinkAdapter(input);
            }
        }));
    }

    public static Set<InterNodeLinkAdapter> convertInterNodeLinksToAdapters(Set<InterNodeLink> interNodeLinks) {
        return newHashSet(transform(interNodeLinks, new Function<InterNodeLink, InterNodeLinkAdapter>() {
            @Override
            public InterNodeLinkAdapter apply(InterNodeLink input) {
                return new InterNodeLinkAdapter(input);
            }
        }));
    }

    /**
     * Unlike the set conversions, returns the live transform view with no copy. Each iteration
     * creates new SwitchAdapter objects, changes to fcSwitches show through, duplicates are not
     * removed, and the view rejects add. The function runs lazily, so building the result does no
     * work until it is read.
     */
    public static Collection<SwitchAdapter> convertSwitchesToAdapters(Collection<Switch> fcSwitches) {
        return transform(fcSwitches, new Function<Switch, SwitchAdapter>() {
            @Override
            public SwitchAdapter apply(Switch input) {
                return new SwitchAdapter(input);
            }
        });
    }

    /**
     * Lazy view like the switch conversion above; its size always equals bridges.size() at the
     * time it is read, since no set removes equal adapters.
     */
    public static Collection<BridgeAdapter> convertBridgesToAdapters(Collection<Bridge> bridges) {
        return transform(bridges, new Function<Bridge, BridgeAdapter>() {
            @Override
            public BridgeAdapter apply(Bridge input) {
                return new BridgeAdapter(input);
            }
        });
    }
}
