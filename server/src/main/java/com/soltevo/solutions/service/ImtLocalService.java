/*
 * Logs the conformance check it receives and returns an empty ConformanceResponse without
 * contacting any service, unlike the cloud variant that calls IMT.
 */
package com.soltevo.solutions.service;

import com.soltevo.solutions.common.ConformanceCheck;
import com.soltevo.solutions.rest.data.ConformanceResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ImtLocalService {
	private static final Logger LOG = LoggerFactory.getLogger(ImtLocalService.class);

	//===================================================================================================
	// General Accessor Methods

	public ConformanceResponse validateConformance(ConformanceCheck conformanceCheck) {
		LOG.info("Calling IMT Local Application with conformanceCheck: \n{}", conformanceCheck.toString());

		return new ConformanceResponse();
	}
}
