/*
 * Maps records served at /api/protocols/san/fcp/services to two Gson-named fields, enabled and
 * svm, with fluent, getter and setter access. For the inherited Resource it supplies field lists
 * and keys: svm.uuid identifies a record, both fields are gettable, and only enabled may go into
 * POST or PATCH. post and patch pass Config's hydrate, poll, timeout and interval settings to
 * Resource's four-argument forms. equals, hashCode, copyFields and toString all cover both fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FcpService records of the cluster REST API, served at /api/protocols/san/fcp/services.
 */
public class FcpService extends Resource implements Serializable {

  public static Class naSchema = FcpService.class;
  public static String naPath = "/api/protocols/san/fcp/services";

  @Expose
  @SerializedName("enabled")
  private Boolean enabled;
  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public FcpService(String... args) {
    // Arguments go to Resource unchanged; with keys() holding only svm.uuid, a single argument,
    // the svm's uuid, lines up with that key.
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("enabled");
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // enabled is the only field allowed in a POST body; svm is gettable but stays out of this
    // list.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("enabled");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("enabled");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    // One key: a record is told apart only by the uuid inside its svm, written as a dotted JSON
    // path.
    list.add("svm.uuid");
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

  public FcpService withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public FcpService withSvm(Svm svm) {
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
  public static void copyFields(FcpService resourceA, FcpService resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setEnabled(resourceB.isEnabled());
    // A's current Svm is handed to Svm.copyFields together with B's, and the next line then points
    // A at B's own Svm object, so afterwards both records share one Svm instance.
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
    FcpService other = (FcpService) o;
    // Both fields go through Objects.equals, so two records with null enabled and null svm are
    // equal; hashCode hashes the same two fields to stay consistent.
    return Objects.equals(this.enabled, other.enabled) &&
        Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled, svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FcpService {\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Every line after the first gains four spaces so a nested record's text sits inside this one;
    // for example "a\nb" becomes "a\n    b", and null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
