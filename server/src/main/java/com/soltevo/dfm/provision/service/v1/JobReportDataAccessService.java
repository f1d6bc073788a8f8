package com.soltevo.dfm.provision.service.v1;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobReport;
import com.soltevo.dfm.entity.platform.job.JobReportEntityManager;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.dfm.provision.rest.dto.TaskReportDto;
import com.soltevo.dfm.provision.rest.dto.v1.JobReportDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped read service that turns stored job reports into v1 DTOs, attaching each job's
 * reportable task data as its job results.
 */
@Named("JobReportDataAccessServiceV1")
@RequestScoped
public class JobReportDataAccessService {

    private static final SystemLogger logger = SystemLogger.getLogger(JobReportDataAccessService.class);

    /**
     * The job reports entity manager instance.
     *
     */
    @Inject
    private JobReportEntityManager jobReportEntityManager;

    /**
     * The injected mapper instance.
     *
     */
    @Inject
    private Mapper mapper;

    /**
     * Fetch total number of job reports present.
     *
     * @return - Number of jobs reports present.
     */
    @Transactional(readOnly = true)
    public Integer getJobsReportsCount() {
        // Counts every job report, whatever its status.
        return this.jobReportEntityManager.getJobsReportsCount();
    }

    /**
     * Fetch total number of job reports present.
     *
     * @param status - {@link JobReportStatus} The status of a job.
     * @return - Number of jobs reports present.
     */
    @Transactional(readOnly = true)
    public Integer getJobsReportsCount(final JobReportStatus status) {
        // Counts only job reports with the given status.
        return this.jobReportEntityManager.getJobsReportsCount(status);
    }

    /**
     * Get the job report details for the jobs ran on the system.
     *
     * @param offset - The offset of it the job report records.
     * @param limit - The maximum number of job report records to be
     * fetched.
     * @param status - {@link JobReportStatus} The status of a job.
     *
     * @return - List of {@link JobReportDto}'s.
     */
    @Transactional(readOnly = true)
    public List<JobReportDto> getAllJobsReportDetails(final int offset, final int limit, JobReportStatus status) {
        // Paging and status filtering are left to the entity manager; this method only converts
        // the page it returns.
        final List<JobReport> jobReports = this.jobReportEntityManager.getAllJobsReports(offset, limit, status);

        // A null or empty page gives an immutable empty list, so callers must not add to the
        // result.
        if (null != jobReports && !jobReports.isEmpty()) {
            final List<JobReportDto> jobReportDtos = Lists.newArrayList();

            // Output order follows the order the entity manager returns.
            jobReports.stream().forEach((jobReport) -> {
                final JobReportDto jobReportDto = this.mapper.map(jobReport, JobReportDto.class);

                final List<TaskDataDto> jobResults = Lists.newArrayList();
                final List<TaskReportDto> taskReportDtos = Lists.newArrayList();

                // A job whose task reports are null is left out of the result entirely, not
                // returned with empty job results.
                if (null == jobReport.getTaskReports()) {
                    return;
                }

                jobReport.getTaskReports().stream().forEach((taskReport) -> {
                    // Tasks not marked reportable add nothing, neither a task DTO nor data to the
                    // job results.
                    if (!taskReport.isReportable()) {
                        return;
                    } else {
                        taskReportDtos.add(this.mapper.map(taskReport, TaskReportDto.class));
                    }

                    final Object taskDataFromDB = taskReport.getData();

                    // Only data already held as a TaskDataDto is passed on; null or any other
                    // stored type is dropped without notice.
                    if (taskDataFromDB instanceof TaskDataDto) {
                        jobResults.add((TaskDataDto) taskDataFromDB);
                    }
                });

                // Replaces whatever job results the mapper may have copied, so only reportable
                // task data appears.
                jobReportDto.setJobResults(jobResults);

                jobReportDtos.add(jobReportDto);
            });

            return jobReportDtos;
        }

        // Immutable empty list; a non-empty result is a mutable list.
        return Collections.emptyList();
    }

    /**
     * Get the job report details for the jobs ran on the system.
     *
     * @return - List of {@link JobReportDto}'s.
     */
    @Transactional(readOnly = true)
    public List<JobReportDto> getAllJobsReportDetails() {
        // Unpaged variant; it converts every job report the entity manager returns, so the result
        // grows with the table.
        final List<JobReport> jobReports = this.jobReportEntityManager.getAllJobsReports();

        if (null != jobReports && !jobReports.isEmpty()) {
            final List<JobReportDto> jobReportDtos = Lists.newArrayList();

            jobReports.stream().forEach((jobReport) -> {
                final JobReportDto jobReportDto = this.mapper.map(jobReport, JobReportDto.class);

                final List<TaskDataDto> jobResults = Lists.newArrayList();
                final List<TaskReportDto> taskReportDtos = Lists.newArrayList();

                // As in the paged variant, a job with null task reports is omitted from the
                // output.
                if (null == jobReport.getTaskReports()) {
                    return;
                }

                jobReport.getTaskReports().stream().forEach((taskReport) -> {
                    if (!taskReport.isReportable()) {
                        return;
                    } else {
                        taskReportDtos.add(this.mapper.map(taskReport, TaskReportDto.class));
                    }

                    final Object taskDataFromDB = taskReport.getData();

                    // Non-TaskDataDto payloads, including null, are skipped.
                    if (taskDataFromDB instanceof TaskDataDto) {
                        jobResults.add((TaskDataDto) taskDataFromDB);
                    }
                });

                jobReportDto.setJobResults(jobResults);

                jobReportDtos.add(jobReportDto);
            });

            return jobReportDtos;
        }

        // Immutable empty list for a null or empty store.
        return Collections.emptyList();
    }

    /**
     * Get the job report details for the specified job identifier.
     *
     * @param jobKey - The unique key of a job.
     *
     * @return - {@link JobReportDto}.
     */
    @Transactional(readOnly = true)
    public JobReportDto getJobReportDetails(final String jobKey) {
        // Unlike the list methods, this looks up one report by its key and logs an error when it
        // is absent.
        final JobReport jobReport = this.jobReportEntityManager.findJobReportById(jobKey);

        if (jobReport == null) {
            logger.error(MsgKey.JOB_KEY_NOT_FOUND.localize(jobKey));
            // Callers get null, not an exception, for an unknown key.
            return null;
        }

        final JobReportDto jobReportDto = this.mapper.map(jobReport, JobReportDto.class);

        final List<TaskDataDto> jobResults = Lists.newArrayList();
        final List<TaskReportDto> taskReportDtos = Lists.newArrayList();

        // No null guard here, unlike the list methods; the task report collection is dereferenced
        // directly.
        jobReport.getTaskReports().stream().forEach((taskReport) -> {

            // Unreportable tasks contribute nothing to the returned results.
            if (!taskReport.isReportable()) {
                return;
            } else {
                taskReportDtos.add(this.mapper.map(taskReport, TaskReportDto.class));
            }

            final Object taskDataFromDB = taskReport.getData();

            if (taskDataFromDB instanceof TaskDataDto) {
                jobResults.add((TaskDataDto) taskDataFromDB);
            }
        });

        // Set the resulting TaskDataDto
        jobReportDto.setJobResults(jobResults);

        return jobReportDto;
    }
}
