/*
 * After a cluster's collection completes, raises a secure or insecure SSH ciphers event for each
 * active Vserver of that cluster and saves them in one batch. onCompletion resolves the cluster
 * and reads two on/off options from the option store. It then hands each Vserver's SSH secured
 * flag and those options to createEventSpec, which picks the event value or none. Insecure events
 * appear only when both options are on, while secure events appear whatever the options say.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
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
public class VserverSSHCiphersEventTypeController extends EventTypeController
        implements CollectionCompletionListener {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private VserverEntityManager vserverEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Both values share the vserver.ssh.ciphers type, which carries no parameters.
     */
    @VisibleForTesting
    static final EventTypeValueSpec INSECURE =
            new EventTypeValueSpec("vserver.ssh.ciphers", "insecure");

    @VisibleForTesting
    static final EventTypeValueSpec SECURE =
            new EventTypeValueSpec("vserver.ssh.ciphers", "secure");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.ssh.ciphers");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }

    public void onCompletion(ClusterPayload payload,
                             long dataSourceId,
                             NamedResourceReference<Cluster> source,
                             ChangeType changeType,
                             DateTime collectionTime) {
        final List<EventSpec> eventSpecs = Lists.newArrayList();
        // When no cluster is found, the list stays empty and the save below is skipped.
        final Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(source);

        if (cluster != null) {
            final List<Vserver> vservers = vserverEntityManager.findVserversByCluster(cluster);
            // A missing option counts as enabled because "true" is the default.
            // Boolean.parseBoolean treats any text other than true, ignoring case, as false, so
            // "yes" disables the option.
            final boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
                    .get("security.dashboard.enabled")).orElse("true"));
            // The SSH ciphers option only counts while the dashboard option is on.
            final boolean isVserverSSHCiphersOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
                    .get("svm.ssh.ciphers.enabled")).orElse("true"));
            vservers.forEach(vserver -> {
                // Inactive Vservers get no event of either kind.
                if (!vserver.getIsInactiveVserver()) {
                    // createEventSpec unboxes this flag, so it must not be null.
                    final Boolean sshSecureConfigured = vserver.getSSHSecured();
                    Optional.ofNullable(createEventSpec(vserver, sshSecureConfigured, isSecurityDashboardEnabled, isVserverSSHCiphersOptionEnabled)).ifPresent(eventSpecs::add);
                }
            });
        }
        // Saving is skipped when no Vserver produced an event.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * Decision table: not secured with both flags on gives insecure. Secured gives secure
     * regardless of the flags. Not secured with either flag off returns null, so no event is
     * raised.
     */
    public EventSpec createEventSpec(Vserver vserver, Boolean sshSecureConfigured, Boolean isSecurityDashboardEnabled, Boolean isVserverLoginBannerOptionEnabled) {
        if (!sshSecureConfigured && isSecurityDashboardEnabled && isVserverLoginBannerOptionEnabled) {
            return new EventSpec(vserver, INSECURE);
        } else if (sshSecureConfigured) {
            return new EventSpec(vserver, SECURE);
        }
        return null;
    }

    /**
     * This listener returns the largest possible order value.
     */
    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    /**
     * The supported range runs from MIN_RELEASE to MAX_RELEASE, so no release is excluded.
     */
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
