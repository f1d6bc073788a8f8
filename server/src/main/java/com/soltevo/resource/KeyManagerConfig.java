/*
 * Models the key-manager configuration resource at /api/security/key-manager-configs as a
 * Gson-mapped bean, and routes get and patch through the Resource base class. Five fields carry
 * @Expose, and every JSON path here builds its Gson with excludeFieldsWithoutExposeAnnotation, so
 * only those five are read or written. Incoming JSON is parsed into a temporary instance and then
 * copied onto this object with copyFields. URLs come from naGetLocation and getInstanceLocation,
 * which substitute key values into naPath. Because keys() is empty, both resolve to naPath itself.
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

public class KeyManagerConfig extends Resource implements Serializable {

    /**
     * naSchema is the class handed to Gson for parsing, and the class whose simple name the
     * location methods compare against "Cluster" and "FileInfo".
     */
    public static Class naSchema = KeyManagerConfig.class;
    /**
     * Base path returned unchanged when no path keys apply; naGetLocation substitutes placeholders
     * within this string.
     */
    public static String naPath = "/api/security/key-manager-configs";

    private static final NALogger LOG = NALogger.getLogger(KeyManagerConfig.class);

    public KeyManagerConfig(String... args) {
        super(args);
    }

    /**
     * Lists the fields readable from the server; passphrase is absent here but present in the
     * patchable list, so it is listed only as a value to send.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("ccModeEnabled");
        gettableFields.add("cloudKmsRetryCount");
        gettableFields.add("healthMonitorPollingInterval");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        // An empty list means no field is marked for POST; the class overrides only get and patch.
        return new ArrayList<String>();
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("ccModeEnabled");
		patchableFields.add("cloudKmsRetryCount");
		patchableFields.add("healthMonitorPollingInterval");
		patchableFields.add("passphrase");
        return patchableFields;  
    }

    @Override
    public List<String> keys() {
        // No keys identify an instance, which is why the location methods below fall back to
        // naPath.
        return new ArrayList<String>();
    }
    /**
     * Get a list of keys in the path excluding the child elements   
     * 
     * @return A list containing path key elements   
     */
    @Override
    public List<String> getPathKeys() {
        // Keeps only keys with exactly one dot whose bracketed form appears in naPath: key
        // "svm.uuid" is kept only if naPath contains "svm[uuid]", and "a.b.c" splits into three
        // parts and is skipped. With keys() empty, the result is an empty list.
        List<String> pathKeys = new ArrayList<String>();
        for (String key: keys()) {
            if(key.contains(".")) {
                 String[] keyList= key.split("\\.");         
                if(keyList.length ==2 ) {
                    if(naPath.contains(keyList[0]+"["+keyList[1]+"]")){
                        pathKeys.add(key);                 
                    }
                }              
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // Gson builds a fresh instance from the exposed fields; copying it onto this object keeps
        // existing references to this object pointing at the updated values.
        KeyManagerConfig temp = (KeyManagerConfig) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);

    }

    @Override
    public JsonObject getLastResponseAsObject() {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the raw response root through this model, so the returned object holds only
        // the five exposed fields under their wire names, such as cc_mode_enabled.
        KeyManagerConfig temp = (KeyManagerConfig)
                gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        //convert java object to JSON format,and returned as JSON formatted string
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Same parse-then-copy pattern as fromJsonElement, reading from the stream instead of an
        // element tree.
        KeyManagerConfig temp = (KeyManagerConfig) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        // Returns the writer passed in, so callers can chain further writes.
        return outputStreamWriter;
    }


    /**
	 * Get the resource self link using resource keys
	 * 
	 * @return Resource self link, with the values of the non-path keys
	 *         appended to the resource location
	 */

	@Override
	protected String getInstanceLocation() {
		// Non-path keys would be appended as extra URL segments. The Cluster and FileInfo checks
		// do not match while naSchema is this class, and with keys() empty the method returns
		// naGetLocation() directly.
		if (keys() != null && keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName()) && !"FileInfo".equals(naSchema.getSimpleName())) {
			List<String> keyDiff = new ArrayList<>(keys());
			keyDiff.removeAll(this.getPathKeys());
			List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // Values are looked up in the flattened JSON by the full key name; if a key is missing
            // from the serialized object, get returns null and getAsString throws.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
			for (String naKey: keyDiff) {
				keyValue.add(object.get(naKey).getAsString());
			}
			if(keyValue==null && keyValue.size()<=0) {
				return naGetLocation();
			}
			// Example: with location /api/a and remaining key values "x" and "y", the result is
			// /api/a/x/y.
			return naGetLocation() + "/" + String.join("/", keyValue);
		}
		return naGetLocation();
	}


     /**
     * Get the resource's self link using resource's key values.
     * 
     * @return Resource self link. Example: naResource.keys() contains "nic.uuid" then the path  
     *          url in resource link will be /api/network/ethernet/ports/{nic.uuid} and here we will  
     *          suppose that the uuid value is  95d5ab08-f40d-66ec-b63d-5cb901679ba3, then the  
     *          returned self link here will be  
     *          /api/network/ethernet/ports/95d5ab08-f40d-66ec-b63d-5cb901679ba3 
     */
    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey: naPathKeys) {
            if(pathKey.contains(".")) {
                String[] keyList= pathKey.split("\\.");
                // A key like "nic.uuid" replaces the placeholder {nic[uuid]} in naUrl with the
                // flattened value stored under "nic.uuid". String.replace swaps every occurrence
                // of that placeholder, not just the first.
                naUrl = naUrl.replace("{" + keyList[0]+"["+keyList[1]+"]"+ "}", object.get(pathKey).getAsString());
            }else {
                 // An undotted key replaces a plain {key} placeholder the same way.
                 naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // Only a FileInfo schema appends an extra path segment; while naSchema is this class, the
        // branch is skipped.
        if("FileInfo".equals(this.naSchema.getSimpleName())){
            naUrl+='/'+object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * get KeyManagerConfig
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates straight to the base implementation.
        return super.get();
    }

    /**
     * update KeyManagerConfig
     * @param hydrate
     * @param poll
     * @param pollTimeout
     * @param pollInterval
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * patch method for updating KeyManagerConfig
     * @return OntapRestResponse
     * @throws OntapRestException
     */
    public OntapRestResponse patch() throws OntapRestException {
        // Fills the four patch options from the Config static defaults, so changing those defaults
        // affects every no-argument patch call.
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    


    @SerializedName("_links")
    @Expose
    private SelfLink links;

    public KeyManagerConfig withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * 
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Boxed Boolean, so a value absent from the JSON stays null rather than becoming false.
     */
    @SerializedName("cc_mode_enabled")
    @Expose
    private Boolean ccModeEnabled;

    public KeyManagerConfig withCcModeEnabled(Boolean ccModeEnabled) {
        this.ccModeEnabled = ccModeEnabled;
        return this;
    }

    /**
     * 
     * @return ccModeEnabled
     */
    public Boolean isCcModeEnabled() {
        return ccModeEnabled;
    }

    public void setCcModeEnabled(Boolean ccModeEnabled) {
        this.ccModeEnabled = ccModeEnabled;
    }

    /**
     * Boxed Long; stays null when the JSON has no cloud_kms_retry_count.
     */
    @SerializedName("cloud_kms_retry_count")
    @Expose
    private Long cloudKmsRetryCount;

    public KeyManagerConfig withCloudKmsRetryCount(Long cloudKmsRetryCount) {
        this.cloudKmsRetryCount = cloudKmsRetryCount;
        return this;
    }

    /**
     * 
     * @return cloudKmsRetryCount
     */
    public Long getCloudKmsRetryCount() {
        return cloudKmsRetryCount;
    }

    public void setCloudKmsRetryCount(Long cloudKmsRetryCount) {
        this.cloudKmsRetryCount = cloudKmsRetryCount;
    }

    /**
     * Boxed Long mapped to health_monitor_polling_interval; null when not set.
     */
    @SerializedName("health_monitor_polling_interval")
    @Expose
    private Long healthMonitorPollingInterval;

    public KeyManagerConfig withHealthMonitorPollingInterval(Long healthMonitorPollingInterval) {
        this.healthMonitorPollingInterval = healthMonitorPollingInterval;
        return this;
    }

    /**
     * 
     * @return healthMonitorPollingInterval
     */
    public Long getHealthMonitorPollingInterval() {
        return healthMonitorPollingInterval;
    }

    public void setHealthMonitorPollingInterval(Long healthMonitorPollingInterval) {
        this.healthMonitorPollingInterval = healthMonitorPollingInterval;
    }

    @SerializedName("passphrase")
    @Expose
    private String passphrase;

    public KeyManagerConfig withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    /**
     * 
     * @return passphrase
     */
    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }
	

   /**
	 * Copy all the resource fields from resourceB to resourceA, does not perform create or update
	 * 
	 * @param resourceA
	 *            The object to copy into
	 * @param resourceB
	 *            The object to copy from
	 */

	public static void copyFields(KeyManagerConfig resourceA, KeyManagerConfig resourceB) {
		if (resourceA == null) {
			resourceA = new KeyManagerConfig();
		}
		// Returns without copying when resourceB is null, since instanceof is false for null.
		if (!(resourceA instanceof KeyManagerConfig) || !(resourceB instanceof KeyManagerConfig))
			return;
		KeyManagerConfig keyManagerConfigA = resourceA;
		KeyManagerConfig keyManagerConfigB = resourceB;

		// After the nested copy, A is given B's SelfLink reference itself, so both objects share
		// one links instance.
		SelfLink.copyFields(keyManagerConfigA.getLinks(), keyManagerConfigB.getLinks());
		keyManagerConfigA.setLinks(keyManagerConfigB.getLinks());
		// Each field is overwritten even when B's value is null, so a field absent from B clears
		// it on A.
		keyManagerConfigA.setCcModeEnabled(keyManagerConfigB.isCcModeEnabled());
		keyManagerConfigA.setCloudKmsRetryCount(keyManagerConfigB.getCloudKmsRetryCount());
		keyManagerConfigA.setHealthMonitorPollingInterval(keyManagerConfigB.getHealthMonitorPollingInterval());
		keyManagerConfigA.setPassphrase(keyManagerConfigB.getPassphrase());
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Using getClass rather than instanceof means an instance of a subclass never equals a
		// plain KeyManagerConfig.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		KeyManagerConfig keyManagerConfig = (KeyManagerConfig) o;
		// Compares the same five fields that hashCode hashes, so equal objects also produce equal
		// hash codes.
		return Objects.equals(this.links, keyManagerConfig.links) &&
			Objects.equals(this.ccModeEnabled, keyManagerConfig.ccModeEnabled) &&
			Objects.equals(this.cloudKmsRetryCount, keyManagerConfig.cloudKmsRetryCount) &&
			Objects.equals(this.healthMonitorPollingInterval, keyManagerConfig.healthMonitorPollingInterval) &&
			Objects.equals(this.passphrase, keyManagerConfig.passphrase);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, ccModeEnabled, cloudKmsRetryCount, healthMonitorPollingInterval, passphrase);
	}

	@Override
	public java.lang.String toString() {
		// Multi-line output from nested objects stays aligned under its label through
		// toIndentedString.
		StringBuilder sb = new StringBuilder();
		sb.append("class KeyManagerConfig {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    ccModeEnabled: ").append(toIndentedString(ccModeEnabled)).append("\n");
		sb.append("    cloudKmsRetryCount: ").append(toIndentedString(cloudKmsRetryCount)).append("\n");
		sb.append("    healthMonitorPollingInterval: ").append(toIndentedString(healthMonitorPollingInterval)).append("\n");
		sb.append("    passphrase: ").append(toIndentedString(passphrase)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given java.lang object to string with indentation.
	 * All lines are indented except the first line.
	 */
	private java.lang.String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b"; a null
		// argument yields the text "null".
		return o.toString().replace("\n", "\n    ");
	}
    
}
