package com.soltevo.nwf.client.utils;

import com.google.gwt.core.client.Duration;
import com.google.gwt.core.client.GWT;

/**
 * Sends timing events to GWT's lightweight metrics collector ({@code window.__gwtStatsEvent}) when the page
 * installs one; otherwise, and outside the browser, events are dropped.
 */
public final class MetricsEventLogger {

    private MetricsEventLogger() {
    }

    /**
     * Sends one timing event, stamped with the current time.
     *
     * @param subSystem the part of the application (e.g. a panel's name)
     * @param eventGroup the group of the event (e.g. "rendering")
     * @param type the kind of event (e.g. "begin", "end")
     */
    public static void logEvent(String subSystem, String eventGroup, String type) {
        if (GWT.isScript()) {
            fireEvent(GWT.getModuleName(), subSystem, eventGroup, type, Duration.currentTimeMillis());
        }
    }

    private static native boolean fireEvent(String moduleName, String subSystem, String eventGroup, String type,
            double millis) /*-{
        if (!$wnd.__gwtStatsEvent) {
            return false;
        }
        return $wnd.__gwtStatsEvent({
            moduleName : moduleName,
            subSystem : subSystem,
            evtGroup : eventGroup,
            millis : millis,
            type : type
        });
    }-*/;
}
