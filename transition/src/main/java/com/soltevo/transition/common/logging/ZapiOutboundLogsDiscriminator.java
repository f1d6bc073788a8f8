/*
 * Logback sift discriminator that returns a "<project>/<operation>" value under the key
 * "file-path", read from the calling thread's MDC rather than from the event. A blank
 * "project-name" becomes "default". The start and stop methods only toggle the flag that isStarted
 * reports.
 */
package com.soltevo.transition.common.logging;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.sift.Discriminator;

import org.apache.commons.lang.StringUtils;
import org.slf4j.MDC;

public class ZapiOutboundLogsDiscriminator implements Discriminator<ILoggingEvent> {

    private static final String KEY = "file-path";

    private transient boolean started;

    @Override
    public String getDiscriminatingValue(ILoggingEvent iLoggingEvent) {

        String sessionName = (StringUtils.isBlank(MDC.get("project-name")) ? "default" : MDC.get("project-name"));

        String operationName = "default";
        // Only the exact value "STREAM_MANAGEMENT" gets its own segment; project "p1" with
        // operation "JOB", or with no operation, gives "p1/default".
        if (StringUtils.equals("STREAM_MANAGEMENT", MDC.get("operation-name"))) {
            operationName = MDC.get("operation-name");
        }
        return sessionName + "/" + operationName;

    }

    @Override
    public String getKey() {
        return KEY;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

}
