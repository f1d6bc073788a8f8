/*
 * Models an account record of the cluster REST API as a Gson-mapped bean of applications, owner
 * and name. Three protected lists say which fields may be read, sent on create and sent on update.
 * keys() names owner.uuid then name as the record's identity, and the constructor's values follow
 * that order. Collection reads and patches go through inherited Resource methods, with patch()
 * taking its options from Config; the rest are fluent and plain accessors, copyFields and value
 * equality over the three fields.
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
 * Account records of the cluster REST API, served at /api/security/accounts.
 */
public class Account extends Resource implements Serializable {

  /**
   * Public static fields: naSchema names this class, and naPath holds the endpoint path as a
   * string.
   */
  public static Class naSchema = Account.class;
  public static String naPath = "/api/security/accounts";

  /**
   * applications is patchable but not postable, name is postable but not patchable, and owner is
   * both.
   */
  @Expose
  @SerializedName("applications")
  private List<AccountApplication> applications;
  @Expose
  @SerializedName("owner")
  private Svm owner;
  @Expose
  @SerializedName("name")
  private String name;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public Account(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // Each field list is built afresh per call, so a caller may alter the returned list without
    // affecting the next.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("applications");
    gettableFields.add("owner");
    gettableFields.add("name");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("owner");
    postableFields.add("name");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("applications");
    patchableFields.add("owner");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("owner.uuid");
    list.add("name");
    return list;
  }

  /**
   * PATCH of this record with the defaults of Config.
   */
  public OntapRestResponse patch() throws OntapRestException {
    // Delegates to the inherited four-argument patch, with the hydration and polling options read
    // from Config.
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all Account records, page by page; args are the values of the path keys.
   */
  public static List<Account> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, queryParam, maxRecords, Account.class, args);
  }

  public Account addApplicationsItem(AccountApplication applicationsItem) {
    // The list is created lazily: on a fresh Account two calls leave a list of two items, and a
    // list given to withApplications is appended to in place.
    if (this.applications == null) {
      this.applications = new ArrayList<>();
    }
    this.applications.add(applicationsItem);
    return this;
  }

  public Account withApplications(List<AccountApplication> applications) {
    this.applications = applications;
    return this;
  }

  public List<AccountApplication> getApplications() {
    return applications;
  }

  public void setApplications(List<AccountApplication> applications) {
    this.applications = applications;
  }

  public Account withOwner(Svm owner) {
    this.owner = owner;
    return this;
  }

  public Svm getOwner() {
    return owner;
  }

  public void setOwner(Svm owner) {
    this.owner = owner;
  }

  public Account withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Account resourceA, Account resourceB) {
    // Either argument being null makes the call a no-op.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setApplications(resourceB.getApplications() != null ? new ArrayList<>(resourceB.getApplications()) : null);
    resourceA.setOwner(resourceB.getOwner());
    resourceA.setName(resourceB.getName());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared, an instance of a subclass never equals an Account, even with
    // equal fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Account other = (Account) o;
    return Objects.equals(this.applications, other.applications) &&
        Objects.equals(this.owner, other.owner) &&
        Objects.equals(this.name, other.name);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal accounts hash alike.
    return Objects.hash(applications, owner, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Account {\n");
    sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's text by four spaces, so a multi-line
    // owner prints nested inside this block.
    return o.toString().replace("\n", "\n    ");
  }
}
