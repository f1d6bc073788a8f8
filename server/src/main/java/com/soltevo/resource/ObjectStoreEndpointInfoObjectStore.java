/*
 * Models an object store reference as five JSON properties (links, container, name, provider type
 * and UUID), with Gson's @SerializedName mapping each Java field to its JSON key. The nested enum
 * ties each provider constant to a lowercase wire string. Instances are filled through chainable
 * with* methods or plain setters, and copyFields overwrites one instance's fields from another.
 * equals, hashCode and toString all use the same five fields. The three protected list methods
 * name the fields allowed in read, create and update payloads, shrinking from five to four to two.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object store information
 **/
public class ObjectStoreEndpointInfoObjectStore implements Serializable {
  /**
   * Public, static and not final, so any code can read it and reassign it; it starts as this
   * class's own Class object.
   */
  public static Class naSchema = ObjectStoreEndpointInfoObjectStore.class;
  /**
   * links appears only in the gettable list below, never in the postable or patchable lists.
   */
  @SerializedName("_links")
  @Expose
  private SelfLink links = null;
  @SerializedName("container")
  @Expose
  private String container = null;
  @SerializedName("name")
  @Expose
  private String name = null;
  /*
   * The provider_type of the object store
   */
  public enum ProviderTypeEnum {
    /**
     * Gson writes each constant as its lowercase value and on reading accepts that value or the
     * upper-case alternate, so both "aws_s3" and "AWS_S3" become AWS_S3.
     */
    @SerializedName(value = "aws_s3", alternate = {"AWS_S3", })
    AWS_S3("aws_s3"), @SerializedName(value = "sgws", alternate = {"SGWS", })
    SGWS("sgws"), @SerializedName(value = "azure_cloud", alternate = {"AZURE_CLOUD", })
    AZURE_CLOUD("azure_cloud"), @SerializedName(value = "s3_compatible", alternate = {"S3_COMPATIBLE", })
    S3_COMPATIBLE("s3_compatible"), @SerializedName(value = "ibm_cos", alternate = {"IBM_COS", })
    IBM_COS("ibm_cos"), @SerializedName(value = "alicloud", alternate = {"ALICLOUD", })
    ALICLOUD("alicloud"), @SerializedName(value = "googlecloud", alternate = {"GOOGLECLOUD", })
    GOOGLECLOUD("googlecloud"), @SerializedName(value = "ontap_s3", alternate = {"ONTAP_S3", })
    ONTAP_S3("ontap_s3");

    private String value;

    ProviderTypeEnum(String value) {
      this.value = value;
    }
    public java.lang.String getValue() {
      return value;
    }

    @java.lang.Override
    public java.lang.String toString() {
      // Returns the wire string, so the outer toString prints providerType as sgws rather than the
      // constant name SGWS.
      return String.valueOf(value);
    }

    /**
     * Scans all eight constants for an exact match on the wire string, without the upper-case
     * alternates Gson allows: fromValue("ibm_cos") gives IBM_COS, while fromValue("IBM_COS") and
     * fromValue(null) both fall through to null.
     */
    public static ProviderTypeEnum fromValue(java.lang.String text) {
      for (ProviderTypeEnum b : ProviderTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @SerializedName("provider_type")
  @Expose
  private ProviderTypeEnum providerType = null;
  @SerializedName("uuid")
  @Expose
  private String uuid = null;

  /**
   * Builds a new list on each call, so a caller may change it without affecting later calls;
   * entries are Java field names such as providerType, not JSON keys such as provider_type.
   */
  protected List<String> getGettableField() {
    List<String> gettable_fields = new ArrayList<>();
    gettable_fields.add("links");
    gettable_fields.add("container");
    gettable_fields.add("name");
    gettable_fields.add("providerType");
    gettable_fields.add("uuid");

    return gettable_fields;
  }

  /**
   * The gettable list without links.
   */
  protected List<String> getPostableField() {
    List<String> postable_fields = new ArrayList<>();
    postable_fields.add("container");
    postable_fields.add("name");
    postable_fields.add("providerType");
    postable_fields.add("uuid");

    return postable_fields;
  }

  /**
   * container and providerType can be set when creating but not when updating; only name and uuid
   * remain.
   */
  protected List<String> getPatchableField() {
    List<String> patchable_fields = new ArrayList<>();
    patchable_fields.add("name");
    patchable_fields.add("uuid");

    return patchable_fields;
  }
  /**
   * Chainable form of setLinks that stores the reference and returns this, so calls can be strung
   * together, e.g. new ObjectStoreEndpointInfoObjectStore().withName(n).withUuid(u).
   */
  public ObjectStoreEndpointInfoObjectStore withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public ObjectStoreEndpointInfoObjectStore withContainer(String container) {
    this.container = container;
    return this;
  }

   /**
   * S3 Bucket name
   * @return container
  **/
  public String getContainer() {
    return container;
  }

  public void setContainer(String container) {
    this.container = container;
  }

  public ObjectStoreEndpointInfoObjectStore withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Object store server name.
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ObjectStoreEndpointInfoObjectStore withProviderType(ProviderTypeEnum providerType) {
    this.providerType = providerType;
    return this;
  }

   /**
   * The provider_type of the object store
   * @return providerType
  **/
  public ProviderTypeEnum getProviderType() {
    return providerType;
  }

  public void setProviderType(ProviderTypeEnum providerType) {
    this.providerType = providerType;
  }

  public ObjectStoreEndpointInfoObjectStore withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Object store server UUID.
   * @return uuid
  **/
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  /**
   * Copy the fields of resourceB into resourceA
   */
  public static void copyFields(ObjectStoreEndpointInfoObjectStore resourceA, ObjectStoreEndpointInfoObjectStore resourceB) {
    if ( resourceA == null ) {
      resourceA = new ObjectStoreEndpointInfoObjectStore();
    }

    // resourceA cannot be null at this point, so this test passes only when resourceB is non-null;
    // a null resourceB copies nothing.
    if ( resourceA instanceof ObjectStoreEndpointInfoObjectStore && resourceB instanceof ObjectStoreEndpointInfoObjectStore) {
      ObjectStoreEndpointInfoObjectStore objectStoreEndpointInfoObjectStoreA = resourceA;
      ObjectStoreEndpointInfoObjectStore objectStoreEndpointInfoObjectStoreB = resourceB;

      // SelfLink.copyFields is given A's current links object first, and the next line then
      // replaces A's links with B's own reference, so afterwards both instances share one SelfLink
      // object.
      SelfLink.copyFields(objectStoreEndpointInfoObjectStoreA.getLinks(), objectStoreEndpointInfoObjectStoreB.getLinks());
      objectStoreEndpointInfoObjectStoreA.setLinks(objectStoreEndpointInfoObjectStoreB.getLinks());
      // The remaining fields are direct assignments of Strings and an enum constant, and a null in
      // B overwrites A's value with null.
      objectStoreEndpointInfoObjectStoreA.setContainer(objectStoreEndpointInfoObjectStoreB.getContainer());
      objectStoreEndpointInfoObjectStoreA.setName(objectStoreEndpointInfoObjectStoreB.getName());
      objectStoreEndpointInfoObjectStoreA.setProviderType(objectStoreEndpointInfoObjectStoreB.getProviderType());
      objectStoreEndpointInfoObjectStoreA.setUuid(objectStoreEndpointInfoObjectStoreB.getUuid());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares getClass() rather than using instanceof, so an instance never equals an instance of
    // a subclass, even when all five fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ObjectStoreEndpointInfoObjectStore objectStoreEndpointInfoObjectStore = (ObjectStoreEndpointInfoObjectStore) o;
    return Objects.equals(this.links, objectStoreEndpointInfoObjectStore.links) &&
        Objects.equals(this.container, objectStoreEndpointInfoObjectStore.container) &&
        Objects.equals(this.name, objectStoreEndpointInfoObjectStore.name) &&
        Objects.equals(this.providerType, objectStoreEndpointInfoObjectStore.providerType) &&
        Objects.equals(this.uuid, objectStoreEndpointInfoObjectStore.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances always get equal hash
    // codes.
    return Objects.hash(links, container, name, providerType, uuid);
  }


  @java.lang.Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ObjectStoreEndpointInfoObjectStore {\n");

    // Each value passes through toIndentedString, so a nested object whose toString spans several
    // lines stays indented under its label.
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    container: ").append(toIndentedString(container)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    providerType: ").append(toIndentedString(providerType)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line, which sits after the
    // label: "a", newline, "b" becomes "a", newline, four spaces, "b".
    return o.toString().replace("\n", "\n    ");
  }

}
