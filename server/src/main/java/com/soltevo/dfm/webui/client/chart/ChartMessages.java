/*
 * Declares localized GWT message strings for the lag chart's series names and for duration units
 * from seconds to weeks.
 */
package com.soltevo.dfm.webui.client.chart;

import com.google.gwt.i18n.client.Messages;

public interface ChartMessages extends Messages
{
    String lagDuration();
    String lagWarningThreshold();
    String lagErrorThreshold();

    String durationSecond();
    String durationMinute();
    String durationHour();
    String durationDay();
    String durationWeek();
}
