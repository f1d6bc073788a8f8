/*
 * Maps the two-node MCC automatic-switchover alert onto an enabled or disabled status event for
 * the cluster. The alert's object id is recorded as the event's only argument.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class MccAutomaticSwitchoverStatusEventTypeController extends OntapSystemHealthAlertBasedEventTypeController {
	public static class Value extends EventTypeValueSpec {
		public static final Value AUSO_ENABLED = new Value("enabled");
		public static final Value AUSO_DISABLED = new Value("disabled");

		private Value(String value) {
			super("mcc.cluster.automatic.switchover.status", value);
		}
	}

	@Inject
	private ConversionService conversionService;

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("mcc.cluster.automatic.switchover.status");
	}

	@Override
	public Set<OntapAlertId> getAlertIds() {
		return Sets.immutableEnumSet(OntapAlertId.NCHM_TWO_NODE_MCC_AUSO_DISABLED_ALERT);
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableSet.of(ALERT_OBJ_IDS);
	}

	/**
	 * The caller decides the status: true yields AUSO_ENABLED and false AUSO_DISABLED, both tied
	 * to the same cluster and alert.
	 */
	public EventSpec createEventSpec(Cluster cluster, OntapAlert ontapAlert, boolean isMccAutomaticUso) {
		if (isMccAutomaticUso) {
			return createEventSpec(cluster, ontapAlert, Value.AUSO_ENABLED);
		}
		return createEventSpec(cluster, ontapAlert, Value.AUSO_DISABLED);
	}

	private EventSpec createEventSpec(Cluster cluster, OntapAlert ontapAlert, Value value) {
		// The alert's object id is stored in its String.valueOf form.
		return new EventSpec(cluster, value, ALERT_OBJ_IDS.createArgument(conversionService, String.valueOf(ontapAlert.getObjectId())));
	}
}
