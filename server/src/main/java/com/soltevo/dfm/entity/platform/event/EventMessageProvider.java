/*
 * Supplies the text produced for an event in each output form: condition message, short and long
 * email parts, SNMP trap message and details, and environment variables.
 */
package com.soltevo.dfm.entity.platform.event;

import java.util.Map;

public interface EventMessageProvider {
    String getConditionMessage(Event event);

    String getCustomShortEmailText(Event event);

    String getCustomLongEmailSubject(Event event);

    String getCustomLongEmailTextFragment(Event event);

    String getSnmpTrapMessage(Event event);

    String getSnmpTrapDetails(Event event);

    Map<String, String> getEnvironmentVariables(Event event);
}
