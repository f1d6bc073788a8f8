/*
 * Holds a list of Usage records for the private cluster usage endpoint and moves them to and from
 * JSON with Gson, reading and writing only @Expose fields. Each read path (JsonElement, stream,
 * last response) parses into a temporary UsageList and then copies its records into this object
 * through copyFields. URL building runs through keys, getPathKeys, naGetLocation and
 * getInstanceLocation. Because keys() is always empty here, the resolved location is always naPath
 * unchanged. post() fills in the polling and hydration arguments from Config and hands off to the
 * inherited post.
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
 * Endpoint to view metrics about cluster usage.
 **/
public class UsageList extends Resource implements Serializable {
    
    /**
     * Used as the target type for every Gson parse in this class, so parsed results can be cast to
     * UsageList.
     */
    public static Class naSchema = UsageList.class;
    public static String naPath = "/api/private/cluster/usage";

    private static final NALogger LOG = NALogger.getLogger(UsageList.class);


    /**
     * IONS can fetch the number of occurrences of an event and the
     * time at which it occurred.
     * 
     * <br/><b>Type:</b> Array(Usage)
     **/
    
    @Expose
    @SerializedName("records")
    private List<Usage> records = null;

    /**
     * The values are passed unchanged to the Resource constructor.
     */
    public UsageList(String ...values) {
        super(values);
    }

    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
	    	gettableFields.add("records"); 
        return gettableFields;
    }	

        @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
	    	postableFields.add("records"); 
        return postableFields;
    }	
    
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
	    	patchableFields.add("records"); 
        return patchableFields;
    }	
    
    @Override
       public List<String> keys() {
        return new ArrayList<String>();
    }

/**
 * Keeps only dotted keys whose two parts appear in naPath as "a[b]". For example, "svm.name" is
 * kept only if naPath contains "svm[name]". With keys() empty, the result is always an empty list.
 */
@Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        List<String> keys = this.keys();
        for (String key1 : keys) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                /* Each array should contain 2 values */
                if (keyList.length == 2) {
                    if (this.naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key1);
                    }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson builds a fresh object, and copyFields then moves its records into this one, so
        // callers holding this instance see the new data.
        UsageList temp = (UsageList) gson.fromJson(jsonElement, this.naSchema);
        copyFields(this, temp);
        
        
    }

    /**
 * Retrieves the last response as an object of type UsageList.
 *
 * @return The JSON representation of the last response as a JsonObject.
 */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parsing into a UsageList and serializing it again drops any response fields that are not
        // exposed here, leaving only "records".
        UsageList temp = (UsageList) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        UsageList temp = (UsageList) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {

        // Since keys() returns an empty list, this branch is always taken and the method returns
        // naGetLocation().
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
            return this.naGetLocation();
        }
        // Key fields that are not path keys become trailing URL segments, in the order keys()
        // lists them.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<>();
        
        JsonParser parser = new JsonParser();
        // Key values are looked up in the flattened JSON of this object, so nested values are
        // addressed by their dotted key.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        }
        return (this.naGetLocation() + "/" + String.join("/", keyValue));
    }

    @Override
    protected String naGetLocation() {
	    String naUrl = "";

        List<String> naPathKeys = getPathKeys();
        // With no path keys, the template is returned as is, which is always the case for this
        // class.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return this.naPath;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");


        naUrl = this.naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted key such as "svm.name" replaces the placeholder "{svm[name]}" with the
                // value found at "svm.name" in the flattened JSON.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }

        // For a FileInfo schema the "path" value is appended as a last segment. This never applies
        // here, because naSchema is UsageList.
        if ("FileInfo".equals(this.naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }

        return naUrl;
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException {
		// Uses the global Config defaults for hydration, polling, poll timeout and poll interval.
		return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
	/**
	 * Creates the list on first use, so this works even after records were set to null. Returns
	 * this for chaining.
	 */
	public UsageList addRecordsItem(Usage recordsItem) {
		if (this.records == null) {
			this.records = new ArrayList<>();
		}
		this.records.add(recordsItem);
		return this;
	}
	
	/**
	 * IONS can fetch the number of occurrences of an event and the
time at which it occurred.	 * 
	 * @return records
	 **/
        
	
	public List<Usage> getRecords() {
		return records;
	}
	/**
	 * IONS can fetch the number of occurrences of an event and the
time at which it occurred.	 * 
	 **/
    public UsageList withRecords(List<Usage> records) {
		// Stores the given list reference without copying it, so later changes to that list are
		// seen here.
		this.records = records;
		return this;
	}

	public void setRecords(List<Usage> records){
		this.records = records;
	}


	
	/**
	 * Copies B's records into A as a new ArrayList, so the two objects do not share a list, though
	 * they do share the Usage elements. A null list in B stays null in A. If A is null, the copy
	 * goes to a new local object the caller never receives.
	 */
	public static void copyFields(UsageList resourceA, UsageList resourceB) {
	    if (resourceA == null) {
	        resourceA = new UsageList();
	    }
	    if ((resourceA instanceof UsageList) && (resourceB instanceof UsageList)){
	        UsageList usageListA = resourceA;
	        UsageList usageListB = resourceB;
       	   usageListA.setRecords(usageListB.getRecords() != null ? new ArrayList<Usage>(usageListB.getRecords()) : null);
	    }
	}
		@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so a subclass instance never equals a UsageList.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UsageList usageList = (UsageList) o;
		return Objects.equals(this.records, usageList.records);
	}

	@Override
	public int hashCode() {
		return Objects.hash(records);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class UsageList {\n");
		sb.append("    records: ").append(toIndentedString(records)).append("\n");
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
		// Indents every line after the first, so "a\nb" becomes "a\n    b" and nests under
		// "records:".
		return o.toString().replace("\n", "\n    ");
	}
}
