/*
 * Raises cluster SSH cipher events after a cluster collection completes. onCompletion loads the
 * cluster, reads the sshSecured column of the cluster's ADMIN vserver, reads two option-store
 * flags, and passes them to createEventSpec, which chooses the insecure event, the secure event or
 * none. Any chosen spec is saved in one batch. The secure event is raised whatever the options
 * say, while the insecure one also needs both options on. The controller handles only
 * cluster.ssh.ciphers, declares no parameters and covers the full release range.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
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
* SSH ciphers event type controller.
* */
@Named
@RequestScoped
public class SSHCiphersEventTypeController extends EventTypeController
        implements CollectionCompletionListener {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private JDBCTemplate jdbcTemplate;
    @Inject
    private OptionValueStore optionValueStore;
    
    /**
     * INSECURE and SECURE are the two values of cluster.ssh.ciphers, the only type this controller
     * reports.
     */
    @VisibleForTesting
    static final EventTypeValueSpec INSECURE    = new EventTypeValueSpec("cluster.ssh.ciphers", "insecure");

    @VisibleForTesting
    static final EventTypeValueSpec SECURE   = new EventTypeValueSpec("cluster.ssh.ciphers", "secure");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.ssh.ciphers");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.<EventParameter<?>>emptySet();
    }

    @Override
    public void onCompletion(
            ClusterPayload clusterPayload,
            long dataSourceId,
            NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType,
            DateTime updateTime
    ) {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        // When the reference resolves to no cluster, nothing is queried or saved.
        if(cluster != null) {
            // Reads one row only, from the ADMIN vserver whose CLUSTERID matches the cluster's
            // object id.
            Long sshSecuredConfigured = jdbcTemplate.queryForLongReturnDefault("SELECT sshSecured FROM NETAPP_MODEL.VSERVER WHERE TYPE = 'ADMIN' AND CLUSTERID  =  ? LIMIT 1",
                                                                                new Object[]{cluster.getObjectId()});

            // Any non-zero value counts as secure. For example, 1 gives true and 0 gives false.
            Boolean sshSecureConfigured = sshSecuredConfigured!=0;

            List<EventSpec> eventSpecs = Lists.newArrayList();
            // A missing security.dashboard.enabled option reads as "true". Any text other than
            // "true" in any case parses as false.
            Boolean isSecurityDashboardEnabled =  Boolean.parseBoolean(Optional.ofNullable(
                    optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));
            // The AND with the dashboard flag means a dashboard value of "false" turns this off
            // even when ssh.ciphers.enabled is "true" or absent.
            Boolean isSshCipherOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(Optional.ofNullable(
                    optionValueStore.toMap().get("ssh.ciphers.enabled")).orElse("true"));

            // A null spec, meaning no event applies, is kept out of the list.
            Optional.ofNullable(createEventSpec(cluster, sshSecureConfigured, isSecurityDashboardEnabled ,isSshCipherOptionEnabled)).ifPresent(eventSpecs::add);

            if (!eventSpecs.isEmpty()) {
                eventEntityManager.createAndSaveEvents(eventSpecs);
            }
        }
    }

    /**
     * Arguments are unboxed, so none may be null. Example: secure=false, dashboard=true,
     * option=false gives null; secure=true gives SECURE even with both options off.
     */
    public EventSpec createEventSpec(Cluster cluster, Boolean sshSecureConfigured, Boolean isSecurityDashboardEnabled, Boolean isSshCipherOptionEnabled) {
        EventSpec  returnSpec = null;
        if (!sshSecureConfigured && isSecurityDashboardEnabled && isSshCipherOptionEnabled) {
            returnSpec = new EventSpec(cluster, INSECURE);
        } else if (sshSecureConfigured) {
            returnSpec = new EventSpec(cluster, SECURE);
        }
        return returnSpec;
    }

    @Override
    public int getOrder() {
        // Returns the largest int as its order, the same as the RSH controller.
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
