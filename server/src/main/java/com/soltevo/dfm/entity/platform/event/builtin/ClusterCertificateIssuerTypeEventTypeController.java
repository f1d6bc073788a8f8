/*
 * After a cluster collection completes, this listener reloads the cluster, checks whether its
 * stored certificate issuer type is the self-signed value, reads two on/off options, and lets
 * createEventSpec choose at most one event spec, which it then saves through the event entity
 * manager. Both event values belong to the one handled event type, and the listener keeps no state
 * between calls beyond its injected services. The order and release-range hooks decide when and
 * for which clusters it runs.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateIssuerType;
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
 * Raises issuer-type events after each collection, from the issuer type stored on the cluster row.
 */
@Named
@RequestScoped
public class ClusterCertificateIssuerTypeEventTypeController extends EventTypeController implements
        CollectionCompletionListener {

    /**
     * Used to reload the cluster by reference, so the issuer type is read from the stored row and
     * not from the payload.
     */
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Read afresh on every completion through toMap, so option changes apply from the next
     * collection.
     */
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Package-visible so tests can compare returned specs against these constants.
     */
    @VisibleForTesting
    static final EventTypeValueSpec SELF_SIGNED = new EventTypeValueSpec(
            "cluster.certificate.issuer.type", "self.signed");

    @VisibleForTesting
    static final EventTypeValueSpec CA_SIGNED = new EventTypeValueSpec(
            "cluster.certificate.issuer.type", "ca.signed");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.certificate.issuer.type");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // These events carry no parameters; the cluster is their only context.
        return Collections.emptySet();
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId,
                             NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType, DateTime updateTime) {
        // Holds at most one spec, passed to the batch save call.
        List<EventSpec> eventSpecs = Lists.newArrayList();
        //find the latest record from DB
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        // Nothing is raised when the issuer type has not been recorded yet.
        if (cluster != null) {
            String certificateIssuerType = cluster.getCertificateIssuerType();
            if (certificateIssuerType != null) {
                // Any string other than SELF_SIGNED.toString() counts as not self-signed, so
                // createEventSpec returns CA_SIGNED for it.
                Boolean isSelfSignedCert = certificateIssuerType.equals(CertificateIssuerType.SELF_SIGNED.toString());
                // Each option defaults to "true" when absent; the issuer-type option only counts
                // while the security dashboard is enabled.
                Boolean isSecurityDashboardEnabled =  Boolean.parseBoolean(
                        Optional.ofNullable(optionValueStore.toMap()
                                .get("security.dashboard.enabled")).orElse("true"));
                // Example: with the dashboard option set to "false", this is false and the second
                // lookup is skipped by short-circuit evaluation.
                Boolean isCertificateIssuerTypeOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get(
                        "certificate.issuer.type.enabled")).orElse("true"));
                // A null spec, as for a self-signed certificate with an option off, is dropped
                // here.
                Optional.ofNullable(createEventSpec(cluster, isSelfSignedCert, isSecurityDashboardEnabled, isCertificateIssuerTypeOptionEnabled)).ifPresent(eventSpecs::add);
            }
        }

        // Avoids a save call when nothing was raised.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * Self-signed events need both options on; CA-signed events are raised whatever the options
     * say. Returns null for a self-signed certificate with either option off.
     */
    public EventSpec createEventSpec(Cluster cluster, Boolean isSelfSignedCert, Boolean isSecurityDashboardEnabled, Boolean isCertificateIssuerTypeOptionEnabled) {
        // All three Boolean arguments are unboxed here, so none may be null.
        if (isSelfSignedCert  && isSecurityDashboardEnabled && isCertificateIssuerTypeOptionEnabled) {
            return new EventSpec(cluster, SELF_SIGNED);
        } else if (!isSelfSignedCert) {
            return new EventSpec(cluster, CA_SIGNED);
        } else {
            return null;
        }
    }

    /**
     * Highest order, so it runs after the certificate check listener has stored the issuer type.
     */
    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    /**
     * With getMinUnsupported, this declares a range from MIN_RELEASE up to MAX_RELEASE.
     */
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
