package com.soltevo.scalemonitor.service;

/**
 * 
 * This class has all the monitoring tasks related to collecting
 * stats of mysql logs related file.
 *
 */
public interface IMysqlLogFileSizeMonitorService {
	void collectLogStats();
	void monitor();
	/**
	 * eventMode and severity select which log-size event is generated for the file.
	 */
	void generateEvent(String logFileName,String eventMode,MysqlLogFileSizeMonitorService.Severity severity);
}
