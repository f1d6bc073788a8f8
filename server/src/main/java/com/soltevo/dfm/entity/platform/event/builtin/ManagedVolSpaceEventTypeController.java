/*
 * Builds and maintains the "volume.space" events that report how full a managed volume is.
 * createEventSpec takes the volume-space thresholds and compares them with the volume's effective
 * used-space percentage to pick FULL, ALMOST_FULL or OK. It also records space, inode, autosize
 * and guarantee figures as event arguments. updateEventArguments later reloads the volume and
 * rewrites most of those arguments, and the email text, SNMP trap details, script environment
 * variables and condition suffix all read them back from the event. Space totals are kept in
 * kilobytes but aggregate availability in bytes, so readers must convert before comparing the two.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import static com.soltevo.dfm.common.number.ByteMultiple.KiB;
import static com.soltevo.dfm.common.number.NumberAbbreviationPrinters.abbreviateBytesPrinter;
import static com.soltevo.dfm.common.number.NumberAbbreviationPrinters.abbreviateNumberPrinter;
import static com.soltevo.dfm.common.util.NumberConversions.bytesToKilobytes;
import static com.soltevo.dfm.common.util.NumberConversions.kilobytesToBytes;
import static com.soltevo.dfm.common.util.Unboxer.unbox;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Request-scoped bean that also serves as the threshold-triggered factory, turning a volume plus
 * its threshold values into an event spec.
 */
@Named
@RequestScoped
public class ManagedVolSpaceEventTypeController extends EventTypeController
	implements ThresholdTriggeredEventSpecFactory<ManagedVolume,Integer> {
	/**
	 * Argument keys for this event type. The kilobyte values print with a KiB-based byte
	 * abbreviation and the inode counts with a number abbreviation; the percentages, flags and
	 * aggregate bytes have no printer.
	 */
	static final EventParameter<String> PARAM_MOUNTED_ON = EventParameter.create("dfMountedOn", String.class);
	static final EventParameter<Long> PARAM_KBYTES_TOTAL = EventParameter.create("dfKBytesTotal", Long.class, abbreviateBytesPrinter(KiB));
	static final EventParameter<Long> PARAM_KBYTES_USED = EventParameter.create("dfKBytesUsed", Long.class, abbreviateBytesPrinter(KiB));
	static final EventParameter<Double> PARAM_KBYTES_PERCENT_USED = EventParameter.create("dfKBytesPercent", Double.class);
	static final EventParameter<Long> PARAM_KBYTES_AUTO_MAX = EventParameter.create("dfKBytesAutoMaxSize", Long.class, abbreviateBytesPrinter(KiB));
	static final EventParameter<Long> PARAM_AGGR_BYTES_AVAIL = EventParameter.create("aggrDfBytesAvail", Long.class);
	static final EventParameter<Boolean> PARAM_IS_AUTOSIZE_ENABLED = EventParameter.create("isAutosizeEnabled", Boolean.class);
	static final EventParameter<Boolean> PARAM_IS_VOL_SPACE_GUARANTEE_VOLUME = EventParameter.create("isVolSpaceGuaranteeVolume", Boolean.class);
	static final EventParameter<Long> PARAM_AUTOINCREMENT_SIZE = EventParameter.create("autoIncrementSizeBytes", Long.class);
	static final EventParameter<Long> PARAM_INODES_TOTAL = EventParameter.create("dfInodesTotal", Long.class, abbreviateNumberPrinter());
	static final EventParameter<Long> PARAM_INODES_USED = EventParameter.create("dfInodesUsed", Long.class, abbreviateNumberPrinter());
	static final EventParameter<Double> PARAM_INODES_PERCENT_USED = EventParameter.create("dfInodesPercent", Double.class);
	/**
	 * The two threshold arguments record the integer percentages the volume's state was judged
	 * against.
	 */
	static final EventParameter<Integer> THRESHOLD_VOLUME_FULL = EventParameter.create("volFull", Integer.class);
	static final EventParameter<Integer> THRESHOLD_VOLUME_NEARLY_FULL = EventParameter.create("volNearlyFull", Integer.class);

	/**
	 * Environment variable names filled by getCustomEnvironmentVariables; each carries the string
	 * form of one space or inode argument.
	 */
	private static final String ENV_VARIABLE_DF_KB_TOTAL = "DFM_DF_KB_TOTAL";
	private static final String ENV_VARIABLE_DF_KB_USED = "DFM_DF_KB_USED";
	private static final String ENV_VARIABLE_DF_KB_PERCENT = "DFM_DF_KB_PERCENT";
	private static final String ENV_VARIABLE_DF_INODE_TOTAL = "DFM_DF_INODE_TOTAL";
	private static final String ENV_VARIABLE_DF_INODE_USED = "DFM_DF_INODE_USED";
	private static final String ENV_VARIABLE_DF_INODE_PERCENT = "DFM_DF_INODE_PERCENT";

	/**
	 * The three state values of the "volume.space" event type; createEventSpec picks exactly one
	 * of them per volume.
	 */
	public static class Value extends EventTypeValueSpec {
		public static final Value FULL = new Value("full");
		public static final Value ALMOST_FULL = new Value("nearlyFull");
		public static final Value OK = new Value("ok");

		private Value(String name) {
			super("volume.space", name);
		}
	}

	@Inject
	private ConversionService conversionService;
	@Inject
	private Provider<DomainObjectEntityManager> domainObjectEntityManager;

	@Override
	public EventSpec createEventSpec(ManagedVolume volume, Map<OptionName,Integer> thresholds, ClusterPayload clusterPayload) {
		// Volumes whose derived style is INFINIVOL get no space event, and the null return means
		// no spec is produced for them.
		if (volume.getDerivedStyleEnum() == DerivedStyle.INFINIVOL) {
			return null;
		}

		Integer volFullThreshold = thresholds.get(OptionName.THRESHOLD_VOLUME_SPACE_FULL);
		Integer volNearlyFullThreshold = thresholds.get(OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL);
		// A missing autosize maximum counts as 0 and a missing autosize flag as false, so a volume
		// without autosize data later gets an empty condition suffix.
		long autoSizeMax = unbox(volume.getAutosizeMax(), 0L);
		boolean isAutoSizeEnabled = unbox(volume.isAutosizeEnabled(), false);

		// True only when the space guarantee is exactly VOLUME; a null guarantee leaves it false.
		boolean isSpaceGuaranteeVolume = false;
		if (volume.getSpaceGuaranteeEnum()  !=null && volume.getSpaceGuaranteeEnum().equals(VolumeSpaceGuarantee.VOLUME)) {
			isSpaceGuaranteeVolume = true;
		}

		// The state is judged on the effective used percentage. A missing value is treated as 0,
		// which yields OK unless a threshold is 0 or below.
		double currentBytesUsedPercent = unbox(volume.getEffectiveUsedPercentage(), 0d);
		double currentInodesUsedPercent = unbox(volume.getDfInodesUsedPercent(), 0d);
		Value eventTypeValue;
		// Checks run from the stricter limit down and both comparisons are inclusive. With full
		// 90, nearly full 80 and 85.0 percent used, 90 <= 85 fails and 80 <= 85 holds, so the
		// value is ALMOST_FULL; exactly 90.0 would give FULL.
		if (volFullThreshold <= currentBytesUsedPercent) {
			eventTypeValue = Value.FULL;
		} else if (volNearlyFullThreshold <= currentBytesUsedPercent) {
			eventTypeValue = Value.ALMOST_FULL;
		} else {
			eventTypeValue = Value.OK;
		}

		// SnapMirror destinations get the PROTECTION impact area and other volumes none. Effective
		// byte totals are converted to kilobytes for the KBYTES arguments, while the aggregate
		// argument is built from a function applied to the volume and stays in bytes.
		return new EventSpec(volume,
				volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
				eventTypeValue,
				THRESHOLD_VOLUME_NEARLY_FULL.createArgument(conversionService, volNearlyFullThreshold),
				THRESHOLD_VOLUME_FULL.createArgument(conversionService, volFullThreshold),
				PARAM_MOUNTED_ON.createArgument(conversionService, volume.getName()),
				PARAM_KBYTES_TOTAL.createArgument(conversionService, bytesToKilobytes(volume.getEffectiveDfBytesTotal())),
				PARAM_KBYTES_USED.createArgument(conversionService, bytesToKilobytes(volume.getEffectiveDfBytesUsed())),
				PARAM_KBYTES_PERCENT_USED.createArgument(conversionService, currentBytesUsedPercent),
				PARAM_INODES_TOTAL.createArgument(conversionService, volume.getDfInodesTotal()),
				PARAM_INODES_USED.createArgument(conversionService, volume.getDfInodesUsed()),
				PARAM_INODES_PERCENT_USED.createArgument(conversionService, currentInodesUsedPercent),
				PARAM_KBYTES_AUTO_MAX.createArgument(conversionService, bytesToKilobytes(autoSizeMax)),
				PARAM_AGGR_BYTES_AVAIL.createArgument(conversionService, v -> unbox(v.getAggregateDfBytesAvailable(), 0L), volume),
				PARAM_IS_AUTOSIZE_ENABLED.createArgument(conversionService, isAutoSizeEnabled),
				PARAM_IS_VOL_SPACE_GUARANTEE_VOLUME.createArgument(conversionService, isSpaceGuaranteeVolume));
	}

	@Override
	public String getCustomLongEmailTextFragment(Event event) {
		// Fills the localized volume-space fragment with the event's formatted argument values as
		// positional arguments, so the placeholders follow the order returned by
		// getFormattedArgumentValues.
		return MsgKey.VOLUME_SPACE_EMAIL_FRAGMENT.localize(getFormattedArgumentValues(event).toArray());
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Map<String,String> getCustomEnvironmentVariables(Event event) {
		// Exposes the three space and three inode arguments to scripts. They are turned into
		// strings by the conversion service rather than by the parameters' abbreviation printers.
		return ImmutableMap.<String,String> builder()
				.put(ENV_VARIABLE_DF_KB_TOTAL, conversionService.convert(event.getArgumentValue(PARAM_KBYTES_TOTAL), String.class))
				.put(ENV_VARIABLE_DF_KB_USED, conversionService.convert(event.getArgumentValue(PARAM_KBYTES_USED), String.class))
				.put(ENV_VARIABLE_DF_KB_PERCENT, conversionService.convert(event.getArgumentValue(PARAM_KBYTES_PERCENT_USED), String.class))
				.put(ENV_VARIABLE_DF_INODE_TOTAL, conversionService.convert(event.getArgumentValue(PARAM_INODES_TOTAL), String.class))
				.put(ENV_VARIABLE_DF_INODE_USED, conversionService.convert(event.getArgumentValue(PARAM_INODES_USED), String.class))
				.put(ENV_VARIABLE_DF_INODE_PERCENT, conversionService.convert(event.getArgumentValue(PARAM_INODES_PERCENT_USED), String.class))
				.build();
	}

	@Override
	public String getSnmpTrapDetails(Event event) {
		// SNMP traps carry the same text as the email fragment.
		return getCustomLongEmailTextFragment(event);
	}

	@Override
	public void updateEventArguments(Event event) {
		// Reloads the source volume so the arguments reflect its current values. The mount name
		// and both thresholds are not rewritten here and keep the values set when the event was
		// created.
		ManagedVolume volume = (ManagedVolume) domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());

		long autoSizeMax = unbox(volume.getAutosizeMax(), 0L);
		// As in createEventSpec, a missing aggregate value counts as 0.
		long aggrBytesAvail = unbox(volume.getAggregateDfBytesAvailable(), 0L);
		boolean isAutoSizeEnabled = unbox(volume.isAutosizeEnabled(), false);

		boolean isSpaceGuaranteeVolume = false;
		if (volume.getSpaceGuaranteeEnum()  !=null && volume.getSpaceGuaranteeEnum().equals(VolumeSpaceGuarantee.VOLUME)) {
			isSpaceGuaranteeVolume = true;
		}
		// These read the plain df values, not the effective values used when the event was
		// created, so refreshed figures can differ from the original ones. A missing value counts
		// as 0, as in createEventSpec.
		double currentBytesUsedPercent = unbox(volume.getDfBytesUsedPercent(), 0d);
		double currentInodesUsedPercent = unbox(volume.getDfInodesUsedPercent(), 0d);

		event.setArgumentValue(PARAM_KBYTES_TOTAL, bytesToKilobytes(volume.getDfBytesTotal()));
		event.setArgumentValue(PARAM_KBYTES_USED, bytesToKilobytes(volume.getDfBytesUsed()));
		event.setArgumentValue(PARAM_KBYTES_PERCENT_USED, currentBytesUsedPercent);
		event.setArgumentValue(PARAM_INODES_TOTAL, volume.getDfInodesTotal());
		event.setArgumentValue(PARAM_INODES_USED, volume.getDfInodesUsed());
		event.setArgumentValue(PARAM_INODES_PERCENT_USED, currentInodesUsedPercent);
		event.setArgumentValue(PARAM_KBYTES_AUTO_MAX, bytesToKilobytes(autoSizeMax));
		event.setArgumentValue(PARAM_AGGR_BYTES_AVAIL, aggrBytesAvail);
		event.setArgumentValue(PARAM_IS_AUTOSIZE_ENABLED, isAutoSizeEnabled);
		event.setArgumentValue(PARAM_IS_VOL_SPACE_GUARANTEE_VOLUME, isSpaceGuaranteeVolume);
	}

	@Override
	public Set<String> getHandledEventTypes() {
		// Only the "volume.space" event type is routed to this controller.
		return Collections.singleton("volume.space");
	}

	@Override
	public Collection<EventParameter<? extends Object>> getParameters() {
		// Declares the full set of arguments this event type accepts, including the two thresholds
		// and the autogrow fields.
		return ImmutableSet.of(
				PARAM_MOUNTED_ON,
				PARAM_KBYTES_TOTAL,
				PARAM_KBYTES_USED,
				PARAM_KBYTES_PERCENT_USED,
				PARAM_AUTOINCREMENT_SIZE,
				PARAM_INODES_TOTAL,
				PARAM_INODES_USED,
				PARAM_INODES_PERCENT_USED,
				THRESHOLD_VOLUME_FULL,
				THRESHOLD_VOLUME_NEARLY_FULL,
				PARAM_KBYTES_AUTO_MAX,
				PARAM_AGGR_BYTES_AVAIL,
				PARAM_IS_AUTOSIZE_ENABLED,
				PARAM_IS_VOL_SPACE_GUARANTEE_VOLUME);
	}

	@Override
	public OptionConstraint<Integer> getOptionConstraint() {
		// Threshold options for this event type are validated with the percentage constraint.
		return Constraints.percentage();
	}

	@Override
	public String getConditionSuffix(Event event) {
		// The suffix selects a condition variant of the event. It is empty when autosize is off,
		// the more-space variant when autosize is on without a volume guarantee, and otherwise
		// decided by comparing aggregate space with the autogrow maximum.
		if (event.<Boolean>getArgumentValue(PARAM_IS_AUTOSIZE_ENABLED)) {
			if (event.<Boolean>getArgumentValue(PARAM_IS_VOL_SPACE_GUARANTEE_VOLUME)) {
				// Add .lessAggrAvailSpace event suffix
				//aggregate available space < autogrow max size
				long aggrBytesAvail = event.<Long>getArgumentValue(PARAM_AGGR_BYTES_AVAIL);
				// The aggregate value is stored in bytes; the autogrow maximum is stored in
				// kilobytes and converted to bytes.
				long maxAutogrowSize = kilobytesToBytes(event.<Long>getArgumentValue(PARAM_KBYTES_AUTO_MAX));
				// Only a strictly smaller aggregate value picks lessAggrAvailSpace; equal values
				// give moreAggrAvailSpace.
				return aggrBytesAvail < maxAutogrowSize ? ".autogrow.lessAggrAvailSpace" : ".autogrow.moreAggrAvailSpace";
			}

			return ".autogrow.moreAggrAvailSpace";
		}

		return "";
	}
}
