package com.soltevo.dfm.webui.client.common.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.webui.client.common.OnCommandMessages;

/**
 * The backup schedule's time field takes a time of day as HH:MM; anything else (an empty field, hour 24, a
 * one-digit minute) is refused with the time format message.
 */
class TimeFormatHHMMValidatorTest {

    private static final String ERROR = "Enter the time as HH:MM";

    @Test
    void scheduleTimeMustBeHoursAndMinutes() {
        OnCommandMessages messages = (OnCommandMessages) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {OnCommandMessages.class}, (proxy, method, args) -> ERROR);
        TimeFormatHHMMValidator validator = new TimeFormatHHMMValidator(messages);

        assertNull(validator.validate(null, "7:05"));
        assertNull(validator.validate(null, "23:59"));
        assertEquals(ERROR, validator.validate(null, ""));
        assertEquals(ERROR, validator.validate(null, null));
        assertEquals(ERROR, validator.validate(null, "24:00"));
        assertEquals(ERROR, validator.validate(null, "7:5"));
    }
}
