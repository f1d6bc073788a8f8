/*
 * Decides whether a cluster's certificate is expired, about to expire or active, and saves one
 * matching event of type "cluster.certificate.validity" when two options allow it.
 * handleClusterCertificateValidity reads "security.dashboard.enabled" and
 * "certificate.expiry.monitoring.enabled" from OptionValueStore, treating a missing option as
 * true, then passes both flags to createEventSpec. A null spec means no event is saved. The expiry
 * arithmetic matches ClusterCertificateCheckListener.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.time.Instant;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@Named
@RequestScoped
public class ClusterCertificateValidityEventTypeController extends EventTypeController {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(ClusterCertificateValidityEventTypeController.class);
    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * The three type values share one event type, and createEventSpec picks at most one per
     * cluster.
     */
    static final EventTypeValueSpec CERTIFICATE_ABOUT_TO_EXPIRE =
            new EventTypeValueSpec("cluster.certificate.validity", "aboutToExpire");

    static final EventTypeValueSpec CERTIFICATE_EXPIRED =
            new EventTypeValueSpec("cluster.certificate.validity", "expired");

    static final EventTypeValueSpec CERTIFICATE_ACTIVE =
            new EventTypeValueSpec("cluster.certificate.validity", "active");


    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.certificate.validity");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }

    public void handleClusterCertificateValidity(Cluster cluster) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        if (cluster != null) {
             // Boolean.parseBoolean yields true only for the text "true", ignoring case. Any other
             // stored text disables the feature, while a missing key defaults to "true".
             Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
                    .get("security.dashboard.enabled")).orElse("true"));
             // Short-circuit AND: monitoring counts as enabled only when the dashboard is also
             // enabled, so disabling the dashboard turns off this check.
             Boolean isclusterCertificateValidityMonitoringEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(
                     Optional.ofNullable(optionValueStore.toMap().get(
                     "certificate.expiry.monitoring.enabled")).orElse("true"));
            Optional.ofNullable(createEventSpec(cluster, isSecurityDashboardEnabled, isclusterCertificateValidityMonitoringEnabled)).
                    ifPresent(eventSpecs::add);
        }
        // A null cluster or a null spec leaves the list empty, and then createAndSaveEvents is not
        // called.
        if (!eventSpecs.isEmpty()) {

            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * Both flags are unboxed, so callers must pass non-null values. Returns null when either flag
     * is false or no expiry is stored.
     */
    public EventSpec createEventSpec(Cluster cluster, Boolean isSecurityDashboardEnabled, Boolean isclusterCertificateValidityMonitoringEnabled) {
        if (isSecurityDashboardEnabled && isclusterCertificateValidityMonitoringEnabled) {
            // Read as epoch seconds, since it is subtracted from Instant.now().getEpochSecond().
            Long clusterValidityEpochTimeStamp = cluster.getCertificateExpiryDate();
            if (clusterValidityEpochTimeStamp == null) {
                LOGGER.warn("Cluster certificate expiry is not set");
                return null;
            }
            long timeStampDifferenceInSec = clusterValidityEpochTimeStamp - Instant.now().getEpochSecond();
            if (timeStampDifferenceInSec <= 0) {
                return new EventSpec(cluster, CERTIFICATE_EXPIRED);
            } else {
                // Truncates to whole days. For example, 5 days and 23 hours left gives 5, and the
                // spec is aboutToExpire only when that count is strictly below the threshold.
                long daysRemainingForExpiry = TimeUnit.SECONDS.toDays(timeStampDifferenceInSec);
                if (daysRemainingForExpiry < DfmEnvironmentDefaults.THRESHOLD_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE) {
                    return new EventSpec(cluster, CERTIFICATE_ABOUT_TO_EXPIRE);
                }
                return new EventSpec(cluster, CERTIFICATE_ACTIVE);
            }
        } else {
            // Only logs which option blocked the check. Nothing is returned until the final null.
            LOGGER.info(String.format("Cluster certificate Validity is not handled for %s", cluster.getName()));
            if (!isSecurityDashboardEnabled) {
                LOGGER.info("Security Dashboard is disabled");
            } else {
                LOGGER.info("Cluster certificate expiry monitoring is disabled");
            }
        }
        return null;
    }
}
