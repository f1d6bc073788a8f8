/*
 * Maps the three message severities to and from the lowercase strings stored in TaskMessage.level.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum TaskMessageLevel {
  INFO("info"),
  WARNING("warning"),
  ERROR("error");

  private String name;

  private TaskMessageLevel(String name) {
    this.name = name;
  }

  public String toZapiString() {
    return name;
  }

  /**
   * Exact, case-sensitive match: null gives null, and an unknown value such as Info throws
   * IllegalStateException.
   */
  public static TaskMessageLevel fromZapiValue(String zapiValue) {
    if (zapiValue == null) {
      return null;
    }

    for (TaskMessageLevel value : values()) {
      if (zapiValue.equals(value.toZapiString())) {
        return value;
      }
    }
    throw new IllegalStateException(zapiValue + " is not a recognized TaskMessageLevel");
  }
}
