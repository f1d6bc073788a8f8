/*
 * Holds one export rule as a Gson-mapped record, where each field carries its JSON name and
 * ProtocolsEnum maps the protocols strings to constants. Three protected methods list, by Java
 * field name, which fields may be read, posted or patched. A rule is built with the with- and
 * add-Item methods or the setters, and copyFields takes over another rule's values, giving each
 * list a fresh copy. equals, hashCode and toString all use the same seven fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ExportRules: a part of the records of the cluster REST API.
 */
public class ExportRules implements Serializable {

  public static Class naSchema = ExportRules.class;

  /**
   * This field is in the gettable list but in neither the postable nor the patchable list.
   */
  @Expose
  @SerializedName("anonymous_user")
  private String anonymousUser;
  /**
   * Like anonymousUser, index is listed only as gettable.
   */
  @Expose
  @SerializedName("index")
  private Long index;
  @Expose
  @SerializedName("clients")
  private List<ExportClients> clients;
  @Expose
  @SerializedName("protocols")
  private List<ProtocolsEnum> protocols;
  @Expose
  @SerializedName("ro_rule")
  private List<ExportAuthenticationFlavor> roRule;
  @Expose
  @SerializedName("rw_rule")
  private List<ExportAuthenticationFlavor> rwRule;
  @Expose
  @SerializedName("superuser")
  private List<ExportAuthenticationFlavor> superuser;

  /**
   * Values of the protocols field, as the REST API writes them.
   */
  public enum ProtocolsEnum {

    /**
     * Gson writes the lower-case value and reads either it or the upper-case alternate, so both
     * "nfs3" and "NFS3" parse to NFS3.
     */
    @SerializedName(value = "any", alternate = {"ANY"})
    ANY("any"),

    @SerializedName(value = "nfs", alternate = {"NFS"})
    NFS("nfs"),

    @SerializedName(value = "nfs3", alternate = {"NFS3"})
    NFS3("nfs3"),

    @SerializedName(value = "nfs4", alternate = {"NFS4"})
    NFS4("nfs4"),

    @SerializedName(value = "cifs", alternate = {"CIFS"})
    CIFS("cifs"),

    @SerializedName(value = "flexcache", alternate = {"FLEXCACHE"})
    FLEXCACHE("flexcache");

    private String value;

    ProtocolsEnum(String value) {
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
    public static ProtocolsEnum fromValue(String text) {
      // The match is exact and case-sensitive: "nfs4" gives NFS4, but "NFS4" gives null even
      // though Gson accepts it, and null text also gives null.
      for (ProtocolsEnum b : ProtocolsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  protected List<String> getGettableField() {
    // Names are Java field names, such as anonymousUser, not JSON names like anonymous_user. A new
    // list is built on each call, so a caller may change it without affecting later calls.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("anonymousUser");
    gettableFields.add("index");
    gettableFields.add("clients");
    gettableFields.add("protocols");
    gettableFields.add("roRule");
    gettableFields.add("rwRule");
    gettableFields.add("superuser");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    // anonymousUser and index are left out, so only the five list fields are postable.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("clients");
    postableFields.add("protocols");
    postableFields.add("roRule");
    postableFields.add("rwRule");
    postableFields.add("superuser");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    // These are the same five fields as the postable list.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("clients");
    patchableFields.add("protocols");
    patchableFields.add("roRule");
    patchableFields.add("rwRule");
    patchableFields.add("superuser");
    return patchableFields;
  }

  public ExportRules withAnonymousUser(String anonymousUser) {
    this.anonymousUser = anonymousUser;
    return this;
  }

  public String getAnonymousUser() {
    return anonymousUser;
  }

  public void setAnonymousUser(String anonymousUser) {
    this.anonymousUser = anonymousUser;
  }

  public ExportRules withIndex(Long index) {
    this.index = index;
    return this;
  }

  public Long getIndex() {
    return index;
  }

  public void setIndex(Long index) {
    this.index = index;
  }

  public ExportRules addClientsItem(ExportClients clientsItem) {
    // The list is created only on the first add. A rule that never receives a client keeps a null
    // field, which equals treats as different from an empty list.
    if (this.clients == null) {
      this.clients = new ArrayList<>();
    }
    this.clients.add(clientsItem);
    return this;
  }

  public ExportRules withClients(List<ExportClients> clients) {
    // Stores the caller's list itself, so later changes to that list show up in this rule.
    this.clients = clients;
    return this;
  }

  public List<ExportClients> getClients() {
    return clients;
  }

  public void setClients(List<ExportClients> clients) {
    this.clients = clients;
  }

  public ExportRules addProtocolsItem(ProtocolsEnum protocolsItem) {
    if (this.protocols == null) {
      this.protocols = new ArrayList<>();
    }
    this.protocols.add(protocolsItem);
    return this;
  }

  public ExportRules withProtocols(List<ProtocolsEnum> protocols) {
    this.protocols = protocols;
    return this;
  }

  public List<ProtocolsEnum> getProtocols() {
    return protocols;
  }

  public void setProtocols(List<ProtocolsEnum> protocols) {
    this.protocols = protocols;
  }

  public ExportRules addRoRuleItem(ExportAuthenticationFlavor roRuleItem) {
    if (this.roRule == null) {
      this.roRule = new ArrayList<>();
    }
    this.roRule.add(roRuleItem);
    return this;
  }

  public ExportRules withRoRule(List<ExportAuthenticationFlavor> roRule) {
    this.roRule = roRule;
    return this;
  }

  public List<ExportAuthenticationFlavor> getRoRule() {
    return roRule;
  }

  public void setRoRule(List<ExportAuthenticationFlavor> roRule) {
    this.roRule = roRule;
  }

  public ExportRules addRwRuleItem(ExportAuthenticationFlavor rwRuleItem) {
    if (this.rwRule == null) {
      this.rwRule = new ArrayList<>();
    }
    this.rwRule.add(rwRuleItem);
    return this;
  }

  public ExportRules withRwRule(List<ExportAuthenticationFlavor> rwRule) {
    this.rwRule = rwRule;
    return this;
  }

  public List<ExportAuthenticationFlavor> getRwRule() {
    return rwRule;
  }

  public void setRwRule(List<ExportAuthenticationFlavor> rwRule) {
    this.rwRule = rwRule;
  }

  public ExportRules addSuperuserItem(ExportAuthenticationFlavor superuserItem) {
    if (this.superuser == null) {
      this.superuser = new ArrayList<>();
    }
    this.superuser.add(superuserItem);
    return this;
  }

  public ExportRules withSuperuser(List<ExportAuthenticationFlavor> superuser) {
    this.superuser = superuser;
    return this;
  }

  public List<ExportAuthenticationFlavor> getSuperuser() {
    return superuser;
  }

  public void setSuperuser(List<ExportAuthenticationFlavor> superuser) {
    this.superuser = superuser;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(ExportRules resourceA, ExportRules resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // String and Long are immutable, so sharing them has the same effect as copying them.
    resourceA.setAnonymousUser(resourceB.getAnonymousUser());
    resourceA.setIndex(resourceB.getIndex());
    // A new ArrayList lets A's list grow or shrink apart from B's, but the ExportClients elements
    // in it are the same objects in both. A null list in B stays null in A.
    resourceA.setClients(resourceB.getClients() != null ? new ArrayList<>(resourceB.getClients()) : null);
    resourceA.setProtocols(resourceB.getProtocols() != null ? new ArrayList<>(resourceB.getProtocols()) : null);
    resourceA.setRoRule(resourceB.getRoRule() != null ? new ArrayList<>(resourceB.getRoRule()) : null);
    resourceA.setRwRule(resourceB.getRwRule() != null ? new ArrayList<>(resourceB.getRwRule()) : null);
    resourceA.setSuperuser(resourceB.getSuperuser() != null ? new ArrayList<>(resourceB.getSuperuser()) : null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExportRules other = (ExportRules) o;
    // List fields compare element by element in order, so protocols [nfs, cifs] and [cifs, nfs]
    // make two rules unequal.
    return Objects.equals(this.anonymousUser, other.anonymousUser) &&
        Objects.equals(this.index, other.index) &&
        Objects.equals(this.clients, other.clients) &&
        Objects.equals(this.protocols, other.protocols) &&
        Objects.equals(this.roRule, other.roRule) &&
        Objects.equals(this.rwRule, other.rwRule) &&
        Objects.equals(this.superuser, other.superuser);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal rules get equal hashes.
    return Objects.hash(anonymousUser, index, clients, protocols, roRule, rwRule, superuser);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportRules {\n");
    sb.append("    anonymousUser: ").append(toIndentedString(anonymousUser)).append("\n");
    sb.append("    index: ").append(toIndentedString(index)).append("\n");
    sb.append("    clients: ").append(toIndentedString(clients)).append("\n");
    sb.append("    protocols: ").append(toIndentedString(protocols)).append("\n");
    sb.append("    roRule: ").append(toIndentedString(roRule)).append("\n");
    sb.append("    rwRule: ").append(toIndentedString(rwRule)).append("\n");
    sb.append("    superuser: ").append(toIndentedString(superuser)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested value "a\nb" prints as "a\n
    // b" under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
