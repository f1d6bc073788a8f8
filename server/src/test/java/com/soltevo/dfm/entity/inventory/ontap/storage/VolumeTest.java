/*
 * Builds a FlexVol whose sisInfo holds an enabled VolumeSisInfo with last start and end times set
 * by reflection. It then checks the duration the volume derives from them.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * A volume's figures derived from what the inventory holds of it.
 */
class VolumeTest {

    @Test
    void theLastDedupeRunDurationIsTheLengthOfTheLastRun() {
        VolumeSisInfo sisInfo = new VolumeSisInfo();
        ReflectionTestUtils.setField(sisInfo, "state", VolumeSisInfoState.ENABLED.toOntapValue());
        ReflectionTestUtils.setField(sisInfo, "lastStartTime", new DateTime(2024, 3, 1, 10, 0));
        // The end is half an hour after the start, 10:00 to 10:30 on the same day, so the expected
        // duration is 30 standard minutes.
        ReflectionTestUtils.setField(sisInfo, "lastEndTime", new DateTime(2024, 3, 1, 10, 30));
        Volume volume = new FlexVol();
        ReflectionTestUtils.setField(volume, "sisInfo", sisInfo);

        assertEquals(Duration.standardMinutes(30), volume.getLastDedupeRunDuration());
    }
}
