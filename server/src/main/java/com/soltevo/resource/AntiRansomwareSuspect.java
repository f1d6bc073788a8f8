/*
 * Maps a suspect record (file, false-positive flag, volume and self link) to and from JSON with
 * Gson, bound to the REST collection path in naPath. Reads go through the static getCollection
 * family: each builds the URL from naGetLocation plus query parameters, follows next links page by
 * page, and turns every record into an instance through fromJsonElement and copyFields. Instance
 * addressing uses keys(): getPathKeys picks the keys that appear in the path template, and
 * getInstanceLocation appends the values of the rest after the path. Deletion runs through the
 * Resource base class, with Config supplying the default poll settings.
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

public class AntiRansomwareSuspect extends Resource  implements Serializable {
         
    /**
     * Target type passed to Gson in every parse in this class; its simple name is also what
     * getInstanceLocation and naGetLocation compare against Cluster and FileInfo.
     */
    public static Class naSchema = AntiRansomwareSuspect.class;
    /**
     * Collection path with no {name[field]} placeholders, so naGetLocation returns it unchanged.
     */
    public static String  naPath = "/api/security/anti-ransomware/suspects";

    /**
     * The LOG object for the class.
     */
    private static final NALogger LOG = NALogger.getLogger(AntiRansomwareSuspect.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("file")
    private AntiRansomwareSuspectFile file;

    /**
     * Boxed so that an unset flag stays null; Gson leaves null fields out of toJsonString output
     * and so out of any query built from a template.
     */
    @Expose
    @SerializedName("is_false_positive")
    private Boolean isFalsePositive;

    @Expose
    @SerializedName("volume")
    private Volume volume;

    /**
     * The arguments go to the Resource base constructor; getCollection builds each parsed record
     * with no arguments.
     */
    public AntiRansomwareSuspect(String... args) {
        super(args);
    }
        
    /**
     * Nested entries such as volume.uuid are dot paths into the Volume object, the same dotted
     * form that keys() uses.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("file");
        gettableFields.add("isFalsePositive");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        return gettableFields;
    }

    /**
     * Empty: no field is listed as postable, and the patchable list below is empty as well.
     */
    @Override
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    @Override
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }
    /**
     * volume.uuid is the only identifying key; getInstanceLocation reads its value from the
     * flattened JSON of this object.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList();
        list.add("volume.uuid");
        return list;
    }
    
    /**
     * Keeps only keys with exactly one dot whose bracket form appears in naPath. Trace:
     * volume.uuid splits into volume and uuid, the check looks for volume[uuid] in
     * /api/security/anti-ransomware/suspects, finds nothing, and the result is empty. Keys with no
     * dot or with two or more dots are never kept.
     */
    @Override
    public List<String> getPathKeys() {        
        List<String> pathKeys = new ArrayList<String>();
        for(String key:keys()) {
            if(key.contains(".")) {
                // The dot is escaped because split takes a regular expression, in which a bare dot
                // matches any character.
                String[] keyList = key.split("\\.");
                if(keyList.length==2) {
                     if(naPath.contains(keyList[0]+"["+keyList[1]+"]")) { //Check if given key is part of path or not
                       pathKeys.add(key);
                     }
                }
            }
        }
      return pathKeys;
    }    

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        AntiRansomwareSuspect temp = (AntiRansomwareSuspect) gson.fromJson(jsonElement, AntiRansomwareSuspect.naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        AntiRansomwareSuspect temp = (AntiRansomwareSuspect) gson.fromJson(getLastResponse().getRootElement(), AntiRansomwareSuspect.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject(); 
    }    

    /**
     * Gson omits null fields by default, so unset fields are absent from the string rather than
     * written as null.
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();        
        return gson.toJson(this);
    }

    /**
     * Same merge as fromJsonElement, but it reads JSON text from the stream, wrapped in a
     * BufferedReader.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        AntiRansomwareSuspect temp = (AntiRansomwareSuspect) gson.fromJson(new BufferedReader(inputStreamReader), AntiRansomwareSuspect.naSchema);
        copyFields(this, temp);
    }


    /**
     * Writes the same JSON as toJsonString to the given writer and returns that same writer; no
     * flush call is made here.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();        
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    /**
     * Returns naGetLocation when there are no keys or the schema is named Cluster or FileInfo;
     * otherwise it appends the values of the keys not already placed in the path. Trace for this
     * class: keys() gives volume.uuid and getPathKeys gives nothing, so keyDiff is volume.uuid,
     * and a volume uuid u yields /api/security/anti-ransomware/suspects/u.
     */
    @Override
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 
            || "Cluster".equals(AntiRansomwareSuspect.naSchema.getSimpleName()) 
            || "FileInfo".equals(AntiRansomwareSuspect.naSchema.getSimpleName())) {
            return naGetLocation();
        } else { 
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser     = new JsonParser();
            // Keys are looked up by their dotted names in the flattened object; when an entry is
            // absent, get returns null and getAsString throws NullPointerException.
            JsonObject object       =  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");     
            for(String naKey:keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if(keyValue==null && keyValue.size()<=0)
                return naGetLocation();
            else 
                return naGetLocation()+"/"+String.join("/", keyValue);
        }
    }
    /*
        This method returns path of the resource
        If the path doesn't have any key, then it will return naPath variable
        If path contains keys then it will return naPath with keys replaced with value of corresponding key in instance
    */
    @Override
    protected String naGetLocation() {        
       // With no path keys, as for this class, the collection path is returned before any JSON is
       // built.
       List<String> naPathKeys = getPathKeys();
       if(naPathKeys==null||naPathKeys.size()==0 )
            return AntiRansomwareSuspect.naPath;                    
       JsonParser parser     = new JsonParser();
       JsonObject object       =  Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(),"");

       String naUrl = AntiRansomwareSuspect.naPath;
       for(String pathKey:naPathKeys) {
            if(pathKey.contains(".")){
                String[] keyList = pathKey.split("\\.");
                // Replaces a placeholder such as {volume[uuid]} with the value stored under the
                // dotted key volume.uuid in the flattened JSON.
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
            } else
                naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
        }
        //FileInfo appends its path to the URL
        if("FileInfo".equals(AntiRansomwareSuspect.naSchema.getSimpleName())) {
            // Applies only to a schema named FileInfo, whose path entry from the flattened JSON is
            // appended after a slash.
            naUrl = naUrl+'/'+object.get("path").getAsString();
        }

       return naUrl;
    }

    
    /**
     * Delete the resource with poll, poll timeout, poll interval.
     * Invoke delete() of the Resource
     * Please refer {@link Resource#delete(Boolean poll, Integer pollTimeout, Integer pollInterval)}
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }
    
    /**
     * Uses the global Config poll settings; the three-argument form lets callers pass their own.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }    
    /**
     * Get a list of instances matching the given query. The next links of the responses are followed
     * until all pages have been retrieved.

     * @param connection    HostConnection to be used
     * @param queryParam  Map of field vs value of the resource to be used as query
     * @param maxRecords    Number of records requested per call; the connection's default is used if null.
     * @param args          Arguments passed to the constructor of the sample resource.
     * @return              List of instances, or null if no connection is available or the request fails
     * @throws OntapRestException if the server returns an error
     */

    public static List<AntiRansomwareSuspect> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample built from args supplies the fallback connection and, through naGetLocation,
        // the base path of the URL.
        AntiRansomwareSuspect sample = new AntiRansomwareSuspect(args);
        if (connection == null)
            connection = sample.naGetConnection();
        // A missing map becomes an empty one; a map passed in is changed in place, because
        // max_records is put into it below.
        if (queryParam == null)
            queryParam = new HashMap<>();

        String url;
        String nextLink;
        OkHttpClient client;
        Request request;
        Response response;
        OntapRestResponse restResponse;
        JsonElement rootElement;
        Integer errorCode;
        String message;
        if (connection != null) {
            try {
                ArrayList<AntiRansomwareSuspect> records = new ArrayList<AntiRansomwareSuspect>();
                url = connection.getOrigin() + sample.naGetLocation();
                // HttpUrl.parse returns null for text that is not a valid http or https URL, so
                // the origin plus path must form one.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();

                // Example: maxRecords 20 sends max_records=20; with null the value comes from
                // connection.getMaxRecords(), which then must not be null or toString throws.
                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                url = urlBuilder.toString();

                // One request per page; the loop ends once a page carries no next link.
                while (url != null) {
                    client = connection.getClient();
                    request = Resource.naGetRequest(connection, url, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    rootElement = restResponse.getRootElement();

                    // An error page ends the whole listing: records gathered from earlier pages
                    // are discarded, and the server's error message and code travel in the
                    // exception. The message keeps its JSON quotes because toString is called on
                    // the element.
                    if (restResponse.isErr()) {
                        message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    nextLink = null;
                    // A page without _links or without next makes getAsJsonObject return null, so
                    // the chained call throws NullPointerException; catching it is how the last
                    // page is detected.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        //Next link is null, end of page
                    }

                    if (nextLink != null) {
                        // The next link is treated as a path and prefixed with the origin again.
                        url = connection.getOrigin() + nextLink;
                    } else {
                        url = null;
                    }
                    // Every page must carry a records array; otherwise get returns null and
                    // getAsJsonArray throws. Each element is parsed into a fresh no-argument
                    // instance.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        AntiRansomwareSuspect obj = new AntiRansomwareSuspect();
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
    * Returns <i>OntapRestResponse</i> of the last page, with the records of all pages collected in it.
    * The next links of the responses are followed until all pages have been retrieved.
    *
    * @param connection HostConnection object that will be used to perform API requests.
    * @param queryParam HashMap mapping field name with its corresponding queried value.
    * @param maxRecords Number of records requested per call; the connection's default is used if null.
    * @param args Arguments passed to the constructor of the sample resource.
    * @return OntapRestResponse with all records, or null if no connection is available or the request fails
    * @throws OntapRestException Exception for Ontap failed Response
    */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        AntiRansomwareSuspect sample = new AntiRansomwareSuspect(args);

        if (connection == null)
            connection = sample.naGetConnection();
        if (queryParam == null)
            queryParam = new HashMap<>();

        String url;
        String nextLink;
        JsonArray cumulativeArray;
        OkHttpClient client;
        Request request;
        Response response;
        OntapRestResponse restResponse;
        JsonElement rootElement;
        Integer errorCode;
        String message;
        if (connection != null) {
            try {
                cumulativeArray = new JsonArray();
                url = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();

                if (maxRecords != null) {
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }

                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                url = urlBuilder.toString();
                // Because url is non-null at this point the loop runs at least once, so
                // restResponse is always set before the records are merged into it below.
                restResponse = null;

                while (url != null) {
                    client = connection.getClient();
                    request = Resource.naGetRequest(connection, url, "get", null);
                    LOG.debug("Request : " + request.toString());
                    response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    rootElement = restResponse.getRootElement();

                    if (restResponse.isErr()) {
                        message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException ignored) {
                        //Next link is null, end of page
                    }
                    url = nextLink == null ? null : connection.getOrigin() + nextLink; //update the URL to next link if its there
                    // Records are appended in page order, so the combined array keeps the server's
                    // ordering across pages.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray()); //Add all the records in the list
                }
                // The last page's response is returned with its records replaced by those of every
                // page. Example: pages of 20, 20 and 5 records give one response whose records
                // array holds 45.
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
     * Uses the sample's own connection, no filter and the connection's default page size.
     */
    public static List<AntiRansomwareSuspect> getCollection(String... args) throws OntapRestException {
        return getCollection(null, (HashMap<String, String>)null, null, args);
    }

    /**
     * Builds the query from a template instance: only its non-null exposed fields survive
     * toJsonString, they are flattened by Util.hierarchicalToFlat, and the result becomes
     * string-valued query parameters. Example: a template with only withIsFalsePositive(true) set
     * yields a query whose single entry comes from is_false_positive.
     */
    public static List<AntiRansomwareSuspect> getCollection(HostConnection connection, AntiRansomwareSuspect queryAntiRansomwareSuspect, Integer maxRecords, String... args) throws OntapRestException {
        HashMap<String, String> queryMap;
        Gson gson;
        JsonParser parser;
        JsonElement jsonElement, flatJsonElement;
        Type type;
        String jsonString;

        // A null template means no filter, the same as passing a null map.
        if (queryAntiRansomwareSuspect == null) {
            return getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
        }
        jsonString = queryAntiRansomwareSuspect.toJsonString();
        parser = new JsonParser();
        jsonElement = parser.parse(jsonString);
        flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        gson = new Gson();
        // Gson reads JSON numbers and booleans into String map values as their text, so true
        // becomes "true".
        queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, args);
    }

    public AntiRansomwareSuspect withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public AntiRansomwareSuspect withFile(AntiRansomwareSuspectFile file) {
        this.file = file;
        return this;
    }

    public AntiRansomwareSuspectFile getFile() {
        return file;
    }

    public void setFile(AntiRansomwareSuspectFile file) {
        this.file = file;
    }

    public AntiRansomwareSuspect withIsFalsePositive(Boolean isFalsePositive) {
        this.isFalsePositive = isFalsePositive;
        return this;
    }

    /**
     * Returns the boxed value, so null means the flag was never set or was absent from the parsed
     * JSON.
     */
    public Boolean isIsFalsePositive() {
        return isFalsePositive;
    }

    public void setIsFalsePositive(Boolean isFalsePositive) {
        this.isFalsePositive = isFalsePositive;
    }

    public AntiRansomwareSuspect withVolume(Volume volume) {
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
     * Merges B into A field by field: nested parts go through their own copyFields first, then A
     * takes B's references, so A and B share the links, file and volume objects afterwards, and
     * B's nulls overwrite A's values. A null A is swapped for a local instance that is not
     * returned; a null B fails the instanceof test and nothing changes.
     */
    public static void copyFields(AntiRansomwareSuspect resourceA, AntiRansomwareSuspect resourceB) {
        if(resourceA == null) resourceA = new AntiRansomwareSuspect();
        if(resourceA instanceof AntiRansomwareSuspect && resourceB instanceof AntiRansomwareSuspect) {
            AntiRansomwareSuspect antiRansomwareSuspectA = resourceA;
            AntiRansomwareSuspect antiRansomwareSuspectB = resourceB;
            SelfLink.copyFields(antiRansomwareSuspectA.getLinks(), antiRansomwareSuspectB.getLinks());
            antiRansomwareSuspectA.setLinks(antiRansomwareSuspectB.getLinks());
            AntiRansomwareSuspectFile.copyFields(antiRansomwareSuspectA.getFile(), antiRansomwareSuspectB.getFile());
            antiRansomwareSuspectA.setFile(antiRansomwareSuspectB.getFile());
            antiRansomwareSuspectA.setIsFalsePositive(antiRansomwareSuspectB.isIsFalsePositive());
            Volume.copyFields(antiRansomwareSuspectA.getVolume(), antiRansomwareSuspectB.getVolume());
            antiRansomwareSuspectA.setVolume(antiRansomwareSuspectB.getVolume());
        }
    } 


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means subclass instances never compare equal; all four fields
        // take part, just as in hashCode.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AntiRansomwareSuspect other = (AntiRansomwareSuspect) o;
        return Objects.equals(this.links, other.links) &&
            Objects.equals(this.file, other.file) &&
            Objects.equals(this.isFalsePositive, other.isFalsePositive) &&
            Objects.equals(this.volume, other.volume);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, file, isFalsePositive, volume);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class AntiRansomwareSuspect {\n");
        
        sb.append("    links: ").append(toIndentedString(this.links)).append("\n");
        sb.append("    file: ").append(toIndentedString(this.file)).append("\n");
        sb.append("    isFalsePositive: ").append(toIndentedString(this.isFalsePositive)).append("\n");
        sb.append("    volume: ").append(toIndentedString(this.volume)).append("\n");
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
        // Example: a nested Volume printing three lines gets four extra spaces after each newline,
        // so its body sits under the volume line one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

}
