/*
 * Models the NFS connected-client settings resource as an object whose four exposed fields map to
 * JSON keys on the REST path in naPath. Gson, set to skip fields without @Expose, converts between
 * JSON and the object. The methods that read JSON first parse into a temporary instance, then copy
 * its fields into the current one through copyFields. Because keys() is empty, getPathKeys finds
 * no path keys and both location methods return naPath unchanged, so the URL carries no
 * identifier. get and patch delegate to Resource, and the field-name lists tell it which fields
 * may be read, posted or patched.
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

/**
 * NfsClientsCache Model File
 */
public class NfsClientsCache extends Resource implements Serializable {

    /**
     * Gson uses this class as its deserialization target. Its simple name is also compared with
     * "Cluster" and "FileInfo" in the location methods, and here neither matches.
     */
    public static Class naSchema = NfsClientsCache.class;
    /**
     * The path holds no {placeholder}, so the substitution loop in naGetLocation leaves it
     * unchanged.
     */
    public static String naPath = "/api/protocols/nfs/connected-client-settings";

    private static final NALogger LOG = NALogger.getLogger(NfsClientsCache.class);

    
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * Kept as the raw JSON string; nothing in this class parses or checks the interval format.
     */
    @Expose
    @SerializedName("client_retention_interval")
    private String clientRetentionInterval;
    
    /**
     * A Boolean object rather than a primitive, so null means the key was absent. The Gson
     * instances here do not enable serializeNulls, so a null field is left out of the JSON output.
     */
    @Expose
    @SerializedName("enable_nfs_clients_deletion")
    private Boolean enableNfsClientsDeletion;
    
    /**
     * Read from responses, but it is not in the postable or patchable lists.
     */
    @Expose
    @SerializedName("update_interval")
    private String updateInterval;
    

    public NfsClientsCache(String... args) {
        super(args);
    }

    /**
     * This gives list of fields which can be retrieved
     *
     * @return List of fields which can be retrieved
     */
    protected List<String> getGettableField() {
        // These entries are Java field names, not the JSON keys from @SerializedName.
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("clientRetentionInterval");
        gettableFields.add("enableNfsClientsDeletion");
        gettableFields.add("updateInterval");
        return gettableFields;
    }

    /**
     * This gives list of fields which can be set while creating a resource
     *
     * @return List of fields which can be set while creating a resource
     */
    @Override
    protected List<String> getPostableField() {
        // links and updateInterval are left out, so only the two settings listed can be sent when
        // creating.
        List<String> postableFields = new ArrayList<>();

        postableFields.add("clientRetentionInterval");
        postableFields.add("enableNfsClientsDeletion");
        return postableFields;
    }

    /**
     * This gives list of fields which can be set while update resource
     *
     * @return List of fields which can be set while update resource
     */
    @Override
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();

        patchableFields.add("clientRetentionInterval");
        patchableFields.add("enableNfsClientsDeletion");
        return patchableFields;
    }

   
    /**
     * An empty list means the resource has no identifying key. This drives getPathKeys and
     * getInstanceLocation to return the bare naPath.
     */
    @Override
    public List<String> keys() {
        return new ArrayList<>();
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        // With keys() empty this loop never runs, so the result is always empty. For example, a
        // key "svm.uuid" would count only if naPath contained "svm[uuid]".
        for (String key : keys()) {
            // dotted keys "a.b" count as path keys when the path contains "a[b]"
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Parsing into a temporary and then copying keeps this instance as the same reference
        // callers hold. The cast matches because naSchema is this class.
        NfsClientsCache temp = (NfsClientsCache) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Round-tripping the last response through this class keeps only the exposed fields. Any
        // other keys in the response body are dropped from the returned object.
        NfsClientsCache temp = (NfsClientsCache) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);

        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // A field that is null does not appear in the output, because serializeNulls is not
        // enabled.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NfsClientsCache temp = (NfsClientsCache) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Returns the same writer so calls can be chained. The writer is neither flushed nor closed
     * here.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // keys() is empty, so this branch is always taken and the instance location equals naPath.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Reached only when some keys are not path keys. Their values are read from the flattened
        // JSON of this object and joined with "/".
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // getPathKeys is empty for this resource, so naPath is returned without substitution.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted key such as "svm.uuid" replaces the placeholder "{svm[uuid]}" with the
                // value stored under that key in the flattened object.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // Applies only when the schema class is named FileInfo, which is not the case here.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        // Uses the hydrate, poll and polling-time defaults held in Config.
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    

    /**
     * Like the other with-methods, this sets the field and returns this so settings can be chained
     * before patch().
     */
    public NfsClientsCache withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get Links
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    

    public NfsClientsCache withClientRetentionInterval(String clientRetentionInterval) {
        this.clientRetentionInterval = clientRetentionInterval;
        return this;
    }

    /**
     * Client retention interval.<br> Specifies the amount of time ONTAP retains cached NFS client data after the NFS.<br> client logs out.
     *
     * @return clientRetentionInterval
     */
    public String getClientRetentionInterval() {
        return clientRetentionInterval;
    }

    public void setClientRetentionInterval(String clientRetentionInterval) {
        this.clientRetentionInterval = clientRetentionInterval;
    }

    public NfsClientsCache withEnableNfsClientsDeletion(Boolean enableNfsClientsDeletion) {
        this.enableNfsClientsDeletion = enableNfsClientsDeletion;
        return this;
    }

    /**
     * Boolean value that indicates whether the deletion of NFS clients is enabled.
     *
     * @return enableNfsClientsDeletion
     */
    public Boolean isEnableNfsClientsDeletion() {
        return enableNfsClientsDeletion;
    }

    public void setEnableNfsClientsDeletion(Boolean enableNfsClientsDeletion) {
        this.enableNfsClientsDeletion = enableNfsClientsDeletion;
    }

    public NfsClientsCache withUpdateInterval(String updateInterval) {
        this.updateInterval = updateInterval;
        return this;
    }

    /**
     * Update polling interval.<br> Specifies the amount of time ONTAP waits before it refreshes the cache.
     *
     * @return updateInterval
     */
    public String getUpdateInterval() {
        return updateInterval;
    }

    public void setUpdateInterval(String updateInterval) {
        this.updateInterval = updateInterval;
    }
    
    
    /**
     * Overwrites each field of resourceA with the value from resourceB, including nulls.
     * fromJsonElement and fromStream use it to load a freshly parsed instance into this one.
     */
    public static void copyFields(NfsClientsCache resourceA, NfsClientsCache resourceB) {
        if (resourceA == null) {
            resourceA = new NfsClientsCache();
        }

        // When resourceB is null, instanceof is false and the method returns before copying
        // anything.
        if (!(resourceA instanceof NfsClientsCache && resourceB instanceof NfsClientsCache)) {
            return;
        }
        NfsClientsCache nfsClientsCacheA = resourceA;
        NfsClientsCache nfsClientsCacheB = resourceB;

        SelfLink.copyFields(nfsClientsCacheA.getLinks(), nfsClientsCacheB.getLinks());
        // After this call A holds the same SelfLink reference as B, not a separate copy.
        nfsClientsCacheA.setLinks(nfsClientsCacheB.getLinks());
        nfsClientsCacheA.setClientRetentionInterval(nfsClientsCacheB.getClientRetentionInterval());
        // A null value in B clears A's value, since no null check guards these setters.
        nfsClientsCacheA.setEnableNfsClientsDeletion(nfsClientsCacheB.isEnableNfsClientsDeletion());
        nfsClientsCacheA.setUpdateInterval(nfsClientsCacheB.getUpdateInterval());
     
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance is never equal to a plain
        // NfsClientsCache.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NfsClientsCache nfsClientsCache = (NfsClientsCache) o;
        return Objects.equals(links, nfsClientsCache.links)
                && Objects.equals(clientRetentionInterval, nfsClientsCache.clientRetentionInterval)
                && Objects.equals(enableNfsClientsDeletion, nfsClientsCache.enableNfsClientsDeletion)
                && Objects.equals(updateInterval, nfsClientsCache.updateInterval)
               ;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects share a hash code.
        return Objects.hash(links, clientRetentionInterval, enableNfsClientsDeletion, updateInterval);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsClientsCache {\n");

        // Nested values go through toIndentedString so their multi-line toString output lines up
        // under this block.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    clientRetentionInterval: ")
                .append(toIndentedString(clientRetentionInterval))
                .append("\n");
        sb.append("    enableNfsClientsDeletion: ")
                .append(toIndentedString(enableNfsClientsDeletion))
                .append("\n");
        sb.append("    updateInterval: ").append(toIndentedString(updateInterval)).append("\n");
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
        // Every newline gains four spaces, so "a\nb" becomes "a\n    b". A null value prints as
        // the text "null".
        return o.toString().replace("\n", "\n    ");
    }


}
