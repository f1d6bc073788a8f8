/*
 * Renames an existing event type from the external capacity tier space wording to the FabricPool
 * license capacity limit wording. The rename covers the event type name, its category column, the
 * unique names of both values and the category container name. Each change is a separate UPDATE
 * keyed on the old string. The updates run only when migrationEntityManager reports an upgrade
 * rather than a fresh install, and all of them run in one transaction. Each WHERE clause matches
 * only the old text, so running a statement again after it succeeds changes no rows.
 */
package com.soltevo.dfm.migrations.versions.version10.minor19;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationEntityManager;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class UpdateClusterFabricPoolLicenseCapacityLimitExceedEventStep implements MigrationStep {

    private static final String OLD_EVENT_TYPE_VALUE_FULL = "cluster-external-capacity-tier-space-full";
    private static final String NEW_EVENT_TYPE_VALUE_FULL = "cluster-fabricpool-license-capacity-limits-exceeded-full";
    private static final String OLD_EVENT_TYPE_VALUE_OK = "cluster-external-capacity-tier-space-ok";
    private static final String NEW_EVENT_TYPE_VALUE_OK = "cluster-fabricpool-license-capacity-limits-exceeded-ok";
    private static final String OLD_EVENT_TYPE_CATEGORY = "Cluster External Capacity Tier Space";
    private static final String OLD_EVENT_NAME = "cluster.external.capacity.tier.space";
    private static final String OLD_CATEGORY_COLUMN_IN_EVENT_TYPE = "CLUSTER_EXTERNAL_CAPACITY_TIER_SPACE";
    private static final String NEW_CATEGORY_COLUMN_IN_EVENT_TYPE = "CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED";

    /**
     * Renames the event type by its dotted name. The category column of the same table is changed
     * separately by UPDATE_CATEGORY_COLUMN_IN_EVENT_TYPE.
     */
    private static final String UPDATE_EVENT_TYPE = "UPDATE EventType " +
            "SET name = 'cluster.fabricpool.license.capacity.limits.exceeded' " +
            "WHERE name = 'cluster.external.capacity.tier.space'";

    /**
     * Matches on the upper-case category column rather than on the name, so it changes every
     * EventType row that carries that category.
     */
    private static final String UPDATE_CATEGORY_COLUMN_IN_EVENT_TYPE = "UPDATE EventType " +
            "SET category = 'CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED' " +
            "WHERE category = 'CLUSTER_EXTERNAL_CAPACITY_TIER_SPACE'";

    /**
     * The full and ok values are renamed by exact uniqueName match; a database without these rows
     * is left unchanged.
     */
    private static final String UPDATE_EVENT_TYPE_VALUE_FULL = "UPDATE EventTypeValue " +
            "SET uniqueName = 'cluster-fabricpool-license-capacity-limits-exceeded-full' " +
            "WHERE uniqueName = 'cluster-external-capacity-tier-space-full'";

    private static final String UPDATE_EVENT_TYPE_VALUE_OK = "UPDATE EventTypeValue " +
            "SET uniqueName = 'cluster-fabricpool-license-capacity-limits-exceeded-ok' " +
            "WHERE uniqueName = 'cluster-external-capacity-tier-space-ok'";

    /**
     * Category container names use the spaced, title-case form, unlike the dotted event type name
     * and the upper-case category column.
     */
    private static final String UPDATE_EVENT_TYPE_CATEGORY_CONTAINER = "UPDATE EventTypeCategoryContainer " +
            "SET name = 'Cluster FabricPool License Capacity Limits Exceeded' " +
            "WHERE name = 'Cluster External Capacity Tier Space'";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    MigrationEntityManager migrationEntityManager;



    @Override
    @Transactional
    public void migrate() {
        // Only upgrades are changed; on a fresh install the method does nothing at all.
        if (!this.migrationEntityManager.isFreshInstall()) {
            // The five updates rewrite different strings, so their order does not change the
            // result. Because they share one transaction, an unchecked exception from any of them
            // rolls back all of them together.
            this.jdbcTemplate.update(UPDATE_EVENT_TYPE_VALUE_FULL);
            this.jdbcTemplate.update(UPDATE_EVENT_TYPE_VALUE_OK);
            this.jdbcTemplate.update(UPDATE_EVENT_TYPE);
            this.jdbcTemplate.update(UPDATE_EVENT_TYPE_CATEGORY_CONTAINER);
            this.jdbcTemplate.update(UPDATE_CATEGORY_COLUMN_IN_EVENT_TYPE);
        }
    }
}
