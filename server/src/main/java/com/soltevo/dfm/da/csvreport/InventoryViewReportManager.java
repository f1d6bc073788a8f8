/*
 * Adds one to the stored export count of an inventory view report by running a parameterized SQL
 * UPDATE through the injected JDBC template. The schema name comes from the database platform.
 * Whether a time range is given decides which statement runs and which values fill its
 * placeholders.
 */
package com.soltevo.dfm.da.csvreport;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;

@Named
@RequestScoped
public class InventoryViewReportManager {
	
	/**
	 * MessageFormat fills {0} with the schema name, and the ? markers are bound in order to name,
	 * object type and time range.
	 */
	public static final String INCREMENT_REPORT_EXPORT_COUNT = "UPDATE {0}.inventoryviewReport SET reportExportCount = reportExportCount + 1 " 
			+ "WHERE reportName = ? AND reportObjectType = ? AND reportTimeRangeInHours = ?";
	
	public static final String INCREMENT_REPORT_EXPORT_COUNT_WITHOUT_TIME_RANGE = "UPDATE {0}.inventoryviewReport SET reportExportCount = reportExportCount + 1 " 
			+ "WHERE reportName = ? AND reportObjectType = ? AND reportTimeRangeInHours IS NULL AND reportType = ?";

	
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private DatabasePlatform databasePlatform;
	
	
	public void incrementReportExportCount(String reportName,String reportObjectType,Integer reportTimerangeInHours, 
			InventoryViewFormat inventoryViewFormat) {		
		
		// A null time range can't match with '=', so the other statement tests IS NULL and matches
		// the report type against the format's enum name, which needs a non-null format.
		if (reportTimerangeInHours != null) {
			jdbcTemplate.update(MessageFormat.format(INCREMENT_REPORT_EXPORT_COUNT,
					this.databasePlatform.getSchemaName()),
					new Object[] { reportName, reportObjectType,reportTimerangeInHours });
		} else {
			jdbcTemplate.update(MessageFormat.format(INCREMENT_REPORT_EXPORT_COUNT_WITHOUT_TIME_RANGE,
					this.databasePlatform.getSchemaName()),
					new Object[] { reportName, reportObjectType, inventoryViewFormat.name() });
		}
	}


}
