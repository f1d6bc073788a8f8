/*
 * Has the running server write a thread dump through an internal REST endpoint, then attaches the
 * file to support bundles only. The target path in the message's directory is sent as the path
 * query parameter of a POST to the dump-threads endpoint. The server writes the file there, and
 * this side then includes it. A REST client failure becomes an error entry and collection
 * continues. Any other failure is reported the same way and then rethrown.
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

import java.io.File;

import org.joda.time.Duration;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

class ThreadDumpProvider implements AutoSupportProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(ThreadDumpProvider.class);

    @VisibleForTesting
    static final String THREAD_DUMP_FILE_NAME = "threadDump.txt";

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        // The file lives in the message's own directory, so the server writes the dump where the
        // AutoSupport output is being gathered.
        File threadDumpFile = new File(message.getDirectory(), THREAD_DUMP_FILE_NAME);
        try {
            logger.debug("Starting thread dump to %s", threadDumpFile.getAbsolutePath());
            HttpEntity<?> request = RestConnectionUtils.getDefaultHttpRequestEntity();
            String url = RestConnectionUtils.getInternalRestEndpointUrl("dump-threads");
            // The absolute file path travels as a query parameter, for example ending in
            // ?path=.../threadDump.txt, and the request body is the default entity.
            UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromUriString(url)
                    .queryParam("path", threadDumpFile.getAbsolutePath());
            String finalUrl = uriBuilder.toUriString();
            RestTemplate restTemplate = RestConnectionUtils.getRestTemplate();
            // The body is read as a String, and the empty varargs array means the URL has no
            // template variables to expand.
            ResponseEntity<?> response = restTemplate.postForEntity(finalUrl, request, String.class, new Object[0]);
            logger.debug("url: %s, status: %s, response %s", finalUrl, response.getStatusCode().toString(), response.getBody());
            // The file is included once the POST returns without throwing; the response status is
            // only logged, not checked here.
            message.include(threadDumpFile, Subsystem.APP, ContentType.TROUBLESHOOTING, new Duration(stopWatch.getElapsedTime()));
        } catch (RestClientException rce) {
            logger.error(MsgKey.AUTOSUPPORT_PROBLEM_WITH_THREAD_DUMP, threadDumpFile.getAbsolutePath());
            message.reportError(THREAD_DUMP_FILE_NAME, Subsystem.APP,
                    ContentType.TROUBLESHOOTING, Status.GENERAL_ERROR,
                    rce.getMessage(), new Duration(stopWatch.getElapsedTime()));
        } catch (Throwable t) {
            logger.error(MsgKey.AUTOSUPPORT_PROBLEM_WITH_THREAD_DUMP, threadDumpFile.getAbsolutePath());
            message.reportError(THREAD_DUMP_FILE_NAME, Subsystem.APP,
                    ContentType.TROUBLESHOOTING, Status.GENERAL_ERROR,
                    t.getMessage(), new Duration(stopWatch.getElapsedTime()));
            // Unchecked throwables (RuntimeException, Error) are rethrown unchanged and checked
            // ones are wrapped in RuntimeException, after the error entry has been recorded.
            Throwables.throwIfUnchecked(t);
            throw new RuntimeException(t);
        }
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only support bundles get a thread dump; every other AutoSupport type skips it.
        return (type == AutoSupportType.SUPPORT_BUNDLE);
    }
}
