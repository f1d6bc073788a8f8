/*
 * Holds the fixed strings used as page names and key names in navigation history tokens, each a
 * lowercase hyphenated word or phrase. Every value is a static final String literal, so the
 * compiler copies it into each class that reads it; after a value changes, all users must be
 * recompiled. A few constants hold the same string, so either name writes and reads one key.
 * Several values begin or end with another value, so keys have to be compared as whole strings.
 */
package com.soltevo.dfm.webui.client.navigation;

import com.google.inject.Singleton;

/**
 * This class maintains a list of all the different Navigation tokens that we use in the code.<br>
 * <br>
 */
@Singleton
public class OnCommandHistoryTokenConstants {

    /* Place Tokens */

    public static final String DASHBOARD_NAVIGATION_TOKEN = "dashboard";
    /**
     * The string, not the constant name, is what goes into a token: this key is written as
     * "svm-id" even though the name says VSERVER. Renaming the constant leaves tokens unchanged,
     * but editing the string changes them.
     */
    public static final String VSERVER_ID_NAVIGATION_TOKEN = "svm-id";
    public static final String DESTINATION_VSERVER_ID_NAVIGATION_TOKEN = "destination-vserver-id";
    public static final String RELATIONSHIP_ID_NAVIGATION_TOKEN = "relationship-id";
    public static final String CONSTITUENT_STATUS_NAVIGATION_TOKEN = "is-constituent-relationship";
    public static final String SOURCE_TYPE_NAVIGATION_TOKEN = "source-type";
    public static final String TAB_ID_NAVIGATION_TOKEN = "tab-id";
    public static final String STATUS_ID_NAVIGATION_TOKEN = "status";
    public static final String EVENT_CATEGORY_NAVIGATION_TOKEN = "event-category";
    public static final String VOLUME_ID_NAVIGATION_TOKEN = "volume-id";
    public static final String NFS_EXPORT_ID_NAVIGATION_TOKEN = "nfs-export-id";
    public static final String AGGREGATE_ID_NAVIGATION_TOKEN = "aggregate-id";
    /**
     * Ends with the same text as AGGREGATE_ID_NAVIGATION_TOKEN ("aggregate-id"), so a suffix or
     * contains test would match both; compare whole strings.
     */
    public static final String IMPACTED_AGGREGATE_ID = "impacted-aggregate-id";
    public static final String AGGREGATE_ID_BROKEN_DISK_NAVIGATION_TOKEN = "aggregate-broken-disk-id";
    public static final String NODE_ID_NAVIGATION_TOKEN = "node-id";
    public static final String NODE_SUBTAB_NAVIGATION_TOKEN = "node-subtab";
    public static final String NODE_CLEAR_TAB_CACHE = "clear-cache";
    public static final String CLUSTER_ID_NAVIGATION_TOKEN = "cluster-id";
    public static final String STORAGE_POOL_ID_NAVIGATION_TOKEN = "storage-pool-id";
    /**
     * From here the values are plural page names such as "volumes", paired further down with
     * "-details" page names such as "volume-details". A list name and its details name never share
     * a value.
     */
    public static final String VSERVER_NAVIGATION_TOKEN = "svms";
    public static final String VOLUME_NAVIGATION_TOKEN = "volumes";
    public static final String AGGREGATE_NAVIGATION_TOKEN = "aggregates";
    public static final String NODE_NAVIGATION_TOKEN = "nodes";
    public static final String CLUSTER_NAVIGATION_TOKEN = "clusters";
    public static final String UNIFIED_RELATIONSHIP_NAVIGATION_TOKEN = "relationships";
    public static final String VSERVER_ASSOCIATION_NAVIGATION_TOKEN = "svm-association";
    public static final String STORAGE_NAVIGATION_TOKEN = "storage";
    public static final String EVENTS_NAVIGATION_TOKEN = "events";
    public static final String USERS_NAVIGATION_TOKEN = "users";
    public static final String EVENT_ID_NAVIGATION_TOKEN = "event-id";
    public static final String EVENT_DETAILS_NAVIGATION_TOKEN = "event-details";
    public static final String ALERTS_NAVIGATION_TOKEN = "alerts";
    public static final String CLUSTER_DETAILS_NAVIGATION_TOKEN = "cluster-details";
    public static final String AGGREGATE_DETAILS_NAVIGATION_TOKEN = "aggregate-details";
    public static final String VOLUME_DETAILS_NAVIGATION_TOKEN = "volume-details";
    public static final String VSERVER_DETAILS_NAVIGATION_TOKEN = "svm-details";
    /**
     * The value has no "svm" part, so it is just "san-subtab"; "node-subtab" is the only other
     * subtab key in this class.
     */
    public static final String VSERVER_SAN_SUBTAB_NAVIGATION_TOKEN  = "san-subtab";

    public static final String LIF_ID_NAVIGATION_TOKEN = "lif-id";
    public static final String LIF_TYPE_NAVIGATION_TOKEN = "lif-type";
    public static final String QTREE_ID_NAVIGATION_TOKEN = "qtree-id";
    public static final String QUOTA_ID_NAVIGATION_TOKEN = "quota-id";

    public static final String VOLUME_TREEMAP_NAVIGATION_TOKEN = "volume-treemap";
    public static final String ANNOTATION_NAVIGATION_ANNOTATION_NAME = "annotation-name";
    public static final String ANNOTATION_NAVIGATION_ANNOTATION_VALUE = "annotation-value";
    /**
     * The manual pair differs from the plain annotation pair only by "-manual", so
     * "annotation-manual-name" and "annotation-name" are two distinct keys.
     */
    public static final String ANNOTATION_NAVIGATION_MANUAL_ANNOTATION_NAME = "annotation-manual-name";
    public static final String ANNOTATION_NAVIGATION_MANUAL_ANNOTATION_VALUE = "annotation-manual-value";
    public static final String ANNOTATION_NAVIGATION_ANNOTATION_TYPE_ID = "annotation-type-id";
    public static final String EVENTS_NAVIGATION_TOKEN_SEVERITY = "severity";
    /**
     * Holds "source-id", the same string as SOURCE_ID_NAVIGATION_TOKEN, so the two constants are
     * interchangeable: a value written under one is read back under the other.
     */
    public static final String EVENTS_NAVIGATION_TOKEN_SOURCE_ID = "source-id";
    public static final String EVENTS_NAVIGATION_TOKEN_IMPACT_AREA = "impact-area";
    public static final String EVENTS_NAVIGATION_TOKEN_IMPACT_LEVEL = "impact-level";
    /**
     * Holds "state", the same string as STATE_TOKEN, so both names refer to one key.
     */
    public static final String EVENTS_NAVIGATION_TOKEN_STATE = "state";
    public static final String EVENTS_NAVIGATION_TOKEN_SOURCE_ENTITY_TYPE = "source-entity-type";
    public static final String EVENTS_NAVIGATION_TOKEN_PARENT_CLUSTER_ID = "parent-cluster-id";
    public static final String EVENTS_NAVIGATION_TOKEN_SOURCE_RESOURCE_TYPE="source-resource-type";
    /**
     * Its value "event-category-type" starts with EVENT_CATEGORY_NAVIGATION_TOKEN's
     * "event-category", so a prefix test on the shorter key would also match this one.
     */
    public static final String EVENTS_NAVIGATION_TOKEN_CATEGORY_TYPE = "event-category-type";
    public static final String RESOURCE_TYPE_TOKEN = "resource-type";
    public static final String DERIVED_STYLE_TOKEN = "derived-style";
    public static final String ONTAP_VERSION_TOKEN = "ontap-version";
    public static final String JOBS_NAVIGATION_TOKEN = "jobs";
    public static final String REPORTS_NAVIGATION_TOKEN = "reports";
    public static final String VOLUME_RELATIONSHIP_NAVIGATION_TOKEN = "volume-relationships";
    public static final String SVM_RELATIONSHIP_NAVIGATION_TOKEN = "svm-relationships";
    public static final String JOB_DETAILS_NAVIGATION_TOKEN = "job-details";
    public static final String SORTING_TOKEN = "sort";
    public static final String STATE_TOKEN = "state";
    public static final String CLUSTER_NODE_SHORT_OS_VERSION_NAVIGATION_TOKEN = "short-os-version";
    public static final String CLUSTER_NODE_HA_STATE_NAVIGATION_TOKEN = "ha-state";
    public static final String ALERTS_GRID_NAVIGATION_SOURCE_ID_TOKEN = "alert-id";
    public static final String RESOURCE_POOLS_NAVIGATION_TOKEN = "resource-pools";
    /**
     * "impact-area-level" starts with EVENTS_NAVIGATION_TOKEN_IMPACT_AREA's "impact-area", which
     * is another pair that a prefix test would confuse.
     */
    public static final String DASHBOARD_EVENTS_NAVIGATION_TOKEN_IMPACT_AREA_LEVEL = "impact-area-level";

    public static final String LUN_ID_NAVIGATION_TOKEN = "lun-id";
    public static final String CIFS_SHARE_ID_NAVIGATION_TOKEN = "cifs-share-id";
    public static final String IGROUP_ID_NAVIGATION_TOKEN = "igroup-id";
    public static final String INITIATOR_ID_NAVIGATION_TOKEN = "initiator-id";
    public static final String INITIATOR_NAME_NAVIGATION_TOKEN = "initiator-name";

    /**
     * Several constants in this block drop the _NAVIGATION_TOKEN suffix from their names, but
     * their values are plain key strings like the rest, for example "clear-filters" and
     * "view-type".
     */
    public static final String CLEAR_ALL_FILTERS = "clear-filters";
    public static final String VIEW_TYPE ="view-type";
    public static final String LIF_ROLE_NAVIGATION_TOKEN = "lif-role";
    public static final String PORTSET_NAME_NAVIGATION_TOKEN = "port-set-name";
    public static final String SVM_ASSIGNED_AGGREGATE_NAVIGATION_TOKEN = "svm-assigned-aggregate-id";
    public static final String IMPACTED_OBJECTS_FILTERS = "impacted-objects";
    public static final String IMPACTED_HIERARCHY_FILTERS = "impact-hierarchy";
    public static final String MANAGE_ANNOTATIONS = "manage-annotations";

    public static final String MANAGE_EVENTS = "manage-events";

    /**
     * The plural form of EVENT_ID_NAVIGATION_TOKEN: "event-ids" and "event-id" are one letter
     * apart.
     */
    public static final String EVENT_IDS = "event-ids";
    public static final String DISK_ID_NAVIGATION_TOKEN = "disk-id";
    public static final String DISK_TYPE_NAVIGATION_TOKEN = "disk-type";
    public static final String DISK_STATE_NAVIGATION_TOKEN = "disk-state";
    public static final String LOCAL_DISK_NAVIGATION_TOKEN = "local-disk";
    public static final String DISK_CONTAINER_NAVIGATION_TOKEN = "disk-container";

    public static final String VOLUME_OFFLINE_IMPACTED_OBJECT_TOKEN = "volume-offline-id";

    public static final String AGGREGATE_DEGRADED_IMPACTED_OBJECT_TOKEN = "aggregate-degraded-id";

    /**
     * The plural of CLUSTER_ID_NAVIGATION_TOKEN. The value "cluster-ids" begins with "cluster-id",
     * so the two must be matched as whole strings.
     */
    public static final String CLUSTER_IDS_NAVIGATION_TOKEN = "cluster-ids";

    public static final String LAG_STATUS_NAVIGATION_TOKEN = "lag-status";

    public static final String SYNC_SNAP_MIRROR_NAVIGATION_TOKEN = "sync-snap-mirror";
    /**
     * "async-snap-mirror" contains SYNC_SNAP_MIRROR_NAVIGATION_TOKEN's "sync-snap-mirror" from its
     * second letter on, so a contains or suffix test for the sync key would also match this one.
     */
    public static final String ASYNC_SNAP_MIRROR_NAVIGATION_TOKEN = "async-snap-mirror";
    public static final String SNAP_VAULT_NAVIGATION_TOKEN = "snap-vault";
    public static final String ASYNC_MIRROR_VAULT_NAVIGATION_TOKEN = "async-mirror-vault";

    public static final String REPORTS_DETAILS_NAVIGATION_TOKEN = "report-details";
    /**
     * Pairs with REPORTS_DETAILS_NAVIGATION_TOKEN. "report-details" names the page and "report-id"
     * is the key; both are singular, although REPORTS_NAVIGATION_TOKEN is "reports".
     */
    public static final String REPORTS_ID_NAVIGATION_TOKEN = "report-id";

    public static final String POSSIBLE_CAUSE_OBJECTS_FILTERS = "possible-cause-objects";

    public static final String EVENT_NAMES_NAVIGATION_TOKEN = "event-names";

    public static final String MANAGE_GROUPS = "manage-groups";

    public static final String BACKUP_AND_RESTORE_NAVIGATION_TOKEN = "backup-and-restore";

    /**
     * All five group keys ("group-id", "group-rule-id", "group-member-id", "group-member-type",
     * "group-name") start with "group-". The page name "group-details" starts the same way.
     */
    public static final String GROUP_ID = "group-id";

    public static final String GROUP_RULE_ID = "group-rule-id";

    public static final String GROUP_DETAILS_NAVIGATION_TOKEN = "group-details";

    public static final String GROUP_MEMBER_ID = "group-member-id";

    public static final String GROUP_MEMBER_TYPE = "group-member-type";

    public static final String GROUP_NAME = "group-name";

    public static final String LOCAL_SHELVES_NAVIGATION_TOKEN = "local-shelves";

    /**
     * "annotation-rule-id" starts with "annotation-" like the annotation filter keys above, but it
     * is a separate key.
     */
    public static final String ANNOTATION_RULE_ID="annotation-rule-id";

    public static final String FORCE_REFRESH_TOKEN="force";

    /**
     * "aggr-raid-state" and AGGR_STATE_NAVIGATION_TOKEN's "aggr-state" share the "aggr-" start and
     * the "-state" end, so compare them as whole strings.
     */
    public static final String AGGR_RAID_STATE_NAVIGATION_TOKEN = "aggr-raid-state";

    public static final String SVM_CONFIG_REPL_TOKEN = "svm-config-repl";

    public static final String AGGR_STATE_NAVIGATION_TOKEN = "aggr-state";

    public static final String VOLUME_PROTECTION_ROLE_TOKEN = "vol-prot-role";

    public static final String SOURCE_ID_NAVIGATION_TOKEN = "source-id";

    public static final String MANAGE_SCRIPTS_NAVIGATION_TOKEN = "manage-scripts";

    public static final String BLANK_NAVIGATION_TOKEN = "blank";

    /**
     * "thresholds" here and the setup page names that follow are page names. "wfa-setup" and
     * "authentication-setup" share the "-setup" ending, so a suffix test cannot tell them apart.
     */
    public static final String THRESHOLDS_NAVIGATION_TOKEN = "thresholds";

    public static final String EMAIL_NOTIFICATIONS_NAVIGATION_TOKEN = "email-notifications";

    public static final String QUOTA_SETTINGS_NAVIGATION_TOKEN = "quota-settings";

    public static final String WFA_SETUP_NAVIGATION_TOKEN = "wfa-setup";

    public static final String AUTHENTICATION_PAGE_NAVIGATION_TOKEN = "authentication-setup";

    public static final String MENU_ID_NAVIGATION_TOKEN = "menu-id";
    public static final String ACTION_ID_NAVIGATION_TOKEN = "action-id";
    public static final String EVENTS_NAVIGATION_TOKEN_SOURCE_FULL_NAME = "source-full-name";
    /**
     * The two event-type keys, "event-type-value-id" and "event-type-value-pretty-name", differ
     * only after the shared "event-type-value-" part.
     */
    public static final String EVENTS_NAVIGATION_TOKEN_EVENT_TYPE_VALUE_ID = "event-type-value-id";
    public static final String EVENTS_NAVIGATION_TOKEN_EVENT_TYPE_VALUE_PRETTY_NAME = "event-type-value-pretty-name";

    public static final String VOLUME_SNAPSHOTS_TOKEN="volume-snapshots";
    public static final String VOLUME_NAME="volume-name";

    public static final String NAVIGATION_TO_GWT_PAGE_TOKEN = "show-gwt-page";

    /**
     * Unlike "show-gwt-page", this value has an upper-case J in "show-nwfJs-page". String.equals
     * is case-sensitive, so the case must be kept wherever it is compared.
     */
    public static final String NAVIGATION_TO_MAP_UI_PAGE_TOKEN = "show-nwfJs-page";

    public static final String GWT_MODAL_TOKEN = "gwt-modal";

    /**
     * The short value "ids" is a full key of its own; "event-ids" and "cluster-ids" end with it
     * but are different keys.
     */
    public static final String IDS_TOKEN = "ids";

    public static final String RESOURCE_NAME_TOKEN = "resource-name";

    public static final String RELATIONSHIP_TYPE_TOKEN = "relationship-type";

    /**
     * Since this is a constant class so we don't allow anyone to instantiate it.
     */
    private OnCommandHistoryTokenConstants() {

    }

}
