/*
 * Exposes two conformance endpoints backed by ImtService: a GET that looks up a stored conformance
 * result by uuid, and a POST that checks the vendor, turns the request into ConformanceData
 * through ConformanceHelper and hands it to the service to run as a job. The POST answers 202 with
 * an AcceptedResponse. Its job link comes from JobsController and its resource link points back at
 * the GET route, and the same link is sent as the Location header.
 */
package com.soltevo.solutions.rest;

import com.soltevo.solutions.common.ConformanceData;
import com.soltevo.solutions.common.Vendor;
import com.soltevo.solutions.common.exception.ImtServiceException;
import com.soltevo.solutions.common.exception.InvalidInputException;
import com.soltevo.solutions.common.exception.NotFoundException;
import com.soltevo.solutions.rest.data.AcceptedResponse;
import com.soltevo.solutions.rest.data.ConformanceRequest;
import com.soltevo.solutions.rest.data.ConformanceResponse;
import com.soltevo.solutions.rest.job.JobsController;
import com.soltevo.solutions.service.ImtService;
import com.soltevo.solutions.util.ConformanceHelper;

import jakarta.validation.Valid;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Conformance controller reachable under /private/solutions/conformance for POST
 * It requires an JSON payload in the body which is wrapped to {@link ConformanceRequest}
 */
@Controller
public class ConformanceController {
    private static final Logger LOG = LoggerFactory.getLogger(ConformanceController.class);

    @Autowired
    private ImtService imtService;

    @Autowired
    private JobsController jobsController;

    /**
     * Returns whatever ImtService holds for the uuid; a null result becomes a NotFoundException
     * naming the uuid parameter, so this method never answers with an empty 200 body.
     */
    @RequestMapping(value = "/private/solutions/conformance/{uuid}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<ConformanceResponse> getConformance (@PathVariable(required = true,
                                                                    value = "uuid") String conformanceUuid)
    throws NotFoundException {
        ConformanceResponse conformanceResponse = imtService.getConformance(conformanceUuid);

        if (conformanceResponse == null) {
            throw new NotFoundException("uuid", conformanceUuid, "No conformance data found for provided uuid");
        }
        return new ResponseEntity<>(conformanceResponse, HttpStatus.OK);
    }

    @RequestMapping(value = "/private/solutions/conformance", method = RequestMethod.POST,
            consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<AcceptedResponse> validateConformance (@Valid @RequestBody ConformanceRequest conformanceRequest)
            throws InvalidInputException {
        LOG.info("Received Request for conformance: {}", conformanceRequest);

        // basic validation
        if (conformanceRequest.getVendor() == null) {
            throw new InvalidInputException("Vendor cannot be empty", "vendor");
        }

        Vendor vendor = Vendor.getByName(conformanceRequest.getVendor());

        // A vendor name that maps to NOT_MAPPED is rejected under the same field name as a missing
        // vendor; the message text listing the accepted vendors is written out here and is not
        // derived from the Vendor mapping.
        if (vendor.equals(Vendor.NOT_MAPPED)) {
            throw new InvalidInputException("Vendor not supported, possible vendors: [cisco, netapp]",
                    "vendor");
        }

        // build the service data from the client request
        ConformanceData conformanceData = ConformanceHelper.buildConformanceData(conformanceRequest);

        AcceptedResponse acceptedResponse = null;
        try {
            acceptedResponse = imtService.validateConformance(conformanceData);
        } catch (ImtServiceException ise) {
            // Service failures reach the client as invalid input carrying the service's developer
            // message; the field is given as "not specified" because the service exception names
            // none.
            throw new InvalidInputException(ise.getDeveloperMessage(), "not specified");
        }

        // Both links are filled in after the service call, because the job id and resource id they
        // are built from come from the service's response.
        acceptedResponse.setJobHref(jobsController.generateJobHref(acceptedResponse.getJobId()));
        // The resource link adds an /api prefix to the GET mapping path; for a resource id of abc
        // it becomes /api/private/solutions/conformance/abc.
        acceptedResponse.setResourceHref("/api/private/solutions/conformance/" + acceptedResponse.getResourceId());

        HttpHeaders headers = new HttpHeaders();
        // The Location header repeats the resource link; URI.create throws
        // IllegalArgumentException if the resource id produces text that is not a valid URI.
        headers.setLocation(URI.create(acceptedResponse.getResourceHref()));

        // 202 tells the client the work continues in the job whose link is in the body.
        return new ResponseEntity<>(acceptedResponse, headers, HttpStatus.ACCEPTED);
    }
}
