/*
 * When a cluster's data collection completes, onCompletion loads the cluster and reads its NTP
 * server count. It then reads three options from OptionValueStore: the security dashboard flag,
 * the NTP flag and the minimum server count. addEventSpec uses these to decide whether to queue a
 * "low" value, an "ok" value or nothing for the cluster.security.ntp.server.count event type. Any
 * queued specs are saved in one call through EventEntityManager. A count below the minimum
 * produces "low" only when both flags are on, while a count at or above the minimum produces "ok"
 * whatever the flags say.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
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
 * Used to generate an event for NTP server count.
 */
@Named
@RequestScoped
public class NTPServerCountEventTypeController extends EventTypeController
    implements CollectionCompletionListener {
    @Inject private DomainObjectEntityManager domainObjectEntityManager;
    /**
     * Same string names the Long parameter NTP_SERVER_COUNT, so the cluster attribute and the
     * event argument share one key.
     */
    public static final String CLUSTER_NTP_ATTRIBUTE = "ntpServerCount";

    @Inject
    public EventEntityManager eventEntityManager;
    
	@Inject
	private OptionValueStore optionValueStore;
    /**
     * Value of the event
     */
    public static class NtpCountValue extends EventTypeValueSpec {
        /**
         * The name strings "low" and "ok" are joined with the event type name by
         * EventTypeValueSpec; that type name must match the one returned by getHandledEventTypes.
         */
        public static final NtpCountValue CLUSTER_NTP_NON_COMPLAINT = new NtpCountValue("low");
        public static final NtpCountValue CLUSTER_NTP_COMPLAINT = new NtpCountValue("ok");

        private NtpCountValue(String name) {
            super("cluster.security.ntp.server.count", name);
        }
    }

    /**
     * Typed Long and keyed by CLUSTER_NTP_ATTRIBUTE; advertised through getParameters.
     */
    protected static final EventParameter<Long> NTP_SERVER_COUNT =
            EventParameter.create(CLUSTER_NTP_ATTRIBUTE, Long.class);

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(NTP_SERVER_COUNT);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.security.ntp.server.count");
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload,
                             long clientId,
                             NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType,
                             DateTime lastUpdateTime) {
        // Specs are gathered first so that at most one save call is made per completion.
        List<EventSpec> eventSpecs = Lists.newArrayList();
        Cluster cluster =
                domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        if (cluster != null) {
            Long ntpCount = cluster.getNtpServerCount();
            if (ntpCount != null) {
            	// A missing option falls back to "true". Boolean.parseBoolean gives true only for
            	// "true" in any letter case, so any other stored text turns the dashboard off.
            	Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
            	        .get("security.dashboard.enabled")).orElse("true"));
            	
            	// The NTP flag only matters when the dashboard flag is on. && short-circuits, so
            	// the second option lookup is skipped when the dashboard is off.
            	Boolean isNtpOptionEnabled = isSecurityDashboardEnabled
            	        && Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap()
            	        .get("network.time.protocol.enabled")).orElse("true"));
            	
            	// Defaults to 3 when unset. A stored value that is not an integer makes
            	// Integer.parseInt throw NumberFormatException, which ends onCompletion before
            	// anything is saved.
            	Integer minNtpServerValue = Integer.parseInt(Optional.ofNullable(optionValueStore.toMap()
            	        .get("min.ntp.servers.value")).orElse(Integer.toString(3)));
            	            
                // ntpCount is unboxed to long here; the null case was excluded just above.
                addEventSpec(ntpCount, cluster, eventSpecs, isSecurityDashboardEnabled, isNtpOptionEnabled, minNtpServerValue);
            }
        }
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * Example with minimum 3: a count of 2 with both flags on adds "low"; a count of 2 with the
     * NTP flag off adds nothing; a count of 3 or more adds "ok". A null cluster or list adds
     * nothing, and the boxed flags and minimum are unboxed, so passing null for any of them throws
     * NullPointerException.
     */
    public void addEventSpec(long ntpCount, Cluster cluster, List<EventSpec> eventSpecs,
    		 Boolean isSecurityDashboardEnabled, Boolean isNtpOptionEnabled, Integer minNtpServerValue) {
        if (cluster != null && eventSpecs != null) {            
            if (ntpCount < minNtpServerValue &&
            		isSecurityDashboardEnabled && isNtpOptionEnabled) {
                NtpCountValue ntpCountValue = NtpCountValue.CLUSTER_NTP_NON_COMPLAINT;
                eventSpecs.add(new EventSpec(cluster, ntpCountValue));
            } else if (ntpCount >= minNtpServerValue) {
                NtpCountValue ntpCountValue = NtpCountValue.CLUSTER_NTP_COMPLAINT;
                eventSpecs.add(new EventSpec(cluster, ntpCountValue));
            }
        }
    }

    @Override
    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    /**
     * Together with getMinUnsupported this spans the whole range from MIN_RELEASE to MAX_RELEASE.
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
