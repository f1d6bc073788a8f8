/*
 * Renames the capacity-tier events to cloud-tier events in the event tables. It changes two event
 * type names, the unique and display names of three availability values, and the unique, internal
 * and display names of two cluster planning values. It also sets the display name of the
 * objectstore_config source type to Cloud Tier. migrate builds each statement as a literal SQL
 * string with MessageFormat and sends all eight in one batchUpdate. Every WHERE clause matches on
 * the old names, apart from the source type one, so a second run finds no old rows and only
 * rewrites the same display name.
 */
package com.soltevo.dfm.migrations.versions.version13.minor925;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public class UpdateCapacityTierEventsToCloudTierEvents implements MigrationStep {

    /**
     * Public old and new names for the two event types, paired as capacity tier to cloud tier.
     */
    public static final String CLUSTER_CAPACITY_TIER_PLANNING_EVENT = "cluster.capacity.tier.planning";
    public static final String CLUSTER_CLOUD_TIER_PLANNING_EVENT = "cluster.cloud.tier.planning";
    public static final String EXTERNAL_CAPACITY_TIER_AVAILABILITY = "external.capacity.tier.availability";
    public static final String CLOUD_TIER_AVAILABILITY = "cloud.tier.availability";
    /**
     * The three old availability unique names, each replaced by the constant three lines below it.
     * In the same order, the display names follow from the *_NAME constants.
     */
    private static final String EXTERNAL_CAPACITY_TIER_UNREACHABLE_UNIQUE = "external-capacity-tier-unreachable";
    private static final String EXTERNAL_CAPACITY_TIER_PARTIALLY_REACHABLE_UNIQUE = "external-capacity-tier-partially-reachable";
    private static final String EXTERNAL_CAPACITY_TIER_REACHABLE_UNIQUE = "external-capacity-tier-reachable";
    private static final String EXTERNAL_CLOUD_TIER_UNREACHABLE_UNIQUE = "cloud-tier-unreachable";
    private static final String EXTERNAL_CLOUD_TIER_PARTIALLY_REACHABLE_UNIQUE = "cloud-tier-partially-reachable";
    private static final String EXTERNAL_CLOUD_TIER_REACHABLE_UNIQUE = "cloud-tier-reachable";
    private static final String CLUSTER_CLOUD_TIER_PLANNING_WARNING_UNIQUE = "cluster-cloud-tier-planning-warning";
    private static final String CLUSTER_CLOUD_TIER_PLANNING_CLEARED_UNIQUE = "cluster-cloud-tier-planning-cleared";
    private static final String CLOUD_TIER_UNREACHABLE_NAME = "Cloud Tier Unreachable";
    private static final String CLOUD_TIER_PARTIALLY_REACHABLE_NAME = "Cloud Tier Partially Reachable";
    private static final String CLOUD_TIER_REACHABLE_NAME = "Cloud Tier Reachable";
    private static final String CLUSTER_CLOUD_TIER_PLANNING_WARNING_NAME = "Cluster Cloud Tier Planning Warning";
    private static final String CLUSTER_CLOUD_TIER_PLANNING_CLEARED_NAME = "Cluster Cloud Tier Planning Cleared";

    /**
     * New internal names are set only for the two cluster planning values. The availability values
     * keep their existing internal names.
     */
    public static final String CLUSTER_CLOUD_TIER_PLANNING_WARNING_INTERNAL = "clusterCloudTierPlanningWarning";
    public static final String CLUSTER_CLOUD_TIER_PLANNING_CLEARED_INTERNAL = "clusterCloudTierPlanningCleared";

    /**
     * The source type whose display name becomes Cloud Tier.
     */
    public static final String RESOURCE_TYPE_OBJECTSTORE_CONFIG = "objectstore_config";
    public static final String RESOURCE_TYPE_OBJECTSTORE_CONFIG_DISPLAY_NAME = "Cloud Tier";

    /**
     * Doubled single quotes are MessageFormat's escape for a literal quote, so each placeholder
     * ends up inside SQL quotes. For example, the arguments cloud.tier.availability and
     * external.capacity.tier.availability give UPDATE eventtype SET name =
     * 'cloud.tier.availability' WHERE name = 'external.capacity.tier.availability'. Arguments are
     * spliced in as text, so none may contain a single quote.
     */
    private static final String SQL_EVENT_TYPE_UPDATE = "UPDATE eventtype SET name = ''{0}'' WHERE name = ''{1}''";
    private static final String SQL_EVENT_TYPE_VALUE_UPDATE = "UPDATE eventtypevalue SET uniqueName = ''{0}'' , eventDisplayName = ''{1}'' WHERE uniqueName = ''{2}''";
    private static final String SQL_EVENT_TYPE_VALUE_UPDATE_FOR_CLUSTER_CLOUD_EVENT = "UPDATE eventtypevalue SET uniqueName = ''{0}'' , internalName = ''{1}'' , eventDisplayName = ''{2}'' WHERE uniqueName = ''{3}''";
    private static final String SQL_RESOURCE_TYPE_UPDATE = "UPDATE eventtypesourcetypes SET sourceTypeDisplayName = ''{0}'' WHERE sourceType = ''{1}''";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    @SuppressWarnings("deprecation")
    public void migrate() {
        // The statements match disjoint rows, and no new name equals another statement's old name.
        // The order of this list therefore does not change the result.
        List<String> updateStatements = new ArrayList<>();
        updateStatements.add(MessageFormat.format(SQL_RESOURCE_TYPE_UPDATE, RESOURCE_TYPE_OBJECTSTORE_CONFIG_DISPLAY_NAME, RESOURCE_TYPE_OBJECTSTORE_CONFIG));
        updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_UPDATE, CLUSTER_CLOUD_TIER_PLANNING_EVENT, CLUSTER_CAPACITY_TIER_PLANNING_EVENT));
        updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_UPDATE, CLOUD_TIER_AVAILABILITY, EXTERNAL_CAPACITY_TIER_AVAILABILITY));
        // This sets the new uniqueName and eventDisplayName on the row whose uniqueName is
        // external-capacity-tier-unreachable. The next two lines do the same for the partially
        // reachable and reachable values.
        updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_VALUE_UPDATE, EXTERNAL_CLOUD_TIER_UNREACHABLE_UNIQUE, CLOUD_TIER_UNREACHABLE_NAME, EXTERNAL_CAPACITY_TIER_UNREACHABLE_UNIQUE));
        updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_VALUE_UPDATE, EXTERNAL_CLOUD_TIER_PARTIALLY_REACHABLE_UNIQUE, CLOUD_TIER_PARTIALLY_REACHABLE_NAME, EXTERNAL_CAPACITY_TIER_PARTIALLY_REACHABLE_UNIQUE));
        updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_VALUE_UPDATE, EXTERNAL_CLOUD_TIER_REACHABLE_UNIQUE, CLOUD_TIER_REACHABLE_NAME, EXTERNAL_CAPACITY_TIER_REACHABLE_UNIQUE));
        // This matches the old cluster-capacity-tier-planning-warning value and sets its unique,
        // internal and display names in one statement. The next line does the same for the cleared
        // value.
        updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_VALUE_UPDATE_FOR_CLUSTER_CLOUD_EVENT, CLUSTER_CLOUD_TIER_PLANNING_WARNING_UNIQUE, CLUSTER_CLOUD_TIER_PLANNING_WARNING_INTERNAL, CLUSTER_CLOUD_TIER_PLANNING_WARNING_NAME, "cluster-capacity-tier-planning-warning"));
        updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_VALUE_UPDATE_FOR_CLUSTER_CLOUD_EVENT, CLUSTER_CLOUD_TIER_PLANNING_CLEARED_UNIQUE, CLUSTER_CLOUD_TIER_PLANNING_CLEARED_INTERNAL, CLUSTER_CLOUD_TIER_PLANNING_CLEARED_NAME, "cluster-capacity-tier-planning-cleared"));
        // toArray fills the presized array, which has exactly one slot for each of the eight
        // statements.
        String[] sqlArray = new String[updateStatements.size()];
        // All eight statements go in one batch. Under @Transactional through a Spring proxy, they
        // commit or roll back together.
        jdbcTemplate.batchUpdate(updateStatements.toArray(sqlArray));
    }
}
