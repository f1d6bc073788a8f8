/*
 * Holds a report name and its reference string together. Both are set once in the constructor and
 * are only read through the getters.
 */
package com.soltevo.dfm.webui.client.reportview.model;

public class ReportViewModel {
	
	private String reportName;
	private String reportSRef;
	

	public ReportViewModel(String reportName, String reportSRef)
	{
		this.reportName = reportName;
		this.reportSRef = reportSRef;
	}
	
	
	public String getReportName()
	{
		return this.reportName;
	}
	
	public String getReportSRef()
	{
		return this.reportSRef;
	}
}
