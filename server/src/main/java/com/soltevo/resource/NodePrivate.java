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
 * Retrieve node information for this cluster node. 
 */
public class NodePrivate extends Resource implements Serializable {

	/** net-schema class for this NodePrivate object  */
	public static Class naSchema = NodePrivate.class;


	/**
	 * URL path of this NodePrivate object 
	 */
	public static String naPath = "/api/private/cluster/nodes";

    /**
     * Declared for this class's logging; no shown method writes to it.
     */
    private static final NALogger LOG = NALogger.getLogger(NodePrivate.class);

	/**
	 * Constructor for NodePrivate that receives path parameters as args.
	 *
	 * @param args  Variable number of String arguments representing keys of this {@link Resource}.
	 */
    public NodePrivate(String... args) {
		super(args);
	}

	/** Returns the list of gettable fields for this NodePrivate object */
	protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<>();
		// The uuid is read-only; only the serial number is listed for POST and PATCH.
		gettableFields.add("serialNumber");
		gettableFields.add("uuid");
		return gettableFields;
	}

	/** Returns the list of postable fields for this NodePrivate object */
	@Override
	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<>();
		postableFields.add("serialNumber");
		return postableFields;
	}

	/** Returns the list of patchable fields for this NodePrivate object */
	@Override
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("serialNumber");
		return patchableFields;
	}

    /* begin fields */	
   	
	/** Serial number of this cluster node. */
	@Expose 
    @SerializedName("serial_number") 
    private String serialNumber;


	/** UUID of this cluster node. */
	@Expose 
    @SerializedName("uuid") 
    private String uuid;


    /* end fields */

    /* Related to getters/setters */
	/**
	 * Sets the serial_number of the Node
     * @param serialNumber   Serial number of this cluster node.
	 */
    public NodePrivate withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

	/**
	 * Returns the serial_number field of this NodePrivate.
	 * 
	 * @return serialNumber  the serial_number
	 */
    public String getSerialNumber() {
		return serialNumber;
	}
	/**
	 * Sets the serial_number of the Node
     * @param serialNumber   Serial number of this cluster node.
	 */
    public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	/**
	 * Sets the uuid of the Node
     * @param uuid   UUID of this cluster node.
	 */
    public NodePrivate withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

	/**
	 * Returns the uuid field of this NodePrivate.
	 * 
	 * @return uuid  the uuid
	 */
    public String getUuid() {
		return uuid;
	}
	/**
	 * Sets the uuid of the Node
     * @param uuid   UUID of this cluster node.
	 */
    public void setUuid(String uuid) {
		this.uuid = uuid;
	}


	/** Copies the fields of one NodePrivate object into another
	 * @param resourceA  Object to copy into
	 * @param resourceB  Object to copy from
	 */
	public static void copyFields(NodePrivate resourceA, NodePrivate resourceB) {
	    // Only the local reference changes, so a null target leaves the caller without a copy.
	    if (resourceA == null) {
		    resourceA = new NodePrivate();
		}

		// Returns without copying when the source is null.
		if (!(resourceA instanceof NodePrivate) || !(resourceB instanceof NodePrivate)) {
			return;
		}

			// Null fields in the source overwrite the target, so a partial JSON body clears the
			// fields it lacks.
			resourceA.setSerialNumber(resourceB.getSerialNumber());
			resourceA.setUuid(resourceB.getUuid());
	}
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NodePrivate nodePrivate1 = (NodePrivate) o;
        return Objects.equals(serialNumber, nodePrivate1.serialNumber) &&
        Objects.equals(uuid, nodePrivate1.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serialNumber, uuid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NodePrivate {\n");
        
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

	/* End related to getters/setters */

	/** 
     * Returns the list of keys specific for {@link NodePrivate} object 
     */
	@Override
	public List<String> keys() {
		List<String> keys = new ArrayList<>();
		// The uuid is the single identity key and ends up as the last path segment of the instance
		// URL.
		keys.add("uuid");
		return keys;
	}

	/** 
     * Returns the list of key parameters specific for {@link NodePrivate} object 
     */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys = new ArrayList<>();
		// Only dotted keys of the form "a.b" whose "a[b]" pattern appears in naPath become path
		// keys; "uuid" has no dot, so this list is empty here.
		for (String key : this.keys()) {
			if (key.contains(".")){
				String[] keyList = key.split("\\.");
				if (keyList.length == 2 && this.naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
					pathKeys.add(key);
				}
			}
		}
		return pathKeys;
	}


	/** Builds a {@link NodePrivate} object based on a {@link JsonElement} Java object representation.
	 *
	 * @param  jsonElement   JsonElement representing this NodePrivate object
     */
	@Override
	public void fromJsonElement(JsonElement jsonElement) { 
		// Only @Expose fields take part, so Resource's own state is neither read nor overwritten.
		Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
		// A JSON null or empty input leaves temp null, and copyFields then changes nothing.
		NodePrivate temp = (NodePrivate) gson.fromJson(jsonElement, NodePrivate.naSchema);
		NodePrivate.copyFields(this, temp);
	}
	
	/** Retrieves the {@link Resource} JSON as a {@link JsonObject} Java object representation.
	 *
	 * @return  JsonObject representing this Resource. 
	 */
    @Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
		// Goes through an object and back to JSON so the result holds only the exposed fields,
		// with unknown keys in the response dropped.
		NodePrivate temp = (NodePrivate) gson.fromJson(this.getLastResponse().getRootElement(), NodePrivate.naSchema);
		JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }
	
    /** Retrieves a {@link Resource} JSON string to perform the POST / PATCH operations
     * @return jsonString    the json String corresponding to the resource
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(this);
    }
	
    /** Updates the {@link NodePrivate} object from JSON read from the given stream.
	 *
	 * @param  inputStreamReader   InputStreamReader providing the JSON representation of the resource.
     */
	public void fromStream(InputStreamReader inputStreamReader) { 
		Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
		// Reads the whole stream; closing it is left to the caller.
		NodePrivate temp = (NodePrivate) gson.fromJson(new BufferedReader(inputStreamReader), NodePrivate.naSchema);
		NodePrivate.copyFields(this, temp);
	}

	/** Writes the {@link NodePrivate} JSON to the given stream writer
     *
     * @return outputStreamWriter    the outputstream writer corresponding to the resource
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Writes without flushing; the caller must flush or close the writer.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
	
	@Override
	protected String getInstanceLocation() {
		// With keys present and this class's schema name, the else branch is taken, so the URL
		// gains the uuid.
		if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
			return this.naGetLocation();
		} else {
			// Keys not already placed into the path by naGetLocation are appended as extra
			// segments.
			List<String> keyDiff = new ArrayList<>(this.keys());
			keyDiff.removeAll(this.getPathKeys());
			List<String> keyValue = new ArrayList<>();
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			for (String naKey : keyDiff) {
				// Fails with a NullPointerException when the uuid is unset, because toJsonString
				// leaves null fields out.
				keyValue.add(object.get(naKey).getAsString());
			}
			if (keyValue == null && keyValue.size() <= 0 ) {
				return this.naGetLocation();
			}
			// Example: uuid "abc" gives "/api/private/cluster/nodes/abc".
			return this.naGetLocation() + "/" + String.join("/", keyValue);
		}
	}

	@Override
    protected String naGetLocation() {
		List<String> naPathKeys = this.getPathKeys();
		// With no path keys naPath is returned unchanged; this is always the case here.
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return this.naPath;
		} else {
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			String naUrl = this.naPath;
			for (String pathKey : naPathKeys) {
				if (pathKey.contains(".")) {
					String keyList[] = pathKey.split("\\.");
					// A dotted key "a.b" replaces the placeholder "{a[b]}" with the flattened
					// value.
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
				} else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}
			}
			if ("FileInfo".equals(this.naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
	    return naUrl;
		}
	}

    /** Sends a GET REST call for the resource on which this method is called
    * @return the {@link OntapRestResponse} of the call
    */
	@Override
	public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }
	
	/** 
        * Method sending a PATCH REST call to modify a specific list of properties 
        * of the resource corresponding to the element on which it is called upon 
        * Starting from a Resource object the method will map this object to JSON 
        * representation (taking into account hydrate)
        */
	@Override
	public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

	public OntapRestResponse patch() throws OntapRestException {
		// Takes the defaults from the global Config each time it is called.
		return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}
}
