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
 * Request body for the cluster software download endpoint. It holds three string fields, all sent
 * on POST. None can be read back or patched, and it has no keys.
 */
public class SoftwarePackageDownload extends Resource implements Serializable {
    
    public static Class naSchema = SoftwarePackageDownload.class;
    /**
     * Holds no "{...}" placeholders, so naGetLocation returns it unchanged whenever getPathKeys is
     * empty, which is always the case here.
     */
    public static String naPath = "/api/cluster/software/download";
  private static final NALogger LOG = NALogger.getLogger(SoftwarePackageDownload.class);
    
    @Expose
    @SerializedName("password")
    private String password = null;

    @Expose
    @SerializedName("url")
    private String url = null;

    @Expose
    @SerializedName("username")
    private String username = null;

    /**
     * The arguments go straight to the Resource constructor, and this class does not interpret
     * them.
     */
    public SoftwarePackageDownload(String... args) {
        super(args);
    }

/**
 * The list is empty, so no field of this resource is listed as readable.
 */
protected List<String> getGettableField() {
        return new ArrayList<String>();
    }

@Override
    protected List<String> getPostableField() {
        // These are Java field names. They match the JSON names only because each name is a single
        // lowercase word.
        List<String> postableFields = new ArrayList<String>();

        postableFields.add("password");
        postableFields.add("url");
        postableFields.add("username");

        return postableFields;
    }

@Override
    protected List<String> getPatchableField() {
        // The list is empty, so no field can be patched.
        return new ArrayList<String>();
    }
    
    /**
    * Returns all key fields of this resource
    *
    * @return list of all keys
    */
    @Override
    public List<String> keys() {
        // There are no keys, so the instance location and the collection location are always the
        // same path.
        return new ArrayList<String>();
    }


    /**
    * Returns all path key fields of this resource
    *
    * @return List of all keys that can form URI path
    */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeyList = new ArrayList<String>();
        // The loop never runs here because keys() is empty. A dotted key "a.b" counts only if
        // naPath contains "a[b]".
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                   pathKeyList.add(key);
                }
            }
        }
        return pathKeyList;
    }

    /**
    * Constructing object of SoftwarePackageDownload from given jsonElement.
    *
    * @param jsonElement of type JsonElement
    */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only the three @Expose fields are read. Inherited Resource state is neither read nor
        // written by Gson.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SoftwarePackageDownload temp = (SoftwarePackageDownload) gson.fromJson(jsonElement, naSchema);
        // The parsed values are copied into this object so existing references to it stay valid. A
        // field missing from the JSON overwrites the current value with null.
        copyFields(this, temp);
    }

    /**
    * Constructing JsonObject of last REST response data.
    *
    * @return jsonObject of type JsonObject
    */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The round trip through this class drops every response member except password, url and
        // username.
        SoftwarePackageDownload temp = (SoftwarePackageDownload) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
    * Constructing JSON string from SoftwarePackageDownload object
    *
    * @return JSON string
    */
    @Override
    public String toJsonString() {
        // Default Gson omits null fields, so unset fields are left out of the request body.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
    
    /**
    * Creates an instance of SoftwarePackageDownload from JSON InputStream
    *
    * @param inputStreamReader of JSON InputStream type
    */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but never closed here, so the caller still owns the stream.
        SoftwarePackageDownload temp = (SoftwarePackageDownload) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }
    
    /**
    * Creates JSON OutputStream from an instance of SoftwarePackageDownload
    *
    * @param outputStreamWriter of JSON OutputStream type
    * @return outputStreamWriter of JSON OutputStream type
    */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is neither flushed nor closed. The caller must flush it before the output is
        // complete.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    /**
    * Returns the resource instance location identified by the keys.
    *
    * @return naPath for the given instance
    */
    @Override 
    protected String getInstanceLocation() {
        // if there isn't any key
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
            || "FileInfo".equals(naSchema.getSimpleName())) {
            // keys() is always empty for this class, so this branch is always taken.
            return naGetLocation();
        }
        // List of keys excluding key parameters from the URI path
        List<String> keyDiff = new ArrayList<String>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        // Get current instance as JSON
        JsonParser parser = new JsonParser();
        // The JSON is flattened so that dotted key names can be looked up with a single get.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // If a key field is null it is absent from the JSON. get then returns null and
            // getAsString throws NullPointerException.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        }
        return naGetLocation()+ "/" + String.join("/", keyValue);
    }

    /**
    * Returns the resource collection location identified by the path keys.
    *
    * @return naPath for the given collection
    */
    @Override 
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        // Get current instance as JSON
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // For example, the key "svm.uuid" replaces the placeholder "{svm[uuid]}" with that
                // field's value.
                naUrl = naUrl.replace("{"+ keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{"+ pathKey +"}", object.get(pathKey).getAsString());
            }
        }
        // FileInfo resources have the file path appended to the URL
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }
    
        /**
        * Retrieves the instance of SoftwarePackageDownload from 
        * <code>/api/cluster/software/download</code>
        * <table border="1">
        * <caption>URI path keys info</caption>
        * <br>
        * <tbody>
        * <tr><td> Name </td>  <td> Type</td>  <td> Description</td> </tr>
        * </tbody>
        * </table>
        * <br>
        *
    * @return the REST response
    * @throws OntapRestException OntapRestException
    */
    @Override 
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
    * Posts this instance of SoftwarePackageDownload to 
    * <code>/api/cluster/software/download</code>
    * <table border="1">
    * <caption>URI path keys info</caption>
    * <br>
    * <tbody>
    * <tr><td> Name </td>  <td> Type</td>  <td> Description</td> </tr>
    * </tbody>
    * </table>
    * <br>
    *
    * @param hydrate A value that indicates whether the request needs to be hydrated.
    * @param poll A value that indicates whether the request needs to poll for job status.
    * @param pollTimeout Poll timeout in seconds
    * @param pollInterval Poll interval in seconds
    * @return the REST response
    * @throws OntapRestException OntapRestException
    */
    @Override 
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
        throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
    * Posts this instance of SoftwarePackageDownload to 
    * <code>/api/cluster/software/download</code>
    * using the default settings from Config.
    * <table border="1">
    * <caption>URI path keys info</caption>
    * <br>
    * <tbody>
    * <tr><td> Name </td>  <td> Type</td>  <td> Description</td> </tr>
    * </tbody>
    * </table>
    * <br>
    *
    * @return the REST response
    * @throws OntapRestException OntapRestException
    */
    public OntapRestResponse post() throws OntapRestException {
        // The Config defaults are read at the time of each call, so changing Config affects later
        // posts.
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * This returns the same instance so calls can be chained.
     */
    public SoftwarePackageDownload withPassword(String password) {
        this.password = password;
        return this;
    }

     /**
     * Password for the URL.
     *
     * @return Password for the URL.
     **/
    public String getPassword() {
        return password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    public SoftwarePackageDownload withUrl(String url) {
        this.url = url;
        return this;
    }

     /**
     * URL from which to download the package file.
     *
     * @return URL from which to download the package file.
     **/
    public String getUrl() {
        return url;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    public SoftwarePackageDownload withUsername(String username) {
        this.username = username;
        return this;
    }

     /**
     * Username for the URL.
     *
     * @return Username for the URL.
     **/
    public String getUsername() {
        return username;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }


    public static void copyFields(SoftwarePackageDownload resourceA, SoftwarePackageDownload resourceB) {
        if (resourceA == null) {
            resourceA = new SoftwarePackageDownload();
        }

        if (resourceA instanceof SoftwarePackageDownload 
            && resourceB instanceof SoftwarePackageDownload) {
            SoftwarePackageDownload softwarePackageDownloadA = resourceA;
            SoftwarePackageDownload softwarePackageDownloadB = resourceB;      
            // Plain references are copied, which is sufficient because Strings are immutable.
            softwarePackageDownloadA.setPassword(softwarePackageDownloadB.getPassword());
            softwarePackageDownloadA.setUrl(softwarePackageDownloadB.getUrl());
            softwarePackageDownloadA.setUsername(softwarePackageDownloadB.getUsername());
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
        SoftwarePackageDownload softwarePackageDownload = (SoftwarePackageDownload) o;

        // Equality covers all three fields, including password. hashCode below uses the same
        // fields so the two stay consistent.
        return Objects.equals(this.password, softwarePackageDownload.password)
            && Objects.equals(this.url, softwarePackageDownload.url)
            && Objects.equals(this.username, softwarePackageDownload.username)
        ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(password, url, username);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SoftwarePackageDownload {\n");
        
        
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("    username: ").append(toIndentedString(username)).append("\n");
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
        // For example, "a\nb" becomes "a\n    b", indenting every line after the first.
        return o.toString().replace("\n", "\n    ");
    }
}
