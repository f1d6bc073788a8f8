/*
 * Turns the failover state of a node and its HA partner into zero to two sfo.state event specs.
 * Specs are built only when the partner exists and at least one of the pair has failover enabled.
 * First a single takeover or partial-giveback spec is chosen, if any applies. Then each node that
 * is in the connected state gets its own connected spec.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.FailoverState;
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

/**
 * Node failover/giveback state controller.
 * 
 */
@Named
@RequestScoped
public class SfoStateEventTypeController extends EventTypeController {

	/**
	 * Both name parameters are relative to the node passed in, not to the subject of the spec:
	 * NODE_NAME always carries that node's name and PARTNER_NODE_NAME its partner's, even when the
	 * partner is the subject.
	 */
	public static final EventParameter<String> NODE_NAME = EventParameter.create("nodeName", String.class);
	public static final EventParameter<String> PARTNER_NODE_NAME = EventParameter.create("partnerNodeName", String.class);

	public static class Value extends EventTypeValueSpec {
		public static final Value CONNECTED = new Value("connected");
		public static final Value PARTIAL_GIVEBACK = new Value("partialGiveback");
		public static final Value TAKEOVER = new Value("takeover");

		private Value(String value) {
			super("sfo.state", value);
		}
	}

	@Inject private ConversionService conversionService;

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("sfo.state");
	}

	@SuppressWarnings("unchecked")
	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableSet.of(
				NODE_NAME,
				PARTNER_NODE_NAME);
	}

	/**
	 * Generate EventSpecs for the requested node and its partner.
	 * 
	 */
	public List<EventSpec> createEventSpecs(ClusterNode conflictedNode) {
		// The returned list is empty when the node has no partner or neither side has failover
		// enabled.
		List<EventSpec> eventSpecs = Lists.newArrayList();

		ClusterNode partnerNode = conflictedNode.getPartnerNode();

		if (partnerNode != null && (Unboxer.unbox(conflictedNode.isFailoverEnabled()) || Unboxer.unbox(partnerNode.isFailoverEnabled()))) {

			// generate a takeover/partial-giveback state for the first node found in such a state
			if (conflictedNode.getFailOverStateEnum() == FailoverState.TAKEOVER) {
				// The else-if chain picks at most one spec, in fixed priority: this node in
				// takeover, then the partner in takeover, then this node in partial giveback
				// (connected or waiting), then the partner in partial giveback.
				eventSpecs.add(new EventSpec(conflictedNode,
						Value.TAKEOVER,
						NODE_NAME.createArgument(conversionService, conflictedNode.getFullName()),
						PARTNER_NODE_NAME.createArgument(conversionService, partnerNode.getFullName())));

			} else if (partnerNode.getFailOverStateEnum() == FailoverState.TAKEOVER) {
				eventSpecs.add(new EventSpec(partnerNode,
						Value.TAKEOVER,
						PARTNER_NODE_NAME.createArgument(conversionService, partnerNode.getFullName()),
						NODE_NAME.createArgument(conversionService, conflictedNode.getFullName())));

			} else if ((conflictedNode.getFailOverStateEnum() == FailoverState.GIVEBACK_PARTIAL_CONNECTED) || (conflictedNode.getFailOverStateEnum() == FailoverState.GIVEBACK_PARTIAL_WAITING)) {
				eventSpecs.add(new EventSpec(conflictedNode,
						Value.PARTIAL_GIVEBACK,
						NODE_NAME.createArgument(conversionService, conflictedNode.getFullName()),
						PARTNER_NODE_NAME.createArgument(conversionService, partnerNode.getFullName())));

			} else if ((partnerNode.getFailOverStateEnum() == FailoverState.GIVEBACK_PARTIAL_CONNECTED) || (partnerNode.getFailOverStateEnum() == FailoverState.GIVEBACK_PARTIAL_WAITING)) {
				eventSpecs.add(new EventSpec(partnerNode,
						Value.PARTIAL_GIVEBACK,
						PARTNER_NODE_NAME.createArgument(conversionService, partnerNode.getFullName()),
						NODE_NAME.createArgument(conversionService, conflictedNode.getFullName())));
			}

			// generate generic connected state
			if (conflictedNode.getFailOverStateEnum() == FailoverState.CONNECTED) {
				// These checks run independently of the chain above, so one node can get a
				// takeover or partial-giveback spec while the other gets connected. For example,
				// this node in GIVEBACK_PARTIAL_WAITING with the partner CONNECTED yields two
				// specs, partial giveback first and then connected. Both nodes CONNECTED also
				// yields two.
				eventSpecs.add(new EventSpec(conflictedNode, Value.CONNECTED));
			}
			if (partnerNode.getFailOverStateEnum() == FailoverState.CONNECTED) {
				eventSpecs.add(new EventSpec(partnerNode, Value.CONNECTED));
			}
		}

		return eventSpecs;
	}
}
