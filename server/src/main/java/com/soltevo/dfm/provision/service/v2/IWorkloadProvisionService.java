/*
 * Declares bulk assignment, which takes the servlet request with a bulk assign DTO and returns a
 * job DTO.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.provision.rest.dto.v2.BulkAssignDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;

import jakarta.servlet.http.HttpServletRequest;

public interface IWorkloadProvisionService {

	public JobCreateDto bulkAssign(HttpServletRequest httpServletRequest, BulkAssignDto contractBulkAssignDto)
			throws BaseException;
}
