/*
 * Holds the twelve tunable settings for detecting ransomware activity on a volume as a
 * serializable bean that Gson maps to snake_case JSON keys. Five Boolean switches turn individual
 * indicators on or off, and six Long values plus one more Boolean set their thresholds and
 * options. Every field is a nullable wrapper, so null means "not given" rather than false or zero.
 * Callers build instances with the no-arg constructor and then either the chaining with* methods
 * or the plain setters. copyFields, equals, hashCode and toString each walk the same twelve
 * fields, so a new field must be added to all of them and to the three field-name lists.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Parameters for automatic detection of ransomware attacks on a volume.
 * The indicators are higher than usual rates of file creation, file deletion, file rename and the creation of high entropy data files,
 * as well as the creation of never seen before file extensions.
 * Each indicator can be enabled or disabled and the thresholds for declaring an anomalous activity can be adjusted.
 */
public class AntiRansomwareVolumeAttackDetectionParameters implements Serializable {

  /**
   * Public, static and non-final reference to this class's own Class object; being static, it is
   * skipped by both Java serialization and Gson's default field handling, so it never appears in
   * the JSON.
   */
  public static Class naSchema = AntiRansomwareVolumeAttackDetectionParameters.class;

  /**
   * Builds a new list on every call, so a caller can modify the result without affecting later
   * calls. The entries are the camelCase Java field names, not the snake_case JSON keys, so
   * renaming a field means editing this string by hand.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("basedOnFileCreateOpRate");
    gettableFields.add("basedOnFileDeleteOpRate");
    gettableFields.add("basedOnFileRenameOpRate");
    gettableFields.add("basedOnHighEntropyDataRate");
    gettableFields.add("basedOnNeverSeenBeforeFileExtension");
    gettableFields.add("fileCreateOpRateSurgeNotifyPercent");
    gettableFields.add("fileDeleteOpRateSurgeNotifyPercent");
    gettableFields.add("fileRenameOpRateSurgeNotifyPercent");
    gettableFields.add("highEntropyDataSurgeNotifyPercent");
    gettableFields.add("neverSeenBeforeFileExtensionCountNotifyThreshold");
    gettableFields.add("neverSeenBeforeFileExtensionDurationInHours");
    gettableFields.add("relaxingPopularFileExtensions");
    return gettableFields;
  }

  /**
   * Returns the same twelve names in the same order as the gettable list, so every field is
   * accepted on create as well as on read. Each call again allocates a new list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("basedOnFileCreateOpRate");
    postableFields.add("basedOnFileDeleteOpRate");
    postableFields.add("basedOnFileRenameOpRate");
    postableFields.add("basedOnHighEntropyDataRate");
    postableFields.add("basedOnNeverSeenBeforeFileExtension");
    postableFields.add("fileCreateOpRateSurgeNotifyPercent");
    postableFields.add("fileDeleteOpRateSurgeNotifyPercent");
    postableFields.add("fileRenameOpRateSurgeNotifyPercent");
    postableFields.add("highEntropyDataSurgeNotifyPercent");
    postableFields.add("neverSeenBeforeFileExtensionCountNotifyThreshold");
    postableFields.add("neverSeenBeforeFileExtensionDurationInHours");
    postableFields.add("relaxingPopularFileExtensions");
    return postableFields;
  }

  /**
   * Identical to the gettable and postable lists, so every field may also be changed by a partial
   * update. Keep the three lists in step whenever a field is added or removed.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("basedOnFileCreateOpRate");
    patchableFields.add("basedOnFileDeleteOpRate");
    patchableFields.add("basedOnFileRenameOpRate");
    patchableFields.add("basedOnHighEntropyDataRate");
    patchableFields.add("basedOnNeverSeenBeforeFileExtension");
    patchableFields.add("fileCreateOpRateSurgeNotifyPercent");
    patchableFields.add("fileDeleteOpRateSurgeNotifyPercent");
    patchableFields.add("fileRenameOpRateSurgeNotifyPercent");
    patchableFields.add("highEntropyDataSurgeNotifyPercent");
    patchableFields.add("neverSeenBeforeFileExtensionCountNotifyThreshold");
    patchableFields.add("neverSeenBeforeFileExtensionDurationInHours");
    patchableFields.add("relaxingPopularFileExtensions");
    return patchableFields;
  }

  @SerializedName("based_on_file_create_op_rate")
  @Expose
  private Boolean basedOnFileCreateOpRate;

  /**
   * Detection based on increase in file create op rate
   */
  public AntiRansomwareVolumeAttackDetectionParameters withBasedOnFileCreateOpRate(Boolean basedOnFileCreateOpRate) {
    // Assigns the value and returns this same instance, so calls can be chained, e.g. new
    // AntiRansomwareVolumeAttackDetectionParameters().withBasedOnFileCreateOpRate(true).withFileCreateOpRateSurgeNotifyPercent(100L).
    // All the other with* methods follow this pattern.
    this.basedOnFileCreateOpRate = basedOnFileCreateOpRate;
    return this;
  }

  /**
   * Returns the wrapper as stored, which can be null. Using it directly in an if or a boolean
   * expression unboxes it and throws NullPointerException when the flag was never set.
   */
  public Boolean isBasedOnFileCreateOpRate() {
    return this.basedOnFileCreateOpRate;
  }

  public void setBasedOnFileCreateOpRate(Boolean basedOnFileCreateOpRate) {
    this.basedOnFileCreateOpRate = basedOnFileCreateOpRate;
  }

  /**
   * Maps to based_on_file_delete_op_rate. Like the other switches, null means the value was not
   * supplied, not that the indicator is off.
   */
  @SerializedName("based_on_file_delete_op_rate")
  @Expose
  private Boolean basedOnFileDeleteOpRate;

  /**
   * Detection based on increase in file delete op rate
   */
  public AntiRansomwareVolumeAttackDetectionParameters withBasedOnFileDeleteOpRate(Boolean basedOnFileDeleteOpRate) {
    this.basedOnFileDeleteOpRate = basedOnFileDeleteOpRate;
    return this;
  }

  public Boolean isBasedOnFileDeleteOpRate() {
    return this.basedOnFileDeleteOpRate;
  }

  public void setBasedOnFileDeleteOpRate(Boolean basedOnFileDeleteOpRate) {
    this.basedOnFileDeleteOpRate = basedOnFileDeleteOpRate;
  }

  /**
   * Maps to based_on_file_rename_op_rate and is stored exactly as given, without any check or
   * default.
   */
  @SerializedName("based_on_file_rename_op_rate")
  @Expose
  private Boolean basedOnFileRenameOpRate;

  /**
   * Detection based on increase in file rename op rate
   */
  public AntiRansomwareVolumeAttackDetectionParameters withBasedOnFileRenameOpRate(Boolean basedOnFileRenameOpRate) {
    this.basedOnFileRenameOpRate = basedOnFileRenameOpRate;
    return this;
  }

  public Boolean isBasedOnFileRenameOpRate() {
    return this.basedOnFileRenameOpRate;
  }

  public void setBasedOnFileRenameOpRate(Boolean basedOnFileRenameOpRate) {
    this.basedOnFileRenameOpRate = basedOnFileRenameOpRate;
  }

  /**
   * Maps to based_on_high_entropy_data_rate. This is the switch that goes with
   * highEntropyDataSurgeNotifyPercent below.
   */
  @SerializedName("based_on_high_entropy_data_rate")
  @Expose
  private Boolean basedOnHighEntropyDataRate;

  /**
   * Detection based on increase in the rate of creation of files with data having high entropy
   */
  public AntiRansomwareVolumeAttackDetectionParameters withBasedOnHighEntropyDataRate(Boolean basedOnHighEntropyDataRate) {
    this.basedOnHighEntropyDataRate = basedOnHighEntropyDataRate;
    return this;
  }

  public Boolean isBasedOnHighEntropyDataRate() {
    return this.basedOnHighEntropyDataRate;
  }

  public void setBasedOnHighEntropyDataRate(Boolean basedOnHighEntropyDataRate) {
    this.basedOnHighEntropyDataRate = basedOnHighEntropyDataRate;
  }

  /**
   * Maps to based_on_never_seen_before_file_extension. This is the switch that goes with the count
   * threshold, the hour grouping and the popular-extension option further down.
   */
  @SerializedName("based_on_never_seen_before_file_extension")
  @Expose
  private Boolean basedOnNeverSeenBeforeFileExtension;

  /**
   * Detection based on the encounters of never seen before file extensions
   */
  public AntiRansomwareVolumeAttackDetectionParameters withBasedOnNeverSeenBeforeFileExtension(Boolean basedOnNeverSeenBeforeFileExtension) {
    this.basedOnNeverSeenBeforeFileExtension = basedOnNeverSeenBeforeFileExtension;
    return this;
  }

  public Boolean isBasedOnNeverSeenBeforeFileExtension() {
    return this.basedOnNeverSeenBeforeFileExtension;
  }

  public void setBasedOnNeverSeenBeforeFileExtension(Boolean basedOnNeverSeenBeforeFileExtension) {
    this.basedOnNeverSeenBeforeFileExtension = basedOnNeverSeenBeforeFileExtension;
  }

  /**
   * A percentage threshold held as a Long. The setter and the wither store any value, including
   * null, zero or a negative number, because this class does no range checking.
   */
  @SerializedName("file_create_op_rate_surge_notify_percent")
  @Expose
  private Long fileCreateOpRateSurgeNotifyPercent;

  /**
   * The increase in file create op rate over benign usage in percentage to declare anomaly
   */
  public AntiRansomwareVolumeAttackDetectionParameters withFileCreateOpRateSurgeNotifyPercent(Long fileCreateOpRateSurgeNotifyPercent) {
    this.fileCreateOpRateSurgeNotifyPercent = fileCreateOpRateSurgeNotifyPercent;
    return this;
  }

  public Long getFileCreateOpRateSurgeNotifyPercent() {
    return this.fileCreateOpRateSurgeNotifyPercent;
  }

  public void setFileCreateOpRateSurgeNotifyPercent(Long fileCreateOpRateSurgeNotifyPercent) {
    this.fileCreateOpRateSurgeNotifyPercent = fileCreateOpRateSurgeNotifyPercent;
  }

  /**
   * Delete-rate threshold under the key file_delete_op_rate_surge_notify_percent. Like its create
   * and rename counterparts, it is stored unvalidated.
   */
  @SerializedName("file_delete_op_rate_surge_notify_percent")
  @Expose
  private Long fileDeleteOpRateSurgeNotifyPercent;

  /**
   * The increase in file delete op rate over benign usage in percentage to declare anomaly
   */
  public AntiRansomwareVolumeAttackDetectionParameters withFileDeleteOpRateSurgeNotifyPercent(Long fileDeleteOpRateSurgeNotifyPercent) {
    this.fileDeleteOpRateSurgeNotifyPercent = fileDeleteOpRateSurgeNotifyPercent;
    return this;
  }

  public Long getFileDeleteOpRateSurgeNotifyPercent() {
    return this.fileDeleteOpRateSurgeNotifyPercent;
  }

  public void setFileDeleteOpRateSurgeNotifyPercent(Long fileDeleteOpRateSurgeNotifyPercent) {
    this.fileDeleteOpRateSurgeNotifyPercent = fileDeleteOpRateSurgeNotifyPercent;
  }

  /**
   * Rename-rate threshold under the key file_rename_op_rate_surge_notify_percent. It uses the same
   * Long percentage form as the other surge thresholds.
   */
  @SerializedName("file_rename_op_rate_surge_notify_percent")
  @Expose
  private Long fileRenameOpRateSurgeNotifyPercent;

  /**
   * The increase in file rename op rate over benign usage in percentage to declare anomaly
   */
  public AntiRansomwareVolumeAttackDetectionParameters withFileRenameOpRateSurgeNotifyPercent(Long fileRenameOpRateSurgeNotifyPercent) {
    this.fileRenameOpRateSurgeNotifyPercent = fileRenameOpRateSurgeNotifyPercent;
    return this;
  }

  public Long getFileRenameOpRateSurgeNotifyPercent() {
    return this.fileRenameOpRateSurgeNotifyPercent;
  }

  public void setFileRenameOpRateSurgeNotifyPercent(Long fileRenameOpRateSurgeNotifyPercent) {
    this.fileRenameOpRateSurgeNotifyPercent = fileRenameOpRateSurgeNotifyPercent;
  }

  /**
   * Threshold for the high-entropy write rate, stored as a Long percentage under
   * high_entropy_data_surge_notify_percent.
   */
  @SerializedName("high_entropy_data_surge_notify_percent")
  @Expose
  private Long highEntropyDataSurgeNotifyPercent;

  /**
   * The increase in rate at which high entropy data writes are happening in the volume over benign usage in percentage to declare anomaly
   */
  public AntiRansomwareVolumeAttackDetectionParameters withHighEntropyDataSurgeNotifyPercent(Long highEntropyDataSurgeNotifyPercent) {
    this.highEntropyDataSurgeNotifyPercent = highEntropyDataSurgeNotifyPercent;
    return this;
  }

  public Long getHighEntropyDataSurgeNotifyPercent() {
    return this.highEntropyDataSurgeNotifyPercent;
  }

  public void setHighEntropyDataSurgeNotifyPercent(Long highEntropyDataSurgeNotifyPercent) {
    this.highEntropyDataSurgeNotifyPercent = highEntropyDataSurgeNotifyPercent;
  }

  /**
   * A count, not a percentage. Per the Javadoc, it is the number of new extensions that must be
   * seen before an anomaly is declared.
   */
  @SerializedName("never_seen_before_file_extension_count_notify_threshold")
  @Expose
  private Long neverSeenBeforeFileExtensionCountNotifyThreshold;

  /**
   * The number of never seen before file extensions which should be encountered to declare anomaly
   */
  public AntiRansomwareVolumeAttackDetectionParameters withNeverSeenBeforeFileExtensionCountNotifyThreshold(Long neverSeenBeforeFileExtensionCountNotifyThreshold) {
    this.neverSeenBeforeFileExtensionCountNotifyThreshold = neverSeenBeforeFileExtensionCountNotifyThreshold;
    return this;
  }

  public Long getNeverSeenBeforeFileExtensionCountNotifyThreshold() {
    return this.neverSeenBeforeFileExtensionCountNotifyThreshold;
  }

  public void setNeverSeenBeforeFileExtensionCountNotifyThreshold(Long neverSeenBeforeFileExtensionCountNotifyThreshold) {
    this.neverSeenBeforeFileExtensionCountNotifyThreshold = neverSeenBeforeFileExtensionCountNotifyThreshold;
  }

  /**
   * The length, in hours, of the window in which repeated encounters count once. Per the Javadoc,
   * a value of 24 would make many files with one new extension within a day count as a single
   * encounter toward the count threshold.
   */
  @SerializedName("never_seen_before_file_extension_duration_in_hours")
  @Expose
  private Long neverSeenBeforeFileExtensionDurationInHours;

  /**
   * Never seen before file extensions are grouped by hours and encounters of files with such file extensions during one such
   * group is counted as only one
   */
  public AntiRansomwareVolumeAttackDetectionParameters withNeverSeenBeforeFileExtensionDurationInHours(Long neverSeenBeforeFileExtensionDurationInHours) {
    this.neverSeenBeforeFileExtensionDurationInHours = neverSeenBeforeFileExtensionDurationInHours;
    return this;
  }

  public Long getNeverSeenBeforeFileExtensionDurationInHours() {
    return this.neverSeenBeforeFileExtensionDurationInHours;
  }

  public void setNeverSeenBeforeFileExtensionDurationInHours(Long neverSeenBeforeFileExtensionDurationInHours) {
    this.neverSeenBeforeFileExtensionDurationInHours = neverSeenBeforeFileExtensionDurationInHours;
  }

  /**
   * A Boolean option, not a detection switch, that decides whether popular extensions are counted
   * as never seen before. Like the other fields, null here is distinct from false.
   */
  @SerializedName("relaxing_popular_file_extensions")
  @Expose
  private Boolean relaxingPopularFileExtensions;

  /**
   * Setting this parameter to true excludes the encounters of never seen before portion of popular file extensions from consideration.
   * Setting this parameter to false includes the encounters of never seen before portion of popular file extensions for consideration.
   */
  public AntiRansomwareVolumeAttackDetectionParameters withRelaxingPopularFileExtensions(Boolean relaxingPopularFileExtensions) {
    this.relaxingPopularFileExtensions = relaxingPopularFileExtensions;
    return this;
  }

  public Boolean isRelaxingPopularFileExtensions() {
    return this.relaxingPopularFileExtensions;
  }

  public void setRelaxingPopularFileExtensions(Boolean relaxingPopularFileExtensions) {
    this.relaxingPopularFileExtensions = relaxingPopularFileExtensions;
  }

  /**
   * Leaves all twelve fields null. Gson can use this constructor when it deserializes, so any key
   * missing from the JSON stays null.
   */
  public AntiRansomwareVolumeAttackDetectionParameters(){
  }
  /**
   * Copies every field from resourceB onto resourceA one by one, so resourceA ends up matching
   * resourceB. A null in resourceB overwrites resourceA's value, so this is a full overwrite, not
   * a merge of only the set fields.
   */
  public static void copyFields(AntiRansomwareVolumeAttackDetectionParameters resourceA, AntiRansomwareVolumeAttackDetectionParameters resourceB) {
    if (resourceA == null) {
      resourceA = new  AntiRansomwareVolumeAttackDetectionParameters ();
    }
    // Both parameters are already declared as this type, so the instanceof tests can only fail on
    // null. A null resourceB therefore makes the method return before any copying.
    if (!(resourceA instanceof AntiRansomwareVolumeAttackDetectionParameters) || !(resourceB instanceof AntiRansomwareVolumeAttackDetectionParameters)) {
      return;
    }
    AntiRansomwareVolumeAttackDetectionParameters resourceBCasted = resourceB;
    AntiRansomwareVolumeAttackDetectionParameters resourceACasted = resourceA;
    // Boolean and Long are immutable, so sharing the same wrapper objects between the two
    // instances cannot let a later change to one leak into the other.
    resourceACasted.setBasedOnFileCreateOpRate(resourceBCasted.isBasedOnFileCreateOpRate());
    resourceACasted.setBasedOnFileDeleteOpRate(resourceBCasted.isBasedOnFileDeleteOpRate());
    resourceACasted.setBasedOnFileRenameOpRate(resourceBCasted.isBasedOnFileRenameOpRate());
    resourceACasted.setBasedOnHighEntropyDataRate(resourceBCasted.isBasedOnHighEntropyDataRate());
    resourceACasted.setBasedOnNeverSeenBeforeFileExtension(resourceBCasted.isBasedOnNeverSeenBeforeFileExtension());
    resourceACasted.setFileCreateOpRateSurgeNotifyPercent(resourceBCasted.getFileCreateOpRateSurgeNotifyPercent());
    resourceACasted.setFileDeleteOpRateSurgeNotifyPercent(resourceBCasted.getFileDeleteOpRateSurgeNotifyPercent());
    resourceACasted.setFileRenameOpRateSurgeNotifyPercent(resourceBCasted.getFileRenameOpRateSurgeNotifyPercent());
    resourceACasted.setHighEntropyDataSurgeNotifyPercent(resourceBCasted.getHighEntropyDataSurgeNotifyPercent());
    resourceACasted.setNeverSeenBeforeFileExtensionCountNotifyThreshold(resourceBCasted.getNeverSeenBeforeFileExtensionCountNotifyThreshold());
    resourceACasted.setNeverSeenBeforeFileExtensionDurationInHours(resourceBCasted.getNeverSeenBeforeFileExtensionDurationInHours());
    resourceACasted.setRelaxingPopularFileExtensions(resourceBCasted.isRelaxingPopularFileExtensions());
  }

  /**
   * Compares the exact runtime classes, so a subclass instance is never equal to a base instance
   * even when every field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AntiRansomwareVolumeAttackDetectionParameters antiRansomwareVolumeAttackDetectionParameters1 = (AntiRansomwareVolumeAttackDetectionParameters) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed, empty instances
    // compare equal. A null compared against false or 0L does not.
    return Objects.equals(basedOnFileCreateOpRate, antiRansomwareVolumeAttackDetectionParameters1.basedOnFileCreateOpRate) &&
        Objects.equals(basedOnFileDeleteOpRate, antiRansomwareVolumeAttackDetectionParameters1.basedOnFileDeleteOpRate) &&
        Objects.equals(basedOnFileRenameOpRate, antiRansomwareVolumeAttackDetectionParameters1.basedOnFileRenameOpRate) &&
        Objects.equals(basedOnHighEntropyDataRate, antiRansomwareVolumeAttackDetectionParameters1.basedOnHighEntropyDataRate) &&
        Objects.equals(basedOnNeverSeenBeforeFileExtension, antiRansomwareVolumeAttackDetectionParameters1.basedOnNeverSeenBeforeFileExtension) &&
        Objects.equals(fileCreateOpRateSurgeNotifyPercent, antiRansomwareVolumeAttackDetectionParameters1.fileCreateOpRateSurgeNotifyPercent) &&
        Objects.equals(fileDeleteOpRateSurgeNotifyPercent, antiRansomwareVolumeAttackDetectionParameters1.fileDeleteOpRateSurgeNotifyPercent) &&
        Objects.equals(fileRenameOpRateSurgeNotifyPercent, antiRansomwareVolumeAttackDetectionParameters1.fileRenameOpRateSurgeNotifyPercent) &&
        Objects.equals(highEntropyDataSurgeNotifyPercent, antiRansomwareVolumeAttackDetectionParameters1.highEntropyDataSurgeNotifyPercent) &&
        Objects.equals(neverSeenBeforeFileExtensionCountNotifyThreshold, antiRansomwareVolumeAttackDetectionParameters1.neverSeenBeforeFileExtensionCountNotifyThreshold) &&
        Objects.equals(neverSeenBeforeFileExtensionDurationInHours, antiRansomwareVolumeAttackDetectionParameters1.neverSeenBeforeFileExtensionDurationInHours) &&
        Objects.equals(relaxingPopularFileExtensions, antiRansomwareVolumeAttackDetectionParameters1.relaxingPopularFileExtensions);
  }

  /**
   * Hashes the same twelve fields that equals compares. Objects.hash handles null members, so
   * equal instances always produce equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(basedOnFileCreateOpRate, basedOnFileDeleteOpRate, basedOnFileRenameOpRate, basedOnHighEntropyDataRate, basedOnNeverSeenBeforeFileExtension, fileCreateOpRateSurgeNotifyPercent, fileDeleteOpRateSurgeNotifyPercent, fileRenameOpRateSurgeNotifyPercent, highEntropyDataSurgeNotifyPercent, neverSeenBeforeFileExtensionCountNotifyThreshold, neverSeenBeforeFileExtensionDurationInHours, relaxingPopularFileExtensions);
  }

  @Override
  public String toString() {
    // Produces a multi-line dump with one "name: value" line per field, using Java names and not
    // the JSON keys. It is built with StringBuilder to avoid repeated string concatenation.
    StringBuilder sb = new StringBuilder();
    sb.append("class AntiRansomwareVolumeAttackDetectionParameters {\n");

    // Each value is passed through toIndentedString, so an unset field prints as the text null
    // instead of throwing.
    sb.append("    basedOnFileCreateOpRate: ").append(toIndentedString(basedOnFileCreateOpRate)).append("\n");
    sb.append("    basedOnFileDeleteOpRate: ").append(toIndentedString(basedOnFileDeleteOpRate)).append("\n");
    sb.append("    basedOnFileRenameOpRate: ").append(toIndentedString(basedOnFileRenameOpRate)).append("\n");
    sb.append("    basedOnHighEntropyDataRate: ").append(toIndentedString(basedOnHighEntropyDataRate)).append("\n");
    sb.append("    basedOnNeverSeenBeforeFileExtension: ").append(toIndentedString(basedOnNeverSeenBeforeFileExtension)).append("\n");
    sb.append("    fileCreateOpRateSurgeNotifyPercent: ").append(toIndentedString(fileCreateOpRateSurgeNotifyPercent)).append("\n");
    sb.append("    fileDeleteOpRateSurgeNotifyPercent: ").append(toIndentedString(fileDeleteOpRateSurgeNotifyPercent)).append("\n");
    sb.append("    fileRenameOpRateSurgeNotifyPercent: ").append(toIndentedString(fileRenameOpRateSurgeNotifyPercent)).append("\n");
    sb.append("    highEntropyDataSurgeNotifyPercent: ").append(toIndentedString(highEntropyDataSurgeNotifyPercent)).append("\n");
    sb.append("    neverSeenBeforeFileExtensionCountNotifyThreshold: ").append(toIndentedString(neverSeenBeforeFileExtensionCountNotifyThreshold)).append("\n");
    sb.append("    neverSeenBeforeFileExtensionDurationInHours: ").append(toIndentedString(neverSeenBeforeFileExtensionDurationInHours)).append("\n");
    sb.append("    relaxingPopularFileExtensions: ").append(toIndentedString(relaxingPopularFileExtensions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal text "null" so that the toString lines never throw on the fields that
    // were left unset.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so that a value whose own toString spans several lines
    // lines up under its field. For example, "a\nb" becomes "a\n    b". Boolean and Long values
    // contain no newlines, so they print unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
