package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.soltevo.common.util.StringUtils;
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

/**
 * Takeover status event controller.
 * 
 */
@Named
@RequestScoped
public class SfoTakeoverEventTypeController extends EventTypeController {

	// Event parameters
	static final EventParameter<String> PARAM_NODE_NAME = EventParameter.create("nodeName", String.class);
	static final EventParameter<String> PARAM_PARTNER_NODE_NAME = EventParameter.create("partnerNodeName", String.class);
	static final EventParameter<String> PARAM_REASON = EventParameter.create("reason", String.class);

	// Event values
	public static class Value extends EventTypeValueSpec {
		public static final Value TAKEOVER_POSSIBLE = new Value("possible");
		public static final Value TAKEOVER_NOT_POSSIBLE = new Value("notPossible");

		private Value(final String value) {
			super("sfo.takeover", value);
		}
	}

	@Inject private ConversionService conversionService;

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("sfo.takeover");
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableList.<EventParameter<?>>of(
				PARAM_NODE_NAME,
				PARAM_PARTNER_NODE_NAME,
				PARAM_REASON);
	}

	/**
	 * Generate EventSpecs for the requested node and its partner.
	 * 
	 */
	public List<EventSpec> createEventSpecs(ClusterNode conflictedNode) {
		// Returns an empty list when there is no partner, the node is not up, or either node lacks
		// failover.
		List<EventSpec> eventSpecs = Lists.newArrayList();

		final ClusterNode partnerNode = conflictedNode.getPartnerNode();
		
		if (partnerNode != null && Unboxer.unbox(conflictedNode.isUp())) { // only nodes that are up are checked

			// partnerNode.isUp() is unboxed with Unboxer, so a null up-flag on the partner
			// counts as not up.
			final boolean sfoPossible = Unboxer.unbox(partnerNode.isUp()) && Unboxer.unbox(conflictedNode.isFailoverEnabled()) && Unboxer.unbox(partnerNode.isFailoverEnabled());
	
			if (sfoPossible) {
				boolean cpgeOnConflictedNode = false;
				boolean cpgeOnPartnerNode = false;

				// check for cannot-take-over status
				if (!Unboxer.unbox(conflictedNode.isTakeOverPossible())) {
					// Each node found unable to take over gets notPossible; the partner
					// is checked as well.
					eventSpecs.add(
							new EventSpec(conflictedNode,
								Value.TAKEOVER_NOT_POSSIBLE,
								PARAM_PARTNER_NODE_NAME.createArgument(conversionService, partnerNode.getFullName()),
								PARAM_NODE_NAME.createArgument(conversionService, conflictedNode.getFullName()),
								PARAM_REASON.createArgument(conversionService, StringUtils.nullSafe(conflictedNode.getFormattedHaStateErrorReason()))));
					cpgeOnConflictedNode = true;

				}
				if (!Unboxer.unbox(partnerNode.isTakeOverPossible())) {
					eventSpecs.add(
							new EventSpec(partnerNode,
								Value.TAKEOVER_NOT_POSSIBLE,
								PARAM_NODE_NAME.createArgument(conversionService, conflictedNode.getFullName()),
								PARAM_PARTNER_NODE_NAME.createArgument(conversionService, partnerNode.getFullName()),
								PARAM_REASON.createArgument(conversionService, StringUtils.nullSafe(partnerNode.getFormattedHaStateErrorReason()))));
					cpgeOnPartnerNode = true;
				}

				// check for takeover-possible status (if no can-not-take-over status returned yet)
				// Do not generate a can-take-over status for a node that already got a can-not-take-over status.
				if (!cpgeOnConflictedNode) {
					eventSpecs.add(new EventSpec(conflictedNode, Value.TAKEOVER_POSSIBLE));
				}
				if (!cpgeOnPartnerNode) {
					eventSpecs.add(new EventSpec(partnerNode, Value.TAKEOVER_POSSIBLE));
				}
			}
		}

		return eventSpecs;
	}
}
