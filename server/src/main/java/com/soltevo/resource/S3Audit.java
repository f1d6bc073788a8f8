/*
 * Maps one SVM's S3 audit configuration to the object-store audit endpoint and converts it to and
 * from JSON with Gson, using only @Expose fields. fromJsonElement and fromStream parse into a
 * temporary instance and copy every field onto this one, while toJsonString serializes the fields.
 * naGetLocation builds the URL by substituting svm.uuid from the serialized fields into naPath, so
 * a location can only be built once svm and its uuid are set. The get, post, patch and delete
 * overrides forward to the inherited Resource methods.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class S3Audit extends Resource implements Serializable {
  public static Class naSchema = S3Audit.class;

  /**
   * getPathKeys matches the {svm[uuid]} placeholder, and naGetLocation replaces it with the value
   * found under the flattened key svm.uuid.
   */
  public static String naPath = "/api/protocols/audit/{svm[uuid]}/object-store";

  private static final NALogger LOG = NALogger.getLogger(S3Audit.class);
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  @Expose
  @SerializedName("events")
  private S3AuditEvents events;

  @Expose
  @SerializedName("log")
  private S3Log log;

  @Expose
  @SerializedName("log_path")
  private String logPath;

  @Expose
  @SerializedName("svm")
  private Svm svm;

  public S3Audit(String... args) {
    super(args);
  }

  /**
   * Nested members are named by dotted paths such as svm.uuid. svm.links is readable only and is
   * absent from the postable list.
   */
  protected List<String> getGettableField() {

    ArrayList<String> gettable = new ArrayList<String>();

    gettable.add("enabled");

    gettable.add("events");

    gettable.add("log");

    gettable.add("logPath");

    gettable.add("svm.links");
    gettable.add("svm.name");
    gettable.add("svm.uuid");

    return gettable;
  }

  @Override
  protected List<String> getPostableField() {

    ArrayList<String> postable = new ArrayList<String>();

    postable.add("enabled");

    postable.add("events");

    postable.add("log");

    postable.add("logPath");

    postable.add("svm.name");
    postable.add("svm.uuid");

    return postable;
  }

  /**
   * svm is absent here, so the SVM that identifies the record can be sent on create but not on
   * update.
   */
  @Override
  protected List<String> getPatchableField() {

    ArrayList<String> patchable = new ArrayList<String>();

    patchable.add("enabled");

    patchable.add("events");

    patchable.add("log");

    patchable.add("logPath");

    return patchable;
  }

  /**
   * svm.uuid is the only key, and both getPathKeys and getInstanceLocation start from this list.
   */
  @Override
  public List<String> keys() {
    List<String> keys = new ArrayList<String>();

    keys.add("svm.uuid");

    return keys;
  }

  /**
   * A dotted key counts as a path key when its two parts appear in naPath as part[sub]. For
   * example, svm.uuid splits into svm and uuid, and naPath contains svm[uuid], so svm.uuid is
   * returned. Keys without a dot, or with more than two parts, are never returned.
   */
  @Override
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();

    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 &&
            naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  /**
   * Copies every field from the parsed temporary onto this object, so any field absent from the
   * JSON becomes null here instead of keeping its earlier value.
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    S3Audit temp = (S3Audit) gson.fromJson(jsonElement, naSchema);
    this.copyFields(this, temp);
  }

  /**
   * Round-trips the last response's root element through this schema, so the returned object holds
   * only the exposed fields this class declares, under their JSON names.
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    S3Audit temp = (S3Audit) gson.fromJson(getLastResponse()
        .getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Gson omits null fields by default, so unset fields are missing from the output. The static
   * naPath, naSchema and LOG are not serialized.
   */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Follows the same parse-and-copy path as fromJsonElement, but reads from a stream. The reader
   * is not closed here.
   */
  public void fromStream(InputStreamReader inputStreamReader) {

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    S3Audit temp = (S3Audit) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    this.copyFields(this, temp);
  }

  /**
   * Writes the JSON to the given writer and returns that same writer. This method neither flushes
   * nor closes it.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() {

    // naSchema's simple name here is S3Audit, so this returns early only when keys() is empty,
    // which it is not.
    if (keys() == null || keys().size() == 0
        || "Cluster".equals(naSchema.getSimpleName())
        || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }

    // Non-path keys would become extra URL segments. Here svm.uuid is a path key, so keyDiff and
    // keyValue stay empty and the method returns naGetLocation() as is.
    List<String> keyDiff = new ArrayList<String>(keys());
    keyDiff.removeAll(getPathKeys());

    List<String> keyValue = new ArrayList<String>();

    JsonParser parser = new JsonParser();
    // The lookups below rely on the flattened object holding nested values under dotted names such
    // as svm.uuid.
    JsonObject object =
        Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),
            "");

    for (String naKey : keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue == null || keyValue.size() <= 0) {
      return naGetLocation();
    }
    return naGetLocation() + "/" + String.join("/", keyValue);
  }

  @Override
  protected String naGetLocation() {
    JsonParser parser = new JsonParser();

    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }

    JsonObject object =
        Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),
            "");
    String naUrl = naPath;

    // Each path key is replaced by its value: with svm.uuid set to abc,
    // /api/protocols/audit/{svm[uuid]}/object-store becomes /api/protocols/audit/abc/object-store.
    // If the flattened object has no svm.uuid, get returns null and getAsString throws a
    // NullPointerException.
    for (String pathKey : naPathKeys) {
      if (pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");

        naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}",
            object.get(pathKey).getAsString());
      } else {
        naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
      }
    }
    // This branch is not taken for S3Audit, whose schema name is not FileInfo.
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl + '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  /**
 * Use HTTP GET method to retrieve Resource from Ontap Server.<br>
 * 
 * <p>Refer : {@link Config#poll} for details on REST CALL get()
 * <br> Refer : {@link Config#hydrate} for details on REST CALL get()
 * </p>
 * 
 * @return OntapRestResponse
 * @throws OntapRestException
 */
  @Override
    public OntapRestResponse get () throws OntapRestException {
      return super.get();
    }
  /**
 * Use HTTP POST method to send Resource to Ontap Server.
 *
 * <p>Refer : {@link Config#poll} for details on REST CALL post()
 * <br> Refer : {@link Config#hydrate} for details on REST CALL post()
 * <br> Rest call refer for {@link Config#pollTimeoutInSeconds} post()
 * <br>Rest call refer for {@link Config#pollIntervalInSeconds} post()
 * </p>
 * 
 * @param hydrate poll pollTimeout pollInterval
 * @return OntapRestResponse
 * @throws OntapRestException
 */
  @Override
    public OntapRestResponse post (Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
      return super.post(hydrate, poll,pollTimeout, pollInterval);
    }
    /**
     * Fills hydrate, polling and poll timing from the static Config defaults. The no-argument
     * patch and delete below do the same.
     */
    public OntapRestResponse post () throws OntapRestException {
      return post(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
  /**
 * Use HTTP PATCH method to update Attributes of Resource in Ontap Server.
 *
 * @param hydrate poll pollTimeout pollInterval
 * @return OntapRestResponse
 * @throws OntapRestException
 */
  @Override
    public OntapRestResponse patch (Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
      return super.patch(hydrate, poll,pollTimeout, pollInterval);
    }
    public OntapRestResponse patch() throws OntapRestException {
      return patch(Config.hydrate,Config.poll,Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
  /**
   * Use HTTP DELETE method to Delete Instance of Resource on Ontap Server.
   *
   * <p>Rest call refer for {@link Config#poll} delete()
   * <br>Rest call refer for {@link Config#pollTimeoutInSeconds} delete()
   * <br>Rest call refer for {@link Config#pollIntervalInSeconds} delete()
   * </p>
   * 
   * @param poll pollTimeout pollInterval
   * @return OntapRestResponse
   * @throws OntapRestException
   */
  @Override
    public OntapRestResponse delete (Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
      return super.delete(poll, pollTimeout, pollInterval);
    }
    public OntapRestResponse delete () throws OntapRestException {
      return delete(Config.poll,Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

  public S3Audit withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
* If this is set to true, S3 audit is enabled.
*/
  public Boolean isEnabled() {
    return this.enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public S3Audit withEvents(S3AuditEvents events) {
    this.events = events;
    return this;
  }

  /**
* Gets events
*/
  public S3AuditEvents getEvents() {
    return this.events;
  }

  public void setEvents(S3AuditEvents events) {
    this.events = events;
  }

  public S3Audit withLog(S3Log log) {
    this.log = log;
    return this;
  }

  /**
* Gets log
* <p>Audit event log</p>
*/
  public S3Log getLog() {
    return this.log;
  }

  public void setLog(S3Log log) {
    this.log = log;
  }

  public S3Audit withLogPath(String logPath) {
    this.logPath = logPath;
    return this;
  }

  /**
* The log path to be used for the S3 audit logs.
*/
  public String getLogPath() {
    return this.logPath;
  }

  public void setLogPath(String logPath) {
    this.logPath = logPath;
  }

  public S3Audit withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  /**
* Gets svm
*/
  public Svm getSvm() {
    return this.svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
* Copy values of properties from one object to another
*
* @param resourceA S3Audit
* @param resourceB S3Audit
*/
  public static void copyFields(S3Audit resourceA, S3Audit resourceB){
    if(resourceA == null) {
      resourceA = new S3Audit();
    }

    // A null resourceB fails the instanceof test, leaving resourceA untouched.
    if(resourceA instanceof S3Audit && resourceB instanceof S3Audit) {
      S3Audit s3AuditA = resourceA;
      S3Audit s3AuditB = resourceB;

      s3AuditA.setEnabled(s3AuditB.isEnabled());

      // For events, log and svm, the nested fields are first copied into A's current object, then
      // A's reference is replaced by B's, so both end up sharing the same nested objects.
      S3AuditEvents.copyFields(s3AuditA.getEvents(), s3AuditB.getEvents());
      s3AuditA.setEvents(s3AuditB.getEvents());

      S3Log.copyFields(s3AuditA.getLog(), s3AuditB.getLog());
      s3AuditA.setLog(s3AuditB.getLog());

      s3AuditA.setLogPath(s3AuditB.getLogPath());

      Svm.copyFields(s3AuditA.getSvm(), s3AuditB.getSvm());
      s3AuditA.setSvm(s3AuditB.getSvm());


    }
  }
  /**
   * Compares only the five exposed fields and requires exactly the same class. hashCode hashes the
   * same five fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    S3Audit s3Audit = (S3Audit) o;
    return Objects.equals(this.enabled, s3Audit.enabled) &&
        Objects.equals(this.events, s3Audit.events) &&
        Objects.equals(this.log, s3Audit.log) &&
        Objects.equals(this.logPath, s3Audit.logPath) &&
        Objects.equals(this.svm, s3Audit.svm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled, events, log, logPath, svm);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class S3Audit {\n");

    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    events: ").append(toIndentedString(events)).append("\n");
    sb.append("    log: ").append(toIndentedString(log)).append("\n");
    sb.append("    logPath: ").append(toIndentedString(logPath)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Adds four spaces after each newline of a nested toString, so its lines sit under its key.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
