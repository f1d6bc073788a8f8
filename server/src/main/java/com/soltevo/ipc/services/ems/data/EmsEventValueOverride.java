/*
 * Holds a fixed lookup table that turns the name of an incoming EMS message into an EmsEventMapper
 * carrying that message name, an event type value name and a description text. The message names
 * and descriptions are public string constants. The descriptions are either English literals or
 * MsgKey texts resolved through localize(). A static initializer fills a HashMap with one mapper
 * per message name and then wraps it read-only, and getEmsEventMapper is the only way to read it.
 * Several message names share one event type value name, so distinct EMS messages can collapse
 * into the same event type.
 */
package com.soltevo.ipc.services.ems.data;

import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.ems.event.EmsEventMapper;

import java.util.Collections;
import java.util.Map;

/**
 * Holds only static members: the constants and the table are ready as soon as the class is
 * initialized, so callers use them and getEmsEventMapper directly without creating an object.
 */
public class EmsEventValueOverride {

    /**
     * Private and never called inside the class, so no instance of this class can exist.
     */
    private EmsEventValueOverride() {
    }

    /**
     * EMS message names for FlexGroup constituent space states, each also used as a key of the
     * override table. Being plain literals, they are compile-time constants. The two description
     * strings that follow are English literals, not MsgKey texts, so they do not pass through
     * localize().
     */
    public static final String EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_NEARLY_FULL = "fg.space.member.nearlyFull";
    public static final String EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_FULL = "fg.space.member.full";
    public static final String EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_ALL_OK = "fg.space.member.allOK";
    public static final String FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES = "This FlexGroup has constituents with space issues.";
    public static final String FLEXGROUP_CONSTITUENTS_SPACE_ALL_OK = "This FlexGroup constituents space status is all OK";


    /**
     * The inode group follows the same pattern as the space group: nearly full and full share one
     * issue description, while allOK has its own.
     */
    public static final String EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_NEARLY_FULL = "fg.inodes.member.nearlyFull";
    public static final String EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_FULL = "fg.inodes.member.full";
    public static final String EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_ALL_OK = "fg.inodes.member.allOK";
    public static final String FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES = "This FlexGroup has constituents with inodes issues.";
    public static final String FLEXGROUP_CONSTITUENTS_INODES_ALL_OK = "This FlexGroup constituents inodes status is all OK";

    /**
     * SyncMirror status message names; their descriptions further down come from
     * MsgKey.EVENTCATEGORY_* keys rather than from *_DESCRIPTION keys.
     */
    public static final String EMS_MESSAGE_SYNCMIRROR_VALUE_OUT_OF_SYNC = "sms.status.out.of.sync";
    public static final String EMS_MESSAGE_SYNCMIRROR_VALUE_CG_OUT_OF_SYNC = "sms.status.out.of.sync.cg";
    public static final String EMS_MESSAGE_SYNCMIRROR_VALUE_IN_SYNC = "sms.status.in.sync";
    public static final String EMS_MESSAGE_SYNCMIRROR_RESYNC_ATTEMPT_FAILED = "sms.resync.attempt.failed";
    public static final String EMS_MESSAGE_PASSWORD_CHANGED = "passwd.changed";

    /**
     * Anti-ransomware message names; the first two report a state at SVM or volume level, and the
     * rest report analytics findings and a callhome notice.
     */
    public static final String EMS_MESSAGE_ANTI_RANSOMWARE_SVM_STATE = "arw.vserver.state";
    public static final String EMS_MESSAGE_ANTI_RANSOMWARE_VOLUME_STATE = "arw.volume.state";
    public static final String EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY = "arw.analytics.high.entropy";
    public static final String EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT = "arw.analytics.ext.report";
    public static final String EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_PROBABILITY = "arw.analytics.probability";
    public static final String EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_SUSPECT = "arw.analytics.suspects";
    public static final String EMS_MESSAGE_CALLHOME_RANSOMWARE_ACTIVITY_SEEN = "callhome.arw.activity.seen";

    public static final String EMS_MESSAGE_HM_ALERT_RAISED = "hm.alert.raised";
    public static final String EMS_MESSAGE_HM_ALERT_CLEARED = "hm.alert.cleared";

    /**
     * Mediator message names, each mapped one to one onto its own event type value and
     * description.
     */
    public static final String EMS_MESSAGE_SNAPMIRROR_MEDIATOR_ADDED = "sm.mediator.added";
    public static final String EMS_MESSAGE_SNAPMIRROR_MEDIATOR_REMOVED = "sm.mediator.removed";
    public static final String EMS_MESSAGE_SNAPMIRROR_MEDIATOR_IN_QUORUM = "sm.mediator.in.quorum";
    public static final String EMS_MESSAGE_SNAPMIRROR_MEDIATOR_UNREACHABLE = "sm.mediator.unreachable";
    public static final String EMS_MESSAGE_SNAPMIRROR_MEDIATOR_MISCONFIGURED = "sm.mediator.misconfigured";

    /**
     * Volume logical space message names; unlike the FlexGroup group, each of the three states
     * gets its own type value and description.
     */
    public static final String EMS_MESSAGE_VOLUME_LOGICAL_SPACE_NEARLY_FULL = "monitor.vol.nearFull.inc.sav";
    public static final String EMS_MESSAGE_VOLUME_LOGICAL_SPACE_FULL = "monitor.vol.full.inc.sav";
    public static final String EMS_MESSAGE_VOLUME_LOGICAL_SPACE_ALL_OK = "monitor.vol.one.ok.inc.sav";
    /**
     * Resolved once, at class initialization: a static final field is evaluated a single time, so
     * it keeps whatever localize() returned at that moment and never updates. If any localize()
     * call here throws, class initialization fails with ExceptionInInitializerError, and later
     * uses of the class fail with NoClassDefFoundError.
     */
    public static final String VOLUME_LOGICAL_SPACE_NEARLY_FULL = MsgKey.EVENT_LOGICAL_SPACE_NEARLY_FULL_DESCRIPTION.localize();
    public static final String VOLUME_LOGICAL_SPACE_FULL = MsgKey.EVENT_LOGICAL_SPACE_FULL_DESCRIPTION.localize();
    public static final String VOLUME_LOGICAL_SPACE_ALL_OK = MsgKey.EVENT_LOGICAL_SPACE_OK_DESCRIPTION.localize();

    public static final String EMS_MESSAGE_AGGR_FABRICPOOL_MIRROR_RESYNC_COMPLETED = "wafl.ca.resync.complete";
    public static final String AGGR_FABRICPOOL_MIRROR_RESYNC_COMPLETED = MsgKey.EVENT_AGGR_FABRICPOOL_MIRROR_RESYNC_COMPLETED_DESCRIPTION.localize();


    /**
     * The message names for these three descriptions are written inline as literals in the table
     * rather than declared as constants.
     */
    public static final String SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH = MsgKey.EVENT_SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH_DESCRIPTION.localize();
    public static final String FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH = MsgKey.EVENT_FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH_DESCRIPTION.localize();
    public static final String FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH = MsgKey.EVENT_FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH_DESCRIPTION.localize();

    public static final String CLUSTER_PASSWD_CHANGED_DESC = MsgKey.EVENT_CLUSTER_PASSWD_CHANGED_DESCRIPTION.localize();

    public static final String ANTI_RANSOMWARE_SVM_STATE_ENABLED_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_SVM_STATE_ENABLED_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_SVM_STATE_DISABLED_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_SVM_STATE_DISABLED_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_SVM_STATE_DRYRUN_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_SVM_STATE_DRYRUN_DESCRIPTION.localize();

    public static final String ANTI_RANSOMWARE_VOLUME_STATE_ENABLED_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_VOLUME_STATE_ENABLED_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_VOLUME_STATE_DISABLED_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_VOLUME_STATE_DISABLED_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_VOLUME_STATE_DISABLE_IN_PROGRESS_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_VOLUME_STATE_DISABLE_IN_PROGRESS_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_VOLUME_STATE_DRYRUN_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_VOLUME_STATE_DRYRUN_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_VOLUME_STATE_DRYRUN_PAUSED_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_VOLUME_STATE_DRYRUN_PAUSED_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_VOLUME_STATE_ENABLE_PAUSED_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_VOLUME_STATE_ENABLE_PAUSED_DESCRIPTION.localize();

    public static final String ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_ANALYTICS_PROBABILITY_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_ANALYTICS_PROBABILITY_DESCRIPTION.localize();
    public static final String ANTI_RANSOMWARE_ANALYTICS_SUSPECT_DESC = MsgKey.EVENT_ANTI_RANSOMWARE_ANALYTICS_SUSPECT_DESCRIPTION.localize();
    public static final String CALLHOME_RANSOMWARE_ACTIVITY_SEEN_DESC = MsgKey.EVENT_CALL_HOME_RANSOMWARE_ACTIVITY_SEEN_DESCRIPTION.localize();

    /**
     * These descriptions must stay declared above the static block: a static initializer may not
     * read a non-constant static field by simple name before its declaration, and the javac
     * compiler rejects such a forward reference.
     */
    public static final String SYNC_SNAPMIRROR_RELATIONSHIP_OUT_OF_SYNC = MsgKey.EVENTCATEGORY_SNAPMIRROR_OUT_OF_SYNC.localize();
    public static final String SYNC_SNAPMIRROR_RELATIONSHIP_CG_OUT_OF_SYNC = MsgKey.EVENTCATEGORY_SNAPMIRROR_CG_OUT_OF_SYNC.localize();
    public static final String SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC = MsgKey.EVENTCATEGORY_SNAPMIRROR_IN_SYNC.localize();
    public static final String SYNC_SNAPMIRROR_RELATIONSHIP_AUTO_SYNC_RETRY_FAILED = MsgKey.EVENTCATEGORY_SNAPMIRROR_AUTO_SYNC_RETRY_FAILED.localize();

    public static final String SNAPMIRROR_MEDIATOR_ADDED_DESC = MsgKey.EVENT_SNAPMIRROR_MEDIATOR_ADDED_DESCRIPTION.localize();
    public static final String SNAPMIRROR_MEDIATOR_IN_QUORUM_DESC = MsgKey.EVENT_SNAPMIRROR_MEDIATOR_IN_QUORUM_DESCRIPTION.localize();
    public static final String SNAPMIRROR_MEDIATOR_REMOVED_DESC = MsgKey.EVENT_SNAPMIRROR_MEDIATOR_REMOVED_DESCRIPTION.localize();
    public static final String SNAPMIRROR_MEDIATOR_UNREACHABLE_DESC = MsgKey.EVENT_SNAPMIRROR_MEDIATOR_UNREACHABLE_DESCRIPTION.localize();
    public static final String SNAPMIRROR_MEDIATOR_MISCONFIGURED_DESC = MsgKey.EVENT_SNAPMIRROR_MEDIATOR_MISCONFIGURED_DESCRIPTION.localize();

    public static final String HM_ALERT_RAISED_DESC = MsgKey.EVENT_HM_ALERT_RAISED_DESCRIPTION.localize();
    public static final String HM_ALERT_CLEARED_DESC = MsgKey.EVENT_HM_ALERT_CLEARED_DESCRIPTION.localize();

    public static final String MCC_IP_PORT_STATUS_OFFLINE_DESC = MsgKey.EVENT_MCC_IP_PORT_OFFLINE_DESCRIPTION.localize();
    public static final String MCC_IP_PORT_STATUS_ONLINE_DESC = MsgKey.EVENT_MCC_IP_PORT_ONLINE_DESCRIPTION.localize();

    /**
     * Filled once by the static block and only read afterwards. Java completes class
     * initialization before any thread can use the class, so concurrent lookups see the finished
     * table without extra locking.
     */
    private static final Map<String, EmsEventMapper> EMS_EVENT_OVERRIDE_MAP;

    static {
        // Built in a mutable HashMap first and wrapped at the end. Keys match by exact,
        // case-sensitive string equality, and a second put with the same key would silently
        // replace the earlier entry, so each message name must appear once. The 32 entries below
        // all have distinct keys.
        Map<String, EmsEventMapper> emsEventMap = Maps.newHashMap();

        // Nearly-full and full space messages resolve to the same type value name and description.
        // For example, "fg.space.member.full" and "fg.space.member.nearlyFull" yield mappers that
        // differ only in emsName, so a caller cannot tell the two states apart from type or
        // description.
        emsEventMap.put(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_NEARLY_FULL,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_NEARLY_FULL)
                        .withEventTypeValueName("flexgroup.constituents.have.space.issues")
                        .withEventDesc(FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES));

        emsEventMap.put(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_FULL,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_FULL)
                        .withEventTypeValueName("flexgroup.constituents.have.space.issues")
                        .withEventDesc(FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES));

        // The allOK message gets its own type value name, separate from the issue type that the
        // two entries above share.
        emsEventMap.put(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_ALL_OK,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_SPACE_ALL_OK)
                        .withEventTypeValueName("flexgroup.constituents.space.status.all.ok")
                        .withEventDesc(FLEXGROUP_CONSTITUENTS_SPACE_ALL_OK));

        // Same collapse as for space: both inode problem messages share
        // "flexgroup.constituents.have.inodes.issues" and one description.
        emsEventMap.put(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_NEARLY_FULL,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_NEARLY_FULL)
                        .withEventTypeValueName("flexgroup.constituents.have.inodes.issues")
                        .withEventDesc(FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES));

        emsEventMap.put(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_FULL,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_FULL)
                        .withEventTypeValueName("flexgroup.constituents.have.inodes.issues")
                        .withEventDesc(FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES));

        emsEventMap.put(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_ALL_OK,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_FLEXGROUP_CONSTITUENT_INODES_ALL_OK)
                        .withEventTypeValueName("flexgroup.constituents.inodes.status.all.ok")
                        .withEventDesc(FLEXGROUP_CONSTITUENTS_INODES_ALL_OK));

        // The plain and consistency-group out-of-sync messages share one type value name but keep
        // different descriptions. The description is therefore the only field besides emsName that
        // tells them apart.
        emsEventMap.put(EMS_MESSAGE_SYNCMIRROR_VALUE_OUT_OF_SYNC,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SYNCMIRROR_VALUE_OUT_OF_SYNC)
                        .withEventTypeValueName("sync.snapmirror.relationship.out.of.sync")
                        .withEventDesc(SYNC_SNAPMIRROR_RELATIONSHIP_OUT_OF_SYNC));

        emsEventMap.put(EMS_MESSAGE_SYNCMIRROR_VALUE_CG_OUT_OF_SYNC,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SYNCMIRROR_VALUE_CG_OUT_OF_SYNC)
                        .withEventTypeValueName("sync.snapmirror.relationship.out.of.sync")
                        .withEventDesc(SYNC_SNAPMIRROR_RELATIONSHIP_CG_OUT_OF_SYNC));

        emsEventMap.put(EMS_MESSAGE_SYNCMIRROR_VALUE_IN_SYNC,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SYNCMIRROR_VALUE_IN_SYNC)
                        .withEventTypeValueName("sync.snapmirror.relationship.in.sync")
                        .withEventDesc(SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC));

        // The resync-failure message maps to an auto-sync retry type. The type value string is
        // stored exactly as written, letter case included.
        emsEventMap.put(EMS_MESSAGE_SYNCMIRROR_RESYNC_ATTEMPT_FAILED,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SYNCMIRROR_RESYNC_ATTEMPT_FAILED)
                        .withEventTypeValueName("sync.snapMirror.relationship.auto.sync.retry.failed")
                        .withEventDesc(SYNC_SNAPMIRROR_RELATIONSHIP_AUTO_SYNC_RETRY_FAILED));

        // Each logical-space state maps to its own type; the OK message maps to a "normal" type
        // value name rather than an "ok" one.
        emsEventMap.put(EMS_MESSAGE_VOLUME_LOGICAL_SPACE_NEARLY_FULL,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_VOLUME_LOGICAL_SPACE_NEARLY_FULL)
                        .withEventTypeValueName("volume.logical.space.nearly.full")
                        .withEventDesc(VOLUME_LOGICAL_SPACE_NEARLY_FULL));

        emsEventMap.put(EMS_MESSAGE_VOLUME_LOGICAL_SPACE_FULL,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_VOLUME_LOGICAL_SPACE_FULL)
                        .withEventTypeValueName("volume.logical.space.full")
                        .withEventDesc(VOLUME_LOGICAL_SPACE_FULL));

        emsEventMap.put(EMS_MESSAGE_VOLUME_LOGICAL_SPACE_ALL_OK,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_VOLUME_LOGICAL_SPACE_ALL_OK)
                        .withEventTypeValueName("volume.logical.space.normal")
                        .withEventDesc(VOLUME_LOGICAL_SPACE_ALL_OK));

        // Here the type value name is the EMS message name itself, so emsName and the event type
        // value are the same string for this entry.
        emsEventMap.put(EMS_MESSAGE_AGGR_FABRICPOOL_MIRROR_RESYNC_COMPLETED,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_AGGR_FABRICPOOL_MIRROR_RESYNC_COMPLETED)
                        .withEventTypeValueName(EMS_MESSAGE_AGGR_FABRICPOOL_MIRROR_RESYNC_COMPLETED)
                        .withEventDesc(AGGR_FABRICPOOL_MIRROR_RESYNC_COMPLETED));

        // Callers must pass the exact literal key. For example, "scsitarget.fct.port.thresh"
        // yields the warning-threshold type, "scsitarget.fct.port.full" yields the error-threshold
        // type, and any other spelling yields null.
        emsEventMap.put("scsiblade.illegal.xfer.len",
                new EmsEventMapper()
                        .withEmsName("scsiblade.illegal.xfer.len")
                        .withEventTypeValueName("san.access.scsi.command.maximum.transfer.length.breach")
                        .withEventDesc(SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH));

        emsEventMap.put("scsitarget.fct.port.full",
                new EmsEventMapper()
                        .withEmsName("scsitarget.fct.port.full")
                        .withEventTypeValueName("fcp.port.command.error.threshold.breach")
                        .withEventDesc(FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH));

        emsEventMap.put("scsitarget.fct.port.thresh",
                new EmsEventMapper()
                        .withEmsName("scsitarget.fct.port.thresh")
                        .withEventTypeValueName("fcp.port.command.warning.threshold.breach")
                        .withEventDesc(FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH));

        // From here on the type value names are hyphenated rather than dotted. Both styles are
        // stored verbatim, so whatever compares them sees exactly these strings.
        emsEventMap.put(EMS_MESSAGE_PASSWORD_CHANGED,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_PASSWORD_CHANGED)
                        .withEventTypeValueName("cluster-passwd-changed")
                        .withEventDesc(CLUSTER_PASSWD_CHANGED_DESC));


        // The table is keyed by message name alone. Each of these two state messages is therefore
        // tied to one fixed type and description, the enabled ones, and nothing in this class
        // chooses among the other state descriptions declared above.
        emsEventMap.put(EMS_MESSAGE_ANTI_RANSOMWARE_SVM_STATE,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_ANTI_RANSOMWARE_SVM_STATE)
                        .withEventTypeValueName("anti-ransomware-svm-state-enabled")
                        .withEventDesc(ANTI_RANSOMWARE_SVM_STATE_ENABLED_DESC));

        emsEventMap.put(EMS_MESSAGE_ANTI_RANSOMWARE_VOLUME_STATE,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_ANTI_RANSOMWARE_VOLUME_STATE)
                        .withEventTypeValueName("anti-ransomware-volume-state-enabled")
                        .withEventDesc(ANTI_RANSOMWARE_VOLUME_STATE_ENABLED_DESC));

        // Each analytics message maps one to one onto its own hyphenated type value and its own
        // localized description.
        emsEventMap.put(EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY)
                        .withEventTypeValueName("anti-ransomware-analytics-high-entropy")
                        .withEventDesc(ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY_DESC));


        emsEventMap.put(EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT)
                        .withEventTypeValueName("anti-ransomware-analytics-ext-report")
                        .withEventDesc(ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT_DESC));

        emsEventMap.put(EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_PROBABILITY,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_PROBABILITY)
                        .withEventTypeValueName("anti-ransomware-analytics-probability")
                        .withEventDesc(ANTI_RANSOMWARE_ANALYTICS_PROBABILITY_DESC));

        emsEventMap.put(EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_SUSPECT,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_ANTI_RANSOMWARE_ANALYTICS_SUSPECT)
                        .withEventTypeValueName("anti-ransomware-analytics-suspect")
                        .withEventDesc(ANTI_RANSOMWARE_ANALYTICS_SUSPECT_DESC));

        // The callhome notice keeps the "arw" abbreviation in its type value name, unlike the
        // analytics entries above, which spell out "anti-ransomware".
        emsEventMap.put(EMS_MESSAGE_CALLHOME_RANSOMWARE_ACTIVITY_SEEN,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_CALLHOME_RANSOMWARE_ACTIVITY_SEEN)
                        .withEventTypeValueName("callhome-arw-activity-seen")
                        .withEventDesc(CALLHOME_RANSOMWARE_ACTIVITY_SEEN_DESC));

        // Raised and cleared alerts map to separate types, so one alert condition yields two
        // distinct event types over its life.
        emsEventMap.put(EMS_MESSAGE_HM_ALERT_RAISED,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_HM_ALERT_RAISED)
                        .withEventTypeValueName("hm-alert-raised")
                        .withEventDesc(HM_ALERT_RAISED_DESC));

        emsEventMap.put(EMS_MESSAGE_HM_ALERT_CLEARED,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_HM_ALERT_CLEARED)
                        .withEventTypeValueName("hm-alert-cleared")
                        .withEventDesc(HM_ALERT_CLEARED_DESC));

        // Insertion order carries no meaning: the HashMap keeps no order, and lookups go by key
        // only.
        emsEventMap.put(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_ADDED,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_ADDED)
                        .withEventTypeValueName("snapmirror-mediator-added")
                        .withEventDesc(SNAPMIRROR_MEDIATOR_ADDED_DESC));

        emsEventMap.put(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_REMOVED,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_REMOVED)
                        .withEventTypeValueName("snapmirror-mediator-removed")
                        .withEventDesc(SNAPMIRROR_MEDIATOR_REMOVED_DESC));

        emsEventMap.put(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_IN_QUORUM,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_IN_QUORUM)
                        .withEventTypeValueName("snapmirror-mediator-in-quorum")
                        .withEventDesc(SNAPMIRROR_MEDIATOR_IN_QUORUM_DESC));

        emsEventMap.put(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_UNREACHABLE,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_UNREACHABLE)
                        .withEventTypeValueName("snapmirror-mediator-unreachable")
                        .withEventDesc(SNAPMIRROR_MEDIATOR_UNREACHABLE_DESC));

        emsEventMap.put(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_MISCONFIGURED,
                new EmsEventMapper()
                        .withEmsName(EMS_MESSAGE_SNAPMIRROR_MEDIATOR_MISCONFIGURED)
                        .withEventTypeValueName("snapmirror-mediator-misconfigured")
                        .withEventDesc(SNAPMIRROR_MEDIATOR_MISCONFIGURED_DESC));


        // After wrapping, put or remove through EMS_EVENT_OVERRIDE_MAP throws
        // UnsupportedOperationException. The wrapper is only a view, but emsEventMap is a local
        // that goes out of scope here, so no reference remains through which the table could
        // change.
        EMS_EVENT_OVERRIDE_MAP = Collections.unmodifiableMap(emsEventMap);
    }

    /**
     * Returns the mapper stored for an exact EMS message name, or null when the name has no entry.
     * A null argument also gives null, since HashMap accepts a null key but none was stored. The
     * same instance is returned on every call and to every caller.
     */
    public static EmsEventMapper getEmsEventMapper(String emsMessageName) {
        // Example: "hm.alert.raised" returns the mapper with type value "hm-alert-raised" and
        // HM_ALERT_RAISED_DESC, while an unlisted name such as "hm.alert.other" returns null,
        // which the caller has to handle before using the result.
        return EMS_EVENT_OVERRIDE_MAP.get(emsMessageName);
    }
}
