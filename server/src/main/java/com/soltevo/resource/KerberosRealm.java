/*
 * Maps a Kerberos realm record under naPath to a Java object and runs its REST calls through the
 * Resource base class. Gson, limited to @Expose fields, parses JSON into a temporary instance
 * whose fields copyFields then moves onto this one, and turns this object back into JSON. The key
 * list (svm.uuid, then name) is read from that JSON to build the record's URL. The static
 * getCollection methods follow _links.next page by page and build one object per record.
 * getCollectionReponse instead gathers every record into the last page's response.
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

/**
 * Fields stay null until they are set or filled from JSON. None of the Gson builders here call
 * serializeNulls, so only fields that have been set reach a request body or any other JSON output.
 */
public class KerberosRealm extends Resource implements Serializable {

    /**
     * naSchema is the class that every Gson conversion in this file parses into. naPath is the
     * collection path, and it is also searched for path-key placeholders.
     */
    public static Class naSchema = KerberosRealm.class;
    public static String naPath = "/api/protocols/nfs/kerberos/realms";
    private static final NALogger LOG = NALogger.getLogger(KerberosRealm.class);
    /**
     * Read-only: links is listed as gettable but is in neither the postable nor the patchable
     * list.
     */
    @Expose()
    @SerializedName("_links")
    private SelfLink links;
    @Expose()
    @SerializedName("ad_server")
    private KerberosRealmAdServer adServer;
    @Expose()
    @SerializedName("comment")
    private String comment;
    /**
     * Also read-only: encryptionTypes is gettable only, so it is never part of the fields sent on
     * post or patch.
     */
    @Expose()
    @SerializedName("encryption_types")
    private List<EncryptionTypesEnum> encryptionTypes;
    @Expose()
    @SerializedName("kdc")
    private KerberosRealmKdc kdc;
    @Expose()
    @SerializedName("name")
    private String name;
    /**
     * svm is identified by name or uuid when posting or patching, and svm.uuid is also the first
     * key of the record URL.
     */
    @Expose()
    @SerializedName("svm")
    private Svm svm;

    public KerberosRealm(String... args) {
        super(args);
    }

    /**
     * Entries use the Java field names, with dotted paths for nested svm members, rather than the
     * JSON names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("adServer");
        gettableFields.add("comment");
        gettableFields.add("encryptionTypes");
        gettableFields.add("kdc");
        gettableFields.add("name");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

    /**
     * Same fields as getPatchableField. svm.links and the read-only fields are left out.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("adServer");
        postableFields.add("comment");
        postableFields.add("kdc");
        postableFields.add("name");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("adServer");
        patchableFields.add("comment");
        patchableFields.add("kdc");
        patchableFields.add("name");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
        list.add("svm.uuid");
        list.add("name");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if ((keyList.length == 2) && (naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        KerberosRealm temp = (KerberosRealm) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        KerberosRealm temp = (KerberosRealm) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same path as fromJsonElement, but the JSON text is read from the reader. The reader is not
     * closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        KerberosRealm temp = (KerberosRealm) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Returns the same writer so that the caller can go on writing, flush it or close it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // With naSchema set to KerberosRealm.class, the Cluster and FileInfo exclusions do not
        // apply, so the key values are appended.
        if (((keys() != null) && (keys().size() != 0)) && (!"Cluster".equals(naSchema.getSimpleName())) && (!"FileInfo".equals(naSchema.getSimpleName()))) {
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return naGetLocation();
            }
            return (naGetLocation() + "/" + String.join("/", keyValue));
        }
        return naGetLocation();
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();

        if ((naPathKeys != null) && (naPathKeys.size() != 0)) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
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
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * The no-argument post, patch and delete read hydrate, poll and the timing settings from the
     * static Config values at call time, so a change to Config affects later calls.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Fetches every page and returns one KerberosRealm per record, in the order the server sends
     * them. A null connection falls back to the one resolved by a sample instance built from args.
     * If that is also null, or a request throws IOException, the result is null rather than an
     * empty list. An error response raises OntapRestException with the HTTP status and the error
     * code from the body.
     */
    public static List<KerberosRealm> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        KerberosRealm sample = new KerberosRealm(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
        }

        if (connection != null) {
            try {
                ArrayList<KerberosRealm> records = new ArrayList<>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is written into the caller's map, so a map that is passed in comes
                // back holding it. An explicit maxRecords wins over the connection's default. It
                // does not cap the total, because the loop follows every next link.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Loops until a page has no _links.next.href. Later requests use that href as
                // given, after the origin, so the query map is applied only to the first request.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // Each page's status is checked before its links or records are read, so one
                    // failing page aborts the whole collection and discards the records gathered
                    // so far.
                    if (restResponse.isErr()) {
                        // message is taken with toString, so a JSON string keeps its surrounding
                        // quotes in the exception text.
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // getAsJsonObject returns null when _links or next is absent, and the next
                    // call in the chain then throws NullPointerException. Catching it leaves
                    // nextLink null, which ends the loop after this page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // The next URL is chosen before the records are read. A page with no records
                    // member throws NullPointerException, which the IOException handler does not
                    // catch.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        // Each record gets its own new instance, so the returned objects share no
                        // state with one another.
                        KerberosRealm obj = new KerberosRealm();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Uses the same paging, query handling and failure cases as getCollection. It returns the raw
     * response of the last page, whose records hold every page's records in page order.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        KerberosRealm sample = new KerberosRealm(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<>();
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
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Declared outside the loop so that the last page's response is still available
                // once paging ends.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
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
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The last page's records are already in cumulativeArray, so replace rather than append
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Uses the default connection resolved from args, no filters, and the connection's
     * max_records.
     */
    public static List<KerberosRealm> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>) null, null, args);
    }

    /**
     * Turns a sample realm into query filters. Its non-null exposed fields are serialized,
     * flattened by Util.hierarchicalToFlat and read back as a string-to-string map. A null sample
     * means no filters at all.
     */
    public static List<KerberosRealm> getCollection(HostConnection connection, KerberosRealm queryKerberosRealm, Integer maxRecords, String... args) throws OntapRestException {
        if (queryKerberosRealm == null) {
            return getCollection(connection, (HashMap<String, String>) null, maxRecords, args);
        }
        String jsonString = queryKerberosRealm.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    /**
     * Gson accepts either the lowercase value or the uppercase spelling when reading, and writes
     * the lowercase value.
     */
    public enum EncryptionTypesEnum {
        @SerializedName(value = "des", alternate = "DES")
        DES("des"),
        @SerializedName(value = "des3", alternate = "DES3")
        DES3("des3"),
        @SerializedName(value = "aes_128", alternate = "AES_128")
        AES_128("aes_128"),
        @SerializedName(value = "aes_256", alternate = "AES_256")
        AES_256("aes_256");

        private String value;

        EncryptionTypesEnum(String value) {
            this.value = value;
        }

        /**
         * Get the original value of the enum
         *
         * @return The original value
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Convert the given value to an instance of EncryptionTypesEnum
         *
         * @param text String value
         * @return EncryptionTypesEnum corresponding to the value
         */
        public static EncryptionTypesEnum fromValue(String text) {
            // Matching is exact and case-sensitive on the lowercase value: "aes_128" gives
            // AES_128, while "AES_128" or any unknown text gives null.
            for (EncryptionTypesEnum b : EncryptionTypesEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    public KerberosRealm withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public KerberosRealm withAdServer(KerberosRealmAdServer adServer) {
        this.adServer = adServer;
        return this;
    }

    public KerberosRealmAdServer getAdServer() {
        return adServer;
    }

    public void setAdServer(KerberosRealmAdServer adServer) {
        this.adServer = adServer;
    }

    public KerberosRealm withComment(String comment) {
        this.comment = comment;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Creates the list on first use, so items can be added while encryptionTypes is null.
     * Duplicates are kept.
     */
    public KerberosRealm addEncryptionTypesItem(EncryptionTypesEnum encryptionTypesItem) {
        if (this.encryptionTypes == null) {
            this.encryptionTypes = new ArrayList<>();
        }
        this.encryptionTypes.add(encryptionTypesItem);
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public KerberosRealm withEncryptionTypes(List<EncryptionTypesEnum> encryptionTypes) {
        this.encryptionTypes = encryptionTypes;
        return this;
    }

    public List<EncryptionTypesEnum> getEncryptionTypes() {
        return encryptionTypes;
    }

    public void setEncryptionTypes(List<EncryptionTypesEnum> encryptionTypes) {
        this.encryptionTypes = encryptionTypes;
    }

    public KerberosRealm withKdc(KerberosRealmKdc kdc) {
        this.kdc = kdc;
        return this;
    }

    public KerberosRealmKdc getKdc() {
        return kdc;
    }

    public void setKdc(KerberosRealmKdc kdc) {
        this.kdc = kdc;
    }

    public KerberosRealm withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public KerberosRealm withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * Copies every field of resourceB onto resourceA by reference. After each nested copyFields
     * call, A's field is set to B's object, so A ends up sharing B's nested objects and encryption
     * list. Nothing is copied when resourceB is null.
     */
    public static void copyFields(KerberosRealm resourceA, KerberosRealm resourceB) {
        if (resourceA == null) {
            resourceA = new KerberosRealm();
        }
        if ((resourceA instanceof KerberosRealm) && (resourceB instanceof KerberosRealm)) {
            KerberosRealm kerberosRealmA = resourceA;
            KerberosRealm kerberosRealmB = resourceB;
            SelfLink.copyFields(kerberosRealmA.getLinks(), kerberosRealmB.getLinks());
            kerberosRealmA.setLinks(kerberosRealmB.getLinks());
            KerberosRealmAdServer.copyFields(kerberosRealmA.getAdServer(), kerberosRealmB.getAdServer());
            kerberosRealmA.setAdServer(kerberosRealmB.getAdServer());
            kerberosRealmA.setComment(kerberosRealmB.getComment());
            kerberosRealmA.setEncryptionTypes(kerberosRealmB.getEncryptionTypes());
            KerberosRealmKdc.copyFields(kerberosRealmA.getKdc(), kerberosRealmB.getKdc());
            kerberosRealmA.setKdc(kerberosRealmB.getKdc());
            kerberosRealmA.setName(kerberosRealmB.getName());
            Svm.copyFields(kerberosRealmA.getSvm(), kerberosRealmB.getSvm());
            kerberosRealmA.setSvm(kerberosRealmB.getSvm());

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
        KerberosRealm kerberosRealm = (KerberosRealm) o;
        return Objects.equals(this.links, kerberosRealm.links) && Objects.equals(this.adServer, kerberosRealm.adServer) && Objects.equals(this.comment, kerberosRealm.comment) && Objects.equals(this.encryptionTypes, kerberosRealm.encryptionTypes) && Objects.equals(this.kdc, kerberosRealm.kdc) && Objects.equals(this.name, kerberosRealm.name) && Objects.equals(this.svm, kerberosRealm.svm);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(links, adServer, comment, encryptionTypes, kdc, name, svm);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class KerberosRealm {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    adServer: ").append(toIndentedString(adServer)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    encryptionTypes: ").append(toIndentedString(encryptionTypes)).append("\n");
        sb.append("    kdc: ").append(toIndentedString(kdc)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents each line after the first by four spaces, so a nested object's multi-line toString
     * output sits under its field label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
