package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

/**
 * GWT RPC service which manages data copy schedules.
 */
@RemoteServiceRelativePath ( "scheduleService" )
public interface SchedulerService extends RemoteService {

	/**
	 * Fetches controller specific schedules for display on the scheduling page.
	 * 
	 * @param projectName to get schedules from.
	 * @return a list of schedules.
	 * @throws TransitionGUIException
	 */
	public List<ScheduleInformation> getSubprojectSchedules (
			String projectName)
			throws TransitionGUIException;

	/**
	 * Adds the specified schedule to the subproject on the scheduling page.
	 * 
	 * @param projectName to add schedule to.
	 * @param schedule to be added.
	 * @return whether schedule is successfully added.
	 * @throws TransitionGUIException
	 */
	public String addDataCopySchedule (
			String projectName,
			ScheduleInformation schedule)
			throws TransitionGUIException;

	/**
	 * Removes the specified data copy schedule.
	 * 
	 * @param controllerName of the schedule to remove.
	 * @param scheduleId of the schedule to remove.
	 * @return whether schedule is successfully removed.
	 * @throws TransitionGUIException
	 */
	public String removeDataCopySchedule (
			String controllerName,
			String scheduleId)
			throws TransitionGUIException;

	/**
	 * Modifies the specified subproject schedule.
	 * 
	 * @param projectName that the subproject belongs to.
	 * @param schedule being modified.
	 * @return whether schedule was modified successfully.
	 * @throws TransitionGUIException
	 */
	public String modifyDataCopySchedule (
			String projectName,
			ScheduleInformation schedule)
			throws TransitionGUIException;

	/**
	 * Gets the controller time zone.
	 * 
	 * @return a controller time zone.
	 */
	public String getControllerTimeZone (
			String ipAddress)
			throws TransitionGUIException;

	/**
	 * Retrieves controller stream details
	 * 
	 * @return a controller stream details.
	 */
	public ScheduleInformation getControllerStreamDetails (
			String ipAddress)
			throws TransitionGUIException;

	/**
	 * Retrieves controller available stream count
	 * 
	 * @return the available stream count of the controller.
	 */
	public Long getControllerAvailableStream (
			String ipAddress)
			throws TransitionGUIException;

	/**
	 * Gets the next applicable schedule information for the specified transition project and operation.
	 * 
	 * @param projectName of the applicable schedule.
	 * @param transitionOperation that the applicable schedule needs to be present for.
	 * @return the next applicable schedule information.
	 * @throws TransitionGUIException
	 */
	public String getNextApplicableScheduleInfo (
			String projectName,
			TransitionOperation transitionOperation)
			throws TransitionGUIException;
}
