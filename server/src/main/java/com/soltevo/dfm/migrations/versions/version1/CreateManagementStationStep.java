/*
 * Inserts the single ManagementStation row in a transaction, with fixed id 1, the host name as
 * object name, health status 0, and a resource key of type MANAGEMENT_STATION scoped to the
 * product UUID.
 */
package com.soltevo.dfm.migrations.versions.version1;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class CreateManagementStationStep implements MigrationStep {

   @Inject
   private JDBCTemplate jdbcTemplate;

   @Override
   @Transactional
   public void migrate(){
      // The host name read at migration time is stored as the station's object name.
      String name = DfmEnvironmentProperties.getHostName();

      jdbcTemplate.update(
            "INSERT INTO ManagementStation (id, objVersion, objectName, resourceKey, healthStatus) VALUES (1, ?, ?, ?, 0)",
            IdentityManager.DEFAULT_OBJECT_VERSION, name, new ResourceKey.Builder().withResourceType(ResourceType.MANAGEMENT_STATION)
            .withDomain(DfmEnvironmentProperties.getProductUuid()).build().toString());
   }
}
