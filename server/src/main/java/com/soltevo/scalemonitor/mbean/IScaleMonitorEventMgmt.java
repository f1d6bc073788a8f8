/*
 * Declares six no-argument operations returning strings, paired as disk-space and memory variants
 * at critical, warning and normal levels.
 */
package com.soltevo.scalemonitor.mbean;

public interface IScaleMonitorEventMgmt {

	String generateDiskOutOfSpaceCriticalEvent();
	
	String generateDiskOutOfSpaceWarningEvent();
	
	String generateDiskOutOfSpaceNormalEvent();
	
	String generateOutOfMemoryCriticalEvent();
	
	String generateOutOfMemoryWarningEvent();
	
	String generateOutOfMemoryNormalEvent();
}
