/*
 * Models the request body for a file copy call at naPath and sends it through the inherited
 * post(). Six Gson-exposed fields are set by fluent with-methods or setters and then serialized to
 * snake_case JSON. Only fields marked @Expose take part, because every Gson here is built with
 * excludeFieldsWithoutExposeAnnotation. Incoming JSON is parsed into a temporary FileCopy and
 * copied onto this one by copyFields. Because keys() returns an empty list, getPathKeys finds
 * nothing, so both location methods resolve to naPath unchanged; the placeholder logic only takes
 * part when keys() returns names.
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

/** FileCopy represents a NetApp ONTAP REST API resource. <br/> */
@SuppressWarnings("SpellCheckingInspection")
public class FileCopy extends Resource implements Serializable {
  /**
   * Schema class handed to Gson when parsing, and checked by simple name in getInstanceLocation
   * and naGetLocation.
   */
  public static Class naSchema = FileCopy.class;
  /**
   * Endpoint for this resource; it holds no {…} placeholders, so naGetLocation has nothing to
   * substitute here.
   */
  public static String naPath = "/api/storage/file/copy";

  @SuppressWarnings("unused")
  private static final NALogger LOG = NALogger.getLogger(FileCopy.class);

  // *******************************************
  // *********** getGettableField **************
  // *******************************************

  protected List<String> getGettableField() {
    // Entries use the Java field names, not the snake_case JSON names; the gettable, postable and
    // patchable lists are identical.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("cutoverTime");
    gettableFields.add("filesToCopy");
    gettableFields.add("holdQuiescence");
    gettableFields.add("maxThroughput");
    gettableFields.add("referenceCutoverTime");
    gettableFields.add("referenceFile");
    return gettableFields;
  }

  // *******************************************
  // *********** getPostableField **************
  // *******************************************

  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("cutoverTime");
    postableFields.add("filesToCopy");
    postableFields.add("holdQuiescence");
    postableFields.add("maxThroughput");
    postableFields.add("referenceCutoverTime");
    postableFields.add("referenceFile");
    return postableFields;
  }

  // *******************************************
  // *********** getPatchableField *************
  // *******************************************

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("cutoverTime");
    patchableFields.add("filesToCopy");
    patchableFields.add("holdQuiescence");
    patchableFields.add("maxThroughput");
    patchableFields.add("referenceCutoverTime");
    patchableFields.add("referenceFile");
    return patchableFields;
  }

  // ********************************************
  // *********** Path Fields ********************
  // ********************************************

  public List<String> keys() {
    // No key fields, so getPathKeys returns an empty list and getInstanceLocation takes its first
    // branch.
    return new ArrayList<>();
  }

  /**
   * A key counts as a path key only when it splits into exactly two parts a.b and naPath contains
   * a[b]; for example svm.uuid would need svm[uuid] in the path. Keys without a dot are skipped.
   */
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  public FileCopy(String... args) {
    super(args);
  }

  // ********************************************
  // *********** Conversion functions ***********
  // ********************************************

  public void fromJsonElement(JsonElement jElement) {
    // Only @Expose fields are read; the parsed temporary is copied onto this instance so the
    // caller's reference stays valid. A JSON null yields a null temporary, and copyFields then
    // leaves this object unchanged.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    FileCopy temp = (FileCopy) gson.fromJson(jElement, naSchema);
    FileCopy.copyFields(this, temp);
  }

  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Round-trips the last response through FileCopy so the returned object holds only the exposed
    // fields under their JSON names; members this class does not declare are dropped.
    FileCopy temp = (FileCopy) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Passing the runtime class means a subclass's exposed fields are written as well.
    return gson.toJson(this, this.getClass());
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The reader is wrapped for Gson and read to the end of the JSON value, but it is not closed
    // here.
    FileCopy temp = (FileCopy) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Writes into the caller's writer and returns that same writer; closing it is left to the
    // caller.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  // ********************************************
  // *********** ONTAP REST rest api *************
  // ********************************************

  protected String getInstanceLocation() {
    // The key values become extra path segments in key order: with keys() returning [name] and
    // name set to x, the result is naPath/x. Cluster and FileInfo schemas always use the bare
    // location.
    if (keys() == null
        || keys().size() == 0
        || "Cluster".equals(naSchema.getSimpleName())
        || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    } else {
      List<String> keyDiff = new ArrayList<>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<>();

      JsonParser parser = new JsonParser();
      JsonObject object =
          Util.hierarchicalToFlatForRequestBody(
              parser.parse(this.toJsonString()).getAsJsonObject(), "");

      for (String naKey : keyDiff) {
        // Each remaining key must be present in the flattened JSON, since get returns null for a
        // missing key and getAsString would then throw.
        keyValue.add(object.get(naKey).getAsString());
      }

      if (keyValue == null && keyValue.size() <= 0) return naGetLocation();
      else return naGetLocation() + "/" + String.join("/", keyValue);
    }
  }

  /**
   * Replaces each {a[b]} or {name} placeholder in naPath with the value stored under the matching
   * dotted key in the flattened JSON of this object; with no path keys it returns naPath as is.
   */
  protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    } else {
      JsonParser parser = new JsonParser();
      JsonObject object =
          Util.hierarchicalToFlatForRequestBody(
              parser.parse(this.toJsonString()).getAsJsonObject(), "");

      // Substitute each path placeholder with the matching field value
      String naUrl = naPath;
      for (String pathKey : naPathKeys) {
        if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          naUrl =
              naUrl.replace(
                  "{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }

      // FileInfo URLs get the file path appended as a last segment, which does not apply while
      // naSchema is FileCopy.class.
      if ("FileInfo".equals(naSchema.getSimpleName()))
        naUrl = naUrl + '/' + object.get("path").getAsString();
      return naUrl;
    }
  }

  public OntapRestResponse post(
      Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
      throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse post() throws OntapRestException {
    // Fills the hydrate and polling options from the global Config so callers can post with no
    // arguments.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Serialized as cutover_time. All six fields are boxed, so null means unset, and Gson omits null
   * fields by default.
   */
  @SerializedName("cutover_time")
  @Expose
  private Long cutoverTime;

  @SerializedName("files_to_copy")
  @Expose
  private List<FileCopyFilesToCopy> filesToCopy;

  @SerializedName("hold_quiescence")
  @Expose
  private Boolean holdQuiescence;

  @SerializedName("max_throughput")
  @Expose
  private Long maxThroughput;

  @SerializedName("reference_cutover_time")
  @Expose
  private Long referenceCutoverTime;

  @SerializedName("reference_file")
  @Expose
  private FileCopyReferenceFile referenceFile;

  public FileCopy withCutoverTime(Long cutoverTime) {
    this.cutoverTime = cutoverTime;
    return this;
  }

  public Long getCutoverTime() {
    return cutoverTime;
  }

  public void setCutoverTime(Long cutoverTime) {
    this.cutoverTime = cutoverTime;
  }

  /**
   * Creates the list lazily, so the first add works on a fresh object. A list given to
   * withFilesToCopy or setFilesToCopy is stored as is and is added to directly.
   */
  public FileCopy addFilesToCopyItem(FileCopyFilesToCopy filesToCopyItem) {
    if (filesToCopy == null) {
      filesToCopy = new ArrayList<FileCopyFilesToCopy>();
    }
    this.filesToCopy.add(filesToCopyItem);
    return this;
  }

  public FileCopy withFilesToCopy(List<FileCopyFilesToCopy> filesToCopy) {
    this.filesToCopy = filesToCopy;
    return this;
  }

  public List<FileCopyFilesToCopy> getFilesToCopy() {
    return filesToCopy;
  }

  public void setFilesToCopy(List<FileCopyFilesToCopy> filesToCopy) {
    this.filesToCopy = filesToCopy;
  }

  public FileCopy withHoldQuiescence(Boolean holdQuiescence) {
    this.holdQuiescence = holdQuiescence;
    return this;
  }

  /**
   * Returns the boxed value, which may be null; unboxing it into a boolean would then throw.
   */
  public Boolean isHoldQuiescence() {
    return holdQuiescence;
  }

  public void setHoldQuiescence(Boolean holdQuiescence) {
    this.holdQuiescence = holdQuiescence;
  }

  public FileCopy withMaxThroughput(Long maxThroughput) {
    this.maxThroughput = maxThroughput;
    return this;
  }

  public Long getMaxThroughput() {
    return maxThroughput;
  }

  public void setMaxThroughput(Long maxThroughput) {
    this.maxThroughput = maxThroughput;
  }

  public FileCopy withReferenceCutoverTime(Long referenceCutoverTime) {
    this.referenceCutoverTime = referenceCutoverTime;
    return this;
  }

  public Long getReferenceCutoverTime() {
    return referenceCutoverTime;
  }

  public void setReferenceCutoverTime(Long referenceCutoverTime) {
    this.referenceCutoverTime = referenceCutoverTime;
  }

  public FileCopy withReferenceFile(FileCopyReferenceFile referenceFile) {
    this.referenceFile = referenceFile;
    return this;
  }

  public FileCopyReferenceFile getReferenceFile() {
    return referenceFile;
  }

  public void setReferenceFile(FileCopyReferenceFile referenceFile) {
    this.referenceFile = referenceFile;
  }

  /**
   * Copies each field from resourceB onto resourceA. The files list is copied into a new
   * ArrayList, so the two objects do not share the list but do share its items. referenceFile is
   * assigned by reference after FileCopyReferenceFile.copyFields runs. When resourceB is null the
   * instanceof tests fail and nothing is copied.
   */
  public static void copyFields(FileCopy resourceA, FileCopy resourceB) {
    if (resourceA == null) {
      resourceA = new FileCopy();
    }
    if (((resourceA instanceof FileCopy)
            && (resourceB instanceof FileCopy))
        || ((resourceA instanceof FileCopy)
            && (resourceB instanceof FileCopy))) {
      FileCopy fileCopyA = resourceA;
      FileCopy fileCopyB = resourceB;
      fileCopyA.setCutoverTime(fileCopyB.getCutoverTime());
      fileCopyA.setFilesToCopy(fileCopyB.getFilesToCopy() != null ? new ArrayList<FileCopyFilesToCopy>(fileCopyB.getFilesToCopy()) : null);
      fileCopyA.setHoldQuiescence(fileCopyB.isHoldQuiescence());
      fileCopyA.setMaxThroughput(fileCopyB.getMaxThroughput());
      fileCopyA.setReferenceCutoverTime(fileCopyB.getReferenceCutoverTime());
      FileCopyReferenceFile.copyFields(fileCopyA.getReferenceFile(), fileCopyB.getReferenceFile());
      fileCopyA.setReferenceFile(fileCopyB.getReferenceFile());
    }
  }

  /**
   * Equal only when both objects are of exactly the same class and all six fields match; hashCode
   * uses the same fields, so equal objects hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileCopy fileCopy = (FileCopy) o;
    return Objects.equals(this.cutoverTime, fileCopy.cutoverTime) &&
        Objects.equals(this.filesToCopy, fileCopy.filesToCopy) &&
        Objects.equals(this.holdQuiescence, fileCopy.holdQuiescence) &&
        Objects.equals(this.maxThroughput, fileCopy.maxThroughput) &&
        Objects.equals(this.referenceCutoverTime, fileCopy.referenceCutoverTime) &&
        Objects.equals(this.referenceFile, fileCopy.referenceFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cutoverTime, filesToCopy, holdQuiescence, maxThroughput, referenceCutoverTime, referenceFile);
  }

  @Override
  public String toString() {
    // Nested values pass through toIndentedString so their multi-line text lines up under the
    // field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class FileCopy {\n");
    sb.append("    cutoverTime: ").append(toIndentedString(cutoverTime)).append("\n");
    sb.append("    filesToCopy: ").append(toIndentedString(filesToCopy)).append("\n");
    sb.append("    holdQuiescence: ").append(toIndentedString(holdQuiescence)).append("\n");
    sb.append("    maxThroughput: ").append(toIndentedString(maxThroughput)).append("\n");
    sb.append("    referenceCutoverTime: ").append(toIndentedString(referenceCutoverTime)).append("\n");
    sb.append("    referenceFile: ").append(toIndentedString(referenceFile)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
