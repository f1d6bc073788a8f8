/*
 * Maps a netgroup-file record of the name-services REST collection to and from JSON and builds the
 * URL that reaches one record. Gson, limited to @Expose fields, parses JSON trees, streams or
 * strings into a temporary instance. copyFields then moves every value from that instance into
 * this one, so each read fills an existing object in place. The instance URL is naGetLocation's
 * path plus the values of keys that are not path keys, which here is the SVM uuid. The postable
 * and patchable field lists are both empty.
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NetgroupFile extends Resource implements Serializable {

    /**
     * Every parse uses this as the Gson target type, and the location methods test its simple name
     * for special cases; it is public and non-final, so reassigning it changes all of them.
     */
    public static Class naSchema = NetgroupFile.class;

    /**
     * Base collection path; it holds no {…} placeholders, so template replacement in naGetLocation
     * leaves it as it is.
     */
    public static String naPath = "/api/name-services/netgroup-files";	
	
	private static final NALogger LOG = NALogger.getLogger(NetgroupFile.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("file_size")
    private Long fileSize;

    @Expose
    @SerializedName("hash_value")
    private String hashValue;

    @Expose
    @SerializedName("hash_value_by_host")
    private String hashValueByHost;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    public NetgroupFile(String ...params) {
        super(params);
    }

    @Override
    protected List<String> getGettableField() {
        // Dotted names such as svm.name address fields of the nested Svm object rather than fields
        // of this class.
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("fileSize");
        gettableFields.add("hashValue");
        gettableFields.add("hashValueByHost");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("timestamp");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    @Override
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<String>();
		
		// The only identifying key; getInstanceLocation appends its value as a trailing path
		// segment.
		list.add("svm.uuid");
       
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();

        // A dotted key with exactly two parts counts as a path key only when naPath contains it in
        // bracket form, e.g. svm.uuid needs the text svm[uuid]; naPath lacks that text, so this
        // returns an empty list.
        for(String key: keys()) {
            if(key.contains(".")) {
                String keyList[] = key.split("\\.");
                if(keyList.length == 2) {
                    if(naPath.contains(keyList[0]+"["+keyList[1]+"]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Built fresh on each call; fields without @Expose take no part in the mapping.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        NetgroupFile temp = gson.fromJson(jsonElement, (Type)naSchema);
        // Every field is copied from the parsed instance, so a property absent from the JSON
        // becomes null here instead of keeping its earlier value.
        this.copyFields(this, temp);
    }
    
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The round trip through this type drops response members that have no exposed field, so
        // the returned object can hold only the six mapped properties.
        NetgroupFile temp = gson.fromJson(getLastResponse().getRootElement(), (Type)naSchema);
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
        // Gson reads from the buffered reader; the reader is not closed here.
        NetgroupFile temp = gson.fromJson(new BufferedReader(inputStreamReader), (Type)naSchema);
        this.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes the exposed fields to the caller's writer and returns that same writer; nothing
        // here flushes or closes it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Uses the bare collection path when there are no keys or for the two listed schema names;
        // while naSchema is NetgroupFile neither name matches, so the else branch runs.
        if(keys()==null || keys().size()==0 || ("Cluster").equals(naSchema.getSimpleName()) || ("FileInfo").equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        else {
            List<String> keyDiff = new ArrayList(keys());
            // Keys that already filled a path template are removed so they are not appended a
            // second time.
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<String>();
            JsonParser parser = new JsonParser();
            // Flattening lets nested values be found by dotted names; svm.uuid must be present,
            // since a missing entry makes get return null and getAsString then throws.
            JsonObject object =  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for(String naKey: keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue !=null || keyValue.size()>0){
                // With an svm uuid of abc and no path keys, the result is
                // /api/name-services/netgroup-files/abc.
                return naGetLocation() + "/" + String.join("/", keyValue);
            } else {
                return naGetLocation();
            }
        }
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // Without path keys there is nothing to substitute, so the raw collection path is
        // returned.
        if(naPathKeys == null || naPathKeys.size()==0) {
            return naPath;
        }
        else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for(String pathKey: naPathKeys) {
                if(pathKey.contains(".")) {
                    String keyList[] = pathKey.split("\\.");
                      // A dotted key a.b replaces the placeholder {a[b]} with the flattened value
                      // stored under a.b.
                      naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
                }
                else {
                    naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
                }
            }
            if(("FileInfo").equals(naSchema.getSimpleName())) {
                // Only the FileInfo schema appends its path property as an extra segment.
                naUrl= naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
        return super.delete(poll, pollTimeout, pollInterval);  
    }

    public OntapRestResponse delete() throws OntapRestException {
        // Uses the global polling settings from Config for whether to poll, the timeout and the
        // interval, all in seconds.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
		
	public NetgroupFile withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
	
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }
		
	public NetgroupFile withFileSize(Long fileSize) {
        this.fileSize = fileSize;
        return this;
    }
	
    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }
		
	public NetgroupFile withHashValue(String hashValue) {
        this.hashValue = hashValue;
        return this;
    }
	
    public String getHashValue() {
        return hashValue;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }
		
	public NetgroupFile withHashValueByHost(String hashValueByHost) {
        this.hashValueByHost = hashValueByHost;
        return this;
    }
	
    public String getHashValueByHost() {
        return hashValueByHost;
    }

    public void setHashValueByHost(String hashValueByHost) {
        this.hashValueByHost = hashValueByHost;
    }
		
	public NetgroupFile withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }
	
    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }
		
	public NetgroupFile withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }
	
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
	
	/**
	 * Overwrites each field of resourceA with resourceB's value, nulls included. The nested links
	 * and svm objects first go to their own copyFields, and then resourceA takes resourceB's
	 * references, so afterwards both instances share those objects.
	 */
	public static void copyFields(NetgroupFile resourceA, NetgroupFile resourceB) {
        if(resourceA == null) {
            resourceA = new NetgroupFile();
        }

        // The instanceof test is false for a null resourceB, so a null source copies nothing.
        if (resourceA instanceof NetgroupFile && resourceB instanceof NetgroupFile) {
            NetgroupFile netgroupFileA = resourceA;
            NetgroupFile netgroupFileB = resourceB;
			
			SelfLink.copyFields(netgroupFileA.getLinks(), netgroupFileB.getLinks());
            netgroupFileA.setLinks(netgroupFileB.getLinks());
			netgroupFileA.setFileSize(netgroupFileB.getFileSize());
			netgroupFileA.setHashValue(netgroupFileB.getHashValue());
			netgroupFileA.setHashValueByHost(netgroupFileB.getHashValueByHost());
			Svm.copyFields(netgroupFileA.getSvm(), netgroupFileB.getSvm());
            netgroupFileA.setSvm(netgroupFileB.getSvm());
			netgroupFileA.setTimestamp(netgroupFileB.getTimestamp());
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
        NetgroupFile netgroupFile = (NetgroupFile) o;
        // Compares all six mapped fields; hashCode hashes the same six, so equal instances give
        // equal hash codes.
        return Objects.equals(this.links, netgroupFile.links) &&
            Objects.equals(this.fileSize, netgroupFile.fileSize) &&
            Objects.equals(this.hashValue, netgroupFile.hashValue) &&
            Objects.equals(this.hashValueByHost, netgroupFile.hashValueByHost) &&
            Objects.equals(this.svm, netgroupFile.svm) &&
            Objects.equals(this.timestamp, netgroupFile.timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, fileSize, hashValue, hashValueByHost, svm, timestamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NetgroupFile {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    fileSize: ").append(toIndentedString(fileSize)).append("\n");
		sb.append("    hashValue: ").append(toIndentedString(hashValue)).append("\n");
		sb.append("    hashValueByHost: ").append(toIndentedString(hashValueByHost)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of a multi-line nested toString by four spaces so the
        // nested value lines up inside the outer block.
        return o.toString().replace("\n", "\n    ");
    }
}
