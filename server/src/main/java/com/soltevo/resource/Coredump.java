/*
 * Models one coredump record from the cluster's support API as a Gson-mapped resource, and reads,
 * lists and deletes it through the inherited Resource machinery. Only fields marked @Expose take
 * part in JSON. Every parse and print therefore uses a Gson that skips other fields, and parsed
 * copies are merged into the live object through copyFields. An instance URL is the collection
 * path plus the key values, node uuid then name. Collection reads follow the server's next links
 * page by page, using the connection's HTTP client.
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
 * The coredump information for the nodes in the cluster.
 */
@SuppressWarnings({
    "unused",
    "FieldMayBeFinal"
    })
public class Coredump extends Resource implements Serializable {

        /**
        * Class Scope Variables
        */
        public static Class naSchema = com.soltevo.resource.Coredump.class;
        // Collection endpoint. It is also the template that naGetLocation fills in and the string
        // that getPathKeys searches for placeholders.
        public static String naPath = "/api/support/coredump/coredumps";
        private final static NALogger LOG = NALogger.getLogger(Coredump.class);

        /**
        * The type of coredump: 'kernel' or 'application'.
        */
        @SuppressWarnings({"unused","FieldMayBeFinal"})
        
        public enum TypeEnum {
             // Parsing accepts either the lowercase wire value or the uppercase alternate, but
             // serialising always writes the lowercase value.
             @SerializedName(value="kernel",alternate={"KERNEL"})  KERNEL("kernel"),
             @SerializedName(value="application",alternate={"APPLICATION"})  APPLICATION("application");
         
            private String value;

            TypeEnum(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            @Override
            public String toString() {
                return String.valueOf(value);
            }

            // Matching is exact and case-sensitive against the lowercase value, so "KERNEL" gives
            // null here even though Gson accepts it. Any unknown or null text also returns null
            // rather than throwing.
            public static TypeEnum fromValue(String text) { 
                for (TypeEnum typeEnum : TypeEnum.values()) {
                    if (String.valueOf(typeEnum.value).equals(text)) {
                        return typeEnum;
                    }
                }
                return null;
            }
        }

        // Each field below is null until set or parsed. Gson's default omits null fields when
        // writing, so an unset field never appears in a request body or query.
        @Expose
        @SerializedName("_links")
        private SelfLink links;

        @Expose
        @SerializedName("is_partial")
        private Boolean isPartial;

        @Expose
        @SerializedName("is_saved")
        private Boolean isSaved;

        @Expose
        @SerializedName("md5_data_checksum")
        private String md5DataChecksum;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("node")
        private Node node;

        @Expose
        @SerializedName("panic_time")
        private String panicTime;

        @Expose
        @SerializedName("size")
        private Long size;

        // Parsed from the "type" string through the enum's SerializedName mappings. A value that
        // matches neither constant is left null by Gson.
        @Expose
        @SerializedName("type")
        private TypeEnum type;




        // Arguments are handed unchanged to Resource. Their meaning is defined there.
        public Coredump(String... args) {
            super(args);
        }

        @Override
        protected List<String> getGettableField(){
            // Names use Java field names, with dotted paths for nested node fields. This differs
            // from the snake_case JSON names in the SerializedName annotations.
            ArrayList<String> gettableFields = new ArrayList<>();
            gettableFields.add("links");
            gettableFields.add("isPartial");
            gettableFields.add("isSaved");
            gettableFields.add("md5DataChecksum");
            gettableFields.add("name");
            gettableFields.add("node.links");
            gettableFields.add("node.name");
            gettableFields.add("node.uuid");
            gettableFields.add("panicTime");
            gettableFields.add("size");
            gettableFields.add("type");

            return gettableFields;
        }

        @Override
        protected List<String> getPostableField(){
            // Only the node reference may be sent on create; all other fields are read-only for
            // this resource.
            ArrayList<String> postableFields = new ArrayList<>();
            postableFields.add("node.name");
            postableFields.add("node.uuid");

            return postableFields;
        }

        @Override
        protected List<String> getPatchableField(){
            ArrayList<String> patchableFields = new ArrayList<>();
            patchableFields.add("node.name");
            patchableFields.add("node.uuid");

            return patchableFields;
        }

        @Override
        public List<String> keys() {
            // The order matters: getInstanceLocation appends the values in this order, so the node
            // uuid segment comes before the name segment.
            List<String> list = new ArrayList<>();
            list.add("node.uuid");
            list.add("name");
            return list;
        }

        @Override
        public List<String> getPathKeys(){
            List<String> pathKeys = new ArrayList<>();
            for(String key: keys()){
                if(key.contains(".")){
                    String[] keyList = key.split("\\.");
                    // A dotted key counts as a path key only if naPath contains a placeholder like
                    // "node[uuid]". With the path as initialised here neither key qualifies, so
                    // the list is empty and both keys end up as trailing URL segments.
                    if(keyList.length==2 && Coredump.naPath.contains(keyList[0]+"["+keyList[1]+"]"))
                        pathKeys.add(key);
                }
            }
            return pathKeys;
        }

        @Override
        public void fromJsonElement(JsonElement jsonElement) {
            // Parses into a throwaway instance and copies its fields into this one, so callers
            // holding this object see the new values in place.
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation().create();
            Coredump temp = (Coredump) gson.fromJson(jsonElement, Coredump.naSchema);
            copyFields(this, temp);
        }

        @Override
        public JsonObject getLastResponseAsObject() {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation().create();
            // Round-trips the last response through a Coredump, so the returned object holds only
            // the exposed fields this class knows. Any other fields in the response body are
            // dropped.
            Coredump temp = (Coredump) gson.fromJson(getLastResponse().getRootElement(), Coredump.naSchema);

            JsonParser parser = new JsonParser();
            return parser.parse(temp.toJsonString()).getAsJsonObject();
        }

        @Override
        public String toJsonString() {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation().create();
            return gson.toJson(this);
        }

        // Reads one JSON object from the stream and merges it into this instance, the same way
        // fromJsonElement does. The reader is not closed here.
        public void fromStream(InputStreamReader inputStreamReader) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation().create();
            Coredump temp = (Coredump) gson.fromJson(new BufferedReader(inputStreamReader), Coredump.naSchema);
            copyFields(this, temp);
        }

        // Writes the exposed fields and returns the same writer for chaining. It does not flush or
        // close the writer.
        public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation().create();
            gson.toJson(this, outputStreamWriter);
            return outputStreamWriter;
        }

        @Override
        protected String getInstanceLocation(){
            // Types with no keys, and the two named singleton-style schemas, are addressed by the
            // bare location. For this class naSchema's simple name is "Coredump", so neither name
            // check matches as initialised.
            if( this.keys() ==null || this.keys().size()==0
                ||"Cluster".equals(Coredump.naSchema.getSimpleName())
                || "FileInfo".equals(Coredump.naSchema.getSimpleName()))
                return this.naGetLocation();
            // Keys already substituted into the path are removed so they are not appended twice.
            // Here that leaves both node.uuid and name.
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // The lookup below uses dotted keys such as "node.uuid", so it depends on the
            // flattened object being keyed that way. Every remaining key must have a value,
            // because a missing one makes get return null before getAsString.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if(keyValue==null && keyValue.size()<=0){
                return this.naGetLocation();
            }else{
               // Example: node uuid "n1" and name "core.5" give
               // "/api/support/coredump/coredumps/n1/core.5". The values are joined as they are,
               // without URL encoding.
               return this.naGetLocation()+"/"+String.join("/", keyValue);
            }
        }

        @Override
        protected String naGetLocation(){
            // Fills any "{parent[child]}" or "{key}" placeholders in naPath with this object's
            // values. With no path keys it returns naPath unchanged, which is what happens for
            // this class as initialised.
            List<String> naPathKeys = this.getPathKeys();
            if(naPathKeys !=null && naPathKeys.size()!=0){
                JsonParser parser = new JsonParser();
                JsonObject object = Util.hierarchicalToFlatForRequestBody(
                    parser.parse(this.toJsonString()).getAsJsonObject(), "");
                String naUrl = naPath;
                for(String pathKey: naPathKeys){
                    if(pathKey.contains(".")){
                        String[] keyList = pathKey.split("\\.");
                        naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
                    }else {
                        naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
                    }
                }
                // Schemas named FileInfo also get their "path" value appended. The simple name
                // here is "Coredump", so this branch is skipped.
                if("FileInfo".equals(Coredump.naSchema.getSimpleName())){
                   naUrl = naUrl + '/' +object.get("path").getAsString();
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
        public OntapRestResponse delete(Boolean poll , Integer pollTimeout , Integer pollInterval)throws OntapRestException{
            return super.delete(poll,pollTimeout,pollInterval);
        }

        // Uses the global polling defaults from Config for the delete.
        public OntapRestResponse delete()throws OntapRestException{
            return this.delete(Config.poll,Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
        }

        // Returns every matching record across all pages. It returns null when no connection can
        // be found or an I/O error occurs, and throws OntapRestException when the server reports
        // an error. A null connection falls back to the one the sample instance resolves. The
        // caller's query map is changed, because max_records is put into it.
        public static List<Coredump> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
            Coredump sample = new Coredump(args);
             if(connection==null)
                 connection = sample.naGetConnection();
             if(queryParam==null)
                 queryParam = new HashMap<>();
             if (connection != null) {
                try {
                    ArrayList<Coredump> records = new ArrayList<>();
                    OkHttpClient client;
                    Request request;
                    Response response;
                    // The sample's location is the collection path, because a new instance has no
                    // key values to substitute.
                    String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                    // An explicit maxRecords sets the page size. Otherwise the connection's
                    // default is used, so max_records is always sent and overrides any value the
                    // caller put in the map.
                    if(maxRecords!=null)
                        queryParam.put("max_records", maxRecords.toString());
                    else
                        queryParam.put("max_records", connection.getMaxRecords().toString());

                    for(String key: queryParam.keySet()){
                        urlBuilder.addQueryParameter(key, queryParam.get(key));
                    }
                    collectionUrl = urlBuilder.toString();
                    while(collectionUrl!=null){
                        client = connection.getClient();
                        request = Resource.naGetRequest(connection, collectionUrl, "get", null);
                        LOG.debug("Request : "+request.toString());
                        response = client.newCall(request).execute();
                        OntapRestResponse restResponse = new OntapRestResponse(response);
                        LOG.debug("Response : "+restResponse.toString());
                        JsonElement rootElement = restResponse.getRootElement();
                        // The error message is taken with toString on a JSON element, so a string
                        // message keeps its surrounding quotes in the exception text.
                        if (restResponse.isErr()) {
                            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                            throw new OntapRestException("Invalid get collection request with cause : " + message,null, restResponse.getHttpResponseCode(), errorCode);
                        }
                        String nextLink = null;
                        // A missing _links, next or href makes one of these calls yield null, and
                        // the resulting NullPointerException is swallowed. That leaves nextLink
                        // null and ends the loop after this page.
                        try {
                            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                        } catch (NullPointerException ex) {
                        }
                        if (nextLink != null) {
                            // The server's next href is a path, so it is joined to the connection
                            // origin. It already carries the query, including max_records.
                            collectionUrl = connection.getOrigin() + nextLink;
                        } else {
                            collectionUrl = null;
                        }

                        // Records are parsed one by one into new instances, in page order. A page
                        // without "records" stops the method with an exception.
                        JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                        for (JsonElement record : recordArray) {
                            Coredump obj = new Coredump();
                            obj.fromJsonElement(record);
                            records.add(obj);
                        }
                    }
                    return records;

                } catch (IOException e) {
                   // An I/O failure is only logged. Records gathered from earlier pages are
                   // discarded, and the method falls through to return null.
                   LOG.internal("Error while making get collection request with exception "+e.toString());
                }
            }

            return null;
        }


        // Same paging and error handling as getCollection. It returns the raw response of the last
        // page, with its records array swapped for the records of all pages, instead of returning
        // Coredump objects.
        public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
            Coredump sample = new Coredump(args);
            if(connection==null)
                connection = sample.naGetConnection();
            if(queryParam==null)
                queryParam = new HashMap<>();
            if (connection != null) {
                try {
                    // Collects the records arrays of every page in order. For example, pages with
                    // 2, 2 and 1 records give 5 entries.
                    JsonArray cumulativeArray = new JsonArray();
                    OkHttpClient client;
                    Request request;
                    Response response;
                    String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                    if(maxRecords!=null)
                        queryParam.put("max_records", maxRecords.toString());
                    else
                        queryParam.put("max_records", connection.getMaxRecords().toString());

                    for(String key: queryParam.keySet()){
                        urlBuilder.addQueryParameter(key, queryParam.get(key));
                    }
                    collectionUrl = urlBuilder.toString();
                    OntapRestResponse restResponse = null;
                    while(collectionUrl!=null){
                        client = connection.getClient();
                        request = Resource.naGetRequest(connection, collectionUrl, "get", null);
                        LOG.debug("Request : "+request.toString());
                        response = client.newCall(request).execute();
                        restResponse = new OntapRestResponse(response);
                        LOG.debug("Response : "+restResponse.toString());
                        JsonElement rootElement = restResponse.getRootElement();
                        if (restResponse.isErr()) {
                            String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                            Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                            throw new OntapRestException("Invalid get collection request with cause : " + message,null, restResponse.getHttpResponseCode(), errorCode);
                        }
                        String nextLink = null;
                        try {
                            nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                        } catch (NullPointerException ex) { }
                        if (nextLink != null) {
                            collectionUrl = connection.getOrigin() + nextLink;
                        } else {
                            collectionUrl = null;
                        }
                        // Runs after nextLink is read, so a page without a records array throws
                        // even when it has no next link.
                        cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                    }
                    // the last page's records are already part of cumulativeArray, so replace instead of appending
                    restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                    return restResponse;

                } catch (IOException e) {
                    LOG.internal("Error while making get collection request with exception "+e.toString());
                }
            }
            return null;
        }

        // Uses the default connection, no filters and the connection's default page size.
        public static List<Coredump> getCollection(String... args)throws OntapRestException{
            return getCollection(null, (HashMap<String,String>)null, null, args);
        }

        // Builds query filters from the fields set on queryCoredump. A null query object means no
        // filters.
        public static List<Coredump> getCollection(HostConnection connection, Coredump queryCoredump, Integer maxRecords, String... args)throws OntapRestException{
            if(queryCoredump==null)
                return getCollection(connection, (HashMap<String,String>)null, maxRecords, args);
            String jsonString = queryCoredump.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            // Nested objects are flattened into dotted keys, such as "node.name", which become the
            // query parameter names. Only exposed, non-null fields are present, because
            // toJsonString produced the input.
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Gson gson = new Gson();
            // Each flattened field becomes one entry of a string-to-string map, which is then
            // passed to the map-based overload.
            HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }



        // Fluent setter: returns this so calls can be chained while building a query or create
        // body.
        public Coredump withLinks(SelfLink links) {
            this.links = links;
            return this;
        }

        public SelfLink getLinks() {
             return this.links;
        }

        public void setLinks(SelfLink links) {
             this.links = links;
        }

        /**
         * An indicator describing if the coredump is partial or full.
         */
        public Coredump withIsPartial(Boolean isPartial) {
            this.isPartial = isPartial;
            return this;
        }
        /**
         * An indicator describing if the coredump is partial or full.
         */
        public Boolean isIsPartial() {
             return this.isPartial;
        }
        /**
         * An indicator describing if the coredump is partial or full.
         */
        public void setIsPartial(Boolean isPartial) {
             this.isPartial = isPartial;
        }

        /**
         * An indicator describing if the coredump is saved or unsaved.
         */
        public Coredump withIsSaved(Boolean isSaved) {
            this.isSaved = isSaved;
            return this;
        }
        /**
         * An indicator describing if the coredump is saved or unsaved.
         */
        public Boolean isIsSaved() {
             return this.isSaved;
        }
        /**
         * An indicator describing if the coredump is saved or unsaved.
         */
        public void setIsSaved(Boolean isSaved) {
             this.isSaved = isSaved;
        }

        /**
         * The MD5 checksum over the coredump data.
         */
        public Coredump withMd5DataChecksum(String md5DataChecksum) {
            this.md5DataChecksum = md5DataChecksum;
            return this;
        }
        /**
         * The MD5 checksum over the coredump data.
         */
        public String getMd5DataChecksum() {
             return this.md5DataChecksum;
        }
        /**
         * The MD5 checksum over the coredump data.
         */
        public void setMd5DataChecksum(String md5DataChecksum) {
             this.md5DataChecksum = md5DataChecksum;
        }

        /**
         * Name of the coredump file.
         */
        public Coredump withName(String name) {
            this.name = name;
            return this;
        }
        /**
         * Name of the coredump file.
         */
        public String getName() {
             return this.name;
        }
        /**
         * Name of the coredump file.
         */
        public void setName(String name) {
             this.name = name;
        }

        /**
         * The node that experienced the coredump.
         */
        public Coredump withNode(Node node) {
            this.node = node;
            return this;
        }
        /**
         * The node that experienced the coredump.
         */
        public Node getNode() {
             return this.node;
        }
        /**
         * The node that experienced the coredump.
         */
        public void setNode(Node node) {
             this.node = node;
        }

        /**
         * Time of coredump.
         */
        public Coredump withPanicTime(String panicTime) {
            this.panicTime = panicTime;
            return this;
        }
        /**
         * Time of coredump.
         */
        public String getPanicTime() {
             return this.panicTime;
        }
        /**
         * Time of coredump.
         */
        public void setPanicTime(String panicTime) {
             this.panicTime = panicTime;
        }

        /**
         * Size of the coredump.
         */
        public Coredump withSize(Long size) {
            this.size = size;
            return this;
        }
        /**
         * Size of the coredump.
         */
        public Long getSize() {
             return this.size;
        }
        /**
         * Size of the coredump.
         */
        public void setSize(Long size) {
             this.size = size;
        }

        /**
         * The type of coredump: 'kernel' or 'application'.
         */
        public Coredump withType(TypeEnum type) {
            this.type = type;
            return this;
        }
        /**
         * The type of coredump: 'kernel' or 'application'.
         */
        public TypeEnum getType() {
             return this.type;
        }
        /**
         * The type of coredump: 'kernel' or 'application'.
         */
        public void setType(TypeEnum type) {
             this.type = type;
        }


        // Copies every field of resourceB onto resourceA. If resourceB is null, the instanceof
        // check fails and resourceA is left unchanged. A new instance made for a null resourceA is
        // local only and is not returned to the caller.
        public static  void copyFields(Coredump resourceA, Coredump resourceB){
             if (resourceA == null) {
                  resourceA =  new Coredump();
             }
             if (!(resourceA instanceof Coredump) || !(resourceB instanceof Coredump))
                  return;
             Coredump coredumpA = resourceA;
             Coredump coredumpB = resourceB;
                  // The nested links and node are first merged through their own copyFields, then
                  // replaced outright by B's references. Afterwards A shares B's nested objects
                  // rather than holding copies.
                  SelfLink.copyFields(coredumpA.getLinks(), coredumpB.getLinks());
                  coredumpA.setLinks(coredumpB.getLinks());
                  coredumpA.setIsPartial(coredumpB.isIsPartial());
                  coredumpA.setIsSaved(coredumpB.isIsSaved());
                  coredumpA.setMd5DataChecksum(coredumpB.getMd5DataChecksum());
                  coredumpA.setName(coredumpB.getName());
                  Node.copyFields(coredumpA.getNode(), coredumpB.getNode());
                  coredumpA.setNode(coredumpB.getNode());
                  coredumpA.setPanicTime(coredumpB.getPanicTime());
                  coredumpA.setSize(coredumpB.getSize());
                  coredumpA.setType(coredumpB.getType());

        }

        @Override
        public boolean equals(java.lang.Object o) {
             // Equality covers exactly the nine exposed fields. State held by the Resource
             // superclass is not compared.
             if (this == o) {
                  return true;
             }
             // Requires the exact same runtime class, so an instance of a subclass never equals a
             // Coredump.
             if (o == null || getClass() != o.getClass()) {
                  return false;
             }
             Coredump coredump = (Coredump) o;
             return  Objects.equals(this.links, coredump.links)&&
                  Objects.equals(this.isPartial, coredump.isPartial)&&
                  Objects.equals(this.isSaved, coredump.isSaved)&&
                  Objects.equals(this.md5DataChecksum, coredump.md5DataChecksum)&&
                  Objects.equals(this.name, coredump.name)&&
                  Objects.equals(this.node, coredump.node)&&
                  Objects.equals(this.panicTime, coredump.panicTime)&&
                  Objects.equals(this.size, coredump.size)&&
                  Objects.equals(this.type, coredump.type);
        }

        @Override
        public int hashCode() {
             // Hashes the same nine fields that equals compares, keeping equal objects' hashes
             // equal.
             return Objects.hash(links, isPartial, isSaved, md5DataChecksum, name, node, panicTime, size, type);
        }

        @Override
        public String toString() {
            // Prints each field on its own line, including nulls as "null", unlike JSON output,
            // which omits them.
            StringBuilder sb = new StringBuilder();
            sb.append("class Coredump {\n");

            sb.append("    links: ").append(toIndentedString(links)).append("\n");
            sb.append("    isPartial: ").append(toIndentedString(isPartial)).append("\n");
            sb.append("    isSaved: ").append(toIndentedString(isSaved)).append("\n");
            sb.append("    md5DataChecksum: ").append(toIndentedString(md5DataChecksum)).append("\n");
            sb.append("    name: ").append(toIndentedString(name)).append("\n");
            sb.append("    node: ").append(toIndentedString(node)).append("\n");
            sb.append("    panicTime: ").append(toIndentedString(panicTime)).append("\n");
            sb.append("    size: ").append(toIndentedString(size)).append("\n");
            sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
            // Nested objects whose own toString spans several lines get their continuation lines
            // shifted right, so they stay aligned under their field label.
            return o.toString().replace("\n", "\n    ");
        }

}
