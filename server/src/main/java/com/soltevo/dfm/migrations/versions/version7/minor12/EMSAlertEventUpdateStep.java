/*
 * Sets the severity of the alert-ems-received event type value to ERROR with a single
 * transactional SQL update.
 */
package com.soltevo.dfm.migrations.versions.version7.minor12;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version7.Version7EventConstants;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class EMSAlertEventUpdateStep implements MigrationStep{
	
	/**
	 * Severity is stored as the enum ordinal, so reordering the Severity constants would change
	 * the number written here.
	 */
	private static final String UPDATE_UM_EVENT_STATUS_FOR_ALERT_EMS =
			"update eventtypevalue set severity=" + Version7EventConstants.Severity.ERROR.ordinal() +
					" where uniqueName = 'alert-ems-received'";

	@Inject
	private JDBCTemplate jdbcTemplate;
	
	@Override
	@Transactional	
	public void migrate() {
		// If no row has that unique name, the update matches nothing and changes nothing.
		jdbcTemplate.update(UPDATE_UM_EVENT_STATUS_FOR_ALERT_EMS);
	}

}
