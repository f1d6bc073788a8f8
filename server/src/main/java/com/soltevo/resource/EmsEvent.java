/*
 * Models one EMS event record of the cluster REST API, mapped by Gson through @Expose and
 * @SerializedName, with requests made by the Resource base class. The three field-name lists tell
 * that base class which fields may be read, posted and patched. Reading goes through the two
 * static getCollection methods, which hand this class to naGetCollection. copyFields, equals,
 * hashCode and toString all cover the same five fields: logMessage, parameters, message, node and
 * time. index and source are left out of all four.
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
 * EmsEvent records of the cluster REST API, served at /api/support/ems/events.
 */
public class EmsEvent extends Resource implements Serializable {

  public static Class naSchema = EmsEvent.class;
  /**
   * The path has no brace placeholders, so there are no key segments for values to fill.
   */
  public static String naPath = "/api/support/ems/events";

  @Expose
  @SerializedName("log_message")
  private String logMessage;
  @Expose
  @SerializedName("parameters")
  private List<EmsEventParameter> parameters;
  @Expose
  @SerializedName("message")
  private EmsEventMessage1 message;
  @Expose
  @SerializedName("node")
  private Node node;
  @Expose
  @SerializedName("time")
  private String time;
  /**
   * index and source are mapped from JSON and have accessors, but they have no entry in
   * getGettableField and take no part in copyFields, equals, hashCode or toString.
   */
  @Expose
  @SerializedName("index")
  private Long index;
  @Expose
  @SerializedName("source")
  private String source;

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public EmsEvent(String... args) {
    super(args);
  }

  @Override
  protected List<String> getGettableField() {
    // Entries are Java field names, not JSON names, so logMessage here stands for log_message on
    // the wire.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("logMessage");
    gettableFields.add("parameters");
    gettableFields.add("message");
    gettableFields.add("node");
    gettableFields.add("time");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // logMessage and parameters appear in the readable list but in neither this list nor the
    // patchable one, so only message, node and time are listed for writing.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("message");
    postableFields.add("node");
    postableFields.add("time");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("message");
    patchableFields.add("node");
    patchableFields.add("time");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // Returns a new empty list on each call, so no field identifies a single event.
    return new ArrayList<>();
  }

  /**
   * Reads all EmsEvent records, page by page; args are the values of the path keys.
   */
  public static List<EmsEvent> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    return naGetCollection(connection, queryParam, maxRecords, EmsEvent.class, args);
  }

  /**
   * Reads the EmsEvent records that match the set fields of the query record.
   */
  public static List<EmsEvent> getCollection(HostConnection connection, EmsEvent query, Integer maxRecords, String... args) throws OntapRestException {
    // Differs from the map overload only in the type of the second argument, so a bare null there
    // is ambiguous between the two and will not compile without a cast.
    return naGetCollection(connection, query, maxRecords, EmsEvent.class, args);
  }

  public EmsEvent withLogMessage(String logMessage) {
    this.logMessage = logMessage;
    return this;
  }

  public String getLogMessage() {
    return logMessage;
  }

  public void setLogMessage(String logMessage) {
    this.logMessage = logMessage;
  }

  /**
   * Creates the list on first use. After withParameters or setParameters, items go into the
   * caller's own list, because that list is stored by reference and not copied.
   */
  public EmsEvent addParametersItem(EmsEventParameter parametersItem) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<>();
    }
    this.parameters.add(parametersItem);
    return this;
  }

  public EmsEvent withParameters(List<EmsEventParameter> parameters) {
    this.parameters = parameters;
    return this;
  }

  public List<EmsEventParameter> getParameters() {
    return parameters;
  }

  public void setParameters(List<EmsEventParameter> parameters) {
    this.parameters = parameters;
  }

  public EmsEvent withMessage(EmsEventMessage1 message) {
    this.message = message;
    return this;
  }

  public EmsEventMessage1 getMessage() {
    return message;
  }

  public void setMessage(EmsEventMessage1 message) {
    this.message = message;
  }

  public EmsEvent withNode(Node node) {
    this.node = node;
    return this;
  }

  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public EmsEvent withTime(String time) {
    this.time = time;
    return this;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public Long getIndex() {
    return index;
  }

  public void setIndex(Long index) {
    this.index = index;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(EmsEvent resourceA, EmsEvent resourceB) {
    // A null on either side makes the whole call a no-op.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setLogMessage(resourceB.getLogMessage());
    // A new list holding the same parameter objects, so adding to A's list leaves B's list
    // unchanged while the items themselves stay shared.
    resourceA.setParameters(resourceB.getParameters() != null ? new ArrayList<>(resourceB.getParameters()) : null);
    // First writes B's message values into A's current message object. The next line then points A
    // at B's object, so A's old message object also ends up holding B's values.
    EmsEventMessage1.copyFields(resourceA.getMessage(), resourceB.getMessage());
    resourceA.setMessage(resourceB.getMessage());
    Node.copyFields(resourceA.getNode(), resourceB.getNode());
    resourceA.setNode(resourceB.getNode());
    resourceA.setTime(resourceB.getTime());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmsEvent other = (EmsEvent) o;
    // The class must match exactly, and the fields are the same five that hashCode uses, so equal
    // events always hash alike.
    return Objects.equals(this.logMessage, other.logMessage) &&
        Objects.equals(this.parameters, other.parameters) &&
        Objects.equals(this.message, other.message) &&
        Objects.equals(this.node, other.node) &&
        Objects.equals(this.time, other.time);
  }

  @Override
  public int hashCode() {
    return Objects.hash(logMessage, parameters, message, node, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmsEvent {\n");
    sb.append("    logMessage: ").append(toIndentedString(logMessage)).append("\n");
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so that nested output lines up under its
    // label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
