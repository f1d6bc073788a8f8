/*
 * Models a cluster chassis record served at /api/cluster/chassis: its FRUs, id, nodes, shelves and
 * state. Only @Expose fields take part in JSON, because each Gson that reads or writes a Chassis
 * is built with excludeFieldsWithoutExposeAnnotation. Parsed data always lands in a temporary
 * Chassis first, and copyFields then moves it onto the target. The static getCollection methods
 * build the collection URL from naGetLocation and add max_records and filters. They then follow
 * each _links.next.href until no page remains, either turning records into Chassis objects or
 * merging them into one response. getInstanceLocation appends the id for single-record calls.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Chassis extends Resource implements Serializable {
  /**
   * Gson target type for every parse of a Chassis below; getInstanceLocation also compares its
   * simple name with Cluster and FileInfo, neither of which is Chassis.
   */
  public static Class naSchema=Chassis.class;

  /**
   * Base path for collection and instance URLs; naGetLocation returns it unchanged whenever
   * getPathKeys is empty.
   */
  public static String naPath = "/api/cluster/chassis";

  private static final NALogger LOG = NALogger.getLogger(Chassis.class);
 public enum StateEnum {
    
   @SerializedName(value="ok", alternate = "OK") OK("ok"), 
   @SerializedName(value="error", alternate = "ERROR") ERROR("error"); 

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
    * Exact, case-sensitive match on the lowercase value: fromValue("ok") gives OK, while "OK" or
    * any unlisted text gives null.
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

        @Expose
            @SerializedName("frus")
          private List<ChassisFrus> frus;

        @Expose
            @SerializedName("id")
          private String id;

        @Expose
            @SerializedName("nodes")
          private List<ChassisNode> nodes;

        @Expose
            @SerializedName("shelves")
          private List<Shelf> shelves;

        @Expose
            @SerializedName("state")
          private StateEnum state;

  /**
   * Names of the fields a GET returns; all five fields are listed.
   */
  protected List<String> getGettableField() {
    ArrayList<String>gettableFields=new ArrayList<String>();
		gettableFields.add("frus");
		gettableFields.add("id");
		gettableFields.add("nodes");
		gettableFields.add("shelves");
		gettableFields.add("state");
		return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    ArrayList<String>postableFields=new ArrayList<String>();
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    ArrayList<String>patchableFields=new ArrayList<String>();
    return patchableFields;
  }
  @Override
  public List<String> keys() {
    List<String> list = new ArrayList<>();
    list.add("id");
    return list;
  }

  /**
   * Keeps keys of the form a.b whose a[b] also appears in naPath. keys() yields only id, which has
   * no dot, so the result here is empty and naGetLocation returns naPath as is.
   */
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 &&
            naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

     /**
      * Hands the path arguments to Resource; getCollection builds a sample this way to reach
      * naGetLocation and naGetConnection.
      */
     public Chassis(String... args) {
      super(args);
    }
  


    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Chassis temp = (Chassis) gson.fromJson(jsonElement, this.naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Chassis temp = (Chassis) gson.fromJson(this.getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

   /**
     * Returns JSON String corresponding to the current object
     *
     * @return
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return(gson.toJson(this));
    }

    /**
     * Populates from Json stream
     * @param inputStreamReader Input Stream Json data
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Chassis temp = (Chassis) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes  Json stream
     * @param outputStreamWriter Output stream the Json data is written to
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return(outputStreamWriter);
    }

   /**
    * Builds the URL of one chassis: keys that are not path keys (here only id) are read from this
    * object's flattened JSON and joined onto naGetLocation with slashes. With id X1 the result is
    * /api/cluster/chassis/X1. The id must be set before calling, because its value is looked up in
    * that JSON.
    */
   protected String getInstanceLocation() {
		if (this.keys() == null || this.keys().size() == 0 ||
        "Cluster".equals(this.naSchema.getSimpleName()) ||
        "FileInfo".equals(this.naSchema.getSimpleName())) {
			return this.naGetLocation();
		} else {
      // Path keys are already substituted into the base URL, so they are removed here to keep any
      // value from appearing twice.
      List<String> keyDiff = new ArrayList<>(this.keys());
      keyDiff.removeAll(this.getPathKeys());

			List<String> keyValue = new ArrayList<>();
      JsonParser parser=new JsonParser(); 
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

      for (String naKey : keyDiff) {
        keyValue.add(object.get(naKey).getAsString());
      }
      if (keyValue == null
					&& keyValue.size() <= 0) {
			} else {
				return this.naGetLocation() + "/" + String.join("/", keyValue);
			}
    }
    return this.naGetLocation();
	}

  /**
   * Returns naPath with each path-key placeholder replaced by its value from this object's
   * flattened JSON, plus a trailing path segment for FileInfo; with no path keys, as for Chassis,
   * it returns naPath directly.
   */
  protected String naGetLocation() {
		List<String> naPathKeys = this.getPathKeys();
      if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    } else {
            JsonParser parser=new JsonParser(); 
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
			
            String naUrl = naPath;

            // replace keys in url
			for (String pathKey : naPathKeys)
            {
              // A dotted key a.b fills the placeholder {a[b]}, while a plain key k fills {k}.
              if (pathKey.contains("."))
              {
                String[] keyList = pathKey.split("\\.");
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
              }
			  else 
              {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
              }
			}
            // in case of file info resource add the path key value
            if ("FileInfo".equals(this.naSchema.getSimpleName()))
            {
              naUrl = naUrl + '/' + object.get("path").getAsString();
            }
			return naUrl;
		}
	}

  /**
   * Overrides only to delegate to the base get.
   */
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }


  /**
   * Fetches every page of the collection. A null connection falls back to the sample's own
   * connection, and a null queryParam falls back to an empty map; a map passed in by the caller
   * gains a max_records entry. Returns null when no connection is found or an IOException occurs
   * (which is logged), and throws OntapRestException when a page reports an error.
   */
  static public List<Chassis> getCollection(HostConnection connection,
                                            HashMap<String, String> queryParam,
                                            Integer maxRecords,
                                            String... args) throws OntapRestException {

		Chassis sample = new Chassis(args);

    if (connection==null) {
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<String,String>();
    }

    if (connection!=null) {
      try {
        ArrayList<Chassis> records = new ArrayList<Chassis>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // max_records sets the page size: an explicit maxRecords wins, otherwise the connection
        // default is used. For example, 45 records with max_records 20 arrive as pages of 20, 20
        // and 5, joined by next links.
        if (maxRecords != null) {
            queryParam.put("max_records", maxRecords.toString());
        } else {
            queryParam.put("max_records", connection.getMaxRecords().toString());  
        }
        
        for (String key: queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrl = urlBuilder.toString();
        // Each pass requests one page, then sets collectionUrl to the next link, or to null, which
        // ends the loop.
        while (collectionUrl != null) {
            OkHttpClient client  =connection.getClient();
            Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
        
            LOG.debug("Request : " + request.toString());
            Response response = client.newCall(request).execute();
            OntapRestResponse restResponse = new OntapRestResponse(response);
        
            LOG.debug("Response : " + restResponse.toString());

            // read the root element
            JsonElement rootElement = restResponse.getRootElement();
            if (restResponse.isErr()) {
              // message is taken with toString, so it keeps its JSON quotation marks in the
              // exception text.
              String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
              Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
          
              throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
            }

            // check if the response has next link
            String nextLink = null;
            // A missing _links or next object makes getAsJsonObject return null and the following
            // call throw NullPointerException; catching it leaves nextLink null, which marks the
            // last page.
            try {
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }
            catch (NullPointerException e) {}

            if (nextLink != null) {
              // The href is appended to the connection origin, so it is treated as a
              // server-relative path.
              collectionUrl = connection.getOrigin() + nextLink;
            } else {
              collectionUrl = null;
            }
          
            // read get records array
            JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for (JsonElement record: recordArray) {
              // Each record gets a fresh Chassis with no path arguments, filled through
              // fromJsonElement.
              Chassis obj = new Chassis();
              obj.fromJsonElement(record);
              records.add(obj);
            }
        }
        return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e + " " + Arrays.toString(e.getStackTrace()));
      }
    }
    return null;
  }


  /**
   * Pages exactly like getCollection but keeps raw JSON: the records of all pages are gathered,
   * and the last page's response is returned carrying them. It returns null and throws in the same
   * cases as getCollection.
   */
  static public OntapRestResponse getCollectionReponse(HostConnection connection,
                                                HashMap<String, String> queryParam,
                                                Integer maxRecords,
                                                String... args) throws OntapRestException {

		Chassis sample = new Chassis(args);

    if (connection==null) {
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<String,String>();
    }

    if (connection!=null) {
      try {
        // Each response holds only its own page, so records are collected here across pages.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
            queryParam.put("max_records", maxRecords.toString());
        } else {
            queryParam.put("max_records", connection.getMaxRecords().toString());  
        }
        
        for (String key: queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        collectionUrl = urlBuilder.toString();
		// Declared outside the loop so the last page's response is still available after paging
		// ends.
		OntapRestResponse restResponse = null;
        while (collectionUrl != null) {
            OkHttpClient client  =connection.getClient();
            Request request = Resource.naGetRequest(connection, collectionUrl, "get", null);
        
            LOG.debug("Request : " + request.toString());
            Response response = client.newCall(request).execute();
            restResponse = new OntapRestResponse(response);
        
            LOG.debug("Response : " + restResponse.toString());

            // read the root element
            JsonElement rootElement = restResponse.getRootElement();
            if (restResponse.isErr()) {
              String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
              Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
          
              throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
            }

            // check if the response has next link
            String nextLink = null;
            try {
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            }
            catch (NullPointerException e) {}

            if (nextLink != null) {
              collectionUrl = connection.getOrigin() + nextLink;
            } else {
              collectionUrl = null;
            }

            // add the response records
            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
          }
			
		  // The last page's records array is replaced by the records of every page, so each page
		  // is listed once.
		  restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
		
		  return restResponse;

      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e + " " + Arrays.toString(e.getStackTrace()));
      }
    }
    return null;
  }
  
  /**
   * Fetches the whole collection with the default connection, no filters and the connection's
   * max_records.
   */
  static public List<Chassis> getCollection(String... args) throws OntapRestException {
    return getCollection(null, (HashMap<String,String>)null, null, args);
  }

  /**
   * Turns the set fields of queryChassis into query parameters: it is serialized with nulls
   * dropped, flattened by Util.hierarchicalToFlat and read into a String map. For example,
   * withState(OK) alone yields state=ok. A null queryChassis means no filters.
   */
  static public List<Chassis> getCollection(HostConnection connection,
                                              Chassis queryChassis,
                                              Integer maxRecords,
                                              String... args) throws OntapRestException {
        if (queryChassis == null) {
            return getCollection(connection, (HashMap<String,String>)null, maxRecords, args);  
        }

        String jsonString = queryChassis.toJsonString();
		JsonParser parser=new JsonParser(); 
		JsonElement jsonElement = parser.parse(jsonString);
		// flatten json element
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

		// The TypeToken keeps the generic HashMap<String, String> type that Gson needs, which a
		// class literal would lose.
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
		HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);

  }

	   /**
  * List of FRUs
  * @param frusItem
  * @return Chassis
  */
    public Chassis addFrusItem(ChassisFrus frusItem) {
      // Creates the list on first use, so adding works when frus is null; returns this for
      // chaining.
      if (this.frus == null) {
      this.frus = new ArrayList<ChassisFrus>();
      }
      this.frus.add(frusItem);
      return this;
    }

    /**
     * List of FRUs
     * @param frus
     * @return Chassis
     */
    public Chassis withFrus(List<ChassisFrus> frus) {
      // Stores the caller's list itself, so later changes to that list show here.
      this.frus = frus;
      return this;
    }

     /**
     * List of FRUs
     * @return frus
     **/
    public List<ChassisFrus> getFrus() {
    return frus;
    }

    public void setFrus(List<ChassisFrus> frus) {
    this.frus = frus;
    }

    public Chassis withId(String id) {
      this.id = id;
      return this;
    }

     /**
     * Chassis serial number
     * @return id
     **/
    public String getId() {
    return id;
    }

    public void setId(String id) {
    this.id = id;
    }

    /**
     * Creates the list on first use, so adding works when nodes is null; returns this for
     * chaining.
     */
    public Chassis addNodesItem(ChassisNode nodesItem) {
      if (this.nodes == null) {
      this.nodes = new ArrayList<ChassisNode>();
      }
      this.nodes.add(nodesItem);
      return this;
    }

    /**
     * List of nodes connecting to the chassis.
     * @param nodes
     * @return Chassis
     */
    public Chassis withNodes(List<ChassisNode> nodes) {
      this.nodes = nodes;
      return this;
    }

     /**
     * List of nodes connecting to the chassis.
     * @return nodes
     **/
    public List<ChassisNode> getNodes() {
    return nodes;
    }

    public void setNodes(List<ChassisNode> nodes) {
    this.nodes = nodes;
    }

    /**
     * Creates the list on first use, so adding works when shelves is null; returns this for
     * chaining.
     */
    public Chassis addShelvesItem(Shelf shelvesItem) {
      if (this.shelves == null) {
      this.shelves = new ArrayList<Shelf>();
      }
      this.shelves.add(shelvesItem);
      return this;
    }

    /**
     * List of shelves connected to the chassis.
     * @param shelves
     * @return Chassis
     */
    public Chassis withShelves(List<Shelf> shelves) {
      this.shelves = shelves;
      return this;
    }

     /**
     * List of shelves connected to the chassis.
     * @return shelves
     **/
    public List<Shelf> getShelves() {
    return shelves;
    }

    public void setShelves(List<Shelf> shelves) {
    this.shelves = shelves;
    }

    public Chassis withState(StateEnum state) {
      this.state = state;
      return this;
    }

    public StateEnum getState() {
    return state;
    }

      public void setState(StateEnum state) {
          this.state = state;
    }



          /**
           * Copies all five fields from resourceB onto resourceA. Lists go into new ArrayLists, so
           * adding to A's list leaves B's untouched, though the elements themselves are shared. A
           * null resourceB fails the instanceof test, and nothing is copied.
           */
          public static void copyFields(Chassis resourceA, Chassis resourceB) {
          if (resourceA == null) {
            resourceA = new Chassis();
          }

          if ((resourceA instanceof Chassis) && (resourceB instanceof Chassis)) {
          Chassis chassisA = resourceA;
          Chassis chassisB = resourceB;
              chassisA.setFrus((chassisB.getFrus()!= null)?(new ArrayList<ChassisFrus>(chassisB.getFrus())):null);
              chassisA.setId(chassisB.getId());
              chassisA.setNodes((chassisB.getNodes()!= null)?(new ArrayList<ChassisNode>(chassisB.getNodes())):null);
              chassisA.setShelves((chassisB.getShelves()!= null)?(new ArrayList<Shelf>(chassisB.getShelves())):null);
              chassisA.setState(chassisB.getState()); 
        }
  }
                                     
	/**
	 * Compares all five fields; the lists compare element by element through List.equals.
	 */
	public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if ((o == null) || (getClass() != o.getClass())) {
        return false;
      }
      Chassis chassis = (Chassis) o;
      return Objects.equals(this.frus, chassis.frus) &&
        Objects.equals(this.id, chassis.id) &&
        Objects.equals(this.nodes, chassis.nodes) &&
        Objects.equals(this.shelves, chassis.shelves) &&
        Objects.equals(this.state, chassis.state);
    }
	
	  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects hash alike.
    return Objects.hash(frus, id, nodes, shelves, state);
  }

  @Override
  public String toString() {
   // Prints each field on its own line, with nested values indented through toIndentedString.
   StringBuilder sb = new StringBuilder();
    sb.append("class Chassis {\n");
    
            sb.append("    frus: ").append(toIndentedString(frus)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
        sb.append("    shelves: ").append(toIndentedString(shelves)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces, so a nested object's toString lines up
   * under its field; null prints as null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
