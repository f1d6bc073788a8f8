/*
 * Inserts one row into the Role table for each entry of PermanentRoleData.ROLE_DATA, currently a
 * single "Report Schema" role. Ids come from a sequence created for "platform.rbac.Role" with the
 * array length, and each row gets the default object version. Adding an entry to ROLE_DATA is
 * enough to have it inserted.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Migration step which creates the default roles used by the RBAC module.
 * 
 */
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
        // The count passed is the number of roles, so the sequence is sized from ROLE_DATA and
        // grows with it.
        IdentitySequence idSequence = idSequenceManager.createIdSequence("platform.rbac.Role",
                PermanentRoleData.ROLE_DATA.length);
        for (PermanentRoleData roleData : PermanentRoleData.ROLE_DATA) {
            long nextId = idSequence.next();
            // The role name goes into the objectName column; ids follow the array order.
            jdbcTemplate.update("INSERT INTO Role (id, objVersion, objectName) VALUES (?, ?, ?)", new Object[] {
                    nextId, IdentityManager.DEFAULT_OBJECT_VERSION, roleData.name });
        }
    }

    /**
     * Enumerates default and mandatory roles.
     * 
     */
    public static class PermanentRoleData {



        /**
         * Contains pre-defined data for all permanent roles.
         */
        static final PermanentRoleData[] ROLE_DATA = {new PermanentRoleData("Report Schema")

        };

        /**
         * Private, so ROLE_DATA holds the only instances.
         */
        private PermanentRoleData(String name) {
            this.name = name;
        }

        /**
         * Read directly by the enclosing step, which is allowed because it is the outer class.
         */
        private String name;

    }

}
