/*
 * Declares the support bundle operations: validating a request, rejecting it while a generation
 * job is already running, and submitting the generation job, which returns its key for the
 * response.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.services;

import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.ocf.rest.core.dto.jobs.JobCreateDto;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.dto.GenerateSupportBundleDto;

import jakarta.servlet.http.HttpServletRequest;

public interface SupportBundleService {

    JobCreateDto generateSupportBundle(GenerateSupportBundleDto generateSupportBundleDto,
            HttpServletRequest request);

    /**
     * The implementation returns true for a valid request and otherwise throws an unchecked
     * HttpBadRequestException, so callers never receive false.
     */
    Boolean validateSupportBundle(GenerateSupportBundleDto generateSupportBundleDto) throws InvalidInputException;

    void verifyAnySBJobRunning();
}
