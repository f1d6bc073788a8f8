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
 * Configuration backup settings. <br>
 * Followings are fields used: password, url, username, validateCertificate (validate_certificate) <br>
 */
public class ConfigurationBackup extends Resource implements Serializable {
    /**
     * This key contains information about 'ConfigurationBackup'
     */
    public static Class naSchema = ConfigurationBackup.class;
    /**
     * The path holds no "{...}" placeholders, so naGetLocation returns it unchanged.
     */
    public static String naPath = "/api/support/configuration-backup";
    private static final NALogger LOG = NALogger.getLogger(ConfigurationBackup.class);
    /**
     * Password to log into the FTP or HTTP site when sending a configuration backup to a destination URL.
     */
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * The URL of the FTP or HTTP site where the backup is sent.
     */
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * Username to log into the FTP or HTTP site when sending a configuration backup to a destination URL.
     */
    @Expose
    @SerializedName("username")
    private String username;
    /**
     * When the URL is HTTPS, certificate validation is performed by default. To disable CA certificate validation, set this parameter to false.
     */
    @Expose
    @SerializedName("validate_certificate")
    private Boolean validateCertificate;

    /**
     * This is overloaded constructor to create restResource with resources. It can take variable arguments based on the keys needed to operate on a resource.
     * @param args key values of the resource
     */
    public ConfigurationBackup(String... args)
    {
        super(args);
    }
    
    /**
     * Gets the gettable field 
     */
    protected List<String> getGettableField() {
        // The password is listed only for patch, so get and post requests do not carry it.
        List<String> gettableFields =  new ArrayList<String>();
        gettableFields.add("url");
        gettableFields.add("username");
        gettableFields.add("validateCertificate");
    
        return gettableFields;
    }
    
    /**
     * Gets the postable field
     */
    @Override
    protected List<String> getPostableField() {
        List<String> postableFields =  new ArrayList<String>();
        postableFields.add("url");
        postableFields.add("username");
        postableFields.add("validateCertificate");
    
        return postableFields;
    }
    
    /**
     * Gets the patchable field
     */
    @Override
    protected List<String> getPatchableField() {
        List<String> patchableFields =  new ArrayList<String>();
        patchableFields.add("password");
        patchableFields.add("url");
        patchableFields.add("username");
        patchableFields.add("validateCertificate");
    
        return patchableFields;
    }
    
    /**
     * Keys that are being used as part of get, post, delete and patch calls.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
    
            // No keys are declared, so getPathKeys finds nothing and both location methods resolve
            // to naPath itself.
            return list;
    }

    /**
     * Path keys are retrieved.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // A dotted key such as "svm.uuid" counts as a path key only if naPath contains
                // "svm[uuid]"; keys without a dot are never added here.
                if (keyList.length == 2 && naPath.contains(keyList[0]+ "["+ keyList[1]+"]")) {
                    pathKeys.add(key);
                }
            }
        }
        
        return pathKeys;
    }
    /**
     * Populates this object from a json element.
     * @param jsonElement jsonelement
     */

     @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only fields marked @Expose are read, so the logger and the static schema and path are
        // not touched.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Parsing into a temporary object and copying keeps this instance's identity for callers
        // that hold it. All four fields are overwritten, so any field missing from the JSON
        // becomes null.
        ConfigurationBackup temp = (ConfigurationBackup) gson.fromJson(jsonElement, ConfigurationBackup.naSchema);
        ConfigurationBackup.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Re-reading the last response through the Expose-only Gson drops every response member
        // except the four exposed fields. Re-serializing then omits those that are null.
        ConfigurationBackup temp = (ConfigurationBackup) gson.fromJson(this.getLastResponse().getRootElement(), ConfigurationBackup.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
/**
     * Creates json string representation of this object
     * @return jsonstring
     */
     @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson omits null fields here because serializeNulls is not enabled. A password that has
        // been set is written like any other exposed field.
        return gson.toJson(this);
    }

  /**
     * Populates this object from json read from the stream.
     * @param  str inputstreamreader.
     */

    public void fromStream(InputStreamReader str) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is not closed here. If Gson returns null, copyFields gets a null source and
        // leaves this object unchanged.
        ConfigurationBackup temp = (ConfigurationBackup) gson.fromJson(new BufferedReader(str), naSchema);  
        copyFields(this, temp);
    }
    
  /**
     * Writes the json representation of this object to the stream.
     * @param outStr outputstreamwriter
     * @return outputstreamwriter
     */

    public OutputStreamWriter toJsonStream(OutputStreamWriter outStr){

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Nothing is flushed or closed here; the caller owns the stream and finishes it.
        gson.toJson(this, outStr);

        return outStr;
    }

    @Override
    protected String getInstanceLocation() {
        // With no keys, the instance location equals the collection path,
        // "/api/support/configuration-backup".
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        }
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Flattening turns nested JSON into dotted names, so each key is looked up as, for
        // example, "svm.uuid". It must be present in the serialized object; null fields are left
        // out by toJson.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        }
        // For key values "a" and "b" this yields "/api/support/configuration-backup/a/b", in the
        // order keys() returns them.
        return this.naGetLocation() + "/" + String.join("/", keyValue);
    }
    
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
    
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return this.naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = this.naPath;

        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A placeholder of the form "{svm[uuid]}" is replaced with the flattened value
                // stored under "svm.uuid".
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                continue;
            }
            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
        // This applies only when naSchema's simple name is FileInfo; the file path is then
        // appended after placeholder substitution.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

        /**
     *Gets the specific configuration backup.<br>
     *@throws OntapRestException
     *@return OntapRestResponse
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }
    
         /**
     *Patches a configuration backup.<br>
     * @param hydrate hydrate<br>
     * @param poll pollable<br>
     * @param pollTimeout timeout as diff time between start and end<br>
     * @param pollInterval sleep diff between iterations<br>
     *@throws OntapRestException
     *@return OntapRestResponse
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Performs a REST operation <b>$PATCH</b> with defaults<br>
     @throws OntapRestException
     @return OntapRestResponse
     */
    public OntapRestResponse patch() throws OntapRestException {
        // Config defaults are read on each call, so later changes to Config affect later patches.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
     

         /**
      * Setter for password. * This is with chainability.<br>
      * Password to log into the FTP or HTTP site when sending a configuration backup to a destination URL.
      *  @return ConfigurationBackup
      */
    public ConfigurationBackup withPassword(String password) {
        this.password = password;
        return this;
    }
    
    /**
     * Gets the password.<br>
     * Password to log into the FTP or HTTP site when sending a configuration backup to a destination URL. <br>
     */
     public String getPassword(){
        return password;
     }

    /** 
     * Sets the property <b>password</b>.<br>
     * Password to log into the FTP or HTTP site when sending a configuration backup to a destination URL.
     */
     
    public void setPassword(String password) {
        this.password = password;
    }

    
         /**
     * Setter for url. * This is with chainability.<br>
     * The URL of the FTP or HTTP site where the backup is sent.
     *  @return ConfigurationBackup
     */
    public ConfigurationBackup withUrl(String url) {
        this.url = url;
        return this;
    }
    
    /**
     * Gets the url.<br>
     * The URL of the FTP or HTTP site where the backup is sent. <br>
     */
     public String getUrl(){
        return url;
     }

    /** 
     * Sets the property <b>url</b>.<br>
     * The URL of the FTP or HTTP site where the backup is sent.
     */
     
    public void setUrl(String url) {
        this.url = url;
    }

    
         /**
     * Setter for username. * This is with chainability.<br>
     * Username to log into the FTP or HTTP site when sending a configuration backup to a destination URL.
     *  @return ConfigurationBackup
     */
    public ConfigurationBackup withUsername(String username) {
        this.username = username;
        return this;
    }
    
    /**
     * Gets the username.<br>
     * Username to log into the FTP or HTTP site when sending a configuration backup to a destination URL. <br>
     */
     public String getUsername(){
        return username;
     }

    /** 
     * Sets the property <b>username</b>.<br>
     * Username to log into the FTP or HTTP site when sending a configuration backup to a destination URL.
     */
     
    public void setUsername(String username) {
        this.username = username;
    }

    
         /**
     * Setter for validateCertificate. * This is with chainability.<br>
     * When the URL is HTTPS, certificate validation is performed by default. To disable CA certificate validation, set this parameter to false.
     *  @return ConfigurationBackup
     */
    public ConfigurationBackup withValidateCertificate(Boolean validateCertificate) {
        this.validateCertificate = validateCertificate;
        return this;
    }
    
    /**
     * Gets the validateCertificate.<br>
     * When the URL is HTTPS, certificate validation is performed by default. To disable CA certificate validation, set this parameter to false. <br>
     */
     public Boolean isValidateCertificate(){
        return validateCertificate;
     }

    /** 
     * Sets the property <b>validateCertificate</b>.<br>
     * When the URL is HTTPS, certificate validation is performed by default. To disable CA certificate validation, set this parameter to false.
     */
     
    public void setValidateCertificate(Boolean validateCertificate) {
        this.validateCertificate = validateCertificate;
    }

    
    /**
     * This method copies values from one instance to other.
     *
     @param resourceA configurationBackup
     @param resourceB configurationBackup
     */

    public static void copyFields(ConfigurationBackup resourceA, ConfigurationBackup resourceB) {
        // Reassigning the parameter replaces only the local reference. A caller that passed null
        // does not receive the new object.
        if (resourceA == null) {
            resourceA = new ConfigurationBackup();
        }
    
        // instanceof is false for null, so a null source copies nothing.
        if (resourceA instanceof ConfigurationBackup && resourceB instanceof ConfigurationBackup) {
            ConfigurationBackup resourceA1 = resourceA;
            ConfigurationBackup resourceB2 = resourceB;
    
            // All four fields are copied, including nulls, so the target ends up matching the
            // source exactly.
            resourceA1.setPassword(resourceB2.getPassword());
            resourceA1.setUrl(resourceB2.getUrl());
            resourceA1.setUsername(resourceB2.getUsername());
            resourceA1.setValidateCertificate(resourceB2.isValidateCertificate());
        }
    }
    
    /**
     * Compares the field values of the two objects and decides on the equality of the objects
     * @param o object to compare with
     */

     @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        
        // getClass is compared rather than using instanceof, so an instance of a subclass never
        // equals a ConfigurationBackup.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        ConfigurationBackup configurationBackup = (ConfigurationBackup) o;
        
        // Only the four exposed fields take part, and hashCode uses the same set to stay
        // consistent with equals. State held by the parent Resource is not compared.
        return Objects.equals(this.password, configurationBackup.password) && Objects.equals(this.url, configurationBackup.url) && Objects.equals(this.username, configurationBackup.username) && Objects.equals(this.validateCertificate, configurationBackup.validateCertificate);
        
    }
    
    /**
    * Generates and returns the hash code value for the object used by the hash tables
    */
     @Override
    public int hashCode() {
        return Objects.hash(password, url, username, validateCertificate);
    }
    
    /**
     * Prints this object in a formatted way.
     */
     @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigurationBackup {\n");
        
        sb.append("    password: ").append(password == null ? "null" : "*****").append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("    username: ").append(toIndentedString(username)).append("\n");
        sb.append("    validateCertificate: ").append(toIndentedString(validateCertificate)).append("\n");
        sb.append("}");
        
        return sb.toString();
        
    }
    
    /**
     * Converts the given object to the indented string.
     * @param o object to convert
     * @return string
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        
        // Multi-line values are indented by four spaces so that nested lines stay aligned under
        // their field name.
        return o.toString().replace("\n", "\n    ");
        
    }
    
}
