/*
 * Converts statistic values between their stored and displayed units, formats them as localized
 * strings, and builds localized event detail and remediation text. The description builders walk
 * an event's participant-to-element map and keep participants whose start time matches the
 * occurrence start. For each one they look up stats by participant id, convert them with
 * getValueInClientUnit, round them with roundStat and add units with formatUnit. They then fill
 * message patterns from the "i18n/common/common" bundle with MessageFormat. Participants without
 * stats or a stat type are logged and skipped, and every member is static, with no mutable state
 * beyond the locale captured at class load.
 */
package com.soltevo.ipc.domain.event;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.StatUnit;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.narwhal.util.Unit;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.math.util.MathUtils;
import org.apache.log4j.Logger;

public class UIServerCommon
{
    /**
     * Read once at class load, so a later change to the JVM default locale does not change how
     * numbers are formatted here.
     */
    private static final Locale LOCALE = Locale.getDefault();
    private static final String BLANK = "";
    /**
     * Returned for positive values below one that are not shown with decimals.
     */
    private static final String LESS_THAN_ONE = "< 1";
    private static final String SPACE = " ";
    private static final String ZERO = "0";
    /**
     * Bundle keys for remediation descriptions and solutions, one pair per supported event type,
     * looked up by the two remediation methods at the end.
     */
    private static final String NODE_IMBALANCE_REM_DESCRIPTION = "NODE_IMBALANCE_REM_DESCRIPTION";
    private static final String CAPACITY_IMBALANCE_REM_DESCRIPTION = "CAPACITY_IMBALANCE_REM_DESCRIPTION";
    private static final String NODE_PCU_HIGH_REM_DESCRIPTION = "NODE_PCU_HIGH_REM_DESCRIPTION";
    private static final String DYNAMIC_THRESHOLD_CPU_DBLADE_REM_DESCRIPTION = "DYNAMIC_THRESHOLD_CPU_DBLADE_REM_DESCRIPTION";
    private static final String NODE_IMBALANCE_REM_SOLUTION = "NODE_IMBALANCE_REM_SOLUTION";
    private static final String CAPACITY_IMBALANCE_REM_SOLUTION = "CAPACITY_IMBALANCE_REM_SOLUTION";
    private static final String NODE_PCU_HIGH_REM_SOLUTION = "NODE_PCU_HIGH_REM_SOLUTION";
    private static final String DYNAMIC_THRESHOLD_CPU_DBLADE_REM_SOLUTION = "DYNAMIC_THRESHOLD_CPU_DBLADE_REM_SOLUTION";
    /**
     * Records participants that are skipped and event types that are not supported, instead of
     * throwing.
     */
    private static final Logger logger = Logger.getLogger(UIServerCommon.class);

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private UIServerCommon() {
        // utility class, not instantiated
    }

    /**
     * Get Value in the unit that is to be displayed in the UIServer
     *
     * @param value
     * @param elemType
     * @param statType
     * @return
     */
    public static Float getValueInClientUnit(float value, ElementType elemType, StatType statType) {
        // Converts from the DB unit to the UI unit. The float argument is boxed to a non-null
        // Float, so the null shortcut in getConvertedValue never applies on this path.
        return getConvertedValue(value, elemType, statType, true);
    }

    /**
     * Get the value in DBUnit. In case the stat value is received from uiserver, it has to be
     * converted to db unit if a difference in units exists
     *
     * @param value
     * @param elemType
     * @param statType
     * @return
     */
    public static Float getValueInDBUnit(float value, ElementType elemType, StatType statType) {
        // Converts in the reverse direction, from the UI unit back to the DB unit, with the same
        // LUN latency and kilobyte exceptions as the display direction.
        return getConvertedValue(value, elemType, statType, false);
    }

    /**
     * Round off the digits based on its value.
     *
     * @param statVal
     * @param stat
     * @param statUnit
     */
    public static String roundStat(float statVal, StatType stat, StatUnit statUnit) {
        // The category matters only for values between zero and one, where latency keeps three
        // decimals.
        StatCategory sc = stat.statCategory();

        NumberFormat nf = NumberFormat.getNumberInstance(LOCALE);
        // The cast assumes the locale's number instance is a DecimalFormat. A new instance is made
        // on each call, so the patterns applied below never carry over between calls.
        DecimalFormat df = (DecimalFormat) nf;

        // Zero is handled before the percent rule, so a zero percentage shows "0" rather than "<
        // 1".
        if (MathUtils.equals(statVal, 0d)) {
            return ZERO;
        }

        // Exception with statUnit is Percent
        if (statUnit == StatUnit.PERCENT) {
            // Less than one, just show < 1
            if (statVal < 1 && statVal > 0) {
                // For example, 0.4 percent becomes "< 1".
                return LESS_THAN_ONE;
            }
            // any other value, just round with zero digits
            df.applyPattern("#,##0");
            // Percent values of one or more get no decimals and get grouping. For example, 12.5
            // becomes "13" and 1234.6 becomes "1,235", with the separator taken from the locale.
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(statVal);
        }

        // Non-percent values fall into four bands: (0,1), [1,10), [10,100) and everything else.
        // Negative values match none of the first three bands and land in the last one.
        if (statVal < 1 && statVal > 0) {
            // Latency stats should show upto 3 digits unless it is zero. In all othe cases show <
            // 1
            if (sc == StatCategory.LATENCY) {
                // For example, a latency of 0.0456 becomes "0.046".
                df.applyPattern("0.000");
                df.setRoundingMode(RoundingMode.HALF_UP);
                return df.format(statVal);
            }
            // For example, a throughput of 0.3 becomes "< 1".
            return LESS_THAN_ONE;
        } else if (statVal >= 1 && statVal < 10) {
            // Two decimals in this band. For example, 3.14159 becomes "3.14".
            df.applyPattern("#0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(statVal);
        } else if (statVal >= 10 && statVal < 100) {
            // One decimal in this band. For example, 42.37 becomes "42.4", and 99.96 rounds up to
            // "100.0".
            df.applyPattern("#00.0");
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(statVal);
        } else {
            // No decimals, with grouping, for values of 100 and above. For example, 1234.5 becomes
            // "1,235" and 100.4 becomes "100".
            df.applyPattern("#,000");
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(statVal);
        }
    }

    /**
     * A percent unit name is attached directly to the number, while any other unit name is set
     * apart by a leading space.
     */
    public static String formatUnit(StatUnit statUnit) {
        if (statUnit == StatUnit.PERCENT) {
            return statUnit.getstatUnitName();
        }
        return (SPACE + statUnit.getstatUnitName());
    }

    /**
     * Returns the value unchanged when it is null, when the stat type lacks a DB or UI unit, or
     * when it is a LUN latency. Otherwise it converts with Unit.convert in the direction chosen by
     * the flag.
     */
    public static Float getConvertedValue(Float value, ElementType elemType, StatType statType, boolean isDBToClientConversion) {
        if (value == null) {
            return value;
        }

        // A conversion needs both units, so a stat type that defines only one is passed through as
        // is.
        if (statType.getDBUnit() == null || statType.getUIUnit() == null) {
            return value;
        }

        // Latency stats of a LUN are returned unconverted
        if (statType.statCategory() == StatCategory.LATENCY && elemType == ElementType.LUN) {
            return value;
        }

        // Node and cluster throughput is stored in kilobytes
        Unit dbUnit = statType.getDBUnit();
        // The override holds in both directions, so a value saved from the client for a node or
        // cluster is also converted back to kilobytes, not to the stat type's own DB unit.
        if ((elemType == ElementType.CLUSTER_NODE || elemType == ElementType.CLUSTER) &&
                statType == StatType.AVG_TOTAL_MBPS) {
            dbUnit = Unit.KILOBYTE;
        }

        // True converts from the stored unit to the UI unit, and false goes from the UI unit to
        // the stored unit.
        if (isDBToClientConversion) {
            return Unit.convert(value, dbUnit, statType.getUIUnit());
        } else {
            return Unit.convert(value, statType.getUIUnit(), dbUnit);
        }
    }

    /**
     * Static event details description
     *
     * @param event
     * @return
     */
    public static String getStaticEventDetailDescription(Event event) {
        // Builds one sentence per qualifying participant and joins them. The result is empty when
        // no participant qualifies.
        StringBuilder eventDescription = new StringBuilder();
        EventOccurrence eventOccurrence = event.getOccurrence();
        Map<Long, List<EventParticipantStats>> eventStatsMap = event.getParticipantStatsByParticipant();
        Map<EventParticipant, IElement> pList = event.getParticipants();

        for (Map.Entry<EventParticipant, IElement> e : pList.entrySet()) {
            EventParticipant participant = e.getKey();

            // Only participants that started with this occurrence are described; others in the map
            // are ignored.
            if (participant.getStartTime() != event.getOccurrence().getStartTime()) {
                continue;
            }

            List<EventParticipantStats> eventParticipantStatList = eventStatsMap.get(participant.getId());

            if (eventParticipantStatList == null || eventParticipantStatList.isEmpty()) {
                logger.error(MessageFormat.format("No stats found for participant: {0} . Cannot create event description",
                        participant.getId()));
                continue;
            }

            // Only the first stats entry of each participant is used, and a null first entry skips
            // that participant.
            EventParticipantStats eventParticipantStat = eventParticipantStatList.get(0);

            if (eventParticipantStat == null) {
                continue;
            }

            //Converted stat value and threshold to client unit
            Float threshold = eventParticipantStat.getUpperThreshold();
            Float statCurrVal = eventParticipantStat.getCurrentStatisticValue();
            StatType stat = eventParticipantStat.getStatType();
            StatUnit statUnit = null;
            String statName = BLANK;

            // A missing stat type skips the participant before any conversion, so
            // getConvertedValue never gets a null StatType from here.
            if (stat != null) {
                threshold = getValueInClientUnit(eventParticipantStat.getUpperThreshold(), participant.getParticipantType(), stat);
                statCurrVal = getValueInClientUnit(eventParticipantStat.getCurrentStatisticValue(), participant.getParticipantType(), stat);
                statUnit = stat.statUnit();
                statName = stat.getDisplayString();
            } else {
                logger.error(MessageFormat.format("Error in retrieving stat object for participant -{0}", eventParticipantStat.getId()));
                continue;
            }

            // Pattern arguments in order: {0} stat name, {1} rounded current value, {2} unit, {3}
            // element name, {4} notification level, {5} rounded threshold, {6} unit.
            String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "EVENT_DETAIL_DESCRIPTION");
            // Entries without a stat type are skipped above, so stat and statUnit are non-null
            // here; threshold and current value must also be non-null
            // since they are unboxed here.
            eventDescription.append(MessageFormat.format(rawDescription, statName, roundStat(statCurrVal.floatValue(), stat, statUnit),
                    formatUnit(statUnit), e.getValue().getName(), eventOccurrence.getNotificationLevel(),
                    roundStat(threshold.floatValue(), stat, statUnit), formatUnit(statUnit)));
            // Each sentence is followed by ". ", so a non-empty result ends with that separator.
            eventDescription.append(". ");
        }

        return eventDescription.toString();
    }

    /**
     * Conformance event details description
     *
     * @param event
     * @return
     */
    public static String getConformanceEventDetailDescription(EventType eType, Event event) {
        // The event type picks the message pattern. Unlike the static variant, sentences are
        // joined with no separator between them.
        StringBuilder eventDescription = new StringBuilder();
        EventOccurrence eventOccurrence = event.getOccurrence();
        Map<Long, List<EventParticipantStats>> eventStatsMap = event.getParticipantStatsByParticipant();
        Map<EventParticipant, IElement> pList = event.getParticipants();

        for (Map.Entry<EventParticipant, IElement> e : pList.entrySet()) {
            EventParticipant participant = e.getKey();

            if (participant.getStartTime() != event.getOccurrence().getStartTime()) {
                continue;
            }

            // For the single-node PCU type, only cluster node participants are considered.
            if (eType.equals(EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE) &&
                    !participant.getParticipantType().equals(ElementType.CLUSTER_NODE)) {
                continue;
            }

            List<EventParticipantStats> eventParticipantStatList = eventStatsMap.get(participant.getId());

            if (eventParticipantStatList == null || eventParticipantStatList.isEmpty()) {
                logger.error(MessageFormat.format("No stats found for participant: {0} . Cannot create event description",
                        participant.getId()));
                continue;
            }

            EventParticipantStats eventParticipantStat = eventParticipantStatList.get(0);

            if (eventParticipantStat == null) {
                continue;
            }

            //Converted stat value and threshold to client unit
            Float threshold = eventParticipantStat.getUpperThreshold();
            Float statCurrVal = eventParticipantStat.getCurrentStatisticValue();
            StatType stat = eventParticipantStat.getStatType();
            StatUnit statUnit = null;
            String statName = BLANK;

            if (stat != null) {
                threshold = getValueInClientUnit(eventParticipantStat.getUpperThreshold(), participant.getParticipantType(), stat);
                statCurrVal = getValueInClientUnit(eventParticipantStat.getCurrentStatisticValue(), participant.getParticipantType(), stat);
                statUnit = stat.statUnit();
                statName = stat.getDisplayString();
            } else {
                logger.error(MessageFormat.format("Error in retrieving stat object for participant -{0}", eventParticipantStat.getId()));
                continue;
            }

            // Latency and QoS use the same seven arguments as the generic static description, each
            // with its own bundle key.
            if (eType.equals(EventType.CONFORMANCE_LATENCY)) {
                String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "CONFORMANCE_LATENCY_DETAIL_DESCRIPTION");
                eventDescription.append(MessageFormat.format(rawDescription, statName, roundStat(statCurrVal.floatValue(), stat, statUnit),
                        formatUnit(statUnit), e.getValue().getName(), eventOccurrence.getNotificationLevel(),
                        roundStat(threshold.floatValue(), stat, statUnit), formatUnit(statUnit)));
            } else if (eType.equals(EventType.CONFORMANCE_QOS)) {
                String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "CONFORMANCE_QOS_DETAIL_DESCRIPTION");
                eventDescription.append(MessageFormat.format(rawDescription, statName, roundStat(statCurrVal.floatValue(), stat, statUnit), formatUnit(statUnit),
                        e.getValue().getName(), eventOccurrence.getNotificationLevel(),
                        roundStat(threshold.floatValue(), stat, statUnit), formatUnit(statUnit)));
            } else if (eType.equals(EventType.CONFORMANCE_NODE_IMBALANCE)) {
                // Only the primary-threshold participant is described for node imbalance, and this
                // pattern has no stat name argument, so the value is {0}.
                if (participant.isPrimaryThreshold()) {
                    String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "CONFORMANCE_NODE_IMBALANCE_DETAIL_DESCRIPTION");
                    eventDescription.append(MessageFormat.format(rawDescription, roundStat(statCurrVal.floatValue(), stat, statUnit),
                            formatUnit(statUnit), e.getValue().getName(), eventOccurrence.getNotificationLevel(), roundStat(threshold.floatValue(),
                                    stat, statUnit), formatUnit(statUnit)));
                }
            } else if (eType.equals(EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE)) {
                // This pattern takes only the value, unit, element name and level, with no
                // threshold.
                String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE_DESCRIPTION");
                eventDescription.append(MessageFormat.format(rawDescription, roundStat(statCurrVal.floatValue(), stat, statUnit),
                        formatUnit(statUnit), e.getValue().getName(), eventOccurrence.getNotificationLevel()));
                // only the first node participant is described
                break;
            } else {
                // An unhandled event type is logged once per qualifying participant and appends
                // nothing, so the result stays empty.
                logger.error(MessageFormat.format("No Conformance EventType of -{0}", eType.toString()));
            }

        }

        return eventDescription.toString();

    }

    /**
     * Needs no statistics, only the cluster element's name and the occurrence's notification
     * level.
     */
    public static String getCapacityImbalanceEventDetailDescription(Event event) {
        EventOccurrence eventOccurrence = event.getOccurrence();
        Map<EventParticipant, IElement> pList = event.getParticipants();

        if (pList == null || pList.isEmpty()) {
            logger.error(MessageFormat.format("No participant in capacity imbalance event - id {0}", eventOccurrence.getId()));
            return BLANK;
        }

        // Takes the first element of type CLUSTER. If several are present, which one is picked
        // depends on the map's iteration order.
        IElement cluster = pList.values().stream().
                filter(e -> e.getElementType() == ElementType.CLUSTER).
                findFirst().orElse(null);

        if (cluster == null) {
            logger.error(MessageFormat.format("No cluster participant in capacity imbalance event - id {0}", eventOccurrence.getId()));
            return BLANK;
        }

        String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "CAPACITY_IMBALANCE_DETAIL_DESCRIPTION");
        // Pattern arguments: {0} cluster name, {1} notification level.
        return MessageFormat.format(rawDescription, cluster.getName(), eventOccurrence.getNotificationLevel());
    }

    /**
     * Get static system event details description
     *
     * @param event
     * @param policyName
     * @param aggregateName
     * @param isLBorGreater
     * @return
     */
    public static String getSystemStaticEventDetailDescription(Event event, String policyName, String aggregateName, boolean isLBorGreater) {
        // Describes a system policy event. The policy name picks both the participant filter and
        // the message pattern, and some policies return as soon as the first participant
        // qualifies.
        StringBuilder eventDescription = new StringBuilder();
        EventOccurrence eventOccurrence = event.getOccurrence();
        Map<Long, List<EventParticipantStats>> eventStatsMap = event.getParticipantStatsByParticipant();
        Map<EventParticipant, IElement> pList = event.getParticipants();
        String haPairFirstName = null;

        // Names are compared case-insensitively against the friendly names of four QoS policies.
        // The block-size policy is one of the four, so isIOPSWithBlocksize implies isQos.
        boolean isQos = TCIPolicyType.QOS_MAX_IOPS_POLICY.getFriendlyName().equalsIgnoreCase(policyName)
                || TCIPolicyType.QOS_MAX_MBPS_POLICY.getFriendlyName().equalsIgnoreCase(policyName)
                || TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY.getFriendlyName().equalsIgnoreCase(policyName)
                || TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY.getFriendlyName().equalsIgnoreCase(policyName);
        boolean isIOPSWithBlocksize = TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY.getFriendlyName().equalsIgnoreCase(policyName);

        for (Map.Entry<EventParticipant, IElement> e : pList.entrySet()) {
            EventParticipant participant = e.getKey();

            // Since && binds tighter than ||, a participant is skipped when a QoS policy's
            // participant is not a QoS policy group, when its start time differs from the
            // occurrence's, or when a non-QoS policy's participant is not the primary threshold.
            if (isQos && participant.getParticipantType() != ElementType.QOS_POLICY_GROUP
                    || (participant.getStartTime() != event.getOccurrence().getStartTime()
                            || (!isQos && !participant.isPrimaryThreshold()))) {
                continue;
            }
            // For this policy the method returns at the first qualifying participant. It returns
            // an empty string when aggregateName is null.
            if (TCIPolicyType.TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY.getFriendlyName().equalsIgnoreCase(policyName)) {
                if (aggregateName != null) {
                    String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "NODE_LAYOUT_FACTOR_DESCRIPTION");
                    eventDescription.append(MessageFormat.format(rawDescription, eventOccurrence.getNotificationLevel(), e.getValue().getName(), aggregateName));
                    eventDescription.append(". ");
                }
                return eventDescription.toString();
            }
            // Appends a fixed, argument-free text once and returns at the first qualifying
            // participant.
            if (TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY.getFriendlyName().equalsIgnoreCase(policyName)) {
                String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "TCI_VOLUME_STORAGE_EFFICIENCY_EVENT_DETAIL_DESCRIPTION");
                eventDescription.append(rawDescription);
                return eventDescription.toString();
            }

            List<EventParticipantStats> eventParticipantStatList = eventStatsMap.get(participant.getId());

            // For the HA pair policy, the first qualifying participant only supplies the first
            // node's name. Each later one produces a sentence naming both nodes, so a single
            // qualifying participant yields an empty result.
            if (TCIPolicyType.TCI_NODE_UTILIZATION_HA_PAIR_POLICY.getFriendlyName().equalsIgnoreCase(policyName)
                    && (haPairFirstName == null)) {
                haPairFirstName = e.getValue().getName();
                continue;
            }

            if (eventParticipantStatList == null || eventParticipantStatList.isEmpty()) {
                logger.error(MessageFormat.format("No stats found for participant: {0} . Cannot create event description",
                        participant.getId()));
                continue;
            }

            // The loop ends with a break after the first non-null entry that has a stat type, so
            // at most one sentence is made per participant.
            for (EventParticipantStats eventParticipantStat : eventParticipantStatList) {
                if (eventParticipantStat == null) {
                    continue;
                }

                //Converted stat value and threshold to client unit
                Float threshold = eventParticipantStat.getUpperThreshold();
                Float statCurrVal = eventParticipantStat.getCurrentStatisticValue();
                StatType stat = eventParticipantStat.getStatType();
                StatUnit statUnit = null;
                String statName = BLANK;

                if (stat != null) {
                    // The conversion uses the stored stat type. The substitutions below change
                    // only the name, unit and rounding used for display.
                    threshold = getValueInClientUnit(eventParticipantStat.getUpperThreshold(), participant.getParticipantType(), stat);
                    statCurrVal = getValueInClientUnit(eventParticipantStat.getCurrentStatisticValue(), participant.getParticipantType(), stat);

                    // A per-TB IOPS policy is shown with the display name and unit of
                    // AVG_TOTAL_IOPS.
                    if (TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY.getFriendlyName().equalsIgnoreCase(policyName)) {
                        stat = StatType.AVG_TOTAL_IOPS;
                    }

                    if (TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY.getFriendlyName().equalsIgnoreCase(policyName)) {
                        // The block-size policy is shown with the display name and unit of
                        // AVG_TOTAL_MBPS.
                        stat = StatType.AVG_TOTAL_MBPS;
                    }

                    statUnit = stat.statUnit();
                    statName = stat.getDisplayString();
                } else {
                    logger.error(MessageFormat.format("Error in retrieving stat object for participant -{0}", eventParticipantStat.getId()));
                    continue;
                }

                // Both QoS patterns take stat name, value, unit, element name and level, with no
                // threshold; the block-size flag only picks which pattern is loaded.
                if (isQos || isIOPSWithBlocksize) {
                    String rawDescription = isIOPSWithBlocksize
                            ? LoadBundle.getBundleValue("i18n/common/common", "QOS_IOPS_WITH_BLOCKSIZE_EVENT_DETAIL_DESCRIPTION")
                            : LoadBundle.getBundleValue("i18n/common/common", "QOS_EVENT_DETAIL_DESCRIPTION");
                    eventDescription.append(MessageFormat.format(rawDescription, statName, roundStat(statCurrVal.floatValue(), stat, statUnit),
                            formatUnit(statUnit), e.getValue().getName(), eventOccurrence.getNotificationLevel()));
                } else if (TCIPolicyType.TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY.getFriendlyName().equalsIgnoreCase (policyName) ||
                        TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY.getFriendlyName().equalsIgnoreCase(policyName)) {
                    // The single-node utilization and headroom policies share one pattern: value,
                    // unit, element name and level.
                    String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "TCI_UTILIZATION_SINGLE_NODE_EVENT_DETAIL_DESCRIPTION");
                    eventDescription.append(MessageFormat.format(rawDescription, roundStat(statCurrVal.floatValue(), stat, statUnit),
                            formatUnit(statUnit), e.getValue().getName(), eventOccurrence.getNotificationLevel()));
                } else if (TCIPolicyType.TCI_NODE_UTILIZATION_HA_PAIR_POLICY.getFriendlyName().equalsIgnoreCase(policyName)) {
                    String rawDescription;

                    // isLBorGreater, given by the caller, selects the headroom wording for the HA
                    // pair.
                    if (isLBorGreater) {
                        rawDescription = LoadBundle.getBundleValue("i18n/common/common", "HEADROOM_HA_EVENT_DETAIL_DESCRIPTION");
                    } else {
                        rawDescription = LoadBundle.getBundleValue("i18n/common/common", "HA_EVENT_DETAIL_DESCRIPTION");
                    }

                    // Pattern arguments: {0} first node, {1} this node, {2} value, {3} unit, {4}
                    // level, {5} threshold, {6} unit.
                    eventDescription.append(MessageFormat.format(rawDescription, haPairFirstName, e.getValue().getName(),
                            roundStat(statCurrVal.floatValue(), stat, statUnit), formatUnit(statUnit),
                            eventOccurrence.getNotificationLevel(), roundStat(threshold.floatValue(), stat, statUnit), formatUnit(statUnit)));
                } else {
                    // Fallback for other policies, and the only branch in this method that adds
                    // the ". " separator.
                    String rawDescription = LoadBundle.getBundleValue("i18n/common/common", "EVENT_DETAIL_DESCRIPTION");
                    eventDescription.append(MessageFormat.format(rawDescription, statName, roundStat(statCurrVal.floatValue(), stat, statUnit),
                            formatUnit(statUnit), e.getValue().getName(), eventOccurrence.getNotificationLevel(),
                            roundStat(threshold.floatValue(), stat, statUnit), formatUnit(statUnit)));
                    eventDescription.append(". ");
                }
                /* given stat found - break the for loop */
                break;
            }
        }
        return eventDescription.toString();
    }

    /**
     * Maps the occurrence type to a remediation description key. Any other type is logged and
     * gives null, so callers must handle null.
     */
    public static String getRemediationDescription(Event event) {
        EventOccurrence occ = event.getOccurrence();

        switch (occ.getType()) {
        case CONFORMANCE_NODE_IMBALANCE:
            return LoadBundle.getBundleValue("i18n/common/common", NODE_IMBALANCE_REM_DESCRIPTION);
        case CAPACITY_IMBALANCE:
            return LoadBundle.getBundleValue("i18n/common/common", CAPACITY_IMBALANCE_REM_DESCRIPTION);
        case CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE:
            return LoadBundle.getBundleValue("i18n/common/common", NODE_PCU_HIGH_REM_DESCRIPTION);
        case DYNAMIC_THRESHOLD:
            return LoadBundle.getBundleValue("i18n/common/common", DYNAMIC_THRESHOLD_CPU_DBLADE_REM_DESCRIPTION);
        default:
            logger.error(MessageFormat.format("Unsupported event type {0}", occ.getType()));
        }

        return null;
    }

    /**
     * Covers the same four event types as getRemediationDescription but takes the type directly,
     * and returns null for any other type.
     */
    public static String getRemediationSolutionRaw(EventType eventType) {
        switch (eventType) {
        case CONFORMANCE_NODE_IMBALANCE:
            return LoadBundle.getBundleValue("i18n/common/common", NODE_IMBALANCE_REM_SOLUTION);
        case CAPACITY_IMBALANCE:
            return LoadBundle.getBundleValue("i18n/common/common", CAPACITY_IMBALANCE_REM_SOLUTION);
        case CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE:
            return LoadBundle.getBundleValue("i18n/common/common", NODE_PCU_HIGH_REM_SOLUTION);
        case DYNAMIC_THRESHOLD:
            return LoadBundle.getBundleValue("i18n/common/common", DYNAMIC_THRESHOLD_CPU_DBLADE_REM_SOLUTION);
        default:
            logger.error(MessageFormat.format("Unsupported event type {0}", eventType));
        }

        return null;

    }
}
