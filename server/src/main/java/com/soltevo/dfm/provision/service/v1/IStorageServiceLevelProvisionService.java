package com.soltevo.dfm.provision.service.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelUpdateDto;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import java.util.List;

/**
 * Contract for reading and changing storage service levels, looked up by numeric id or uuid or
 * returned all at once. Create and update take request DTOs and delete takes a uuid.
 */
public interface IStorageServiceLevelProvisionService {

	List<StorageServiceLevelDto> getAllStorageServiceLevels();

	/**
	 * The includeDetail flag lets callers choose between a lighter and a fuller DTO. The overloads
	 * without the flag leave that choice to the implementation.
	 */
	List<StorageServiceLevelDto> getAllStorageServiceLevels(boolean includeDetail);

	/**
	 * PGP levels have their own listing with the same detail flag.
	 */
	List<StorageServiceLevelDto> getAllPGPStorageServiceLevels(boolean includeDetail);

	StorageServiceLevelDto getStorageServiceLevelById(Long id);

	StorageServiceLevelDto getStorageServiceLevelByUuid(String uuid);

	StorageServiceLevelDto getStorageServiceLevelByUuid(String uuid, boolean includeDetail);

	StorageServiceLevelDto createStorageServiceLevel(StorageServiceLevelCreateDto dto)
			throws InvalidInputException, BaseException;

	String updateStorageServiceLevel(StorageServiceLevelUpdateDto updateDto)
			throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException;

	void deleteStorageServiceLevel(String uuid)
			throws ResourceUnavailableException, OperationInvalidException, BaseException;

	/**
	 * Bulk-adds the PGP levels and returns a list of DTOs. It declares InternalErrorException
	 * alongside the input and base exceptions.
	 */
	List<StorageServiceLevelDto> addAllPGPStorageServiceLevels()
			throws InvalidInputException, InternalErrorException, BaseException;

}
