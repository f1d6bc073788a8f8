/*
 * Holds shared string constants for REST responses: capacity status labels, protection roles, the
 * days-to-full labels used by RestApiUtils.getDaysToFullString, paging query parameter names with
 * their defaults, and mutual TLS status values. The class is never instantiated.
 */
package com.soltevo.ocf.rest.core.utils;

public class RestApiConstants {

  public static final String WARNING_CAPACITY_STATUS = "WARNING";
  public static final String ERROR_CAPACITY_STATUS = "ERROR";
  public static final String NORMAL_CAPACITY_STATUS = "NORMAL";

  public static final String DESTINATION_PROTECTION_ROLE = "Destination";
  public static final String UNPROTECTED_PROTECTION_ROLE = "Unprotected";
  public static final String PROTECTED_PROTECTION_ROLE = "Protected";

  public static final String MORE_THAN_A_YEAR = "Greater than a year";
  public static final String LESS_THAN_A_DAY = "Less than a day";
  public static final String NOT_APPLICABLE = "Not applicable";

  /**
   * These names match the literal "offset" and "max_records" targets used in the paging exceptions
   * of RestApiUtils and ParameterValidationUtil, so a rename here does not change those messages.
   */
  public static final String OFFSET = "offset";
  public static final String MAX_RECORDS = "max_records";
  public static final String OFFSET_DEFAULT = "0";
  public static final String MAX_RECORDS_DEFAULT = "20";
  public static final String DEFAULT_LIMIT = "200";
  /**
   * RestApiUtils.validateAndupdateMaxRecords parses this with Integer.parseInt, so it must remain
   * a plain integer literal or every paged request fails with NumberFormatException.
   */
  public static final String MAX_LIMIT = "2000";

  public static final String ORDER_BY = "order_by";

  // mutual TLS status values
  public static final String MUTUAL_TLS_NOT_CONFIGURED = "not configured";
  public static final String MUTUAL_TLS_DISABLED = "disabled";
  public static final String MUTUAL_TLS_NOT_SUPPORTED = "not supported";
  public static final String MUTUAL_TLS_UNSUPPORTED = "unsupported";
  public static final String MUTUAL_TLS_CERTIFICATE_EXPIRED = "expired";
  public static final String MUTUAL_TLS_ENABLED = "enabled";
  public static final String MUTUAL_TLS_CONFIGURED = "configured";
  public static final String MUTUAL_TLS_NOT_MAPPED = "not_mapped";

  private RestApiConstants() {
  }
}
