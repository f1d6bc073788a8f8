/*
 * Raises a cluster event when an inventory update changes a cluster's NTP server names. onUpdate
 * passes the updated clusters and the update's attribute changes to createEvents. createEvents
 * builds one spec through createEventSpec for each cluster that has a change record, and saves
 * them all in one batch through the event entity manager. Inserts raise nothing, and the security
 * dashboard option can turn off every event in the batch.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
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
public class NtpServerNamesChangeEventTypeController extends EventTypeController
    implements InventoryChangeListener<Cluster> {
    /**
     * Key passed to getRecord together with a cluster's object id to find the change record for
     * its NTP server names.
     */
    static final String NTP_SERVER_NAMES_ATTRIBUTE = "ntpServerNames";
    @VisibleForTesting
    public static final EventTypeValueSpec CLUSTER_NTP_SERVER_NAMES_CHANGED_EVENT_TYPE_VALUE_SPEC =
            new EventTypeValueSpec("cluster.ntp.server.names.changed", "ocumNtpServerNamesChanged");

    /**
     * The old and new names are stored as String arguments, each converted through the conversion
     * service when the spec is built.
     */
    @VisibleForTesting
    static final EventParameter<String> PARAM_CLUSTER_OLD_NAMES = 
        EventParameter.create("cluster-old-name", String.class);
    @VisibleForTesting
    static final EventParameter<String> PARAM_CLUSTER_NEW_NAMES =
        EventParameter.create("cluster-new-name", String.class);
    
    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;
	@Inject
	private OptionValueStore optionValueStore;
    
    /**
     * Only updates are of interest; inserts, including initial discovery, raise no event because
     * there is no earlier value to compare with.
     */
    @Override
    public void onInsert(ClusterPayload cp, Set<Cluster> entities, boolean isInitialClusterDiscovery) {
        // NOOP
    }

    @Override
    public void onUpdate(ClusterPayload cp, Set<Cluster> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        // Change records are looked up by object id, so only clusters in this set can raise an
        // event, even if inventoryAttributeChanges holds records for others.
        createEvents(entities, inventoryAttributeChanges);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.ntp.server.names.changed");
    }

    /**
     * The dashboard option is read once per batch and defaults to "true" when unset. When it is
     * off, no events are raised for any cluster.
     */
    public void createEvents(Set<Cluster> entities,
    		InventoryAttributeChanges inventoryAttributeChanges) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
    	// Boolean.parseBoolean yields true only for "true" in any letter case, so a set value such
    	// as "yes" or "1" disables the events just as "false" does.
    	Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
    	        .get("security.dashboard.enabled")).orElse("true"));
        for (Cluster entity: entities) {
            // Only clusters whose ntpServerNames attribute changed in this update have a record;
            // clusters without one are skipped.
            AttributeChangeRecord record =
                    inventoryAttributeChanges.getRecord(entity.getObjectId(), NTP_SERVER_NAMES_ATTRIBUTE);
            if (record != null && isSecurityDashboardEnabled) {
                 eventSpecs.add(createEventSpec(entity, record));
            }
        }
        // With no changed cluster or with the dashboard off, the list stays empty and the event
        // entity manager is not called at all.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * The old and new values of the change record are carried as the event arguments.
     */
    public EventSpec createEventSpec(Cluster cluster, AttributeChangeRecord record) {
        // The record's old and new values are passed as they are, with no formatting of their own,
        // and the cluster is the event's subject.
        return new EventSpec(cluster, CLUSTER_NTP_SERVER_NAMES_CHANGED_EVENT_TYPE_VALUE_SPEC,
                PARAM_CLUSTER_OLD_NAMES.createArgument(conversionService, record.getOldValue()),
                PARAM_CLUSTER_NEW_NAMES.createArgument(conversionService, record.getNewValue()));
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Declares both arguments that createEventSpec attaches, so each one it sets is among this
        // controller's declared parameters.
        return ImmutableSet.of(PARAM_CLUSTER_OLD_NAMES, PARAM_CLUSTER_NEW_NAMES);
    }
}
