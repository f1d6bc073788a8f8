/*
 * Describes one mapping between a LUN and an igroup, with its logical unit number and SVM, and
 * extends Resource, carrying its collection path in naPath. keys() names the two uuids that
 * identify a record. post() and delete() forward to the Resource overloads with the Config
 * defaults. Both getCollection overloads hand LunMap.class to naGetCollection so results come back
 * as this type. copyFields, equals, hashCode and toString walk the four fields in one fixed order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * LunMap records of the cluster REST API, served at /api/protocols/san/lun-maps.
 */
public class LunMap extends Resource implements Serializable {

  public static Class naSchema = LunMap.class;
  /**
   * Collection path of the REST endpoint; the nested part classes in this package carry no such
   * field.
   */
  public static String naPath = "/api/protocols/san/lun-maps";

  @Expose
  @SerializedName("igroup")
  private LunMapIgroup igroup;
  @Expose
  @SerializedName("lun")
  private LunMapLun lun;
  /**
   * Boxed Long, so null stands for a number that is not set, as distinct from zero.
   */
  @Expose
  @SerializedName("logical_unit_number")
  private Long logicalUnitNumber;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public LunMap(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // Lists Java field names, so logicalUnitNumber appears here in camel case, while keys() uses
    // dotted JSON names.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("igroup");
    gettableFields.add("lun");
    gettableFields.add("logicalUnitNumber");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // All four fields are postable, and below patchable, matching the gettable list entry for
    // entry.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("igroup");
    postableFields.add("lun");
    postableFields.add("logicalUnitNumber");
    postableFields.add("svm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("igroup");
    patchableFields.add("lun");
    patchableFields.add("logicalUnitNumber");
    patchableFields.add("svm");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // lun.uuid comes first and igroup.uuid second, which is the order the constructor's arguments
    // follow. A new list is built on every call.
    List<String> list = new ArrayList<>();
    list.add("lun.uuid");
    list.add("igroup.uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // hydrate is passed only here; delete below takes just the three poll settings.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all LunMap records, page by page; args are the values of the path keys.
   */
  public static List<LunMap> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Passes LunMap.class so the records come back typed as LunMap; maxRecords and args go through
    // unchanged.
    return naGetCollection(connection, queryParam, maxRecords, LunMap.class, args);
  }

  /**
   * Reads the LunMap records that match the set fields of the query record.
   */
  public static List<LunMap> getCollection(HostConnection connection, LunMap query, Integer maxRecords, String... args) throws OntapRestException {
    // Differs from the map overload only in the kind of filter handed to naGetCollection.
    return naGetCollection(connection, query, maxRecords, LunMap.class, args);
  }

  public LunMap withIgroup(LunMapIgroup igroup) {
    this.igroup = igroup;
    return this;
  }

  public LunMapIgroup getIgroup() {
    return igroup;
  }

  public void setIgroup(LunMapIgroup igroup) {
    this.igroup = igroup;
  }

  public LunMap withLun(LunMapLun lun) {
    this.lun = lun;
    return this;
  }

  public LunMapLun getLun() {
    return lun;
  }

  public void setLun(LunMapLun lun) {
    this.lun = lun;
  }

  public LunMap withLogicalUnitNumber(Long logicalUnitNumber) {
    this.logicalUnitNumber = logicalUnitNumber;
    return this;
  }

  public Long getLogicalUnitNumber() {
    return logicalUnitNumber;
  }

  public void setLogicalUnitNumber(Long logicalUnitNumber) {
    this.logicalUnitNumber = logicalUnitNumber;
  }

  public LunMap withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(LunMap resourceA, LunMap resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // First writes B's igroup values into A's current igroup object, then the next line points A
    // at B's own object. Afterwards A and B share one igroup, and any other holder of A's old
    // igroup sees B's values. If A had no igroup, this call does nothing and only the assignment
    // takes effect.
    LunMapIgroup.copyFields(resourceA.getIgroup(), resourceB.getIgroup());
    resourceA.setIgroup(resourceB.getIgroup());
    LunMapLun.copyFields(resourceA.getLun(), resourceB.getLun());
    resourceA.setLun(resourceB.getLun());
    // The Long is shared as is; being immutable, it needs no copy.
    resourceA.setLogicalUnitNumber(resourceB.getLogicalUnitNumber());
    Svm.copyFields(resourceA.getSvm(), resourceB.getSvm());
    resourceA.setSvm(resourceB.getSvm());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
    // LunMap.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LunMap other = (LunMap) o;
    return Objects.equals(this.igroup, other.igroup) &&
        Objects.equals(this.lun, other.lun) &&
        Objects.equals(this.logicalUnitNumber, other.logicalUnitNumber) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, in the same order, so equal maps hash
    // alike.
    return Objects.hash(igroup, lun, logicalUnitNumber, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunMap {\n");
    sb.append("    igroup: ").append(toIndentedString(igroup)).append("\n");
    sb.append("    lun: ").append(toIndentedString(lun)).append("\n");
    sb.append("    logicalUnitNumber: ").append(toIndentedString(logicalUnitNumber)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested parts print over several lines; each following line is shifted right by four spaces
    // so it stays under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
