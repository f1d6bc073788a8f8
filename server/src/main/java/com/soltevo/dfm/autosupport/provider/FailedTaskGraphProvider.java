/*
 * Collects failed-job data for support bundles into a failed-jobs directory inside the message
 * directory. attachToAutosupport creates the directory and, on non-Windows hosts, sets it
 * writable. It then POSTs to the internal log-failed-tasks REST endpoint, passing the directory's
 * absolute path as the path query parameter. On success it attaches the directory as
 * TROUBLESHOOTING content. On failure it records the error in the message with reportError; every
 * reported duration is timed from the start of the method.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Throwables;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.autosupport.RestConnectionUtils;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.File;

import org.joda.time.Duration;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * AutoSupport Provider to collect failed job data.
 * This only would apply to support bundles.
 */
class FailedTaskGraphProvider implements AutoSupportProvider {
    private static final SystemLogger logger = SystemLogger.getLogger();
    /**
     * Name of the subdirectory; reportError also uses it as the item name on failure.
     */
    @VisibleForTesting
    static final String FAILED_JOBS_DIRECTORY = "failed-jobs";

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Starts before the directory is created, so the reported durations include directory
        // setup as well as the REST call.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        File failedJobsDirectory = new File(message.getDirectory(), FAILED_JOBS_DIRECTORY);
        // mkdirs also returns false when the directory already exists, so the result is only
        // logged and the dump continues.
        if (!failedJobsDirectory.mkdirs()) {
            logger.debug("mkdirs retured false for %s", failedJobsDirectory);
        }
        // setting manually to world writable for non Windows machines
        if (!DfmEnvironmentProperties.isWindowsOS() && !failedJobsDirectory.setWritable(true, false)) {
            logger.info("setWritable returned false for %s", failedJobsDirectory);
        }
        try {
            logger.debug("Starting failed job dump to %s", failedJobsDirectory.getAbsolutePath());

            HttpEntity<?> request = RestConnectionUtils.getDefaultHttpRequestEntity();
            String url = RestConnectionUtils.getInternalRestEndpointUrl("log-failed-tasks");

            // The path is sent as a query parameter; toUriString encodes it when it builds the
            // final URL.
            UriComponentsBuilder uriBuilder = UriComponentsBuilder
                    .fromUriString(url)
                    .queryParam("path", failedJobsDirectory.getAbsolutePath());
            String finalUrl = uriBuilder.toUriString();
            RestTemplate restTemplate = RestConnectionUtils.getRestTemplate();
            // The status and body are only logged, and the directory is attached whenever
            // postForEntity returns without throwing.
            ResponseEntity<?> response = restTemplate.postForEntity(finalUrl, request, String.class);
            logger.debug("url: %s, status: %s, response %s", finalUrl, response.getStatusCode().toString(), response.getBody());
            message.include(failedJobsDirectory, Subsystem.APP, ContentType.TROUBLESHOOTING,
                    new Duration(stopWatch.getElapsedTime()));
        } catch (RestClientException e) {
            logger.error(MsgKey.AUTOSUPPORT_PROBLEM_WITH_FAILED_JOBS, failedJobsDirectory.getAbsolutePath());
            message.reportError(FAILED_JOBS_DIRECTORY, Subsystem.APP, ContentType.TROUBLESHOOTING,
                Status.GENERAL_ERROR, e.getMessage(), new Duration(stopWatch.getElapsedTime()));
        } catch (Throwable t) {
            // Any other throwable is recorded in the same way before it is rethrown below.
            logger.error(MsgKey.AUTOSUPPORT_PROBLEM_WITH_FAILED_JOBS, failedJobsDirectory.getAbsolutePath());
            message.reportError(FAILED_JOBS_DIRECTORY, Subsystem.APP, ContentType.TROUBLESHOOTING,
                Status.GENERAL_ERROR, t.getMessage(), new Duration(stopWatch.getElapsedTime()));
            // Unchecked exceptions and errors are rethrown as they are; checked ones fall through
            // and are wrapped in a RuntimeException.
            Throwables.throwIfUnchecked(t);
            throw new RuntimeException(t);
        }
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only SUPPORT_BUNDLE messages receive this data.
        return type == AutoSupportType.SUPPORT_BUNDLE;
    }

}
