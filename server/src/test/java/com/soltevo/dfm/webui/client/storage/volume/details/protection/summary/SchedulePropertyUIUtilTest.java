package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.shared.dto.fas.OntapCronScheduleInfo;

/**
 * The tooltip table of a cron schedule: month and weekday numbers become their names, and a number with no name is
 * shown as it is.
 */
class SchedulePropertyUIUtilTest {

    /** Answers each text with its key. */
    @SuppressWarnings("unchecked")
    private static <T> T keys(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType() == String.class ? method.getName() : null);
    }

    @Test
    void aNegativeMonthOrWeekdayIsShownAsItIs() {
        SchedulePropertyUIUtil util = new SchedulePropertyUIUtil(keys(VolumeDetailsLabels.class),
                keys(RelationshipMessages.class), keys(StorageImages.class));
        OntapCronScheduleInfo schedule = new OntapCronScheduleInfo();
        schedule.setMonths("-1,0");
        schedule.setDaysOfWeek("-1");

        String table = util.createProperties(schedule);

        assertTrue(table.contains("-1, scheduleJanuary"), table);
    }
}
