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

/**
 * Kerberos Interface
 * Represents the Kerberos configuration of a network interface on the storage system.
 */
public class KerberosInterface extends Resource implements Serializable {

  public static Class naSchema = KerberosInterface.class;
  public static String naPath = "/api/protocols/nfs/kerberos/interfaces";
  private final static NALogger LOG = NALogger.getLogger(KerberosInterface.class);

  @SerializedName("_links")
  @Expose
  private SelfLink links;

  @SerializedName("enabled")
  @Expose
  private Boolean enabled;

  /**
   * Kerberos Encryption Types
   **/
  public static enum EncryptionTypesEnum {
    @SerializedName(value = "des", alternate = {"DES"})
    DES("des"),
    @SerializedName(value = "des3", alternate = {"DES3"})
    DES3("des3"),
    @SerializedName(value = "aes_128", alternate = {"AES_128"})
    AES_128("aes_128"),
    @SerializedName(value = "aes_256", alternate = {"AES_256"})
    AES_256("aes_256");

    private String value;

    EncryptionTypesEnum(String value) {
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
     * The match is case-sensitive against the lowercase wire value, so "des" gives DES while "DES"
     * gives null. Gson itself also accepts the uppercase alternates.
     */
    public static EncryptionTypesEnum fromValue(String text) {
      for (EncryptionTypesEnum b : EncryptionTypesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text gives null rather than throwing.
      return null;
    }
  }

  @SerializedName("encryption_types")
  @Expose
  private List<EncryptionTypesEnum> encryptionTypes = null;

  @SerializedName("interface")
  @Expose
  private IpInterface naInterface;

  @SerializedName("keytab_uri")
  @Expose
  private String keytabUri;

  @SerializedName("machine_account")
  @Expose
  private String machineAccount;

  @SerializedName("organizational_unit")
  @Expose
  private String organizationalUnit;

  @SerializedName("password")
  @Expose
  private String password;

  @SerializedName("spn")
  @Expose
  private String spn;

  @SerializedName("svm")
  @Expose
  private Svm svm;

  @SerializedName("user")
  @Expose
  private String user;

  /**
   * Creates the resource with the given parent references.
   **/
  public KerberosInterface(String... args) {
    super(args);
  }

  /**
   * Returns the gettable fields for this resource.
   **/
  protected List<String> getGettableField() {
    // These are the Java field paths that can be read back. keytabUri, organizationalUnit,
    // password and user are absent, so they are treated as write-only.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("enabled");
    gettableFields.add("encryptionTypes");
    gettableFields.add("naInterface.links");
    gettableFields.add("naInterface.ip");
    gettableFields.add("naInterface.name");
    gettableFields.add("naInterface.uuid");
    gettableFields.add("machineAccount");
    gettableFields.add("spn");
    gettableFields.add("svm.links");
    gettableFields.add("svm.name");
    gettableFields.add("svm.uuid");
    return gettableFields;
  }  /**
   * Returns the postable fields for this resource.
   **/
  @Override
  protected List<String> getPostableField() {
    // The postable and patchable lists are identical, and neither includes links or
    // encryptionTypes.
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("enabled");
    postableFields.add("naInterface.ip");
    postableFields.add("naInterface.name");
    postableFields.add("naInterface.uuid");
    postableFields.add("keytabUri");
    postableFields.add("machineAccount");
    postableFields.add("organizationalUnit");
    postableFields.add("password");
    postableFields.add("spn");
    postableFields.add("svm.name");
    postableFields.add("svm.uuid");
    postableFields.add("user");
    return postableFields;
  }  /**
   * Returns the patchable fields for this resource.
   **/
  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("enabled");
    patchableFields.add("naInterface.ip");
    patchableFields.add("naInterface.name");
    patchableFields.add("naInterface.uuid");
    patchableFields.add("keytabUri");
    patchableFields.add("machineAccount");
    patchableFields.add("organizationalUnit");
    patchableFields.add("password");
    patchableFields.add("spn");
    patchableFields.add("svm.name");
    patchableFields.add("svm.uuid");
    patchableFields.add("user");
    return patchableFields;
  }

  /**
   * Returns the keys for this resource.
   **/
  public List<String> keys() {
    List<String> naKeys = new ArrayList<String>();
    naKeys.add("interface.uuid");
    return naKeys;
  }
  
  /**
   * Returns the path keys for this resource.
   **/
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
   for (String key : keys()) {
      if(key.contains(".")){
        String keyList[] = key.split("\\.");
        // Only a two-part key written as "a[b]" inside naPath becomes a path key. naPath here has
        // no brackets, so the result is always empty and "interface.uuid" stays a trailing key in
        // getInstanceLocation.
        if(keyList.length==2 && naPath.contains(keyList[0]+"["+keyList[1]+"]"))
        {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }
  
  /**
   * Updates resource from JsonElement.
   **/
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Only @Expose fields are read. The parsed copy is then merged into this instance, so instance
    // state that Gson does not set is kept.
    Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    KerberosInterface temp = (KerberosInterface) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }
  
  /**
   * Returns lastResponse as JsonObject.
   **/
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
     // The last response is run through this class's schema and then re-serialized, so unknown
     // response members are dropped from the returned object.
     KerberosInterface temp = (KerberosInterface) gson.fromJson(getLastResponse().getRootElement(), naSchema);
     JsonParser parser = new JsonParser();
     return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Converts this resource to Json string format.
   **/
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    return gson.toJson(this);
  }

  /**
   * Updates resource from InputStream.
  **/
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    KerberosInterface temp = (KerberosInterface) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  } 

  /**
   * Converts this resource to Json Stream format.
   **/
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
     Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    // The writer is neither flushed nor closed here, so the caller must flush it before the output
    // is complete.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * Returns the NaPath for this resource instance.
   **/
  protected String getInstanceLocation() {
    // A null or empty keys() list, or one of the special schemas, falls back to the collection
    // path.
    if(null==this.keys()||0==this.keys().size()||"Cluster".equals(naSchema.getSimpleName())||"FileInfo".equals(naSchema.getSimpleName()))
      return naGetLocation();
    // Path keys are removed so that only the remaining keys are appended as trailing segments. For
    // example, with naInterface.uuid set to "u1" the location becomes naPath + "/u1".
    List<String> keyDiff = new ArrayList<>(this.keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
   // The flattened JSON uses the serialized names joined by dots, so the key "interface.uuid"
   // matches the "interface" field and not the Java name naInterface.
   JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
    // Each remaining key must be present in the serialized object. If the interface or its uuid is
    // unset, object.get returns null and getAsString throws a NullPointerException.
    for(String naKey : keyDiff)
      keyValue.add(object.get(naKey).getAsString());
    // This check can never pass, because keyValue is never null at this point. An empty keyValue
    // falls through and still returns naGetLocation() + "/".
    if(null==keyValue&&0>=keyValue.size())
      return naGetLocation();
    return naGetLocation() +"/"+String.join("/",keyValue);
  }
  /**
   * Returns the NaPath for this resource Schema.
   **/
  protected String naGetLocation() {
    List<String> naPathKeys = this.getPathKeys();
    if (naPathKeys == null || naPathKeys.size()==0)
      return naPath;
    JsonParser parser = new JsonParser();
   JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");
    String naUrl = naPath;
    for (String pathKey : naPathKeys) {
      if(pathKey.contains(".")){
        String keyList[] = pathKey.split("\\.");
        // The placeholder "{a[b]}" is replaced with the flattened value stored under "a.b". A
        // pathKey that is not in the object throws at getAsString.
        naUrl = naUrl.replace("{"+keyList[0] + "["+keyList[1] +"]"+"}", object.get(pathKey).getAsString());
      } 
      else
        naUrl = naUrl.replace("{"+pathKey + "}", object.get(pathKey).getAsString());
    }
    // naSchema is always KerberosInterface.class, so the Cluster and FileInfo branches here and in
    // getInstanceLocation never run for this class.
    if("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl += '/'+object.get("path").getAsString();
    }
    return naUrl;
  }

  /**
     * Retrieves the representation of the Kerberos Interface.
     * @return OntapRestResponse
     * @throws OntapRestException if the server does not successfully handle the request.
     */
    public OntapRestResponse get() throws OntapRestException {
      return super.get();
    }

  /**
     * Updates the properties of the Kerberos Interface.
   * @param hydrate if true, completes the resource
   * @param poll if true, polls for async job completion
   * @param pollTimeout if poll is true, times out after the specified seconds
   * @param pollInterval if poll is true, poll every specified seconds
   * @return OntapRestResponse
     * @throws OntapRestException if the server does not successfully handle the request.
     */
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
      return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Updates the properties of the Kerberos Interface using the default Config settings.
     */
  public OntapRestResponse patch() throws OntapRestException {
    return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Retrieves a collection of Kerberos Interface.
   * @param connection A connection object
   * @param queryParam query parameter
   * @param maxRecords Integer
   * @param args Reference to the parent object.
   * @return List of KerberosInterface
   */
  public static List<KerberosInterface> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    KerberosInterface sample = new KerberosInterface(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        List<KerberosInterface> records = new ArrayList<KerberosInterface>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // This writes into the caller's map when one is passed, so "max_records" is still there
          // when the map is reused. An explicit maxRecords wins over the connection default.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();

        // The loop follows "_links.next.href" across pages until a response has no next link. Each
        // href is resolved against the connection origin.
        while (collectionUrlWithQuery != null) {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          // An error response stops the whole collection, and records from earlier pages are
          // discarded. The message is taken with toString, so it keeps its JSON quotes.
          if (restResponse.isErr()) {
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
          }
          String nextLink = null;
          // When any of "_links", "next" or "href" is absent, the NullPointerException is
          // swallowed and treated as the last page.
          try {
            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
          } catch (NullPointerException e) {}
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          // Every non-error page must carry a "records" array. Without it, get returns null and
          // the call throws a NullPointerException.
          JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
          for (JsonElement record : recordArray) {
            // Each record is built with no parent args, so path context from args is not carried
            // into the returned objects.
            KerberosInterface obj = new KerberosInterface();
            obj.fromJsonElement(record);
            records.add(obj);
          }
        }
         return records;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    }
    // Null is also returned when no connection is given and none can be obtained from the sample.
    return null;
  }
  
  /**
   * Retrieves a collection of Kerberos Interface and returns response object.
   * @param connection A connection object
   * @param queryParam query parameter
   * @param maxRecords Integer
   * @param args Reference to the parent object.
   * @return OntapRestResponse
   */
  public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    KerberosInterface sample = new KerberosInterface(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<>();
    }
    if (connection != null) {
      try {
        // Records from every page are gathered so that they can be returned inside a single
        // response.
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        for (String key : queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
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
          } catch (NullPointerException e) {}
          if (nextLink != null) {
            collectionUrlWithQuery = connection.getOrigin() + nextLink;
          } else {
            collectionUrlWithQuery = null;
          }
          cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
        }
        // Only the last page's response is returned. Its "records" array is replaced by the records
        // of every page, so each page is listed once.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e);
        return null;
      }
    }
    return null;
  }

  /**
   * Retrieves a collection of KerberosInterface.
   * @param args Reference to the parent object.
   * @return List of KerberosInterface
   */
  public static List<KerberosInterface> getCollection(String... args) throws OntapRestException {
    return KerberosInterface.getCollection(null, (HashMap<String, String>)null, null, args);
  }

  /**
   * Retrieves a collection of Kerberos Interface.
   * @param connection A connection object
   * @param queryKerberosInterface KerberosInterface object
   * @param maxRecords Integer
   * @param args Reference to the parent object.
   * @return List of KerberosInterface
   */
  public static List<KerberosInterface> getCollection(HostConnection connection, KerberosInterface queryKerberosInterface, Integer maxRecords, String... args) throws OntapRestException {
    if(null == queryKerberosInterface)
      return KerberosInterface.getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
    // The query object is serialized with only @Expose fields and flattened to dotted keys, for
    // example {"svm.name": "vs1"}, so each set field becomes a filter parameter. Null fields are
    // left out.
    String jsonString = queryKerberosInterface.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(jsonString);
    JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new Gson();
    // Values are read as strings, so a Boolean such as enabled becomes "true". List values like
    // encryption_types depend on how Util.hierarchicalToFlat flattens arrays.
    HashMap<String,String> queryMap = gson.fromJson(flatJsonElement, type);
    return KerberosInterface.getCollection(connection, queryMap, maxRecords, args);
  }
  /**
   * Add links for the response.  from KerberosInterface
   * @param links link  
   * @return KerberosInterface
   */
  public KerberosInterface withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Retrieves the links from KerberosInterface.
   * @return SelfLink
   */
  public SelfLink getLinks() {
    return links;
  }

  /**
   * Sets the links of the KerberosInterface.
   * @param links link 
   */
  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * Add enabled for the response.  from KerberosInterface
   * @param enabled Specifies whether Kerberos is enabled to the configured network interface.
   * @return KerberosInterface
   */
  public KerberosInterface withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Retrieves the enabled of the KerberosInterface.
   * @return Boolean
   */
  public Boolean isEnabled() {
    return enabled;
  }

  /**
   * Sets the enabled of the KerberosInterface.
   * @param enabled Specifies whether Kerberos is enabled to the configured network interface.
   */
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Adds the encryption types of the KerberosInterface.
   * @param encryptionTypesItem Encryption type to be enabled to the configured Kerberos enabled interface. Available encryption types are:
* `DES` - DES 56-bit
* `DES3` - DES 168-bit
* `AES_128` - AES 128-bit
* `AES_256` - AES 256-bit
   * @return KerberosInterface
   */
  public KerberosInterface addEncryptionTypesItem(EncryptionTypesEnum encryptionTypesItem) {
    // The list is created lazily, and items are appended with no duplicate check.
    if (this.encryptionTypes == null) {
      this.encryptionTypes = new ArrayList<>();
    }
    this.encryptionTypes.add(encryptionTypesItem);
    return this;
  }

  /**
   * Add encryptionTypes list for the response.  from KerberosInterface
   * @param encryptionTypes Encryption types to be enabled to the configured Kerberos enabled interface. Available encryption types are:
* `DES` - DES 56-bit
* `DES3` - DES 168-bit
* `AES_128` - AES 128-bit
* `AES_256` - AES 256-bit
   * @return KerberosInterface
   */
  public KerberosInterface withEncryptionTypes(List<EncryptionTypesEnum> encryptionTypes) {
    this.encryptionTypes = encryptionTypes;
    return this;
  }

  /**
   * Retrieves the encryptionTypes of the KerberosInterface.
   * @return List<EncryptionTypesEnum>
   */
  public List<EncryptionTypesEnum> getEncryptionTypes() {
    return encryptionTypes;
  }

  /**
   * Sets the encryptionTypes of the KerberosInterface.
   * @param encryptionTypes Encryption types to be enabled to the configured Kerberos enabled interface. Available encryption types are:
* `DES` - DES 56-bit
* `DES3` - DES 168-bit
* `AES_128` - AES 128-bit
* `AES_256` - AES 256-bit
   */
  public void setEncryptionTypes(List<EncryptionTypesEnum> encryptionTypes) {
    this.encryptionTypes = encryptionTypes;
  }

  /**
   * Add interface for the response.  from KerberosInterface
   * @param naInterface Network interface for which Kerberos feature is to be enabled.
   * @return KerberosInterface
   */
  public KerberosInterface withInterface(IpInterface naInterface) {
    this.naInterface = naInterface;
    return this;
  }

  /**
   * Retrieves the interface of the KerberosInterface.
   * @return IpInterface
   */
  public IpInterface getInterface() {
    return naInterface;
  }

  /**
   * Sets the interface of the KerberosInterface.
   * @param naInterface Network interface for which Kerberos feature is to be enabled.
   */
  public void setInterface(IpInterface naInterface) {
    this.naInterface = naInterface;
  }

  /**
   * Add keytabUri for the response.  from KerberosInterface
   * @param keytabUri URI of the keytab file.
   * @return KerberosInterface
   */
  public KerberosInterface withKeytabUri(String keytabUri) {
    this.keytabUri = keytabUri;
    return this;
  }

  /**
   * Retrieves the keytabUri of the KerberosInterface.
   * @return String
   */
  public String getKeytabUri() {
    return keytabUri;
  }

  /**
   * Sets the keytabUri of the KerberosInterface.
   * @param keytabUri URI of the keytab file.
   */
  public void setKeytabUri(String keytabUri) {
    this.keytabUri = keytabUri;
  }

  /**
   * Add machineAccount for the response.  from KerberosInterface
   * @param machineAccount Specifies the machine account name to be used to create the machine account.
   * @return KerberosInterface
   */
  public KerberosInterface withMachineAccount(String machineAccount) {
    this.machineAccount = machineAccount;
    return this;
  }

  /**
   * Retrieves the machineAccount of the KerberosInterface.
   * @return String
   */
  public String getMachineAccount() {
    return machineAccount;
  }

  /**
   * Sets the machineAccount of the KerberosInterface.
   * @param machineAccount Specifies the machine account name to be used to create the machine account.
   */
  public void setMachineAccount(String machineAccount) {
    this.machineAccount = machineAccount;
  }

  /**
   * Add organizationalUnit for the response.  from KerberosInterface
   * @param organizationalUnit Specifies the Organizational Unit in which to create the machine account.
   * @return KerberosInterface
   */
  public KerberosInterface withOrganizationalUnit(String organizationalUnit) {
    this.organizationalUnit = organizationalUnit;
    return this;
  }

  /**
   * Retrieves the organizationalUnit of the KerberosInterface.
   * @return String
   */
  public String getOrganizationalUnit() {
    return organizationalUnit;
  }

  /**
   * Sets the organizationalUnit of the KerberosInterface.
   * @param organizationalUnit Specifies the Organizational Unit in which to create the machine account.
   */
  public void setOrganizationalUnit(String organizationalUnit) {
    this.organizationalUnit = organizationalUnit;
  }

  /**
   * Add password for the response.  from KerberosInterface
   * @param password Specifies the password for the user account that is used to create the machine account.
   * @return KerberosInterface
   */
  public KerberosInterface withPassword(String password) {
    this.password = password;
    return this;
  }

  /**
   * Retrieves the password of the KerberosInterface.
   * @return String
   */
  public String getPassword() {
    return password;
  }

  /**
   * Sets the password of the KerberosInterface.
   * @param password Specifies the password for the user account that is used to create the machine account.
   */
  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Add spn for the response.  from KerberosInterface
   * @param spn Specifies the Service Principal Name (SPN) for the account to be used to create the machine account.
   * @return KerberosInterface
   */
  public KerberosInterface withSpn(String spn) {
    this.spn = spn;
    return this;
  }

  /**
   * Retrieves the spn of the KerberosInterface.
   * @return String
   */
  public String getSpn() {
    return spn;
  }

  /**
   * Sets the spn of the KerberosInterface.
   * @param spn Specifies the Service Principal Name (SPN) for the account to be used to create the machine account.
   */
  public void setSpn(String spn) {
    this.spn = spn;
  }

  /**
   * Add svm for the response.  from KerberosInterface
   * @param svm the SVM
   * @return KerberosInterface
   */
  public KerberosInterface withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  /**
   * Retrieves the svm of the KerberosInterface.
   * @return Svm
   */
  public Svm getSvm() {
    return svm;
  }

  /**
   * Sets the svm of the KerberosInterface.
   * @param svm the SVM
   */
  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  /**
   * Add user for the response.  from KerberosInterface
   * @param user Specifies the user account that is used to create the machine account.
   * @return KerberosInterface
   */
  public KerberosInterface withUser(String user) {
    this.user = user;
    return this;
  }

  /**
   * Retrieves the user of the KerberosInterface.
   * @return String
   */
  public String getUser() {
    return user;
  }

  /**
   * Sets the user of the KerberosInterface.
   * @param user Specifies the user account that is used to create the machine account.
   */
  public void setUser(String user) {
    this.user = user;
  }


  /**
   * Helper method to copy fields from one instance to another.
   **/
  public static void copyFields(KerberosInterface resourceA, KerberosInterface resourceB) {
    // A null resourceA is replaced by a local object that the caller never sees, so copying into
    // null has no effect.
    if (resourceA == null) {
      resourceA = new KerberosInterface();
    }
    if ((resourceA instanceof KerberosInterface) && (resourceB instanceof KerberosInterface)) {
      KerberosInterface kerberosInterfaceA = resourceA;
      KerberosInterface kerberosInterfaceB = resourceB;
      // The nested copy runs before the reference is replaced, and the setter then shares
      // resourceB's nested object with resourceA instead of keeping a copy.
      SelfLink.copyFields(kerberosInterfaceA.getLinks(), kerberosInterfaceB.getLinks());
      kerberosInterfaceA.setLinks(kerberosInterfaceB.getLinks());
      kerberosInterfaceA.setEnabled(kerberosInterfaceB.isEnabled());
      // The list is shared and not copied, so later changes through either instance show in both.
      kerberosInterfaceA.setEncryptionTypes(kerberosInterfaceB.getEncryptionTypes());
      IpInterface.copyFields(kerberosInterfaceA.getInterface(), kerberosInterfaceB.getInterface());
      kerberosInterfaceA.setInterface(kerberosInterfaceB.getInterface());
      kerberosInterfaceA.setKeytabUri(kerberosInterfaceB.getKeytabUri());
      kerberosInterfaceA.setMachineAccount(kerberosInterfaceB.getMachineAccount());
      kerberosInterfaceA.setOrganizationalUnit(kerberosInterfaceB.getOrganizationalUnit());
      kerberosInterfaceA.setPassword(kerberosInterfaceB.getPassword());
      kerberosInterfaceA.setSpn(kerberosInterfaceB.getSpn());
      Svm.copyFields(kerberosInterfaceA.getSvm(), kerberosInterfaceB.getSvm());
      // As with links and interface, A ends up pointing at B's Svm object.
      kerberosInterfaceA.setSvm(kerberosInterfaceB.getSvm());
      kerberosInterfaceA.setUser(kerberosInterfaceB.getUser());
    }
  }

  /**
	  * Verifies that two instances have the same values.
	  * @param o Instance of this class to be verify.
	  * @return true if its the same copy, else false.
	  */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KerberosInterface kerberosInterface = (KerberosInterface) o;
    return Objects.equals(this.links, kerberosInterface.links) &&
        Objects.equals(this.enabled, kerberosInterface.enabled) &&
        Objects.equals(this.encryptionTypes, kerberosInterface.encryptionTypes) &&
        Objects.equals(this.naInterface, kerberosInterface.naInterface) &&
        Objects.equals(this.keytabUri, kerberosInterface.keytabUri) &&
        Objects.equals(this.machineAccount, kerberosInterface.machineAccount) &&
        Objects.equals(this.organizationalUnit, kerberosInterface.organizationalUnit) &&
        Objects.equals(this.password, kerberosInterface.password) &&
        Objects.equals(this.spn, kerberosInterface.spn) &&
        Objects.equals(this.svm, kerberosInterface.svm) &&
        Objects.equals(this.user, kerberosInterface.user);
  }

  /**
	  * Returns the hashcode value for this instance.
	  * @return Returns the same hash values for its copy.
	  */
  @Override
  public int hashCode() {
    // This hash covers the same fields that equals compares, including password, so the two stay
    // consistent.
    return Objects.hash(links, enabled, encryptionTypes, naInterface, keytabUri, machineAccount, organizationalUnit, password, spn, svm, user);
  }

  /**
	  * Returns the string representation for this instance.
	  * @return  The field-by-field string representation of this resource.
	  */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KerberosInterface {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    encryptionTypes: ").append(toIndentedString(encryptionTypes)).append("\n");
    sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
    sb.append("    keytabUri: ").append(toIndentedString(keytabUri)).append("\n");
    sb.append("    machineAccount: ").append(toIndentedString(machineAccount)).append("\n");
    sb.append("    organizationalUnit: ").append(toIndentedString(organizationalUnit)).append("\n");
    // The password is included in plain text, and LOG.debug output of this object or of the
    // request body can expose it.
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    spn: ").append(toIndentedString(spn)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
    // Nested multi-line values are indented by four more spaces to line up inside this block.
    return o.toString().replace("\n", "\n    ");
  }
}
