/*
 * Represents one preferred domain controller entry under an SVM's Active Directory settings and
 * works with the REST collection at naPath through the inherited Resource methods. Gson moves fqdn
 * and server_ip between JSON and the object. naGetLocation fills the SVM UUID into the path
 * template, and getInstanceLocation appends the fqdn and server_ip values to address a single
 * entry. get, post and delete forward to Resource, and the no-argument forms take their poll
 * settings from Config. The static getCollection methods page through the collection by following
 * each response's next link, building either a list of objects or one response whose records hold
 * every page.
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

/*
 * Preferred Domain Controllers
 */
public class ActiveDirectoryPreferredDc extends Resource implements Serializable {

    /**
     * Class token handed to Gson when deserializing. getInstanceLocation and naGetLocation also
     * check its simple name against "Cluster" and "FileInfo", which never match here because it is
     * this class.
     */
    public static Class naSchema = ActiveDirectoryPreferredDc.class;

  // The fully qualified domain name of the preferred domain controller.
  @Expose 
  @SerializedName("fqdn")
  private String fqdn;

  // IP address of the preferred domain controller.
  @Expose 
  @SerializedName("server_ip")
  private String serverIp;

    /**
     * The arguments are forwarded unchanged to the Resource constructor.
     */
    public ActiveDirectoryPreferredDc(String... args) {
        super(args);
    }

    /*
    * Primary keys naPath format:
    * <svm.uuid>
    * <fqdn>
    * <server_ip>
    */
    public static String naPath = "/api/protocols/active-directory/{svm[uuid]}/preferred-domain-controllers";

    private final static NALogger LOG = NALogger.getLogger(ActiveDirectoryPreferredDc.class);

    /*
     * Gettable Fields Description:
     * <ul>
     * <li>fqdn - The fully qualified domain name of the preferred domain controller.</li>
     * <li>serverIp - IP address of the preferred domain controller.</li>
     * </ul>
     */
    protected List<String> getGettableField() {
        // Lists the Java field name serverIp, not the wire name server_ip that keys() uses.
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("fqdn");
        gettableFields.add("serverIp");
        return gettableFields;
    }

  /*
   * Postable Fields Description:
   * <ul>
   * <li>fqdn -The fully qualified domain name of the preferred domain controller.</li>
   * <li>serverIp -IP address of the preferred domain controller.</li>
   * </ul>
   */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("fqdn");
        postableFields.add("serverIp");
        return postableFields;
    }

  /*
   * Patchable Fields Description:
   * <ul>
   * </ul>
   */
    protected List<String> getPatchableField() {
        // No field is patchable, so an existing entry is changed only by deleting it and posting
        // it again.
        return new ArrayList<String>();
    }

    /*
    * This function defines primary keys that uniquely identify the resource instance.
    */
    public List<String> keys() {
        // The order matters: getInstanceLocation appends the values of the non-path keys in this
        // order, giving a path ending in /fqdn-value/server_ip-value.
        List<String> list = new ArrayList<String>();
        list.add("svm.uuid");
        list.add("fqdn");
        list.add("server_ip");
        return list;
    }

    // returns the composite keys that appear as components of naPath
    public List<String> getPathKeys() {
        // Keeps only dotted keys whose two parts appear in naPath as part[part]. For example,
        // "svm.uuid" splits into svm and uuid, and naPath contains "svm[uuid]", so it is kept,
        // while "fqdn" and "server_ip" have no dot and are skipped. The result is ["svm.uuid"].
        List<String> pathKeys = new ArrayList<String>();

        for (String key : keys()) {
            // doesn't support 2 times nested composite object (e.g "{aggregates[node[node.log]]}")
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if ((keyList.length == 2) && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

  /*
   * This function assigns JsonElement object to type syntax object . (de-serialize)
   */
    public void fromJsonElement(JsonElement jsonElement) {
        // Gson fills a temporary object with only the @Expose fields, and copyFields then moves
        // fqdn and serverIp into this, so the rest of this object's state is not touched.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ActiveDirectoryPreferredDc temp = (ActiveDirectoryPreferredDc) gson.fromJson(jsonElement, naSchema);
        ActiveDirectoryPreferredDc.copyFields(this, temp);
    }


    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parses the last response into a temporary object and serializes it again. The returned
        // JSON therefore holds only members that map to exposed fields; anything else in the
        // response body is dropped.
        ActiveDirectoryPreferredDc temp = (ActiveDirectoryPreferredDc) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /*
    * This function convert NaBase object to Json (serialize).
    */
    public String toJsonString() {
        // Gson leaves null fields out by default, so unset fields are absent from the string. This
        // matters for the key lookups in getInstanceLocation and naGetLocation and for the query
        // filters built in getCollection.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

  /*
   * This function assigns InputStreamReader object to type syntax object . (de-serialize)
   */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped in a BufferedReader and is not closed here; closing it stays with
        // the caller.
        ActiveDirectoryPreferredDc temp = (ActiveDirectoryPreferredDc) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        ActiveDirectoryPreferredDc.copyFields(this, temp);
    }

    /*
 * This function convert NaBase object to request OutputStream (serialize).
 */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        // Writes the exposed fields to the given writer and returns that same writer so the caller
        // can keep using it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }



    /*
    * This function store primary keys specific to instance(Resource object).
    */
    protected String getInstanceLocation() {
        // Falls back to the bare collection path when there are no keys or the schema is Cluster
        // or FileInfo; for this class the keys list is never empty, so that branch is not taken.
        if ((keys() == null) || (keys().size() == 0)
                || ("Cluster".equals(naSchema.getSimpleName())) || ("FileInfo".equals(naSchema.getSimpleName()))) {
            return naGetLocation();
        }

        //Assemble instance location
        List<String> keyDiff = new ArrayList<String>(keys());

        // Drops svm.uuid, which naGetLocation already puts into the path, leaving fqdn and
        // server_ip to be appended.
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // The lookups below use wire-name keys such as fqdn and server_ip, so they search the
        // serialized form of this object.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

        for (String naKey : keyDiff) {
            // Each remaining key must be set on this object. An unset field is absent from the
            // JSON, so get returns null and getAsString throws a NullPointerException.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return naGetLocation();
        } else {
            // With path keys resolved to U and fqdn F and server_ip S, the result is
            // /api/protocols/active-directory/U/preferred-domain-controllers/F/S.
            return naGetLocation() + "/" + String.join("/", keyValue);
        }

    }


    /*
    * This function return NaUrl after resolving path components.
    */
    protected String naGetLocation() {
        // Resolves only the placeholder keys that getPathKeys returns. Without any, the template
        // is returned unchanged, placeholder and all.
        List<String> naPathKeys = getPathKeys();
        if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
            return naPath;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;

        for (String pathKey : naPathKeys) {
            // if composite key
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // The dotted key svm.uuid is rebuilt as the token {svm[uuid]}, and that token is
                // replaced with the flat value, so an SVM UUID U gives
                // /api/protocols/active-directory/U/preferred-domain-controllers.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }
        }
        // FileInfo paths end with the file path
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            // Only for FileInfo schemas; for this class nothing is appended.
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    /**
     * Gets the record for active directory preferred domain controllers
     *
     * @throws OntapRestException
     */
    public OntapRestResponse get() throws OntapRestException {
        // Delegates to Resource, which issues the request against this instance's location.
        return super.get();
    }


    /**
     * Adds a preferred domain controller.
     *
     * @throws OntapRestException
     */
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Adds a preferred domain controller using the default settings from Config.
     *
     * @throws OntapRestException
     */
    public OntapRestResponse post() throws OntapRestException {
        // Passes the global Config defaults for hydrate, polling, timeout and interval.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }


    /**
     * Deletes a preferred domain controller entry.
     *
     * @throws OntapRestException
     */
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete( poll, pollTimeout, pollInterval);
    }

    /**
     * Deletes a preferred domain controller entry using the default settings from Config.
     *
     * @throws OntapRestException
     */
    public OntapRestResponse delete() throws OntapRestException {
        // Uses the Config poll defaults; delete takes no hydrate flag.
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * A sample instance built from args supplies the path and, when none is given, the connection.
     * The caller's queryParam map is modified, since max_records is put into it. The method
     * returns null when no connection is available or an IOException occurs, so callers must check
     * for null as well as catching OntapRestException.
     */
    public static List<ActiveDirectoryPreferredDc> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        ActiveDirectoryPreferredDc sample = new ActiveDirectoryPreferredDc(args);
        if (connection == null)
            connection = sample.naGetConnection();

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                ArrayList<ActiveDirectoryPreferredDc> records = new ArrayList<ActiveDirectoryPreferredDc>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                String collectionUrlWithQuery = null;
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // max_records always overwrites any value the caller put in queryParam; when
                    // maxRecords is null, the connection's default is used.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrlWithQuery = urlBuilder.toString();

                // Each pass fetches one page, and the loop ends once a response carries no
                // _links.next.href. The href is joined to the connection origin, so the server
                // must return it as a path.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());

                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        // The error text is taken with toString on the JSON element, so a message
                        // bad arrives in the exception as "bad", quotes included.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // getAsJsonObject returns null for a missing member, so a missing _links or
                    // next makes the next call in the chain throw. That NullPointerException is
                    // caught and treated as the end of paging.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next link: this is the last page
                    }
                    if (nextLink != null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;
                    // Each page must contain a records array; records from all pages are collected
                    // in page order.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record fills a fresh instance created without args, so only fqdn
                        // and serverIp are set on the returned objects.
                        ActiveDirectoryPreferredDc obj = new ActiveDirectoryPreferredDc();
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
        return null;
    }

    /**
     * Pages through the collection exactly like getCollection, but returns the last page's
     * response with its records replaced by those of every page. For example, pages holding 2 and
     * 1 records give one response with 3 records.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        ActiveDirectoryPreferredDc sample = new ActiveDirectoryPreferredDc(args);
        if (connection == null)
            connection = sample.naGetConnection();

        if (queryParam == null) {
            queryParam = new HashMap<String, String>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                String collectionUrlWithQuery = null;
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                collectionUrlWithQuery = urlBuilder.toString();
                // The URL is non-null on entry, so the loop runs at least once and restResponse is
                // set before it is used below.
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
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error")
                                .get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null,
                                restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next")
                                .get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next link: this is the last page
                    }
                    if (nextLink != null)
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else
                        collectionUrlWithQuery = null;
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // cumulativeArray holds the records of every page, including the last one, so it
                // replaces the last page's records.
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
     * Retrieves a collection of ActiveDirectoryPreferredDc.
     *
     * @return returns a list ActiveDirectoryPreferredDc
     */
    public static List<ActiveDirectoryPreferredDc> getCollection(String... args) throws OntapRestException {
        // Uses the default connection, no filters and the connection's default page size.
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns a query object into filters: only the fields that are set survive serialization, then
     * the JSON is flattened and read as a string map. For example, an object with only
     * withFqdn("F") becomes the query fqdn=F plus max_records.
     */
    public static List<ActiveDirectoryPreferredDc> getCollection(HostConnection connection, ActiveDirectoryPreferredDc queryActiveDirectoryPreferredDc, Integer maxRecords, String... args) throws OntapRestException {
        if (queryActiveDirectoryPreferredDc == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = queryActiveDirectoryPreferredDc.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }


    /**
     * Returns this for chaining, for example when building a query object for getCollection.
     */
    public ActiveDirectoryPreferredDc withFqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }

    public String getFqdn() {
        return this.fqdn;
    }


    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public ActiveDirectoryPreferredDc withServerIp(String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public String getServerIp() {
        return this.serverIp;
    }


    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }


    /**
     * Copies only fqdn and serverIp; a null resourceA is replaced only locally, and a null
     * resourceB copies nothing.
     */
    public static void copyFields(ActiveDirectoryPreferredDc resourceA, ActiveDirectoryPreferredDc resourceB) {
        if (resourceA == null) resourceA = new ActiveDirectoryPreferredDc();

        if ((resourceA instanceof ActiveDirectoryPreferredDc) && (resourceB instanceof ActiveDirectoryPreferredDc)) {
            ActiveDirectoryPreferredDc activeDirectoryPreferredDcA = resourceA;
            ActiveDirectoryPreferredDc activeDirectoryPreferredDcB = resourceB;
            activeDirectoryPreferredDcA.setFqdn(activeDirectoryPreferredDcB.getFqdn());
            activeDirectoryPreferredDcA.setServerIp(activeDirectoryPreferredDcB.getServerIp());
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
        ActiveDirectoryPreferredDc activeDirectoryPreferredDc = (ActiveDirectoryPreferredDc) o;
        // Compares only fqdn and serverIp; state inherited from Resource plays no part in
        // equality.
        return Objects.equals(this.fqdn, activeDirectoryPreferredDc.fqdn) &&
            Objects.equals(this.serverIp, activeDirectoryPreferredDc.serverIp);}

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two consistent.
    return Objects.hash(fqdn, serverIp);
  }


  @Override
  public String toString() {
    // Prints only fqdn and serverIp, one per indented line.
    StringBuilder sb = new StringBuilder();
    sb.append("class ActiveDirectoryPreferredDc {\n");
    
    sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
    sb.append("    serverIp: ").append(toIndentedString(serverIp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as "null"; every newline in a multi-line value gains four spaces of indentation.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
