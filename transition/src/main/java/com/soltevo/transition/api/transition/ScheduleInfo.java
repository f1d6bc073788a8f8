/*
 * A serializable holder for the settings of one copy schedule: eight fields, each set through a
 * setter annotated with its element name and type and read back through a getter. Unlike the other
 * value classes here, it has no with-methods and keeps Object's equals and hashCode. So two
 * instances holding the same values compare unequal and do not match by content as map or set
 * keys.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

/**
 * A data copy schedule of a project: the days and hours its window recurs on ("HH:MM" start and
 * length), how often the volumes are updated in it, and the share of transfer streams and the
 * throttle its transfers may use.
 */
@Typedef("schedule-info")
public class ScheduleInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The five text fields keep their strings exactly as given; nothing here parses or checks the
     * day range, the start time or the duration.
     */
    private String scheduleName;

    private String daysRange;

    private String startTime;

    private String duration;

    private String updateFrequency;

    /**
     * The three counts are boxed Long values declared as integer elements, so null can stand for a
     * value never set. Unboxing a null getter result into a long throws NullPointerException.
     */
    private Long streamsPercentage;

    private Long streamsMaxCap;

    private Long sessionSnapmirrorThrottle;

    @Element("schedule-name")
    @Type("string")
    @Optional
    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    @Element("days-range")
    @Type("string")
    @Optional
    public void setDaysRange(String daysRange) {
        this.daysRange = daysRange;
    }

    public String getDaysRange() {
        return daysRange;
    }

    @Element("start-time")
    @Type("string")
    @Optional
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    @Element("duration")
    @Type("string")
    @Optional
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    @Element("update-frequency")
    @Type("string")
    @Optional
    public void setUpdateFrequency(String updateFrequency) {
        this.updateFrequency = updateFrequency;
    }

    public String getUpdateFrequency() {
        return updateFrequency;
    }

    @Element("streams-percentage")
    @Type("integer")
    @Optional
    public void setStreamsPercentage(Long streamsPercentage) {
        this.streamsPercentage = streamsPercentage;
    }

    public Long getStreamsPercentage() {
        return streamsPercentage;
    }

    @Element("streams-max-cap")
    @Type("integer")
    @Optional
    public void setStreamsMaxCap(Long streamsMaxCap) {
        this.streamsMaxCap = streamsMaxCap;
    }

    public Long getStreamsMaxCap() {
        return streamsMaxCap;
    }

    @Element("session-snapmirror-throttle")
    @Type("integer")
    @Optional
    public void setSessionSnapmirrorThrottle(Long sessionSnapmirrorThrottle) {
        this.sessionSnapmirrorThrottle = sessionSnapmirrorThrottle;
    }

    public Long getSessionSnapmirrorThrottle() {
        return sessionSnapmirrorThrottle;
    }
}
