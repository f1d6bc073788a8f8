/*
 * Logback sift discriminator that routes each event under the key "file-path" to a value built
 * from the calling thread's MDC, not from the event itself. The value is
 * "<project>/maintenance-mode-console-logs/<controller>", where a blank "project-name" or
 * "controller-name" falls back to "default". The start and stop methods only toggle the flag that
 * isStarted reports.
 */
package com.soltevo.transition.common.logging;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.sift.Discriminator;

import org.apache.commons.lang.StringUtils;
import org.slf4j.MDC;

public class ControllerConsoleLogsDiscriminator implements Discriminator<ILoggingEvent> {

    private static final String KEY = "file-path";

    private transient boolean started;

    @Override
    public String getDiscriminatingValue(ILoggingEvent iLoggingEvent) {

        // For example, project-name "p1" with no controller-name gives
        // "p1/maintenance-mode-console-logs/default".
        String sessionName = (StringUtils.isBlank(MDC.get("project-name")) ? "default" : MDC.get("project-name"));

        String controllerName = "default";
        if (StringUtils.isNotBlank(MDC.get("controller-name"))) {
            controllerName = MDC.get("controller-name");
        }
        return sessionName + "/maintenance-mode-console-logs" + "/" + controllerName;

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
