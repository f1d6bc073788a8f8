/*
 * Raises the cluster.md5.password.hash event once collection for a cluster completes. onCompletion
 * looks up the cluster and reads its MD5 flag and two options. createEventSpec maps these to used,
 * not.used or no event, and any spec produced is saved through the event entity manager. The event
 * type has no parameters and covers the release range from MIN_RELEASE to MAX_RELEASE.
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
public class MD5PasswordHashEventTypeController extends EventTypeController implements CollectionCompletionListener {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private OptionValueStore optionValueStore;

    @VisibleForTesting
    static final EventTypeValueSpec USED = new EventTypeValueSpec("cluster.md5.password.hash", "used");
    @VisibleForTesting
    static final EventTypeValueSpec NOT_USED = new EventTypeValueSpec("cluster.md5.password.hash", "not.used");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.md5.password.hash");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {

        List<EventSpec> eventSpecs = Lists.newArrayList();
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        // A missing cluster or an unknown MD5 flag produces no spec, and nothing is saved.
        if (cluster != null) {
            Boolean used = cluster.getMD5PasswordHashUsed();
            if (used != null) {
                // An absent option defaults to "true". parseBoolean treats any value other than a
                // case-insensitive "true" as false, so a value of "yes" turns the check off.
                Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(
                        Optional.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));
                // The MD5 option counts only while the security dashboard option is on; when the
                // dashboard is off, the short-circuit means the MD5 option is never read.
                Boolean isMD5PasswordHashOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(
                                Optional.ofNullable(optionValueStore.toMap().get("md5.password.hash.enabled")).orElse("true"));

                // createEventSpec returns null when the hash is used but an option is off, and the
                // Optional drops that case.
                Optional.ofNullable(createEventSpec(cluster, used, isSecurityDashboardEnabled, isMD5PasswordHashOptionEnabled))
                        .ifPresent(eventSpecs::add);
            }
        }

        // Skipping the save for an empty list avoids a call with nothing to store.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * used and both option flags are unboxed, so none of them may be null. Truth table: used with
     * both options on gives USED; not used gives NOT_USED whatever the options; used with either
     * option off gives null.
     */
    public EventSpec createEventSpec (Cluster cluster, Boolean used, Boolean isSecurityDashboardEnabled, Boolean isMD5PasswordHashOptionEnabled) {
        if (used && isSecurityDashboardEnabled && isMD5PasswordHashOptionEnabled) {
            return new EventSpec(cluster, USED);
        } else if (!used) {
            return new EventSpec(cluster, NOT_USED);
        } else {
            return null;
        }
    }

    @Override
    public int getOrder() {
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
