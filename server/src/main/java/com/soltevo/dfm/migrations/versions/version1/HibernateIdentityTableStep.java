/*
 * Creates the table behind Hibernate identity generation by running
 * CustomTableGenerator.CREATE_SEQUENCE_TABLE through the injected JDBC template.
 */
package com.soltevo.dfm.migrations.versions.version1;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

// initializes Hibernate identity table. Take a look at class CustomTableGenerator for usage.
public class HibernateIdentityTableStep implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {
        // The statement text comes from CustomTableGenerator and takes no parameters.
        jdbcTemplate.update(CustomTableGenerator.CREATE_SEQUENCE_TABLE);
    }
}
