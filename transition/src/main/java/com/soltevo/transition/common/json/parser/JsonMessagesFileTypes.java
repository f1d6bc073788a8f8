/*
 * Enumerates named categories with no fields or methods, so each constant carries only its name
 * and its ordinal. Inserting a constant mid-list shifts the ordinals of every later constant, and
 * renaming one changes what name() returns and valueOf() accepts.
 */
package com.soltevo.transition.common.json.parser;

public enum JsonMessagesFileTypes {
    GENERIC_ZAPI_EXCEPTION,
    CIFS,
    DPG,
    NAMESERVICES,
    NFS,
    SAN,
    SCON,
    WAFL,
    ABORT,
    PAUSE,
    RESUME,
    START,
    START_RESOURCES,
    COMPLETE,
    COMPLETE_RESOURCES,
    GENERIC_PRECHECK,
    SESSION_PRECHECK,
    JOB,
    SNMP,
    RBAC,
    PRECUTOVER,
    STREAM_MANAGEMENT,
    METROCLUSTER,
    UNIX_USERS_GROUPS,
    HA,

    CFT_RAID_PRECHECKS,

    CFT_DISK_PRECHECKS,

    CFT_SHELF_PRECHECKS,

    CFT_GENERIC_PRECHECKS_7MODE,

    CFT_GENERIC_PRECHECKS_CMODE,

    CFT_SP_PRECHECKS_7MODE,

    CFT_WAFL,

    CFT_MAINTENANCE_MODE,

    STORAGE,

    CFT_IMPORT,

    CFT_VERIFY,

    CFT_COMMIT,

    CFT_REVERT,

    GENERIC_APPLY;

}
