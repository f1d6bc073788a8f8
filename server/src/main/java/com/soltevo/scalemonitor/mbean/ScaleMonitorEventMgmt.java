/*
 * Exposes six JMX operations that ask the disk or memory monitor service to build an event from
 * fixed sample figures and return the event's text. Disk events go through createEvent with a
 * threshold status and four numbers. Memory events go through generateEvent with two figures, the
 * label AuJvm, a third figure and a severity. Both injected services are shared by all operations,
 * and every result passes through buildResults, which turns a null event into a fixed message.
 */
package com.soltevo.scalemonitor.mbean;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.scalemonitor.domain.DiskSpaceInfo;
import com.soltevo.scalemonitor.service.IDiskMonitorService;
import com.soltevo.scalemonitor.service.IMemoryMonitorService;
import com.soltevo.scalemonitor.service.MemoryMonitorService;

import jakarta.inject.Inject;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "ScaleMonitor:service=ScaleMonitorEventMgmt", description = "Provides ability to run various scale monitor's event related functionality")
public class ScaleMonitorEventMgmt implements IScaleMonitorEventMgmt {
	
	@Inject
	private IMemoryMonitorService memoryMonitorService;
	
	@Inject
	private IDiskMonitorService diskMonitorService;

	@Override
	@ManagedOperation(description = "Generate out of disk space critical event")
	public String generateDiskOutOfSpaceCriticalEvent() {
		// Across the three disk operations, 100 and 20 stay fixed; only the status and the first
		// and last figures vary: 95/95 critical, 90/90 warning, 35/95 normal.
		Event event = diskMonitorService.createEvent(
				DiskSpaceInfo.ThresholdStatus.CRITICAL, 95, 100, 20, 95);
		return buildResults(event);
	}

	@Override
	@ManagedOperation(description = "Generate out of disk space warning event")
	public String generateDiskOutOfSpaceWarningEvent() {
		Event event = diskMonitorService.createEvent(
				DiskSpaceInfo.ThresholdStatus.WARNING, 90, 100, 20, 90);
		return buildResults(event);
	}

	@Override
	@ManagedOperation(description = "Generate out of disk space normal event")
	public String generateDiskOutOfSpaceNormalEvent() {
		Event event = diskMonitorService.createEvent(
				DiskSpaceInfo.ThresholdStatus.NORMAL, 35, 100, 20, 95);
		return buildResults(event);
	}

	@Override
	@ManagedOperation(description = "Generate out of memory critical event")
	public String generateOutOfMemoryCriticalEvent() {
		// The three memory operations share the second figure and the label and differ only in the
		// first and fourth figures and the severity: 8 and 7 critical, 7 and 6 warning, 0 and 0
		// normal.
		Event event = memoryMonitorService.generateEvent(8d, 
				12884901888d, 
				"AuJvm",
				7d, 
				MemoryMonitorService.Severity.CRITICAL);
		return buildResults(event);
	}

	@Override
	@ManagedOperation(description = "Generate out of memory warning event")
	public String generateOutOfMemoryWarningEvent() {
		Event event = memoryMonitorService.generateEvent(7d, 
				12884901888d, 
				"AuJvm",
				6d, 
				MemoryMonitorService.Severity.WARNING);
		return buildResults(event);
	}

	@Override
	@ManagedOperation(description = "Generate out of memory normal event")
	public String generateOutOfMemoryNormalEvent() {
		Event event = memoryMonitorService.generateEvent(0d, 
				12884901888d, 
				"AuJvm",
				0d, 
				MemoryMonitorService.Severity.NORMAL);
		return buildResults(event);
	}

	/**
	 * A null event from either service gives "Event is not created." with a trailing newline;
	 * otherwise the event's own toString output is returned unchanged.
	 */
	private String buildResults(Event event) {
		StringBuilder result = new StringBuilder();
		if(event==null) {
			result.append("Event is not created.\n");
		}else {
			result.append(event.toString());
		}
		
		return result.toString();
	}
	
}
