package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleListDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleUpdateDto;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import java.util.List;

/**
 * Service contract for schedules, looked up by uuid only, since no id lookup is declared.
 */
public interface IScheduleProvisionService {

	
	/**
	 * get all Schedule entries 
	 * @return
	 */
	public List<ScheduleListDto> getAllSchedules();
	
	/**
	 * fetch Schedule with given uuid
	 * @param uuid
	 * @return
	 */
	public ScheduleListDto getScheduleByUuid(String uuid);
	
	/**
	 * Create a Schedule entry based on provided information
	 * @param scheduleCreateDto
	 * @return
	 */
	public ScheduleListDto createSchedule(ScheduleCreateDto scheduleCreateDto) throws BaseException;
	
	/**
	 * Modify a Schedule entry based on provided information
	 * @param scheduleUpdateDto
	 */
	public void updateSchedule(ScheduleUpdateDto scheduleUpdateDto) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException;
	
	/**
	 * Delete a Schedule based on uuid
	 * @param uuid - uuid of Schedule
	 */
	public void deleteSchedule(String uuid) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException;

}
