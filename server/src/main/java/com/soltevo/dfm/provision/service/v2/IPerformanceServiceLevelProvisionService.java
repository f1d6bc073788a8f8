package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelDto;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelModifyDto;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;

/**
 * Service contract for performance service levels, with list overloads that differ in summary
 * detail, compatibility filtering and paging.
 */
public interface IPerformanceServiceLevelProvisionService {

	/**
	 * Get list of All Performance Service Level Objects
	 * 
	 * @return List of All Performance Service Level Objects
	 */
	public List<PerformanceServiceLevelDto> getAllStorageServiceLevels();

	/**
	 * Get list of All Performance Service Level Objects
	 * 
	 * @return List of All Performance Service Level Objects
	 */
	public List<PerformanceServiceLevelDto> getAllStorageServiceLevels(boolean summary);
	
	/**
	 * Get list of All PGP Supported Service Level Objects with a filter of compatible
	 * @return list of PGP Supported Service Level Objects
	 */
	public List<PerformanceServiceLevelDto> getAllPGPStorageServiceLevels(boolean compatible);
	
	/**
	 * Get Performance Service Level object by id
	 * 
	 * @return Performance Service Level Object with given id
	 */
	public PerformanceServiceLevelDto getStorageServiceLevelById(Long id);

	/**
	 * Get Storage Service Level Object by uuid
	 * 
	 * @param uuid
	 * @return storage Service Level Object with given uuid
	 */
	public PerformanceServiceLevelDto getStorageServiceLevelByUuid(String uuid);

	/**
	 * Get custom Storage Service Level Object by uuid
	 * 
	 * @param uuid
	 * @param detail
	 * @return storage Service Level Object with given uuid
	 */
	public PerformanceServiceLevelDto getStorageServiceLevelByUuid(String uuid, boolean detail);

	/**
	 * Create a Performance Service Level (Provision)
	 * 
	 * @param PerformanceServiceLevelCreateDto
	 * @return Created PerformanceServiceLevel Dto
	 */
	public PerformanceServiceLevelDto createPerformanceServiceLevel(PerformanceServiceLevelCreateDto performanceServiceLevelCreateDto)
			throws InvalidInputException, BaseException;

	/**
	 * Delete a Performance Service Level (Provision)
	 * 
	 * @param uuid
	 */
	public void deletePerformanceServiceLevel(String uuid) throws ResourceUnavailableException, OperationInvalidException, BaseException;
	
	/**
     * Create a All PGP Compatible Performance Service Level (Provision)
     * 
     * @return list of Created PerformanceServiceLevel Dto
     */
    public List<PerformanceServiceLevelDto> addAllPGPStorageServiceLevels() throws InvalidInputException, InternalErrorException, BaseException ;

    /**
     * Get list of All Storage Service Level Objects
     * 
     * @return list of All All Storage Service Level Objects
     */
    public PaginatedGridData<StorageServiceLevel> getAllStorageServiceLevels(boolean summary, int recordOffset, int recordsPerPage, SortParameter sortParameter ,List<FilterParameter> filterParam);

    /**
     * Update an existing Storage Service Level on AIQUM 
     * 
     * @param PerformanceServiceLevelModifyDto 
     * @return created PerformanceServiceLevel Dto
     */
    public PerformanceServiceLevelDto updateStorageServiceLevel(String performanceServiceLevelId, PerformanceServiceLevelModifyDto performanceServiceLevelModifyDto) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException;

}
