/*
 * Raises a login-banner-changed event for each updated vserver whose banner attribute changed
 * during collection. onUpdate passes the updated vservers and the recorded attribute changes to
 * createEvents. createEvents skips admin vservers, looks up each remaining vserver's change record
 * under LOGIN_BANNER_ATTRIBUTE, and builds an EventSpec carrying the old and new banner text. It
 * saves all the specs in one batch. Inserted vservers produce no events, and nothing is raised
 * while the security dashboard option is off.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverType;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VserverLoginBannerChangeEventTypeController extends EventTypeController
		implements InventoryChangeListener<Vserver> {

	/**
	 * Key for the per-vserver change lookup; a vserver gets an event only if a change record
	 * exists under exactly this attribute name.
	 */
	public static final String LOGIN_BANNER_ATTRIBUTE = "loginBannerMessage";

	@VisibleForTesting
	static final EventTypeValueSpec VSERVER_LOGIN_BANNER_CHANGED_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec(
			"vserver.login.banner.changed", "ocumVserverLoginBannerChanged");

	@VisibleForTesting
	static final EventParameter<String> PARAM_VSERVER_OLD_BANNER = EventParameter.create("vserver-old-banner",
			String.class);

	@VisibleForTesting
	static final EventParameter<String> PARAM_VSERVER_NEW_BANNER = EventParameter.create("vserver-new-banner",
			String.class);

	@Inject
	private ConversionService conversionService;

	@Inject
	private EventEntityManager eventEntityManager;

	@Inject
	private OptionValueStore optionValueStore;

	@Override
	public void onInsert(ClusterPayload clusterPayload, Set<Vserver> entities, boolean isInitialClusterDiscovery) {
		// Nothing to do for newly inserted vservers
	}

	@Override
	public void onUpdate(ClusterPayload clusterPayload, Set<Vserver> vservers,
			InventoryAttributeChanges inventoryAttributeChanges) {
		createEvents(vservers, inventoryAttributeChanges);
	}

	@Override
	public Set<String> getHandledEventTypes() {
		// Must stay equal to the event type name in
		// VSERVER_LOGIN_BANNER_CHANGED_EVENT_TYPE_VALUE_SPEC so this controller claims the events
		// it creates.
		return Collections.singleton("vserver.login.banner.changed");
	}

	public void createEvents(Set<Vserver> vservers, InventoryAttributeChanges inventoryAttributeChanges) {

		List<EventSpec> eventSpecs = Lists.newArrayList();
		// See if security dashboard feature is enabled
		Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional
				.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled"))
				.orElse("true"));
		for (Vserver vserver : vservers) {
			// Admin vservers are skipped even when their banner changed.
			if (vserver.getTypeEnum() != VserverType.ADMIN) {
				AttributeChangeRecord attributeChangeRecord = inventoryAttributeChanges.getRecord(vserver.getObjectId(),
						LOGIN_BANNER_ATTRIBUTE);
				// A null record means this vserver's banner did not change in this update.
				if (attributeChangeRecord != null && isSecurityDashboardEnabled) {
					eventSpecs.add(createEventSpec(vserver, attributeChangeRecord));
				}
			}

		}
		// Save the incidents
		if (!eventSpecs.isEmpty()) {
			// All specs are saved together, and the save call is skipped when no vserver
			// qualified.
			eventEntityManager.createAndSaveEvents(eventSpecs);
		}

	}

	public EventSpec createEventSpec(Vserver vserver, AttributeChangeRecord attributeChangeRecord) {
		// The old and new values are converted to String arguments through the injected
		// ConversionService, in the same order as getParameters lists them.
		return new EventSpec(vserver, VSERVER_LOGIN_BANNER_CHANGED_EVENT_TYPE_VALUE_SPEC,
				PARAM_VSERVER_OLD_BANNER.createArgument(conversionService, attributeChangeRecord.getOldValue()),
				PARAM_VSERVER_NEW_BANNER.createArgument(conversionService, attributeChangeRecord.getNewValue()));
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableSet.of(PARAM_VSERVER_OLD_BANNER, PARAM_VSERVER_NEW_BANNER);
	}
}
