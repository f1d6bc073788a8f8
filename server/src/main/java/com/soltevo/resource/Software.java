/*
 * Models the cluster software-update resource at naPath as a Gson-mapped object that the Resource
 * base class reads and writes over REST. Only fields marked @Expose take part in JSON; incoming
 * JSON is parsed into a temporary instance and then copied into this one through copyFields, so
 * the receiving object keeps its identity. keys() is empty, so getPathKeys finds no placeholders,
 * naGetLocation returns naPath unchanged, and getInstanceLocation returns that same path. The
 * gettable, postable and patchable lists give the base class the Java field names allowed for GET,
 * POST and PATCH, and patch() without arguments takes its polling settings from Config.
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

public class Software extends Resource implements Serializable 
{
  /**
   * Class handed to Gson in every parse, and whose simple name the location methods compare
   * against; here it is "Software", so the Cluster and FileInfo branches never apply.
   */
  public static Class naSchema = Software.class;
  /**
   * Serves both as the request path and as the template searched for "{name}" or
   * "{prefix[suffix]}" placeholders; this path holds none, so it is used as written.
   */
  public static String naPath = "/api/cluster/software";
  private static final NALogger LOG = NALogger.getLogger(Software.class);
  
  
  /**
   * Each constant is written to JSON as its lowercase value and, through the alternate name, is
   * also read from the uppercase spelling, so "pause" and "PAUSE" both parse to PAUSE.
   */
  public enum ActionEnum 
  {
    @SerializedName(value = "pause", alternate = "PAUSE")
    PAUSE("pause"),
    @SerializedName(value = "cancel", alternate = "CANCEL")
    CANCEL("cancel"),
    @SerializedName(value = "resume", alternate = "RESUME")
    RESUME("resume");
    
    private String value;

    ActionEnum(String value) 
    {
      this.value = value;
    }

    public String getValue() 
    {
      return value;
    }

    @Override
    public String toString() 
    {
      return String.valueOf(value);
    }

    /**
     * Compares text exactly against the lowercase values, so "cancel" gives CANCEL while "CANCEL",
     * an unknown word or null gives null; unlike Gson parsing, the alternate spelling is not
     * accepted here.
     */
    public static ActionEnum fromValue(String text) 
    {
      for (ActionEnum b : ActionEnum.values()) 
      {
        if (String.valueOf(b.value).equals(text)) 
        {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Bound to the JSON name "_links"; the field lists refer to it by its Java name "links".
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links = null;
  /**
   * Listed for POST and PATCH as well as GET, so setting it before patch() puts it into the
   * request.
   */
  @Expose
  @SerializedName("action")
  private ActionEnum action = null;
  /**
   * This and estimatedDuration appear only in the gettable list, so they are read back from the
   * server but not named for POST or PATCH.
   */
  @Expose
  @SerializedName("elapsed_duration")
  private Long elapsedDuration = null;
  @Expose
  @SerializedName("estimated_duration")
  private Long estimatedDuration = null;
  @Expose
  @SerializedName("metrocluster")
  private SoftwareReferenceMetrocluster metrocluster = null;
  /**
   * Stays null until set, parsed or created lazily by addNodesItem; copyFields and equals treat
   * null and an empty list as different.
   */
  @Expose
  @SerializedName("nodes")
  private List<SoftwareNode> nodes = null;
  @Expose
  @SerializedName("pending_version")
  private String pendingVersion = null;
  @Expose
  @SerializedName("post_update_checks")
  private List<SoftwareValidation> postUpdateChecks = null;
  /**
   * Same mapping scheme as ActionEnum: nine states, each written in lowercase and also read from
   * its uppercase alternate.
   */
  public enum StateEnum 
  {
    @SerializedName(value = "in_progress", alternate = "IN_PROGRESS")
    IN_PROGRESS("in_progress"),
    @SerializedName(value = "waiting", alternate = "WAITING")
    WAITING("waiting"),
    @SerializedName(value = "paused_by_user", alternate = "PAUSED_BY_USER")
    PAUSED_BY_USER("paused_by_user"),
    @SerializedName(value = "paused_on_error", alternate = "PAUSED_ON_ERROR")
    PAUSED_ON_ERROR("paused_on_error"),
    @SerializedName(value = "completed", alternate = "COMPLETED")
    COMPLETED("completed"),
    @SerializedName(value = "canceled", alternate = "CANCELED")
    CANCELED("canceled"),
    @SerializedName(value = "failed", alternate = "FAILED")
    FAILED("failed"),
    @SerializedName(value = "pause_pending", alternate = "PAUSE_PENDING")
    PAUSE_PENDING("pause_pending"),
    @SerializedName(value = "cancel_pending", alternate = "CANCEL_PENDING")
    CANCEL_PENDING("cancel_pending");
    
    private String value;

    StateEnum(String value) 
    {
      this.value = value;
    }

    public String getValue() 
    {
      return value;
    }

    @Override
    public String toString() 
    {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match on the lowercase value; any other text, including null, yields
     * null.
     */
    public static StateEnum fromValue(String text) 
    {
      for (StateEnum b : StateEnum.values()) 
      {
        if (String.valueOf(b.value).equals(text)) 
        {
          return b;
        }
      }
      return null;
    }
  }
  @Expose
  @SerializedName("state")
  private StateEnum state = null;
  @Expose
  @SerializedName("status_details")
  private List<SoftwareStatusDetails> statusDetails = null;
  @Expose
  @SerializedName("update_details")
  private List<SoftwareUpdateDetails> updateDetails = null;
  @Expose
  @SerializedName("validation_results")
  private List<SoftwareValidation> validationResults = null;
  @Expose
  @SerializedName("version")
  private String version = null;

  /**
   * Key values are handed to Resource; this class declares no keys, so they play no part in
   * building the location.
   */
  public Software(String... keyInstances)
  {
      super(keyInstances);
  }
  /**
  * Gets the field list which can be used in GET API
  */
  protected List<String> getGettableField() 
  {
    // Names here are Java field names, not JSON names, which is why "links" appears rather than
    // "_links".
    List<String> names = new ArrayList<String>();
    				names.add("links");
				names.add("action");
				names.add("elapsedDuration");
				names.add("estimatedDuration");
				names.add("metrocluster");
				names.add("nodes");
				names.add("pendingVersion");
				names.add("postUpdateChecks");
				names.add("state");
				names.add("statusDetails");
				names.add("updateDetails");
				names.add("validationResults");
				names.add("version");
		    return names;
  }

  /**
  * Gets the field list which can be used in POST API
  */
  @Override
  protected List<String> getPostableField() 
  {
    // Only action, metrocluster and version, three of the thirteen fields, are listed for POST.
    List<String> names = new ArrayList<String>();
				names.add("action");
				names.add("metrocluster");
				names.add("version");
	        return names;
  }
    
  /**
  * Gets the field list which can be used in PATCH API
  */
  @Override
  protected List<String> getPatchableField() 
  {
    // The PATCH list matches the POST list.
    List<String> names = new ArrayList<String>();
				names.add("action");
				names.add("metrocluster");
				names.add("version");
	        return names;
  }

  @Override
  public List<String> keys()
  {
    // A fresh empty list on each call: the resource has no identifying keys, which drives both
    // location methods to return naPath.
    return new ArrayList<>();
  }

  @Override
  public List<String> getPathKeys()
  {
    // Only dotted keys with exactly two parts survive; for example "svm.uuid" is kept only if
    // naPath contains "svm[uuid]", while "name" or "a.b.c" is skipped.
    List<String> pathKeys = new ArrayList<>();
    
    for (String key: keys()) 
    {
        if (key.contains("."))
        {
            String[] keyList = key.split("\\.");
            if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]"))
                pathKeys.add(key);
        }
    }
    
    return pathKeys;
  }

  /**
  * Parse the JsonElement to the object
  */
  @Override
  public void fromJsonElement(JsonElement jsonElement)
  {
    // Excluding unexposed fields keeps naSchema, naPath and other static or unannotated members
    // out of the mapping.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Gson builds a separate Software from the JSON; properties whose names match no annotated
    // field are dropped.
    Software temp = (Software) gson.fromJson(jsonElement, naSchema);      
    // Copying into this object, rather than returning temp, lets callers keep using the instance
    // they already hold.
    Software.copyFields(this, temp); 
  }

  /**
  * Get the JsonObject of the last response
  */
  @Override
  public JsonObject getLastResponseAsObject()
  {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Parses the root element of the last response the same way fromJsonElement does.
    Software temp = (Software) gson.fromJson(getLastResponse().getRootElement(), naSchema);      
    
    JsonParser parser = new JsonParser();
    // The round trip through toJsonString leaves only the exposed fields, so unknown server
    // properties and null values are absent from the returned object.
    return parser.parse(temp.toJsonString()).getAsJsonObject(); 
  }

  /**
  * Return a properly formatted Json string of the object
  */
  @Override
  public String toJsonString()
  {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();      
    // Gson leaves out null fields by default, so only fields that hold a value appear in the
    // string.
    return gson.toJson(this);
  }

  /**
  * Read the json string from the InputStreamReader
  */
  public void fromStream(InputStreamReader inputStreamReader) 
  {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Reads the whole stream as one JSON object and copies its fields into this instance, as
    // fromJsonElement does.
    Software temp = (Software) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);      
    Software.copyFields(this, temp); 
  }

  /**
  * Write the object to the OutputStreamWriter
  */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) 
  {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Writes the exposed, non-null fields to the given writer and returns that same writer so
    // calls can be chained.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() 
  {
      // With no keys, or for the named schemas, the location is the resource path itself; here
      // keys() is empty, so this always returns naPath.
      if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
        return naGetLocation();

      // Keys already substituted into the path are removed so their values are not appended twice.
      List<String> keyDiff = new ArrayList(keys());
      keyDiff.removeAll(getPathKeys());

      List<String> keyValue = new ArrayList<>();
      JsonParser parser = new JsonParser();
      // The object's JSON is flattened so each key, dotted or not, can be looked up by its name.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

      // Each remaining key contributes its value as one path segment, in key order; for example
      // values "a" and "b" give naPath + "/a/b".
      for (String naKey : keyDiff) 
          keyValue.add(object.get(naKey).getAsString());
      
      if (keyValue == null && keyValue.size() <= 0)
          return naGetLocation();
        else
          return naGetLocation() + "/" + String.join("/", keyValue);
  }

  @Override
  protected String naGetLocation()  
  {
    List<String> naPathKeys = getPathKeys();

    // No placeholder keys means the template is already a complete path.
    if (naPathKeys == null || naPathKeys.size() == 0)
        return naPath;
    else 
    {
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

        String naUrl = naPath;
        for (String pathKey : naPathKeys) 
        {
            if (pathKey.contains(".")) 
            {
                String[] keyList = pathKey.split("\\.");
                // For a key "svm.uuid" with value "abc", a path ".../{svm[uuid]}/x" becomes
                // ".../abc/x"; a key absent from the JSON makes object.get return null and the
                // call fail.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } 
            else 
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }

        // Only a FileInfo schema appends its path value; for this class the branch is skipped.
        if ("FileInfo".equals(naSchema.getSimpleName()))
            naUrl += '/' + object.get("path").getAsString();
        
        return naUrl;
    }      
  }

  /**
  * Get current resource from back-end application
  */
  @Override
  public OntapRestResponse get() throws OntapRestException {
      // Plain delegation to Resource, which uses the location methods above to address the
      // request.
      return super.get();
  }

  /**
  * Patch current resource to back-end application
  */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
      // Delegates to Resource with the caller's hydrate and polling settings.
      return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
  * Patch current resource to back-end application
  */
  public OntapRestResponse patch() throws OntapRestException {
      // Fills every argument from Config, so changing those globals changes the behaviour of this
      // call.
      return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }
  
  /**
   * Fluent setter: stores the value and returns this so several with-calls can be chained.
   */
  public Software withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   *
   * @return links
   **/
  
  public SelfLink getLinks() {
    return links;
  }



  public void setLinks(SelfLink links) {
    this.links = links;
  }
  public Software withAction(ActionEnum action) {
    this.action = action;
    return this;
  }

  /**
   * Get action
   *
   * @return action
   **/
  
  public ActionEnum getAction() {
    return action;
  }



  public void setAction(ActionEnum action) {
    this.action = action;
  }
  public Software withElapsedDuration(Long elapsedDuration) {
    this.elapsedDuration = elapsedDuration;
    return this;
  }

  /**
   * Get elapsedDuration
   *
   * @return elapsedDuration
   **/
  
  public Long getElapsedDuration() {
    return elapsedDuration;
  }



  public void setElapsedDuration(Long elapsedDuration) {
    this.elapsedDuration = elapsedDuration;
  }
  public Software withEstimatedDuration(Long estimatedDuration) {
    this.estimatedDuration = estimatedDuration;
    return this;
  }

  /**
   * Get estimatedDuration
   *
   * @return estimatedDuration
   **/
  
  public Long getEstimatedDuration() {
    return estimatedDuration;
  }



  public void setEstimatedDuration(Long estimatedDuration) {
    this.estimatedDuration = estimatedDuration;
  }
  public Software withMetrocluster(SoftwareReferenceMetrocluster metrocluster) {
    this.metrocluster = metrocluster;
    return this;
  }

  /**
   * Get metrocluster
   *
   * @return metrocluster
   **/
  
  public SoftwareReferenceMetrocluster getMetrocluster() {
    return metrocluster;
  }



  public void setMetrocluster(SoftwareReferenceMetrocluster metrocluster) {
    this.metrocluster = metrocluster;
  }
  /**
   * Creates the list on first use, so a chain of addNodesItem calls works on an object whose nodes
   * are still null.
   */
  public Software addNodesItem(SoftwareNode nodesItem) {
    if (this.nodes == null) {
      this.nodes = new ArrayList<SoftwareNode>();
    }
    this.nodes.add(nodesItem);
    return this;
  }

  public Software withNodes(List<SoftwareNode> nodes) {
    this.nodes = nodes;
    return this;
  }

  /**
   * Get nodes
   *
   * @return nodes
   **/
  
  public List<SoftwareNode> getNodes() {
    // Returns the stored list itself, so changes made through it change this object.
    return nodes;
  }



  public void setNodes(List<SoftwareNode> nodes) {
    this.nodes = nodes;
  }
  public Software withPendingVersion(String pendingVersion) {
    this.pendingVersion = pendingVersion;
    return this;
  }

  /**
   * Get pendingVersion
   *
   * @return pendingVersion
   **/
  
  public String getPendingVersion() {
    return pendingVersion;
  }



  public void setPendingVersion(String pendingVersion) {
    this.pendingVersion = pendingVersion;
  }
  /**
   * Lazily creates the list, as addNodesItem does, then appends.
   */
  public Software addPostUpdateChecksItem(SoftwareValidation postUpdateChecksItem) {
    if (this.postUpdateChecks == null) {
      this.postUpdateChecks = new ArrayList<SoftwareValidation>();
    }
    this.postUpdateChecks.add(postUpdateChecksItem);
    return this;
  }

  public Software withPostUpdateChecks(List<SoftwareValidation> postUpdateChecks) {
    this.postUpdateChecks = postUpdateChecks;
    return this;
  }

  /**
   * Get postUpdateChecks
   *
   * @return postUpdateChecks
   **/
  
  public List<SoftwareValidation> getPostUpdateChecks() {
    return postUpdateChecks;
  }



  public void setPostUpdateChecks(List<SoftwareValidation> postUpdateChecks) {
    this.postUpdateChecks = postUpdateChecks;
  }
  public Software withState(StateEnum state) {
    this.state = state;
    return this;
  }

  /**
   * Get state
   *
   * @return state
   **/
  
  public StateEnum getState() {
    return state;
  }



  public void setState(StateEnum state) {
    this.state = state;
  }
  /**
   * Lazily creates the list, as addNodesItem does, then appends.
   */
  public Software addStatusDetailsItem(SoftwareStatusDetails statusDetailsItem) {
    if (this.statusDetails == null) {
      this.statusDetails = new ArrayList<SoftwareStatusDetails>();
    }
    this.statusDetails.add(statusDetailsItem);
    return this;
  }

  public Software withStatusDetails(List<SoftwareStatusDetails> statusDetails) {
    this.statusDetails = statusDetails;
    return this;
  }

  /**
   * Get statusDetails
   *
   * @return statusDetails
   **/
  
  public List<SoftwareStatusDetails> getStatusDetails() {
    return statusDetails;
  }



  public void setStatusDetails(List<SoftwareStatusDetails> statusDetails) {
    this.statusDetails = statusDetails;
  }
  /**
   * Lazily creates the list, as addNodesItem does, then appends.
   */
  public Software addUpdateDetailsItem(SoftwareUpdateDetails updateDetailsItem) {
    if (this.updateDetails == null) {
      this.updateDetails = new ArrayList<SoftwareUpdateDetails>();
    }
    this.updateDetails.add(updateDetailsItem);
    return this;
  }

  public Software withUpdateDetails(List<SoftwareUpdateDetails> updateDetails) {
    this.updateDetails = updateDetails;
    return this;
  }

  /**
   * Get updateDetails
   *
   * @return updateDetails
   **/
  
  public List<SoftwareUpdateDetails> getUpdateDetails() {
    return updateDetails;
  }



  public void setUpdateDetails(List<SoftwareUpdateDetails> updateDetails) {
    this.updateDetails = updateDetails;
  }
  /**
   * Lazily creates the list, as addNodesItem does, then appends.
   */
  public Software addValidationResultsItem(SoftwareValidation validationResultsItem) {
    if (this.validationResults == null) {
      this.validationResults = new ArrayList<SoftwareValidation>();
    }
    this.validationResults.add(validationResultsItem);
    return this;
  }

  public Software withValidationResults(List<SoftwareValidation> validationResults) {
    this.validationResults = validationResults;
    return this;
  }

  /**
   * Get validationResults
   *
   * @return validationResults
   **/
  
  public List<SoftwareValidation> getValidationResults() {
    return validationResults;
  }



  public void setValidationResults(List<SoftwareValidation> validationResults) {
    this.validationResults = validationResults;
  }
  public Software withVersion(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   *
   * @return version
   **/
  
  public String getVersion() {
    return version;
  }



  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Copy resource from another 
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(Software resourceA, Software resourceB) {
    // A null or non-Software source fails the instanceof test, so nothing is copied.
    if (resourceA == null)
      resourceA = new Software();
    if (!(resourceA instanceof Software) || !(resourceB instanceof Software))
      return;

    Software tempA = resourceA;
    Software tempB = resourceB;
					    // After the nested copy, links is replaced by the source's own SelfLink
					    // object, so both instances share it.
					    SelfLink.copyFields(tempA.getLinks(), tempB.getLinks());
					    tempA.setLinks(tempB.getLinks());
				    // Scalar and enum fields are copied as plain references, including nulls, so a
				    // null in the source clears the target.
				    tempA.setAction(tempB.getAction());
				    tempA.setElapsedDuration(tempB.getElapsedDuration());
				    tempA.setEstimatedDuration(tempB.getEstimatedDuration());
					    // As with links, the target ends up sharing the source's metrocluster
					    // object.
					    SoftwareReferenceMetrocluster.copyFields(tempA.getMetrocluster(), tempB.getMetrocluster());
					    tempA.setMetrocluster(tempB.getMetrocluster());
				    // Lists are copied into new ArrayLists, so adding or removing items in one
				    // object does not affect the other, although the elements themselves are
				    // shared; a null list stays null.
				    tempA.setNodes((tempB.getNodes() != null) ? new ArrayList<SoftwareNode>(tempB.getNodes()) : null);
				    tempA.setPendingVersion(tempB.getPendingVersion());
				    tempA.setPostUpdateChecks((tempB.getPostUpdateChecks() != null) ? new ArrayList<SoftwareValidation>(tempB.getPostUpdateChecks()) : null);
				    tempA.setState(tempB.getState());
				    tempA.setStatusDetails((tempB.getStatusDetails() != null) ? new ArrayList<SoftwareStatusDetails>(tempB.getStatusDetails()) : null);
				    tempA.setUpdateDetails((tempB.getUpdateDetails() != null) ? new ArrayList<SoftwareUpdateDetails>(tempB.getUpdateDetails()) : null);
				    tempA.setValidationResults((tempB.getValidationResults() != null) ? new ArrayList<SoftwareValidation>(tempB.getValidationResults()) : null);
				    tempA.setVersion(tempB.getVersion());
			  }
    
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance never equals a Software, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Software software = (Software) o;
    // Lists are compared element by element, so two objects holding separate but equal lists are
    // equal.
    return Objects.equals(this.links, software.links) &&
        Objects.equals(this.action, software.action) &&
        Objects.equals(this.elapsedDuration, software.elapsedDuration) &&
        Objects.equals(this.estimatedDuration, software.estimatedDuration) &&
        Objects.equals(this.metrocluster, software.metrocluster) &&
        Objects.equals(this.nodes, software.nodes) &&
        Objects.equals(this.pendingVersion, software.pendingVersion) &&
        Objects.equals(this.postUpdateChecks, software.postUpdateChecks) &&
        Objects.equals(this.state, software.state) &&
        Objects.equals(this.statusDetails, software.statusDetails) &&
        Objects.equals(this.updateDetails, software.updateDetails) &&
        Objects.equals(this.validationResults, software.validationResults) &&
        Objects.equals(this.version, software.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, keeping the two consistent.
    return Objects.hash(links, action, elapsedDuration, estimatedDuration, metrocluster, nodes, pendingVersion,
          postUpdateChecks, state, statusDetails, updateDetails, validationResults, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Software {\n");
        // Nested objects are passed through toIndentedString so their multi-line output lines up
        // under this block.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
            sb.append("    action: ").append(toIndentedString(action)).append("\n");
            sb.append("    elapsedDuration: ").append(toIndentedString(elapsedDuration)).append("\n");
            sb.append("    estimatedDuration: ").append(toIndentedString(estimatedDuration)).append("\n");
            sb.append("    metrocluster: ").append(toIndentedString(metrocluster)).append("\n");
            sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
            sb.append("    pendingVersion: ").append(toIndentedString(pendingVersion)).append("\n");
            sb.append("    postUpdateChecks: ").append(toIndentedString(postUpdateChecks)).append("\n");
            sb.append("    state: ").append(toIndentedString(state)).append("\n");
            sb.append("    statusDetails: ").append(toIndentedString(statusDetails)).append("\n");
            sb.append("    updateDetails: ").append(toIndentedString(updateDetails)).append("\n");
            sb.append("    validationResults: ").append(toIndentedString(validationResults)).append("\n");
            sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


}
