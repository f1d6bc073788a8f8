/*
 * Deletes the script event types and the volume next-snapshot event type. Their event type values
 * are removed by unique name before the types themselves are removed by name.
 */
package com.soltevo.dfm.migrations.versions.version16.minor057;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

// Removes the script event and volume next-snapshot event types together with their event type values.
public class ScripEventAndVolumeNextSnapshotEventTypeRemovalStep implements MigrationStep{
	private static final String SCRIPT_EVENT_TYPE_VALUE_REMOVAL = "DELETE eventtypevalue FROM eventtypeValue WHERE uniqueName IN ( 'script:-critical-event', 'script:-error-event', 'script:-warning-event','script:-information-event','script:normal-event','snapshot-reserve-fully-consumed', 'enough-space-for-next-volume-snapshot-copy')";
	
	private static final String SCRIPT_EVENT_TYPE_REMOVAL = "DELETE eventtype FROM eventtype WHERE name IN ('script-event','volume.next-snapshot')";
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		// Both statements run as one batch under the transactional migrate, values first. Rows
		// whose names are absent simply match nothing, so the deletes have no effect when rerun.
		jdbcTemplate.batchUpdate(SCRIPT_EVENT_TYPE_VALUE_REMOVAL,SCRIPT_EVENT_TYPE_REMOVAL);
	}

}
