/*
 * Declares the analysis tuning options, each a boolean or integer with a default, an optional
 * constraint and a dynamic marker, and hands all of them to the option framework through
 * getOptions. It also observes global option-change events. For a known option name, it resolves
 * the Option through the injected OptionManager and writes the event's new value into the injected
 * MutableOptionValueStore. Both injected fields must be set before the observer runs, because
 * every branch uses them. Public constants can be read directly by other classes; private ones are
 * reachable only through getOptions or a lookup by name.
 */
package com.soltevo.ipc.analyses.option;

import static com.soltevo.dfm.common.option.Option.booleanOption;
import static com.soltevo.dfm.common.option.Option.intOption;
import static java.lang.Boolean.TRUE;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.option.OptionManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class AnalysisOptionProvider implements OptionProvider {

	/**
	 * Every boolean option here defaults to TRUE; nls only silences the IDE warning about string
	 * literals that are not externalized and has no effect at run time.
	 */
	@SuppressWarnings("nls")
	private static final Option<Boolean> LABS_ENABLED = booleanOption(OptionName.LABS_ENABLED, MsgKey.LABS_ENABLED).defaultValue (TRUE).dynamic();
	
	@SuppressWarnings("nls")
	private static final Option<Boolean> PERFORMANCE_REMEDIATIONS_ENABLED = booleanOption(OptionName.PERFORMANCE_REMEDIATIONS_ENABLED, MsgKey.PERFORMANCE_REMEDIATIONS_ENABLED).defaultValue (TRUE).dynamic();
	
	/**
	 * Like LABS_ENABLED and TRENDING_ANALYSIS_MIN_DAYS_REQUIRED_TO_TREND, this option has no
	 * branch in optionValueChanged, so a change event for it passes through every check without
	 * writing to the store.
	 */
	private static final Option<Boolean> TRENDING_ANALYSIS_ENABLED = booleanOption(
			OptionName.TRENDING_ANALYSIS_ENABLED, MsgKey.TRENDING_ANALYSIS_ENABLED).defaultValue (TRUE).dynamic();
	
	private static final Option<Boolean> FABRICPOOL_CLOUD_ANALYSIS_ENABLED = 
			booleanOption(OptionName.FABRICPOOL_CLOUD_ANALYSIS_ENABLED, MsgKey.FABRICPOOL_CLOUD_ANALYSIS_ENABLED).defaultValue (TRUE).dynamic();
	
	/**
	 * Integer option with default 31, checked by Constraints.minOne; it is private, so callers
	 * elsewhere must look it up by its OptionName rather than referencing the field.
	 */
	private static final Option<Integer> STORAGE_TIERING_DAYS_IOPS_BELOW_LOW_THRESHOLD = intOption(
			OptionName.STORAGE_TIERING_DAYS_IOPS_BELOW_LOW_THRESHOLD, MsgKey.FABRICPOOL_CLOUD_ANALYSIS_ENABLED).defaultValue(31).withConstraint(Constraints.<Integer> minOne()).dynamic();
	
	private static final Option<Integer> STORAGE_TIERING_LOW_IOPS_THRESHORLD = intOption(
			OptionName.STORAGE_TIERING_LOW_IOPS_THRESHORLD, MsgKey.FABRICPOOL_CLOUD_ANALYSIS_ENABLED).defaultValue(100).withConstraint(Constraints
					 .<Integer>minOne()).dynamic();

	/**
	 * The default of 10 is validated by the rangeTwoAndTen constraint; the constant is public so
	 * analysis code can read it directly.
	 */
	@SuppressWarnings("nls")
	public static final Option<Integer> TRENDING_ANALYSIS_MIN_DAYS_REQUIRED_TO_TREND = intOption(OptionName.TRENDING_ANALYSIS_MIN_DAYS_REQUIRED_TO_TREND, MsgKey.TRENDING_ANALYSIS_MIN_DAYS_REQUIRED_TO_TREND)
			.defaultValue(10).withConstraint(Constraints.<Integer>rangeTwoAndTen()).dynamic();

	/**
	 * Uses minZero rather than minOne, unlike the storage tiering day counts above, so its
	 * constraint admits a lower bound of zero.
	 */
	@SuppressWarnings("nls")
	public static final Option<Integer> TRENDING_ANALYSIS_VOLUME_PERFORMANCE_DATA_MAX_DAYS = intOption(OptionName.TRENDING_ANALYSIS_VOLUME_PERFORMANCE_DATA_MAX_DAYS, MsgKey.TRENDING_ANALYSIS_VOLUME_PERFORMANCE_DATA_MAX_DAYS)
			.defaultValue(30).withConstraint(Constraints.<Integer>minZero()).dynamic();

    private static final Option<Integer> STORAGE_TIERING_DAYS_IOPS_IS_ZERO = Option.intOption(OptionName.STORAGE_TIERING_DAYS_IOPS_IS_ZERO, MsgKey.FABRICPOOL_CLOUD_ANALYSIS_ENABLED).defaultValue (7).
    		withConstraint(Constraints.<Integer>minOne()).dynamic();

    /**
     * Public boolean, so provisioning code can read the flag without going through OptionManager;
     * its changes are mirrored by the observer below.
     */
    public static final Option<Boolean> PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED = booleanOption(
            OptionName.PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED, MsgKey.PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED).defaultValue (TRUE).dynamic();

    /**
     * The two ARW integers both use minOne, with defaults of 10 for the frequency threshold and 30
     * for the query window length.
     */
    private static final Option<Integer> ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD = intOption(
            OptionName.ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD, MsgKey.ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD).defaultValue(10).withConstraint(Constraints.<Integer>minOne()).dynamic();

    private static final Option<Integer> ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH = intOption(
            OptionName.ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH, MsgKey.ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH).defaultValue(30).withConstraint(Constraints.<Integer>minOne()).dynamic();

    private static final Option<Integer> ARW_DRYRUN_VOLUME_NUM_DAYS = intOption(
            OptionName.ARW_DRYRUN_VOLUME_NUM_DAYS, MsgKey.ARW_DRYRUN_VOLUME_NUM_DAYS).defaultValue(45).withConstraint(Constraints.<Integer>minZero()).dynamic();

    /**
     * The high-IOPS threshold defaults to 1000 under minOne, while the low snapshot count below
     * defaults to 10 under minZero.
     */
    @SuppressWarnings("nls")
	public static final Option<Integer> DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD = intOption(OptionName.DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD, MsgKey.DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD)
            .defaultValue(1000).withConstraint(Constraints.<Integer>minOne()).dynamic();

    @SuppressWarnings("nls")
	public static final Option<Integer> DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD = intOption(OptionName.DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD, MsgKey.DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD)
			.defaultValue(10).withConstraint(Constraints.<Integer>minZero()).dynamic();

	/**
	 * The six SNAP_RESERVE_UNDERUTIL options share this shape: a public integer with a default
	 * (90, 75, 100, 1, 50 and 6) and minZero, except the minimum reserve total percent, which uses
	 * minOne.
	 */
	@SuppressWarnings("nls")
	public static final Option<Integer> SNAP_RESERVE_UNDERUTIL_VOLUME_CREATION_MIN_DAYS = intOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_CREATION_MIN_DAYS, MsgKey.SNAP_RESERVE_UNDERUTIL_VOLUME_CREATION_MIN_DAYS)
			.defaultValue(90).withConstraint(Constraints.<Integer>minZero()).dynamic();

	@SuppressWarnings("nls")
	public static final Option<Integer> SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_USED_PERCENT = intOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_USED_PERCENT, MsgKey.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_USED_PERCENT)
			.defaultValue(75).withConstraint(Constraints.<Integer>minZero()).dynamic();

	@SuppressWarnings("nls")
	public static final Option<Integer> SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_TOTAL_GB = intOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_TOTAL_GB, MsgKey.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_TOTAL_GB)
			.defaultValue(100).withConstraint(Constraints.<Integer>minZero()).dynamic();

	@SuppressWarnings("nls")
	public static final Option<Integer> SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_RESERVE_TOTAL_PERCENT = intOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_RESERVE_TOTAL_PERCENT, MsgKey.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_RESERVE_TOTAL_PERCENT)
			.defaultValue(1).withConstraint(Constraints.<Integer>minOne()).dynamic();

	@SuppressWarnings("nls")
	public static final Option<Integer> SNAP_RESERVE_UNDERUTIL_VOLUME_MAX_RESERVE_USED_PERCENT = intOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MAX_RESERVE_USED_PERCENT, MsgKey.SNAP_RESERVE_UNDERUTIL_VOLUME_MAX_RESERVE_USED_PERCENT)
			.defaultValue(50).withConstraint(Constraints.<Integer>minZero()).dynamic();

	@SuppressWarnings("nls")
	public static final Option<Integer> SNAP_RESERVE_UNDERUTIL_VOLUME_PREDICTED_RESERVE_USED_DURATION = intOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_PREDICTED_RESERVE_USED_DURATION, MsgKey.SNAP_RESERVE_UNDERUTIL_VOLUME_PREDICTED_RESERVE_USED_DURATION)
			.defaultValue(6).withConstraint(Constraints.<Integer>minZero()).dynamic();

    /**
     * Resolves an Option from its name string; the observer relies on it instead of the static
     * fields, so the instance registered with the framework is the one updated.
     */
    @Inject
    private OptionManager optionManager;
    /**
     * Target of every write in optionValueChanged; it is mutable, so a set here changes the stored
     * value, not the static Option definitions.
     */
    @Inject
    private MutableOptionValueStore optionValueStore;

    /**
     * Returns the same twenty-one options declared above; a field left out of this set would never
     * be registered with the framework, even though it is declared.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        // Guava's ImmutableSet keeps insertion order and drops duplicates, so registration sees
        // the options in the order listed; a new set is built on every call.
        final ImmutableSet<Option<?>> result =
                ImmutableSet.<Option<?>>of(LABS_ENABLED, PERFORMANCE_REMEDIATIONS_ENABLED, TRENDING_ANALYSIS_ENABLED,
                		FABRICPOOL_CLOUD_ANALYSIS_ENABLED, STORAGE_TIERING_DAYS_IOPS_BELOW_LOW_THRESHOLD,
                		STORAGE_TIERING_LOW_IOPS_THRESHORLD, TRENDING_ANALYSIS_MIN_DAYS_REQUIRED_TO_TREND,
                		TRENDING_ANALYSIS_VOLUME_PERFORMANCE_DATA_MAX_DAYS, STORAGE_TIERING_DAYS_IOPS_IS_ZERO,
                        PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED,
                        ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD, ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH,
                        ARW_DRYRUN_VOLUME_NUM_DAYS,
                        DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD,
                        DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD,
						SNAP_RESERVE_UNDERUTIL_VOLUME_CREATION_MIN_DAYS,
						SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_USED_PERCENT,
						SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_TOTAL_GB,
						SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_RESERVE_TOTAL_PERCENT,
						SNAP_RESERVE_UNDERUTIL_VOLUME_MAX_RESERVE_USED_PERCENT,
						SNAP_RESERVE_UNDERUTIL_VOLUME_PREDICTED_RESERVE_USED_DURATION);
        // The result is immutable, so a caller cannot add or remove options from what the provider
        // reports.
        return result;
    }
    
	/**
	 * Every branch compares the event's name with an OptionName string and, on a match, casts the
	 * event's new value to that option's type before writing it to the store. The branches are
	 * separate ifs, not else-ifs, so each one is tested for every event. A name that matches none
	 * of them leaves the store untouched. If the payload's runtime type differs from the cast, a
	 * ClassCastException ends the handler before any later branch runs.
	 */
	public void optionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) {
		// Example: if a change event names the remediations flag with new value false, this branch
		// resolves the Boolean option and stores false.
		if (event.getOptionName().equals(OptionName.PERFORMANCE_REMEDIATIONS_ENABLED.getName())) {
			// The type argument of getOption is inferred from the assignment, so declaring the
			// variable with the wrong type compiles but fails only when the value is used.
			Option<Boolean> remediationsEnabled = optionManager.getOption(OptionName.PERFORMANCE_REMEDIATIONS_ENABLED.getName());
			// A null new value passes the Boolean cast unchanged, so what happens then is decided
			// by Option.set and the store.
			remediationsEnabled.set(optionValueStore, (Boolean)event.getNewValue());
		}
		
		// Each block writes the value back to the same option the event named. If the store raises
		// another global change event on set, this could re-enter this observer.
		if (event.getOptionName().equals(OptionName.FABRICPOOL_CLOUD_ANALYSIS_ENABLED.getName())) {
			Option<Boolean> fabricpoolCloudAnalysisEnabled = optionManager.getOption(OptionName.FABRICPOOL_CLOUD_ANALYSIS_ENABLED.getName());
			fabricpoolCloudAnalysisEnabled.set(optionValueStore, (Boolean)event.getNewValue());
		}
		
		// Integer branches follow the same steps; for example, an event naming this option with
		// value 20 resolves the Option<Integer> and writes 20 to optionValueStore.
		if (event.getOptionName().equals(OptionName.STORAGE_TIERING_DAYS_IOPS_BELOW_LOW_THRESHOLD.getName())) {
			Option<Integer> numDaysIopsBelowThreshold = optionManager.getOption(OptionName.STORAGE_TIERING_DAYS_IOPS_BELOW_LOW_THRESHOLD.getName());
			numDaysIopsBelowThreshold.set(optionValueStore, (Integer)event.getNewValue());
		}
		
		// The spelling of THRESHORLD must match the OptionName constant exactly, because the
		// comparison is a plain string equality.
		if (event.getOptionName().equals(OptionName.STORAGE_TIERING_LOW_IOPS_THRESHORLD.getName())) {
			Option<Integer> lowIopsThreshold = optionManager.getOption(OptionName.STORAGE_TIERING_LOW_IOPS_THRESHORLD.getName());
			lowIopsThreshold.set(optionValueStore, (Integer)event.getNewValue());
		}

        // Handles the STORAGE_TIERING_DAYS_IOPS_IS_ZERO option, whose declared default is 7.
        if (event.getOptionName().equals(OptionName.STORAGE_TIERING_DAYS_IOPS_IS_ZERO.getName())) {
            final Option<Integer> daysIopsIsZero = optionManager.getOption(OptionName.STORAGE_TIERING_DAYS_IOPS_IS_ZERO.getName());
            daysIopsIsZero.set(optionValueStore, (Integer)event.getNewValue());
        }

        // The only boolean branch besides the remediations and fabric pool ones; its cast is to
        // Boolean, matching the option's declared type.
        if (event.getOptionName().equals(OptionName.PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED.getName())) {
            final Option<Boolean> provisionFilterByIopsEnabled =
                    optionManager.getOption(OptionName.PROVISION_FILTER_RESOURCES_BY_IOPS_ENABLED.getName());
            provisionFilterByIopsEnabled.set(optionValueStore, (Boolean)event.getNewValue());
        }

        // The ARW frequency threshold and the query window below are handled independently; an
        // event changes only the one it names.
        if (event.getOptionName().equals(OptionName.ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD.getName())) {
            final Option<Integer> arwNoisyVolumeEventFreqThreshold =
                    optionManager.getOption(OptionName.ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD.getName());
            arwNoisyVolumeEventFreqThreshold.set(optionValueStore, (Integer) event.getNewValue());
        }

        if (event.getOptionName().equals(OptionName.ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH.getName())) {
            final Option<Integer> arwNoisyVolumeEventQueryWindowLength =
                    optionManager.getOption(OptionName.ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH.getName());
            arwNoisyVolumeEventQueryWindowLength.set(optionValueStore, (Integer) event.getNewValue());
        }

        // Mirrors the ARW dry-run day count, declared with default 45 and minZero.
        if (event.getOptionName().equals(OptionName.ARW_DRYRUN_VOLUME_NUM_DAYS.getName())) {
            final Option<Integer> arwDryrunVolumeNumDays = optionManager.getOption(OptionName.ARW_DRYRUN_VOLUME_NUM_DAYS.getName());
            arwDryrunVolumeNumDays.set(optionValueStore, (Integer) event.getNewValue());
        }

		// Trending max days is the only trending option mirrored here; the trending flag and
		// minimum days have no branch.
		if (event.getOptionName().equals(OptionName.TRENDING_ANALYSIS_VOLUME_PERFORMANCE_DATA_MAX_DAYS.getName())) {
			final Option<Integer> trendVolPerfDataMaxDays =
					optionManager.getOption(OptionName.TRENDING_ANALYSIS_VOLUME_PERFORMANCE_DATA_MAX_DAYS.getName());

			trendVolPerfDataMaxDays.set(optionValueStore, (Integer)event.getNewValue());
		}

        // Both data protection thresholds are written with the same name-match, lookup and set
        // steps.
        if (event.getOptionName().equals(OptionName.DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD.getName())) {
            final Option<Integer> dataProtectionHighIopsActivityThreshold = optionManager.getOption(OptionName.DATA_PROTECTION_HIGH_IOPS_ACTIVITY_THRESHOLD.getName());
            dataProtectionHighIopsActivityThreshold.set(optionValueStore, (Integer) event.getNewValue());
        }

        if (event.getOptionName().equals(OptionName.DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD.getName())) {
            final Option<Integer> dataProtectionLowSnapshotCountThreshold = optionManager.getOption(OptionName.DATA_PROTECTION_LOW_SNAPSHOT_COUNT_THRESHOLD.getName());
            dataProtectionLowSnapshotCountThreshold.set(optionValueStore, (Integer) event.getNewValue());
        }

		// From here to the end, each SNAP_RESERVE_UNDERUTIL option gets its own branch, in the
		// order used in getOptions.
		if (event.getOptionName().equals(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_CREATION_MIN_DAYS.getName())) {
			final Option<Integer> snapUnderutilVolCreateMinDays = optionManager.getOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_CREATION_MIN_DAYS.getName());
			snapUnderutilVolCreateMinDays.set(optionValueStore, (Integer) event.getNewValue());
		}

		if (event.getOptionName().equals(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_USED_PERCENT.getName())) {
			final Option<Integer> snapUnderutilMinSizeUsedPct = optionManager.getOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_USED_PERCENT.getName());
			snapUnderutilMinSizeUsedPct.set(optionValueStore, (Integer) event.getNewValue());
		}

		if (event.getOptionName().equals(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_TOTAL_GB.getName())) {
			final Option<Integer> snapUnderutilMinSizeTotalGB = optionManager.getOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_SIZE_TOTAL_GB.getName());
			snapUnderutilMinSizeTotalGB.set(optionValueStore, (Integer) event.getNewValue());
		}

		if (event.getOptionName().equals(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_RESERVE_TOTAL_PERCENT.getName())) {
			final Option<Integer> snapUnderutilMinReserveTotalPct = optionManager.getOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MIN_RESERVE_TOTAL_PERCENT.getName());
			snapUnderutilMinReserveTotalPct.set(optionValueStore, (Integer) event.getNewValue());
		}

		if (event.getOptionName().equals(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MAX_RESERVE_USED_PERCENT.getName())) {
			final Option<Integer> snapUnderutilMaxReserveUsedPct = optionManager.getOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_MAX_RESERVE_USED_PERCENT.getName());
			snapUnderutilMaxReserveUsedPct.set(optionValueStore, (Integer) event.getNewValue());
		}

		// Last branch; a name that was not matched by this point is ignored without error.
		if (event.getOptionName().equals(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_PREDICTED_RESERVE_USED_DURATION.getName())) {
			final Option<Integer> snapUnderutilPredictedReserveUsedDuration = optionManager.getOption(OptionName.SNAP_RESERVE_UNDERUTIL_VOLUME_PREDICTED_RESERVE_USED_DURATION.getName());
			snapUnderutilPredictedReserveUsedDuration.set(optionValueStore, (Integer) event.getNewValue());
		}

	}


}
