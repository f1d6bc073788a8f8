package com.soltevo.dfm.webui.shared.dto.storage;

/**
 * List of supported volume types
 */
public enum VolType {

   /* Read write volume */
   RW("rw"),

   /* Load Sharing mirror volume */
   LS("ls"),

   /* Snap Mirror (Data protection) destination volume */
   DP("dp"),

   /* Destination volume of data-copy during volume move */
   DC("dc"),

   /* Temporary volume that exists during backup */
   TMP("tmp"),

   /* Type of the volume might have changed since the last report */
   UNKNOWN("unknown");

   private final String value;

   private VolType(String value) {
      this.value = value;
   }

   public String getValue() {
      return value;
   }

   /**
    * A null value returns null, but any other unrecognised value returns UNKNOWN. The match is
    * case-sensitive, so "RW" becomes UNKNOWN and only "rw" maps to RW.
    */
   public static VolType fromValue(String v) {
      if (v == null) {
         return null;
      }

      for (VolType s : VolType.values()) {
         if (v.equals(s.getValue())) {
            return s;
         }
      }

      return VolType.UNKNOWN;
   }
}
