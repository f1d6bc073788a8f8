/*
 * Models an EMS filter record, a name plus a list of rules, served at a path without key
 * placeholders. The field lists let the base class read and post both fields but patch only rules,
 * and keys() marks name as the identifying field. post() and patch() fill in the Config defaults
 * and call the inherited Resource versions that take four arguments. getCollection hands this
 * class to naGetCollection. copyFields, equals, hashCode and toString cover rules and name.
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
 * EmsFilter records of the cluster REST API, served at /api/support/ems/filters.
 */
public class EmsFilter extends Resource implements Serializable {

  public static Class naSchema = EmsFilter.class;
  public static String naPath = "/api/support/ems/filters";

  @Expose
  @SerializedName("rules")
  private List<EmsFilterRule> rules;
  @Expose
  @SerializedName("name")
  private String name;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public EmsFilter(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("rules");
    gettableFields.add("name");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("rules");
    postableFields.add("name");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // name, the key field, is left out here, so rules is the only field listed as patchable.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("rules");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // Returns a new list on each call holding the single key "name", the JSON name of the field
    // that withName sets.
    List<String> list = new ArrayList<>();
    list.add("name");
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
   * Reads all EmsFilter records, page by page; args are the values of the path keys.
   */
  public static List<EmsFilter> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, queryParam, maxRecords, EmsFilter.class, args);
  }

  /**
   * Creates the list on first use. After withRules or setRules, rules are added to the caller's
   * own list, because that list is stored by reference.
   */
  public EmsFilter addRulesItem(EmsFilterRule rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  public EmsFilter withRules(List<EmsFilterRule> rules) {
    this.rules = rules;
    return this;
  }

  public List<EmsFilterRule> getRules() {
    return rules;
  }

  public void setRules(List<EmsFilterRule> rules) {
    this.rules = rules;
  }

  public EmsFilter withName(String name) {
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
  public static void copyFields(EmsFilter resourceA, EmsFilter resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Copies the list but not its elements, so A and B can grow separately while sharing the same
    // rule objects. A null list in B stays null in A.
    resourceA.setRules(resourceB.getRules() != null ? new ArrayList<>(resourceB.getRules()) : null);
    resourceA.setName(resourceB.getName());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmsFilter other = (EmsFilter) o;
    // The class must match exactly and both fields must be equal, the same pair that hashCode
    // uses.
    return Objects.equals(this.rules, other.rules) &&
        Objects.equals(this.name, other.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rules, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmsFilter {\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested lines, such as each rule's own output, by four spaces under the label.
    return o.toString().replace("\n", "\n    ");
  }
}
