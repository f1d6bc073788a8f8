/*
 * Outcome of a task; the entities store it by ordinal, so declaration order fixes the stored
 * numbers NORMAL 0, SKIPPED 1, ERROR 2.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;

@RuntimeRetainedGwtCompatible
public enum TaskReportStatus implements ZapiEnum<String> {
  NORMAL("normal"),
  SKIPPED("skipped"),
  ERROR("error");

  private String stringValue;

  private TaskReportStatus(String stringValue) {
    this.stringValue = stringValue;
  }

  @Override
  public String toZapiValue() {
    return stringValue;
  }

  /**
   * Converts the string form only, returning null for null and throwing IllegalStateException for
   * an unknown value such as Error.
   */
  public static TaskReportStatus fromZapiValue(String zapiValue) {
    if (zapiValue == null) {
      return null;
    }

    for (TaskReportStatus value : values()) {
      if (zapiValue.equals(value.toZapiValue())) {
        return value;
      }
    }
    throw new IllegalStateException(zapiValue + " is not a recognized TaskReportStatus");
  }
}
