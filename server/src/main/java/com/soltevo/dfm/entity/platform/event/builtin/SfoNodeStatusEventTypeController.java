/*
 * Builds SFO node status events for one node, returning specs for a caller to persist.
 * createEventSpecs always returns exactly one spec: up when isNodeUp holds, and otherwise down
 * with the node's full name and a reason from getNodeStatus. A node counts as up only if its up
 * flag is set and its local status is SF_UP or SF_TO. The reason comes from the node's own status,
 * then its partner's, then SF_UNKNOWN.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStatus;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class SfoNodeStatusEventTypeController extends EventTypeController {

    /**
     * Only down events carry these two parameters.
     */
    public static final EventParameter<String> NODE_NAME = EventParameter.create("node-name", String.class);
    public static final EventParameter<String> NODE_DOWN_REASON = EventParameter.create("node-down-reason", String.class);

    /**
     * The local node statuses that count as up; any other status makes the node down.
     */
    private Set<NodeStatus> nodeUpFirmwareStatuses = ImmutableSet.of(
            NodeStatus.SF_UP,
            NodeStatus.SF_TO
    );

    @Inject
    private ConversionService conversionService;

    public static class Value extends EventTypeValueSpec {

        public static final Value NODE_STATE_DOWN = new Value("down");
        public static final Value NODE_STATE_UP = new Value("up");

        /**
         * The protected constructor lets subclasses add further values under sfo.node.status.
         */
        protected Value(String name) {
            super("sfo.node.status", name);
        }

    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("sfo.node.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(NODE_NAME, NODE_DOWN_REASON);
    }

    public List<EventSpec> createEventSpecs(ClusterNode node) {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        if (isNodeUp(node)) {
            eventSpecs.add(new EventSpec(node, Value.NODE_STATE_UP));
        } else  {
            eventSpecs.add(new EventSpec(node, Value.NODE_STATE_DOWN,
                    NODE_NAME.createArgument(conversionService, node.getFullName()),
                    NODE_DOWN_REASON.createArgument(conversionService, getNodeStatus(node))));
        }
        return eventSpecs;
    }

    private boolean isNodeUp(ClusterNode node) {
        // The null check comes before the enum lookup. Example: up=true with status SF_TO gives
        // up; up=true with a null status gives down.
        return Unboxer.unbox(node.isUp())
                && node.getLocalNodeStatus() != null
                && nodeUpFirmwareStatuses.contains(node.getLocalNodeStatusEnum());
    }

    private String getNodeStatus(ClusterNode node) {
        // Example: if the node's own status is null and its partner's is set, the partner's reason
        // is used.
        if (node.getLocalNodeStatus() != null) {
            return node.getLocalNodeStatusEnum().getOntapReason();
        } else if (node.getPartnerNode() != null && node.getPartnerNode().getLocalNodeStatus() != null) {
            return node.getPartnerNode().getLocalNodeStatusEnum().getOntapReason();
        }

        // This fallback is used when neither the node nor its partner has a local status.
        return NodeStatus.SF_UNKNOWN.getOntapReason();
    }
}
