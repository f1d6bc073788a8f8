/*
 * Renames the display name of the event type value whose uniqueName is
 * "cluster-log-forward-destinations-changed" to "Cluster Log Forwarding Destinations Changed" with
 * one SQL UPDATE. If no row has that uniqueName, nothing changes.
 */
package com.soltevo.dfm.migrations.versions.version18.minor007;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

public class UpdateDisplayNameForLogForwardingDestinationChangedEvent implements MigrationStep {

	private static final Logger logger = LoggerFactory
			.getLogger(UpdateDisplayNameForLogForwardingDestinationChangedEvent.class);
	
	/**
	 * %1$s is the new display name and %2$s the uniqueName to match; both are placed inside single
	 * quotes by String.format.
	 */
	private static final String SQL_UPDATE_DISPLAYNAME = 
			"UPDATE ocum.eventtypevalue SET eventDisplayName='%1$s' WHERE uniqueName='%2$s'";

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		try {
			jdbcTemplate.update(String.format(SQL_UPDATE_DISPLAYNAME, "Cluster Log Forwarding Destinations Changed",
					"cluster-log-forward-destinations-changed"));

		} catch (Exception ex) {
			// The failure is only logged, so migrate returns normally and the migration run
			// continues.
			logger.error("Error while updating eventDisplayName for cluster log forwarding destinations change event. ");
		}

	}

}
