package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.job.JobScheduleCronCreateRequest;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.operations.result.container.generated.MetroclusterResultContainer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The cron schedules the tool creates on a MetroCluster destination cluster, which have to be made on
 * its partner cluster as well: kept as command lines in a file of the project's configuration
 * folder. The file exists once the precheck has found the cluster to be a MetroCluster.
 */
public class MetroClusterHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(MetroClusterHelper.class);

    static final String CRON_JOBS_FILE = "mcc-cron-jobs.txt";

    private final transient File cronJobsFile;

    private final transient List<String> unsavedClis = new ArrayList<String>();

    public MetroClusterHelper(final File ctaDir) {
        this.cronJobsFile = new File(ctaDir, CRON_JOBS_FILE);
    }

    /**
     * Marks the project's cluster as a MetroCluster: its cron schedules are kept from now on (none
     * so far).
     */
    public void init() {
        try {
            Files.createDirectories(cronJobsFile.getParentFile().toPath());
            Files.write(cronJobsFile.toPath(), new byte[0]);
        } catch (final IOException e) {
            LOGGER.error("Unable to create " + cronJobsFile, e);
        }
    }

    /**
     * Keeps the command line that creates the cron schedule, when the cluster is a MetroCluster.
     */
    public void saveCronJobCli(final JobScheduleCronCreateRequest request) {
        if (!cronJobsFile.exists()) {
            return;
        }
        final StringBuilder cli = new StringBuilder("job schedule cron create -name ").append(request.getJobScheduleName());
        appendField(cli, "-month", request.getJobScheduleCronMonth());
        appendField(cli, "-dayofweek", request.getJobScheduleCronDayOfWeek());
        appendField(cli, "-day", request.getJobScheduleCronDay());
        appendField(cli, "-hour", request.getJobScheduleCronHour());
        appendField(cli, "-minute", request.getJobScheduleCronMinute());
        unsavedClis.add(cli.toString());
    }

    private static void appendField(final StringBuilder cli, final String option, final List<Long> values) {
        if (values != null && !values.isEmpty()) {
            cli.append(' ').append(option).append(' ').append(StringUtils.join(values, ','));
        }
    }

    /**
     * Writes the command lines kept since the last flush to the file.
     */
    public void flush() {
        if (unsavedClis.isEmpty() || !cronJobsFile.exists()) {
            return;
        }
        try {
            Files.write(cronJobsFile.toPath(), unsavedClis, StandardCharsets.UTF_8, StandardOpenOption.APPEND);
            unsavedClis.clear();
        } catch (final IOException e) {
            LOGGER.error("Unable to write " + cronJobsFile, e);
        }
    }

    /**
     * Adds a warning with the command lines of the cron schedules to make on the partner cluster, if
     * the tool created any.
     */
    public void getWarningMessage(final MetroclusterResultContainer mccRc) {
        if (!cronJobsFile.exists()) {
            return;
        }
        final List<String> clis;
        try {
            clis = Files.readAllLines(cronJobsFile.toPath(), StandardCharsets.UTF_8);
        } catch (final IOException e) {
            LOGGER.error("Unable to read " + cronJobsFile, e);
            return;
        }
        final AffectedCommonResource acr = new AffectedCommonResource();
        for (final String cli : clis) {
            if (StringUtils.isNotBlank(cli)) {
                acr.withAffectedObject(new AffectedObject(EObjectType.MCC_CRON_JOB_CLIS, cli));
            }
        }
        if (!acr.getAffectedObjects().isEmpty()) {
            mccRc.addResultEntry(MetroclusterResultContainer.ResultType.METRO_CLUSTER_CRON_JOBS_WARNING, acr);
        }
    }
}
