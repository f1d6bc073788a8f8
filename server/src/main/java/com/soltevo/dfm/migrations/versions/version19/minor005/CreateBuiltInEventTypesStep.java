/*
 * Declares three built-in event types. One is the storage VM anti-ransomware state with three
 * values, one is the volume anti-ransomware state with ten values covering monitoring modes and
 * analytics findings, and one is a single-value ransomware-activity event on volumes.
 * getEventTypes hands this static array to the inherited migration step, and the two entity type
 * overrides name the records for types and for values. Unlike the minor004 step, no value here
 * carries an event group, and each value's impact level is derived from its severity rather than
 * given explicitly.
 */
package com.soltevo.dfm.migrations.versions.version19.minor005;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * All three types share the same flags: ignoreDuplicates true, maxDuplicatesToSwallow
     * MAX_IGNORE_NOT_APPLICABLE, and multiCurrent, autoReset and allowBuiltInAlert false. Each
     * value gives a dotted internal name, a hyphenated unique name, a severity, its trap OID and a
     * display name, and the five-argument newEventTypeValue fills in the impact level. The
     * callhome type reuses its own name as the internal name of its single value.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
            newEventType ("anti.ransomware.svm.state",
                    ImmutableSet.of ("vserver"),
                    ImmutableSet.of ("Storage VM Anti-Ransomware Detection Status"),
                    Version19EventConstants.ImpactArea.SECURITY,
                    Version19EventConstants.Category.OTHERS, true,
                    MAX_IGNORE_NOT_APPLICABLE, false, false, false,
                    newEventTypeValue("anti.ransomware.svm.state.enabled", "anti-ransomware-svm-state-enabled",
                            Version19EventConstants.Severity.INFORMATION, OcumMib.Traps.antiRansomwareSvmStateEnabled,
                            "Storage VM anti-ransomware monitoring is Enabled (Active Mode)"),
                    newEventTypeValue("anti.ransomware.svm.state.disabled", "anti-ransomware-svm-state-disabled",
                            Version19EventConstants.Severity.WARNING, OcumMib.Traps.antiRansomwareSvmStateDisabled,
                            "Storage VM anti-ransomware monitoring is Disabled"),
                    newEventTypeValue("anti.ransomware.svm.state.dryrun", "anti-ransomware-svm-state-dryrun",
                            Version19EventConstants.Severity.INFORMATION, OcumMib.Traps.antiRansomwareSvmStateDryrun,
                            "Storage VM anti-ransomware monitoring is Enabled (Learning Mode)")),

            newEventType("anti.ransomware.volume.state",
                    ImmutableSet.of ("volume"),
                    ImmutableSet.of ("Volume Anti-Ransomware Detection Status"),
                    Version19EventConstants.ImpactArea.SECURITY,
                    Version19EventConstants.Category.OTHERS, true,
                    MAX_IGNORE_NOT_APPLICABLE, false, false, false,
                    newEventTypeValue("anti.ransomware.volume.state.enabled", "anti-ransomware-volume-state-enabled",
                            Version19EventConstants.Severity.INFORMATION, OcumMib.Traps.antiRansomwareVolumeStateEnabled,
                            "Volume anti-ransomware monitoring is Enabled (Active Mode)"),
                    newEventTypeValue("anti.ransomware.volume.state.dryrun", "anti-ransomware-volume-state-dryrun",
                            Version19EventConstants.Severity.INFORMATION, OcumMib.Traps.antiRansomwareVolumeStateDryrun,
                            "Volume anti-ransomware monitoring is Enabled (Learning Mode)"),
                    newEventTypeValue("anti.ransomware.volume.state.disabled", "anti-ransomware-volume-state-disabled",
                            Version19EventConstants.Severity.WARNING, OcumMib.Traps.antiRansomwareVolumeStateDisabled,
                            "Volume anti-ransomware monitoring is Disabled"),
                    newEventTypeValue("anti.ransomware.volume.state.dryrun.paused", "anti-ransomware-volume-state-dryrun-paused",
                            Version19EventConstants.Severity.WARNING, OcumMib.Traps.antiRansomwareVolumeStateDryrunPaused,
                            "Volume anti-ransomware monitoring is Paused (Learning Mode)"),
                    newEventTypeValue("anti.ransomware.volume.state.enable.paused", "anti-ransomware-volume-state-enable-paused",
                            Version19EventConstants.Severity.WARNING, OcumMib.Traps.antiRansomwareVolumeStateEnablePaused,
                            "Volume anti-ransomware monitoring is Paused (Active Mode)"),
                    newEventTypeValue("anti.ransomware.volume.state.disable.in.progress", "anti-ransomware-volume-state-disable-in-progress",
                            Version19EventConstants.Severity.WARNING, OcumMib.Traps.antiRansomwareVolumeStateDisableInProgress,
                            "Volume anti-ransomware monitoring is Disabling"),
                    newEventTypeValue("anti.ransomware.analytics.high.entropy", "anti-ransomware-analytics-high-entropy",
                            Version19EventConstants.Severity.WARNING, OcumMib.Traps.antiRansomwareAnalyticsHighEntropy,
                            "Anti-ransomware analytics high entropy occurs when high entropy logs generated for a volume cross the pre-defined threshold"),
                    newEventTypeValue("anti.ransomware.analytics.ext.report", "anti-ransomware-analytics-ext-report",
                            Version19EventConstants.Severity.INFORMATION, OcumMib.Traps.antiRansomwareAnalyticsExtReport,
                            "Anti-ransomware analytics finds one or more file extensions as suspicious, or when the file extension report present at report path is updated"),
                    newEventTypeValue("anti.ransomware.analytics.probability", "anti-ransomware-analytics-probability",
                            Version19EventConstants.Severity.WARNING, OcumMib.Traps.antiRansomwareAnalyticsProbability,
                            "Anti-ransomware analytics Probability has changed from low to high on a volume"),
                    newEventTypeValue("anti.ransomware.analytics.suspect", "anti-ransomware-analytics-suspect",
                            Version19EventConstants.Severity.WARNING, OcumMib.Traps.antiRansomwareAnalyticsSuspect,
                            "Anti-ransomware analytics suspects file data growth")),

            newEventType("callhome.arw.activity.seen",
                    ImmutableSet.of ("volume"),
                    ImmutableSet.of ("Ransomware activities detected"),
                    Version19EventConstants.ImpactArea.SECURITY,
                    Version19EventConstants.Category.OTHERS, true,
                    MAX_IGNORE_NOT_APPLICABLE, false, false, false,
                    newEventTypeValue("callhome.arw.activity.seen", "callhome-arw-activity-seen",
                            Version19EventConstants.Severity.CRITICAL, OcumMib.Traps.callHomeRansomwareActivitySeen,
                            "Ransomware activities detected"))
    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared array built at class load; callers get the same instance each time,
        // not a copy.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                          Set<String> sourceTypeDisplayNames,
                                          final Version19EventConstants.ImpactArea impactArea,
                                          final Version19EventConstants.Category category,
                                          boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                          EventTypeValue... values) {
        // Delegates with a null eventTypeCategory. Every entry in EVENT_TYPES goes through this
        // overload, so every type here reaches the constructor with that field null.
        return newEventType(name,
                sourceTypeNames, sourceTypeDisplayNames,
                impactArea, category, (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
                autoReset, allowBuiltInAlert, values);
    }

    /**
     * This overload is the only place in the class that calls the EventType constructor, so the
     * enum-to-string conversion happens in one spot.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                          Set<String> sourceTypeDisplayNames,
                                          final Version19EventConstants.ImpactArea impactArea,
                                          final Version19EventConstants.Category category,
                                          final String eventTypeCategory,
                                          boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                          EventTypeValue... values) {
        // Enum arguments become their constant names; for example, ImpactArea.SECURITY becomes
        // "SECURITY". A null enum maps to null rather than failing on name().
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                (impactArea == null) ? null : impactArea.name(), (category == null) ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
                allowBuiltInAlert, values);
    }

    /**
     * Takes an explicit impact level; in this step it is reached only through the five-argument
     * overload below.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                    Version19EventConstants.Severity severity,
                                                    Version19EventConstants.ImpactLevel impactLevel, OID trapOid,
                                                    String eventDisplayName) {
        // Severity and impact level are converted with ordinal(), so the stored numbers follow the
        // declaration order of those enums, and adding or moving a constant shifts them. A null
        // severity or impact level throws NullPointerException here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(),
                trapOid, eventDisplayName);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                    Version19EventConstants.Severity severity,
                                                    OID trapOid, String eventDisplayName) {
        // Derives the impact level from the severity. For example, every WARNING value here, such
        // as the disabled states and the high-entropy finding, is given WARNING.getImpactLevel().
        // A null severity fails on getImpactLevel before the constructor is reached.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid, eventDisplayName);
    }
}
