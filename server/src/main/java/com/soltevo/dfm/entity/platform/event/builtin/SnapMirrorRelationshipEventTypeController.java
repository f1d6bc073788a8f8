/*
 * Builds snapmirror.relationship event specs for a SnapMirror relationship that was discovered or
 * had one attribute modified. Discovery specs carry no arguments. Each modified spec names the
 * changed attribute and carries its old and new value. A change of managing vserver, maximum
 * transfer rate or tries each maps to one factory method.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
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
public class SnapMirrorRelationshipEventTypeController extends EventTypeController {

	public static class Value extends EventTypeValueSpec {
		public static final Value DISCOVERED = new Value("discovered");
		public static final Value MODIFIED = new Value("modified");

		private Value(final String value) {
			super("snapmirror.relationship", value);
		}
	}

	/**
	 * Passed to every createArgument call in the modified-spec factories.
	 */
	@Inject private ConversionService conversionService;

	/**
	 * The display-style names such as "Managing Vserver" identify which attribute changed, while
	 * the camel-case Old/New pairs hold its before and after values; getParameters lists all nine.
	 */
	@VisibleForTesting static final EventParameter<String> MANAGING_VSERVER = EventParameter.create("Managing Vserver", String.class);
	@VisibleForTesting static final EventParameter<String> MAX_TRANSFER_RATE = EventParameter.create("Maximum Transfer Rate (in kb/sec)", String.class);;
	@VisibleForTesting static final EventParameter<String> TRIES = EventParameter.create("Tries", String.class);
	@VisibleForTesting static final EventParameter<String> OLD_VSERVER = EventParameter.create("managingVserverOld", String.class);
	@VisibleForTesting static final EventParameter<String> NEW_VSERVER = EventParameter.create("managingVserverNew", String.class);
	@VisibleForTesting static final EventParameter<String> OLD_MAX_TRANSFER_RATE = EventParameter.create("maxTransferRateOld", String.class);;
	@VisibleForTesting static final EventParameter<String> NEW_MAX_TRANSFER_RATE = EventParameter.create("maxTransferRateNew", String.class);;
	@VisibleForTesting static final EventParameter<String> OLD_TRIES = EventParameter.create("triesOld", String.class);
	@VisibleForTesting static final EventParameter<String> NEW_TRIES = EventParameter.create("triesNew", String.class);

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("snapmirror.relationship");
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableSet.<EventParameter<?>>of(MANAGING_VSERVER, MAX_TRANSFER_RATE, TRIES,
				OLD_VSERVER, NEW_VSERVER, 
				OLD_MAX_TRANSFER_RATE, NEW_MAX_TRANSFER_RATE,
				OLD_TRIES, NEW_TRIES);
	}

	public EventSpec createDiscoveredEventSpec(SnapMirrorRelationship smRelationship) {
		return new EventSpec(smRelationship, Value.DISCOVERED);
	}

	/**
	 * The first argument's value is the parameter's own name rather than a vserver value, so the
	 * modified event tells which attribute the old and new names belong to. The old and new
	 * vserver names are passed through as given.
	 */
	public EventSpec createModifiedVserverEventSpec(SnapMirrorRelationship smRelationship, String oldVserverName, String newVserverName) {
		return new EventSpec(smRelationship, Value.MODIFIED,
				MANAGING_VSERVER.createArgument(conversionService, MANAGING_VSERVER.getName()),
				OLD_VSERVER.createArgument(conversionService, oldVserverName),
				NEW_VSERVER.createArgument(conversionService, newVserverName));
	}

	/**
	 * Rates are turned into strings with toString before they become arguments, so a null old or
	 * new rate throws NullPointerException here. For example, rates 1024 and 2048 become the
	 * arguments "1024" and "2048".
	 */
	public EventSpec createModifiedMaxTransferRateEventSpec(SnapMirrorRelationship smRelationship, Long oldMaxTransferRate, Long newMaxTransferRate) {
		return new EventSpec(smRelationship, Value.MODIFIED,
				MAX_TRANSFER_RATE.createArgument(conversionService, MAX_TRANSFER_RATE.getName()),
				OLD_MAX_TRANSFER_RATE.createArgument(conversionService, oldMaxTransferRate.toString()),
				NEW_MAX_TRANSFER_RATE.createArgument(conversionService, newMaxTransferRate.toString()));
	}

	/**
	 * Uses the same three-argument layout as the vserver variant, with the tries counts already
	 * passed in as strings.
	 */
	public EventSpec createModifiedTriesEventSpec(SnapMirrorRelationship smRelationship, String oldTries, String newTries) {
		return new EventSpec(smRelationship, Value.MODIFIED,
				TRIES.createArgument(conversionService, TRIES.getName()),
				OLD_TRIES.createArgument(conversionService, oldTries),
				NEW_TRIES.createArgument(conversionService, newTries));
	}
}
