/*
 * Lists the kinds of resource an event can target, each with a fixed integer code and a short
 * name. The static getValue(String) maps resource-center and type names to constants, while
 * fromValue maps integer codes back.
 */
package com.soltevo.ipc.domain.event;

import com.soltevo.ipc.domain.resource.QosServiceCenter;

public enum EventTargetType {
  DISK_HDD(1,"ag"), CPU_NBLADE(2,"np"), CPU_DBLADE(3,"dp"), CLUSTER_INTERCONNECT(4,"ci"), 
  DELAY_CENTER_NETWORK(5,"nw"), POLICY_GROUP(6,"pg"), AGGREGATE(7,"old_ag"), UNKNOWN(8,"un"),
  NVLOG_TRANSFER(9,"nv"),CP_COMPLETION (10,"cpc"), DISK_SSD(11,"ssd");

  private final int value;
  private final String shortName;

  EventTargetType(int value, String shortName) {
    this.value = value;
    this.shortName = shortName;
  }

  /**
   * Matching is exact and case-sensitive. AGGREGATE maps to DISK_HDD rather than to the AGGREGATE
   * constant, which no input here returns, and any unmatched name, such as disk, yields UNKNOWN.
   */
  public static EventTargetType getValue(String svalue) {
    if (svalue.equals("AGGREGATE")) {
      return EventTargetType.DISK_HDD;
    } else if (svalue.equals("SSD")) {
      return EventTargetType.DISK_SSD;
    } else if (svalue.equals(QosServiceCenter.QosCenterType.CPU_NBLADE.name())) {
      return EventTargetType.CPU_NBLADE;
    } else if (svalue.equals(QosServiceCenter.QosCenterType.CPU_DBLADE.name())) {
      return EventTargetType.CPU_DBLADE;
    } else if (svalue.equals("CLUSTER_INTERCONNECT")) {
      return EventTargetType.CLUSTER_INTERCONNECT;
    } else if (svalue.equals(QosServiceCenter.QosCenterType.DELAY_CENTER_NETWORK.name())) {
      return EventTargetType.DELAY_CENTER_NETWORK;
    } else if (svalue.equals("QOS_POLICY_GROUP")) {
      return EventTargetType.POLICY_GROUP;
    } else if (svalue.equals(QosServiceCenter.QosCenterType.DELAY_CENTER_NVLOG_TRANSFER.name())) {
      return EventTargetType.NVLOG_TRANSFER;
    } else if (svalue.equals(QosServiceCenter.QosCenterType.DELAY_CENTER_WAFL_SUSP_CP.name())) {
      return EventTargetType.CP_COMPLETION;
    } else {
      return EventTargetType.UNKNOWN;
    }
  }


  public int getValue() {
    return this.value;
  }

  public String getShortName() {
    return this.shortName;
  }

  /**
   * Returns null rather than UNKNOWN for a code with no constant, such as 0 or 12, so callers get
   * null for an unknown code.
   */
  public static EventTargetType fromValue(int pvalue) {
    for (EventTargetType targetType : EventTargetType.values()) {
      if (targetType.getValue() == pvalue) {
        return targetType;
      }
    }
    return null;
  }
}
