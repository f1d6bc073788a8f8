/*
 * Marks as obsolete the open events raised for snap mirror relationships that belong to VSERVER
 * relationship groups, on upgrade only. It first collects the matching relationship ids, then
 * updates their events in one statement.
 */
package com.soltevo.dfm.migrations.versions.version18.minor026;

import com.google.common.base.Joiner;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationEntityManager;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Marks the snap mirror events of constituent relationships (relationships of
 * VSERVER relationship groups) as obsolete on upgrade.
 *
 */
public class ObsoleteConstituentRelationshipEvents implements MigrationStep {

	/**
	 * Joins the inventory snap_mirror table to the platform's snapmirrorrelationship table on id;
	 * after String.format each %% becomes %, so names containing ':->' are excluded.
	 */
	private static final String GET_CONSTIUENT_RELATIONSHIPS_ID_QUERY = "SELECT ocum_snapmirror.id FROM %s.snap_mirror AS netapp_snapmirror, "
		+ "%s.snapmirrorrelationship AS ocum_snapmirror " + "WHERE netapp_snapmirror.objId = ocum_snapmirror.id "
		+ "AND ocum_snapmirror.name NOT LIKE '%%:->%%' "
		+ "AND netapp_snapmirror.relationshipgroupType='VSERVER'";

	private static final String UPDATE_EVENTS = "UPDATE %s.event SET state = 'OBSOLETE', obsoleteCause = 'EVENT_OVERWRITTEN', "
		+ "obsoleteTimestamp = NOW(3) WHERE source_resourceType='snap_mirror' AND source_id IN (%s)";

	@Inject
	private JDBCTemplate jdbcTemplate;
	@Inject
	private DatabasePlatform databasePlatform;
	@Inject
	MigrationEntityManager migrationEntityManager;

	/*
	 * (non-Javadoc)
	 * @see com.soltevo.dfm.migrations.MigrationStep#migrate()
	 */
	@Override
	@Transactional
	public void migrate() {
		if (migrationEntityManager.isFreshInstall()) {
			// no changes on fresh install
			return;
		}
		// The first %s takes the inventory schema and the second the platform schema, in the order
		// the two tables appear in the query.
		String query = String.format(GET_CONSTIUENT_RELATIONSHIPS_ID_QUERY, DatabasePlatform.INVENTORY_SCHEMA,
			databasePlatform.getSchemaName());

		List<Long> constituentRelationshipsId = jdbcTemplate.queryForList(query, Long.class);

		// Returning here also avoids building an empty 'IN ()' list, which would not be valid SQL.
		if (constituentRelationshipsId.isEmpty()) {
			// nothing to do
			return;
		}
		// Ids are joined with commas straight into the IN list; for ids 7 and 12 the clause
		// becomes 'source_id IN (7,12)'.
		String sql = String.format(UPDATE_EVENTS, databasePlatform.getSchemaName(),
			Joiner.on(',').join(constituentRelationshipsId));

		jdbcTemplate.update(sql);
	}
}
