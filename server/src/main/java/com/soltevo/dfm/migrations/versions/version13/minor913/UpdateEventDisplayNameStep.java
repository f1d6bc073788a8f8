/*
 * Migration step that, in one transaction, sets a fixed display name on the event type value row
 * whose unique name matches a single literal identifier, by formatting an UPDATE statement and
 * running it through the injected JDBC template.
 */
package com.soltevo.dfm.migrations.versions.version13.minor913;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.text.MessageFormat;

import org.springframework.transaction.annotation.Transactional;

public class UpdateEventDisplayNameStep implements MigrationStep {
	
	private static final String EVENT_DISPLAY_NAME = "Unauthorized User Attempt to AV Server"; 
	/**
	 * Doubled apostrophes are MessageFormat's escape for a literal quote, so each placeholder
	 * lands inside single quotes in the finished SQL.
	 */
	private static final String SQL_EVENT_TYPE_VALUE_UPDATE = "UPDATE eventtypevalue SET eventDisplayName = ''{0}'' WHERE uniqueName = ''{1}''";
	
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		jdbcTemplate.update(MessageFormat.format(SQL_EVENT_TYPE_VALUE_UPDATE, EVENT_DISPLAY_NAME, "nblade.vscanBadUserPrivAccess"));
	}
}
