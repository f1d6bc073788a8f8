/*
 * Validates schedule create and update request bodies as a Bean Validation constraint. isValid
 * picks the create or update rules by the object's class and records the mode in operation. The
 * rule methods return on the first failure they detect, leaving a message in error and the field
 * name in target. isValid then turns a non-blank error into one custom violation. Cron arrays are
 * checked against CRON_VALUE_MAP, and intervals must match a weekly pattern or parse as an
 * ISO-8601 Duration.
 */
package com.soltevo.dfm.provision.validator.constraints.v2;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleCronDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleUpdateDto;
import com.soltevo.dfm.provision.validator.constraints.ConstraintErrorTemplate;
import com.soltevo.ipc.domain.provision.ScheduleType;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.time.Duration;
import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang3.StringUtils;

public class ScheduleValidator implements ConstraintValidator<ScheduleConstraint, Object> {

  /**
   * Message for the failure found during the current call; blank means the object passed.
   */
  private String error;

  /**
   * Field name reported with error through ConstraintErrorTemplate.
   */
  private String target;

  /**
   * Set by isValid before any rule runs and read by isValidCronValue to decide whether minutes is
   * mandatory.
   */
  private Operation operation;

  /**
   * Field name to inclusive allowed range and maximum entry count. Each maximum equals the number
   * of values in its range, so hours 0..23 allows up to 24 entries. Iteration follows insertion
   * order: months first, minutes last.
   */
  private static final ImmutableMap<Object, Object> CRON_VALUE_MAP = ImmutableMap.builder()
      .put("months", new CronValue(Range.closed(1, 12), 12))
      .put("days", new CronValue(Range.closed(1, 31), 31))
      .put("weekdays", new CronValue(Range.closed(0, 6), 7))
      .put("hours", new CronValue(Range.closed(0, 23), 24))
      .put("minutes", new CronValue(Range.closed(0, 59), 60)).build();

  /**
   * A positive whole number of weeks with no leading zero: "P2W" and "P10W" match, "P0W" and
   * "P02W" do not.
   */
  private static final String INTERVAL_REG_EXP = "^P(?:[1-9](\\d)*)W$";

  private static final SystemLogger LOG = SystemLogger.getLogger(ScheduleValidator.class);

  @Override
  public void initialize(ScheduleConstraint constraintAnnotation) {
    // Intentional blank
  }

  @Override
  public synchronized boolean isValid(final Object object, final ConstraintValidatorContext context) {
    // The validator keeps state in fields, so error and target are reset on every call; calls are
    // synchronized so one instance is not used by two threads at once.
    target = "";
    error = "";
    int inputParamSize = ParameterValidationUtil.getInputParamSize(object);
    if (ParameterValidationUtil.invalidInputParamsGiven(inputParamSize)) {
      setErrorAndTarget(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
    }
    if (object instanceof ScheduleCreateDto) {
      ScheduleCreateDto scheduleCreateObject = (ScheduleCreateDto) object;
      operation = Operation.CREATE;
      validateForCreate(scheduleCreateObject.getName(), scheduleCreateObject.getScheduleType(),
          scheduleCreateObject.getCron(), scheduleCreateObject.getInterval());
    } else if (object instanceof ScheduleUpdateDto) {
      ScheduleUpdateDto scheduleUpdateDto = (ScheduleUpdateDto) object;
      operation = Operation.UPDATE;
      validateForUpdate(scheduleUpdateDto.getName(), scheduleUpdateDto.getScheduleType(),
          scheduleUpdateDto.getCron(), scheduleUpdateDto.getInterval());
    } else {
      setErrorAndTarget(MsgKey.SCHEDULE_INVALID_USER_INPUT_FOR_CREATE_OR_UPDATE.localize(), "");
    }
    // Only a non-blank error fails validation; a valid object leaves error as "".
    if (StringUtils.isNotBlank(error)) {
      // Suppresses the annotation's default message so the only reported violation names the
      // target field.
      context.disableDefaultConstraintViolation();
      String errorTemplate = new ConstraintErrorTemplate(target, error).getTargetWithError();
      context.buildConstraintViolationWithTemplate(errorTemplate).addConstraintViolation();
      return false;
    }
    return true;
  }

  private void validateForCreate(String name, ScheduleType type, ScheduleCronDto cronDto,
      String interval) {
    // Name and type are mandatory on create and are checked before the name format.
    if (Objects.isNull(name)) {
      setErrorAndTarget(MsgKey.SCHEDULE_MANDATORY_PARAMETER_WHILE_CREATE.localize("name"), "name");
      return;
    }
    if (Objects.isNull(type)) {
      setErrorAndTarget(MsgKey.SCHEDULE_MANDATORY_PARAMETER_WHILE_CREATE.localize("type"), "type");
      return;
    }
    if (!ParameterValidationUtil.isValidScheduleName(name)) {
      setErrorAndTarget(
          MsgKey.SCHEDULE_INVALID_NAME.localize(ParameterValidationUtil.getScheduleNameMaxLength()),
          "name");
      return;
    }
    // A cron schedule needs a cron object and no interval at all, even an empty one. Any other
    // type needs a non-blank interval and no cron object.
    if (type == ScheduleType.cron) {
      if (Objects.isNull(cronDto)) {
        setErrorAndTarget(MsgKey.SCHEDULE_PROVIDE_CRON.localize(), "cron");
        return;
      }
      if (Objects.nonNull(interval)) {
        setErrorAndTarget(MsgKey.SCHEDULE_PROVIDE_ONLY_ONE.localize("cron", "a cron"), "interval");
        return;
      }
      // isValidCronValue records its own error and target, so this branch only returns.
      if (!isValidCronValue(cronDto)) {
        return;
      }
    } else {
      if (StringUtils.isBlank(interval)) {
        setErrorAndTarget(MsgKey.SCHEDULE_PROVIDE_INTERVAL.localize(), "interval");
        return;
      }
      if (Objects.nonNull(cronDto)) {
        setErrorAndTarget(MsgKey.SCHEDULE_PROVIDE_ONLY_ONE.localize("interval", "an interval"),
            "cron");
        return;
      }
      if (!isValidIntervalValue(interval)) {
        setErrorAndTarget(MsgKey.SCHEDULE_INVALID_INTERVAL_VALUE.localize(), "interval");
        return;
      }
    }
  }

  private void validateForUpdate(String name, ScheduleType type, ScheduleCronDto cron,
      String interval) {
    // Any type in an update is rejected, even one equal to the stored type.
    if (Objects.nonNull(type)) {
      setErrorAndTarget(MsgKey.SCHEDULE_TYPE_CAN_NOT_BE_CHANGED.localize(), "type");
      return;
    }
    // A blank name is skipped and treated as not being changed.
    if (StringUtils.isNotBlank(name) && !ParameterValidationUtil.isValidScheduleName(name)) {
      setErrorAndTarget(
          MsgKey.SCHEDULE_INVALID_NAME.localize(ParameterValidationUtil.getScheduleNameMaxLength()),
          "name");
      return;
    }
    if ((Objects.nonNull(cron) && Objects.nonNull(interval))) {
      setErrorAndTarget(MsgKey.SCHEDULE_CRON_AND_INTERVAL_SHOULD_NOT_BE_PROVIDED.localize(), "type");
      return;
    }
    if (Objects.nonNull(cron) && !isValidCronValue(cron)) {
      return;
    }
    // An empty interval is not null, so it reaches isValidIntervalValue. There it fails both the
    // pattern and Duration.parse and is rejected.
    if (Objects.nonNull(interval) && !isValidIntervalValue(interval)) {
      setErrorAndTarget(MsgKey.SCHEDULE_INVALID_INTERVAL_VALUE.localize(), "interval");
      return;
    }
  }

  private boolean isValidCronValue(final ScheduleCronDto cronDto) {
    // Minutes is mandatory only on create; every cron field is optional on update.
    if ((operation == Operation.CREATE) && (Objects.isNull(cronDto.getMinutes()))) {
      setErrorAndTarget(MsgKey.SCHEDULE_CRON_MINUTE_MUST_BE_PROVIDED.localize(), "minutes");
      return false;
    }
    for (Object keyObj : CRON_VALUE_MAP.keySet()) {
      // target is set before each field's checks so any failure below reports that field.
      target = (String) keyObj;
      Integer[] intArray;
      try {
        // Reads the getter named after the key. A missing property or a value that is not an
        // Integer[] throws inside this try and is reported as a structure error.
        intArray = (Integer[]) PropertyUtils.getProperty(cronDto, target);
      } catch (Exception e) {
        String errorMsg = MsgKey.SCHEDULE_CRON_STRUCTURE_NOT_VALID.localize();
        LOG.error(errorMsg + e.getMessage());
        setErrorAndTarget(errorMsg, target);
        return false;
      }
      // A null or empty array leaves the field unconstrained and is skipped.
      if (Objects.nonNull(intArray) && (intArray.length != 0)) {
        // Null entries are checked first because the range check unboxes each element.
        if (Arrays.stream(intArray).anyMatch(i -> i == null)) {
          setErrorAndTarget(MsgKey.SCHEDULE_CRON_VALUE_NULL_NOT_ALLOWED.localize(target), target);
          return false;
        }
        final CronValue cronValue = (CronValue) CRON_VALUE_MAP.get(target);
        final Integer maxArraySize = cronValue.getMaxArraySize();
        // For example, 13 month values exceed the maximum of 12.
        if (maxArraySize < intArray.length) {
          setErrorAndTarget(
              MsgKey.SCHEDULE_CRON_ARRAY_SIZE_EXCEED.localize(target, maxArraySize), target);
          return false;
        }
        final Range<Integer> range = cronValue.getRange();
        // For example, weekdays [0, 7] fails because 7 is above the upper bound 6.
        if (!Arrays.stream(intArray).allMatch(i -> range.lowerEndpoint() <= i
            && i <= range.upperEndpoint())) {
          setErrorAndTarget(MsgKey.SCHEDULE_CRON_VALUE_NOT_IN_RANGE
              .localize(target, range.lowerEndpoint(), range.upperEndpoint()), target);
          return false;
        }
        // For example, hours [3, 3] has 1 distinct value against a length of 2, so it is rejected.
        final int sizeOfDistinctElements = (int) Arrays.stream(intArray).distinct().count();
        if (sizeOfDistinctElements != intArray.length) {
          setErrorAndTarget(MsgKey.SCHEDULE_CRON_VALUE_DUPLICATE_NOT_ALLOWED.localize(), target);
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Callers pass a non-null value. Duration.parse does not accept week units, so the weekly
   * pattern is tried first. Day, hour, minute and second forms such as "P1D" or "PT1H" fall
   * through to Duration.parse.
   */
  public boolean isValidIntervalValue(final String intervalValue) {
    if (intervalValue.matches(INTERVAL_REG_EXP)) {
      return true;
    } else if (intervalValue.contains("-") || intervalValue.contains(".")) {
      // Negative and fractional durations are rejected.
      return false;
    } else {
      try {
        Duration.parse(intervalValue);
      } catch (Exception exp) {
        return false;
      }
    }
    return true;
  }

  /**
   * A later call overwrites an earlier one, so every rule method returns right after setting an
   * error.
   */
  private void setErrorAndTarget(final String error, final String target) {
    this.error = error;
    this.target = target;
  }

  // Inner classes
  public static class CronValue {

    /**
     * Closed range, so both endpoints are allowed values.
     */
    private Range<Integer> range;

    private Integer maxArraySize;

    public CronValue(Range<Integer> range, Integer maxArraySize) {
      this.range = range;
      this.maxArraySize = maxArraySize;
    }

    public Range<Integer> getRange() {
      return range;
    }

    public Integer getMaxArraySize() {
      return maxArraySize;
    }
  }

  /**
   * Selects the mandatory-field rule for cron values.
   */
  private static enum Operation {
    CREATE, UPDATE
  }
}
