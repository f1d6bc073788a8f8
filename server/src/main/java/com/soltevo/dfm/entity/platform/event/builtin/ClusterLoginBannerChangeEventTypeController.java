/*
 * On cluster updates, one login-banner-changed event is emitted per cluster whose change set holds
 * a record for the loginBannerMessage attribute, carrying the old and new banner text as
 * parameters. Inserts produce nothing, and no events are built when the security.dashboard.enabled
 * option parses as false. Specs from one update are gathered in a list and handed to the event
 * entity manager in a single call.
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

/**
 * Controller class to handle CLUSTER_LOGIN_BANNER_CHANGED event for user-configurable messages in the login banner.
 * <p>
 * Our cluster collector detects change in banner text displayed when users log into cluster.
 * So, while updating cluster data we get banner text for old & new login banner attribute.
 * If the login banner attribute changed and the security dashboard is enabled, we create
 * the CLUSTER_LOGIN_BANNER_CHANGED event.
 */
@Named
@RequestScoped
public class ClusterLoginBannerChangeEventTypeController extends EventTypeController implements
        InventoryChangeListener<Cluster> {

    @VisibleForTesting
    public static final EventTypeValueSpec CLUSTER_LOGIN_BANNER_CHANGED_EVENT_TYPE_VALUE_SPEC =
            new EventTypeValueSpec("cluster.login.banner.changed",
                    "ocumClusterLoginBannerChanged");

    /**
     * Attribute key passed to getRecord; a cluster counts as changed only when a record exists
     * under this exact key for its object id.
     */
    static final String LOGIN_BANNER_ATTRIBUTE = "loginBannerMessage";

    @VisibleForTesting
    static final EventParameter<String> PARAM_CLUSTER_OLD_BANNER =
            EventParameter.create("cluster-old-banner", String.class);

    @VisibleForTesting
    static final EventParameter<String> PARAM_CLUSTER_NEW_BANNER =
            EventParameter.create("cluster-new-banner", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<Cluster> inserted, boolean isInitialDiscovery) {
        // No event is created for inserted clusters.
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<Cluster> updated, InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(updated, inventoryAttributeChanges);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        // Returns the same string as the first argument of
        // CLUSTER_LOGIN_BANNER_CHANGED_EVENT_TYPE_VALUE_SPEC, tying the handled type to the events
        // this controller builds.
        return Collections.singleton("cluster.login.banner.changed");
    }

    public void createEvents(Set<Cluster> clusters, InventoryAttributeChanges inventoryAttributeChanges) {

        List<EventSpec> eventSpecs = Lists.newArrayList();

        // A missing option defaults to "true", so events are on unless the option is set.
        // Boolean.parseBoolean yields true only for "true" in any letter case, so a stored value
        // such as "yes" or "1" turns events off. The option map is read once per call, before the
        // loop.
        Boolean isSecurityDashboardEnabled =
                Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));

        for (Cluster cluster : clusters) {

            AttributeChangeRecord attributeChangeRecord =
                    inventoryAttributeChanges.getRecord(cluster.getObjectId(), LOGIN_BANNER_ATTRIBUTE);
            // A null record means this cluster's banner did not change in this update. With the
            // dashboard disabled, every cluster is skipped and the list stays empty.
            if (attributeChangeRecord != null && isSecurityDashboardEnabled) {
                eventSpecs.add(createEventSpec(cluster, attributeChangeRecord));
            }
        }
        // The list accumulates across iterations and is saved once after the loop.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    public EventSpec createEventSpec(Cluster cluster, AttributeChangeRecord attributeChangeRecord) {
        // The event is anchored on the cluster itself; the old and new values from the change
        // record are converted to String through the conversion service.
        return new EventSpec(cluster, CLUSTER_LOGIN_BANNER_CHANGED_EVENT_TYPE_VALUE_SPEC,
                PARAM_CLUSTER_OLD_BANNER.createArgument(conversionService, attributeChangeRecord.getOldValue()),
                PARAM_CLUSTER_NEW_BANNER.createArgument(conversionService, attributeChangeRecord.getNewValue()));
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_CLUSTER_OLD_BANNER, PARAM_CLUSTER_NEW_BANNER);
    }
}
