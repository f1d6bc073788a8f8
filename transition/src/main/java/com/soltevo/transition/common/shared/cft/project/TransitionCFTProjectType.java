package com.soltevo.transition.common.shared.cft.project;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will define different project types supported by CFT project.
 */
public enum TransitionCFTProjectType {
   /**
    * The string value is what isValidProjectType and getEnumConstant match against, so changing it
    * changes which inputs are accepted.
    */
   HA_STANDALONE("ha-standalone");

   private String cftProjectTypeString;

   /**
    * Enum constructor of CFT project type.
    *
    * @param cftProjectTypeString,
    *           CFT project type string.
    */
   TransitionCFTProjectType(String cftProjectTypeString) {
      // The setter on an enum constant changes the value shared by every user of that constant for
      // the life of the class.
      this.setCFTProjectTypeString(cftProjectTypeString);
   }

   public String getCFTProjectTypeString() {
      return cftProjectTypeString;
   }

   public void setCFTProjectTypeString(String cftProjectTypeString) {
      this.cftProjectTypeString = cftProjectTypeString;
   }

   /**
    * This method will validate provided project type is valid or not.
    *
    * @param projectType,
    *           Type of project.
    * @return Status of provided project type is valid or not.
    */
   public static boolean isValidProjectType(String projectType) {
      boolean valid = false;
      for (TransitionCFTProjectType type : TransitionCFTProjectType.values()) {
         // The comparison is case-sensitive and a null projectType never matches, so null yields
         // false rather than an exception.
         if (type.cftProjectTypeString.equals(projectType)) {
            valid = true;
            break;
         }
      }
      return valid;
   }

   /**
    * This method will provide project type enum constant for a project type.
    *
    * @param projectType,
    *           Type of project.
    * @return CFT project type enum constant.
    */
   public static TransitionCFTProjectType getEnumConstant(String projectType) {
      TransitionCFTProjectType result = null;
      for (TransitionCFTProjectType type : TransitionCFTProjectType.values()) {
         // Returns null, not an exception, for an unknown or null project type; callers must check
         // the result.
         if (type.cftProjectTypeString.equals(projectType)) {
            result = type;
            break;
         }
      }
      return result;
   }

   /**
    * This method will provide all project types supported.
    *
    * @return Array of project types supported.
    */
   public static TransitionCFTProjectType[] getAllCFTProjectTypes() {
      // values() returns a new array on each call, so callers may modify it freely.
      return TransitionCFTProjectType.values();
   }

   /**
    * This method will be used to get all project types.
    *
    * @return List of all project types supported.
    */
   public static List<String> getAllCFTProjectTypeValues() {
      List<String> values = new ArrayList<String>();
      for (TransitionCFTProjectType type : TransitionCFTProjectType.values()) {
         values.add(type.getCFTProjectTypeString());
      }
      return values;
   }
}
