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
 * An object that contains information about a source volume's or source namespace's S3 objects and about the connection between 
 * the source and capacity tier or non-tiered FabricPool destination.
 **/
public class ObjectStoreEndpointInfo extends Resource
 implements Serializable{

    /**
     * Gson uses this as the deserialisation target in fromJsonElement, getLastResponseAsObject and
     * fromStream. getInstanceLocation and naGetLocation also compare its simple name.
     */
    public static Class naSchema = ObjectStoreEndpointInfo.class;
    
    /**
     * The placeholder {object_store[uuid]} is filled from the flattened "object_store.uuid" value
     * when the URL is built.
     */
    public static String naPath  = "/api/snapmirror/object-stores/{object_store[uuid]}/endpoints";
    private static final NALogger LOG = NALogger.getLogger(ObjectStoreEndpointInfo.class);
    
    /**
     * 
     * This method returns a list of fields of ObjectStoreEndpointInfo that are valid for "get" request.
     * 
     * @return List<String> 
     */		
   	protected List<String> getGettableField(){
		// Add all the fields which are gettable.
		List<String> gettableFields = new ArrayList<String>();
		// These are Java field names. The JSON keys differ, for example "_links" and
		// "archived_objects".
		gettableFields.add("links");
		gettableFields.add("archivedObjects");
		gettableFields.add("destination");
		gettableFields.add("objectStore");
		gettableFields.add("source");
		gettableFields.add("uuid");
		return gettableFields;
	} 
         
	/**
	 * 
	 * This method returns a list of fields of ObjectStoreEndpointInfo that are valid for "post" request.
	 * 
	 * @return List<String> 
	 */		
   	@Override
   	protected List<String> getPostableField(){
		// Add all the fields which are postable.
		List<String> postableFields = new ArrayList<String>();
        // "uuid" appears as postable and patchable even though keys() also uses it to address the
        // instance.
        postableFields.add("destination");
        postableFields.add("objectStore");
        postableFields.add("source");
        postableFields.add("uuid");
		return postableFields;
	}
   	
	/**
	 * 
	 * This method returns a list of fields of ObjectStoreEndpointInfo that are valid for "patch" request.
	 * 
	 * @return List<String> 
	 */		
   	@Override
   	protected List<String> getPatchableField(){
		// Add all the fields which are patchable.
		List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("destination");
        patchableFields.add("objectStore");
        patchableFields.add("source");
        patchableFields.add("uuid");

		return patchableFields;
	}    

    /**
	 * Constructor with required params to form NaUrl
	 * 
	 * @param args
	 */
	public ObjectStoreEndpointInfo(String... args) {
	    // The args are handed to Resource unchanged. Their meaning is defined there.
	    super(args);
	}
	
	/**
	 * Returns the list of primary keys 
	 */
	@Override
	public List<String> keys() {
		List<String> list = new ArrayList<String>();
        // The order matters. The first key is a path key, and after path keys are removed, the
        // rest are appended to the URL in this order.
        list.add("object_store.uuid");
        list.add("uuid");
		return list;
	}

	/**
	 * Returns the list of path keys 
	 */
	@Override
	public List<String> getPathKeys() {
		List<String> pathKeys= new ArrayList<String>();
		for (String key : keys()) {
			// A dotted key counts as a path key only when it splits into exactly two parts and
			// naPath holds the text "part0[part1]". For example, "object_store.uuid" matches
			// "object_store[uuid]".
			if (key.contains(".")) {
				String[] keyList = key.split("\\.");
				if(keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]"))
					pathKeys.add(key);
			}
		}
		
		return pathKeys;
	}

	@Override
	public void fromJsonElement(JsonElement jsonElement) {
        // Without the Expose filter, Gson would also process non-annotated state such as naPath
        // and LOG. The same builder setting is repeated in every JSON method here, so that reading
        // and writing stay symmetric.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ObjectStoreEndpointInfo temp = (ObjectStoreEndpointInfo) gson.fromJson(jsonElement, naSchema);
        // The parsed copy is merged into this object, so this instance keeps its identity and its
        // Resource state.
        copyFields(this,temp);
		
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The last response is parsed and then reserialised, so the returned object holds only
		// exposed fields. Any unknown keys in the response are dropped.
		ObjectStoreEndpointInfo temp = (ObjectStoreEndpointInfo) gson.fromJson(getLastResponse().getRootElement(), naSchema);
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
		// The reader is wrapped in a buffer, but it is not closed here. The caller still owns the
		// stream.
		ObjectStoreEndpointInfo temp = (ObjectStoreEndpointInfo) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
	}
	
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Output goes to the caller's writer without a flush. The writer is returned so calls can
		// be chained.
		gson.toJson(this,outputStreamWriter);
		return outputStreamWriter;
	}

	@Override
	protected String getInstanceLocation() {
	    // With no keys, or for the Cluster or FileInfo schemas, only the collection path is used.
	    // For this class only the key check can apply.
	    if(keys() == null || keys().size() == 0 || Cluster.class.getSimpleName().equals(naSchema.getSimpleName()) || FileInfo.class.getSimpleName().equals(naSchema.getSimpleName()))
	        return naGetLocation();
	    
	    List<String> keyDiff = new ArrayList<>(keys());
	    // What remains after removing path keys are the non-path keys, here just "uuid", which
	    // become trailing URL segments.
	    keyDiff.removeAll(getPathKeys());
	    List<String> keyValue = new ArrayList<>();
	    JsonParser parser = new JsonParser();
	    // The flattening turns nested JSON into dotted keys such as "object_store.uuid", which
	    // matches the key names used in keys().
	    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
	    for(String naKey : keyDiff) {
	        // A key missing from the serialised object makes get return null, and getAsString then
	        // throws a NullPointerException. So uuid must be set before the URL is built.
	        keyValue.add(object.get(naKey).getAsString());
	    }
	    
	    // keyValue is never null here, so this branch is always taken. An empty list yields a
	    // trailing "/".
	    if(keyValue!=null || keyValue.size()>0)
	        return naGetLocation() + "/" + String.join("/",keyValue);
	    
	    return naGetLocation();
	}
	
	@Override
	protected String naGetLocation() {
	    List<String> naPathKeys = getPathKeys();
	    // Without path keys, the template is returned with its placeholders left in.
	    if(naPathKeys == null || naPathKeys.size() == 0)
	        return naPath;
	    
	    JsonParser parser = new JsonParser();
	    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
	    String naUrl = naPath;
	    for(String pathKey : naPathKeys){
	        if(pathKey.contains(".")) {
	            String[] keyList = pathKey.split("\\.");
	            // Each placeholder is replaced with the flattened key's string value. A missing
	            // value throws, just as in getInstanceLocation.
	            naUrl = naUrl.replace("{" + keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
	        }
	        else
	            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
	    }
	    
	    // This branch applies only to the FileInfo schema, which appends its "path" value. It
	    // never runs for this class.
	    if(FileInfo.class.getSimpleName().equals(naSchema.getSimpleName())) {
		    naUrl += '/' + object.get("path").getAsString();
	    }
	    
	    return naUrl;
	}
	
	@Override
	public OntapRestResponse get() throws OntapRestException {
		return super.get();
	}
	
	@Override
	public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
		return super.delete(poll,pollTimeout,pollInterval);
	}
    
	
    public OntapRestResponse delete() throws OntapRestException {
		// The no-argument delete polls using the global Config defaults for polling, timeout and
		// interval, both given in seconds.
		return delete(Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
	}
    
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    /**
     * False indicates that no objects have been archived to the object store. True indicates that one or more object has been archived to the object store.
     *
     */
    @SerializedName("archived_objects")
    @Expose
    private Boolean archivedObjects;
    @SerializedName("destination")
    @Expose
    private ObjectStoreEndpointInfoDestination destination;
    @SerializedName("object_store")
    @Expose
    private ObjectStoreEndpointInfoObjectStore objectStore;
    @SerializedName("source")
    @Expose
    private ObjectStoreEndpointInfoSource source;
    /**
     * The UUID that identifies the source volume or NVMe namespace.
     *
     */
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * 
     * This method sets the links field of the ObjectStoreEndpointInfo 
     * @param links The links
     * @return ObjectStoreEndpointInfo Instance   
     **/
    public ObjectStoreEndpointInfo withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     *The links
     **/
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Sets the links field of the ObjectStoreEndpointInfo 
     * @param links The links
     **/
    public void setLinks(SelfLink links) {
        this.links = links;
    }
    /**
     * 
     * This method sets the archivedObjects field of the ObjectStoreEndpointInfo 
     * @param archivedObjects False indicates that no objects have been archived to the object store. True indicates that one or more object has been archived to the object store.
     * @return ObjectStoreEndpointInfo Instance   
     **/
    public ObjectStoreEndpointInfo withArchivedObjects(Boolean archivedObjects) {
        this.archivedObjects = archivedObjects;
        return this;
    }

    /**
     *False indicates that no objects have been archived to the object store. True indicates that one or more object has been archived to the object store.
     **/
    public Boolean isArchivedObjects() {
        return archivedObjects;
    }

    /**
     * Sets the archivedObjects field of the ObjectStoreEndpointInfo 
     * @param archivedObjects False indicates that no objects have been archived to the object store. True indicates that one or more object has been archived to the object store.
     **/
    public void setArchivedObjects(Boolean archivedObjects) {
        this.archivedObjects = archivedObjects;
    }
    /**
     * 
     * This method sets the destination field of the ObjectStoreEndpointInfo 
     * @param destination The destination
     * @return ObjectStoreEndpointInfo Instance   
     **/
    public ObjectStoreEndpointInfo withDestination(ObjectStoreEndpointInfoDestination destination) {
        this.destination = destination;
        return this;
    }

    /**
     *The destination
     **/
    public ObjectStoreEndpointInfoDestination getDestination() {
        return destination;
    }

    /**
     * Sets the destination field of the ObjectStoreEndpointInfo 
     * @param destination The destination
     **/
    public void setDestination(ObjectStoreEndpointInfoDestination destination) {
        this.destination = destination;
    }
    /**
     * 
     * This method sets the objectStore field of the ObjectStoreEndpointInfo 
     * @param objectStore The object_store
     * @return ObjectStoreEndpointInfo Instance   
     **/
    public ObjectStoreEndpointInfo withObjectStore(ObjectStoreEndpointInfoObjectStore objectStore) {
        this.objectStore = objectStore;
        return this;
    }

    /**
     *The objectStore
     **/
    public ObjectStoreEndpointInfoObjectStore getObjectStore() {
        return objectStore;
    }

    /**
     * Sets the objectStore field of the ObjectStoreEndpointInfo 
     * @param objectStore The object_store
     **/
    public void setObjectStore(ObjectStoreEndpointInfoObjectStore objectStore) {
        this.objectStore = objectStore;
    }
    /**
     * 
     * This method sets the source field of the ObjectStoreEndpointInfo 
     * @param source The source
     * @return ObjectStoreEndpointInfo Instance   
     **/
    public ObjectStoreEndpointInfo withSource(ObjectStoreEndpointInfoSource source) {
        this.source = source;
        return this;
    }

    /**
     *The source
     **/
    public ObjectStoreEndpointInfoSource getSource() {
        return source;
    }

    /**
     * Sets the source field of the ObjectStoreEndpointInfo 
     * @param source The source
     **/
    public void setSource(ObjectStoreEndpointInfoSource source) {
        this.source = source;
    }
    /**
     * 
     * This method sets the uuid field of the ObjectStoreEndpointInfo 
     * @param uuid The UUID that identifies the source volume or NVMe namespace.
     * @return ObjectStoreEndpointInfo Instance   
     **/
    public ObjectStoreEndpointInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     *The UUID that identifies the source volume or NVMe namespace.
     **/
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the uuid field of the ObjectStoreEndpointInfo 
     * @param uuid The UUID that identifies the source volume or NVMe namespace.
     **/
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    /**
     *
     *This method copies the values of all the fields of source object to destination object
     *@param destrsrc ObjectStoreEndpointInfo
     *@param srcrsrc ObjectStoreEndpointInfo
     **/
    public static void copyFields(ObjectStoreEndpointInfo destrsrc, ObjectStoreEndpointInfo srcrsrc) {
        
        // Reassigning the parameter does not reach the caller. A null destination makes the whole
        // copy a no-op.
        if(destrsrc == null) {
            destrsrc = new ObjectStoreEndpointInfo();
        }
        // Both instanceof checks fail on a null source, so the destination keeps its values.
        if(destrsrc instanceof ObjectStoreEndpointInfo && srcrsrc instanceof ObjectStoreEndpointInfo) {
            ObjectStoreEndpointInfo resDest = destrsrc;
            ObjectStoreEndpointInfo resSrc = srcrsrc;
            // Each nested object is first copied field-wise into the destination's old object. The
            // setter then replaces it with the source's reference, so nested objects end up shared
            // rather than duplicated.
            SelfLink.copyFields(resDest.getLinks(), resSrc.getLinks());
            resDest.setLinks(resSrc.getLinks());
            resDest.setArchivedObjects(resSrc.isArchivedObjects());
            ObjectStoreEndpointInfoDestination.copyFields(resDest.getDestination(), resSrc.getDestination());
            resDest.setDestination(resSrc.getDestination());
            ObjectStoreEndpointInfoObjectStore.copyFields(resDest.getObjectStore(), resSrc.getObjectStore());
            resDest.setObjectStore(resSrc.getObjectStore());
            ObjectStoreEndpointInfoSource.copyFields(resDest.getSource(), resSrc.getSource());
            resDest.setSource(resSrc.getSource());
            resDest.setUuid(resSrc.getUuid());
        }
    }

    /**
     * Check whether this object is equal to another object
     *@param obj ObjectStoreEndpointInfo 
     *@return boolean whether two objects are same or not.
     **/
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObjectStoreEndpointInfo objectStoreEndpointInfo = (ObjectStoreEndpointInfo) obj;
        // Equality covers all six exposed fields. State inherited from Resource, such as the last
        // response, is ignored.
        return Objects.equals(links, objectStoreEndpointInfo.links)
                && Objects.equals(archivedObjects, objectStoreEndpointInfo.archivedObjects)
                && Objects.equals(destination, objectStoreEndpointInfo.destination)
                && Objects.equals(objectStore, objectStoreEndpointInfo.objectStore)
                && Objects.equals(source, objectStoreEndpointInfo.source)
                && Objects.equals(uuid, objectStoreEndpointInfo.uuid);
    }

    /**
     * Returns hash code of this class
     *@return int 
     **/
    @Override
    public int hashCode() {
        // The hash uses the same six fields as equals.
        return Objects.hash(links, archivedObjects, destination, objectStore, source, uuid);
    }

    /**
     * Returns string representation of this class
     *@return String 
     **/
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ObjectStoreEndpointInfo {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    archivedObjects: ").append(toIndentedString(archivedObjects)).append("\n");
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("    objectStore: ").append(toIndentedString(objectStore)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     *@param o the object to convert
     *@return String 
     **/
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Every nested line after the first is indented four spaces, so nested objects nest
        // visibly.
        return o.toString().replace("\n", "\n    ");
    }

}
