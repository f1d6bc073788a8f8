/*
 * Lists the relationship group types that SnapMirrorRelationship stores as raw strings, and each
 * constant keeps the string it is matched by; BARD_UNMAPPED keeps null.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum SnapMirrorRelationshipGroupType implements OntapEnum<String> {
  NONE("NONE"),
  VSERVER("VSERVER"),
  INFINITEVOL("INFINITEVOL"),
  FLEXGROUP("FLEXGROUP"),
  BARD_UNMAPPED(null);

  private String ontapValue;

  private SnapMirrorRelationshipGroupType(String ontapValue) {
    this.ontapValue = ontapValue;
  }

  @Override
  public String toOntapValue() {
    return ontapValue;
  }

  @Override
  public String toZapiValue() {
    // The ZAPI value is the same as the ONTAP value
    return toOntapValue();
  }

  /**
   * Passes the enum class, BARD_UNMAPPED and the raw string to OntapEnumUtils for the lookup.
   */
  public static SnapMirrorRelationshipGroupType fromOntapValue(String ontapValue) {
    return OntapEnumUtils.fromOntapValue(
      SnapMirrorRelationshipGroupType.class,
      BARD_UNMAPPED,
      ontapValue
    );
  }

}
