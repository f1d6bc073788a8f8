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
 * Snapshot record of the cluster REST API.
 */
public class Snapshot extends Resource implements Serializable {

  public static Class naSchema = Snapshot.class;
  public static String naPath = "/api/storage/volumes/{volume[uuid]}/snapshots";

  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("snapmirror_label")
  private String snapmirrorLabel;
  @Expose
  @SerializedName("volume")
  private Volume volume;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public Snapshot(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    gettableFields.add("uuid");
    gettableFields.add("snapmirrorLabel");
    gettableFields.add("volume");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    postableFields.add("uuid");
    postableFields.add("snapmirrorLabel");
    postableFields.add("volume");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("name");
    patchableFields.add("uuid");
    patchableFields.add("snapmirrorLabel");
    patchableFields.add("volume");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("volume.uuid");
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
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
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all Snapshot records, page by page; args are the values of the path keys.
   */
  public static List<Snapshot> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, queryParam, maxRecords, Snapshot.class, args);
  }

  /**
   * Reads the Snapshot records that match the set fields of the query record.
   */
  public static List<Snapshot> getCollection(HostConnection connection, Snapshot query, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, query, maxRecords, Snapshot.class, args);
  }

  /**
   * The answer to a read of all Snapshot records, its "records" holding those of every page.
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollectionResponse(connection, queryParam, maxRecords, Snapshot.class, args);
  }

  public Snapshot withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Snapshot withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Snapshot withSnapmirrorLabel(String snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
    return this;
  }

  public String getSnapmirrorLabel() {
    return snapmirrorLabel;
  }

  public void setSnapmirrorLabel(String snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
  }

  public Snapshot withVolume(Volume volume) {
    this.volume = volume;
    return this;
  }

  public Volume getVolume() {
    return volume;
  }

  public void setVolume(Volume volume) {
    this.volume = volume;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Snapshot resourceA, Snapshot resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setName(resourceB.getName());
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setSnapmirrorLabel(resourceB.getSnapmirrorLabel());
    Volume.copyFields(resourceA.getVolume(), resourceB.getVolume());
    resourceA.setVolume(resourceB.getVolume());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Snapshot other = (Snapshot) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.snapmirrorLabel, other.snapmirrorLabel) &&
        Objects.equals(this.volume, other.volume);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, uuid, snapmirrorLabel, volume);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Snapshot {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    snapmirrorLabel: ").append(toIndentedString(snapmirrorLabel)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
