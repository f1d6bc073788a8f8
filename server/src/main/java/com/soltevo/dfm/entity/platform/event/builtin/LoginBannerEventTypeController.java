/*
 * Raises a login banner event for a cluster after each collection completes. onCompletion loads
 * the cluster, reads the admin vserver's banner flag from the model database and combines it with
 * two options from the option store. It then lets createEventSpec choose an enabled event, a
 * disabled event or none, and any chosen event is saved immediately. The controller declares no
 * parameters, and its supported release range runs from the minimum to the maximum release
 * constants.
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

@Named
@RequestScoped
public class LoginBannerEventTypeController extends EventTypeController implements CollectionCompletionListener {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private OptionValueStore optionValueStore;

    @VisibleForTesting
    static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("cluster.login.banner", "disabled");

    @VisibleForTesting
    static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("cluster.login.banner", "enabled");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.login.banner");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Neither event value carries arguments, so the parameter set is empty.
        return Collections.emptySet();
    }

    @Override
    public void onCompletion(
            ClusterPayload clusterPayload,
            long dataSourceId,
            NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType,
            DateTime updateTime) {
        // A null cluster means nothing is done for this completion.
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);

        if (cluster != null) {
            // Reads the flag from at most one admin vserver of the cluster; any nonzero value
            // counts as configured.
            Long loginBannerConfiguredLong = jdbcTemplate.queryForLongReturnDefault(
                            "SELECT loginBannerConfigured FROM NETAPP_MODEL.VSERVER WHERE TYPE = 'ADMIN' AND CLUSTERID  =  ? LIMIT 1",
                            cluster.getObjectId());
            Boolean loginBannerConfigured = loginBannerConfiguredLong != 0;
            List<EventSpec> eventSpecs = Lists.newArrayList();
            Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
                            .get("security.dashboard.enabled"))
                    .orElse("true"));
            // The banner option only takes effect when the dashboard option is also on; both
            // default to "true" when absent, and any stored value other than a case-insensitive
            // "true" switches it off.
            Boolean isLoginBannerOptionEnabled = isSecurityDashboardEnabled
                    && Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
                                    .get("login.banner.enabled"))
                            .orElse("true"));
            // A null spec means no event, so the list stays empty and nothing is saved.
            Optional.ofNullable(createEventSpec(
                            cluster, loginBannerConfigured, isSecurityDashboardEnabled, isLoginBannerOptionEnabled))
                    .ifPresent(eventSpecs::add);

            if (!eventSpecs.isEmpty()) {
                eventEntityManager.createAndSaveEvents(eventSpecs);
            }
        }
    }

    public EventSpec createEventSpec(
            Cluster cluster,
            Boolean loginBannerConfigured,
            Boolean isSecurityDashboardEnabled,
            Boolean isLoginBannerOptionEnabled) {
        // A missing banner raises DISABLED only when both options are on; for example, configured
        // false, dashboard true and banner option false returns null.
        if (!loginBannerConfigured && isSecurityDashboardEnabled && isLoginBannerOptionEnabled) {
            return new EventSpec(cluster, DISABLED);
        }

        // A configured banner always raises ENABLED, whatever the options say.
        if (loginBannerConfigured) {
            return new EventSpec(cluster, ENABLED);
        }

        return null;
    }

    @Override
    public int getOrder() {
        // The largest possible int, so no other listener can have a higher order value.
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
