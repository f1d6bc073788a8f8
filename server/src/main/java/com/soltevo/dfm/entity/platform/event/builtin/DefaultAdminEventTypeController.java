/*
 * Raises a default-admin enabled or disabled event for a cluster when a collection of that cluster
 * completes. onCompletion loads the cluster and reads its default-admin flag, skipping clusters
 * where the flag is null. It combines that flag with two option values, then createEventSpec
 * decides between ENABLED, DISABLED or no event. At most one spec is saved per call.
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

/**
 * Raises default admin enabled/disabled events for clusters.
 */
@Named
@RequestScoped
public class DefaultAdminEventTypeController extends EventTypeController
        implements CollectionCompletionListener {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * DISABLED and ENABLED are the only two values this controller emits, both of type
     * cluster.default.admin.
     */
    @VisibleForTesting
    static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("cluster.default.admin",
            "disabled");

    @VisibleForTesting
    static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("cluster.default.admin",
            "enabled");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.default.admin");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload,
                             long dataSourceId,
                             NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType,
                             DateTime updateTime) {

        List<EventSpec> eventSpecs = Lists.newArrayList();
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);

        if (cluster != null) {
            // A null flag means the cluster did not report the setting, so no event is raised and
            // nothing is saved.
            Boolean configured = cluster.getDefaultAdminEnabled();
            if (configured != null) {
                // A missing option defaults to "true". parseBoolean treats any text other than
                // "true" (case ignored) as false, so a value like "yes" turns the option off.
                Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));
                // The default-admin option only counts when the security dashboard option is on;
                // with the dashboard off this is false regardless of its own value.
                Boolean isDefaultAdminOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("default.admin.enabled")).orElse("true"));
                Optional.ofNullable(createEventSpec(cluster, configured, isSecurityDashboardEnabled, isDefaultAdminOptionEnabled)).ifPresent(eventSpecs::add);
            }
        }

        if(!eventSpecs.isEmpty()){
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    public EventSpec createEventSpec(Cluster cluster, Boolean localAdminConfigured, Boolean isSecurityDashboardEnabled, Boolean isDefaultAdminOptionEnabled) {

        // The unboxing assumes non-null Booleans, which onCompletion guarantees. If the admin is
        // configured but either option is off, neither branch matches and null means no event. An
        // unconfigured admin always gives DISABLED, whatever the options say.
        if (localAdminConfigured && isSecurityDashboardEnabled && isDefaultAdminOptionEnabled) {
            return new EventSpec(cluster, ENABLED);
        } else if (!localAdminConfigured){
            return new EventSpec(cluster, DISABLED);
        }
        return null;
    }

    @Override
    public int getOrder() {
        // Integer.MAX_VALUE makes this controller order after any controller with a smaller value.
        return Integer.MAX_VALUE;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        // MIN_RELEASE up to MAX_RELEASE marks every ONTAP release in that span as supported.
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
