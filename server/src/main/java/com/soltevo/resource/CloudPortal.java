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
 * Model for the cluster's cloud portal configuration. Instances are addressed by uuid beneath the
 * cloud-portals collection.
 */
public class CloudPortal extends Resource implements Serializable {

    public static Class naSchema = CloudPortal.class;
    /**
     * Collection path with no placeholders. A single instance is reached by appending its uuid.
     */
    public static String naPath = "/api/cluster/cloud-portals";
    private static final NALogger LOG = NALogger.getLogger(CloudPortal.class);

    /**
     * The fully qualified domain name for the NetApp Cloud Business Portal.  The format is `scheme://host:port[/optional-path]` where `scheme`, `host`, and `port` are required and the optional path is for allowing a single host to be shared between REST API endpoints.
     */
    @Expose
    @SerializedName("fqdn")
    private String fqdn;

    /**
     * Properties for the HTTP and HTTPS proxy servers configured for use with the NetApp Cloud Business Portal.
     */
    @Expose
    @SerializedName("http_proxy")
    private HttpProxy httpProxy;

    /**
     * The Ipspace field.
     */
    @Expose
    @SerializedName("ipspace")
    private Ipspace ipspace;

    /**
     * The Job field.
     */
    @Expose
    @SerializedName("job")
    private JobLink job;

    /**
     * Gson accepts both the lowercase wire value and the uppercase constant name when reading. It
     * always writes the lowercase value.
     */
    public enum StateEnum {
        @SerializedName(value = "connected", alternate = "CONNECTED")
        CONNECTED("connected"),

        @SerializedName(value = "disconnected", alternate = "DISCONNECTED")
        DISCONNECTED("disconnected"),

        @SerializedName(value = "unavailable", alternate = "UNAVAILABLE")
        UNAVAILABLE("unavailable");


        private String value;

        StateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matches only the exact lowercase wire value. Any other text, including "CONNECTED",
         * returns null instead of throwing.
         */
        public static StateEnum fromValue(String text) {
            for (StateEnum b : StateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * The connection state with the NetApp Cloud Business Portal, which can be one of the following:  * `connected`: The cluster is configured to connect to the cloud portal.  * `disconnected`: A valid cloud portal domain name has been set, but the cluster is not connected.  * `unavailable`: The 'fqdn' has not been set.
     */
    @Expose
    @SerializedName("state")
    private StateEnum state;

    @Expose
    @SerializedName("uuid")
    private String uuid;


    public CloudPortal(String... args) {
        super(args);
    }

    /**
     * Nested ipspace fields use dotted names that match the flattened JSON keys. state and uuid
     * are read back but are never posted or patched.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("fqdn");
        gettableFields.add("httpProxy");
        gettableFields.add("ipspace.links");
        gettableFields.add("ipspace.name");
        gettableFields.add("ipspace.uuid");
        gettableFields.add("job");
        gettableFields.add("state");
        gettableFields.add("uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // fqdn is in both this list and the patch list, so a locally set domain is sent.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("fqdn");
        postableFields.add("httpProxy");
        postableFields.add("ipspace.name");
        postableFields.add("ipspace.uuid");
        postableFields.add("job");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("fqdn");
        patchableFields.add("httpProxy");
        patchableFields.add("ipspace.name");
        patchableFields.add("ipspace.uuid");
        patchableFields.add("job");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("uuid");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        String[] keyList;
        for(String key1: keys()){
            if (key1.contains(".")) {
                keyList = key1.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Json conversion being handled by Gson
     */

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only @Expose fields are read. The parsed copy is merged into this instance, so nested
        // objects end up as the parsed ones.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        CloudPortal temp = (CloudPortal) gson.fromJson(jsonElement, naSchema);
        CloudPortal.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The last response is filtered through this model, so undeclared server keys are dropped
        // from the returned object.
        CloudPortal temp = (CloudPortal) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this);
    }

    /**
     * The caller keeps ownership of the reader. It is not closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        CloudPortal temp = (CloudPortal) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        CloudPortal.copyFields(this, temp);
    }

    /**
     * Returns the caller's writer unflushed, so the caller must flush or close it to complete the
     * output.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // keys() holds uuid here, so the flow carries on to append the uuid to the path.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())|| "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys used as path placeholders are removed, which leaves only uuid to append.
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Serializes and flattens this object to read key values by their dotted names.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString())
                .getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // uuid must be set. If it is missing, object.get returns null and getAsString throws a
            // NullPointerException.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue != null || keyValue.size() > 0) {
            // The key values are joined with "/", so a uuid of "abc" gives
            // "/api/cluster/cloud-portals/abc".
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
        return naGetLocation();
    }

    @Override
    protected String naGetLocation() {
        // With no path keys, which is always the case here, the bare collection path is returned.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        String[] keyList;
        for(String pathKey: naPathKeys){
            if (pathKey.contains(".")) {
                keyList = pathKey.split("\\.");
                // Replaces a "{a[b]}" placeholder with the flattened value of "a.b".
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                continue;
            }
            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
        // FileInfo alone takes a trailing file path segment. It never applies to this class.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * REST API calls
     * Sends GET request on current resource , CloudPortal
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Issues the request at the uuid-based instance location, so uuid has to be set first.
        return super.get();
    }

    /**
     * REST API calls
     * Sends PATCH request on current resource , CloudPortal
     * @param hydrate     recover the resource post `patch` operation
     * @param poll        poll on job response if job response received
     * @param pollTimeout timeout on poll
     * @param pollInterval interval on poll
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * REST API calls
     * Sends PATCH request on current resource with system defaults
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    public OntapRestResponse patch() throws OntapRestException {
        // Uses the Config defaults for hydration and job polling.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * REST API calls
     * Sends DELETE request on current resource , CloudPortal
     * @param poll         poll on job response if job response received
     * @param pollTimeout  timeout on poll
     * @param pollInterval interval on poll
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * REST API calls
     * Sends DELETE request on current resource with system defaults
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    public OntapRestResponse delete() throws OntapRestException {
        // Uses the Config poll defaults. DELETE takes no hydrate flag.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    public CloudPortal withFqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }

    /**
     * The fully qualified domain name for the NetApp Cloud Business Portal.  The format is `scheme://host:port[/optional-path]` where `scheme`, `host`, and `port` are required and the optional path is for allowing a single host to be shared between REST API endpoints.
     * @return fqdn
     */
    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public CloudPortal withHttpProxy(HttpProxy httpProxy) {
        this.httpProxy = httpProxy;
        return this;
    }

    /**
     * Properties for the HTTP and HTTPS proxy servers configured for use with the NetApp Cloud Business Portal.
     * @return httpProxy
     */
    public HttpProxy getHttpProxy() {
        return httpProxy;
    }

    public void setHttpProxy(HttpProxy httpProxy) {
        this.httpProxy = httpProxy;
    }

    public CloudPortal withIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * The Ipspace field.
     * @return ipspace
     */
    public Ipspace getIpspace() {
        return ipspace;
    }

    public void setIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
    }

    public CloudPortal withJob(JobLink job) {
        this.job = job;
        return this;
    }

    /**
     * The Job field.
     * @return job
     */
    public JobLink getJob() {
        return job;
    }

    public void setJob(JobLink job) {
        this.job = job;
    }

    public CloudPortal withState(StateEnum state) {
        this.state = state;
        return this;
    }

    
    /**
     * The connection state with the NetApp Cloud Business Portal, which can be one of the following:  * `connected`: The cluster is configured to connect to the cloud portal.  * `disconnected`: A valid cloud portal domain name has been set, but the cluster is not connected.  * `unavailable`: The 'fqdn' has not been set.
     * @return state
     */
    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public CloudPortal withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    
    /**
     *
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }



    /**
     * Copies the field values of resourceB into resourceA
     */
    public static void copyFields(CloudPortal resourceA, CloudPortal resourceB) {
        // Replacing a null target only rebinds the local parameter, so nothing is copied back to
        // the caller.
        if (resourceA == null) {
            resourceA = new CloudPortal();
        }
        if (resourceA instanceof CloudPortal && resourceB instanceof CloudPortal) {
            CloudPortal cloudPortalA = resourceA;
            CloudPortal cloudPortalB = resourceB;
            cloudPortalA.setFqdn(cloudPortalB.getFqdn());
            // Each nested object is merged first, and then A's reference is replaced with B's
            // instance. After the copy, A and B share those nested objects.
            HttpProxy.copyFields(cloudPortalA.getHttpProxy(),cloudPortalB.getHttpProxy());
            cloudPortalA.setHttpProxy(cloudPortalB.getHttpProxy());
            Ipspace.copyFields(cloudPortalA.getIpspace(),cloudPortalB.getIpspace());
            cloudPortalA.setIpspace(cloudPortalB.getIpspace());
            JobLink.copyFields(cloudPortalA.getJob(),cloudPortalB.getJob());
            cloudPortalA.setJob(cloudPortalB.getJob());
            // Every field is overwritten, including with null, so fields missing from B are
            // cleared in A.
            cloudPortalA.setState(cloudPortalB.getState());
            cloudPortalA.setUuid(cloudPortalB.getUuid());
        }
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudPortal cloudPortal = (CloudPortal) o;
        // Equality covers the six exposed fields only and delegates to the nested types' equals.
        return Objects.equals(this.fqdn, cloudPortal.fqdn) &&
                Objects.equals(this.httpProxy, cloudPortal.httpProxy) &&
                Objects.equals(this.ipspace, cloudPortal.ipspace) &&
                Objects.equals(this.job, cloudPortal.job) &&
                Objects.equals(this.state, cloudPortal.state) &&
                Objects.equals(this.uuid, cloudPortal.uuid);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps the two consistent.
        return Objects.hash(fqdn, httpProxy, ipspace, job, state, uuid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CloudPortal {\n");
        
        sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
        sb.append("    httpProxy: ").append(toIndentedString(httpProxy)).append("\n");
        sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
        sb.append("    job: ").append(toIndentedString(job)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
        // Indents the lines of nested values so they sit inside the enclosing block.
        return o.toString().replace("\n", "\n    ");
    }

}
