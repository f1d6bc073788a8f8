/*
 * A Gson-mapped data object that pairs a lun id number with an igroup value and two lists of
 * endpoints, fcp and iscsi. The lists can be filled one item at a time through the add methods,
 * which create the list on first use, or replaced whole through the with and set methods.
 * copyFields gives A fresh ArrayList copies of both of B's endpoint lists, but B's own igroup
 * object. equals and hashCode use all four values, and lists are compared element by element.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationLunMappingObject implements Serializable {
  public static Class naSchema = ApplicationLunMappingObject.class;

  @SerializedName("fcp")
  @Expose
  private List<ApplicationSanAccessFcpEndpoint> fcp;

  @SerializedName("igroup")
  @Expose
  private ApplicationLunMappingObjectIgroup igroup;

  @SerializedName("iscsi")
  @Expose
  private List<ApplicationSanAccessIscsiEndpoint> iscsi;

  /**
   * A boxed Long, so a value that was never set stays null rather than 0.
   */
  @SerializedName("lun_id")
  @Expose
  private Long lunId;

  /**
   * Entries are Java field names, e.g. "lunId" rather than the JSON key "lun_id".
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList();
    gettableFields.add("fcp");
    gettableFields.add("igroup");
    gettableFields.add("iscsi");
    gettableFields.add("lunId");
    return gettableFields;
  }

  /**
   * igroup is the only name in this list and in the patchable list; fcp, iscsi and lunId appear
   * only in the gettable list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList();
    postableFields.add("igroup");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList();
    patchableFields.add("igroup");
    return patchableFields;
  }

  /**
   * Adds one 'fcp' this object
   * @param fcpItem
   * @return This object
   */
  public ApplicationLunMappingObject addFcpItem(ApplicationSanAccessFcpEndpoint fcpItem) {
    // The list is created lazily, so fcp stays null until the first item arrives; if a list was
    // supplied through withFcp or setFcp, the item goes into that same caller-owned list.
    if(fcp == null){
      fcp = new ArrayList<ApplicationSanAccessFcpEndpoint>();
    }
    // Null items and duplicates go in as given; adding the same endpoint twice leaves a
    // two-element list.
    fcp.add(fcpItem);
    return this;
  }

  /**
   * Optional Parameter
   *
   * @param fcp
   * @return This object
   */
  public ApplicationLunMappingObject withFcp(List<ApplicationSanAccessFcpEndpoint> fcp) {
    // Keeps the caller's list itself, not a copy, so later edits on either side are seen by both.
    this.fcp = fcp;
    return this;
  }

  /**
   * Get fcp
   *
   * @return fcp
   */
  public List<ApplicationSanAccessFcpEndpoint> getFcp() {
    return fcp;
  }

  public void setFcp(List<ApplicationSanAccessFcpEndpoint> fcp) {
    this.fcp = fcp;
  }

  /**
   * Optional Parameter
   *
   * @param igroup
   * @return This object
   */
  public ApplicationLunMappingObject withIgroup(ApplicationLunMappingObjectIgroup igroup) {
    this.igroup = igroup;
    return this;
  }

  /**
   * Get igroup
   *
   * @return igroup
   */
  public ApplicationLunMappingObjectIgroup getIgroup() {
    return igroup;
  }

  public void setIgroup(ApplicationLunMappingObjectIgroup igroup) {
    this.igroup = igroup;
  }

  /**
   * Adds one 'iscsi' this object
   * @param iscsiItem
   * @return This object
   */
  public ApplicationLunMappingObject addIscsiItem(ApplicationSanAccessIscsiEndpoint iscsiItem) {
    // Uses the same lazy creation as addFcpItem: the first call on a fresh object makes a
    // one-element list.
    if(iscsi == null){
      iscsi = new ArrayList<ApplicationSanAccessIscsiEndpoint>();
    }
    iscsi.add(iscsiItem);
    return this;
  }

  /**
   * Optional Parameter
   *
   * @param iscsi
   * @return This object
   */
  public ApplicationLunMappingObject withIscsi(List<ApplicationSanAccessIscsiEndpoint> iscsi) {
    this.iscsi = iscsi;
    return this;
  }

  /**
   * Get iscsi
   *
   * @return iscsi
   */
  public List<ApplicationSanAccessIscsiEndpoint> getIscsi() {
    return iscsi;
  }

  public void setIscsi(List<ApplicationSanAccessIscsiEndpoint> iscsi) {
    this.iscsi = iscsi;
  }

  /**
   * Optional Parameter
   *
   * @param lunId
   * @return This object
   */
  public ApplicationLunMappingObject withLunId(Long lunId) {
    this.lunId = lunId;
    return this;
  }

  /**
   * Get lunId
   *
   * @return lunId
   */
  public Long getLunId() {
    return lunId;
  }

  public void setLunId(Long lunId) {
    this.lunId = lunId;
  }

  /**
   * When resourceB is null nothing is copied. A null resourceA is replaced by a new local object
   * that the caller never sees.
   */
  public static void copyFields(ApplicationLunMappingObject resourceA,
      ApplicationLunMappingObject resourceB) {
    if (resourceA == null) {
      resourceA = new ApplicationLunMappingObject();
    }
    if (resourceA instanceof ApplicationLunMappingObject
        && resourceB instanceof ApplicationLunMappingObject) {
      ApplicationLunMappingObject applicationLunMappingObjectA = resourceA;
      ApplicationLunMappingObject applicationLunMappingObjectB = resourceB;
      // A new ArrayList with the same endpoint objects, so adding or removing items on A later
      // leaves B's list alone, while the endpoints themselves stay shared; a null list stays null.
      applicationLunMappingObjectA.setFcp(applicationLunMappingObjectB.getFcp() != null ? new ArrayList(applicationLunMappingObjectB.getFcp())
          : null);
      // The nested copy runs first, and then the next line sets A's igroup to B's object, so both
      // end up holding one instance.
      ApplicationLunMappingObjectIgroup.copyFields(applicationLunMappingObjectA.getIgroup(),
          applicationLunMappingObjectB.getIgroup());
      applicationLunMappingObjectA.setIgroup(applicationLunMappingObjectB.getIgroup());
      applicationLunMappingObjectA.setIscsi(applicationLunMappingObjectB.getIscsi() != null ? new ArrayList(applicationLunMappingObjectB.getIscsi())
          : null);
      applicationLunMappingObjectA.setLunId(applicationLunMappingObjectB.getLunId());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationLunMappingObject applicationLunMappingObject1 = (ApplicationLunMappingObject) o;
    // List equality depends on order: [x, y] and [y, x] differ, and a null list differs from an
    // empty one.
    return Objects.equals(this.fcp, applicationLunMappingObject1.fcp) &&
        Objects.equals(this.igroup, applicationLunMappingObject1.igroup) &&
        Objects.equals(this.iscsi, applicationLunMappingObject1.iscsi) &&
        Objects.equals(this.lunId, applicationLunMappingObject1.lunId);
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, which keeps equal objects' hashes equal.
    return Objects.hash(fcp, igroup, iscsi, lunId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationLunMappingObject {\n");

    sb.append("    fcp: ").append(toIndentedString(fcp)).append("\n");
    sb.append("    igroup: ").append(toIndentedString(igroup)).append("\n");
    sb.append("    iscsi: ").append(toIndentedString(iscsi)).append("\n");
    sb.append("    lunId: ").append(toIndentedString(lunId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Four spaces follow each newline in a nested value's text, so its lines sit under the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
