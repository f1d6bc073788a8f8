/*
 * Raises a cluster event after each cluster collection saying whether AutoSupport over HTTPS is
 * configured. onCompletion loads the cluster, reads the security dashboard and HTTPS options from
 * OptionValueStore, and derives the configured flag. It passes all three to createEventSpec, which
 * picks ENABLED, DISABLED or no event. Any spec returned is saved through EventEntityManager. The
 * DISABLED event depends on both options, while ENABLED does not.
 */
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

@Named
@RequestScoped
public class AsupHttpsConfiguredEventTypeController extends EventTypeController implements CollectionCompletionListener {
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    public static final String ASUP_HTTPS_CONFIGURED_ATTRIBUTE = "asupHttpsConfigured";

    /**
     * Both values share the "cluster.asup.https.configured" type that getHandledEventTypes
     * reports; package visibility lets tests compare against them.
     */
    @VisibleForTesting
    static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("cluster.asup.https.configured", "disabled");
    @VisibleForTesting
    static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("cluster.asup.https.configured", "enabled");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.asup.https.configured");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }

    /**
     * After a cluster collection, raises an event reflecting whether AutoSupport over HTTPS is configured.
     * A cluster with AutoSupport disabled is treated as configured.
     */
    @Override
    public void onCompletion(ClusterPayload data, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType, DateTime completionDateTime) {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        // Reassigned in both branches below before it is used.
        Boolean asupHttpsConfigured = false;
        if (cluster != null) {
            List<EventSpec> eventSpecs = Lists.newArrayList();
            boolean asupEnabled = cluster.getAsupEnabled();

            // A missing option counts as "true"; any stored text other than "true", ignoring case,
            // parses to false.
            Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(
                    Optional.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled"))
                            .orElse("true"));
            // The HTTPS option only counts when the dashboard is enabled, so turning the dashboard
            // off also turns this off.
            Boolean isAsupHttpsConfiguredOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(
                    Optional.ofNullable(optionValueStore.toMap().get("asup.https.enabled")).orElse("true"));

            if (asupEnabled) {
                asupHttpsConfigured = cluster.getAsupHttpsConfigured();
                Optional.ofNullable(createEventSpec(cluster, asupHttpsConfigured, isSecurityDashboardEnabled,
                        isAsupHttpsConfiguredOptionEnabled)).ifPresent(eventSpecs::add);
            }
            else {
                // With AutoSupport disabled the flag is forced to true, so this branch can only
                // yield ENABLED.
                asupHttpsConfigured = true;
                Optional.ofNullable(createEventSpec(cluster, asupHttpsConfigured, isSecurityDashboardEnabled,
                        isAsupHttpsConfiguredOptionEnabled)).ifPresent(eventSpecs::add);
            }
            // Nothing is saved when createEventSpec returned null.
            if (!eventSpecs.isEmpty()) {
                eventEntityManager.createAndSaveEvents(eventSpecs);
            }
        }
    }

    /**
     * Not configured with both options true gives DISABLED. Configured gives ENABLED whatever the
     * options are. Not configured with either option false gives null. For example, the arguments
     * false, true, false return null.
     */
    public EventSpec createEventSpec(Cluster cluster, Boolean asupHttpsConfigured,
                                     Boolean isSecurityDashboardEnabled, Boolean isAsupHttpsConfiguredOptionEnabled) {
        if (!asupHttpsConfigured && isSecurityDashboardEnabled && isAsupHttpsConfiguredOptionEnabled) {
            return new EventSpec(cluster, DISABLED);
        }
        else if (asupHttpsConfigured) {
            return new EventSpec(cluster, ENABLED);
        }
        else {
            return null;
        }
    }

    @Override
    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        // Together with getMinUnsupported, declares releases from MIN_RELEASE up to MAX_RELEASE as
        // supported.
        return OntapVersion.Release.MIN_RELEASE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
