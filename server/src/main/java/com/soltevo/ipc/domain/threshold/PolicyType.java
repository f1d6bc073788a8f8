/*
 * Maps policy kinds to fixed integer ids and back. getPolicyType resolves a numeric id, logging a
 * warning and returning null when the id is unknown. parsePolicyType accepts either the constant
 * name in any case or the decimal id as text.
 */
package com.soltevo.ipc.domain.threshold;

import java.text.ParseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum PolicyType
{
  USER_DEFINED(0),  TCI(1),  QOS(2),  CONFORMANCE(3),  CAPACITY_IMBALANCE(4);

  private final int id;
  private static final Logger LOG = LoggerFactory.getLogger(PolicyType.class);

  private PolicyType(int id) {
    this.id = id;
  }

  public int getId() {
    return this.id;
  }

  public static PolicyType getPolicyType(int id) {
    switch (id) {
    case 0:
      return USER_DEFINED;
    case 1:
      return TCI;
    case 2:
      return QOS;
    case 3:
      return CONFORMANCE;
    case 4:
      return CAPACITY_IMBALANCE;
    }

    LOG.warn("Unknown policy type id: {}", Integer.valueOf(id));
    return null;
  }

  public static PolicyType parsePolicyType(String value) throws ParseException
  {
    if (value == null) {
      return null;
    }
    for (PolicyType t : values()) {
      if ((t.name().equalsIgnoreCase(value)) || (String.valueOf(t.getId()).equals(value))) {
        return t;
      }
    }
    // Any unmatched non-null text, such as "qos2", ends here with error offset 0.
    throw new ParseException("No policy type matching the value", 0);
  }
}
