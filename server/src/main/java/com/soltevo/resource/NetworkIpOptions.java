/*
 * Models the cluster network's IP options at one fixed REST path. It holds a links object and a
 * multipath routing setting, which Gson reads and writes under the names _links and
 * multipath_routing. Incoming JSON, whether an element, a stream or the last response, is parsed
 * into a temporary instance and then moved onto this one through copyFields. Because keys() is
 * empty, no path keys are found and both location methods resolve to naPath unchanged. The
 * gettable and patchable field lists tell the base class which fields each request may carry,
 * while get and patch defer to it.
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

public class NetworkIpOptions extends Resource implements Serializable {


  /**
   * Every deserialize call here builds this class through Gson, and its simple name decides the
   * Cluster and FileInfo branches below; for this class neither name matches.
   */
  public static Class naSchema = NetworkIpOptions.class;
  /**
   * The path has no placeholders in braces, so naGetLocation would have nothing to substitute even
   * if path keys existed.
   */
  public static String naPath = "/api/network/ip/options";
  private static final NALogger LOG = NALogger.getLogger(NetworkIpOptions.class);

  /*
  * Constructors
  * */
  public NetworkIpOptions(String... params) {
      super(params);


    }




    /*
    * Introspectable Metadata
    * */
    protected List<String> getGettableField() {
      // Fields are listed by their Java names, not by the serialized names _links and
      // multipath_routing.
      ArrayList<String> gettableFields = new ArrayList<>();
        
            gettableFields.add("links");
             
        
            gettableFields.add("multipathRouting");
             
        
      return gettableFields;
    }

    @Override
	protected List<String> getPostableField() {
      // No field may be sent in a POST body.
      return new ArrayList<>();
	}

    @Override
	protected List<String> getPatchableField() {
      ArrayList<String> patchableFields = new ArrayList<>();
        
            // Only multipath routing may be sent in a PATCH; links are gettable but not patchable.
            patchableFields.add("multipathRouting");
        
      return patchableFields;
	}


    @Override
	public List<String> keys() {
      // An empty key list makes getPathKeys empty and sends getInstanceLocation straight to
      // naGetLocation, which then returns naPath without reading any field.
      return new ArrayList<>();
	}

    /*
     * Gets the keys in path of URL to differentiate the keys which are specified
     * between curly braces in naPath from other keys.
     */
    @Override
    public List<String> getPathKeys() {
        // For a key such as svm.uuid the loop checks whether naPath contains svm[uuid]. Keys with
        // no dot, or with more than one dot, are skipped. With this class's empty keys() the
        // result is always empty.
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        return pathKeys;
    }


    /*
    * JSON Serialization / Deserialization
    * */

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
      // Only @Expose fields are read; the parsed temporary is then moved onto this instance, so
      // callers keep their existing reference.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      NetworkIpOptions temp = (NetworkIpOptions) gson.fromJson(jsonElement, naSchema);
      

      copyFields(this, temp);

    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-tripping the last response through this class means the returned object holds only
        // the exposed fields, under their serialized names.
        NetworkIpOptions temp = (NetworkIpOptions) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
      // Only exposed fields are written, so a fresh instance with both fields null serializes as
      // {}.
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      NetworkIpOptions temp = (NetworkIpOptions) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
      

      copyFields(this, temp);

    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      // The same writer is handed back open; the caller owns it.
      gson.toJson(this, outputStreamWriter);

      return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // With no keys, the base location is the whole answer, which is the path taken for this
        // class.
        if (keys() == null || keys().size() == 0) {
            return naGetLocation();
        }

        // Here naSchema's simple name is NetworkIpOptions, so this branch never returns for this
        // class.
        if ("Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }

        List<String> keyDiff = new ArrayList<>(keys());
        // Path keys are dropped because naGetLocation already substitutes them into the URL; only
        // the remaining keys become trailing segments.
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();

        JsonParser parser = new JsonParser();
        // Key values are read from the flattened JSON of this object, looked up by the dotted key
        // name.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }

        if (keyValue != null && keyValue.size() > 0) {
            // For example, remaining key values a and b would give the base location followed by
            // /a/b.
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
        return naGetLocation();
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // For example, key svm.uuid with value abc turns /x/{svm[uuid]}/y into
                    // /x/abc/y.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }

            if ("FileInfo".equals(naSchema.getSimpleName())) {
                // For FileInfo the file path value is appended after the substituted URL.
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
        return naPath;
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
        // Hydration, polling, poll timeout and poll interval come from the global Config defaults.
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    

    @Expose
    @SerializedName("_links")
    private SelfLink links;
    public NetworkIpOptions withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links; 
    }
      

  
    @Expose
    @SerializedName("multipath_routing")
    private NetworkIpOptionsMultipathRouting multipathRouting;
    public NetworkIpOptions withMultipathRouting(NetworkIpOptionsMultipathRouting multipathRouting) {
        this.multipathRouting = multipathRouting;
        return this;
    }
    

    public NetworkIpOptionsMultipathRouting getMultipathRouting() {
        return multipathRouting;
    }

    public void setMultipathRouting(NetworkIpOptionsMultipathRouting multipathRouting) {
        this.multipathRouting = multipathRouting; 
    }
      

  

    /**
     * Nested fields are first passed through each type's own copyFields. Then resourceA's fields
     * are pointed at resourceB's objects, so afterwards both instances refer to the same nested
     * objects.
     */
    public static void copyFields(NetworkIpOptions resourceA, NetworkIpOptions resourceB) {
        if (resourceA == null) {
    	    resourceA = new NetworkIpOptions();

        }
    	if (resourceA instanceof NetworkIpOptions && resourceB instanceof NetworkIpOptions) {
          NetworkIpOptions networkIpOptionsA = resourceA;
          NetworkIpOptions networkIpOptionsB = resourceB;
          SelfLink.copyFields(networkIpOptionsA.getLinks(), networkIpOptionsB.getLinks());
          networkIpOptionsA.setLinks(networkIpOptionsB.getLinks()); 
          NetworkIpOptionsMultipathRouting.copyFields(networkIpOptionsA.getMultipathRouting(), networkIpOptionsB.getMultipathRouting());
          networkIpOptionsA.setMultipathRouting(networkIpOptionsB.getMultipathRouting()); 

    	}

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an instance of a subclass never equals a NetworkIpOptions.
        if (o == null || getClass() != o.getClass()) return false;
        NetworkIpOptions networkIpOptions = (NetworkIpOptions) o;
        // Equality rests on the two serialized fields only; hashCode hashes the same pair, so
        // equal objects hash alike.
        return Objects.equals(links, networkIpOptions.links) &&
            Objects.equals(multipathRouting, networkIpOptions.multipathRouting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, multipathRouting);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class NetworkIpOptions {\n");

        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        
        sb.append("    multipathRouting: ").append(toIndentedString(multipathRouting)).append("\n");
        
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
        // A nested value printing as a, newline, b becomes a, newline, four spaces, b, so it lines
        // up under its field name.
        return o.toString().replace("\n", "\n    ");
    }
	

}
