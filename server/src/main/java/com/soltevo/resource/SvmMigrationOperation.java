package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the lowercase JSON value to each constant and also accepts the uppercase form given as
 * the alternate.
 */
public enum SvmMigrationOperation {

 /**
 *    none - NONE
 */
@SerializedName(value = "none",alternate ="NONE")
NONE("none"),
 /**
 *    start - START
 */
@SerializedName(value = "start",alternate ="START")
START("start"),
 /**
 *    resume - RESUME
 */
@SerializedName(value = "resume",alternate ="RESUME")
RESUME("resume"),
 /**
 *    pause - PAUSE
 */
@SerializedName(value = "pause",alternate ="PAUSE")
PAUSE("pause"),
 /**
 *    cleanup - CLEANUP
 */
@SerializedName(value = "cleanup",alternate ="CLEANUP")
CLEANUP("cleanup"),
 /**
 *    cutover - CUTOVER
 */
@SerializedName(value = "cutover",alternate ="CUTOVER")
CUTOVER("cutover");

  private String value;

  SvmMigrationOperation(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Returns the lowercase wire value rather than the constant name, so START prints as "start".
    return String.valueOf(value);
  }

  /**
   * Returns the constant whose value equals the given text, or null if none does.
   */
  public static SvmMigrationOperation fromValue(String text) {
    // The match is exact and case-sensitive: "start" finds START, but "START" and null text both
    // fall through to null.
    for (SvmMigrationOperation b : SvmMigrationOperation.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  /**
   * Counterpart of the copyFields methods of the resource classes; as enum
   * constants are immutable, neither argument is changed.
   *
   * @param resourceA
   *
   *                  the first SvmMigrationOperation object
   * @param resourceB
   *
   *                  the second SvmMigrationOperation object
   */
public static void copyFields(SvmMigrationOperation resourceA, SvmMigrationOperation resourceB){
  if(resourceA == null){
    resourceB = null;
    return;
  }else{
    fromValue(resourceA.toString());
  return;
  }
}
}
