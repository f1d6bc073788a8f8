/*
 * Decides, after each cluster collection, whether the cluster's licensed external capacity tier
 * usage is above a configurable percentage, and records an event in the full or ok state.
 * onCompletion loads the cluster and hands it to checkAndGenerateEventSpec. That method reads the
 * threshold option on each call and skips clusters whose licensed total is missing or zero.
 * Otherwise it asks the object store space manager for the used space and picks a state.
 * createEventSpec packs used bytes, used percent and total bytes as arguments, and getParameters
 * and getOptions expose those same parameters and the threshold.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ObjectstoreSpaceDetailEntityManager;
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
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

/**
 * Event generator for FabricPool capacity limit exceeded events. Event is generated when licensed
 * capacity tier usage exceeds the configured threshold percentage (90% by default) of its capacity.
 */
@Named
@RequestScoped
public class ExternalCapacityTierSpaceEventTypeController extends EventTypeController
        implements CollectionCompletionListener, OptionProvider {

    /**
     * Percent above which the state turns full when the option has no stored value; the comparison
     * is strict, so usage of exactly 90 stays ok.
     */
    public static final int CLUSTER_FABRICPOOL_LICENSE_CAPACITY_THRESHOLD_DEFAULT_VALUE = 90;
    /**
     * Serves both as the unboxing fallback and as the "no license" sentinel, so a cluster
     * reporting a total of exactly 0 bytes is treated the same as one reporting none.
     */
    public static final long CLUSTER_FABRICPOOL_LICENSE_CAPACITY_DEFAULT_VALUE = 0;

    /**
     * Read from the option value store on every check rather than cached in a field, so a stored
     * change applies at the next collection.
     */
    public static final Option<Integer> CLUSTER_FABRICPOOL_LICENSE_CAPACITY_THRESHOLD =
            Option.intOption(
                            OptionName.THRESHOLD_CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED,
                            MsgKey.OPTION_THRESHOLD_CLUSTER_FABRIC_POOL_LICENSE_CAPACITY_LIMIT)
                    .defaultValue(CLUSTER_FABRICPOOL_LICENSE_CAPACITY_THRESHOLD_DEFAULT_VALUE)
                    .dynamic();

    @Inject private OptionValueStore optionValueStore;

    @Inject private DomainObjectEntityManager domainObjectEntityManager;
    @Inject private ConversionService conversionService;
    @Inject private ObjectstoreSpaceDetailEntityManager objectStoreSpaceDetailEntityManager;
    @Inject private EventEntityManager eventEntityManager;

    /**
     * Used and total space are byte counts shown through an abbreviating printer; the percent
     * parameter has no printer and is passed as the raw double.
     */
    protected static final EventParameter<Long> PARAM_LICENSED_CAPACITY_TIER_USED_SPACE =
            EventParameter.create(
                    "usedSpace", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));
    protected static final EventParameter<Double> PARAM_LICENSED_CAPACITY_TIER_USED_SPACE_PERCENT =
            EventParameter.create("usedSpacePercent", Double.class);
    protected static final EventParameter<Long> PARAM_LICENSED_CAPACITY_TIER_TOTAL_SPACE =
            EventParameter.create(
                    "totalSpace", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));

    /**
     * Must list exactly the three parameters that createEventSpec fills in.
     */
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
                PARAM_LICENSED_CAPACITY_TIER_USED_SPACE,
                PARAM_LICENSED_CAPACITY_TIER_USED_SPACE_PERCENT,
                PARAM_LICENSED_CAPACITY_TIER_TOTAL_SPACE);
    }

    /**
     * Both states carry the event type name returned by getHandledEventTypes; the two literals
     * must stay identical because they name the same event type.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value SPACE_FULL = new Value("full");
        public static final Value SPACE_OK = new Value("ok");

        private Value(String name) {
            super("cluster.fabricpool.license.capacity.limits.exceeded", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.fabricpool.license.capacity.limits.exceeded");
    }

    /**
     * Turns each raw value into an event argument through the conversion service without
     * rescaling, so callers must pass bytes for the two space values and a percent for the middle
     * one.
     */
    public EventSpec createEventSpec(
            Cluster cluster,
            Value eventTypeValue,
            Long licensedCapacityTierUsedSpace,
            Double licensedCapacityTierUsedSpacePercent,
            Long licensedCapacityTierTotalSpace) {

        return new EventSpec(
                cluster,
                eventTypeValue,
                PARAM_LICENSED_CAPACITY_TIER_USED_SPACE.createArgument(
                        conversionService, licensedCapacityTierUsedSpace),
                PARAM_LICENSED_CAPACITY_TIER_USED_SPACE_PERCENT.createArgument(
                        conversionService, licensedCapacityTierUsedSpacePercent),
                PARAM_LICENSED_CAPACITY_TIER_TOTAL_SPACE.createArgument(
                        conversionService, licensedCapacityTierTotalSpace));
    }

    /**
     * The payload, change type and update time are not consulted, so a spec is computed on every
     * completion whatever changed in the cluster.
     */
    @Override
    public void onCompletion(
            ClusterPayload clusterPayload,
            long dataSourceId,
            NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType,
            DateTime updateTime) {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        EventSpec externalCapacityTierSpaceEventSpec = checkAndGenerateEventSpec(cluster);
        // A null spec means the cluster has no licensed capacity tier, and nothing is saved.
        if (externalCapacityTierSpaceEventSpec != null) {
            eventEntityManager.createAndSaveEvent(externalCapacityTierSpaceEventSpec);
        }
    }

    /**
     * @param cluster for which external capacity tier space details has been collected
     * @return full state of licensed external capacity tier space if threshold is exceeded, else
     *     the ok state; null if the cluster has no licensed external capacity tier space
     */
    protected EventSpec checkAndGenerateEventSpec(Cluster cluster) {
        // Fetched per call so the currently stored threshold applies, falling back to 90 when none
        // is stored.
        int licensedCapacityTierThresholdPercent =
                CLUSTER_FABRICPOOL_LICENSE_CAPACITY_THRESHOLD.get(optionValueStore);
        long licensedCapacityTierTotalSpace =
                Unboxer.unbox(
                        cluster.getExternalCapacityTierTotalLicensedSpace(),
                        CLUSTER_FABRICPOOL_LICENSE_CAPACITY_DEFAULT_VALUE);

        // Returning here, before the used-space lookup, means unlicensed clusters trigger no extra
        // query and get no event in either state.
        if (licensedCapacityTierTotalSpace == CLUSTER_FABRICPOOL_LICENSE_CAPACITY_DEFAULT_VALUE) {
            return null;
        }
        long licensedCapacityTierUsedSpace =
                objectStoreSpaceDetailEntityManager.getUsedExternalCapacityLicencedSpaceByCluster(
                        cluster);
        // Falls back to 0 percent when no percent value is produced, which always leaves the state
        // ok.
        double licensedCapacityTierUsedSpacePercent =
                Unboxer.unbox(
                        NumberUtils.calculatePercent(
                                licensedCapacityTierUsedSpace, licensedCapacityTierTotalSpace),
                        0.00D);
        Value eventTypeValue = Value.SPACE_OK;
        // Strict comparison: with the default threshold of 90, a usage of 95 percent selects full,
        // while exactly 90 stays ok.
        if (licensedCapacityTierUsedSpacePercent > licensedCapacityTierThresholdPercent) {
            eventTypeValue = Value.SPACE_FULL;
        }

        return createEventSpec(
                cluster,
                eventTypeValue,
                licensedCapacityTierUsedSpace,
                licensedCapacityTierUsedSpacePercent,
                licensedCapacityTierTotalSpace);
    }

    @Override
    public int getOrder() {
        return 100;
    }

    /**
     * Supported range reported to the base class: from HN_9_2_0, with MAX_RELEASE as the first
     * unsupported release.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.HN_9_2_0;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

    /**
     * Exposes the single threshold option that checkAndGenerateEventSpec reads.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(CLUSTER_FABRICPOOL_LICENSE_CAPACITY_THRESHOLD);
    }
}
