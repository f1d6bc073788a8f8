/*
 * Lifecycle stage of a task, mapped to and from the lowercase strings stored in the state columns
 * of TaskReport and TaskStatusChange.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;

@RuntimeRetainedGwtCompatible
public enum TaskReportState implements ZapiEnum<String> {
  WAITING("waiting"),
  QUEUED("queued"),
  RUNNING("running"),
  COMPLETED("completed");

  private String stringValue;

  private TaskReportState(String stringValue) {
    this.stringValue = stringValue;
  }

  @Override
  public String toZapiValue() {
    return stringValue;
  }

  /**
   * Exact, case-sensitive match over the four constants; null gives null and any other string
   * throws IllegalStateException.
   */
  public static TaskReportState fromZapiValue(String zapiValue) {
    if (zapiValue == null) {
      return null;
    }

    for (TaskReportState value : values()) {
      if (zapiValue.equals(value.toZapiValue())) {
        return value;
      }
    }
    throw new IllegalStateException(zapiValue + " is not a recognized TaskReportState");
  }
}
