/*
 * Decides the failover-enablement status event for one cluster node. A node that is up yields a
 * notConfigured spec when it runs in non-HA mode, and otherwise an enabled or disabled spec from
 * its failover flag. Every remaining case yields null. Only the notConfigured and disabled specs
 * carry the nodeName argument; the enabled spec carries none.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.HAMode;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Node failover enablement controller.
 * 
 */
@Named
@RequestScoped
public class SfoSettingsEventTypeController extends EventTypeController {

	public static final EventParameter<String> NODE_NAME = EventParameter.create("nodeName", String.class);

	public static class Value extends EventTypeValueSpec {
		public static final Value ENABLED = new Value("enabled");
		public static final Value NOT_CONFIGURED = new Value("notConfigured");
		public static final Value DISABLED = new Value("disabled");

		private Value(String value) {
			super("sfo.settings", value);
		}
	}

	@Inject private ConversionService conversionService;

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("sfo.settings");
	}

	@SuppressWarnings("unchecked")
	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableSet.of(
				NODE_NAME);
	}

	/**
	 * Generate an EventSpec for the requested node.
	 * 
	 */
	public EventSpec createEventSpec(ClusterNode conflictedNode) {
		// Stays null, and is returned as null, when the node is not up, or when it is in an HA
		// mode but its failover flag is unknown, so callers must cope with a missing spec.
		EventSpec eventSpec = null;

		if (Unboxer.unbox(conflictedNode.isUp())) { // only nodes that are up are checked
			
			// check for non-HA configuration
			if (conflictedNode.getCurrentModeEnum() == HAMode.NON_HA) {

				eventSpec = new EventSpec(conflictedNode,
						Value.NOT_CONFIGURED,
						NODE_NAME.createArgument(conversionService, conflictedNode.getFullName()));

			// check for failover enablement
			} else if (null != conflictedNode.isFailoverEnabled()) {

				if (conflictedNode.isFailoverEnabled()) {
					eventSpec = new EventSpec(conflictedNode, Value.ENABLED);
				} else {
					eventSpec = new EventSpec(conflictedNode,
						Value.DISABLED,
						NODE_NAME.createArgument(conversionService, conflictedNode.getFullName()));
				}
			}
		}

		return eventSpec;
	}
}
