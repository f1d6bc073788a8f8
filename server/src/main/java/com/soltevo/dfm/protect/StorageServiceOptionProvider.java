package com.soltevo.dfm.protect;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.joda.time.Duration;
import org.joda.time.Period;

/**
 * Option Provider for options related to {@link com.soltevo.dfm.entity.protection
 * protection entities} and {@link com.soltevo.dfm.protect tasks}. This is also the
 * provider for the options of the provisioning layer.
 *
 */
@Named
@RequestScoped
public class StorageServiceOptionProvider implements OptionProvider
{
    /**
     * Default tiering profile for a volume on fabric pool aggregate.
     */
    private static final String DEFAULT_VOLUME_TIERINGPOLICY = "none";
    
    /**
     * Delay during which to wait for accessing a dataset after its volume
     * is added.
     */
    public static final Option<Duration> LOCK_DELAY = Option.durationOption(
            OptionName.PROTECTION_LOCK_DELAY, MsgKey.OPTION_PROTECTION_LOCK_DELAY)
        .hidden().dynamic()
        .defaultValue(Period.seconds(0).toStandardDuration());

    /**
     * Provisioning delay.
     */
    public static final Option<Duration> PROVISIONING_DELAY = Option.durationOption(
            OptionName.VOLUME_PROVISIONING_DELAY, MsgKey.OPTION_PROVISIONING_DELAY)
        .hidden().dynamic()
        .defaultValue(Period.seconds(0).toStandardDuration());

    /**
     * Hidden, dynamic delay used for unreserving aggregate space. It defaults to zero, so no delay
     * unless it is configured.
     */
    public static final Option<Duration> UNRESERVE_SPACE_DELAY = Option.durationOption(
            OptionName.UNRESERVE_AGGR_SPACE_DELAY, MsgKey.OPTION_UNRESERVE_SPACE_DELAY)
        .hidden().dynamic()
        .defaultValue(Period.seconds(0).toStandardDuration());
    
    /**
     * Minimum polling interval to check the update transfer progress.
     */
    public static final Option<Duration> SNAPMIRROR_TRANSFER_PROGRESS_MIN_POLLING_INTERVAL = Option.durationOption(
        OptionName.PROTECTION_SNAPMIRROR_TRANSFER_PROGRESS_MIN_POLLING_INTERVAL,
        MsgKey.OPTION_PROTECTION_SNAPMIRROR_TRANSFER_PROGRESS_MIN_POLLING_INTERVAL)
        .hidden().dynamic()
        .defaultValue(Period.minutes(5).toStandardDuration());
    
    /**
     * Maximum polling interval to check the update transfer progress.
     */
    public static final Option<Duration> SNAPMIRROR_TRANSFER_PROGRESS_MAX_POLLING_INTERVAL = Option.durationOption(
        OptionName.PROTECTION_SNAPMIRROR_TRANSFER_PROGRESS_MAX_POLLING_INTERVAL,
        MsgKey.OPTION_PROTECTION_SNAPMIRROR_TRANSFER_PROGRESS_MAX_POLLING_INTERVAL)
        .hidden().dynamic()
        .defaultValue(Period.minutes(15).toStandardDuration());
    
    /**
     * Maximum transfer completion latency percent value.
     */
    public static final Option<Integer> SNAPMIRROR_TRANSFER_COMPLETION_LATENCY_PERCENT = Option.intOption(
        OptionName.PROTECTION_SNAPMIRROR_TRANSFER_COMPLETION_LATENCY_PERCENT,
        MsgKey.OPTION_PROTECTION_SNAPMIRROR_TRANSFER_COMPLETION_LATENCY_PERCENT)
        .hidden().dynamic()
        .defaultValue(300)
        .withConstraint(Constraints.percentage());
    
    /**
     * Maximum retries permissible to recover from unknown SnapMirror transfer state
     * before an intervention is required.
     */
    public static final Option<Integer> SNAPMIRROR_TRANSFER_PROGRESS_UNKNOWN_STATE_MAX_RETRIES = Option.intOption(
        OptionName.PROTECTION_SNAPMIRROR_TRANSFER_PROGRESS_UNKNOWN_STATE_MAX_RETRIES,
        MsgKey.OPTION_PROTECTION_SNAPMIRROR_TRANSFER_PROGRESS_UNKNOWN_STATE_MAX_RETRIES)
        .hidden().dynamic()
        .defaultValue(10)
        .withConstraint(Constraints.minOne());
    
    /**
     * Whether the available space in Fabric Pool aggregate less than the requested volume size
     * is sufficient to provision the volume in.
     */
    public static final Option<Boolean> PROVISION_VOLUME_IN_FABRICPOOL_AGGR_WHEN_LESS_AVAILABLESPACE = Option.booleanOption(
        OptionName.PROVISION_VOLUME_IN_FABRICPOOL_AGGR_WHEN_LESS_AVAILABLESPACE,
            MsgKey.OPTION_PROVISION_VOLUME_IN_FABRICPOOL_AGGR_WHEN_LESS_AVAILABLESPACE)
        .hidden()
        .defaultValue(Boolean.FALSE);
    
    /**
     * Flexvol tiering policy to apply during the volume provisioning on a fabric pool aggregate.
     */
    public static final Option<String> PROVISION_VOLUME_WITH_TIERINGPOLICY = Option.stringOption(
        OptionName.PROVISION_VOLUME_WITH_TIERINGPOLICY,
            MsgKey.OPTION_PROVISION_VOLUME_WITH_TIERINGPOLICY)
        .hidden()
        .defaultValue(DEFAULT_VOLUME_TIERINGPOLICY);

    /**
     * {@inheritDoc}
     */
    @Override
    public Iterable<Option<?>> getOptions()
    {
        // Only options listed here are exposed by this provider.
        // SNAPMIRROR_TRANSFER_COMPLETION_LATENCY_PERCENT is declared above but is absent from this
        // set. Its default of 300 is also checked against a percentage constraint.
        return ImmutableSet.of(LOCK_DELAY, PROVISIONING_DELAY, UNRESERVE_SPACE_DELAY, 
                SNAPMIRROR_TRANSFER_PROGRESS_MIN_POLLING_INTERVAL, 
                SNAPMIRROR_TRANSFER_PROGRESS_MAX_POLLING_INTERVAL, 
                SNAPMIRROR_TRANSFER_PROGRESS_UNKNOWN_STATE_MAX_RETRIES,
                PROVISION_VOLUME_IN_FABRICPOOL_AGGR_WHEN_LESS_AVAILABLESPACE,
                PROVISION_VOLUME_WITH_TIERINGPOLICY);
    }
}
