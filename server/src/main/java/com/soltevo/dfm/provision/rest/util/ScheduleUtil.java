/*
 * Converts schedules between the REST DTOs and the stored Schedule. Cron fields are stored as
 * comma-separated integer strings and read back into Integer arrays; other schedule types keep one
 * interval string, rewritten into an ISO-8601 style duration. Create builds a new user-defined
 * schedule. Update starts from an empty Schedule and fills each field from the request, or from
 * the previously listed schedule where the request leaves it null or blank. The interval helpers
 * build a day part (weeks turned into days) and a time part that java.time.Duration normalizes.
 */
package com.soltevo.dfm.provision.rest.util;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleCronDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleListDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleUpdateDto;
import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.ScheduleType;

import java.time.Duration;
import java.util.Objects;
import java.util.stream.IntStream;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Utility class for schedule related operations.
 */
public class ScheduleUtil {

    private static final String PERIOD_TAG = "P";
    private static final String WEEK_TAG = "W";
    private static final String DAY_TAG = "D";
    private static final String TIME_TAG = "T";
    /**
     * Minutes 0 through 59, used when a cron request gives an empty minutes array, meaning every
     * minute of the hour.
     */
    private static final Integer[] ALL_MINUTES_IN_HOUR = IntStream.range(0,60).boxed().toArray(Integer[]::new);

    private ScheduleUtil() {
    }

    /**
     * Converts the database Schedule to ScheduleListDto Object.
     *
     * @param schedule
     */
    public static ScheduleListDto toScheduleListDto(Schedule schedule) {
        if (schedule == null) {
            throw new InternalErrorException("Provided database object is null");
        }

        ScheduleListDto scheduleListDto = new ScheduleListDto();
        scheduleListDto.setUuid(schedule.getUuid());
        scheduleListDto.setId(schedule.getId());
        scheduleListDto.setName(schedule.getName());
        scheduleListDto.setCreateTime(schedule.getCreateTime());
        scheduleListDto.setUpdateTime(schedule.getUpdateTime());
        scheduleListDto.setIsSystemDefined(schedule.getSystemDefined());

        ScheduleType type = schedule.getScheduleType();
        scheduleListDto.setScheduleType(schedule.getScheduleType());

        // Only cron schedules get a cron DTO; any other type gets just the interval, copied as
        // stored.
        if (type == ScheduleType.cron) {
            ScheduleCronDto cronDto = new ScheduleCronDto();
            scheduleListDto.setCron(cronDto);

            // A null column stays a null array in the DTO rather than becoming empty, because
            // getCommaSeperated stores empty arrays as null.
            if(Objects.nonNull(schedule.getCronMonths()))
                cronDto.setMonths(getArray(schedule.getCronMonths()));

            if(Objects.nonNull(schedule.getCronDaysOfMonth()))
                cronDto.setDays(getArray(schedule.getCronDaysOfMonth()));

            if(Objects.nonNull(schedule.getCronDaysOfWeek()))
                cronDto.setWeekdays(getArray(schedule.getCronDaysOfWeek()));

            if(Objects.nonNull(schedule.getCronHours()))
                cronDto.setHours(getArray(schedule.getCronHours()));

            if(Objects.nonNull(schedule.getCronMinutes()))
                cronDto.setMinutes(getArray(schedule.getCronMinutes()));
        } else {
            scheduleListDto.setInterval(schedule.getInterval());
        }

        return scheduleListDto;
    }

    /**
     * Converts the comma seperated string values to Integer[] array.
     * @param commaSeperated
     */
    public static Integer[] getArray(String commaSeperated) {
        // Example: "0,15,30" gives [0, 15, 30]. Spaces or empty pieces make Integer.valueOf throw
        // NumberFormatException, and an empty string splits into one empty piece, so it throws
        // too.
        String[] strValues = commaSeperated.split(",");
        Integer[] intValues = new Integer[strValues.length];
        for (int i= 0; i < strValues.length; i++) {
            intValues[i] = Integer.valueOf(strValues[i]);
        }
        return intValues;
    }

    /**
     * Convert the Create Schedule Request to Schedule Object.
     *
     * @param scheduleDtoObject
     */
    public static Schedule convertCreateRequest(ScheduleCreateDto scheduleDtoObject) {
        Schedule schedule = new Schedule();
        // The name is trimmed; a null name throws NullPointerException.
        schedule.setName(scheduleDtoObject.getName().trim());

        ScheduleType type = scheduleDtoObject.getScheduleType();
        schedule.setScheduleType(type);

        if (type == ScheduleType.cron) {
            // Empty or null arrays are stored as null, except minutes: these must be non-null for
            // parseMinutes, and an empty array expands to all 60 minutes.
            ScheduleCronDto cronDto = scheduleDtoObject.getCron();

            schedule.setCronDaysOfMonth(getCommaSeperated(cronDto.getDays()));
            schedule.setCronDaysOfWeek(getCommaSeperated(cronDto.getWeekdays()));
            schedule.setCronMonths(getCommaSeperated(cronDto.getMonths()));
            schedule.setCronHours(getCommaSeperated(cronDto.getHours()));
            schedule.setCronMinutes(getCommaSeperated(parseMinutes(cronDto)));
        } else {
            // Example: "P2W" is stored as "P14D".
            schedule.setInterval(getISO8601Interval(scheduleDtoObject.getInterval()));
        }
        // Schedules made through this path are always user-defined.
        schedule.setSystemDefined(false);
        return schedule;
    }

    /**
     * Convert the Update Schedule Request to Schedule Object.
     *
     * @param newSchedule
     * @param oldSchedule
     */
    public static Schedule convertUpdateRequest(ScheduleUpdateDto newSchedule, ScheduleListDto oldSchedule) {
        Schedule schedule = new Schedule();
        // The UUID and the schedule type always come from the existing schedule, so an update
        // cannot change the type.
        schedule.setUuid(oldSchedule.getUuid());

        if (StringUtils.isNotBlank(newSchedule.getName())) {
            schedule.setName(newSchedule.getName().trim());
        } else {
            schedule.setName(oldSchedule.getName());
        }

        ScheduleType type = oldSchedule.getScheduleType();
        schedule.setScheduleType(type);

        if (type == ScheduleType.cron) {
            // Without a cron object in the request the old one is used as both new and old, so
            // every field keeps its old value.
            ScheduleCronDto newCron = Objects.nonNull(newSchedule.getCron()) ? newSchedule.getCron() : oldSchedule.getCron();
            convertUpdateRequestForCron(newCron, oldSchedule.getCron(), schedule);
        } else {
            String interval = newSchedule.getInterval();
            if (StringUtils.isNotBlank(interval)) {
                interval = getISO8601Interval(interval);
            } else {
                interval = oldSchedule.getInterval();
            }
            schedule.setInterval(interval);
        }
        return schedule;
    }

    private static void convertUpdateRequestForCron(ScheduleCronDto newCronDto, ScheduleCronDto oldCronDto, Schedule schedule) {

        // Each field takes the new array when it is non-null, else the old one. A non-null empty
        // array clears the field to null, since getCommaSeperated returns null for empty input.
        schedule.setCronDaysOfMonth(getCommaSeperated((Objects.nonNull(newCronDto.getDays()) ? newCronDto.getDays() : oldCronDto.getDays())));
        schedule.setCronDaysOfWeek(getCommaSeperated((Objects.nonNull(newCronDto.getWeekdays()) ? newCronDto.getWeekdays() : oldCronDto.getWeekdays())));
        schedule.setCronMonths(getCommaSeperated((Objects.nonNull(newCronDto.getMonths()) ? newCronDto.getMonths() : oldCronDto.getMonths())));
        schedule.setCronHours(getCommaSeperated((Objects.nonNull(newCronDto.getHours()) ? newCronDto.getHours() : oldCronDto.getHours())));
        // A non-null new minutes array goes through parseMinutes, so an empty one means every
        // minute; a null one keeps the old minutes.
        Integer[] minutes = Objects.nonNull(newCronDto.getMinutes()) ? parseMinutes(newCronDto) : oldCronDto.getMinutes();
        schedule.setCronMinutes(getCommaSeperated(minutes));
    }

    private static Integer[] parseMinutes(ScheduleCronDto cronDto) {
        return  cronDto.getMinutes().length == 0 ? ALL_MINUTES_IN_HOUR : cronDto.getMinutes();
    }

    public static String getCommaSeperated(Integer[] arrayOfIntegers) {
        // Example: [0, 30] becomes "0,30"; null or empty gives null.
        return ArrayUtils.isEmpty(arrayOfIntegers) ? null : StringUtils.join(arrayOfIntegers, ",");
    }

    private static String getISO8601Interval(String intervalValue) {
        // This join concatenates its arguments with no separator: "P", then the day part, then the
        // time part. Example: "P1DT90M" gives "P1D" plus "T1H30M", which is "P1DT1H30M".
        return StringUtils.join(PERIOD_TAG, getDayPart(intervalValue), getTimePart(intervalValue));
    }

    private static String getDayPart(String intervalValue) {
        String dayPart = "";
        // D is checked before W. The text between the first P and the tag is kept as is, so "P3D"
        // gives "3D". For weeks the number is parsed and multiplied by 7: "P2W" gives "14D".
        if (intervalValue.contains(DAY_TAG)) {
            String day = StringUtils.substringBetween(intervalValue,PERIOD_TAG,DAY_TAG);
            dayPart = day.concat(DAY_TAG);
        }
        else if (intervalValue.contains(WEEK_TAG)) {
            String weekPart = StringUtils.substringBetween(intervalValue,PERIOD_TAG,WEEK_TAG);
            dayPart = String.valueOf(Integer.parseInt(weekPart) * 7).concat(DAY_TAG);
        }
        return dayPart;
    }

    private static String getTimePart(String intervalValue) {
        String timePart = "";
        // Example: for "PT90M" the time is "90M". Duration.parse("PT90M") prints "PT1H30M", and
        // stripping "P" leaves "T1H30M". Text that Duration cannot parse throws
        // DateTimeParseException.
        if (intervalValue.contains(TIME_TAG)) {
            String time = StringUtils.substringAfter(intervalValue, TIME_TAG);
            String parsedTime = Duration.parse(PERIOD_TAG.concat(TIME_TAG).concat(time)).toString();
            timePart = StringUtils.replace(parsedTime,PERIOD_TAG,"");
        }
        return timePart;
    }

}
