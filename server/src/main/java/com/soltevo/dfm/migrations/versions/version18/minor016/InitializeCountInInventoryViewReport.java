/*
 * Seeds inventoryviewReport with 15 rows: five reports over SnapMirror or SVM relationships, each
 * in EXCEL, PDF and CSV formats. Every row gets an export count of 0 and a null time range.
 * migrate creates one id sequence and passes it to each insert call, which takes the next id for
 * its row. The calls run in a @Transactional method with no exception handling, so a failing
 * insert propagates out of migrate.
 */
package com.soltevo.dfm.migrations.versions.version18.minor016;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version17.Version17EventConstants.InventoryViewFormat;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class InitializeCountInInventoryViewReport implements MigrationStep {

	@Inject
	private JDBCTemplate jdbcTemplate;
	
	@Inject
	private IdentityManager identityManager;
	
	/**
	 * Placeholders in order: id, reportName, reportObjectType and reportType. The time range is
	 * fixed to null and reportExportCount to 0.
	 */
	private static final String INSERT_INVENTORYVIEW_REPORT_QUERY =
			"INSERT INTO inventoryviewReport "
			+ "(id, reportName, reportObjectType, reportTimeRangeInHours, reportExportCount, reportType) "
			+ "VALUES (%d, '%s', '%s', null, 0, '%s')";

	private void insertIntoInventoryViewReport(final IdentitySequence inventoryViewReportIdSequence, String reportName,
			String objectType, InventoryViewFormat inventoryViewFormat) {
		// Each call draws exactly one id. reportType is the enum constant name, so
		// InventoryViewFormat.PDF is written as 'PDF'.
		jdbcTemplate.update(String.format(INSERT_INVENTORYVIEW_REPORT_QUERY, inventoryViewReportIdSequence.next(),
				reportName, objectType, inventoryViewFormat.name()));
	}

	@Override
	@Transactional
	public void migrate() {

		// One sequence is shared by all 15 inserts below, so the ids are assigned in call order.
		final IdentitySequence inventoryViewReportIdSequence = identityManager
				.createIdSequence("platform.report.CsvReport", 1);

		// Transfer-status rows go in EXCEL, PDF, CSV order, so EXCEL gets the first id drawn.
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-transfer-status-historical",
				"snapmirror-relationship", InventoryViewFormat.EXCEL);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-transfer-status-historical",
				"snapmirror-relationship", InventoryViewFormat.PDF);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-transfer-status-historical",
				"snapmirror-relationship", InventoryViewFormat.CSV);

		// This group inserts CSV first and EXCEL last, the reverse of the groups around it. The
		// order of the calls decides which id each format receives.
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-transfer-rate-historical",
				"snapmirror-relationship", InventoryViewFormat.CSV);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-transfer-rate-historical",
				"snapmirror-relationship", InventoryViewFormat.PDF);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-transfer-rate-historical",
				"snapmirror-relationship", InventoryViewFormat.EXCEL);

		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-inventory",
				"snapmirror-relationship", InventoryViewFormat.EXCEL);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-inventory",
				"snapmirror-relationship", InventoryViewFormat.PDF);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "all-types-relationships-inventory",
				"snapmirror-relationship", InventoryViewFormat.CSV);

		// The SVM reports use object type "svm-relationship" instead of "snapmirror-relationship"
		// and follow EXCEL, PDF, CSV order.
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-relationships-transfer-status-historical",
				"svm-relationship", InventoryViewFormat.EXCEL);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-relationships-transfer-status-historical",
				"svm-relationship", InventoryViewFormat.PDF);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-relationships-transfer-status-historical",
				"svm-relationship", InventoryViewFormat.CSV);

		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-relationships-inventory",
				"svm-relationship", InventoryViewFormat.EXCEL);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-relationships-inventory",
				"svm-relationship", InventoryViewFormat.PDF);
		insertIntoInventoryViewReport(inventoryViewReportIdSequence, "svms-relationships-inventory",
				"svm-relationship", InventoryViewFormat.CSV);

	}

}
