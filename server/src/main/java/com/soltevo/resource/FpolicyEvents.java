/*
 * Models one FPolicy event as a Gson-mapped bean whose six exposed fields map to snake_case JSON
 * keys, each with a fluent with- setter, a getter and a plain setter. Three protected lists name
 * the fields that may be read, sent on create, or sent on update, and name is left out of the
 * update list. The static copyFields overwrites one instance with another's values, first handing
 * the nested file operations and filters to their own copyFields. The equals, hashCode and
 * toString methods all run over the same six fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Provides the definition of a FPolicy event: the protocol, the file operations, the filters and the monitoring options.
 */
public class FpolicyEvents implements Serializable {
  public static Class naSchema = FpolicyEvents.class;

  /**
   * Protocol for which event is created.
   */
  public enum ProtocolEnum {
    /**
     * Gson writes the lowercase value and, through alternate, also accepts the uppercase spelling
     * when reading, so both "CIFS" and "cifs" parse to CIFS.
     */
    @SerializedName(value = "cifs", alternate = {"CIFS"})
    CIFS("cifs"),
    
    @SerializedName(value = "nfsv3", alternate = {"NFSV3"})
    NFSV3("nfsv3"),
    
    @SerializedName(value = "nfsv4", alternate = {"NFSV4"})
    NFSV4("nfsv4");

    /**
     * Wire string for the constant, the same as the lowercase SerializedName value; toString and
     * fromValue both read it.
     */
    private String value;

    ProtocolEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans every constant for an exact, case-sensitive match on the wire string, so "nfsv3"
     * returns NFSV3. It returns null instead of throwing for "NFSV3", for null and for any unknown
     * text, even though Gson's own parsing accepts the uppercase alternate.
     */
    public static ProtocolEnum fromValue(String text) {
      for (ProtocolEnum b : values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @Expose
  @SerializedName("file_operations")
  private FpolicyEventFileOperations fileOperations;

  @Expose
  @SerializedName("filters")
  private FpolicyEventFilters filters;

  /**
   * Boolean wrappers rather than primitives let null mean the value was never set, and equals,
   * hashCode and toString treat that null as a value of its own.
   */
  @Expose
  @SerializedName("monitor_fileop_failure")
  private Boolean monitorFileopFailure;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("protocol")
  private ProtocolEnum protocol;

  @Expose
  @SerializedName("volume_monitoring")
  private Boolean volumeMonitoring;

  /**
   * Gets the list of gettable fields for this resource.
   */
  protected List<String> getGettableField() {
    // Builds a new list on each call, so a caller may change it without affecting later calls;
    // entries use the Java field names, not the JSON keys.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("fileOperations");
    gettableFields.add("filters");
    gettableFields.add("monitorFileopFailure");
    gettableFields.add("name");
    gettableFields.add("protocol");
    gettableFields.add("volumeMonitoring");
    return gettableFields;
  }

  /**
   * Gets the list of postable fields for this resource.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("fileOperations");
    postableFields.add("filters");
    postableFields.add("monitorFileopFailure");
    postableFields.add("name");
    postableFields.add("protocol");
    postableFields.add("volumeMonitoring");
    return postableFields;
  }

  /**
   * Gets the list of patchable fields for this resource.
   */
  protected List<String> getPatchableField() {
    // Same as the postable list minus name, so an event's name can be given at creation but is not
    // among the fields an update may change.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("fileOperations");
    patchableFields.add("filters");
    patchableFields.add("monitorFileopFailure");
    patchableFields.add("protocol");
    patchableFields.add("volumeMonitoring");
    return patchableFields;
  }

  /**
   * Assigns and returns this so calls can chain, as in new
   * FpolicyEvents().withName(n).withProtocol(ProtocolEnum.CIFS).
   */
  public FpolicyEvents withFileOperations(FpolicyEventFileOperations fileOperations) {
    this.fileOperations = fileOperations;
    return this;
  }

   /**
   * Get fileOperations
   * @return fileOperations
  **/
  public FpolicyEventFileOperations getFileOperations() {
    return fileOperations;
  }

  public void setFileOperations(FpolicyEventFileOperations fileOperations) {
    this.fileOperations = fileOperations;
  }

  public FpolicyEvents withFilters(FpolicyEventFilters filters) {
    this.filters = filters;
    return this;
  }

   /**
   * Get filters
   * @return filters
  **/
  public FpolicyEventFilters getFilters() {
    return filters;
  }

  public void setFilters(FpolicyEventFilters filters) {
    this.filters = filters;
  }

  public FpolicyEvents withMonitorFileopFailure(Boolean monitorFileopFailure) {
    this.monitorFileopFailure = monitorFileopFailure;
    return this;
  }

   /**
   * Specifies if failed file operation monitoring is required.
   * @return monitorFileopFailure
  **/
  public Boolean isMonitorFileopFailure() {
    return monitorFileopFailure;
  }

  public void setMonitorFileopFailure(Boolean monitorFileopFailure) {
    this.monitorFileopFailure = monitorFileopFailure;
  }

  public FpolicyEvents withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Event name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FpolicyEvents withProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
    return this;
  }

   /**
   * Protocol for which event is created.
   * @return protocol
  **/
  public ProtocolEnum getProtocol() {
    return protocol;
  }

  public void setProtocol(ProtocolEnum protocol) {
    this.protocol = protocol;
  }

  public FpolicyEvents withVolumeMonitoring(Boolean volumeMonitoring) {
    this.volumeMonitoring = volumeMonitoring;
    return this;
  }

   /**
   * Specifies if volume monitoring is required.
   * @return volumeMonitoring
  **/
  public Boolean isVolumeMonitoring() {
    return volumeMonitoring;
  }

  public void setVolumeMonitoring(Boolean volumeMonitoring) {
    this.volumeMonitoring = volumeMonitoring;
  }

    /**
     * Copy all fields of resourceB onto resourceA
     *
     * @param resourceA   Must be an instance of the current class
     * @param resourceB   Must be an instance of the current class
     */
  public static void copyFields(FpolicyEvents resourceA, FpolicyEvents resourceB) {

    if(resourceA == null){
      resourceA = new FpolicyEvents();
    }

    // instanceof is false for null, so when resourceB is null no field is copied and resourceA is
    // left as it was.
    if((resourceA instanceof FpolicyEvents) && (resourceB instanceof FpolicyEvents)) {
      FpolicyEvents fpolicyEventsA = resourceA;
      FpolicyEvents fpolicyEventsB = resourceB;

    // The nested copyFields runs on A's current file operations first, and then A's reference is
    // replaced by B's own object. Afterwards both instances point at the same file operations
    // object, and the filters below follow the same pattern.
    FpolicyEventFileOperations.copyFields(fpolicyEventsA.getFileOperations(), fpolicyEventsB.getFileOperations());
    fpolicyEventsA.setFileOperations(fpolicyEventsB.getFileOperations());
    FpolicyEventFilters.copyFields(fpolicyEventsA.getFilters(), fpolicyEventsB.getFilters());
    fpolicyEventsA.setFilters(fpolicyEventsB.getFilters());
    // The remaining four fields are copied as they stand, nulls included, so a null in B clears
    // the matching field in A.
    fpolicyEventsA.setMonitorFileopFailure(fpolicyEventsB.isMonitorFileopFailure());
    fpolicyEventsA.setName(fpolicyEventsB.getName());
    fpolicyEventsA.setProtocol(fpolicyEventsB.getProtocol());
    fpolicyEventsA.setVolumeMonitoring(fpolicyEventsB.isVolumeMonitoring());
    }
  }   

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance never equals a subclass
    // instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FpolicyEvents other = (FpolicyEvents) o;
    // Objects.equals treats two nulls as equal, so two newly constructed events with no fields set
    // compare equal.
    return Objects.equals(this.fileOperations, other.fileOperations) &&
        Objects.equals(this.filters, other.filters) &&
        Objects.equals(this.monitorFileopFailure, other.monitorFileopFailure) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.protocol, other.protocol) &&
        Objects.equals(this.volumeMonitoring, other.volumeMonitoring );
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal events always get equal hash
    // codes.
    return Objects.hash(fileOperations, filters, monitorFileopFailure, name, protocol, volumeMonitoring  );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FpolicyEvents {\n");
    
    // Nested values go through toIndentedString so their own multi-line output stays indented
    // under the field label.
    sb.append("    fileOperations: ").append(toIndentedString(fileOperations)).append("\n");
    sb.append("    filters: ").append(toIndentedString(filters)).append("\n");
    sb.append("    monitorFileopFailure: ").append(toIndentedString(monitorFileopFailure)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    volumeMonitoring: ").append(toIndentedString(volumeMonitoring)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b"; a null
    // value prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
