/*
 * Returns an empty ContractsResponse for any request without reading the request.
 */
package com.soltevo.solutions.service;

import com.soltevo.solutions.rest.data.ContractsRequest;
import com.soltevo.solutions.rest.data.ContractsResponse;

import org.springframework.stereotype.Service;

@Service
public class AiqService {
	
	public ContractsResponse getContracts(ContractsRequest contractsRequest) {
		return new ContractsResponse();
	}
}
