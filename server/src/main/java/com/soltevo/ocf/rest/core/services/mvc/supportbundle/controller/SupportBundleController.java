/*
 * Exposes a POST endpoint, reachable under two paths, that starts support bundle generation for
 * callers holding the storage administer privilege. The JSON body is bound and bean-validated into
 * a GenerateSupportBundleDto, then handed to SupportBundleService in a fixed order: the check for
 * an already running bundle job, the content validation, and finally job creation. The created job
 * comes back with 202 Accepted, because the bundle is produced by that job rather than within the
 * request.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.controller;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.dto.jobs.JobCreateDto;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.dto.GenerateSupportBundleDto;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.services.SupportBundleService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class SupportBundleController {
    private static final SystemLogger logger = SystemLogger.getLogger(SupportBundleController.class);
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Field injection, so the controller holds no state of its own beyond this service and the two
     * static loggers.
     */
    @Inject
    private SupportBundleService supportBundleService;

    /**
     * This API is used to generate a support bundle. Support Bundle is generated as part of a job and the created
     * job is returned in the response.
     *
     * @return JobCreateDto (202)
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = {"/v2/management-server/admin/support-bundle",
            "/management-server/admin/support-bundle"}, produces = { MediaType.APPLICATION_JSON_VALUE },
            consumes = {MediaType.APPLICATION_JSON_VALUE}, method = RequestMethod.POST)
    public ResponseEntity<JobCreateDto> generateSupportBundle(@Valid @RequestBody
    GenerateSupportBundleDto generateSupportBundleDto, HttpServletRequest request) {
        // Runs before validation and job creation, so the service's check for an in-progress
        // bundle job happens before any new job could be created.
        this.supportBundleService.verifyAnySBJobRunning();
        // Checks that go beyond the @Valid annotation, which on its own only guarantees that
        // is_lightweight_bundle is present.
        this.supportBundleService.validateSupportBundle(generateSupportBundleDto);
        logger.debug("Validated support bundle request");

        JobCreateDto jobCreateDto = this.supportBundleService.generateSupportBundle(generateSupportBundleDto, request);
        logger.debug("Created support bundle generation job");
        // The audit entry is written only after the job was created; if any service call above
        // throws, no audit entry is made.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "POST : Created support bundle generation job");
        // 202 rather than 200 or 201 signals that the work continues in the returned job.
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }
}
