/*
 * Runs a lightweight support bundle generation as a job task. It sets three JVM-wide system
 * properties to "1" and asks the injected AutoSupportManager to generate a bundle. It then stores
 * the name of the last bundle as task data and clears the properties again. getData returns that
 * data only after execute has finished without throwing; until then, or after a failure, it
 * returns null.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.jobs;

import com.soltevo.dfm.autosupport.AutoSupportManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto;

import jakarta.inject.Inject;

@SpecifiesTaskType(TaskType.GENERATE_LIGHT_SUPPORT_BUNDLE)
public class GenerateLightSupportBundleTask implements DataTask {

    private static SystemLogger logger = SystemLogger.getLogger(GenerateLightSupportBundleTask.class);

    private static final String ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG = "asup.enable.light.support";

    private static final String DISABLE_HEAP_DUMP_JVM_ARG = "asup.disable.heapDump";

    private static final String DISABLE_ACQUISITION_LOGS_JVM_ARG = "asup.disable.acquisitionRecordings";

    /**
     * Pairs the key "support_bundle_filename" with the bundle name read after generation; assigned
     * only when both manager calls succeed.
     */
    private TaskDataDto taskDataDto;

    @Inject
    private transient AutoSupportManager autoSupportManager;

    @Override
    public String getName() {
        return TaskType.GENERATE_SUPPORT_BUNDLE.name();
    }

    @Override
    public String getDescription() {
        return "Generate lightweight support bundle";
    }

    @Override
    public void execute() {
        doExecute();
    }

    private void doExecute() {
        logger.info("Starting lightweight support bundle generation task");
        // The properties are set before generation so they are in place while
        // generateSupportBundle runs. The finally block clears them even when generation or the
        // name lookup throws, so they do not carry over into later bundle runs in the same JVM.
        setProperties();
        try {
            autoSupportManager.generateSupportBundle();
            //set supportBundleFileName data property so that it can be used by further task if job has any to download generated bundle.
            String lastSBFileName = autoSupportManager.getLastSupportBundleName();
            this.taskDataDto = new TaskDataDto("support_bundle_filename", lastSBFileName);
        } finally {
            resetProperties();
        }
    }

    private void setProperties() {
        System.setProperty(ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG, "1");
        System.setProperty(DISABLE_HEAP_DUMP_JVM_ARG, "1");
        System.setProperty(DISABLE_ACQUISITION_LOGS_JVM_ARG,
                "1");
    }

    private void resetProperties() {
        // clearProperty removes each key outright rather than restoring an earlier value, so a
        // value set elsewhere before this task ran is gone afterwards.
        System.clearProperty(ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG);
        System.clearProperty(DISABLE_HEAP_DUMP_JVM_ARG);
        System.clearProperty(DISABLE_ACQUISITION_LOGS_JVM_ARG);
    }

    @Override
    public Object getData() {
        return this.taskDataDto;
    }
}
