/*
 * Holds the shared constants of the transition GUI in one interface: type and map-key strings,
 * role and state strings, dialog labels, numeric limits on projects and schedules, and the display
 * names and identifiers of host types. Every field of an interface is implicitly public, static
 * and final, so the repeated modifiers change nothing. Implementing classes can use these names
 * unqualified. Most values are String literals, so a match against one is exact and
 * case-sensitive. The only object constant is built once, when the interface is initialized.
 */
package com.soltevo.transition.gui.shared;

public interface TransitionConstant {

    public static final String CLUSTER_TYPE                            = "Cluster";
    public static final String SEVEN_MODE_TYPE                         = "7Mode";
    /**
     * The key strings here and at WINDOWS_LIST_KEY through SWITCH_LIST_KEY all differ from one
     * another, so none of them collide when they are held in the same map.
     */
    public static final String CLUSTER_KEY                             = "ClusterKey";
    public static final String CLUSTER_NON_ADDED_KEY                   = "ClusterNonAddedKey";
    public static final String SEVEN_MODE_LIST_KEY                     = "7ModeKey";
    public static final String SEVEN_MODE_NON_ADDED_LIST_KEY           = "7ModeNonAddedKey";

    /**
     * These role values are upper case, while the *_SM_TYPE values below are mixed case. A
     * comparison made with equals therefore does not treat "PRIMARY" and "Primary" as the same
     * value.
     */
    public static final String STANDALONE                              = "STANDALONE";
    public static final String PRIMARY                                 = "PRIMARY";
    public static final String SECONDARY                               = "SECONDARY";

    public static final String PROJECT_NAME                            = "PROJECTNAME";
    public static final String SNAPLOCK_TYPE                           = "snaplocked";
    public static final String SUBPROJECT_NAME                         = "Project";
    public static final String PORT_UP_STATUS                          = "Up";

    /**
     * SNAPMIRRORED_STATE holds the same text as MIRROR_STATE_SNAPMIRRORED, and MS_BROKEN_OFF the
     * same as MIRROR_STATE_BROKEN_OFF, so checks written against either name match the same input.
     */
    public static final String SNAPMIRRORED_STATE                      = "snapmirrored";
    public static final String MS_BROKEN_OFF                           = "broken-off";
    /**
     * SOURCE_STATE and SOURCE_RELATION both hold "Source", so a string equal to one is equal to
     * the other.
     */
    public static final String SOURCE_STATE                            = "Source";

    public static final String ATTR_REACHABLE_PRIMARY_CTRL_ADDRS       = "reachablePrimaryCrtlAddresses";
    public static final String ATTR_PRIMARY_STORAGE_INFO               = "primaryStorageInfos";
    public static final String ATTR_CONTROLLER_INFO_OBJ                = "controllerObj";

    public static final String VOL_OFFLINE                             = "offline";
    public static final String UNCONFIGURED                            = "unconfigured";
    public static final String CONFIGURED                              = "configured";
    public static final String CLONE                                   = "[clone";

    public static final String MSG_API_DID_NOT_FINISH_ON_TIME          = "API did not finish on time";
    public static final String MSG_NO_CONTENT_TO_MAP_OBJECT            = "No content to map to Object due to end of input";

    public static final String SOURCE_RELATION                         = "Source";
    public static final String DEST_RELATION                           = "Destination";

    public static final String PRIMARYANDSECONDARY_SM_TYPE             = "Primary+Secondary";
    public static final String PRIMARY_SM_TYPE                         = "Primary";
    public static final String SECONDARY_SM_TYPE                       = "Secondary";
    public static final String STANDALONE_SM_TYPE                      = "Standalone";
    public static final String TERTIARY_SM_TYPE                        = "Tertiary";
    public static final String VOL_DELETED                             = "deleted";
    public static final String VOL_NOT_REACHABLE                       = "notreachable";

    public static final String ERROR_MSG                               = "Error";
    public static final String AGGR_ONLINE                             = "online";

    /**
     * These int values and the String literals in this interface are compile-time constants. Java
     * copies them into each class that uses them, so changing a value here takes effect there only
     * after those classes are recompiled.
     */
    public static final int    MAX_VOL_IN_SUBPROJECT                   = 20;
    public static final int    MAX_ACTIVE_PROJECT_COUNT                = 8;
    public static final int    MAX_PROJECT_COUNT                       = 100;

    public static final String IN_TRANSITION_STATE                     = "In-Transition";
    public static final String COMPLETE_STATE                          = "Transitioned";

    public static final String WINDOWS_LIST_KEY                        = "WindowsKey";
    public static final String LINUX_LIST_KEY                          = "LinuxKey";
    public static final String SWITCH_LIST_KEY                         = "SwitchKey";

    public static final String COMPLETED                               = "Completed";
    public static final String ACTIVE                                  = "Active";

    public static final String ABORTED                                 = "aborted";

    /**
     * A single ScheduleTime built from "00" and "00" when the interface is first initialized.
     * Every reference to this constant shares that one object, so any change to its contents is
     * seen by all of them.
     */
    public static final ScheduleTime SCHEDULE_UPDATE_FREQUENCY_CONTINUOUS_UPDATE = new ScheduleTime("00", "00");

    /**
     * These are boxed Long fields rather than long, and they are not compile-time constants, so
     * they are read from this interface at run time. When comparing them with another Long, equals
     * compares the values while == compares object identity.
     */
    public static final Long     SCHEDULE_NUMBER_OF_STREAMS_AUTO_CONTROL = 100l;
    public static final Long     SCHEDULE_STREAMS_MAX_CAP                = -1l;
    public static final Long     SCHEDULE_THROTTLE_LIMIT_MAX_POSSIBLE    = -1l;

    public static final String   SAME_DAY_LABEL                          = "Same Day";
    public static final String   NEXT_DAY_LABEL                          = "Next Day";
    public static final String   ON_DAY_LABEL                            = "On Day";
    public static final String   TILL_TIME_LABEL                         = "till";

    public static final int      MAX_ALLOWED_SCHEDULES                   = 7;
    public static final int      MIN_REQUIRED_SCHEDULES                  = 1;
    // Limits a schedule to less than one week
    public static final int      MAX_SCHEDULE_DURATION_HOURS             = 7 * 24 - 1;

    public static final String   VOLUME_TRANSFERRING_STATE               = "transferring";
    public static final String   VOLUME_QUIECING_STATE                   = "quiescing";
    public static final String   MIRROR_STATE_UNINITIALIAZED             = "uninitialized";
    public static final String   MIRROR_STATE_SNAPMIRRORED               = "snapmirrored";
    public static final String   MIRROR_STATE_BROKEN_OFF                 = "broken-off";
    // Display Name for Host Type
    public static final String   SEVENMODE_DATA_ONTAP_STORAGE            = "7-Mode Data ONTAP Storage";
    public static final String   CLUSTERMODE_DATA_ONTAP                  = "Clustered Data ONTAP";
    public static final String   FC_SWITCH_CISCO                         = "FC Switch (Cisco)";
    public static final String   FC_SWITCH_BROCADE                       = "FC Switch (Brocade)";
    public static final String   RED_HAT_ENTERPRISE_LINUX                = "Red Hat Enterprise Linux";
    public static final String   VMWARE_ESXI                             = "VMware ESXi";
    public static final String   MICROSOFT_WINDOWS                       = "Microsoft Windows";
    public static final String   AIX_TYPE                                = "AIX";
    public static final String   POWERVM_TYPE                            = "POWERVM";

    // Host type names
    public static final String   ONTAP7                                  = "ontap7";
    /**
     * These lower-case identifiers are separate strings from the display names above. ONTAP is a
     * prefix of both ONTAP7 and ONTAP_CMODE_CLUSTER, so a startsWith or contains test on "ontap"
     * matches all three.
     */
    public static final String   ONTAP_CMODE_CLUSTER                     = "ontap-cmode-cluster";
    public static final String   ONTAP                                   = "ontap";
    public static final String   CISCO                                   = "cisco";
    public static final String   BROCADE                                 = "brocade";
    public static final String   LINUX                                   = "linux";
    public static final String   VMWARE                                  = "vmware";
    public static final String   WINDOWS                                 = "windows";
    public static final String   AIX                                     = "aix";
    public static final String   POWERVM                                 = "powervm";
    /**
     * DATA_ONTAP_STORAGE ends in lower-case "storage", so a case-sensitive endsWith test does not
     * match it against SEVENMODE_DATA_ONTAP_STORAGE, which ends in "Storage".
     */
    public static final String   DATA_ONTAP_STORAGE                      = "Data ONTAP storage";
    public static final String   OTHERS                                  = "Others";

}
