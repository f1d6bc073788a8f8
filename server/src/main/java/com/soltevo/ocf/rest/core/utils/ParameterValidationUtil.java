package com.soltevo.ocf.rest.core.utils;

import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.resource.FilterOperator;
import com.soltevo.ocf.rest.resource.FilterParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Validation helpers for names and request parameters of the REST API.
 */
public class ParameterValidationUtil {

  /**
   * Reserved names are compared ignoring case and after trimming, so " value " also counts as
   * reserved.
   */
  public static final List<String> RESERVED_PSL_NAME_WORDS = Collections.unmodifiableList(Arrays.asList(
      "Value",
      "Performance",
      "Extreme Performance",
      "Performance Prime",
      "Extreme Performance Prime",
      "Unassigned",
      "Learning",
      "Idle",
      "Default",
      "None"
  ));

  public static final List<String> RESERVED_PROV_POLICY_NAME_WORDS = Collections.unmodifiableList(Arrays.asList(
      "High",
      "Low",
      "Unassigned",
      "Learning",
      "Idle",
      "Default",
      "None"
  ));

  /**
   * Unlike the other reserved lists this one is not wrapped as unmodifiable, so elements can be
   * replaced through set(), though its size stays fixed.
   */
  public static final List<String> RESERVED_SNAPSHOT_POLICY_NAME_WORDS = Arrays.asList(
      "NAS Default",
      "SAN Default",
      "Default",
      "None"
  );

  /**
   * The first character may be a letter, digit, hyphen or whitespace but not an underscore; later
   * characters may also be underscores. With matches() the whole string must fit, e.g. "Gold_1"
   * passes and "_Gold" fails.
   */
  private static final String REGEX_VALID_POLICY_NAME = "[a-zA-Z0-9-\\s][a-zA-Z0-9-_\\s]*";

  private static final int POLICY_NAME_MAX_LENGTH = 127;
  private static final int SNAPSHOT_POLICY_NAME_MAX_LENGTH = 256;

  private static final String ALL = "ALL";

  public static final int SVM_NAME_MAX_LENGTH = 47;

  /**
   * An SVM name must start with a letter or underscore and hold only letters, digits and
   * underscores, e.g. "svm_01" passes and "1svm" or "svm-a" fail.
   */
  private static final String REGEX_VALID_SVM_NAME = "[a-zA-Z_][a-zA-Z0-9_]*";

  /**
   * An update may change at most one field at a time; restrictMultipleFieldUpdate throws when more
   * fields are set.
   */
  private static final int MAX_UPDATABLE_PARAM_SIZE = 1;

  private static final int SCHEDULE_NAME_MAX_LENGTH = 256;

  private static final int SNAPSHOT_NAME_MAX_LENGTH = 255;

  private static final int EXPORT_POLICY_NAME_TAG_MAX_LENGTH = 128;

  /**
   * Accepts any characters except a slash; blank and over-long names are rejected separately.
   */
  private static final String REGEX_VALID_SNAPSHOT_NAME = "[^/]*";

  private ParameterValidationUtil() {
  }

  /**
   * Checks if the specified PSL name is a reserved PSL name.
   * @param pslName The string to check.
   * @return true if the specified string is reserved PSL name.
   */
  public static boolean isReservedPerformanceServiceLevelName(String pslName) {
    return isReservedPolicyName(RESERVED_PSL_NAME_WORDS, pslName);
  }

  /**
   * Checks if the specified provisioning policy name is a reserved provisioning policy name.
   * @param provisioningPolicyName The string to check.
   * @return true if the specified string is reserved provisioning policy name.
   */
  public static boolean isReservedProvisioningPolicyName(String provisioningPolicyName) {
    return isReservedPolicyName(RESERVED_PROV_POLICY_NAME_WORDS, provisioningPolicyName);
  }

  /**
   * Checks if the specified snapshot policy name is a reserved snapshot policy name.
   * @param snapshotPolicyName The string to check.
   * @return true if the specified string is a reserved snapshot policy name.
   */
  public static boolean isReservedSnapshotPolicyName(String snapshotPolicyName) {
    return isReservedPolicyName(RESERVED_SNAPSHOT_POLICY_NAME_WORDS, snapshotPolicyName);
  }

  /**
   * Checks if the specified string is a reserved policy name in the given list.
   * @param reservedWords The list of reserved words to check.
   * @param policyName The string to check.
   * @return true if the given string is a reserved policy name in the given list of reserved words.
   */
  private static boolean isReservedPolicyName(List<String> reservedWords, String policyName) {
    for (String reservedWord : reservedWords) {
      // The name is trimmed before comparison, but the reserved words are not, so entries in the
      // lists must carry no surrounding spaces.
      if (StringUtils.equalsIgnoreCase(StringUtils.trim(policyName), reservedWord)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks if the specified string is a valid snapshot name.
   * @param snapshotName The snapshot name to validate.
   * @return true if the specified snapshot name is valid.
   */
  public static boolean isValidSnapshotName(String snapshotName) {
    // The blank check runs first, because the pattern alone would accept an empty or
    // whitespace-only name.
    if (StringUtils.isBlank(snapshotName)) {
      return false;
    }
    if (!snapshotName.matches(REGEX_VALID_SNAPSHOT_NAME)) {
      return false;
    }
    if (snapshotName.length() > SNAPSHOT_NAME_MAX_LENGTH) {
      return false;
    }
    return true;
  }
  /**
   * Checks if the specified string is a valid snapshot prefix.
   * @param snapshotPrefix The snapshot prefix to validate.
   * @return true if the specified snapshot prefix is valid.
   */
  public static boolean isValidSnapshotPrefix(String snapshotPrefix) {
    // A null prefix throws NullPointerException here. An empty prefix fails the pattern, which
    // needs at least one character, but a whitespace-only prefix passes.
    if (!snapshotPrefix.matches(REGEX_VALID_POLICY_NAME)) {
      return false;
    }
    // The length limit is the snapshot name limit (255), not the policy name limit.
    if (snapshotPrefix.length() > SNAPSHOT_NAME_MAX_LENGTH) {
      return false;
    }
    return true;
  }

  /**
   * Checks if the specified string is a valid policy name.
   * @param policyName The policy name to validate.
   * @return true if the specified policy name is valid.
   */
  public static boolean isValidPolicyName(String policyName) {
    if (StringUtils.isBlank(policyName)) {
      return false;
    }
    if (!policyName.matches(REGEX_VALID_POLICY_NAME)) {
      return false;
    }

    if (policyName.length() > POLICY_NAME_MAX_LENGTH) {
      return false;
    }
    return true;
  }

  /**
   * Checks if the specified snapshot policy name is a valid snapshot policy name.
   * @param policyName The snapshot policy name to validate.
   * @return true if the specified snapshot policy name is valid.
   */
  public static boolean isValidSnapshotPolicyName(String policyName) {
    if (StringUtils.isBlank(policyName)) {
      return false;
    }
    if (!policyName.matches(REGEX_VALID_POLICY_NAME)) {
      return false;
    }

    if (policyName.length() > SNAPSHOT_POLICY_NAME_MAX_LENGTH) {
      return false;
    }
    return true;
  }

  /**
   * Checks if the specified SVM name is a valid SVM name.
   * @param svmName The SVM name to validate.
   * @return true if the specified SVM name is valid.
   */
  public static boolean isValidSvmName(String svmName) {
    if (StringUtils.isBlank(svmName)) {
      return false;
    }
    // "ALL" in any case is rejected even though it fits the pattern.
    if (StringUtils.equalsIgnoreCase(svmName, ALL)) {
      return false;
    }
    if (!svmName.matches(REGEX_VALID_SVM_NAME)) {
      return false;
    }
    if (svmName.length() > SVM_NAME_MAX_LENGTH) {
      return false;
    }
    return true;
  }

  /**
   * Checks if the specified string is a valid schedule name.
   * @param scheduleName The schedule name to validate.
   * @return true if the specified schedule name is valid.
   */
  public static boolean isValidScheduleName(String scheduleName) {
    if (StringUtils.isBlank(scheduleName)) {
      return false;
    }
    if (!scheduleName.matches(REGEX_VALID_POLICY_NAME)) {
      return false;
    }
    if (scheduleName.length() > SCHEDULE_NAME_MAX_LENGTH) {
      return false;
    }
    return true;
  }

  /**
   * Checks if the specified string is a valid name tag for an export policy.
   * @param nameTag The name tag to validate.
   * @return true if the specified name tag for an export policy is valid.
   */
  public static boolean isValidExportPolicyNameTag(String nameTag) {
    if (StringUtils.isBlank(nameTag)) {
      return false;
    }
    if (!nameTag.matches(REGEX_VALID_POLICY_NAME)) {
      return false;
    }
    if (nameTag.length() > EXPORT_POLICY_NAME_TAG_MAX_LENGTH) {
      return false;
    }
    return true;
  }

  public static Integer getScheduleNameMaxLength() {
    return SCHEDULE_NAME_MAX_LENGTH;
  }

  /**
   * Restrict the caller to specify only one field during an update.
   * @param object The object or blueprint that is to specify the patch to an existing resource.
   * @throws InvalidInputException when no parameter or more than 1 parameter is specified in the update.
   */
  public static void restrictMultipleFieldUpdate(Object object) throws InvalidInputException {
    restrictMultipleFieldUpdate(object, false);
  }

  /**
   * Restrict the caller to specify only one field during an update.
   * @param object The object or blueprint that is to specify the patch to an existing resource.
   * @param allowNoUpdate flag to indicate if update without any patch is allowed.
   * @throws InvalidInputException when more than 1 parameter is specified in the update,
   *     or none is specified and allowNoUpdate is false.
   */
  public static void restrictMultipleFieldUpdate(Object object, boolean allowNoUpdate) throws InvalidInputException {
    int inputParamSize = getInputParamSize(object);

    // The zero-field check is skipped when allowNoUpdate is true, but the more-than-one check
    // below always runs.
    if (!allowNoUpdate && invalidInputParamsGiven(inputParamSize)) {
      throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
    }

    if (inputParamSize > MAX_UPDATABLE_PARAM_SIZE) {
      throw new InvalidInputException(MsgKey.MULTIPLE_ATTRIBUTE_CHANGE_NOT_ALLOWED.localize(), "");
    }

  }

  /**
   * Checks if the inputParamSize is invalid i.e. 0
   * @param inputParamSize The inputParamSize to validate
   * @return boolean which is true if the inputParamSize is zero
   */
  public static boolean invalidInputParamsGiven(int inputParamSize) {
    if (inputParamSize == NumberUtils.INTEGER_ZERO) {
      return true;
    }

    return false;
  }

  /**
   * Get the number of valid parameters in the input.
   * @param obj The object whose set fields are counted
   * @return Number  of params supplied for update
   */
  public static int getInputParamSize(Object obj) {
    int counter = 0;

    // Only fields declared on the object's own class are counted; inherited fields are ignored.
    for (Field f : obj.getClass().getDeclaredFields()) {
      f.setAccessible(true);
      if (f.isSynthetic() || Modifier.isStatic(f.getModifiers())) {
        continue;
      }
      Class<?> t = f.getType();
      Object v;
      try {
        v = f.get(obj);
      } catch (IllegalArgumentException | IllegalAccessException e) {
        throw new RuntimeException(e);
      }
      // A field is counted as set when it is non-null, or for primitives when it is non-zero. A
      // primitive boolean is cast to Number here, which throws ClassCastException, so patch
      // objects must not declare primitive boolean fields.
      if ((char.class.equals(t) && (char) v == 0) || (t.isPrimitive() && ((Number) v).doubleValue() == 0) || (!t.isPrimitive() && v == null)) {
        continue;
      }
      ++counter;
    }
    return counter;
  }

  /**
   * Validate the given filter parameters with supported parameters map
   * @param appliedFilters The filters to validate
   * @param supportedParametersTypeMap The supported parameter map to match
   * @throws OperationInvalidException
   */
  @SuppressWarnings("PMD.AvoidReassigningParameters")
  public static void validateSupportedParamsAndType(List<FilterParameter> appliedFilters,
                                        Map<String, Class<?>> supportedParametersTypeMap) throws OperationInvalidException {
    if (CollectionUtils.isEmpty(appliedFilters)) {
      return;
    }
    // If any filter is given but nothing is supported, the first filter's attribute is reported as
    // the target.
    if (supportedParametersTypeMap == null || supportedParametersTypeMap.isEmpty()) {
      String target = appliedFilters.get(0).getAttributeType().getId();
      throw new OperationInvalidException(MsgKey.QUERY_UNSUPPORTED.localize(), target);
    }

    List<String> uniqueParam = new ArrayList<>();
    for (FilterParameter filter : appliedFilters) {
      String attrName = filter.getAttributeType().getId();
      if (!supportedParametersTypeMap.containsKey(attrName)) {
        throw new OperationInvalidException(MsgKey.QUERY_PARAM_UNSUPPORTED.localize(attrName), attrName);
      }

      Class<?> clazz = supportedParametersTypeMap.get(attrName);
      // Boolean attributes accept only the EQ operator and the exact lowercase values "true" or
      // "false"; "TRUE" is rejected.
      if (clazz == Boolean.class) {
        FilterOperator operator = filter.getOperator();
        if (null == operator || operator != FilterOperator.EQ) {
          String operatorList = String.format("['%s']", FilterOperator.EQ.getId());
          throw new OperationInvalidException(MsgKey.QUERY_PARAM_OPERATOR_UNSUPPORTED.localize(attrName, operatorList), attrName);
        }

        String value = filter.getValue();
        if (StringUtils.isBlank(value) || (!StringUtils.equals(value, "true") && !StringUtils.equals(value, "false"))) {
          throw new OperationInvalidException(MsgKey.QUERY_INVALID_INPUT.localize(attrName, "['true', 'false']"), attrName);
        }
      }

      // Each attribute may appear only once per query. This check runs after the type checks, so a
      // repeated invalid boolean filter reports the value error first.
      if (uniqueParam.contains(attrName)) {
        throw new OperationInvalidException(MsgKey.QUERY_MULTIPLE_VALUES_UNSUPPORTED.localize(attrName), attrName);
      }
      uniqueParam.add(attrName);
    }
  }

  /**
   * Validate offset and limits in the list APIs
   * @param offset in the request list API to be validated
   * @param limit  in the request list API to be validated
   * @throws InvalidInputException
   */
  public static void validateOffsetAndLimit(int offset, int limit) throws InvalidInputException {
    if (offset < 0) {
      throw new InvalidInputException(MsgKey.NEGATIVE_VALUE_NOT_ALLOWED.localize("offset"), "offset");
    }

    if (limit <= 0) {
      throw new InvalidInputException(MsgKey.ZERO_OR_NEGATIVE_VALUE_NOT_ALLOWED.localize("max_records"), "max_records");
    }

  }
  /**
   * Get max records
   * @param offset in the request list API to be validated
   * @param limit  in the request list API to be validated
   * @return maxRecords
   */
  public static int validateAndupdateMaxRecords(int offset, int limit) {
    return RestApiUtils.validateAndupdateMaxRecords(offset, limit);
  }
}
