/*
 * Maps the security certificate records of the cluster REST API onto a Java object and inherits
 * the request machinery from Resource. Gson binds five fields to JSON. keys() names uuid as the
 * field that picks out one record, and the three field lists say which fields are read, posted or
 * patched. The no-argument post() and delete() fill in the Config defaults before delegating to
 * the inherited overloads, while getCollection hands this class to naGetCollection to read many
 * records.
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
 * SecurityCertificate records of the cluster REST API, served at /api/security/certificates.
 */
public class SecurityCertificate extends Resource implements Serializable {

  public static Class naSchema = SecurityCertificate.class;
  /**
   * Path of the collection on the cluster; it is public, static and reassignable like naSchema.
   */
  public static String naPath = "/api/security/certificates";

  @Expose
  @SerializedName("public_certificate")
  private String publicCertificate;
  @Expose
  @SerializedName("svm")
  private Svm svm;
  @Expose
  @SerializedName("type")
  private TypeEnum type;
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("common_name")
  private String commonName;

  /**
   * Values of the type field, as the REST API writes them.
   */
  public enum TypeEnum {

    /**
     * Gson writes the lower-case value and, through alternate, also reads the upper-case constant
     * name, so both "client" and "CLIENT" parse to CLIENT.
     */
    @SerializedName(value = "client", alternate = {"CLIENT"})
    CLIENT("client"),

    @SerializedName(value = "server", alternate = {"SERVER"})
    SERVER("server"),

    @SerializedName(value = "client_ca", alternate = {"CLIENT_CA"})
    CLIENT_CA("client_ca"),

    @SerializedName(value = "server_ca", alternate = {"SERVER_CA"})
    SERVER_CA("server_ca"),

    @SerializedName(value = "root_ca", alternate = {"ROOT_CA"})
    ROOT_CA("root_ca");

    private String value;

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String text) {
      // Matches value exactly and case-sensitively: "server_ca" gives SERVER_CA, while "SERVER_CA"
      // or null gives null, unlike Gson's alternates.
      for (TypeEnum b : TypeEnum.values()) {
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
  public SecurityCertificate(String... args) {
    // Passes the key values to Resource unchanged; since keys() holds only uuid, a single argument
    // lines up with uuid.
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // Names here are Java field names, e.g. publicCertificate rather than public_certificate; a
    // new list is built on each call.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("publicCertificate");
    gettableFields.add("svm");
    gettableFields.add("type");
    gettableFields.add("uuid");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // uuid is readable but absent from the POST and PATCH lists, so only publicCertificate, svm
    // and type are listed for writing.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("publicCertificate");
    postableFields.add("svm");
    postableFields.add("type");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("publicCertificate");
    patchableFields.add("svm");
    patchableFields.add("type");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // Here uuid is both the JSON name and the Java field name.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Reads the four Config statics at call time, so changing them alters the defaults of later
    // calls.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all SecurityCertificate records, page by page; args are the values of the path keys.
   */
  public static List<SecurityCertificate> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Passes this class's Class object to the inherited naGetCollection, together with the
    // caller's arguments unchanged.
    return naGetCollection(connection, queryParam, maxRecords, SecurityCertificate.class, args);
  }

  public SecurityCertificate withPublicCertificate(String publicCertificate) {
    this.publicCertificate = publicCertificate;
    return this;
  }

  public String getPublicCertificate() {
    return publicCertificate;
  }

  public void setPublicCertificate(String publicCertificate) {
    this.publicCertificate = publicCertificate;
  }

  public SecurityCertificate withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public SecurityCertificate withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public SecurityCertificate withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getCommonName() {
    return commonName;
  }

  public void setCommonName(String commonName) {
    this.commonName = commonName;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(SecurityCertificate resourceA, SecurityCertificate resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setPublicCertificate(resourceB.getPublicCertificate());
    // Svm.copyFields first runs on A's current Svm. The next line then replaces A's Svm with B's
    // own instance, so afterwards A and B share one Svm object and a change through either is seen
    // by both.
    Svm.copyFields(resourceA.getSvm(), resourceB.getSvm());
    resourceA.setSvm(resourceB.getSvm());
    // type is an enum constant, so sharing the reference is the same as copying it.
    resourceA.setType(resourceB.getType());
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setCommonName(resourceB.getCommonName());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecurityCertificate other = (SecurityCertificate) o;
    // Compares publicCertificate, svm, type and uuid with null-safe Objects.equals.
    return Objects.equals(this.publicCertificate, other.publicCertificate) &&
        Objects.equals(this.svm, other.svm) &&
        Objects.equals(this.type, other.type) &&
        Objects.equals(this.uuid, other.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, so equal certificates hash alike.
    return Objects.hash(publicCertificate, svm, type, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityCertificate {\n");
    sb.append("    publicCertificate: ").append(toIndentedString(publicCertificate)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents nested multi-line text: "x\ny" becomes "x" followed by "    y", which keeps a nested
   * record's lines under its field label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
