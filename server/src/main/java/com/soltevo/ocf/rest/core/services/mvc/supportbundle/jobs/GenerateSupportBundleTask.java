/*
 * Runs a full support bundle generation as a job task, with the constructor's flags and dates
 * deciding which system properties are set before the injected AutoSupportManager generates the
 * bundle. A database dump gets start and end dates formatted as yyyyMMdd; otherwise it gets a
 * disable flag. Heap dump and acquisition recordings each get a disable flag of "1" when their
 * flag is false. All five keys are cleared in a finally block after generation. No task data is
 * ever assigned, so getData returns null.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.jobs;

import com.soltevo.dfm.autosupport.AutoSupportManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto;

import jakarta.inject.Inject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * GenerateSupportBundleTask is responsible for generating the full support bundle.
 */
@SpecifiesTaskType(TaskType.GENERATE_SUPPORT_BUNDLE)
public class GenerateSupportBundleTask implements DataTask {

    private static SystemLogger logger = SystemLogger.getLogger(GenerateSupportBundleTask.class);

    private static final String DISABLE_HEAP_DUMP_JVM_ARG = "asup.disable.heapDump";

    private static final String DISABLE_ACQUISITION_LOGS_JVM_ARG = "asup.disable.acquisitionRecordings";

    private static final String DISABLE_DATABASE_DUMP_JVM_ARG = "asup.disable.databaseDump";

    private static final String JVM_START_TIME_TO_DUMP = "asup.database.start.time";

    private static final String JVM_END_TIME_TO_DUMP = "asup.database.end.time";

    /**
     * The false initialisers are always overwritten by the only constructor; setProperties unboxes
     * these Booleans, so a null passed in throws NullPointerException there.
     */
    private Boolean enableDatabaseDump = false;
    private Boolean enableHeapDump = false;
    private Boolean enableAcquisitionRecordings = false;
    /**
     * The dates are read only when enableDatabaseDump is true; the service passes null for both in
     * the other case.
     */
    private Date startDate;
    private Date endDate;
    /**
     * The pattern uses uppercase MM, which is months; a date 2024-03-15 08:07 formats
     * as "20240315".
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    private TaskDataDto taskDataDto;

    @Inject
    private transient AutoSupportManager autoSupportManager;

    public GenerateSupportBundleTask(Boolean enableDatabaseDump, Boolean enableHeapDump, Boolean enableAcquisitionRecordings, Date startDate, Date endDate) {
        this.enableDatabaseDump = enableDatabaseDump;
        this.enableHeapDump = enableHeapDump;
        this.enableAcquisitionRecordings = enableAcquisitionRecordings;
        this.startDate = startDate;
        this.endDate = endDate;
    }
    @Override
    public String getName() {
        return TaskType.GENERATE_SUPPORT_BUNDLE.name();
    }

    @Override
    public String getDescription() {
        return "Generate full support bundle";
    }

    @Override
    public void execute() {
        doExecute();
    }

    private void doExecute() {
        logger.info("Starting full support bundle generation task");
        // setProperties runs outside the try, so if it throws, for example when formatting a null
        // date, neither generation nor the reset runs.
        setProperties();
        try {
            autoSupportManager.generateSupportBundle();
        } finally {
            resetProperties();
        }
    }

    private void setProperties() {
        // When the database dump is enabled, both dates are written as eight digits in year,
        // month, day order and the database disable key stays unset. When it is disabled, only the
        // disable key is set to "1" and both date keys stay unset.
        if (this.enableDatabaseDump) {
            System.setProperty(JVM_START_TIME_TO_DUMP, dateFormat.format(startDate));
            System.setProperty(JVM_END_TIME_TO_DUMP, dateFormat.format(endDate));
        } else {
            System.setProperty(DISABLE_DATABASE_DUMP_JVM_ARG, "1");
        }
        // Heap and recordings follow inverted logic: true leaves the key unset, and false sets the
        // disable flag.
        if (!enableHeapDump) {
            System.setProperty(DISABLE_HEAP_DUMP_JVM_ARG, "1");
        }
        if (!enableAcquisitionRecordings) {
            System.setProperty(DISABLE_ACQUISITION_LOGS_JVM_ARG, "1");
        }
    }

    /**
     * Clears every key setProperties might have set, whichever branch ran; clearing a key that was
     * never set has no effect.
     */
    private void resetProperties() {
        System.clearProperty(JVM_START_TIME_TO_DUMP);
        System.clearProperty(JVM_END_TIME_TO_DUMP);
        System.clearProperty(DISABLE_DATABASE_DUMP_JVM_ARG);
        System.clearProperty(DISABLE_HEAP_DUMP_JVM_ARG);
        System.clearProperty(DISABLE_ACQUISITION_LOGS_JVM_ARG);
    }

    @Override
    public Object getData() {
        return this.taskDataDto;
    }
}
