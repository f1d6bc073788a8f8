/*
 * Migration step that renames two event type values in one transaction: each old unique name is
 * rewritten to a new name through a formatted UPDATE, and both statements go to the database as a
 * single JDBC batch.
 */
package com.soltevo.dfm.migrations.versions.version13.minor914;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public class UpdateEventValueUniqueNamesStep implements MigrationStep {
	
	private static final String WAFL_FAIL_EVENT_NAME = "wafl.vol.autoSize.fail";
	private static final String WAFL_DONE_EVENT_NAME = "wafl.vol.autoSize.done";
	/**
	 * Placeholder {0} is the new value written by SET and {1} is the old value matched by WHERE.
	 */
	private static final String SQL_EVENT_TYPE_VALUE_UPDATE = "UPDATE eventtypevalue SET uniqueName = ''{0}'' WHERE uniqueName = ''{1}''";
	
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		List<String> updateStatements = new ArrayList<String>();
		// New name comes first and old name second, so swapping the arguments would match no
		// existing row and update nothing.
		updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_VALUE_UPDATE, WAFL_FAIL_EVENT_NAME, "volume.wafl.autosize.fail"));
		updateStatements.add(MessageFormat.format(SQL_EVENT_TYPE_VALUE_UPDATE, WAFL_DONE_EVENT_NAME, "volume.wafl.autosize.done"));
				
		// An array of exactly the list's size lets toArray fill it in place and return it instead
		// of allocating another.
		String [] sqlArray = new String[updateStatements.size()];
		jdbcTemplate.batchUpdate(updateStatements.toArray(sqlArray));
	}
}
