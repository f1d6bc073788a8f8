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
 * NdmpSvm records of the cluster REST API, served at /api/protocols/ndmp/svms.
 */
public class NdmpSvm extends Resource implements Serializable {

  public static Class naSchema = NdmpSvm.class;
  public static String naPath = "/api/protocols/ndmp/svms";

  @Expose
  @SerializedName("svm")
  private Svm svm;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public NdmpSvm(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("svm");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  @Override
  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("svm.uuid");
    return list;
  }

  /**
   * Reads all NdmpSvm records, page by page; args are the values of the path keys.
   */
  public static List<NdmpSvm> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, queryParam, maxRecords, NdmpSvm.class, args);
  }

  public NdmpSvm withSvm(Svm svm) {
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
  public static void copyFields(NdmpSvm resourceA, NdmpSvm resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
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
    NdmpSvm other = (NdmpSvm) o;
    return Objects.equals(this.svm, other.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(svm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NdmpSvm {\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
