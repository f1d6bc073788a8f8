package com.soltevo.dfm.impl.maintenancewindow.service;

import com.soltevo.dfm.impl.maintenancewindow.dto.MaintenanceWindowDto;

import java.util.Map;

/**
 * Implementations keep one window per mapping row; the map view keys by resourceId, so a resource
 * with several active or scheduled windows shows only one of them.
 */
public interface MaintenanceWindowService {
	/**
	 * method to create a maintenance window object mapping state for a particular resource.
	 * 
	 * window state will be stored in the DB and state transition tasks get scheduled.
	 * 
	 * @param resourceId - id of the resource this maintenance window is for
	 * @param resourceType - type for the resource this maintenance window is for
	 * @param windowDto - MWDto object containing k,v pairs like startTime, endTime etc. needed to create MW
	 */
	public MaintenanceWindowDto createMaintenanceWindowObjectMapping(long resourceId, String resourceType, MaintenanceWindowDto windowDto);

	/**
	 * used to update maintenance window object mapping.
	 * 
	 * updates startTime and endTime and reschedules the related Tasks.
	 * 
	 * @param windowDto - MWDto object containing k,v pairs like startTime, endTime etc needed to save
	 */
	public void updateMaintenanceWindowObjectMapping(MaintenanceWindowDto windowDto);

	/**
	 * deletes all objects related to a given maintenance window.
	 * 
	 * @param maintenanceWindowId - MW object id of the maintenance window to delete
	 * @return boolean value indicating whether the given window is deleted or not
	 */
	public boolean deleteMaintenanceWindowObjectMapping(long maintenanceWindowId);

	/**
	 * used to fetch active and scheduled maintenance window details.
	 * 
	 * map returned contains resourceId as key and MaintenanceWindowDto as value.
	 * 
	 * @return map containing resourceId and corresponding MaintenanceWindowDto object as value
	 */
	public Map<Long, MaintenanceWindowDto> getMaintenanceWindowObjectMap();
}
