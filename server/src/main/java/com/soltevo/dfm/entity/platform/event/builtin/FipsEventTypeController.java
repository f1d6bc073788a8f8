package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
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

import org.joda.time.DateTime;

/**
 * Class which fires user event for cluster.ssl event.
 */

@Named
@RequestScoped
public class FipsEventTypeController extends EventTypeController
        implements CollectionCompletionListener {

    @Inject private DomainObjectEntityManager domainObjectEntityManager;
    @Inject private EventEntityManager eventEntityManager;
    @Inject private OptionValueStore optionValueStore;

    @VisibleForTesting
    static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("cluster.ssl.fips", "disabled");

    @VisibleForTesting
    static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("cluster.ssl.fips", "enabled");
    
    /**
     * Raises the FIPS event for the collected cluster, based on its FIPS setting and the security
     * dashboard and global FIPS options (both treated as enabled when not set).
     */
    @Override
    public void onCompletion(
            ClusterPayload clusterPayload,
            long dataSourceId,
            NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType,
            DateTime updateTime) {

        List<EventSpec> eventSpecs = Lists.newArrayList();
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        if (cluster != null) {
            // A cluster with no reported FIPS setting raises no event.
            Boolean configured = cluster.getSslFipsEnabled();
            if (configured != null) {
                // A missing option is read as "true", so the dashboard and global FIPS option
                // count as enabled unless explicitly set otherwise.
                Boolean isSecurityDashboardEnabled =
                        Boolean.parseBoolean(
                                Optional.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled"))
                                                .orElse("true"));
                
                // The global FIPS option only counts when the security dashboard is enabled, so
                // disabling the dashboard suppresses the disabled event.
                Boolean isGlobalFipsOptionEnabled =
                        isSecurityDashboardEnabled
                                && Boolean.parseBoolean(
                                        Optional.ofNullable(optionValueStore.toMap().get("global.fips.enabled"))
                                                        .orElse("true"));
                // createEventSpec returns null when FIPS is off and either option is off; nothing
                // is added then.
                Optional.ofNullable(
                                createEventSpec(
                                        cluster,
                                        configured,
                                        isSecurityDashboardEnabled,
                                        isGlobalFipsOptionEnabled))
                        .ifPresent(eventSpecs::add);
            }
        }
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * This method takes a cluster, its FIPS capability, whether the security dashboard is enabled,
     * and whether the FIPS option is enabled. If FIPS is not configured and both the Security
     * Dashboard and the FIPS option are enabled, it sets the event type for the cluster as DISABLED.
     * If FIPS is already enabled, it sets the event type for the cluster as ENABLED. If none of these
     * conditions are met, it returns null.
     *
     * @param cluster the cluster for which the event specification is being created
     * @param fipsConfigured a flag indicating whether FIPS is configured for the cluster
     * @param isSecurityDashboardEnabled a flag indicating whether the Security Dashboard is enabled
     * @param isGlobalFipsOptionEnabled a flag indicating whether the FIPS option is enabled
     * @return an EventSpec object representing the event specification, or null
     */
    public EventSpec createEventSpec(
            Cluster cluster,
            Boolean fipsConfigured,
            Boolean isSecurityDashboardEnabled,
            Boolean isGlobalFipsOptionEnabled) {
        // Arguments are unboxed, so passing null for any flag throws instead of returning null.
        if (!fipsConfigured
                && isSecurityDashboardEnabled && isGlobalFipsOptionEnabled) {
            return new EventSpec(cluster, DISABLED);
        } else if (fipsConfigured) {
            return new EventSpec(cluster, ENABLED);
        } else {
            return null;
        }
    }

    @Override
    public int getOrder() {
        // Highest value, so this controller is ordered after all others that use a smaller order.
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the minimum release version of ONTAP that supports the event generated by this event 
     * type controller.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    /**
     * Returns the first release version of ONTAP that does not support the event generated by this 
     * event type controller.
     */
    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

    /**
     * @return the cluster.ssl.fips event type
     */
    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.ssl.fips");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }
}
