/*
 * Starts a backup by submitting a one-task job to the job engine and returns the job key with a
 * self link. createBackup first calls verifyAnyBackupJobRunning, which rejects the request if a
 * tracked backup job or a dump is already running. It then builds and submits the job, and finally
 * logs and audits the result. Failures while creating the job are reported as a generic localized
 * internal error.
 */
package com.soltevo.ocf.rest.core.services.impl.v2;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.impl.backup.MySqlDumpBackupManager;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.ocf.rest.core.dto.jobs.JobCreateDto;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dao.BackupJobMappingDao;
import com.soltevo.ocf.rest.core.services.tasks.CreateBackupTask;
import com.soltevo.ocf.rest.core.services.v2.BackupRestService;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

/**
 * This class defines all methods required for backup handling
 */
@Named("BackupRestServiceImplv2")
@RequestScoped
public class BackupRestServiceImpl implements BackupRestService {

	/** The audit logger. */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
	
	private static final SystemLogger logger = SystemLogger.getLogger(BackupRestServiceImpl.class);
	/** The Constant BACKUP_NOW. */
	private static final String BACKUP_NOW = MsgKey.BACKUP_JOB_TITLE.localize();
	//full qualified class name of the provision-server's jobcontroller
	private static final String JOBS_CONTROLLER = "com.soltevo.dfm.provision.rest.controller.v2.JobsController";
	/** Jobengine injection. */
	@Inject
	private JobEngine jobEngine;
	@Inject
	private BackupJobMappingDao backupJobMappingDao;
	@Inject
	private MySqlDumpBackupManager mySqlDumpBackupManager;

	/** {@inheritDoc} */
	@Override
	public JobCreateDto createBackup(HttpServletRequest request) {
		// Check backup already in progress,
		verifyAnyBackupJobRunning();
		
		// create and submit job.
		String jobKey = null;
		try {
			// Any exception from building or submitting the job is logged by message only and
			// rethrown as a RuntimeException carrying a localized internal-error text, so the
			// original cause is not attached.
			jobKey = createAndSubmitBackupJob();
		} catch (Exception exp) {
			logger.error(exp.getMessage());
			throw new RuntimeException(MsgKey.BACKUP_INTERNAL_ERROR.localize());
		}

		logger.info("Backup creation job %s submitted" ,jobKey);

		JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
		// The self link targets the jobs controller class named in JOBS_CONTROLLER, so clients can
		// look up the job by its key.
		HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JOBS_CONTROLLER, jobKey);
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Successfully created backup job with jobkey %s", jobKey));
		return jobCreateDto;
	}

	/**
	 * Creates the and submit backup job.
	 *
	 * @return the string
	 */
	private String createAndSubmitBackupJob() {
		// Create TaskGraph
		TaskGraph taskGraph = new TaskGraph();

		// Create Job
		Job job = new Job(BACKUP_NOW, JobType.BACKUP_CREATE, JobCategory.PUBLIC, taskGraph);
		// The key is read before submission so it can be returned to the caller without waiting
		// for the job.
		String jobKey = job.getID().getRawID();

		// Create CreateBackupTask
		CreateBackupTask createBackupTask = new CreateBackupTask();
		// The backup task hangs off the graph's start task and is guarded to run only when all its
		// predecessors succeeded.
		taskGraph.addTask(createBackupTask).withPredecessor(taskGraph.getStartTask())
				.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

		logger.info("Started Backup Creation\n %s " );

		// Submit the job
		jobEngine.submit(job);
		return jobKey;
	}

	/**
	 * Checks if backup is already in progress.
	 */
	private synchronized void verifyAnyBackupJobRunning() {
		// Both sources are checked: the job mapping table and the dump manager's own in-progress
		// flag. Either one being true blocks a new backup with a bad-request error and an audit
		// entry.
		boolean isJobRunning = backupJobMappingDao.isAnyBackupJobRunning();
		boolean isMySqlBackupRunning = mySqlDumpBackupManager.isBackupInProgress();
		if (isJobRunning || isMySqlBackupRunning) {
			String errorMsg = MsgKey.BACKUP_INPROGRESS_ERROR.localize();
			logger.error(errorMsg);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Could not start backup. Backup already in progress");
			throw new HttpBadRequestException(errorMsg);
		}
	}
}
