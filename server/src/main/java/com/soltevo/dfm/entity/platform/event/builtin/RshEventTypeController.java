/*
 * Raises cluster RSH events after a cluster collection completes. onCompletion loads the cluster,
 * reads its RSH setting and two option-store flags, and passes them to createEventSpec, which
 * picks the enabled event, the disabled event or none. Any chosen spec is saved through the event
 * entity manager. A cluster with RSH off always yields the disabled event, while the enabled event
 * is also gated by the options. The controller handles the single type cluster.rsh, declares no
 * parameters, and covers releases from MIN_RELEASE to MAX_RELEASE.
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
* Rsh event type controller.
* */
@Named
@RequestScoped
public class RshEventTypeController extends EventTypeController
        implements CollectionCompletionListener {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Both values belong to cluster.rsh, the only type getHandledEventTypes reports.
     */
    @VisibleForTesting
    static final EventTypeValueSpec ENABLED    = new EventTypeValueSpec("cluster.rsh", "enabled");

    @VisibleForTesting
    static final EventTypeValueSpec DISABLED   = new EventTypeValueSpec("cluster.rsh", "disabled");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.rsh");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.<EventParameter<?>>emptySet();
    }

    /**
     * Saves at most one event per call, for the cluster named by clusterRef; the payload, data
     * source, change type and time are not read.
     */
    @Override
    public void onCompletion(
            ClusterPayload clusterPayload,
            long dataSourceId,
            NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType,
            DateTime updateTime
            ) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        if (cluster != null) {
            Boolean configured = cluster.getRshEnabled();
            // A null RSH setting means nothing is known, so no event is built and nothing is
            // saved.
            if (configured != null) {

                // The enabled event is only generated if security.dashboard.enabled and rsh.enabled are true. Both default to 'true'.
                Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(
                        optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));
                // Because of the leading AND, a dashboard value of "false" forces this flag false
                // whatever rsh.enabled says. parseBoolean treats any text other than "true" (in
                // any case) as false, so "yes" also counts as off.
                Boolean isRshOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(Optional.ofNullable(
                        optionValueStore.toMap().get("rsh.enabled")).orElse("true"));


                // createEventSpec returns null when no event applies; the Optional keeps null out
                // of the list.
                Optional.ofNullable(createEventSpec(cluster, configured, isSecurityDashboardEnabled, isRshOptionEnabled)).ifPresent(eventSpecs::add);
            }
        }

        // Skips the save call when no spec was chosen.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }

    }

    /**
     * Arguments are unboxed, so none may be null. Example: configured=true, dashboard=true, rsh
     * option=false gives null (no event); configured=false gives DISABLED whatever the options
     * are.
     */
    public EventSpec createEventSpec(Cluster cluster, Boolean configured, Boolean isSecurityDashboardEnabled, Boolean isRshOptionEnabled) {
        EventSpec  returnSpec = null;
        if ((configured && isSecurityDashboardEnabled) && isRshOptionEnabled ) {
            returnSpec = new EventSpec(cluster, ENABLED);
        } else if ((!configured)) {
            returnSpec = new EventSpec(cluster, DISABLED);
        }
        return returnSpec;
    }

    @Override
    public int getOrder() {
        // Returns the largest int as its order, the same value the SSH cipher controller uses.
        return Integer.MAX_VALUE;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
