/*
 * Forwards each scheduled monitoring or pruning run to one injected service, so a scheduler needs
 * only this one object. Every public method is a single delegating call with no state or logic of
 * its own. The container fills the service fields only when the instance is a managed bean. An
 * instance built with new outside the container keeps null services, and each method would then
 * throw NullPointerException.
 */
package com.soltevo.scalemonitor;

import com.soltevo.scalemonitor.service.IAcquisitionDataMonitorService;
import com.soltevo.scalemonitor.service.IDiskMonitorService;
import com.soltevo.scalemonitor.service.IMemoryMonitorService;
import com.soltevo.scalemonitor.service.IMysqlLogFileSizeMonitorService;
import com.soltevo.scalemonitor.service.IScaleMonitorKPIMonitorService;
import com.soltevo.scalemonitor.service.IScaleMonitorPruningService;

import jakarta.inject.Inject;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Simple wrapper for all "timer"-based collector services.
 */
public class ScaleMonitor {

	@Autowired
	private IDiskMonitorService diskMonitorService;
	@Autowired
	private IAcquisitionDataMonitorService acquisitionDataMonitorService;
	@Autowired
	private IMemoryMonitorService memoryMonitorService;
	@Autowired
	private IScaleMonitorKPIMonitorService kpiMonitorService;
	@Autowired
	private IScaleMonitorPruningService scaleMonitorPruningService;
	

	@Inject
	private IMysqlLogFileSizeMonitorService mysqlLogFileSizeMonitorService;

	public void monitorDiskSpace() {
		diskMonitorService.monitor();
	}

	public void monitorAcquisitionData() {
		acquisitionDataMonitorService.monitor();
	}
	
	public void monitorKPIData() {
		kpiMonitorService.monitor();
	}
	
	public void monitorMemory() {
		memoryMonitorService.monitor();
	}
	
	public void pruneScaleMonitorDbData() {
		scaleMonitorPruningService.prune();
	}

	public void monitorLogFileSize() {
		mysqlLogFileSizeMonitorService.monitor();
	}

}
