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

/**
 * A single cluster-wide REST resource: keys() is empty, so every request goes to naPath with no
 * instance segment, and get or patch act on the one configuration.
 */
public class MultiAdminVerifyConfig extends Resource implements Serializable {
    public static Class naSchema = MultiAdminVerifyConfig.class;
    public static String naPath = "/api/security/multi-admin-verify";
    private static final NALogger LOG = NALogger.getLogger(MultiAdminVerifyConfig.class);
    

    @Expose
    @SerializedName("approval_expiry")
    private String approvalExpiry;

    @Expose
    @SerializedName("approval_groups")
    private List<String> approvalGroups;

    /**
     * A Boolean rather than a boolean, so null can stand for "not set" and is left out of the
     * request.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("execution_expiry")
    private String executionExpiry;

    /**
     * Null means unset. It is kept apart from zero, so zero is sent only when set on purpose.
     */
    @Expose
    @SerializedName("required_approvers")
    private Long requiredApprovers;

    /**
     * Constructor for {@code MultiAdminVerifyConfig}.
     *
     */
    public MultiAdminVerifyConfig(String... key) {
        super(key);
    }

    /**
     * @return gettableFields: list of gettable REST API attributes for {@code MultiAdminVerifyConfig}.
     */
    protected List<String> getGettableField() {
        // These names are Java field names, not the snake_case JSON names given in
        // @SerializedName.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("approvalExpiry");
        gettableFields.add("approvalGroups");
        gettableFields.add("enabled");
        gettableFields.add("executionExpiry");
        gettableFields.add("requiredApprovers");
        return gettableFields;
    }

    /**
     * @return postableFields: list of postable REST API attributes for {@code MultiAdminVerifyConfig}.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("approvalExpiry");
        postableFields.add("approvalGroups");
        postableFields.add("enabled");
        postableFields.add("executionExpiry");
        postableFields.add("requiredApprovers");
        return postableFields;
    }

    /**
     * @return patchableFields: list of patchable REST API attributes for {@code MultiAdminVerifyConfig}.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("approvalExpiry");
        patchableFields.add("approvalGroups");
        patchableFields.add("enabled");
        patchableFields.add("executionExpiry");
        patchableFields.add("requiredApprovers");
        return patchableFields;
    }

    /**
     * @return key: list of keys for {@code MultiAdminVerifyConfig} which uniquely identify the resource instance.
     */
    @Override
    public List<String> keys() {
        // An empty key list makes getPathKeys() return nothing and getInstanceLocation() fall back
        // to naGetLocation(), which then returns naPath unchanged.
        List<String> list = new ArrayList<>(); return list;
    }

    
    /**
     * A dotted key is a path key only when naPath holds its bracket form. For example, "svm.uuid"
     * counts only if the path contains "svm[uuid]". Keys without a dot and keys with more than one
     * dot are never path keys.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only @Expose fields are read. Any other member in the JSON is ignored.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        MultiAdminVerifyConfig temp = (MultiAdminVerifyConfig) gson.fromJson(jsonElement, naSchema);
        // copyFields overwrites all five fields, including with null. Any field missing from the
        // JSON clears the value this object held before.
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Reparsing the last response through this class drops every member that is not one of the
        // five exposed fields. The result shows only what this class models.
        MultiAdminVerifyConfig temp = (MultiAdminVerifyConfig) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        
        JsonParser parser = new JsonParser();
        // This round trip goes through toJsonString. Gson leaves out null fields by default, so
        // unset fields do not appear in the returned object.
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
    
    @Override
    public String toJsonString(){
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        
        // Gson omits null fields by default, so a body built from this string carries only the
        // fields that were set. A patch then changes only those attributes.
        return gson.toJson(this);
    }

    /**
     * Creates an {@code MultiAdminVerifyConfig} JSON object from inputStream.
     *
     * @param inputStreamReader The IO input stream.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The reader is wrapped but not closed; closing the stream is left to the caller.
        MultiAdminVerifyConfig temp = (MultiAdminVerifyConfig) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }
    
    /**
     * Creates an {@code MultiAdminVerifyConfig} JSON object to outputStream.
     *
     * @param outputStreamWriter The IO output stream.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The writer is neither flushed nor closed here. The caller owns it and must flush it to
        // be sure the JSON is written out.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    
    @Override
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        
        // Path keys are already part of the URL through naGetLocation(), so they are removed here.
        // Only the remaining keys are appended as "/value" segments, in key order.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        else {
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        else {
            JsonParser parser = new JsonParser();
            // Placeholder values come from the flattened JSON of this object, so only @Expose
            // fields can fill a path segment.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // A key "svm.uuid" replaces the placeholder "{svm[uuid]}" with the value at
                    // "svm.uuid" in the flattened JSON of this object. A missing value makes
                    // object.get return null, so getAsString would throw.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                }
                else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }
    @Override
public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }
    
    /**
     * Updates the {@code MultiAdminVerifyConfig} resource in the ONTAP.
     * <p>
     * <br>By default {@code Config#hydrate} decides whether to populate resource or not after patch response.
     * <br>By default {@code Config#poll} decides whether to poll for patch completion, after the patch request is issued (only for async requests).
     * <br>By default {@code Config#pollTimeoutInSeconds} is timeout value for the poller.
     * <br>By default {@code Config#pollIntervalInSeconds} is polling interval for the poller.
     * @param hydrate  the boolean value which decides whether to populate resource or not after patch response.
     * @param poll the boolean value which decides whether to poll for patch completion, after the patch request is issued (only for async requests).
     * @param pollTimeoutInSeconds timeout value for the poller.
     * @param pollIntervalInSeconds polling interval for the poller.
     * @return a {@code OntapRestResponse} object that contains the status and response from {@code MultiAdminVerifyConfig} patch.
     * @throws OntapRestException throws when there is any exception in patch.
     */
    @Override
public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeoutInSeconds, Integer pollIntervalInSeconds) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeoutInSeconds, pollIntervalInSeconds);
    }

    public OntapRestResponse patch() throws OntapRestException {
        // The Config values are read at each call, so changing them affects every later
        // no-argument patch.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Optional property to set approval_expiry of {@code MultiAdminVerifyConfig}.
     * @param approvalExpiry Used to validate approved commands and override a command's default expiry time.
     * @return instance of {@code MultiAdminVerifyConfig}
     */
    public MultiAdminVerifyConfig withApprovalExpiry(String approvalExpiry) {
        this.approvalExpiry = approvalExpiry;
        return this;
    }

    /**
     * Used to validate approved commands and override a command's default expiry time.
     * @return approvalExpiry
     */
    public String getApprovalExpiry() {
        return approvalExpiry;
    }

    /**
     * Optional property to set approval_expiry of {@code MultiAdminVerifyConfig}.
     */
    public void setApprovalExpiry(String approvalExpiry) {
        this.approvalExpiry = approvalExpiry;
    }

    public MultiAdminVerifyConfig addApprovalGroupsItem(String approvalGroupsItem) {
        // The list is created lazily on the first add. A list given earlier through
        // withApprovalGroups or setApprovalGroups is appended to in place, so the caller's list
        // also changes.
        if (this.approvalGroups == null) {
            this.approvalGroups = new ArrayList<>();
        }
        this.approvalGroups.add(approvalGroupsItem);
        return this;
    }
    /**
     * Optional property to set approval_groups of {@code MultiAdminVerifyConfig}.
     * @param approvalGroups Groups that can approve a command
     * @return instance of {@code MultiAdminVerifyConfig}
     */
    public MultiAdminVerifyConfig withApprovalGroups(List<String> approvalGroups) {
        // The reference is stored, not copied. Later changes to the caller's list show up in this
        // object and in its JSON.
        this.approvalGroups = approvalGroups;
        return this;
    }

    /**
     * Groups that can approve a command
     * @return approvalGroups
     */
    public List<String> getApprovalGroups() {
        return approvalGroups;
    }

    /**
     * Optional property to set approval_groups of {@code MultiAdminVerifyConfig}.
     */
    public void setApprovalGroups(List<String> approvalGroups) {
        this.approvalGroups = approvalGroups;
    }

    /**
     * Optional property to set enabled of {@code MultiAdminVerifyConfig}.
     * @param enabled Whether multi-admin verification is enabled
     * @return instance of {@code MultiAdminVerifyConfig}
     */
    public MultiAdminVerifyConfig withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Whether multi-admin verification is enabled
     * @return enabled
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Optional property to set enabled of {@code MultiAdminVerifyConfig}.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Optional property to set execution_expiry of {@code MultiAdminVerifyConfig}.
     * @param executionExpiry Used to override the default expiry time for commands after they are approved.
     * @return instance of {@code MultiAdminVerifyConfig}
     */
    public MultiAdminVerifyConfig withExecutionExpiry(String executionExpiry) {
        this.executionExpiry = executionExpiry;
        return this;
    }

    /**
     * Used to override the default expiry time for commands after they are approved.
     * @return executionExpiry
     */
    public String getExecutionExpiry() {
        return executionExpiry;
    }

    /**
     * Optional property to set execution_expiry of {@code MultiAdminVerifyConfig}.
     */
    public void setExecutionExpiry(String executionExpiry) {
        this.executionExpiry = executionExpiry;
    }

    /**
     * Optional property to set required_approvers of {@code MultiAdminVerifyConfig}.
     * @param requiredApprovers Required approvers for commands
     * @return instance of {@code MultiAdminVerifyConfig}
     */
    public MultiAdminVerifyConfig withRequiredApprovers(Long requiredApprovers) {
        this.requiredApprovers = requiredApprovers;
        return this;
    }

    /**
     * Required approvers for commands
     * @return requiredApprovers
     */
    public Long getRequiredApprovers() {
        return requiredApprovers;
    }

    /**
     * Optional property to set required_approvers of {@code MultiAdminVerifyConfig}.
     */
    public void setRequiredApprovers(Long requiredApprovers) {
        this.requiredApprovers = requiredApprovers;
    }

    /**
     * Copies all fields of same type from one {@code MultiAdminVerifyConfig} instance to another.
     * @param resourceA resource
     * @param resourceB otherResource
     */    
    public static void copyFields(MultiAdminVerifyConfig resourceA, MultiAdminVerifyConfig resourceB) {
        // The new instance exists only inside this method. The caller never sees it, and it only
        // stops the null check from failing.
        if (resourceA == null) {
            resourceA = new MultiAdminVerifyConfig();
        }
        if (resourceA instanceof MultiAdminVerifyConfig && resourceB instanceof MultiAdminVerifyConfig) {
            MultiAdminVerifyConfig multiAdminVerifyConfigA = resourceA;
            MultiAdminVerifyConfig multiAdminVerifyConfigB = resourceB;
            multiAdminVerifyConfigA.setApprovalExpiry(multiAdminVerifyConfigB.getApprovalExpiry());
            // The list reference is shared, so after the copy both instances point at the same
            // list.
            multiAdminVerifyConfigA.setApprovalGroups(multiAdminVerifyConfigB.getApprovalGroups());
            multiAdminVerifyConfigA.setEnabled(multiAdminVerifyConfigB.isEnabled());
            multiAdminVerifyConfigA.setExecutionExpiry(multiAdminVerifyConfigB.getExecutionExpiry());
            multiAdminVerifyConfigA.setRequiredApprovers(multiAdminVerifyConfigB.getRequiredApprovers());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this uses getClass(), a subclass instance is never equal to a
        // MultiAdminVerifyConfig, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultiAdminVerifyConfig multiAdminVerifyConfig = (MultiAdminVerifyConfig) o;
        return Objects.equals(this.approvalExpiry, multiAdminVerifyConfig.approvalExpiry) &&
            Objects.equals(this.approvalGroups, multiAdminVerifyConfig.approvalGroups) &&
            Objects.equals(this.enabled, multiAdminVerifyConfig.enabled) &&
            Objects.equals(this.executionExpiry, multiAdminVerifyConfig.executionExpiry) &&
            Objects.equals(this.requiredApprovers, multiAdminVerifyConfig.requiredApprovers);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike. Changing a field after
        // the object is put in a hash set or map loses it there.
        return Objects.hash(approvalExpiry, approvalGroups, enabled, executionExpiry, requiredApprovers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MultiAdminVerifyConfig {\n");
        sb.append("    approvalExpiry: ").append(toIndentedString(approvalExpiry)).append("\n");
        sb.append("    approvalGroups: ").append(toIndentedString(approvalGroups)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    executionExpiry: ").append(toIndentedString(executionExpiry)).append("\n");
        sb.append("    requiredApprovers: ").append(toIndentedString(requiredApprovers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     * @param o the object
     * @return the string representation
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Inner lines of a multi-line value are indented by four spaces. For example, "a\nb"
        // becomes "a\n    b", which lines them up under the field name.
        return o.toString().replace("\n", "\n    ");
    }  
}
