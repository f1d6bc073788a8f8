/*
 * Models a file clone request for the "/api/storage/file/clone" endpoint, with eight JSON fields
 * whose wire names come from @SerializedName. Callers fill the fields through the with*, add* or
 * set* methods, then post() hands the object to the Resource base class using Config defaults. The
 * gettable, postable and patchable lists name which Java fields each operation may carry. Incoming
 * JSON, whether from an element, a stream or the last response, is parsed by a Gson that ignores
 * fields without @Expose into a temporary instance, and copyFields then moves its values into this
 * one. URL building fills key values into naPath, but keys() is empty here, so the location is
 * naPath itself.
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

public class FileClone extends Resource implements Serializable {
	/**
	 * Gson parses into this class. While it stays FileClone.class, the "Cluster" and "FileInfo"
	 * simple-name checks below are false.
	 */
	public static Class naSchema = FileClone.class;
	/**
	 * Has no "{...}" placeholders, so the replace calls in naGetLocation would leave it unchanged.
	 */
	public static String naPath = "/api/storage/file/clone";
	
    private static final NALogger LOG = NALogger.getLogger(FileClone.class);
    
    @SerializedName("autodelete")
    @Expose
    private Boolean autodelete;
    @SerializedName("destination_path")
    @Expose
    private String destinationPath;
    @SerializedName("is_backup")
    @Expose
    private Boolean isBackup;
    @SerializedName("overwrite_destination")
    @Expose
    private Boolean overwriteDestination;
    /**
     * Starts as null. Gson skips null fields by default, so an unset range is left out of the JSON
     * body.
     */
    @SerializedName("range")
    @Expose
    private List<String> range = null;
    @SerializedName("source_path")
    @Expose
    private String sourcePath;
    @SerializedName("token_uuid")
    @Expose
    private String tokenUuid;
    @SerializedName("volume")
    @Expose
    private Volume volume;

    /**
     * The ids go to the Resource constructor unchanged. copyFields calls this constructor with
     * none.
     */
    public FileClone(String... ids) {
        super(ids);
    }

  	/**
  	 * Entries are Java field names, not wire names. Nested volume members are reached by dotted
  	 * path. volume.links appears only in this list, not in the postable or patchable lists.
  	 */
  	protected List<String> getGettableField() {
  		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("autodelete");
		gettableFields.add("destinationPath");
		gettableFields.add("isBackup");
		gettableFields.add("overwriteDestination");
		gettableFields.add("range");
		gettableFields.add("sourcePath");
		gettableFields.add("tokenUuid");
		gettableFields.add("volume.links");
		gettableFields.add("volume.name");
		gettableFields.add("volume.uuid");
    	return gettableFields;
  	}
  	
  	@Override
    protected List<String> getPostableField() {
  		List<String> postableFields = new ArrayList<>();
		postableFields.add("autodelete");
		postableFields.add("destinationPath");
		postableFields.add("isBackup");
		postableFields.add("overwriteDestination");
		postableFields.add("range");
		postableFields.add("sourcePath");
		postableFields.add("tokenUuid");
		postableFields.add("volume.name");
		postableFields.add("volume.uuid");
  		return postableFields;
    }

  	@Override
    protected List<String> getPatchableField() {
  		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("autodelete");
		patchableFields.add("destinationPath");
		patchableFields.add("isBackup");
		patchableFields.add("overwriteDestination");
		patchableFields.add("range");
		patchableFields.add("sourcePath");
		patchableFields.add("tokenUuid");
		patchableFields.add("volume.name");
		patchableFields.add("volume.uuid");
  		return patchableFields;
  	}
  	@Override
	public List<String> keys() {
        // Returns a fresh empty list, so getPathKeys and getInstanceLocation have no identifying
        // values to add to the path.
        return new ArrayList<>();
	}

  	@Override
  	public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key: keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // Only two-part keys whose bracket form appears in naPath are kept. For example,
                // "svm.uuid" is kept only if naPath contains "svm[uuid]". With keys() empty, the
                // loop never runs and the result is empty.
                if ((keyList.length == 2) && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

	@Override
	public void fromJsonElement(JsonElement jelem) {
		
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		// Parsing into a temporary instance and then copying lets this object update itself in
		// place rather than return a new one.
		FileClone temp = (FileClone) gson.fromJson(jelem, naSchema);
		copyFields(this, temp);
	}
	
	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		// The round trip through a FileClone drops every response member that has no matching
		// exposed field, then re-parses the reduced JSON string into a JsonObject.
		FileClone temp = (FileClone) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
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
	
	public void fromStream(InputStreamReader inputStreamReader) {

        Gson gson = new GsonBuilder()
        		.excludeFieldsWithoutExposeAnnotation()
        		.create();
        // The reader is only wrapped for buffering. It is not closed here, so the caller keeps
        // ownership of it.
        FileClone temp = (FileClone) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		copyFields(this, temp);
    }
    
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
        		.excludeFieldsWithoutExposeAnnotation()
        		.create();
        gson.toJson(this, outputStreamWriter);
        // Returns the same writer it was given, so the caller can flush or close it.
        return outputStreamWriter;
    }
    
    @Override
	protected String getInstanceLocation(){
		// keys() is empty in this class, so this first test is true and the result is
		// naGetLocation(), which here is naPath.
		if((keys() == null) || (keys().size() == 0) || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return naGetLocation();  
		} else {
			// Non-path keys are looked up by dotted name in the flattened JSON and joined with
			// "/". For example, a key "uuid" holding "abc" would give naPath + "/abc".
			List<String> keyDiff = new ArrayList<>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList<>();
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			for(String naKey: keyDiff) {
				keyValue.add(object.get(naKey).getAsString());
			}
			if(keyValue == null && keyValue.size() <= 0) {
				return naGetLocation();
			} else {
				return naGetLocation() + "/" + String.join("/", keyValue);
			}
		}
	}

    @Override
	protected String naGetLocation(){
		// An empty path-key list returns naPath as is. Otherwise each placeholder is replaced with
		// the value of its key.
		List<String> naPathKeys = getPathKeys();
		if((naPathKeys == null) || (naPathKeys.size() == 0)) {
			return naPath;
		} else { 
			JsonParser parser = new JsonParser();
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			String naUrl = naPath;
			for(String pathKey: naPathKeys) {
				if(pathKey.contains(".")) {
					String[] keyList = pathKey.split("\\.");
					// For the key "volume.uuid", this replaces "{volume[uuid]}" in the URL with
					// the flattened "volume.uuid" value from this object's JSON.
					naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
				} else {
					naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
				}
			}
			if("FileInfo".equals(naSchema.getSimpleName())){
				// Only for the FileInfo schema, the "path" value is added as a last segment after
				// a '/'.
				naUrl = naUrl + '/' + object.get("path").getAsString();
			}
			return naUrl;
		}
	}

	/** Post action for net-app resource.        
      * Post action on net-app restful resource.
      * @param hydrate whether the resource is updated from the response.
      * @param poll when true wait until action get completed.
      * @param pollTimeout operation poll timeout.  
      * @param pollInterval operation poll interval.
      * @throws OntapRestException Rest Exception
  	*/
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        // The work is done by Resource.post. This override only narrows the documented contract to
        // this class.
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }
    
    /** Post action for net-app resource.     
      * Post action on net-app restful resource, using the defaults from Config.
      * @throws OntapRestException Rest Exception
  	*/
    public OntapRestResponse post() throws OntapRestException {
        // Reads the four settings from Config at the moment of the call, so changes made to Config
        // before posting take effect.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public FileClone withAutodelete(Boolean autodelete) {
        this.autodelete = autodelete;
        return this;
    }

	public Boolean isAutodelete() {
        return autodelete;
    }
 
 	public void setAutodelete(Boolean autodelete) {
        this.autodelete = autodelete;
    }
 
 	public FileClone withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }
    
    public String getDestinationPath() {
        return destinationPath;
    }

 	public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }
 
 	public FileClone withIsBackup(Boolean isBackup) {
        this.isBackup = isBackup;
        return this;
    }

	public Boolean isIsBackup() {
        return isBackup;
    }
 
 	public void setIsBackup(Boolean isBackup) {
        this.isBackup = isBackup;
    }
 
 	public FileClone withOverwriteDestination(Boolean overwriteDestination) {
        this.overwriteDestination = overwriteDestination;
        return this;
    }

	public Boolean isOverwriteDestination() {
        return overwriteDestination;
    }
 
 	public void setOverwriteDestination(Boolean overwriteDestination) {
        this.overwriteDestination = overwriteDestination;
    }
 
 	/**
 	 * Creates the list on first use, so chained calls can add ranges without calling withRange
 	 * first.
 	 */
 	public FileClone addRangeItem(String rangeItem) {
        if (this.range == null) {
            this.range = new ArrayList<>();
        }
        this.range.add(rangeItem);
        return this;
    }
    
    public FileClone withRange(List<String> range) {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // here.
        this.range = range;
        return this;
    }
    
    public List<String> getRange() {
        return range;
    }

 	public void setRange(List<String> range) {
        this.range = range;
    }
 
 	public FileClone withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }
    
    public String getSourcePath() {
        return sourcePath;
    }

 	public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
 
 	public FileClone withTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
        return this;
    }
    
    public String getTokenUuid() {
        return tokenUuid;
    }

 	public void setTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
    }
 
 	public FileClone withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }
    
    public Volume getVolume() {
        return volume;
    }

 	public void setVolume(Volume volume) {
        this.volume = volume;
    }

	/**
	 * Copies B's values into A by plain assignment. The range list and the volume object become
	 * shared by both instances rather than duplicated.
	 */
	public static void copyFields(FileClone resourceA, FileClone resourceB) {
		if (resourceA == null) {
	    	resourceA = new FileClone();
	    }
		
		// A is never null here, so this test fails only when B is null, and in that case nothing
		// is copied.
		if(resourceA instanceof FileClone && resourceB instanceof FileClone){
			FileClone fileCloneA = resourceA;
		    FileClone fileCloneB = resourceB;
		    fileCloneA.setAutodelete(fileCloneB.isAutodelete());
     		fileCloneA.setDestinationPath(fileCloneB.getDestinationPath());
     		fileCloneA.setIsBackup(fileCloneB.isIsBackup());
     		fileCloneA.setOverwriteDestination(fileCloneB.isOverwriteDestination());
     		fileCloneA.setRange(fileCloneB.getRange());
     		fileCloneA.setSourcePath(fileCloneB.getSourcePath());
     		fileCloneA.setTokenUuid(fileCloneB.getTokenUuid());
     		// Both current volumes go to Volume.copyFields first. The next line then points A at
     		// B's own Volume object.
     		Volume.copyFields(fileCloneA.getVolume(), fileCloneB.getVolume());
 		    fileCloneA.setVolume(fileCloneB.getVolume());
		  
		}
		
		
	}
	
	@Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means an instance of a subclass never equals a plain FileClone,
        // even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FileClone other = (FileClone) o;
        return 
        	Objects.equals(this.autodelete, other.autodelete) &&
        	Objects.equals(this.destinationPath, other.destinationPath) &&
        	Objects.equals(this.isBackup, other.isBackup) &&
        	Objects.equals(this.overwriteDestination, other.overwriteDestination) &&
        	Objects.equals(this.range, other.range) &&
        	Objects.equals(this.sourcePath, other.sourcePath) &&
        	Objects.equals(this.tokenUuid, other.tokenUuid) &&
        	Objects.equals(this.volume, other.volume)
        ;
    }

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so objects that are equal also have
		// equal hash codes.
		return Objects.hash(
			autodelete,  
			destinationPath,  
			isBackup,  
			overwriteDestination,  
			range,  
			sourcePath,  
			tokenUuid,  
			volume
		);
	}


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FileClone {\n");
        sb.append("    autodelete: ").append(toIndentedString(autodelete)).append("\n");
		sb.append("    destinationPath: ").append(toIndentedString(destinationPath)).append("\n");
		sb.append("    isBackup: ").append(toIndentedString(isBackup)).append("\n");
		sb.append("    overwriteDestination: ").append(toIndentedString(overwriteDestination)).append("\n");
		sb.append("    range: ").append(toIndentedString(range)).append("\n");
		sb.append("    sourcePath: ").append(toIndentedString(sourcePath)).append("\n");
		sb.append("    tokenUuid: ").append(toIndentedString(tokenUuid)).append("\n");
		sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

	private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output by four spaces. For example, a volume printed as "a\nb"
        // becomes "a\n    b" under "volume:".
        return o.toString().replace("\n", "\n    ");
    }
 
 }
