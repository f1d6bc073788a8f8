/*
 * Builds vserver.storage.availability.status events for a vserver by combining two states supplied
 * by helper utilities: the namespace availability state and the availability state of a data
 * storage class. createEvent derives one of three status values and a condition suffix from both
 * states. createSystemStorageClassEvent relies on the namespace state alone. The suffix is stored
 * as the conditionSuffix argument, which later drives the condition suffix, the suppression key
 * and the obsolescence check for events of this type.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClassEntityManager;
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

import org.springframework.core.convert.ConversionService;

/**
 ** Event type controller for the vserver.storage.availability.status event type.
 **/
@Named
@RequestScoped
public class VserverAvailabilityEventTypeController extends EventTypeController {

	/**
	 ** The vserver name parameter.
	 **/
	private static final EventParameter<String> VSERVER_NAME_PARAM = EventParameter.create("vserverName", String.class);
	
	/**
	 ** The partial or full storage availability state parameter.
	 **/
	private static final EventParameter<String> VSERVER_AVAILABILITY_STATE_PARAM = EventParameter.create("conditionSuffix", String.class);

	/**
	 * Joins the namespace and storage class suffixes when both are unavailable, giving an argument
	 * of the form namespaceSuffix_storageClassSuffix.
	 */
	private static final String CONDITION_SUFFIX_SEPARATOR = "_";
	
	/**
	 ** Allows creation of the event arguments.
	 **/
	@Inject
	private ConversionService conversionService;

	/**
	 * Maps a data storage class to its availability state; createEvent hands it only the first
	 * data storage class of the vserver.
	 */
	@Inject
	private StorageClassEventUtils storageClassEventUtils;
	
	/**
	 * Supplies the namespace availability state of a vserver, which both event creation methods
	 * consult.
	 */
	@Inject
	private VserverStorageAvailabilityEventUtils storageAvailabilityEventUtils;
	
	/**
	 ** Event type value spec for the status event type.
	 **/
	public static class VserverAvailabilityValue extends EventTypeValueSpec {

		/**
		 * The three values share the event type name and differ only in value name;
		 * getVserverAvailabilityState picks exactly one of them for each event.
		 */
		public static final VserverAvailabilityValue VSERVER_STORAGE_AVAILABLE = new VserverAvailabilityValue("available");
		
		public static final VserverAvailabilityValue VSERVER_STORGE_PARTIALLY_AVAILABLE = new VserverAvailabilityValue("partiallyAvailable");
		
		public static final VserverAvailabilityValue VSERVER_STORAGE_NOT_AVAILABLE = new VserverAvailabilityValue("notAvailable");
	
		private VserverAvailabilityValue(String name) {
			super("vserver.storage.availability.status", name);
		}
		
	}

	@Override
   	public Set<String> getHandledEventTypes() {
   		return Collections.singleton("vserver.storage.availability.status");
   	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		// Declares both arguments this controller writes, although createEventSpec omits
		// conditionSuffix when both states report available.
		return ImmutableSet.of(VSERVER_NAME_PARAM, VSERVER_AVAILABILITY_STATE_PARAM);
	}
	
	/**
	 ** Creates an {@link EventSpec} object representing the availability status of a given {@code vserver}.
	 **/
	public EventSpec createEvent(Vserver vserver, StorageClassEntityManager.VserverConstituentCountInfo vserverConstituentCountInfo) {
		// Only the first entry of the data storage class list is examined, so the list must hold
		// at least one element.
		StorageClassEventUtils.StorageClassAvailabilityState storageClassState = this.storageClassEventUtils.getStorageClassState(vserverConstituentCountInfo.getDataStorageClasses().get(0));
		VserverStorageAvailabilityEventUtils.NameSpaceAvailabilityState nameSpaceState = this.storageAvailabilityEventUtils.getNameSpaceAvailabilityState(vserver);
		VserverAvailabilityValue availabilityState = this.getVserverAvailabilityState(nameSpaceState, storageClassState);
		return this.createEventSpec(vserver, availabilityState, nameSpaceState, storageClassState);
		
	}
	
	/**
	 * Unlike createEvent, storage class state plays no part here: both the event value and the
	 * conditionSuffix argument come from the namespace state.
	 */
	public EventSpec createSystemStorageClassEvent(Vserver vserver, StorageClassEntityManager.StorageClassCountInfo storageClassCountInfo) {
		VserverStorageAvailabilityEventUtils.NameSpaceAvailabilityState nameSpaceState = this.storageAvailabilityEventUtils.getNameSpaceAvailabilityState(vserver);
		return new EventSpec(vserver, nameSpaceState.getStateValue(), VSERVER_NAME_PARAM.createArgument(conversionService, vserver.getFullName()),
				VSERVER_AVAILABILITY_STATE_PARAM.createArgument(conversionService, nameSpaceState.getConditionSuffix()));
	}
		
	@Override
	public String getConditionSuffix(Event event) {
		String conditionSuffix = event.getArgumentValue(VSERVER_AVAILABILITY_STATE_PARAM);
		// A stored suffix such as x yields .x, while an event without the argument, such as a
		// fully available vserver, yields an empty string.
		return conditionSuffix == null ? "" : "." + conditionSuffix;
	}
	
	@Override
	public EventSuppressionKey getSuppressionKey(Event event) {
		// Events that differ in their availability state argument get distinct suppression keys.
		return new EventSuppressionKey(event, StringUtils.nullSafe(event.getArgumentValue(VSERVER_AVAILABILITY_STATE_PARAM)));
	}

	@Override
	public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
		// Events from different sources never obsolete each other, whatever the superclass rule
		// would say.
		if (!oldEvent.getSource().equals(newEvent.getSource())) {
			return false;
		}
		// For the same source, any change in the argument set, such as a new conditionSuffix, lets
		// the new event replace the old one.
		return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
	}
	
	private VserverAvailabilityValue getVserverAvailabilityState(VserverStorageAvailabilityEventUtils.NameSpaceAvailabilityState nameSpaceState, StorageClassEventUtils.StorageClassAvailabilityState storageClassState) {
		// Namespace unavailability dominates: an unavailable namespace with a partially available
		// storage class still yields notAvailable.
		if (nameSpaceState != VserverStorageAvailabilityEventUtils.NameSpaceAvailabilityState.AVAILABLE) {
			return VserverAvailabilityValue.VSERVER_STORAGE_NOT_AVAILABLE;
		}
		if (storageClassState != StorageClassEventUtils.StorageClassAvailabilityState.AVAILABLE) {
			// Among non-available storage class states, only the partially available one maps to
			// partiallyAvailable; every other one maps to notAvailable.
			if (storageClassState.getStateValue() == VserverStorageClassAvailabilityEventTypeController.StorageClassAvailabilityValue.STORAGE_CLASS_PARTIALLY_AVAILABLE) {
				return VserverAvailabilityValue.VSERVER_STORGE_PARTIALLY_AVAILABLE;
			}
			return VserverAvailabilityValue.VSERVER_STORAGE_NOT_AVAILABLE;
		}
		return VserverAvailabilityValue.VSERVER_STORAGE_AVAILABLE;
	}
	
	@VisibleForTesting
	EventSpec createEventSpec(Vserver vserver, VserverAvailabilityValue value, VserverStorageAvailabilityEventUtils.NameSpaceAvailabilityState nameSpaceAvailabilityState,
			StorageClassEventUtils.StorageClassAvailabilityState storageClassAvailabilityState) {

		EventSpec eventSpec;

		// Four cases decide the conditionSuffix argument: both states not available combine the
		// two suffixes with the separator, one not available contributes only its own suffix, and
		// both available omit the argument.
		if (!storageClassAvailabilityState.isAvailable() && !nameSpaceAvailabilityState.isAvailable()) {
			eventSpec =  new EventSpec(vserver, value, VSERVER_NAME_PARAM.createArgument(conversionService, vserver.getFullName()), 
					VSERVER_AVAILABILITY_STATE_PARAM.createArgument(conversionService, nameSpaceAvailabilityState.getConditionSuffix() + CONDITION_SUFFIX_SEPARATOR +
							storageClassAvailabilityState.getConditionSuffix()));
		} else if (!storageClassAvailabilityState.isAvailable()) {
			eventSpec =  new EventSpec(vserver, value, VSERVER_NAME_PARAM.createArgument(conversionService, vserver.getFullName()), 
					VSERVER_AVAILABILITY_STATE_PARAM.createArgument(conversionService, 
							storageClassAvailabilityState.getConditionSuffix()));
		} else if (!nameSpaceAvailabilityState.isAvailable()) {
			eventSpec =  new EventSpec(vserver, value, VSERVER_NAME_PARAM.createArgument(conversionService, vserver.getFullName()), 
					VSERVER_AVAILABILITY_STATE_PARAM.createArgument(conversionService, nameSpaceAvailabilityState.getConditionSuffix()));
		} else {
			// Without a conditionSuffix argument, getConditionSuffix later returns an empty string
			// for this event.
			eventSpec = new EventSpec(vserver, value,
					VSERVER_NAME_PARAM.createArgument(conversionService, vserver.getFullName()));}

		return eventSpec;
	} 

}
