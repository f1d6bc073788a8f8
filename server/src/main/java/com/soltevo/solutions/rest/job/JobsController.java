/*
 * Serves a single job as JSON by its UUID through JobService, and builds the href under which a
 * job can be fetched. A lookup that returns null is logged and turned into a NotFoundException
 * naming the "uuid" field, so callers never receive an empty body with an OK status.
 */
package com.soltevo.solutions.rest.job;

import com.soltevo.solutions.common.exception.NotFoundException;
import com.soltevo.solutions.common.job.Job;
import com.soltevo.solutions.service.job.JobService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class JobsController {
	private static final Logger LOG = LoggerFactory.getLogger(JobsController.class);

	/**
	 * This prefix carries an extra "/api" segment that the request mapping below leaves out, so
	 * generated hrefs and the mapped path differ by that leading part.
	 */
	private static final String JOBS_GET_API = "/api/private/solutions/jobs/";

	@Autowired
	private JobService jobService;

	// =====================================================================================================================
	// Public Methods

	public String generateJobHref(String jobId) {
		// Plain concatenation with no encoding, so for id "abc" the result is
		// "/api/private/solutions/jobs/abc".
		return JOBS_GET_API + jobId;
	}

	// =====================================================================================================================
	// REST CALLs

	@RequestMapping(value="/private/solutions/jobs/{uuid}", method = RequestMethod.GET, produces = { MediaType.APPLICATION_JSON_VALUE })
	public ResponseEntity<Job> getJob(@PathVariable(required = true, value = "uuid") final String jobUuid) throws NotFoundException {
		Job job = jobService.getJob(jobUuid);
		// A null from the service is the only not-found signal checked here.
		if(job == null) {
			LOG.error("Failed to find a job with provided UUID: {}", jobUuid);
			throw new NotFoundException("uuid", jobUuid, "No job found for provided uuid");
		}
		return new ResponseEntity<>(job, HttpStatus.OK);
	}
}
