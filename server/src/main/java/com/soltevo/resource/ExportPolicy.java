/*
 * Models an NFS export policy record bound to the REST path in naPath, building on Resource for
 * its requests. All four JSON fields are listed as gettable. Only name and svm are listed as
 * postable and patchable, while id is the single key that identifies a record. The no-argument
 * post and delete fill in hydration and polling settings from Config. Both getCollection overloads
 * hand this class to naGetCollection so that the results come back typed as ExportPolicy.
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
 * ExportPolicy records of the cluster REST API, served at /api/protocols/nfs/export-policies.
 */
public class ExportPolicy extends Resource implements Serializable {

  public static Class naSchema = ExportPolicy.class;
  public static String naPath = "/api/protocols/nfs/export-policies";

  @Expose
  @SerializedName("id")
  private Long id;
  @Expose
  @SerializedName("name")
  private String name;
  /**
   * Rule entries of the policy; the list stays null until it is set or until addRulesItem first
   * creates it.
   */
  @Expose
  @SerializedName("rules")
  private List<ExportRules> rules;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public ExportPolicy(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("id");
    gettableFields.add("name");
    gettableFields.add("rules");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // id and rules are absent here and from the patchable list, so of the four fields only name
    // and svm appear as postable or patchable.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    postableFields.add("svm");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("name");
    patchableFields.add("svm");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    // With id as the only key, a call such as new ExportPolicy("7") passes one value, which lines
    // up with id.
    list.add("id");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // The hydrate flag and the three polling values are read from Config on each call, not
    // captured once.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // Unlike post, this passes no hydrate flag; only the three polling values come from Config.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all ExportPolicy records, page by page; args are the values of the path keys.
   */
  public static List<ExportPolicy> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // maxRecords and the path values are passed through unchanged, and the class argument ties the
    // shared helper's results to the List<ExportPolicy> type returned here.
    return naGetCollection(connection, queryParam, maxRecords, ExportPolicy.class, args);
  }

  /**
   * Reads the ExportPolicy records that match the set fields of the query record.
   */
  public static List<ExportPolicy> getCollection(HostConnection connection, ExportPolicy query, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, query, maxRecords, ExportPolicy.class, args);
  }

  public ExportPolicy withId(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ExportPolicy withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ExportPolicy addRulesItem(ExportRules rulesItem) {
    // Creates the list on the first add, so a record built without rules gets a mutable ArrayList.
    // A list supplied through withRules or setRules is appended to directly, so it must accept
    // add.
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  public ExportPolicy withRules(List<ExportRules> rules) {
    this.rules = rules;
    return this;
  }

  public List<ExportRules> getRules() {
    return rules;
  }

  public void setRules(List<ExportRules> rules) {
    this.rules = rules;
  }

  public ExportPolicy withSvm(Svm svm) {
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
  public static void copyFields(ExportPolicy resourceA, ExportPolicy resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setId(resourceB.getId());
    resourceA.setName(resourceB.getName());
    // Because B's list is copied into a new ArrayList, adding or removing rules on A later leaves
    // B's list alone, although the ExportRules items themselves are shared.
    resourceA.setRules(resourceB.getRules() != null ? new ArrayList<>(resourceB.getRules()) : null);
    // Svm.copyFields is given A's current Svm, which the next line then replaces with B's own Svm,
    // so afterwards A and B hold the same Svm object.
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
    ExportPolicy other = (ExportPolicy) o;
    // All four fields take part, with rules compared by List.equals, so two policies holding the
    // same rules in a different order are not equal.
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.rules, other.rules) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal records always get equal hash
    // codes.
    return Objects.hash(id, name, rules, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportPolicy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes the continuation lines of a nested value, such as a multi-line Svm or rules text,
    // four spaces deeper so they sit under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
