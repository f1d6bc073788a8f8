/*
 * Seeds the Role table with the built-in role names in one transaction. migrate delegates to
 * populateDefaultRoles, which reserves an id block sized to ROLE_DATA and inserts one row per
 * entry, storing the entry's name as objectName.
 */
package com.soltevo.dfm.migrations.versions.version1;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class DefaultRbacRolesStep implements MigrationStep {

   @Inject
   private IdentityManager idSequenceManager;

   @Inject
   private JDBCTemplate jdbcTemplate;

   @Override
   @Transactional
   public void migrate() {
      populateDefaultRoles();
   }

   private void populateDefaultRoles() {
      // The block size follows ROLE_DATA.length, currently four, so it tracks any added or removed
      // role.
      IdentitySequence idSequence = idSequenceManager.createIdSequence(
            "platform.rbac.Role", PermanentRoleData.ROLE_DATA.length);

      for (PermanentRoleData roleData : PermanentRoleData.ROLE_DATA) {

         long nextId = idSequence.next();
         jdbcTemplate.update(
               "INSERT INTO Role (id, objVersion, objectName) VALUES (?, ?, ?)",
               nextId, IdentityManager.DEFAULT_OBJECT_VERSION, roleData.name);
      }
   }

   public static class PermanentRoleData {

      /**
       * Each of the four entries becomes one row, inserted as it stands in array order.
       */
      static final PermanentRoleData[] ROLE_DATA = {
         new PermanentRoleData("Operator"),
         new PermanentRoleData("Storage Administrator"),
         new PermanentRoleData("OnCommand Administrator"),
         new PermanentRoleData("")
      };

      private String name;

      private PermanentRoleData(String name) {
         this.name = name;
      }
   }
}
