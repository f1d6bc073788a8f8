package com.soltevo.transition.cli.util;

import com.soltevo.transition.api.transition.Result;
import com.soltevo.transition.api.transition.TransitionJobInfo;
import com.soltevo.transition.api.transition.TransitionJobInfoGetRequest;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Follows a job of the tool through its server until it ends, printing each new result entry as
 * the job reports it, and sums up its errors and warnings.
 */
public final class JobOutputFormatter {

    /** The job statuses after which a job does no more. */
    private static final List<String> END_STATUSES = Arrays.asList("COMPLETED", "REJECTED", "ABORTED", "CRASHED");
    private static final long POLL_INTERVAL_MILLIS = 1000;
    /** The operation status of a job that ended with errors. */
    private static final String FAILURE = "FAILURE";

    private JobOutputFormatter() {
    }

    /**
     * Waits for the job to end.
     *
     * @param showProgress print the job's result entries as they come
     * @return the summary; a failure to read the job is printed and marked in it
     */
    public static JobOpResultSummary showJobResults(final ZapiRunnerTransitionServer zapiRunner, final String jobId,
            final boolean showProgress) throws TransitionException {
        final JobOpResultSummary summary = new JobOpResultSummary();
        String lastEntry = null;
        try {
            while (true) {
                final TransitionJobInfo job = zapiRunner
                        .executeZapi(new TransitionJobInfoGetRequest().withJobId(jobId)).getJobInfo();
                final Result entry = job.getLatestResultEntry();
                if (entry != null && !StringUtils.equals(lastEntry, key(entry))) {
                    lastEntry = key(entry);
                    count(summary, entry);
                    if (showProgress) {
                        ConsoleUtil.printMessage(format(entry));
                    }
                }
                summary.setJobStatus(job.getJobStatus());
                if (END_STATUSES.contains(job.getJobStatus())) {
                    // a job that failed has errors, whether or not their entries were seen
                    if (FAILURE.equals(job.getOperationStatus()) && summary.getErrorCount() == 0) {
                        summary.addError();
                    }
                    ConsoleUtil.printMessage(true, "Job " + jobId + ": " + job.getJobStatus()
                            + (job.getOperationStatus() == null ? "" : " (" + job.getOperationStatus() + ")"), false);
                    return summary;
                }
                Thread.sleep(POLL_INTERVAL_MILLIS);
            }
        } catch (final TransitionException e) {
            ConsoleUtil.printErrorMessage(e.getMessage());
            summary.setExceptionOccured(true);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            summary.setExceptionOccured(true);
        }
        return summary;
    }

    /** An entry as it is told from the one before: its id, time and message code. */
    private static String key(final Result entry) {
        return entry.getResultentryId() + "/" + entry.getTimeStampMillis() + "/" + entry.getMessageCode();
    }

    private static void count(final JobOpResultSummary summary, final Result entry) {
        final String type = StringUtils.defaultString(entry.getMessageType()).toUpperCase();
        if (type.contains("ERROR")) {
            summary.addError();
        } else if (type.contains("WARNING")) {
            summary.addWarning();
        }
    }

    private static String format(final Result entry) {
        final String type = StringUtils.defaultIfEmpty(entry.getMessageType(), MessageType.INFO.getLabel());
        final StringBuilder line = new StringBuilder(type).append(": ")
                .append(StringUtils.defaultString(entry.getMessage()));
        if (StringUtils.isNotBlank(entry.getCorrectiveAction())) {
            line.append("\n    ").append(entry.getCorrectiveAction());
        }
        return line.toString();
    }
}
