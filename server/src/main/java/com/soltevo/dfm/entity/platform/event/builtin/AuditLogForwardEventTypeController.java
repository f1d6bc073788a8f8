/*
 * Raises the cluster.audit.log event when a cluster's data collection completes, choosing an
 * encrypted or an unencrypted value from the cluster's log-forward encryption flag and two global
 * options. onCompletion loads the cluster and reads security.dashboard.enabled and
 * log.forward.enabled from the option store, treating each as true when it is absent. It passes
 * these with the flag to createEventSpec, which returns the spec to raise, or null for no event.
 * At most one event is saved per completion, through the event entity manager.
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
 * Controller for cluster.audit.log event.
 */
@Named
@RequestScoped
public class AuditLogForwardEventTypeController extends EventTypeController implements CollectionCompletionListener {

    /**
     * Value spec for a cluster that forwards audit logs without encryption; createEventSpec
     * returns it only when both options are on.
     */
    @VisibleForTesting
    static final EventTypeValueSpec UNENCRYPTED = new EventTypeValueSpec("cluster.audit.log", "unencrypted");
    @VisibleForTesting
    static final EventTypeValueSpec ENCRYPTED = new EventTypeValueSpec("cluster.audit.log", "encrypted");

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.audit.log");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }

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

        // A null cluster produces no spec, so nothing is saved for this completion.
        if(cluster != null) {
            Boolean configured = cluster.getLogForwardEncrypted();

            // A missing option counts as "true". Boolean.parseBoolean turns every value other than
            // a case-insensitive "true" into false, so a value such as "yes" disables the option.
            Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(
                    optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));

            // Log forwarding counts as enabled only when the dashboard option is also on. Turning
            // off security.dashboard.enabled therefore suppresses the unencrypted event even if
            // log.forward.enabled is true.
            Boolean isLogForwardOptionEnabled = isSecurityDashboardEnabled &&
                    Boolean.parseBoolean(Optional.ofNullable(
                    optionValueStore.toMap().get("log.forward.enabled")).orElse("true"));

            if (configured != null) {
                Optional.ofNullable(
                    createEventSpec(cluster, configured,isSecurityDashboardEnabled,isLogForwardOptionEnabled)).
                    ifPresent(eventSpecs::add);
            } else {
                // An unknown encryption flag is handled as encrypted, so it yields the ENCRYPTED
                // spec whatever the options are.
                Optional.ofNullable(
                    createEventSpec(cluster,true,isSecurityDashboardEnabled,isLogForwardOptionEnabled)).
                    ifPresent(eventSpecs::add);
            }
        }

        // The save call is skipped entirely when no spec was produced.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * Decision table: configured true gives ENCRYPTED whatever the options are. Configured false
     * gives UNENCRYPTED only when both options are true; for example (false, true, false) returns
     * null. The Boolean arguments are unboxed, so none of them may be null.
     */
    public EventSpec createEventSpec(Cluster cluster, Boolean configured, Boolean isSecurityDashboardEnabled,
                                     Boolean isLogForwardOptionEnabled) {
        if (!configured && isSecurityDashboardEnabled && isLogForwardOptionEnabled) {
            return new EventSpec(cluster, UNENCRYPTED);
        } else if (configured) {
            return new EventSpec(cluster, ENCRYPTED);
        } else {
            return null;
        }
    }

    @Override
    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    /**
     * Together with getMinUnsupported, this spans the release range from MIN_RELEASE up to
     * MAX_RELEASE.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
