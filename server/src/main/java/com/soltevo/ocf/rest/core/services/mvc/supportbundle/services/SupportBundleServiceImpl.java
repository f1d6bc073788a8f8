/*
 * Validates support bundle requests and turns each accepted one into a job. The job's task graph
 * runs either a lightweight or a full generation task, followed by an upload task when sending to
 * technical support is requested. generateSupportBundle builds the job and submits it through the
 * injected JobEngine, then returns a JobCreateDto carrying the job key and a self link to the jobs
 * controller. Any failure is logged, audited and rethrown as a localised RuntimeException.
 * verifyAnySBJobRunning asks the job mapping DAO whether a generation job is running and rejects
 * the request with HttpBadRequestException if one is.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.services;

import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.ocf.rest.core.dto.jobs.JobCreateDto;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.dao.SupportBundleJobMappingDao;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.dto.GenerateSupportBundleDto;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.jobs.GenerateLightSupportBundleTask;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.jobs.GenerateSupportBundleTask;
import com.soltevo.ocf.rest.core.services.mvc.supportbundle.jobs.UploadSupportBundleTask;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Objects;

/**
 * Support bundle related service class.
 */
@Named
@RequestScoped
public class SupportBundleServiceImpl implements SupportBundleService {

    private static final SystemLogger logger = SystemLogger.getLogger(SupportBundleServiceImpl.class);
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    /**
     * Fully qualified controller class name that HateOASUtils.addSelfLink uses to build the job's
     * self link.
     */
    private static final String JOBS_CONTROLLER = "com.soltevo.dfm.provision.rest.controller.v2.JobsController";

    @Inject
    private JobEngine jobEngine;

    @Inject
    private SupportBundleJobMappingDao supportBundleJobMappingDao;


    @Override
    public JobCreateDto generateSupportBundle(final GenerateSupportBundleDto generateSupportBundleDto,
            final HttpServletRequest request) {
        String jobKey = null;
        try {
            // Any exception from building or submitting the job, including a NullPointerException
            // from missing DTO fields, is logged and replaced by a RuntimeException that carries
            // only a localised message, not the original cause.
            jobKey = createAndSubmitSupportBundleJob(generateSupportBundleDto);
        } catch (Exception exp) {
            logger.error(exp.getMessage());
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Failed to generate support bundle");
            throw new RuntimeException(MsgKey.SUPPORT_BUNDLE_JOB_GENERATE_ERROR.localize());
        }
        logger.info("Support Bundle generation job %s submitted", jobKey);
        JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
        //Add self HREF
        HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JOBS_CONTROLLER, jobKey);
        return jobCreateDto;
    }

    @Override
    public Boolean validateSupportBundle(final GenerateSupportBundleDto generateSupportBundleDto)
            throws HttpBadRequestException {
        // A full bundle (lightweight false) needs bundle_contents; a lightweight request skips
        // both checks whatever its other fields hold.
        if (!generateSupportBundleDto.getLightWeightBundle() && Objects.isNull(generateSupportBundleDto.getBundleContents())) {
            final String errorMsg = "Input bundle_contents required for generating regular support bundle";
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, errorMsg);
            throw new HttpBadRequestException(errorMsg);
        }
        // Reached with contents present for a full bundle, so getBundleContents is not null here.
        // The period is required only when the database dump is selected, because
        // getSupportGenerationTask reads its dates only in that case.
        if (!generateSupportBundleDto.getLightWeightBundle() && generateSupportBundleDto.getBundleContents().getDatabase() && Objects.isNull(generateSupportBundleDto.getDataCollectionPeriod())) {
                final String errorMsg = "Input data_collection_period required for generating regular support bundle";
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, errorMsg);
            throw new HttpBadRequestException(errorMsg);
        }
        return true;
    }

    private String createAndSubmitSupportBundleJob(final GenerateSupportBundleDto generateSupportBundleDto) {
        TaskGraph taskGraph = new TaskGraph();
        Job job = new Job(MsgKey.SUPPORT_BUNDLE_JOB_TITLE.localize(), JobType.GENERATE_SUPPORT_BUNDLE,
                JobCategory.PUBLIC, taskGraph);
        // The key is read before submission so it can be returned to the caller and used for the
        // self link.
        String jobKey = job.getID().getRawID();

        // Task 1: Generate Support Bundle Task
        Task generateSupportBundleTask = getSupportGenerationTask(generateSupportBundleDto);
        // The generation task follows the graph's start task and is guarded so that it runs only
        // when all its predecessors succeeded.
        taskGraph.addTask(generateSupportBundleTask).withPredecessor(taskGraph.getStartTask())
                .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        // Task 2: Upload Support Bundle Task
        if (Boolean.TRUE.equals(generateSupportBundleDto.getSendToTechnicalSupport())) {
            Task uploadSupportBundleTask = new UploadSupportBundleTask(generateSupportBundleDto.getActiveCaseNumber());
            taskGraph.addTask(uploadSupportBundleTask).withPredecessor(generateSupportBundleTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }

        // Submission comes after every task has been added to the graph.
        jobEngine.submit(job);
        return jobKey;
    }

    private Task getSupportGenerationTask(final GenerateSupportBundleDto generateSupportBundleDto) {
        // A lightweight request ignores bundle_contents and the collection period entirely.
        if (generateSupportBundleDto.getLightWeightBundle()) {
            return new GenerateLightSupportBundleTask();
        }
        final GenerateSupportBundleDto.BundleContents bundleContents = generateSupportBundleDto.getBundleContents();
        // Example: database true, heap false and recordings true build a task that dumps the
        // database over the given period, disables the heap dump and keeps recordings. Database
        // false or null takes the else branch, with null dates.
        if (Boolean.TRUE.equals(bundleContents.getDatabase())) {
            final GenerateSupportBundleDto.DataCollectionPeriod dataCollectionPeriod = generateSupportBundleDto.getDataCollectionPeriod();
            return new GenerateSupportBundleTask(bundleContents.getDatabase(),
                    bundleContents.getHeap(),
                    bundleContents.getAcquisitionRecordings(),
                    dataCollectionPeriod.getStartDate(),
                    dataCollectionPeriod.getEndDate());
        } else {
            return new GenerateSupportBundleTask(false,
                    bundleContents.getHeap(),
                    bundleContents.getAcquisitionRecordings(),
                    null, null);
        }
    }

    @Override
    synchronized public void verifyAnySBJobRunning() {
        final boolean isJobRunning = supportBundleJobMappingDao.isAnyGenerateSBJobRunning();
        // A running generation job fails the new request after the error is logged and audited.
        if (isJobRunning) {
            final String errorMsg = MsgKey.SUPPORT_BUNDLE_JOB_INPROGRESS_ERROR.localize();
            logger.error(errorMsg);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    "Failed to generate support bundle. Job already in progress");
            throw new HttpBadRequestException(errorMsg);
        }
    }
}
