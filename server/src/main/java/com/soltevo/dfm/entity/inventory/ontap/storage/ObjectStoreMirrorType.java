/*
 * Maps the object-store mirror role strings "primary" and "mirror" to enum constants and back.
 * fromOntapValue resolves a raw string through OntapEnumUtils, with BARD_UNMAPPED as its fallback.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum ObjectStoreMirrorType implements OntapEnum<String> {
  PRIMARY("primary"),
  MIRROR("mirror"),
  /**
   * BARD_UNMAPPED is passed as the default to OntapEnumUtils.fromOntapValue; both toOntapValue and
   * toZapiValue return null for it.
   */
  BARD_UNMAPPED(null);

  private String ontapValue;

  private ObjectStoreMirrorType(String ontapValue) {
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

  public static ObjectStoreMirrorType fromOntapValue(String ontapValue) {
    return OntapEnumUtils.fromOntapValue(ObjectStoreMirrorType.class, BARD_UNMAPPED, ontapValue);
  }
}
