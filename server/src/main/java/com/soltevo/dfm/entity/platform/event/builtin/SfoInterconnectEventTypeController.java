/*
 * Builds SFO interconnect events for a node and its HA partner. It saves nothing and only returns
 * specs for a caller to persist. createEventSpecs returns an empty list unless both nodes and both
 * interconnects are up. Otherwise it reports oneLinkDown on the first node whose link text
 * mentions "down" and up on each node not so reported. Value defines the two values of type
 * sfo.interconnect, and three String parameters carry the node names and the link text.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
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
public class SfoInterconnectEventTypeController extends EventTypeController {

    @Inject
    private ConversionService conversionService;

    /**
     * Only oneLinkDown events carry these three parameters.
     */
    public static final EventParameter<String> NODE_NAME            = EventParameter.create("nodeName", String.class);
    public static final EventParameter<String> PARTNER_NODE_NAME    = EventParameter.create("partnerNodeName", String.class);
    public static final EventParameter<String> FAILURE_DETAILS      = EventParameter.create("failureDetails", String.class);

    public static class Value extends EventTypeValueSpec {

        public static final Value UP            = new Value("up");
        public static final Value ONE_LINK_DOWN = new Value("oneLinkDown");

        private Value(String name) {
            super("sfo.interconnect", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("sfo.interconnect");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(NODE_NAME, PARTNER_NODE_NAME, FAILURE_DETAILS);
    }

    public List<EventSpec> createEventSpecs(ClusterNode node) {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        ClusterNode partnerNode = node.getPartnerNode();

        // Returns an empty list, with neither up nor down reported, if there is no partner or
        // either node or either interconnect is not up.
        if (partnerNode == null
                || !Unboxer.unbox(node.isUp())
                || !Unboxer.unbox(partnerNode.isUp())
                || !Unboxer.unbox(node.isInterconnectUp())
                || !Unboxer.unbox(partnerNode.isInterconnectUp())) {
            return eventSpecs;
        }

        // These flags record which node got oneLinkDown so that node is skipped when up events are
        // added below.
        boolean isEventOnPartnerNode = false;
        boolean isEventOnNode = false;
        // The match is a case-insensitive substring test. For example, "e0a up, e0b Down" contains
        // "down", so the node gets oneLinkDown and the partner gets up. Null link text counts as
        // no failure.
        if (node.getInterconnectLinks() != null && node.getInterconnectLinks().toLowerCase().contains("down")) {
            eventSpecs.add(new EventSpec(node, Value.ONE_LINK_DOWN,
                    NODE_NAME.createArgument(conversionService, node.getFullName()),
                    PARTNER_NODE_NAME.createArgument(conversionService, partnerNode.getFullName()),
                    FAILURE_DETAILS.createArgument(conversionService, node.getInterconnectLinks())
            ));
            isEventOnNode = true;
        } else if (partnerNode.getInterconnectLinks() != null && partnerNode.getInterconnectLinks().toLowerCase().contains("down")) {
            // The event is attached to the partner. Each parameter still holds its own node's
            // name, though the arguments are listed in a different order.
            eventSpecs.add(new EventSpec(partnerNode, Value.ONE_LINK_DOWN,
                    PARTNER_NODE_NAME.createArgument(conversionService, partnerNode.getFullName()),
                    NODE_NAME.createArgument(conversionService, node.getFullName()),
                    FAILURE_DETAILS.createArgument(conversionService, partnerNode.getInterconnectLinks())
            ));
            isEventOnPartnerNode = true;
        }

        if (!isEventOnNode) {
            eventSpecs.add(new EventSpec(node, Value.UP));
        }
        if (!isEventOnPartnerNode) {
            eventSpecs.add(new EventSpec(partnerNode, Value.UP));
        }

        return eventSpecs;
    }
}
