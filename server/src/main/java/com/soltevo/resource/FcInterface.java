/*
 * Maps one interface record to Gson-annotated fields and hands the HTTP work to the Resource base
 * class. The field lists tell which members may be read, posted or patched, and keys() names uuid
 * as the single identifying field. post() and getCollection forward to inherited Resource methods,
 * supplying the Config defaults or this class. copyFields makes one instance take over another's
 * values, and equals, hashCode and toString all use the same five fields.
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
 * FcInterface records of the cluster REST API, served at /api/network/fc/interfaces.
 */
public class FcInterface extends Resource implements Serializable {

  public static Class naSchema = FcInterface.class;
  public static String naPath = "/api/network/fc/interfaces";

  @Expose
  @SerializedName("location")
  private FcInterfaceLocation location;
  /**
   * uuid is gettable and is the key, but it is left out of the postable and patchable lists.
   */
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("data_protocol")
  private DataProtocolEnum dataProtocol;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * Values of the data_protocol field, as the REST API writes them.
   */
  public enum DataProtocolEnum {

    /**
     * Gson reads "fcp" or "FCP" as FCP and writes "fcp".
     */
    @SerializedName(value = "fcp", alternate = {"FCP"})
    FCP("fcp"),

    @SerializedName(value = "fc_nvme", alternate = {"FC_NVME"})
    FC_NVME("fc_nvme");

    private String value;

    DataProtocolEnum(String value) {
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
     * The constant whose value is the given text, or null.
     */
    public static DataProtocolEnum fromValue(String text) {
      // The match is exact and case-sensitive: "fc_nvme" gives FC_NVME, while "FC_NVME" and null
      // text give null.
      for (DataProtocolEnum b : DataProtocolEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public FcInterface(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // Names are Java field names, for example dataProtocol rather than data_protocol.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("location");
    gettableFields.add("uuid");
    gettableFields.add("dataProtocol");
    gettableFields.add("name");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // These are all the gettable fields except uuid.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("location");
    postableFields.add("dataProtocol");
    postableFields.add("name");
    postableFields.add("svm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Holds the same four fields as the postable list.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("location");
    patchableFields.add("dataProtocol");
    patchableFields.add("name");
    patchableFields.add("svm");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // A fresh one-element list is built on each call.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Passes the global Config values for hydrate, poll, poll timeout and poll interval, in that
    // order.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all FcInterface records, page by page; args are the values of the path keys.
   */
  public static List<FcInterface> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // FcInterface.class tells the shared helper which type to build for each record.
    return naGetCollection(connection, queryParam, maxRecords, FcInterface.class, args);
  }

  public FcInterface withLocation(FcInterfaceLocation location) {
    this.location = location;
    return this;
  }

  public FcInterfaceLocation getLocation() {
    return location;
  }

  public void setLocation(FcInterfaceLocation location) {
    this.location = location;
  }

  public FcInterface withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public FcInterface withDataProtocol(DataProtocolEnum dataProtocol) {
    this.dataProtocol = dataProtocol;
    return this;
  }

  public DataProtocolEnum getDataProtocol() {
    return dataProtocol;
  }

  public void setDataProtocol(DataProtocolEnum dataProtocol) {
    this.dataProtocol = dataProtocol;
  }

  public FcInterface withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FcInterface withSvm(Svm svm) {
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
  public static void copyFields(FcInterface resourceA, FcInterface resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // The nested copy runs on A's current location first, but the next line replaces A's location
    // with B's object, so A ends up sharing B's location.
    FcInterfaceLocation.copyFields(resourceA.getLocation(), resourceB.getLocation());
    resourceA.setLocation(resourceB.getLocation());
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setDataProtocol(resourceB.getDataProtocol());
    resourceA.setName(resourceB.getName());
    // This follows the same pattern for svm, so after the pair A and B refer to one Svm object.
    Svm.copyFields(resourceA.getSvm(), resourceB.getSvm());
    resourceA.setSvm(resourceB.getSvm());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FcInterface other = (FcInterface) o;
    // Compares all five fields, so two records with the same uuid but different names are unequal.
    return Objects.equals(this.location, other.location) &&
        Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.dataProtocol, other.dataProtocol) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, which keeps the hashes consistent with it.
    return Objects.hash(location, uuid, dataProtocol, name, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FcInterface {\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    dataProtocol: ").append(toIndentedString(dataProtocol)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    // Null fields print as null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Shifts each following line right by four spaces, so nested output stays under its field
    // name.
    return o.toString().replace("\n", "\n    ");
  }
}
