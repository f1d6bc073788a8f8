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
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class KeyManagerKeys extends Resource implements Serializable {

  /**
   * This class is the deserialization target used by every Gson call in this file.
   */
  static public Class naSchema = KeyManagerKeys.class;

  /**
   * The two placeholders are filled from security_key_manager.uuid and node.uuid by naGetLocation.
   */
  public static String naPath = "/api/security/key-managers/{security_key_manager[uuid]}/keys/{node[uuid]}/key-ids";

  private static final NALogger LOG = NALogger.getLogger(KeyManagerKeys.class);
  @Expose
  @SerializedName("_links")
  private SelfLink links;
 /**
 * <p>A crn</p>
 **/
  @Expose
  @SerializedName("crn")
  private String crn;
 /**
 * <p>Encryption algorithm of the key</p>
 **/
  @Expose
  @SerializedName("encryption_algorithm")
  private String encryptionAlgorithm;
 /**
 * <p>Key ID of the key</p>
 **/
  @Expose
  @SerializedName("key_id")
  private String keyId;
 /**
 * <p>Whether the key is stored in an external key management server or OKM</p>
 **/
  @Expose
  @SerializedName("key_manager")
  private String keyManager;
 /**
 * <p>Key server host name of the key</p>
 **/
  @Expose
  @SerializedName("key_server")
  private String keyServer;
 /**
 * <p>Key store to which the key belongs</p>
 **/
  @Expose
  @SerializedName("key_store")
  private KeyStoreEnum keyStore;
 /**
 * <p>Type of the key store</p>
 **/
  @Expose
  @SerializedName("key_store_type")
  private KeyStoreTypeEnum keyStoreType;
 /**
 * <p>Unique identifier of the key</p>
 **/
  @Expose
  @SerializedName("key_tag")
  private String keyTag;
 /**
 * <p>Type of key generated using onboard key manager</p>
 **/
  @Expose
  @SerializedName("key_type")
  private KeyTypeEnum keyType;
 /**
 * <p>Key user to authenticate to the KMIP server. Applicable for external key manager only.</p>
 **/
  @Expose
  @SerializedName("key_user")
  private String keyUser;
  @Expose
  @SerializedName("node")
  private Node node;
 /**
 * <p>A policy with multiple key posterns to nodes</p>
 **/
  @Expose
  @SerializedName("policy")
  private String policy;
 /**
 * <p>Boolean value indicating whether the key is restored or not.</p>
 **/
  @Expose
  @SerializedName("restored")
  private Boolean restored;

  public enum KeyStoreEnum {
  /**
   * The alternate name lets Gson also accept the uppercase spelling. Serialization always writes
   * the lowercase value.
   */
  @SerializedName(value="onboard",alternate="ONBOARD")
    ONBOARD("onboard"),
  @SerializedName(value="external",alternate="EXTERNAL")
    EXTERNAL("external");

    private String value;

    KeyStoreEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public String toString() {
      return String.valueOf(value);
    }

    /**
     * This matches exact lowercase values only, unlike the Gson alternates, and returns null when
     * nothing matches.
     */
    public static KeyStoreEnum fromValue(String text) {
      for (KeyStoreEnum b : KeyStoreEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  public enum KeyStoreTypeEnum {
  /**
   * The alternate lets Gson also read uppercase input, while output stays lowercase.
   */
  @SerializedName(value="okm",alternate="OKM")
    OKM("okm"),
  @SerializedName(value="kmip",alternate="KMIP")
    KMIP("kmip"),
  @SerializedName(value="akv",alternate="AKV")
    AKV("akv"),
  @SerializedName(value="unset",alternate="UNSET")
    UNSET("unset"),
  @SerializedName(value="gcp",alternate="GCP")
    GCP("gcp"),
  @SerializedName(value="aws",alternate="AWS")
    AWS("aws"),
  @SerializedName(value="ikp",alternate="IKP")
    IKP("ikp");

    private String value;

    KeyStoreTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public String toString() {
      return String.valueOf(value);
    }

    /**
     * This is an exact-match lookup on the lowercase value. Unknown text and null both return
     * null.
     */
    public static KeyStoreTypeEnum fromValue(String text) {
      for (KeyStoreTypeEnum b : KeyStoreTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  public enum KeyTypeEnum {
  /**
   * The alternate lets Gson also read uppercase input, while output stays lowercase.
   */
  @SerializedName(value="nse_ak",alternate="NSE_AK")
    NSE_AK("nse_ak"),
  @SerializedName(value="aek",alternate="AEK")
    AEK("aek"),
  @SerializedName(value="vek",alternate="VEK")
    VEK("vek"),
  @SerializedName(value="nek",alternate="NEK")
    NEK("nek"),
  @SerializedName(value="svm_kek",alternate="SVM_KEK")
    SVM_KEK("svm_kek");

    private String value;

    KeyTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public String toString() {
      return String.valueOf(value);
    }

    /**
     * This is an exact-match lookup on the lowercase value. Unknown text and null both return
     * null.
     */
    public static KeyTypeEnum fromValue(String text) {
      for (KeyTypeEnum b : KeyTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  public KeyManagerKeys(String...args) { super(args); }
   /**
    * Nested node fields are listed in dotted form, matching the flattened JSON names.
    */
   protected List<String> getGettableField(){
    ArrayList<String> gettableFields = new ArrayList<String>();
  gettableFields.add("links");
  gettableFields.add("crn");
  gettableFields.add("encryptionAlgorithm");
  gettableFields.add("keyId");
  gettableFields.add("keyManager");
  gettableFields.add("keyServer");
  gettableFields.add("keyStore");
  gettableFields.add("keyStoreType");
  gettableFields.add("keyTag");
  gettableFields.add("keyType");
  gettableFields.add("keyUser");
  gettableFields.add("node.links"); gettableFields.add("node.name"); gettableFields.add("node.uuid");
  gettableFields.add("policy");
  gettableFields.add("restored");
      return gettableFields;
  }
  /**
   * Nothing can be posted or patched, because both lists are always empty.
   */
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
    List<String> list = new ArrayList();
    list.add("security_key_manager.uuid");
    list.add("node.uuid");
    list.add("key_id");
    return list;
  }
  @Override
  public List<String> getPathKeys()  {
    List<String> pathKeys = new ArrayList<String>();
    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        // Only dotted keys of exactly two parts whose "name[field]" form appears in naPath count
        // as path keys. Here "security_key_manager.uuid" and "node.uuid" qualify, while "key_id"
        // has no dot and never does.
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1]+ "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }
  
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Only @Expose fields are read. The parsed values then overwrite every field of this object,
    // so fields missing from the JSON become null.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    KeyManagerKeys temp = (KeyManagerKeys) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);
  }
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The last response is reparsed through this class, so the returned object holds only the
    // exposed fields in their serialized names.
    KeyManagerKeys temp = (KeyManagerKeys) gson.fromJson(getLastResponse().getRootElement(), naSchema);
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
    // The reader is wrapped but not closed here, so closing the stream stays with the caller.
    KeyManagerKeys temp = (KeyManagerKeys) gson.fromJson((new BufferedReader(inputStreamReader)), naSchema);
    this.copyFields(this, temp);
  }
  /**
   * The writer is not flushed or closed here. The caller must flush it before the output is
   * complete.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this,outputStreamWriter);
    return outputStreamWriter;
  }
  @Override
  protected String getInstanceLocation() {
    // The check falls back to the bare location when there are no keys, or when naSchema is named
    // "Cluster" or "FileInfo". For this class naSchema is KeyManagerKeys, so only the keys check
    // can apply.
    if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    // The keys left after removing the path keys are appended to the location in keys() order. For
    // this class that leaves only "key_id", giving ".../key-ids/<key_id>".
    List<String> keyDiff = new ArrayList<String>(this.keys());
    keyDiff.removeAll((List)getPathKeys());
    List<String> keyValue = new ArrayList<String>();
    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    for (String naKey : keyDiff) {
      // This throws a NullPointerException when a key in keyDiff is unset on this object, because
      // the flattened JSON omits null fields and object.get returns null.
      keyValue.add(object.get(naKey).getAsString());
    }
    // keyValue is never null here, so this branch is always taken. With an empty keyValue the
    // result ends in a trailing "/".
    if (keyValue != null || keyValue.size() > 0)
      return naGetLocation() + "/" + String.join("/", keyValue);
    else
      return naGetLocation();
  }

  @Override
  protected String naGetLocation() {
    // The result is the path template with every path-key placeholder filled from this object's
    // fields. Without path keys, the raw template with its braces is returned unchanged.
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return KeyManagerKeys.naPath;
    } else {
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      String naUrl = KeyManagerKeys.naPath;
      for (String pathKey : naPathKeys) {
        if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          // Each "{name[field]}" placeholder is replaced by the flattened value at "name.field". A
          // path key that is unset on this object makes object.get return null and throws.
          naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1]+ "]" + "}", object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      // The "FileInfo" suffix is never added here, because naSchema's simple name is always
      // "KeyManagerKeys".
      if ("FileInfo".equals(naSchema.getSimpleName())) 
        return naUrl + '/' + object.get("path").getAsString();
      return naUrl;
    }
  }

  @Override
  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }
  public static List<KeyManagerKeys> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args) throws OntapRestException {
    KeyManagerKeys sample = new KeyManagerKeys(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    if (connection != null) {
      try {
        ArrayList<KeyManagerKeys> records = new ArrayList<KeyManagerKeys>();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          // This writes into the caller's queryParam map when one is passed in. An explicit
          // maxRecords overrides any "max_records" the caller put there; otherwise the connection
          // default is used.
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        int httpResponseCode = 200;
        for (String key: queryParam.keySet()) {
          urlBuilder.addQueryParameter(key, queryParam.get(key));
        }
        String collectionUrlWithQuery = urlBuilder.toString();
        // Pages are fetched one request at a time until no next link is returned. Records from
        // every page are gathered into a single list.
        while (collectionUrlWithQuery != null ) {
          OkHttpClient client = connection.getClient();
          Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
          LOG.debug("Request : " + request.toString());
          Response response = client.newCall(request).execute();
          OntapRestResponse restResponse = new OntapRestResponse(response);
          LOG.debug("Response : " + restResponse.toString());
          JsonElement rootElement = restResponse.getRootElement();
          httpResponseCode = restResponse.getHttpResponseCode();
          if (!restResponse.isErr()) {
            String nextLink =  null;
            try { 
              // A missing "_links", "next" or "href" makes one of these calls return null, and the
              // next call then throws. That NullPointerException is swallowed and read as "no next
              // page", which ends the loop.
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            } catch (NullPointerException e) {}
            if (nextLink != null) {
              // The next href is joined to the connection origin, so the server is expected to
              // return a path without scheme and host.
              collectionUrlWithQuery =  connection.getOrigin() + nextLink;
            } else {
              collectionUrlWithQuery =  null;
            }
            // A successful page without a "records" array throws a NullPointerException at this
            // call.
            JsonArray recordArray =  rootElement.getAsJsonObject().get("records").getAsJsonArray();
            for (JsonElement record : recordArray) {
              KeyManagerKeys obj = new KeyManagerKeys();
              obj.fromJsonElement(record);
              records.add(obj);
            }
          } else {
            // The message is taken with toString(), so it keeps its JSON quotes. A "code" that is
            // not numeric makes getAsInt throw instead of raising the intended OntapRestException.
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message,null,httpResponseCode,errorCode);
          }
        }
        return records;
      } catch  (IOException e) {
        // An I/O failure is logged and null is returned rather than an exception. Callers must
        // therefore handle a null list as well as an empty one.
        LOG.internal("Error while making get collection request with exception " + e );
        return null;
      }
    }
    // Null is returned when no connection was given and none could be obtained from the default.
    return null;
  }
/**
 * This walks the pages the same way as getCollection, but returns the last raw response instead of
 * typed objects.
 */
public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String...args) throws OntapRestException {
    KeyManagerKeys sample = new KeyManagerKeys(args);
    if (connection == null) {
      connection = sample.naGetConnection();
    }
    if (queryParam == null) {
      queryParam = new HashMap<String, String>();
    }
    if (connection != null) {
      try {
        JsonArray cumulativeArray = new JsonArray();
        String collectionUrl = connection.getOrigin() + sample.naGetLocation();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
        if (maxRecords != null) {
          queryParam.put("max_records", maxRecords.toString());
        } else {
          queryParam.put("max_records", connection.getMaxRecords().toString());
        }
        int httpResponseCode = 200;
        for (String key: queryParam.keySet()) {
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
          httpResponseCode = restResponse.getHttpResponseCode();
          if (!restResponse.isErr()) {
            String nextLink =  null;
            try { 
              nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
            } catch (NullPointerException e) {}
            if (nextLink != null) {
              collectionUrlWithQuery =  connection.getOrigin() + nextLink;
            } else {
              collectionUrlWithQuery =  null;
            }
            cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
          } else { 
            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            throw new OntapRestException("Invalid get collection request with cause : " + message,null,httpResponseCode,errorCode);
          }
        }
        // The last response's own array is replaced by the records of every page, including the
        // last: with pages of 2 and 3 records, the array holds 5 entries.
        restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
        return restResponse;
      } catch (IOException e) {
        LOG.internal("Error while making get collection request with exception " + e );
        return null;
      }
    }
    return null;
  }
  public static List<KeyManagerKeys> getCollection(String...args) throws OntapRestException {
    // A null connection falls back to the default connection, and no query filters are applied.
    return getCollection(null, (HashMap)null, null, args);
  }
  /**
   * The query is built from the set fields of a sample object. Each flattened field becomes a
   * query parameter, and null fields are left out by Gson.
   */
  public static List<KeyManagerKeys> getCollection(HostConnection connection, KeyManagerKeys queryKeyManagerKeys, Integer maxRecords, String...args) throws OntapRestException {
    if (queryKeyManagerKeys == null) {
      return getCollection(connection, (HashMap)null, maxRecords, args);
    }
     String jsonString = queryKeyManagerKeys.toJsonString();
    JsonParser parser = new JsonParser();
    JsonElement jsonElement =  parser.parse(jsonString);
    JsonElement flatJsonElement =  Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
    Type type = new TypeToken<HashMap<String, String>>(){}.getType();
    Gson gson = new  Gson();
    // Every flattened value is read as a string, so numbers and booleans are passed on in their
    // text form.
    HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
    return getCollection(connection, queryMap, maxRecords, args);
  }

 /**
 * @param links A new links for this KeyManagerKeys
*/
  public KeyManagerKeys withLinks(SelfLink links) {
    this.links = links;
    return this;
  }
  /**
  ** Return the links of this KeyManagerKeys
  * @return links
 **/
  public SelfLink getLinks(){
    return links;
  }
   /**
  ** Set the links of this KeyManagerKeys
  * @param links A new links for this KeyManagerKeys
 **/
  public void setLinks(SelfLink links){
    this.links=links;
  }
 
 /**
 * <p>A crn</p>
 * @param crn A new crn for this KeyManagerKeys
*/
  public KeyManagerKeys withCrn(String crn) {
    this.crn = crn;
    return this;
  }
  /**
  ** Return the crn of this KeyManagerKeys
  * @return crn
 **/
  public String getCrn(){
    return crn;
  }
   /**
  ** Set the crn of this KeyManagerKeys
  * @param crn A new crn for this KeyManagerKeys
 **/
  public void setCrn(String crn){
    this.crn=crn;
  }
 
 /**
 * <p>Encryption algorithm of the key</p>
 * @param encryptionAlgorithm A new encryptionAlgorithm for this KeyManagerKeys
*/
  public KeyManagerKeys withEncryptionAlgorithm(String encryptionAlgorithm) {
    this.encryptionAlgorithm = encryptionAlgorithm;
    return this;
  }
  /**
  ** Return the encryptionAlgorithm of this KeyManagerKeys
  * @return encryptionAlgorithm
 **/
  public String getEncryptionAlgorithm(){
    return encryptionAlgorithm;
  }
   /**
  ** Set the encryptionAlgorithm of this KeyManagerKeys
  * @param encryptionAlgorithm A new encryptionAlgorithm for this KeyManagerKeys
 **/
  public void setEncryptionAlgorithm(String encryptionAlgorithm){
    this.encryptionAlgorithm=encryptionAlgorithm;
  }
 
 /**
 * <p>Key ID of the key</p>
 * @param keyId A new keyId for this KeyManagerKeys
*/
  public KeyManagerKeys withKeyId(String keyId) {
    this.keyId = keyId;
    return this;
  }
  /**
  ** Return the keyId of this KeyManagerKeys
  * @return keyId
 **/
  public String getKeyId(){
    return keyId;
  }
   /**
  ** Set the keyId of this KeyManagerKeys
  * @param keyId A new keyId for this KeyManagerKeys
 **/
  public void setKeyId(String keyId){
    this.keyId=keyId;
  }
 
 /**
 * <p>Whether the key is stored in an external key management server or OKM</p>
 * @param keyManager A new keyManager for this KeyManagerKeys
*/
  public KeyManagerKeys withKeyManager(String keyManager) {
    this.keyManager = keyManager;
    return this;
  }
  /**
  ** Return the keyManager of this KeyManagerKeys
  * @return keyManager
 **/
  public String getKeyManager(){
    return keyManager;
  }
   /**
  ** Set the keyManager of this KeyManagerKeys
  * @param keyManager A new keyManager for this KeyManagerKeys
 **/
  public void setKeyManager(String keyManager){
    this.keyManager=keyManager;
  }
 
 /**
 * <p>Key server host name of the key</p>
 * @param keyServer A new keyServer for this KeyManagerKeys
*/
  public KeyManagerKeys withKeyServer(String keyServer) {
    this.keyServer = keyServer;
    return this;
  }
  /**
  ** Return the keyServer of this KeyManagerKeys
  * @return keyServer
 **/
  public String getKeyServer(){
    return keyServer;
  }
   /**
  ** Set the keyServer of this KeyManagerKeys
  * @param keyServer A new keyServer for this KeyManagerKeys
 **/
  public void setKeyServer(String keyServer){
    this.keyServer=keyServer;
  }
 
 /**
 * <p>Key store to which the key belongs</p>
 * @param keyStore A new keyStore for this KeyManagerKeys
*/
  public KeyManagerKeys withKeyStore(KeyStoreEnum keyStore) {
    this.keyStore = keyStore;
    return this;
  }
  /**
  ** Return the keyStore of this KeyManagerKeys
  * @return keyStore
 **/
  public KeyStoreEnum getKeyStore(){
    return keyStore;
  }
   /**
  ** Set the keyStore of this KeyManagerKeys
  * @param keyStore A new keyStore for this KeyManagerKeys
 **/
  public void setKeyStore(KeyStoreEnum keyStore){
    this.keyStore=keyStore;
  }
 
 /**
 * <p>Type of the key store</p>
 * @param keyStoreType A new keyStoreType for this KeyManagerKeys
*/
  public KeyManagerKeys withKeyStoreType(KeyStoreTypeEnum keyStoreType) {
    this.keyStoreType = keyStoreType;
    return this;
  }
  /**
  ** Return the keyStoreType of this KeyManagerKeys
  * @return keyStoreType
 **/
  public KeyStoreTypeEnum getKeyStoreType(){
    return keyStoreType;
  }
   /**
  ** Set the keyStoreType of this KeyManagerKeys
  * @param keyStoreType A new keyStoreType for this KeyManagerKeys
 **/
  public void setKeyStoreType(KeyStoreTypeEnum keyStoreType){
    this.keyStoreType=keyStoreType;
  }
 
 /**
 * <p>Unique identifier of the key</p>
 * @param keyTag A new keyTag for this KeyManagerKeys
*/
  public KeyManagerKeys withKeyTag(String keyTag) {
    this.keyTag = keyTag;
    return this;
  }
  /**
  ** Return the keyTag of this KeyManagerKeys
  * @return keyTag
 **/
  public String getKeyTag(){
    return keyTag;
  }
   /**
  ** Set the keyTag of this KeyManagerKeys
  * @param keyTag A new keyTag for this KeyManagerKeys
 **/
  public void setKeyTag(String keyTag){
    this.keyTag=keyTag;
  }
 
 /**
 * <p>Type of key generated using onboard key manager</p>
 * @param keyType A new keyType for this KeyManagerKeys
*/
  public KeyManagerKeys withKeyType(KeyTypeEnum keyType) {
    this.keyType = keyType;
    return this;
  }
  /**
  ** Return the keyType of this KeyManagerKeys
  * @return keyType
 **/
  public KeyTypeEnum getKeyType(){
    return keyType;
  }
   /**
  ** Set the keyType of this KeyManagerKeys
  * @param keyType A new keyType for this KeyManagerKeys
 **/
  public void setKeyType(KeyTypeEnum keyType){
    this.keyType=keyType;
  }
 
 /**
 * <p>Key user to authenticate to the KMIP server. Applicable for external key manager only.</p>
 * @param keyUser A new keyUser for this KeyManagerKeys
*/
  public KeyManagerKeys withKeyUser(String keyUser) {
    this.keyUser = keyUser;
    return this;
  }
  /**
  ** Return the keyUser of this KeyManagerKeys
  * @return keyUser
 **/
  public String getKeyUser(){
    return keyUser;
  }
   /**
  ** Set the keyUser of this KeyManagerKeys
  * @param keyUser A new keyUser for this KeyManagerKeys
 **/
  public void setKeyUser(String keyUser){
    this.keyUser=keyUser;
  }
 
 /**
 * @param node A new node for this KeyManagerKeys
*/
  public KeyManagerKeys withNode(Node node) {
    this.node = node;
    return this;
  }
  /**
  ** Return the node of this KeyManagerKeys
  * @return node
 **/
  public Node getNode(){
    return node;
  }
   /**
  ** Set the node of this KeyManagerKeys
  * @param node A new node for this KeyManagerKeys
 **/
  public void setNode(Node node){
    this.node=node;
  }
 
 /**
 * <p>A policy with multiple key posterns to nodes</p>
 * @param policy A new policy for this KeyManagerKeys
*/
  public KeyManagerKeys withPolicy(String policy) {
    this.policy = policy;
    return this;
  }
  /**
  ** Return the policy of this KeyManagerKeys
  * @return policy
 **/
  public String getPolicy(){
    return policy;
  }
   /**
  ** Set the policy of this KeyManagerKeys
  * @param policy A new policy for this KeyManagerKeys
 **/
  public void setPolicy(String policy){
    this.policy=policy;
  }
 
 /**
 * <p>Boolean value indicating whether the key is restored or not.</p>
 * @param restored A new restored for this KeyManagerKeys
*/
  public KeyManagerKeys withRestored(Boolean restored) {
    this.restored = restored;
    return this;
  }
  /**
  ** Return the restored of this KeyManagerKeys
  * @return restored
 **/
  public Boolean isRestored(){
    return restored;
  }
   /**
  ** Set the restored of this KeyManagerKeys
  * @param restored A new restored for this KeyManagerKeys
 **/
  public void setRestored(Boolean restored){
    this.restored=restored;
  }
  /**
   * Every field of resourceB is copied onto resourceA, including nulls, so fields that are unset
   * in B clear A. Links and node are taken by reference after their own copyFields calls.
   */
  public static void copyFields(KeyManagerKeys resourceA, KeyManagerKeys resourceB){
    // Replacing a null resourceA with a new object only changes the local variable. The caller
    // never sees the copy.
    if (resourceA==null) resourceA= new KeyManagerKeys();
    if (resourceA instanceof KeyManagerKeys && resourceB instanceof KeyManagerKeys) {
      KeyManagerKeys keyManagerKeysA = resourceA;
      KeyManagerKeys keyManagerKeysB = resourceB;
    // Nested fields are copied first, and then A's reference is replaced by B's object anyway.
    // After this A and B share the same SelfLink and Node.
    SelfLink.copyFields(keyManagerKeysA.getLinks(), keyManagerKeysB.getLinks());
    keyManagerKeysA.setLinks(keyManagerKeysB.getLinks());
      keyManagerKeysA.setCrn(keyManagerKeysB.getCrn());
      keyManagerKeysA.setEncryptionAlgorithm(keyManagerKeysB.getEncryptionAlgorithm());
      keyManagerKeysA.setKeyId(keyManagerKeysB.getKeyId());
      keyManagerKeysA.setKeyManager(keyManagerKeysB.getKeyManager());
      keyManagerKeysA.setKeyServer(keyManagerKeysB.getKeyServer());
      keyManagerKeysA.setKeyStore(keyManagerKeysB.getKeyStore());
      keyManagerKeysA.setKeyStoreType(keyManagerKeysB.getKeyStoreType());
      keyManagerKeysA.setKeyTag(keyManagerKeysB.getKeyTag());
      keyManagerKeysA.setKeyType(keyManagerKeysB.getKeyType());
      keyManagerKeysA.setKeyUser(keyManagerKeysB.getKeyUser());
    Node.copyFields(keyManagerKeysA.getNode(), keyManagerKeysB.getNode());
    keyManagerKeysA.setNode(keyManagerKeysB.getNode());
      keyManagerKeysA.setPolicy(keyManagerKeysB.getPolicy());
      keyManagerKeysA.setRestored(keyManagerKeysB.isRestored());
    }
  }
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyManagerKeys other = (KeyManagerKeys) o;
    // All fields take part, so two objects with the same key_id but any other difference are not
    // equal.
    return Objects.equals(this.links, other.links) &&
    Objects.equals(this.crn, other.crn) &&
    Objects.equals(this.encryptionAlgorithm, other.encryptionAlgorithm) &&
    Objects.equals(this.keyId, other.keyId) &&
    Objects.equals(this.keyManager, other.keyManager) &&
    Objects.equals(this.keyServer, other.keyServer) &&
    Objects.equals(this.keyStore, other.keyStore) &&
    Objects.equals(this.keyStoreType, other.keyStoreType) &&
    Objects.equals(this.keyTag, other.keyTag) &&
    Objects.equals(this.keyType, other.keyType) &&
    Objects.equals(this.keyUser, other.keyUser) &&
    Objects.equals(this.node, other.node) &&
    Objects.equals(this.policy, other.policy) &&
    Objects.equals(this.restored, other.restored);
  }

  @Override
  public int hashCode() {
    // The same fields as equals are used, keeping hashCode consistent with it.
    return Objects.hash(links, crn, encryptionAlgorithm, keyId, keyManager, keyServer, keyStore, keyStoreType, keyTag, keyType, keyUser, node, policy, restored);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyManagerKeys {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    crn: ").append(toIndentedString(crn)).append("\n");
    sb.append("    encryptionAlgorithm: ").append(toIndentedString(encryptionAlgorithm)).append("\n");
    sb.append("    keyId: ").append(toIndentedString(keyId)).append("\n");
    sb.append("    keyManager: ").append(toIndentedString(keyManager)).append("\n");
    sb.append("    keyServer: ").append(toIndentedString(keyServer)).append("\n");
    sb.append("    keyStore: ").append(toIndentedString(keyStore)).append("\n");
    sb.append("    keyStoreType: ").append(toIndentedString(keyStoreType)).append("\n");
    sb.append("    keyTag: ").append(toIndentedString(keyTag)).append("\n");
    sb.append("    keyType: ").append(toIndentedString(keyType)).append("\n");
    sb.append("    keyUser: ").append(toIndentedString(keyUser)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    restored: ").append(toIndentedString(restored)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Nested multi-line values are indented to line up inside this block.
    return o.toString().replace("\n", "\n    ");
  }

  
}
