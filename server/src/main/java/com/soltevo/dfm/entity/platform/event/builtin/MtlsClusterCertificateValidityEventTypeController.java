/*
 * Raises a cluster event describing the validity of the mutual-TLS certificate held for a cluster.
 * The certificate is looked up by the cluster's primary host name. Its expiry time is compared
 * with the current time to choose among expired, about-to-expire and active. The expired and
 * about-to-expire values carry the cluster's full name and a formatted expiry date as arguments.
 * handleClusterCertificateValidity wraps this and saves the event only when one was produced.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.MutualAuthenticationUtil;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class MtlsClusterCertificateValidityEventTypeController extends EventTypeController {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(MtlsClusterCertificateValidityEventTypeController.class);

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    protected ConversionService conversionService;

    public static final EventParameter<String> PARAM_CLUSTER_NAME = EventParameter.create("clusterName", String.class);
    /**
     * Holds the expiry date already formatted as text, so the event shows it without further
     * conversion.
     */
    public static final EventParameter<String> PARAM_EXPIRY_DATESTRING = EventParameter.create("mtlsCertExpiryDateString",
            String.class);

    static final EventTypeValueSpec MTLS_CERTIFICATE_ABOUT_TO_EXPIRE =
            new EventTypeValueSpec("mtls.cluster.certificate.validity", "aboutToExpire");
    static final EventTypeValueSpec MTLS_CERTIFICATE_EXPIRED =
            new EventTypeValueSpec("mtls.cluster.certificate.validity", "expired");
    static final EventTypeValueSpec MTLS_CERTIFICATE_ACTIVE =
            new EventTypeValueSpec("mtls.cluster.certificate.validity", "active");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mtls.cluster.certificate.validity");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_CLUSTER_NAME, PARAM_EXPIRY_DATESTRING);
    }

    /**
     * A null cluster, or a cluster with no certificate, leads to nothing being saved.
     */
    public void handleClusterCertificateValidity(Cluster cluster) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        if (cluster != null) {
            EventSpec event = createEventSpec(cluster);
            if (event != null) {
                eventSpecs.add(event);
            }
        }
        if (!eventSpecs.isEmpty()) {
            // The list is used so that saving happens through the batch call, and only when there
            // is something to save.
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    public EventSpec createEventSpec(Cluster cluster) {
        // When no certificate is found for the host, no event is raised at all, not even an active
        // one.
        X509Certificate mtlsCert = MutualAuthenticationUtil.getMutualTLSCertificate(cluster.getPrimaryHostName());
        if (mtlsCert == null) {
            LOGGER.warn("Expiry of MTLS certificate for the Cluster is not set");
            return null;
        }
        // notAfter is in milliseconds; converting to seconds drops the sub-second part, which is
        // also what the formatted date is built from.
        Long clusterValidityEpochTimeStamp = TimeUnit.MILLISECONDS.toSeconds(mtlsCert.getNotAfter().getTime());
        // seconds remaining for cluster certificate to expire
        long timeStampDifferenceInSec = clusterValidityEpochTimeStamp - Instant.now().getEpochSecond();
        // Uses the JVM default locale, so the month name in the event depends on the server's
        // locale; the formatter is created on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        String strExpiryDate = formatter.format(Date.from(Instant.ofEpochSecond(clusterValidityEpochTimeStamp)));
        // Send expired event for the expired MTLS certificates.
        if (timeStampDifferenceInSec <= 0) {
            return new EventSpec(cluster, MTLS_CERTIFICATE_EXPIRED, PARAM_CLUSTER_NAME.createArgument(conversionService,
                    cluster.getFullName()), PARAM_EXPIRY_DATESTRING.createArgument(conversionService, strExpiryDate));
        }
        // Conversion to days truncates: for example, 2 days and 23 hours remaining counts as 2
        // days.
        long daysRemainingForExpiry = TimeUnit.SECONDS.toDays(timeStampDifferenceInSec);
        // Strictly less than: with exactly the threshold number of whole days left, the
        // certificate is still reported as active, and one second less makes it about to expire.
        if (daysRemainingForExpiry < DfmEnvironmentDefaults.THRESHOLD_MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE) {
            return new EventSpec(cluster, MTLS_CERTIFICATE_ABOUT_TO_EXPIRE, PARAM_CLUSTER_NAME.createArgument(conversionService,
                    cluster.getFullName()), PARAM_EXPIRY_DATESTRING.createArgument(conversionService, strExpiryDate));
        }
        // The active value carries no arguments, unlike the other two outcomes.
        return new EventSpec(cluster, MTLS_CERTIFICATE_ACTIVE);
    }

}
