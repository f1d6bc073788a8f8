/*
 * Seeds one PersistentProperty row under the key 'QuotaMailformat', whose value is the localized
 * default quota mail format. An id sequence is obtained from IdentityManager first. A single
 * prepared statement then binds the next id, the default object version and the value, and runs
 * them as a one-item batch.
 */
package com.soltevo.dfm.migrations.versions.version1;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.MsgKey;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.jdbc.core.PreparedStatementCallback;

class PersistentPropertyStep implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager idSequenceManager;

    @Override
    public void migrate() {
        // The sequence is created before the insert so that the new row's id comes from the
        // identity mechanism keyed by the persistent property type name.
        final IdentitySequence idSequence = idSequenceManager.createIdSequence(Version1Utils.PERSISTENT_PROPERTY_TYPE_NAME, 2);

        String sql = "INSERT INTO PersistentProperty(id, objVersion, propertyKey, propertyValue) " +
                "VALUES (?, ?, 'QuotaMailformat', ?)";
        jdbcTemplate.execute(sql, new PreparedStatementCallback<Void>() {
            @Override
            public Void doInPreparedStatement(PreparedStatement ps) throws SQLException {
                long id = idSequence.next();
                ps.setLong(1, id);
                ps.setInt(2, IdentityManager.DEFAULT_OBJECT_VERSION);
                ps.setString(3, MsgKey.QUOTA_MAILFORMAT_DEFAULT_FORMAT.localize());
                ps.addBatch();
                ps.executeBatch();
                return null;
            }
        });
    }
}
