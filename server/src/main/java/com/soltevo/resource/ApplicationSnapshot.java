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
import com.soltevo.connection.core.Config;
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
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApplicationSnapshot extends Resource implements Serializable{

@SuppressWarnings("rawtypes")
public static Class naSchema = ApplicationSnapshot.class;
/**
 * The {application[uuid]} placeholder is filled by naGetLocation from the flattened key
 * "application.uuid", so the owning application's uuid must be set before any call that builds a
 * URL.
 */
public static String  naPath = "/api/application/applications/{application[uuid]}/snapshots";

private static final NALogger LOG = NALogger.getLogger(ApplicationSnapshot.class);

  @SuppressWarnings({"unused"})
  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("application")
  private ApplicationSnapshotApplication application;

  @Expose
  @SerializedName("comment")
  private String comment;

  @Expose
  @SerializedName("components")
  private List<ApplicationSnapshotComponents> components;

  /**
   * Consistency of the snapshot.        * &#x60;crash&#x60; - crash consistent.        * &#x60;application&#x60; - application quiesced.
   */
  public enum ConsistencyTypeEnum {
    /**
     * The alternate name lets the upper-case form deserialize too. Serialization always writes the
     * lower-case value.
     */
    @SerializedName(value = "crash" , alternate = "CRASH")
    CRASH("crash"),
    
    @SerializedName(value = "application" , alternate = "APPLICATION")
    APPLICATION("application");

    private String value;

    ConsistencyTypeEnum(String value) {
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
     * Matching is exact and case-sensitive, so "CRASH" does not match here. Returns null for
     * unknown or null text.
     */
    public static ConsistencyTypeEnum fromValue(String text) {
      for (ConsistencyTypeEnum b : ConsistencyTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
    return null;
    }
  }

  @Expose
  @SerializedName("consistency_type")
  private ConsistencyTypeEnum consistencyType;

  @Expose
  @SerializedName("create_time")
  private String createTime;

  @Expose
  @SerializedName("is_partial")
  private Boolean isPartial;

  @SuppressWarnings({"unused"})
  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("svm")
  private ApplicationComponentSvm svm;

  @Expose
  @SerializedName("uuid")
  private String uuid;

/**
 * Instantiates an instance of ApplicationSnapshot.
 *
 * @param none None
 *
 */
public ApplicationSnapshot(String... none){
	// The varargs are passed unchanged to the Resource constructor.
	super(none);
}

  /**
   * Retrieve the list of fields that could be retrieved from the API call
   * @return list
   */
  protected List<String> getGettableField() {
     // These entries are Java field names, not the JSON names given in @SerializedName.
     List<String> list = new ArrayList<>();

		list.add("links");
		list.add("application");
		list.add("comment");
		list.add("components");
		list.add("consistencyType");
		list.add("createTime");
		list.add("isPartial");
		list.add("name");
		list.add("svm");
		list.add("uuid");

    return list;
  }

  /**
   * Retrieve the list of fields that could be included into the API call
   * @return list
   */
  @Override
  protected List<String> getPostableField() {
     // Only these fields may be sent on create. Read-only values such as uuid, createTime,
     // isPartial and components are not listed.
     List<String> list = new ArrayList<>();

		list.add("application");
		list.add("comment");
		list.add("consistencyType");
		list.add("name");
		list.add("svm");

    return list;
  }

  /**
   * Retrieve the list of fields that could could be updated from the API call
   * @return list
   */
  @Override
  protected List<String> getPatchableField() {
     List<String> list = new ArrayList<>();

		list.add("application");
		list.add("comment");
		list.add("consistencyType");
		list.add("name");
		list.add("svm");

    return list;
  }

    public List<String> keys() {
      List<String> list = new ArrayList<>();

		// Keys drive URL building. "application.uuid" matches the placeholder in naPath and
		// becomes a path key. "uuid" has no dot, so it is never a path key and is appended as the
		// last segment of the instance URI.
		list.add("application" + "." + "uuid");
		list.add("uuid");

      return list;
    }

    /**
     * A key counts as a path key only if it has exactly two dotted parts and its bracket form
     * appears in naPath. For example, "application.uuid" is checked as "application[uuid]", which
     * naPath contains.
     */
    public List<String> getPathKeys() {
      List<String> list = new ArrayList<>();
      for (String key : keys()) {
        if(key.contains(".")) {
          String[] keyList = key.split("\\.");
          if (keyList.length == 2) {
            if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
              list.add(key);
            }
          }
        }
      }
      return list;
    }

  /**
   * parse the json elemement to an instance of ApplicationSnapshot
   * @param element the json element to read
   *
   */
  public void fromJsonElement(JsonElement   element){
    // Only @Expose fields are read. The parsed values are copied into this instance because a
    // method cannot rebind this.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    ApplicationSnapshot temp = (ApplicationSnapshot) gson.fromJson(element, naSchema);
    copyFields(this, temp);
  }

  /**
   * Retrieve the root element of the last get/post/patch call
   * @return JsonObject
   */
  public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parsing and re-serializing the last response keeps only the @Expose fields of this class
        // and drops any other JSON members.
        ApplicationSnapshot temp = (ApplicationSnapshot) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * parse instance of ApplicationSnapshot into the json string
   * @param none None
   *
   */
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Read data into the an instance of {@link ApplicationSnapshot}
   *
   * @param inputStreamReader - the stream to read data from
   *
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    ApplicationSnapshot temp = (ApplicationSnapshot) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Write the json representation of this instance of {@link ApplicationSnapshot} into the stream to be connected.
   *
   * @param outputStreamWriter - the stream to be connected
   *
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

/*
*  return the instance unique URI
* @param none None
*
*/
  protected String getInstanceLocation() {
    // The Cluster and FileInfo checks compare against naSchema, which is ApplicationSnapshot here,
    // so only the empty-keys test can make this branch return early.
    if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    // keyDiff is the keys minus the path keys, which is ["uuid"] here. With application uuid A and
    // snapshot uuid S, the result is /api/application/applications/A/snapshots/S.
    List<String> keyDiff = new ArrayList<String>(keys());
    keyDiff.removeAll(getPathKeys());

    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    // The exposed fields are flattened so nested values can be looked up by dotted name. Gson
    // leaves null fields out by default, so an unset key is absent from this object.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

    for (String naKey : keyDiff) {
        // Each non-path key must be set on this instance. An absent key makes get return null, and
        // getAsString then throws.
        keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue == null && keyValue.size() <= 0) {
        return naGetLocation();
    }
    return naGetLocation() + "/" + String.join("/", keyValue);
  }

/*
*  return the entire path associated with this resource
* @param none None
*
*/
  protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if(naPathKeys == null || naPathKeys.size() == 0){
      return naPath;
    }

    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
    String naUrl = naPath;

    for (String pathKey : naPathKeys) {
      if(pathKey.contains(".")) {
        String[] keyList = pathKey.split("\\.");
        // The placeholder is written as "{application[uuid]}" and is replaced with the value
        // flattened under "application.uuid". That key must be present or the lookup throws.
        naUrl = naUrl.replace("{"+ keyList[0] +"[" + keyList[1] + "]}", object.get(pathKey).getAsString());
      }
      else{    
        naUrl = naUrl.replace("{"+ pathKey +"}", object.get(pathKey).getAsString());
      }
    }

    // This branch does not run for this class, because naSchema is ApplicationSnapshot.
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl = naUrl +  '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

/**
 * retrieve an instance of ApplicationSnapshot from the given location uri
 *
 * @param None
 *
 */

  public OntapRestResponse get() throws OntapRestException {
	return super.get();
  }
/**
 * create an instance of ApplicationSnapshot at the given location 
 *
 * @param hydrate boolean - Flags to set/obtain entire object of instance created
 * @param poll boolean - Sets polling
 * @param pollTimeout int - Sets timeout of polling
 * @param pollInterval int - Sets polling interval
 *
 */
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

/**
 * create an instance of ApplicationSnapshot at the given location, using 
 * the value of hydrate, poll, pollTimeout and pollInterval set in Config.
 *
 * @param none None
 *
 */
  public OntapRestResponse post() throws OntapRestException {
	// The Config values are read at each call, so a change to Config affects later posts.
	return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse delete() throws OntapRestException {
    // As with post, the Config polling values are read at call time.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  public static List<ApplicationSnapshot> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... notUsed) throws OntapRestException {
    // The sample instance only supplies the connection and the collection path. Its fields are
    // unset, so naGetLocation would throw if the path needs application.uuid.
    ApplicationSnapshot sample = new ApplicationSnapshot(notUsed);
    if (connection == null) {
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if(connection != null){
      try {
        ArrayList<ApplicationSnapshot> records = new ArrayList<>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        // max_records is always written into the caller's map, replacing any value already there.
        // The map passed in is mutated.
        if (maxRecords != null){
          queryParam.put("max_records", maxRecords.toString());
        }
        else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        // Query parameters are added only to the first request. Later pages use the next href
        // exactly as the server returns it.
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();
        // Pages are followed through _links.next.href. That href is a path, so the connection
        // origin is prefixed to it. The loop stops at the first page that has no next link.
        while (collectionUrlWithQuery != null) {
        OkHttpClient client = connection.getClient();
        Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
        LOG.debug("Request : " + request.toString());
        Response response = client.newCall(request).execute();

        OntapRestResponse restResponse = new OntapRestResponse(response);
        LOG.debug("Response : " + restResponse.toString());

        JsonElement rootElement = restResponse.getRootElement();
        // An error on any page stops paging and throws, and records already gathered are
        // discarded.
        if (restResponse.isErr()) {
          // toString on the JSON element keeps the surrounding quotes of the message string.
          String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
          Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
          throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
        }

        String nextLink = null;
        try {
          // A NullPointerException here means some level of _links.next.href is absent, which is
          // treated as the last page.
          nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
        } catch (NullPointerException e) {
          // no next link: this is the last page
        }
        
        if (nextLink != null) {
        collectionUrlWithQuery = connection.getOrigin() + nextLink;
        } else {
        collectionUrlWithQuery = null;  
        }

        // Every successful page must carry a "records" array, or this line throws.
        JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
        for (JsonElement record : recordArray) {
        // Each record gets its own instance, filled through fromJsonElement, so only @Expose
        // fields are kept.
        ApplicationSnapshot obj = new ApplicationSnapshot();
        obj.fromJsonElement(record);
        records.add(obj);
        }
        }
        return records;
      } catch (IOException e) {
      LOG.internal("Error while making get collection request with exception " + e);
      }
    }

    // Null is returned, not an empty list, when no connection can be found or the request fails
    // with an IOException.
    return null;
  }

  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... notUsed)  throws OntapRestException {
    ApplicationSnapshot sample = new ApplicationSnapshot(notUsed);
    if (connection == null) {
      connection = sample.naGetConnection();
    }

    if (queryParam == null) {
      queryParam = new HashMap<>();
    }

    if(connection != null){
      try{
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null){
          queryParam.put("max_records", maxRecords.toString());
        }
        else{
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }

        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }

        String collectionUrlWithQuery = urlBuilder.toString();

        // After the loop this holds the last page's response, which is the one returned.
        OntapRestResponse restResponse = null;
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();

          restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());

          JsonElement rootElement = restResponse.getRootElement();
          if (restResponse.isErr()) {        
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }

          String nextLink = null;
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {
            // no next link: this is the last page
          }

          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
                collectionUrlWithQuery = null;
          }
          JsonArray records = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          // The records of every page, including the last one, are gathered in page order.
          cumulativeArray.addAll(records);  
        }

        // The records array of the last page's response is replaced with every gathered record
        // before it is returned.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
      LOG.internal("Error while making get collection request with exception " + e);
      }
    }

    return null;
  }

  public static List<ApplicationSnapshot> getCollection(String... notUsed) throws OntapRestException {
    // The cast selects the HashMap overload over the ApplicationSnapshot overload, since a bare
    // null would match both.
    return getCollection(null, (HashMap) null, null, notUsed);
  }

  public static List<ApplicationSnapshot> getCollection(HostConnection connection, ApplicationSnapshot queryApplicationSnapshot, Integer maxRecords, String... notUsed) throws OntapRestException {
    if (queryApplicationSnapshot == null) {
      return getCollection(connection, (HashMap) null, maxRecords, notUsed);
    }
    String jsonString = queryApplicationSnapshot.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    // The query object's set fields become query parameters under their dotted JSON names, such as
    // "svm.name". Null fields are left out, so only set fields filter the result.
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");

    // Define the type of the HashMap that will be created from the JSON data
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    // Use Gson to convert the JSON data to a HashMap
    Gson gson = new Gson();
    // Every flattened value is read as a string for use as a query parameter value.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);

    return getCollection(connection, queryMap, maxRecords, notUsed);
  }

/**
 * Links
 */
/**
 * withLinks 
 *
 * @param SelfLink links -
 */
public ApplicationSnapshot withLinks(SelfLink links) {
  this.links = links;
  return this;
}

/**
 * Get links
 * @return SelfLink
 */
public SelfLink getLinks() {
  return links;
}
/**
 * Set links
 * @param links
 */
public void setLinks(SelfLink links) {
  this.links = links;
}


/**
 * Application.
 */
/**
 * withApplication 
 *
 * @param ApplicationSnapshotApplication application -
 */
public ApplicationSnapshot withApplication(ApplicationSnapshotApplication application) {
  this.application = application;
  return this;
}

/**
 * Get application
 * @return ApplicationSnapshotApplication
 */
public ApplicationSnapshotApplication getApplication() {
  return application;
}
/**
 * Set application
 * @param application
 */
public void setApplication(ApplicationSnapshotApplication application) {
  this.application = application;
}


/**
 * This is the user provided comment associated with this snapshot.
 */
/**
 * withComment 
 *
 * @param String comment -
 */
public ApplicationSnapshot withComment(String comment) {
  this.comment = comment;
  return this;
}

/**
 * Get comment
 * @return String
 */
public String getComment() {
  return comment;
}
/**
 * Set comment
 * @param comment
 */
public void setComment(String comment) {
  this.comment = comment;
}


/**
 * This is an array of the application components that were part of this snapshot.
 */
/**
 * addComponentsItem 
 *
 * @param componentsItem -
 */
public ApplicationSnapshot addComponentsItem(ApplicationSnapshotComponents componentsItem) {
  // The list is created on first add, so a null components field becomes a one-item list.
  if (this.components == null) {
    this.components = new ArrayList<>();
  }
  this.components.add(componentsItem);
  return this;
}

/**
 * withComponents 
 *
 * @param List<ApplicationSnapshotComponents> components -
 */
public ApplicationSnapshot withComponents(List<ApplicationSnapshotComponents> components) {
  this.components = components;
  return this;
}

/**
 * This is an array of the application components that were part of this snapshot.
 * @return List<ApplicationSnapshotComponents>
 */
public List<ApplicationSnapshotComponents> getComponents() {
  return components;
}
/**
 * Set components
 * @param components
 */
public void setComponents(List<ApplicationSnapshotComponents> components) {
  this.components = components;
}


/**
 * Consistency of the snapshot.        * &#x60;crash&#x60; - crash consistent.        * &#x60;application&#x60; - application quiesced.
 */
/**
 * withConsistencyType 
 *
 * @param ConsistencyTypeEnum consistencyType -
 */
public ApplicationSnapshot withConsistencyType(ConsistencyTypeEnum consistencyType) {
  this.consistencyType = consistencyType;
  return this;
}

/**
 * Consistency of the snapshot.        * &#x60;crash&#x60; - crash consistent.        * &#x60;application&#x60; - application quiesced.
 * @return ConsistencyTypeEnum
 */
public ConsistencyTypeEnum getConsistencyType() {
  return consistencyType;
}
/**
 * Set consistencyType
 * @param consistencyType
 */
public void setConsistencyType(ConsistencyTypeEnum consistencyType) {
  this.consistencyType = consistencyType;
}


/**
 * This is the time the snapshot copy was taken.
 */
/**
 * withCreateTime 
 *
 * @param String createTime -
 */
public ApplicationSnapshot withCreateTime(String createTime) {
  this.createTime = createTime;
  return this;
}

/**
 * This is the time the snapshot copy was taken.
 * @return String
 */
public String getCreateTime() {
  return createTime;
}
/**
 * Set createTime
 * @param createTime
 */
public void setCreateTime(String createTime) {
  this.createTime = createTime;
}


/**
 * Indicates whether this snapshot represents all the components of the application. If &#x27;true&#x27;, this snapshot represents all the components of the application.  If &#x27;false&#x27;, this snapshot represents only the components having matching volumes.
 */
/**
 * withIsPartial 
 *
 * @param Boolean isPartial -
 */
public ApplicationSnapshot withIsPartial(Boolean isPartial) {
  this.isPartial = isPartial;
  return this;
}

/**
 * Indicates whether this snapshot represents all the components of the application. If &#x27;true&#x27;, this snapshot represents all the components of the application.  If &#x27;false&#x27;, this snapshot represents only the components having matching volumes.
 * @return Boolean
 */
public Boolean isIsPartial() {
  return isPartial;
}
/**
 * Set isPartial
 * @param isPartial
 */
public void setIsPartial(Boolean isPartial) {
  this.isPartial = isPartial;
}


/**
 * Name
 */
/**
 * withName 
 *
 * @param String name -
 */
public ApplicationSnapshot withName(String name) {
  this.name = name;
  return this;
}

/**
 * Get name
 * @return String
 */
public String getName() {
  return name;
}
/**
 * Set name
 * @param name
 */
public void setName(String name) {
  this.name = name;
}


/**
 * The owning SVM, applicable only when configured for an SVM.
 */
/**
 * withSvm 
 *
 * @param ApplicationComponentSvm svm -
 */
public ApplicationSnapshot withSvm(ApplicationComponentSvm svm) {
  this.svm = svm;
  return this;
}

/**
 * The owning SVM, applicable only when configured for an SVM.
 * @return ApplicationComponentSvm
 */
public ApplicationComponentSvm getSvm() {
  return svm;
}
/**
 * Set svm
 * @param svm
 */
public void setSvm(ApplicationComponentSvm svm) {
  this.svm = svm;
}


/**
 * Snapshot UUID
 */
/**
 * withUuid 
 *
 * @param String uuid -
 */
public ApplicationSnapshot withUuid(String uuid) {
  this.uuid = uuid;
  return this;
}

/**
 * Snapshot UUID
 * @return String
 */
public String getUuid() {
  return uuid;
}
/**
 * Set uuid
 * @param uuid
 */
public void setUuid(String uuid) {
  this.uuid = uuid;
}

  /**
   * Reassigning target only changes the local variable, so a null target leaves the caller with
   * nothing. Nested objects are shared with source after the copy, not cloned.
   */
  public static void copyFields(ApplicationSnapshot target, ApplicationSnapshot source) {
    if (target == null) {
      target = new ApplicationSnapshot();
    }
    if (!(target instanceof ApplicationSnapshot) || !(source instanceof ApplicationSnapshot)) {
      return;
    }
    ApplicationSnapshot targetSnapshot = target;
    ApplicationSnapshot sourceSnapshot = source;

    // After the nested copy, the reference to source's nested object is stored as well, so target
    // ends up holding the same object as source.
    SelfLink.copyFields(targetSnapshot.getLinks(), sourceSnapshot.getLinks());
    targetSnapshot.setLinks(sourceSnapshot.getLinks());

    ApplicationSnapshotApplication.copyFields(targetSnapshot.getApplication(), sourceSnapshot.getApplication());
    targetSnapshot.setApplication(sourceSnapshot.getApplication());

    targetSnapshot.setComment(sourceSnapshot.getComment());

    // The list is copied shallowly: target gets its own list, but the component elements are
    // shared with source.
    targetSnapshot.setComponents(sourceSnapshot.getComponents() != null ?new ArrayList<ApplicationSnapshotComponents>(sourceSnapshot.getComponents()):null);

    targetSnapshot.setConsistencyType(sourceSnapshot.getConsistencyType());

    targetSnapshot.setCreateTime(sourceSnapshot.getCreateTime());

    targetSnapshot.setIsPartial(sourceSnapshot.isIsPartial());

    targetSnapshot.setName(sourceSnapshot.getName());

    ApplicationComponentSvm.copyFields(targetSnapshot.getSvm(), sourceSnapshot.getSvm());
    targetSnapshot.setSvm(sourceSnapshot.getSvm());

    targetSnapshot.setUuid(sourceSnapshot.getUuid());

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Equality needs the exact same runtime class, so a subclass instance never equals an
    // ApplicationSnapshot.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationSnapshot other = (ApplicationSnapshot) o;
    return Objects.equals(this.links, other.links) &&
     Objects.equals(this.application, other.application) &&
     Objects.equals(this.comment, other.comment) &&
     Objects.equals(this.components, other.components) &&
     Objects.equals(this.consistencyType, other.consistencyType) &&
     Objects.equals(this.createTime, other.createTime) &&
     Objects.equals(this.isPartial, other.isPartial) &&
     Objects.equals(this.name, other.name) &&
     Objects.equals(this.svm, other.svm) &&
     Objects.equals(this.uuid, other.uuid);
  }

  @Override
  public int hashCode() {
    // This uses the same ten fields as equals, which keeps hashCode consistent with it.
    return Objects.hash(links, application, comment, components, consistencyType, createTime, isPartial, name, svm, uuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationSnapshot {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    components: ").append(toIndentedString(components)).append("\n");
    sb.append("    consistencyType: ").append(toIndentedString(consistencyType)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    isPartial: ").append(toIndentedString(isPartial)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
    // Each new line in a nested value's text is indented by four extra spaces. The first line is
    // not indented.
    return o.toString().replace("\n", "\n    ");
  }

}
