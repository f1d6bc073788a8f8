/*
 * Holds two counts of imported reports, the total and those without a schedule, set once in the
 * constructor and read only through getters; either may be null.
 */
package com.soltevo.ipc.ui.server.rest.reportview.schedule;

public class ImportedReportScheduleCount {
	private Integer importedReportsCount;
	private Integer unscheduledImportedReportsCount;

	public ImportedReportScheduleCount(Integer importedReportsCount, Integer unscheduledImportedReportsCount) {
		this.importedReportsCount = importedReportsCount;
		this.unscheduledImportedReportsCount = unscheduledImportedReportsCount;
	}

	public Integer getImportedReportsCount() {
		return importedReportsCount;
	}

	public Integer getUnscheduledImportedReportsCount() {
		return unscheduledImportedReportsCount;
	}

}
