/*
 * Job task that hands the case number given at construction to the injected AutoSupportManager,
 * which prepends it to the support bundle. Unlike the generation tasks, it sets no system
 * properties, and it implements Task without a getData method.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.jobs;

import com.soltevo.dfm.autosupport.AutoSupportManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;

import jakarta.inject.Inject;

/**
 * UploadSupportBundleTask prepares the generated support bundle for technical support by prepending the active case number.
 */
@SpecifiesTaskType(TaskType.UPLOAD_SUPPORT_BUNDLE)
public class UploadSupportBundleTask implements Task {

    private static SystemLogger logger = SystemLogger.getLogger(UploadSupportBundleTask.class);

    /**
     * Passed through unchanged; there is no null or format check here, and the service supplies
     * whatever the request DTO held.
     */
    private String activeCaseNumber;
    @Inject
    private transient AutoSupportManager autoSupportManager;

    public UploadSupportBundleTask(String activeCaseNumber) {
        this.activeCaseNumber = activeCaseNumber;
    }

    @Override
    public String getName() {
        return TaskType.GENERATE_SUPPORT_BUNDLE.name();
    }

    @Override
    public String getDescription() {
        return "Upload support bundle";
    }

    @Override
    public void execute() {
        doExecute();
    }

    private void doExecute() {
        logger.info("Starting upload bundle generation task");

        // The service adds this task only after the generation task, guarded so that it runs when
        // that task succeeded.
        autoSupportManager.prependCaseNumberToSupportBundle(activeCaseNumber);
    }
}
