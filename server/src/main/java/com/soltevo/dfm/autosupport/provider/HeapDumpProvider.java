/*
 * Has the running server write a heap dump into the support bundle's directory and attaches the
 * file, but only for SUPPORT_BUNDLE autosupports. attachToAutosupport checks two off switches in
 * order. The stored option ends the call silently. The JVM system property records the dump as
 * left out with COMPLETED status. Otherwise it POSTs to the internal dump-heap REST endpoint with
 * the target file's absolute path as a query parameter, then includes that file along with the
 * elapsed time. Failures are recorded on the message with GENERAL_ERROR status. REST client
 * failures end there, while any other throwable is recorded and then rethrown.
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
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;

import jakarta.inject.Inject;

import java.io.File;

import org.joda.time.Duration;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * HeapDumpProvider requests a heap dump through the internal "dump-heap" REST endpoint
 * into a file in the support directory.
 *
 * The dump can be skipped by the 'asup.provider.heapDump.disabled' option or the
 * 'asup.disable.heapDump' JVM argument.
 */
class HeapDumpProvider implements AutoSupportProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(HeapDumpProvider.class);
    private static final String DISABLE_HEAP_DUMP_JVM_ARG = "asup.disable.heapDump";

    /**
     * The file name used both for the dump inside the bundle directory and as the entry name in
     * every status report.
     */
    @VisibleForTesting
    static final String HEAP_DUMP_FILE_NAME = "heapDump.hprof";

    @Inject
    private OptionValueStore optionValueStore;

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        // Boolean.parseBoolean yields true only for the text "true" in any case, so a missing
        // option or any other value lets the dump go ahead.
        if (Boolean.parseBoolean(optionValueStore.getOptionRawValue("asup.provider.heapDump.disabled"))) {
            logger.debug("Heap dump disabled by configuration property");
            return;
        }

        // Setting the JVM property skips the heap dump and reports it as left out.
        if (System.getProperty(DISABLE_HEAP_DUMP_JVM_ARG) != null) {
            logger.info("User chose to not include heap dump in support bundle");
            message.reportError(
                    HEAP_DUMP_FILE_NAME,
                    Subsystem.APP,
                    ContentType.TROUBLESHOOTING,
                    Status.COMPLETED,
                    "User chose to not include.");
            return;
        }

        // Started before the request, so every reported duration includes the time the server
        // spent writing the dump.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        // The dump is written straight into the autosupport's own directory, so once the request
        // returns the file can be included in place.
        File heapDumpFile = new File(message.getDirectory(), HEAP_DUMP_FILE_NAME);

        try {
            logger.debug("Starting heap dump to %s", heapDumpFile.getAbsolutePath());

            HttpEntity<?> request = RestConnectionUtils.getDefaultHttpRequestEntity();
            String url = RestConnectionUtils.getInternalRestEndpointUrl("dump-heap");
            // The absolute file path goes into the "path" query parameter; the builder encodes it
            // when toUriString builds the final URL.
            UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromUriString(url)
                    .queryParam("path", heapDumpFile.getAbsolutePath());
            String finalUrl = uriBuilder.toUriString();

            RestTemplate restTemplate = RestConnectionUtils.getRestTemplate();
            // The response body is read as a String and only logged; any call that does not throw
            // leads to the file being included.
            ResponseEntity<?> response = restTemplate.postForEntity(finalUrl, request, String.class);

            logger.debug("url: %s, status: %s, response %s",
                    finalUrl, response.getStatusCode().toString(), response.getBody());

            message.include(heapDumpFile, Subsystem.APP, ContentType.TROUBLESHOOTING,
                    new Duration(stopWatch.getElapsedTime()));


        } catch (RestClientException e) {
            // A REST failure is recorded with the exception message and swallowed, so the rest of
            // the autosupport can still be assembled.
            logger.error(MsgKey.AUTOSUPPORT_PROBLEM_WITH_HEAP_DUMP,
                    heapDumpFile.getAbsolutePath());
            message.reportError(
                    HEAP_DUMP_FILE_NAME,
                    Subsystem.APP,
                    ContentType.TROUBLESHOOTING,
                    Status.GENERAL_ERROR,
                    e.getMessage(),
                    new Duration(stopWatch.getElapsedTime()));

        } catch (Throwable t) {
            // Any other throwable is recorded the same way before it is propagated.
            logger.error(MsgKey.AUTOSUPPORT_PROBLEM_WITH_HEAP_DUMP,
                    heapDumpFile.getAbsolutePath());
            message.reportError(
                    HEAP_DUMP_FILE_NAME,
                    Subsystem.APP,
                    ContentType.TROUBLESHOOTING,
                    Status.GENERAL_ERROR,
                    t.getMessage(),
                    new Duration(stopWatch.getElapsedTime()));

            // Runtime exceptions and Errors are rethrown unchanged, and checked throwables are
            // wrapped in a RuntimeException.
            Throwables.throwIfUnchecked(t);
            throw new RuntimeException(t);
        }
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // True only for SUPPORT_BUNDLE, so other autosupport types never trigger a dump.
        return type == AutoSupportType.SUPPORT_BUNDLE;
    }
}
