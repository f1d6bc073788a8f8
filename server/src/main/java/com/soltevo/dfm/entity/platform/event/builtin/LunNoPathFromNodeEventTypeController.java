package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNMapping;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class LunNoPathFromNodeEventTypeController extends EventTypeController {
    @Inject
    private ConversionService conversionService;

    public static class Value extends EventTypeValueSpec {
        public static final Value LUN_PATH_DOWN = new Value("down");
        public static final Value LUN_PATH_UP = new Value("up");

        private Value(String name) {
            super("lun.node.path.status", name);
        }
    }

    private static final EventParameter<String> PARAM_VSERVER_NAME = EventParameter.create("vserver-name", String.class);
    private static final EventParameter<String> PARAM_IGROUP = EventParameter.create("igroup-name", String.class);
    private static final EventParameter<String> PARAM_PORT_SET = EventParameter.create("portset-name", String.class);
    private static final EventParameter<String> PARAM_NODE_NAME = EventParameter.create("node-name", String.class);

    /**
     * Evaluate accessibility of a LUN to analyze Node paths
     *
     * @param lun   LUN to evaluate reachability
     * @param infos Set of valid access paths
     * @return LUN_PATH_DOWN if exactly one of the owner and partner node paths is down, LUN_PATH_UP otherwise
     */
    public EventSpec createEvent(LUN lun, Set<AbstractLunAccessAnalyzer.AccessPathInfo> infos) {
        EventSpec eventSpec = null;
        boolean isOwnerPathActive = false, isPartnerPathActive = false;
        String ownerNodeName = null, partnerNodeName = null;

        // Owner and partner node names are overwritten by each matching path, so the names
        // reported come from the last matching path of the last mapping that had one.
        for (LUNMapping lunMapping : lun.getLUNMappings()) {
            String igroupName = lunMapping.getInitiatorGroup().getName();
            // The active flags only ever turn on; a single active owner path in any mapping counts
            // for the whole LUN.
            for (AbstractLunAccessAnalyzer.AccessPathInfo info : infos) {
                boolean igroupFound = false;
                // Path belongs to the igroup of this mapping => remember owner and partner nodes
                if (info.igroupName != null && info.igroupName.equals(igroupName)) {
                    igroupFound = true;
                    ownerNodeName = info.volumeNodeName;
                    partnerNodeName = info.partnerNodeName;
                }
                // Owner path active and igroup found for LUN
                if (igroupFound && info.isOptimalPathActive()) {
                    isOwnerPathActive = true;
                }
                // Partner path active and igroup found for LUN
                if (igroupFound && info.isPartnerPathActive()) {
                    isPartnerPathActive = true;
                }
            }

        }

        // Both are active then LUN is reachable.
        // One of the paths could be down. Then set the down path attribute.

        if (isOwnerPathActive && isPartnerPathActive) {
            eventSpec = new EventSpec(lun, Value.LUN_PATH_UP);
        } else if (isOwnerPathActive && !isPartnerPathActive) {
            // Only the owner side is active, so the event names the partner node as the one whose
            // path is down.
            eventSpec = new EventSpec(lun, Value.LUN_PATH_DOWN, PARAM_NODE_NAME.createArgument(conversionService, partnerNodeName));
        } else if (!isOwnerPathActive && isPartnerPathActive) {
            // Only the partner side is active, so the event names the owner node as the one whose
            // path is down.
            eventSpec = new EventSpec(lun, Value.LUN_PATH_DOWN, PARAM_NODE_NAME.createArgument(conversionService, ownerNodeName));
        } else {
            // With neither side active, or no matching igroup at all, the LUN is reported up
            // rather than down.
            eventSpec = new EventSpec(lun, Value.LUN_PATH_UP);
        }

        return eventSpec;
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("lun.node.path.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_NODE_NAME, PARAM_PORT_SET, PARAM_IGROUP, PARAM_VSERVER_NAME);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different sources never replace each other, whatever their arguments.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // A change in the node name argument alone is enough to obsolete the old event.
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }

}
