package com.soltevo.dfm.collector.reconcile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.testing.RenamedSchemas;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The refresh of the export policies' access protocols after a reconcile of a cluster's export rules, on the server's
 * MariaDB: the server's ExportPolicy table and the inventory's export_rule table under the test's own schemas.
 */
class ExportRuleTableReconcilerTest {

    @Test
    void aPolicyWhoseRulesAreAllDeletedLosesItsAccessProtocols() throws Exception {
        try (RenamedSchemas schemas = new RenamedSchemas(Map.of(DatabasePlatform.INVENTORY_SCHEMA, "ocum_t_exprule_inv",
                "ocum", "ocum_t_exprule"))) {
            Connection connection = schemas.open();
            JDBCTemplate db = new JDBCTemplate(new SingleConnectionDataSource(schemas.renaming(connection), true));
            db.execute("CREATE DATABASE ocum_t_exprule");
            db.execute("CREATE DATABASE ocum_t_exprule_inv");
            db.execute("USE ocum_t_exprule");
            db.execute("CREATE TABLE ExportPolicy (cluster_id bigint, id bigint not null, accessProtocols varchar(255), primary key (id))");
            db.execute("CREATE TABLE " + DatabasePlatform.INVENTORY_SCHEMA + ".export_rule (clusterId bigint, exportPolicyId bigint,"
                    + " objid bigint not null, accessProtocol varchar(255), primary key (objid))");
            // policy 10 keeps its nfs rule, policy 11's cifs rule was deleted; policy 20 is another cluster's
            db.update("INSERT INTO ExportPolicy VALUES (1, 10, 'nfs'), (1, 11, 'cifs'), (2, 20, 'nfs')");
            db.update("INSERT INTO " + DatabasePlatform.INVENTORY_SCHEMA + ".export_rule VALUES (1, 10, 100, 'nfs')");

            ExportRuleTableReconciler reconciler = new ExportRuleTableReconciler("export_rule", "ExportRule",
                    ResourceType.EXPORT_RULE, new ReconciliationConfiguration());
            ReflectionTestUtils.setField(reconciler, "jdbcTemplate", db);
            NamedResourceReference<Cluster> cluster = NamedResourceReference.create(Cluster.class, 1L, null, "cluster1");
            ReflectionTestUtils.invokeMethod(reconciler, "performUpdate", cluster, new ReconciliationResult(cluster)
                    .withDeleteRecords(ResourceType.EXPORT_RULE, List.of(new InventoryDeleteRecord(ResourceType.EXPORT_RULE,
                            110L, "110", 1L, null, null, null, null, 0))));

            assertEquals(Arrays.asList("nfs", null, "nfs"),
                    db.queryForList("SELECT accessProtocols FROM ExportPolicy ORDER BY id", String.class));
        }
    }
}
