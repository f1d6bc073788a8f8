package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.shared.ScheduleInformation;

import java.util.List;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>SchedulerService</code>.
 */
public interface SchedulerServiceAsync {

	/**
	 * Removes the specified data copy schedule.
	 * 
	 * @param controllerName of the schedule to remove.
	 * @param scheduleId of the schedule to remove.
	 * @param callback
	 * @return whether schedule is successfully removed.
	 */
	public void removeDataCopySchedule (
			String controllerName,
			String scheduleId,
			AsyncCallback<String> callback);

	/**
	 * Fetches controller specific schedules for display on the scheduling page.
	 * 
	 * @param projectName to get schedules from.
	 * @param callback
	 * @return a list of schedules.
	 */
	public void getSubprojectSchedules (
			String projectName,
			AsyncCallback<List<ScheduleInformation>> callback);

	/**
	 * Adds the specified schedule to the subproject on the scheduling page.
	 * 
	 * @param projectName to add schedule to.
	 * @param schedule to be added.
	 * @param callback
	 * @return whether schedule is successfully added.
	 */
	public void addDataCopySchedule (
			String projectName,
			ScheduleInformation schedule,
			AsyncCallback<String> callback);

	/**
	 * Modifies the specified subproject schedule.
	 * 
	 * @param projectName that the subproject belongs to.
	 * @param schedule being modified.
	 * @param callback
	 * @return whether schedule was modified successfully.
	 */
	public void modifyDataCopySchedule (
			String projectName,
			ScheduleInformation schedule,
			AsyncCallback<String> callback);

	/**
	 * Gets the controller time zone.
	 * 
	 * @param callback
	 * @return a controller time zone.
	 */
	public void getControllerTimeZone (
			String ipAddress,
			AsyncCallback<String> callback);

	/**
	 * Retrieves controller stream details
	 * 
	 * @param callback
	 * @return a controller stream details.
	 */
	public void getControllerStreamDetails (
			String ipAddress,
			AsyncCallback<ScheduleInformation> callback);

	/**
	 * Retrieves controller available stream count
	 * 
	 * @param callback
	 * @return the available stream count of the controller.
	 */
	public void getControllerAvailableStream (
			String ipAddress,
			AsyncCallback<Long> callback);

	/**
	 * Gets the next applicable schedule information for the specified transition project and operation.
	 * 
	 * @param projectName of the applicable schedule.
	 * @param transitionOperation that the applicable schedule needs to be present for.
	 * @param callback to notify the caller when the asynchronous request is complete.
	 * @return the next applicable schedule information as a string.
	 */
	public void getNextApplicableScheduleInfo (
			String projectName,
			TransitionOperation transitionOperation,
			AsyncCallback<String> callback);
}
