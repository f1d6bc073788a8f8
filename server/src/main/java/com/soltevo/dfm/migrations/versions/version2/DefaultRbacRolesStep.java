/*
 * Inserts each role listed in PermanentRoleData.ROLE_DATA into the Role table inside one
 * transaction. Ids come from an identity sequence for platform.rbac.Role, sized to the array
 * length. Each row gets the default object version.
 */
package com.soltevo.dfm.migrations.versions.version2;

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
        // Requests a sequence sized to the role count, currently one for Event Publisher, and the
        // loop calls next() once per role to match it.
        IdentitySequence idSequence = idSequenceManager.createIdSequence(
                "platform.rbac.Role", PermanentRoleData.ROLE_DATA.length);
        for (PermanentRoleData roleData : PermanentRoleData.ROLE_DATA) {
            long nextId = idSequence.next();
            jdbcTemplate.update("INSERT INTO Role (id, objVersion, objectName) VALUES (?, ?, ?)",
                               nextId,
                               IdentityManager.DEFAULT_OBJECT_VERSION,
                               roleData.name);
        }
    }

    public static class PermanentRoleData {
        static final PermanentRoleData[] ROLE_DATA = new PermanentRoleData[] {
                new PermanentRoleData("Event Publisher")
        };

        private String name;

        private PermanentRoleData(String name) {
            this.name = name;
        }
    }

}
