/*
 * When the inventory schema is present, removes datasource rows that no cluster row refers to,
 * then copies each remaining datasource's resource key from the inventory-schema cluster row
 * joined through the default cluster table. If the schema is absent, the step returns before any
 * write, because the second statement joins a table inside that schema.
 */
package com.soltevo.dfm.migrations.versions.version6;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Step to clean up datasource corresponding to cluster.
 */
public class DatasourceUpgradeStep implements MigrationStep {

    private static final String CLUSTER = "cluster";
    /**
     * Schema-qualified name of the inventory cluster table, used for the second join; the bare
     * CLUSTER name is used unqualified for the first table.
     */
    private static final String CLUSTER_INVENTORY = DatabasePlatform.INVENTORY_SCHEMA + "." + CLUSTER;
    /**
     * Yields 0 when no schema with the inventory schema's name exists, and 1 when it does.
     */
    private static final String SQL_TO_CHECK_SCHEMA_EXISTS =
            "   SELECT " +
            "     COUNT(schema_name) " +
            " FROM " +
            "     information_schema.schemata " +
            " WHERE " +
            "     schema_name = '" + DatabasePlatform.INVENTORY_SCHEMA + "'";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    @Transactional
    public void migrate() {
        int count = jdbcTemplate.queryForObject(SQL_TO_CHECK_SCHEMA_EXISTS, Integer.class);
        // A zero count means there is nothing to join against, so the step makes no changes at
        // all.
        if(count == 0) {
            return;
        }

        //Remove any entries for datasource whose id is not contained in any cluster object
        jdbcTemplate.update(String.format("DELETE FROM datasource WHERE id NOT IN " +
                "(SELECT dataSource_id FROM %s)", CLUSTER));

        //set objectResourceKey for datasource related to cluster
        jdbcTemplate.update(String.format("UPDATE datasource JOIN %s AS umcluster ON umcluster.dataSource_id = datasource.id " +
                "JOIN %s AS inventorycluster ON inventorycluster.objid = umcluster.id " +
                "SET datasource.objectResourceKey = inventorycluster.resourceKey",
                CLUSTER, CLUSTER_INVENTORY));
    }
}
