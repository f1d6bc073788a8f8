package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * ObjectStoreConfigAvailabilityState represents the possible reasons of an object store
 * configuration availability status from different relevant entities(like aggregate) and what it's
 * being mapped to in BARD database.
 */
@RuntimeRetainedGwtCompatible
public enum ObjectstoreConfigAvailabilityState implements OntapEnum<String> {
  /**
   * The lowercase strings are the ontap values matched by fromOntapValue; changing them breaks
   * parsing of stored or received states.
   */
  AVAILABLE("available"),
  UNAVAILABLE("unavailable"),
  BARD_UNMAPPED(null);

  private String ontapValue;

  private ObjectstoreConfigAvailabilityState(String ontapValue) {
    this.ontapValue = ontapValue;
  }

  @Override
  public String toOntapValue() {
    return ontapValue;
  }

  @Override
  public String toZapiValue() {
    return toOntapValue();
  }

  /**
   * Unknown or null ontap values resolve to BARD_UNMAPPED rather than failing, so callers can
   * treat unmapped states uniformly.
   */
  public static ObjectstoreConfigAvailabilityState fromOntapValue(String ontapValue) {
    return OntapEnumUtils.fromOntapValue(
        ObjectstoreConfigAvailabilityState.class, BARD_UNMAPPED, ontapValue);
  }
}
