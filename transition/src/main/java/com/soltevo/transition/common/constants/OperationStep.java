/*
 * Names each step of the transition operations and gives it display text, held in one field per
 * constant and read back through the getter. Constants are grouped by operation prefix, and most
 * groups open with a prechecks entry before their action steps. The text is not unique: many
 * constants in different groups carry identical strings, so steps must be told apart by the
 * constant and not by its text. Declaration order fixes each constant's ordinal and the order of
 * values().
 */
package com.soltevo.transition.common.constants;

/**
 * Enumeration for project operation steps.
 * 
 *
 */
public enum OperationStep {

    // This is a dummy entry.Used for generic prechecks run.
    DUMMY_STEP("Generic precheck"),

    /**
     * This is declared right after the dummy entry, so its ordinal is 1; inserting or moving
     * constants above any entry shifts the ordinals of all that follow, which changes values()
     * order, compareTo results and any stored ordinal.
     */
    SESSION_STATUS_CHECKS("Project status checks"),

    // project precheck steps
    PRECHECKS_RESOURCE_7MODE("Validating 7-Mode system information"),
    PRECHECKS_RESOURCE_7MODE_VOLUMES("Validating 7-Mode volumes information"),
    PRECHECKS_RESOURCE_CMODE("Validating clustered Data ONTAP storage system information"),
    PRECHECKS_RESOURCE_CMODE_VOLUMES("Validating clustered Data ONTAP volumes information"),
    PRECHECKS_RESOURCE_CMODE_LIFS("Validating LIF information"),
    PRECHECKS_WAFL("WAFL prechecks"),
    PRECHECKS_UNIX_USERS_GROUPS("UNIX users and groups prechecks"),
    PRECHECKS_DPG("SnapMirror prechecks"),
    /**
     * valueOf matches only the exact declared name, so this constant is found only as
     * PRECHCKS_NFS; the same holds for PRECHCKS_SAN, START_PRECHCKS and ABORT_PRECHCKS.
     */
    PRECHCKS_NFS("NFS prechecks"),
    PRECHECKS_CIFS("CIFS prechecks"),
    PRECHECKS_SCON("Networking prechecks"),
    PRECHECKS_NS("Name services prechecks"),
    PRECHCKS_SAN("SAN prechecks"),
    PRECHECKS_SNMP("SNMP prechecks"),
    PRECHECKS_RBAC("RBAC prechecks"),
    PRECHECKS_METROCLUSTER("MetroCluster prechecks"),
    PRECHECKS_CONFIGURATION_LIMITS("Configuration Limits prechecks"),

    /**
     * The start group is a prechecks entry, then SVM and volume creation, then relationship
     * creation and initialization, in that declared order.
     */
    START_PRECHCKS("Start prechecks"),
    START_VSERVER_CREATE("Creating SVM"),
    START_VOLUMES_CREATE("Creating clustered Data ONTAP volumes"),
    START_CREATE_SNAPMIRROR_RELATIONS(
            "Establishing SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),
    START_SNAPMIRROR_INTITIALIZE(
            "Initializing SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),

    /**
     * The pause group and the resume group each pair a prechecks entry with one transfer step.
     */
    PAUSE_PRECHECKS("Pause prechecks"),
    /**
     * Its text is identical to ABORT_PAUSE_SNAPMIRROR_TRANSFERS, so a message built from this text
     * alone cannot show which operation ran.
     */
    PAUSE_SNAPMIRROR_TRANSFERS(
            "Pausing data transfers between the 7-Mode and clustered Data ONTAP volumes"),

    RESUME_PRECHECKS("Resume prechecks"),
    RESUME_SNAPMIRROR_TRANSFERS(
            "Resuming data transfer between 7-Mode and clustered Data ONTAP volumes"),

    /**
     * Besides its prechecks entry, the abort group holds ABORT_OPERATION and three relationship
     * steps, declared as pause, break, delete.
     */
    ABORT_PRECHCKS("Abort prechecks"),
    ABORT_OPERATION("Abort Operation"),
    ABORT_PAUSE_SNAPMIRROR_TRANSFERS(
            "Pausing data transfers between the 7-Mode and clustered Data ONTAP volumes"),
    /**
     * This has the same text as PRECUTOVER_BREAK_SNAPMIRROR_RELATIONS.
     */
    ABORT_BREAK_SNAPMIRROR_RELATIONS(
            "Breaking SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),
    ABORT_DELETE_SNAPMIRROR_RELATIONS(
            "Deleting SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),

    /**
     * The precutover prechecks are followed by the final update, breaking relationships and
     * enabling access, then collect, translate and apply configuration, LIFs and Kerberos, and a
     * closing resync.
     */
    PRECUTOVER_PRECHECKS("Precutover prechecks"),
    PRECUTOVER_FINAL_UPDATE(
            "Performing a final copy update from the 7-Mode volumes to clustered Data ONTAP volumes"),
    PRECUTOVER_BREAK_SNAPMIRROR_RELATIONS(
            "Breaking SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),
    PRECUTOVER_TURN_PROTECTION_OFF(
            "Enabling administrative access on the clustered Data ONTAP volumes"),
    PRECUTOVER_COLLECT_CONFIGURATION("Collecting configuration from the 7-Mode system"),
    PRECUTOVER_TRANSLATE_CONFIGURATION(
            "Translating 7-Mode configurations for the clustered Data ONTAP environment"),
    PRECUTOVER_APPLY_CONFIGURATION("Applying configurations to the SVM and its volumes"),
    PRECUTOVER_CREATE_VSERVER_LIFS("Transitioning SVM data LIFs"),
    PRECUTOVER_APPLY_KERBEROS_CONFIGURATION("Applying Kerberos configuration to the SVM"),
    PRECUTOVER_RESYNC_SNAPMIRROR_RELATIONS(
            "Resyncing SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),

    /**
     * The cutover prechecks are followed by the final update, break-and-delete, WAFL
     * configuration, both relationship kinds, taking the 7-Mode volumes offline, and two LIF
     * steps.
     */
    CUTOVER_PRECHECKS("Cutover prechecks"),
    CUTOVER_FINAL_UPDATE(
            "Performing a final copy update from the 7-Mode volumes to clustered Data ONTAP volumes"),
    CUTOVER_BREAK_DELETE_SNAPMIRROR_RELATIONS(
            "Breaking and deleting SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),
    CUTOVER_WAFL_APPLY_CONFIGURATION("Applying WAFL configurations to the SVM volumes"),
    CUTOVER_CREATE_AND_RESYNC_DIAGONAL_RELATIONS(
            "Establishing SnapMirror relationships between the primary 7-Mode and secondary clustered Data ONTAP volumes"),
    CUTOVER_CREATE_AND_RESYNC_CTOC_RELATIONS(
            "Establishing SnapMirror relationships between the primary and secondary clustered Data ONTAP volumes"),
    CUTOVER_OFFLINE_7MODE_VOLUMES("Taking the 7-Mode volumes offline"),
    CUTOVER_UNCONFIGURE_7MODE_LIFS_AND_BRINGUP_AT_VSEVER(
            "Unconfiguring the 7-Mode LIFs and bringing up in the target cluster"),
    CUTOVER_BRINGUP_7MODE_LIFS_AT_VSEVER(
            "Bringing up the transitioned 7-Mode IP addresses in the target cluster"),

    /**
     * The resync and update groups each hold prechecks plus one step; RESYNC_SNAPMIRROR_RELATIONS
     * shares its text with PRECUTOVER_RESYNC_SNAPMIRROR_RELATIONS.
     */
    RESYNC_PRECHECKS("Resync prechecks"),
    RESYNC_SNAPMIRROR_RELATIONS(
            "Resyncing SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),

    UPDATE_PRECHECKS("Update prechecks"),
    UPDATE_FINAL_UPDATE(
            "Performing a SnapMirror update from the 7-Mode volumes to clustered Data ONTAP volumes"),

    /**
     * Every action step in the complete group reuses text from the precutover or cutover groups;
     * for example, COMPLETE_FINAL_UPDATE matches both PRECUTOVER_FINAL_UPDATE and
     * CUTOVER_FINAL_UPDATE. Its declared order puts collect and translate before the relationship
     * steps, and apply, offline, LIFs and Kerberos after them.
     */
    COMPLETE_PRECHECKS("Complete prechecks"),
    COMPLETE_FINAL_UPDATE(
            "Performing a final copy update from the 7-Mode volumes to clustered Data ONTAP volumes"),
    COMPLETE_BREAK_DELETE_SNAPMIRROR_RELATIONS(
            "Breaking and deleting SnapMirror relationships between the 7-Mode and clustered Data ONTAP volumes"),
    COMPLETE_COLLECT_CONFIGURATION("Collecting configuration from the 7-Mode system"),
    COMPLETE_TRANSLATE_CONFIGURATION(
            "Translating 7-Mode configurations for the clustered Data ONTAP environment"),
    COMPLETE_CREATE_AND_RESYNC_DIAGONAL_RELATIONS(
            "Establishing SnapMirror relationships between the primary 7-Mode and secondary clustered Data ONTAP volumes"),
    COMPLETE_CREATE_AND_RESYNC_CTOC_RELATIONS(
            "Establishing SnapMirror relationships between the primary and secondary clustered Data ONTAP volumes"),
    COMPLETE_APPLY_CONFIGURATION("Applying configurations to the SVM and its volumes"),
    COMPLETE_OFFLINE_7MODE_VOLUMES("Taking the 7-Mode volumes offline"),
    COMPLETE_CREATE_VSERVER_LIFS("Transitioning SVM data LIFs"),
    COMPLETE_APPLY_KERBEROS_CONFIGURATION("Applying Kerberos configuration to the SVM"),

    /**
     * Every CFT_ entry is a verification step, and the CFT_ entries have no separate prechecks
     * entry. They run from the 7-Mode controllers, HA, SP and vFiler units to the cluster, nodes,
     * disks, shelves, aggregates, SVMs and volumes.
     */
    CFT_PRECHECKS_GENERIC_7MODE("Verifying the 7-Mode controllers"),
    CFT_PRECHECKS_HA_7MODE("Verifying HA configuration of the 7-Mode controllers"),
    CFT_PRECHECKS_SP_7MODE(
            "Verifying Service Processor (SP) or Remote LAN Module (RLM) configuration of the 7-Mode controllers"),
    CFT_PRECHECKS_VFILER("Verifying the 7-Mode vFiler units"),
    CFT_PRECHECKS_GENERIC_CLUSTER("Verifying the target cluster"),
    CFT_PRECHECKS_CLUSTER_NODES("Verifying the target cluster nodes"),
    CFT_PRECHECKS_DISKS("Verifying the disks"),
    CFT_PRECHECKS_SHELF("Verifying the disk shelves"),
    CFT_PRECHECKS_AGGREGATES("Verifying the 7-Mode aggregates"),
    CFT_PRECHECKS_SVM("Verifying the target SVMs"),
    CFT_PRECHECKS_VOLUMES_7MODE("Verifying the 7-Mode volumes"),
    CFT_PRECHECKS_VOLUMES_CLUSTER("Verifying the clustered Data ONTAP volumes"),

    /**
     * The prepare steps run from disabling HA and collecting both storage configurations through
     * disk and controller steps to halting the 7-Mode systems.
     */
    PREPARE_PRECHECKS("Export prechecks"),
    PREPARE_DISABLE_HA_7MODE("Disabling HA on the 7-Mode storage systems"),
    PREPARE_COLLECT_7MODE_STORAGE_CONFIGURATIONS(
            "Collecting the 7-Mode storage configurations"),
    PREPARE_COLLECT_CMODE_STORAGE_CONFIGURATIONS(
            "Collecting the cluster storage configurations"),
    PREPARE_DISABLE_DISK_AUTOASSIGNMENT(
            "Disabling disk autoassignment on the target cluster nodes"),
    PREPARE_TAKE_7MODE_AGGR_SNAPSHOT("Creating a Snapshot copy for each 7-Mode aggregate"),
    PREPARE_BOOT_7MODE_CONTROLLERS_TO_MAINTENANCE_MODE(
            "Booting the 7-Mode storage systems into maintenance mode (This operation will take few minutes)"),
    PREPARE_RELEASE_7MODE_DISK_RESERAVATIONS(
            "Releasing the 7-Mode disk reservations"),
    PREPARE_DESTROY_7MODE_MAILBOXES("Destroying mailboxes on the 7-Mode storage systems"),
    PREPARE_REMOVE_7MODE_DISK_OWNERSHIPS(
            "Removing the 7-Mode disk ownerships"),
    PREPARE_HALT_7MODE_CONTROLLERS("Halting the 7-Mode storage systems"),
    /**
     * These two steps carry no group prefix, though they are declared after the prepare steps.
     */
    ENABLE_SVM_PROTOCOLS("Enabling required protocols on the target SVMs"),
    MOUNT_TARGET_VOLUMES("Mounting clustered Data ONTAP volumes"),

    /**
     * There are six collect/apply pairs, one each for SAN, name services, WAFL, CIFS, NFS and UNIX
     * users and groups, and each collect is declared just before its apply.
     */
    COLLECT_SAN_CONFIGURATION("Collecting SAN configurations"),
    APPLY_SAN_CONFIGURATION("Applying SAN configurations"),
    COLLECT_NS_CONFIGURATION("Collecting NameServices configurations"),
    APPLY_NS_CONFIGURATION("Applying NameServices configurations"),
    COLLECT_WAFL_CONFIGURATION("Collecting WAFL configurations"),
    APPLY_WAFL_CONFIGURATION("Applying WAFL configurations"),
    COLLECT_CIFS_CONFIGURATION("Collecting CIFS configurations"),
    APPLY_CIFS_CONFIGURATION("Applying CIFS configurations"),
    COLLECT_NFS_CONFIGURATION("Collecting NFS configurations"),
    APPLY_NFS_CONFIGURATION("Applying NFS configurations"),
    COLLECT_UUG_CONFIGURATION("Collecting UNIX Users and Groups configuration"),
    APPLY_UUG_CONFIGURATION("Applying UNIX Users and Groups configuration"),

    /**
     * The verify steps start with storage collection from the cluster nodes, then check shelves,
     * storage faults, cabling media and disk visibility.
     */
    VERIFY_COLLECTING_STORAGE_CONFIGURATION_FROM_CLUSTER(
            "Collecting storage configuration from the target cluster nodes"),
    VERIFY_SHELF_VISIBILITY("Verifying shelves are visible to the target cluster nodes"),
    VERIFY_SHELF_ID_VALID("Verifying shelf ids are valid"),
    VERIFY_SHELF_ID_UNIQUE("Verifying shelf ids are unique"),
    VERIFY_SHELF_COUNT("Verifying shelf count for each channel"),
    VERIFY_SHELF_MULTIPATH(
            "Verifying shelves have multipath to the target cluster nodes"),
    VERIFY_STORAGE_FAULT("Identifying storage faults"),
    VERIFY_SHELF_COMPATIBILITY("Verifying compatibility of the shelves in each channel"),
    VERIFY_SHELF_MODULES_CONNECTIVITY_TO_UNIQUE_PORT(
            "Verifying shelf connectivity to the target cluster nodes via proper modules"),
    VERIFY_SHELF_PORTS_CONNECTIVITY_SQUARE_TO_CIRCLE(
            "Verifying shelf connectivity to the target cluster nodes via proper ports"),
    VERIFY_SHELF_CONNECTING_MEDIA("Verifying shelf connecting cables"),
    VERIFY_DISK_VISIBILITY("Verifying the disks connected to the target cluster nodes"),

    /**
     * The import group has no prechecks entry and opens with a cabling check; it declares enabling
     * restrictions before ownership assignment, and aggregates before volumes.
     */
    IMPORT_VERIFY_CABLING(
            "Verifying disk shelves and disks connected to the target nodes"),
    IMPORT_ENABLE_SICK_DISK_COPY("Enabling sick disk copy on the target cluster nodes"),
    IMPORT_BEGIN_PRECOMMIT("Enabling Copy-Free Transition restrictions on the target cluster nodes"),
    IMPORT_ASSIGN_DISK_OWNERSHIP(
            "Assigning ownership to the transitioning 7-Mode disks"),
    IMPORT_TRANSITION_AGGREGATES("Transitioning 7-Mode aggregates to the target cluster nodes"),
    IMPORT_TRANSITION_VOLUMES("Transitioning 7-Mode volumes to the target cluster nodes"),
    IMPORT_APPLY_WAFL_CONFIGURATION(
            "Apply 7-Mode WAFL configurations to the target clusterd data ONTAP volumes"),
    IMPORT_REVERT_DISK_AUTO_ASSIGN(
            "Setting the disk auto assignment option in the target cluster nodes"),

    /**
     * The revert steps generate the rollback steps, then run project-state and rollback prechecks,
     * then verify project state, aggregates and disks.
     */
    REVERT_GENERATING_REVERT_STEPS("Generating the rollback steps"),
    REVERT_PRECHECKS_PROJECT_STATE(
            "Checking the Project state eligibilty for the rollback operation"),
    REVERT_PRECHECKS_TRANSITIONED_AGGREGATES_CHECK(
            "Running rollback prechecks on the transitioned aggregates"),
    REVERT_PRECHECKS_TRANSITIONED_VOLUMES_CHECK(
            "Running rollback prechecks on the transitioned volumes"),
    REVERT_PRECHECKS_STORAGE_DISK_SHELF_CHECKS(
            "Running rollback prechecks on the storage disk shelves"),
    REVERT_VERIFY_PROJECT_STATE("Checking the project state"),
    REVERT_VERFIFY_AGGREGATES(
            "Running rollback 7-Mode sanity checks on the 7-Mode aggregates"),
    REVERT_VERFIFY_DISKS("Running rollback 7-Mode sanity checks on the connected Disks"),

    /**
     * The commit group ends with removing the restrictions that IMPORT_BEGIN_PRECOMMIT's text says
     * it enables. The semicolon closes the constant list, so new constants go before it.
     */
    COMMIT_PRECHECKS("Commit prechecks"),
    COMMIT_COMMIT_AGGREGATES("Committing the transitioned 7-Mode aggregates"),
    COMMIT_END_PRECOMMIT("Removing Copy-Free Transition restrictions on the target cluster nodes");
    /**
     * This is set only by the constructor and has no setter, so each constant keeps its declared
     * text.
     */
    private String operationStepString;

    /**
     * Enum constructors are implicitly private and run once per constant, in declaration order,
     * during class initialization.
     */
    OperationStep(String displayString) {
        this.operationStepString = displayString;
    }

    /**
     * Returns the display text, which several constants share; use the constant or name() to
     * identify a step.
     */
    public String getOperationStepString() {
        return operationStepString;
    }
}
