/*
 * Builds cluster.spares events that report either that spares are available or that some nodes are
 * low on spares, with the low nodes' names as the single argument. Callers pass the set of low
 * nodes to createEventSpec. The suppression key and obsolete rule then read that node list back,
 * so different lists are kept apart and a changed list for the same cluster replaces the older
 * event.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;

import org.springframework.core.convert.ConversionService;

/**
 * Controller to handle Cluster spares available / low events
 */
@Named
@RequestScoped
public class ClusterSparesEventTypeController extends EventTypeController {

    /**
     * Both values share the event type "cluster.spares"; the private constructor limits them to
     * AVAILABLE and LOW.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value AVAILABLE = new Value("available");
        public static final Value LOW       = new Value("low");

        private Value(String name) {
            super("cluster.spares", name);
        }
    }

    public static final EventParameter<String> NODE_NAMES = EventParameter.create("nodeNames", String.class);

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.spares");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(NODE_NAMES);
    }
    
    public EventSpec createEventSpec(Cluster cluster, Set<ClusterNode> nodesWithLowSpares){
        // An empty set gives an AVAILABLE event with no arguments; one or more nodes give a LOW
        // event listing them.
        if (!nodesWithLowSpares.isEmpty()) {
            // The tree set sorts names and drops duplicate full names, so the joined string does
            // not depend on set order; nodes "c1-n2" and "c1-n1" become "c1-n1, c1-n2" every time.
            SortedSet<String> namesOfNodesWithLowSpares = Sets.newTreeSet();
            CollectionUtils.transform(nodesWithLowSpares, namesOfNodesWithLowSpares, new Function<ClusterNode, String>() {
                @Override
                public String apply(ClusterNode input) {
                    return input.getFullName();
                }
            });
        
            return new EventSpec(cluster, Value.LOW,
                                 NODE_NAMES.createArgument(conversionService, Joiner.on(", ").join(namesOfNodesWithLowSpares)));
        }
        return new EventSpec(cluster, Value.AVAILABLE);
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // The key includes the node names argument, so LOW events for different node lists are
        // suppressed separately; AVAILABLE events carry no such argument.
        return new EventSuppressionKey(event, StringUtils.nullSafe(event.getArgumentValue(NODE_NAMES)));
    }
    
    /**
     * Because the arguments hold the joined node names, a LOW event whose node list changed
     * obsoletes the earlier one for the same cluster even when the default rule would not.
     */
    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Only obsolete a cluster.spares event if the source cluster is the same
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        
        // Otherwise obsolete it by the default rule or when the arguments differ
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }
}
