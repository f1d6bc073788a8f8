/*
 * Names the property keys of the event message texts; each constant carries its key string, and
 * localize passes the constant with its parameters to MessageBundle.localizeMessage for the text.
 */
package com.soltevo.dfm.core.event;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for event-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/event/event-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/event/event-messages.properties */
{
    /**
     * Key strings follow the constant names: first word in lower case, a dot, the rest in camel
     * case, so OPTION_EVENT_PURGE_AGE_LESS_THAN_WEEK becomes "option.eventPurgeAgeLessThanWeek".
     */
    EVENT_PURGER_PURGED_EVENTS("event.purgerPurgedEvents"),
    OPTION_AUDIT_LOG_SCHEDULER_CRON_EXPRESSION("option.auditLogSchedulerCronExpression"),
    OPTION_CRON_EXPRESSION_INVALID("option.cronExpressionInvalid"),
    OPTION_CRON_EXPRESSION_MORE_LESS_ARGUMENT("option.cronExpressionMoreLessArgument"),
    OPTION_EVENT_PURGE_AGE("option.eventPurgeAge"),
    OPTION_EVENT_PURGE_AGE_LESS_THAN_WEEK("option.eventPurgeAgeLessThanWeek"),
    OPTION_EVENT_PURGE_AGE_MORE_THAN_THIRTY_FOUR_MONTHS("option.eventPurgeAgeMoreThanThirtyFourMonths"),
    OPTION_EVENT_PURGE_FREQUENCY("option.eventPurgeFrequency"),
    OPTION_NONCONTINUOUS_EVENT_PURGE_DAYS_AGO("option.noncontinuousEventPurgeDaysAgo");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Parameters are passed through unchanged, as the varargs array.
        return MessageBundle.localizeMessage(this, params);
    }
}
