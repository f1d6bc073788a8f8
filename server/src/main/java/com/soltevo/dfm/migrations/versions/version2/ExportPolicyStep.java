/*
 * Copies into each export policy's accessProtocols column the distinct access protocols of that
 * policy's export rules from the inventory schema, all in one transactional UPDATE.
 */
package com.soltevo.dfm.migrations.versions.version2;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Updates the ExportPolicy table with the access protocols of its export rules
 */
public class ExportPolicyStep implements MigrationStep {
  @Inject
  private JDBCTemplate jdbcTemplate;

  @Override
  @Transactional
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public void migrate() {
    // An empty ExportPolicy table skips the update.
    int exportRuleCount = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM ExportPolicy", Integer.class);
    if (exportRuleCount == 0) {
      return;
    }
    
    // The inner join leaves policies without rules untouched. GROUP_CONCAT DISTINCT joins each
    // policy's protocols with commas, so rules using nfs, cifs and nfs again list each name once.
    jdbcTemplate.update(String.format(
        "UPDATE ExportPolicy INNER JOIN " + 
        " (SELECT exportPolicyId, GROUP_CONCAT(DISTINCT accessProtocol) AS accessProtocols FROM %s.export_rule GROUP BY exportPolicyId" + 
        ") AS ExportPolicyProtocols" +
        " ON ExportPolicy.id = ExportPolicyProtocols.exportPolicyId" +
        " SET ExportPolicy.accessProtocols = ExportPolicyProtocols.accessProtocols", DatabasePlatform.INVENTORY_SCHEMA));    
  }
}
