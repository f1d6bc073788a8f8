/*
 * Models one application record of the cluster: a named string value owned by an SVM. Instances
 * are built with the key values in keys() order and filled through fluent or plain setters. post,
 * patch and delete then pass Config's polling and hydration settings to the inherited Resource
 * calls, and getCollection reads many records at once. The field lists name name, value and owner
 * as gettable, name and value as postable and only value as patchable. modifiedFrom and
 * modifiedTime are kept out of equals, hashCode, toString and copyFields.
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
 * Application record of the cluster: a named value kept on the cluster for an application, owned by an
 * SVM; served at /api/cluster/application-records/{owner.uuid}/{name}.
 */
public class Note extends Resource implements Serializable {

  public static Class naSchema = Note.class;
  public static String naPath = "/api/cluster/application-records";

  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("value")
  private String value;
  /**
   * A nested Svm; its uuid is the first key of the record, as keys() shows.
   */
  @Expose
  @SerializedName("owner")
  private Svm owner;
  /**
   * modifiedFrom and modifiedTime are exposed to JSON and have getters and setters, but appear in
   * no field list, comparison, hash, text form or copy.
   */
  @Expose
  @SerializedName("modified_from")
  private String modifiedFrom;
  @Expose
  @SerializedName("modified_time")
  private String modifiedTime;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public Note(String... args) {
    // args go straight to the Resource constructor; for example, new Note(svmUuid, "foo") supplies
    // owner.uuid then name.
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    gettableFields.add("value");
    gettableFields.add("owner");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // name is postable but not patchable, so after creation only value is among the patchable
    // fields.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    postableFields.add("value");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("value");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // Order matters: the constructor takes its values in this order, so swapping the entries would
    // swap which argument means the owner and which the name.
    List<String> list = new ArrayList<>();
    list.add("owner.uuid");
    list.add("name");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Config's settings are read on each call, so later changes to them apply to later requests.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * PATCH of this record with the defaults of Config.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // Unlike post and patch, delete passes no hydrate flag.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all Note records, page by page; args are the values of the path keys.
   */
  public static List<Note> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Passes Note.class so the inherited reader can build Note objects for the returned list.
    return naGetCollection(connection, queryParam, maxRecords, Note.class, args);
  }

  public Note withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Note withValue(String value) {
    this.value = value;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public Note withOwner(Svm owner) {
    // Stores the Svm reference itself, so later changes to that Svm show through this Note.
    this.owner = owner;
    return this;
  }

  public Svm getOwner() {
    return owner;
  }

  public void setOwner(Svm owner) {
    this.owner = owner;
  }

  public String getModifiedFrom() {
    return modifiedFrom;
  }

  public void setModifiedFrom(String modifiedFrom) {
    this.modifiedFrom = modifiedFrom;
  }

  public String getModifiedTime() {
    return modifiedTime;
  }

  public void setModifiedTime(String modifiedTime) {
    this.modifiedTime = modifiedTime;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Note resourceA, Note resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setName(resourceB.getName());
    resourceA.setValue(resourceB.getValue());
    // Before A's reference is replaced, B's owner data is copied into the Svm object A held, so
    // any other holder of that object sees B's values; A then shares B's Svm.
    Svm.copyFields(resourceA.getOwner(), resourceB.getOwner());
    resourceA.setOwner(resourceB.getOwner());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Note other = (Note) o;
    // Compares name, value and owner; owner equality rests on Svm.equals.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.value, other.value) &&
        Objects.equals(this.owner, other.owner);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal Notes hash alike.
    return Objects.hash(name, value, owner);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Note {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // toIndentedString indents owner's own multi-line text so it nests one level under this
    // record.
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", keeping nested lines aligned under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
