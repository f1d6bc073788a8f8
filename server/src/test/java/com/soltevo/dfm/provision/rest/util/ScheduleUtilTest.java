/*
 * Converts a rename-only update of a cron schedule against its stored list form and checks that
 * the result keeps the stored cron values as comma-joined strings.
 */
package com.soltevo.dfm.provision.rest.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.provision.rest.dto.v2.ScheduleCronDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleListDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleUpdateDto;
import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.ScheduleType;

/**
 * An update of a cron schedule that only renames it (no cron part in the request) keeps the stored cron values.
 */
class ScheduleUtilTest {

    @Test
    void renamingACronScheduleKeepsItsCronValues() {
        ScheduleCronDto cron = new ScheduleCronDto();
        // The arrays are expected back joined with commas and no spaces: {0, 30} gives "0,30", {2}
        // gives "2".
        cron.setMinutes(new Integer[] {0, 30});
        cron.setHours(new Integer[] {2});
        cron.setWeekdays(new Integer[] {1, 5});
        ScheduleListDto stored = new ScheduleListDto();
        stored.setUuid("schedule-1");
        stored.setName("nightly");
        stored.setScheduleType(ScheduleType.cron);
        stored.setCron(cron);

        ScheduleUpdateDto update = new ScheduleUpdateDto();
        // Only the name is set; with no cron part in the request, the cron values must come from
        // the stored schedule.
        update.setName("nightly-backup");

        Schedule schedule = ScheduleUtil.convertUpdateRequest(update, stored);
        assertEquals("nightly-backup", schedule.getName());
        assertEquals("0,30", schedule.getCronMinutes());
        assertEquals("2", schedule.getCronHours());
        assertEquals("1,5", schedule.getCronDaysOfWeek());
    }
}
