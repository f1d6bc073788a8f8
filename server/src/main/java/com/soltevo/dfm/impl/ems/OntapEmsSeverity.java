/*
 * Lists EMS severities, each carrying its lowercase ONTAP string. toZapiValue, toOntapValue and
 * toString all return that same string, and fromOntapValue parses a string through OntapEnumUtils
 * with BARD_UNMAPPED passed as the fallback constant.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum OntapEmsSeverity implements OntapEnum<String> {

   EMERGENCY("emergency"),
   ALERT("alert"),
   CRITICAL("critical"),
   ERROR("error"),
   NOTICE("notice"),
   WARNING("warning"),
   INFORMATIONAL("informational"),
   DEBUG("debug"),
   /**
    * Not one of the standard severities; OntapEmsEventProcessor has no case for it.
    */
   BARD_UNMAPPED("bard_unmapped");

   private final String ontapSeverityValue;

   OntapEmsSeverity(String value) {
      this.ontapSeverityValue = value;
   }

   @Override
   public String toZapiValue() {
      return ontapSeverityValue;
   }

   @Override
   public String toOntapValue() {
      return ontapSeverityValue;
   }

   @Override
   public String toString() {
      return toOntapValue();
   }

   public static OntapEmsSeverity fromOntapValue(String ontapValue) {
      return OntapEnumUtils.fromOntapValue(OntapEmsSeverity.class, BARD_UNMAPPED, ontapValue);
   }
}
