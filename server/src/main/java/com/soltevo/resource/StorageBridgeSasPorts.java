/*
 * Holds one SAS port of a storage bridge as a Gson-mapped record, with each private field bound to
 * a snake_case JSON key and the cable and four phy fields typed as other resource classes. Values
 * come in through fluent with-methods, plain setters or deserialization, and go out through
 * getters, JSON or the indented toString. The three protected field-list methods give Java field
 * names rather than JSON keys, and here all three return the same eleven names. copyFields moves
 * every field from a second instance onto the first, handing each nested object to its own
 * copyFields before replacing the reference.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageBridgeSasPorts implements Serializable {
  /**
   * Static reference to this class's own Class object, so it belongs to the class and is not
   * written out with an instance by Gson or by Java serialization.
   */
  public static Class naSchema = com.soltevo.resource.StorageBridgeSasPorts.class;

  /**
   * Nested cable resource under the JSON key "cable"; copyFields treats it as a resource with its
   * own copyFields.
   */
  @Expose
  @SerializedName("cable")
  private StorageBridgeCable cable;

  /**
   * The data rate the SAS connection between this port and the connected controller is capable of operating at.
   **/
  @Expose
  @SerializedName("data_rate_capability")
  private Double dataRateCapability;

  /**
   * True if this port of the storage bridge is enabled.
   **/
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  /**
   * The ID of this SAS port.
   **/
  @Expose
  @SerializedName("id")
  private Long id;

  /**
   * The data rate the SAS connection between this port and the connected controller is operating at.
   **/
  @Expose
  @SerializedName("negotiated_data_rate")
  private Double negotiatedDataRate;

  /**
   * The four phy fields each have a distinct type, StorageBridgePhy1 through StorageBridgePhy4,
   * under JSON keys phy_1 to phy_4, and each is copied, compared and hashed on its own.
   */
  @Expose
  @SerializedName("phy_1")
  private StorageBridgePhy1 phy1;

  @Expose
  @SerializedName("phy_2")
  private StorageBridgePhy2 phy2;

  @Expose
  @SerializedName("phy_3")
  private StorageBridgePhy3 phy3;

  @Expose
  @SerializedName("phy_4")
  private StorageBridgePhy4 phy4;

  /**
   * The state of the port.
   **/
  @Expose
  @SerializedName("state")
  private StateEnum state;

  /**
   * The SAS WWN for the port.
   **/
  @Expose
  @SerializedName("wwn")
  private String wwn;
  /**
    * The state of the port.
    */
  public enum StateEnum {
    /**
     * Gson writes the lowercase value and on reading also accepts the uppercase alternate, so both
     * "error" and "ERROR" become ERROR.
     */
    @SerializedName(value="error", alternate="ERROR")
	  ERROR("error"),
    @SerializedName(value="online", alternate="ONLINE")
	  ONLINE("online"),	
    @SerializedName(value="offline", alternate="OFFLINE")
	  OFFLINE("offline");

      private String value;

      StateEnum(String value) {
          this.value = value;
      }
      
      public String getValue() {
          return value;
      }

      @Override
      public String toString() {
          // Printing a state gives the lowercase string, for example ONLINE prints as "online",
          // and that is what the enclosing class's toString shows.
          return String.valueOf(value);
      }

      /**
       * Scans the three constants and compares case-sensitively against the lowercase value, so
       * fromValue("offline") returns OFFLINE but fromValue("OFFLINE") finds no match; unlike the
       * Gson mapping, it does not accept the uppercase alternates.
       */
      public static StateEnum fromValue(String text) {
          for (StateEnum b : StateEnum.values()) {
              if (String.valueOf(b.value).equals(text)) {
                  return b;
              }
          }
          // Unknown text, differently cased text or null all fall through to null instead of
          // throwing, so callers must check the result.
          return null;
      }
  }

  /**
   * Builds a new list on every call, so a caller may change the returned list without affecting
   * later calls; the entries are Java field names such as "dataRateCapability", not JSON keys such
   * as "data_rate_capability".
   */
  protected List<String> getGettableField(){
    List<String> gettableFields = new ArrayList();
    gettableFields.add("cable");
    gettableFields.add("dataRateCapability");
    gettableFields.add("enabled");
    gettableFields.add("id");
    gettableFields.add("negotiatedDataRate");
    gettableFields.add("phy1");
    gettableFields.add("phy2");
    gettableFields.add("phy3");
    gettableFields.add("phy4");
    gettableFields.add("state");
    gettableFields.add("wwn");
    return gettableFields;
  }

  /**
   * Lists the same eleven names as the gettable list, so every field, including id and
   * negotiatedDataRate, is marked postable.
   */
  protected List<String> getPostableField(){
    List<String> postableFields = new ArrayList();
    postableFields.add("cable");
    postableFields.add("dataRateCapability");
    postableFields.add("enabled");
    postableFields.add("id");
    postableFields.add("negotiatedDataRate");
    postableFields.add("phy1");
    postableFields.add("phy2");
    postableFields.add("phy3");
    postableFields.add("phy4");
    postableFields.add("state");
    postableFields.add("wwn");
    return postableFields;
  }

  /**
   * Also lists all eleven fields, matching the gettable and postable lists one for one.
   */
  protected List<String> getPatchableField(){
    List<String> patchableFields = new ArrayList();
    patchableFields.add("cable");
    patchableFields.add("dataRateCapability");
    patchableFields.add("enabled");
    patchableFields.add("id");
    patchableFields.add("negotiatedDataRate");
    patchableFields.add("phy1");
    patchableFields.add("phy2");
    patchableFields.add("phy3");
    patchableFields.add("phy4");
    patchableFields.add("state");
    patchableFields.add("wwn");
    return patchableFields;
  }

  /**
   * Each with-method sets one field and returns this so that calls chain, for example new
   * StorageBridgeSasPorts().withId(1L).withEnabled(true); the matching setter makes the same
   * assignment but returns nothing.
   */
  public StorageBridgeSasPorts withCable(StorageBridgeCable cable){
    this.cable = cable;
    return this;
  }

   /**
   * @return cable
   **/
  public StorageBridgeCable getCable() {
    return cable;
  }

  public void setCable(StorageBridgeCable cable) {
    this.cable = cable;
  }

  public StorageBridgeSasPorts withDataRateCapability(Double dataRateCapability){
    this.dataRateCapability = dataRateCapability;
    return this;
  }

   /**
   * The data rate the SAS connection between this port and the connected controller is capable of operating at.
   * @return dataRateCapability
   **/
  public Double getDataRateCapability() {
    return dataRateCapability;
  }

  public void setDataRateCapability(Double dataRateCapability) {
    this.dataRateCapability = dataRateCapability;
  }

  public StorageBridgeSasPorts withEnabled(Boolean enabled){
    this.enabled = enabled;
    return this;
  }

   /**
   * True if this port of the storage bridge is enabled.
   * @return enabled
   **/
  public Boolean isEnabled() {
    // Returns the boxed Boolean, which is null until set; unboxing a null result in a boolean
    // context throws NullPointerException.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public StorageBridgeSasPorts withId(Long id){
    this.id = id;
    return this;
  }

   /**
   * The ID of this SAS port.
   * @return id
   **/
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public StorageBridgeSasPorts withNegotiatedDataRate(Double negotiatedDataRate){
    this.negotiatedDataRate = negotiatedDataRate;
    return this;
  }

   /**
   * The data rate the SAS connection between this port and the connected controller is operating at.
   * @return negotiatedDataRate
   **/
  public Double getNegotiatedDataRate() {
    return negotiatedDataRate;
  }

  public void setNegotiatedDataRate(Double negotiatedDataRate) {
    this.negotiatedDataRate = negotiatedDataRate;
  }

  public StorageBridgeSasPorts withPhy1(StorageBridgePhy1 phy1){
    this.phy1 = phy1;
    return this;
  }

   /**
   * @return phy1
   **/
  public StorageBridgePhy1 getPhy1() {
    return phy1;
  }

  public void setPhy1(StorageBridgePhy1 phy1) {
    this.phy1 = phy1;
  }

  public StorageBridgeSasPorts withPhy2(StorageBridgePhy2 phy2){
    this.phy2 = phy2;
    return this;
  }

   /**
   * @return phy2
   **/
  public StorageBridgePhy2 getPhy2() {
    return phy2;
  }

  public void setPhy2(StorageBridgePhy2 phy2) {
    this.phy2 = phy2;
  }

  public StorageBridgeSasPorts withPhy3(StorageBridgePhy3 phy3){
    this.phy3 = phy3;
    return this;
  }

   /**
   * @return phy3
   **/
  public StorageBridgePhy3 getPhy3() {
    return phy3;
  }

  public void setPhy3(StorageBridgePhy3 phy3) {
    this.phy3 = phy3;
  }

  public StorageBridgeSasPorts withPhy4(StorageBridgePhy4 phy4){
    this.phy4 = phy4;
    return this;
  }

   /**
   * @return phy4
   **/
  public StorageBridgePhy4 getPhy4() {
    return phy4;
  }

  public void setPhy4(StorageBridgePhy4 phy4) {
    this.phy4 = phy4;
  }

  public StorageBridgeSasPorts withState(StateEnum state){
    this.state = state;
    return this;
  }

   /**
   * The state of the port.
   * @return state
   **/
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public StorageBridgeSasPorts withWwn(String wwn){
    this.wwn = wwn;
    return this;
  }

   /**
   * The SAS WWN for the port.
   * @return wwn
   **/
  public String getWwn() {
    return wwn;
  }

  public void setWwn(String wwn) {
    this.wwn = wwn;
  }

  public static void copyFields(StorageBridgeSasPorts resourceA, StorageBridgeSasPorts resourceB) {
    if (resourceA == null)
      resourceA = new StorageBridgeSasPorts();
    // The instanceof test is false when resourceB is null, so a null source leaves the target
    // untouched.
    if (resourceA instanceof StorageBridgeSasPorts && resourceB instanceof StorageBridgeSasPorts) {
      StorageBridgeSasPorts storageBridgeSasPortsA = resourceA;
      StorageBridgeSasPorts storageBridgeSasPortsB = resourceB;
      // The target's current cable goes to StorageBridgeCable.copyFields before the next line
      // replaces the reference, so that nested call acts on the object the target held until now.
      StorageBridgeCable.copyFields(storageBridgeSasPortsA.getCable(), storageBridgeSasPortsB.getCable());
      // After this assignment the target and the source point at the same cable object, so a later
      // change made through either instance shows in both; the phy fields below follow the same
      // two steps.
      storageBridgeSasPortsA.setCable(storageBridgeSasPortsB.getCable());
      storageBridgeSasPortsA.setDataRateCapability(storageBridgeSasPortsB.getDataRateCapability());
      storageBridgeSasPortsA.setEnabled(storageBridgeSasPortsB.isEnabled());
      storageBridgeSasPortsA.setId(storageBridgeSasPortsB.getId());
      storageBridgeSasPortsA.setNegotiatedDataRate(storageBridgeSasPortsB.getNegotiatedDataRate());
      StorageBridgePhy1.copyFields(storageBridgeSasPortsA.getPhy1(), storageBridgeSasPortsB.getPhy1());
      storageBridgeSasPortsA.setPhy1(storageBridgeSasPortsB.getPhy1());
      StorageBridgePhy2.copyFields(storageBridgeSasPortsA.getPhy2(), storageBridgeSasPortsB.getPhy2());
      storageBridgeSasPortsA.setPhy2(storageBridgeSasPortsB.getPhy2());
      StorageBridgePhy3.copyFields(storageBridgeSasPortsA.getPhy3(), storageBridgeSasPortsB.getPhy3());
      storageBridgeSasPortsA.setPhy3(storageBridgeSasPortsB.getPhy3());
      StorageBridgePhy4.copyFields(storageBridgeSasPortsA.getPhy4(), storageBridgeSasPortsB.getPhy4());
      storageBridgeSasPortsA.setPhy4(storageBridgeSasPortsB.getPhy4());
      // State, wwn and the scalar fields above are assigned directly, nulls included, so a null in
      // the source clears the matching field in the target.
      storageBridgeSasPortsA.setState(storageBridgeSasPortsB.getState());
      storageBridgeSasPortsA.setWwn(storageBridgeSasPortsB.getWwn());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a StorageBridgeSasPorts, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageBridgeSasPorts storageBridgeSasPorts = (StorageBridgeSasPorts) o;
    // Objects.equals treats two nulls as equal, and the Double fields compare through
    // Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
    return Objects.equals(this.cable, storageBridgeSasPorts.cable) &&
        Objects.equals(this.dataRateCapability, storageBridgeSasPorts.dataRateCapability) &&
        Objects.equals(this.enabled, storageBridgeSasPorts.enabled) &&
        Objects.equals(this.id, storageBridgeSasPorts.id) &&
        Objects.equals(this.negotiatedDataRate, storageBridgeSasPorts.negotiatedDataRate) &&
        Objects.equals(this.phy1, storageBridgeSasPorts.phy1) &&
        Objects.equals(this.phy2, storageBridgeSasPorts.phy2) &&
        Objects.equals(this.phy3, storageBridgeSasPorts.phy3) &&
        Objects.equals(this.phy4, storageBridgeSasPorts.phy4) &&
        Objects.equals(this.state, storageBridgeSasPorts.state) &&
        Objects.equals(this.wwn, storageBridgeSasPorts.wwn);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal instances give equal hash
    // codes.
    return Objects.hash(cable, dataRateCapability, enabled, id, negotiatedDataRate, phy1, phy2, phy3, phy4, state, wwn);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageBridgeSasPorts {\n");
    
    // Nested values pass through toIndentedString, so a multi-line cable or phy string stays
    // indented under its label.
    sb.append("    cable: ").append(toIndentedString(cable)).append("\n");
    sb.append("    dataRateCapability: ").append(toIndentedString(dataRateCapability)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    negotiatedDataRate: ").append(toIndentedString(negotiatedDataRate)).append("\n");
    sb.append("    phy1: ").append(toIndentedString(phy1)).append("\n");
    sb.append("    phy2: ").append(toIndentedString(phy2)).append("\n");
    sb.append("    phy3: ").append(toIndentedString(phy3)).append("\n");
    sb.append("    phy4: ").append(toIndentedString(phy4)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    wwn: ").append(toIndentedString(wwn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break and leaves the first line alone, so "class X {\n
    // a\n}" becomes "class X {\n      a\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
