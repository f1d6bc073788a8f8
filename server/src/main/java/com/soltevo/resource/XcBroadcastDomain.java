/*
 * Models a broadcast domain reached through a cluster peer and maps it to and from JSON with Gson,
 * reading and writing only the @Expose fields. The peer's uuid fills the {peer[uuid]} placeholder
 * of naPath, so naGetLocation and getInstanceLocation both resolve to that peer's broadcast-domain
 * collection URL. The static getCollection methods build that URL and add a max_records query
 * value. They then follow each _links.next.href page until none remains, turning every record into
 * an instance through fromJsonElement, while getCollectionReponse merges the pages into one raw
 * response. Reads through fromJsonElement and fromStream replace every field of this object by way
 * of copyFields.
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
 * The broadcast domain resource provides relevant information regarding
 * domains including the ports associated.
 *
 */
@SuppressWarnings("all") 
public class XcBroadcastDomain extends Resource implements  Serializable{
    
    /**
     * The class Gson instantiates in every parse here; its simple name, XcBroadcastDomain, is what
     * getInstanceLocation and naGetLocation compare against Cluster and FileInfo.
     */
    public static Class naSchema = XcBroadcastDomain.class;
    /**
     * URL path template whose {peer[uuid]} placeholder is matched to the key peer.uuid by
     * getPathKeys and replaced with the peer's uuid in naGetLocation, e.g. peer uuid abc gives
     * /api/cluster/peers/abc/network/ethernet/broadcast-domains.
     */
    public static String naPath = "/api/cluster/peers/{peer[uuid]}/network/ethernet/broadcast-domains";
    private static final com.soltevo.common.logging.NALogger LOG = com.soltevo.common.logging.NALogger.getLogger(XcBroadcastDomain.class);

    /**
     * The keys go unchanged to Resource; getCollection builds a throwaway instance this way only
     * to obtain a connection and the collection URL.
     */
    public XcBroadcastDomain(String... keys){
        super(keys);
    }

    
    @Override
    protected List<String> getGettableField(){
        // Dotted names address members of nested objects, so ipspace.uuid is the uuid inside
        // ipspace; the names follow the Java fields, so links is the member serialized as _links.
        // peer appears in none of the three lists.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("ipspace.links");
        gettableFields.add("ipspace.name");
        gettableFields.add("ipspace.uuid");
        gettableFields.add("mtu");
        gettableFields.add("name");
        gettableFields.add("ports.links");
        gettableFields.add("ports.name");
        gettableFields.add("ports.node");
        gettableFields.add("ports.uuid");
        gettableFields.add("uuid");
        return gettableFields;
    }      

    @Override
    protected List<String> getPostableField(){
        // Only ipspace, mtu and name are listed for creation; uuid and ports appear solely in the
        // gettable list.
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("ipspace.name");
        postableFields.add("ipspace.uuid");
        postableFields.add("mtu");
        postableFields.add("name");
        return postableFields;
    }

    @Override
    protected List<String>  getPatchableField(){
        // Same four names as the postable list, with ports and uuid again absent.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("ipspace.name");
        patchableFields.add("ipspace.uuid");
        patchableFields.add("mtu");
        patchableFields.add("name");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        // The only key is peer.uuid, and getPathKeys classifies it as a path key, which leaves
        // getInstanceLocation no extra segment to append.
        List<String> list = new ArrayList<String>();
        list.add("peer.uuid");
        return list;
    }

    @Override
    public List<String> getPathKeys() {
        // A key qualifies when it has exactly one dot and naPath contains its halves written as
        // name[member]: peer.uuid splits into peer and uuid, peer[uuid] occurs in naPath, so the
        // result is [peer.uuid]. Keys with no dot or with two or more dots are never path keys.
        List<String> pathKeys = new ArrayList<String>();
        for (String key : this.keys()) {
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

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Parsing into a new instance and then copying every field means members missing from the
        // JSON end up null here instead of keeping their old values.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcBroadcastDomain temp = (XcBroadcastDomain)gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
       // Round-trips the last response through this class, so the returned object holds only the
       // members this class maps and drops any others the server sent; null members are omitted
       // because Gson skips nulls by default.
       Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
       XcBroadcastDomain  temp = (XcBroadcastDomain)gson.fromJson(getLastResponse().getRootElement(), naSchema);
       JsonParser parser = new JsonParser();
       return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Null fields are left out of the output, so an unset peer produces no peer member for
        // naGetLocation to read.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);

    }
    
    public void fromStream(InputStreamReader inputStreamReader){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Reads the whole JSON document from the reader and replaces every field as
        // fromJsonElement does; the reader is not closed here.
        XcBroadcastDomain temp = (XcBroadcastDomain)gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }   

    
    public java.io.OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        // Writes the non-null @Expose fields to the given writer and returns that same writer so
        // calls can be chained; closing it is left to the caller.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter); 
        return outputStreamWriter;
    }   

    @Override
    protected String getInstanceLocation() {
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) 
            || "FileInfo".equals(naSchema.getSimpleName())) {
            return this.naGetLocation();
        }
        // For this class keys() minus the path keys is empty, because peer.uuid is a path key, so
        // keyValue stays empty and the method returns naGetLocation(): the instance location
        // equals the collection URL with the peer filled in.
        List<String> keyDiff = new ArrayList<String>(this.keys());
        keyDiff.removeAll(this.getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey: keyDiff) {
            // Each remaining key must exist in the flattened JSON; a missing one makes get return
            // null and getAsString throw NullPointerException.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null || keyValue.size() <= 0) {
            return this.naGetLocation();
        } else {
            return this.naGetLocation() + "/" + String.join("/", keyValue);
        }
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        // The JSON is flattened so the dotted path key can be looked up directly; if peer or its
        // uuid was never set the key is absent, get returns null and getAsString throws
        // NullPointerException.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath; 
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // Example: key peer.uuid becomes the placeholder {peer[uuid]}, which
                // String.replace swaps for the uuid wherever it occurs in the template.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}" , object.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}" , object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString(); 
        }
        return naUrl;
    }

    public static List<XcBroadcastDomain> getCollection (com.soltevo.connection.core.HostConnection connection, HashMap<String, String> queryParam
                                            , Integer maxRecords, String... keys) throws com.soltevo.connection.core.OntapRestException{
        // naGetLocation on sample needs sample's peer uuid, so building the URL depends on what
        // the keys passed to the constructor set up.
        XcBroadcastDomain sample = new XcBroadcastDomain(keys);
        // A null connection falls back to the one naGetConnection supplies; if that is also null
        // the method returns null without sending any request.
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String> ();
        }
        if (connection != null) {
            List<XcBroadcastDomain> records;
            try {
                records = new ArrayList<XcBroadcastDomain>();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    // The max_records entry is written into the caller's map, so a map passed in
                    // comes back holding it; an explicit maxRecords wins over the connection
                    // default. It does not cap the total returned, since every next page is
                    // fetched.
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());                        
                }
                // HashMap iteration order is unspecified, so the order of query parameters in the
                // URL is not fixed.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // The loop runs at least once, since the first URL is never null, and ends only
                // when a page carries no next link.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();

                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery , "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    com.soltevo.connection.core.OntapRestResponse restResponse = new com.soltevo.connection.core.OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // On an error reply the message and code come from the error object; message
                    // uses toString, so it keeps its JSON quotes, e.g. cause : "not found".
                    // Records gathered from earlier pages are lost with the exception.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject(
                                                                    "error").get("message").toString(); 
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject(
                                "error").get("code").getAsInt(); 
                        throw new com.soltevo.connection.core.OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }   
                    String nextLink = null;
                    // getAsJsonObject returns null when _links or next is absent, and the
                    // following call then throws NullPointerException, which the catch turns into
                    // the end of paging.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // No next link: this is the last page.
                    }
                    // next.href is appended to the connection origin so the following request
                    // again uses an absolute URL.
                    if (nextLink != null) 
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else 
                        collectionUrlWithQuery = null;

                    // Every page must carry a records array; if it is missing, get returns null
                    // and the resulting NullPointerException is not caught here.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for ( JsonElement record : recordArray) {
                        XcBroadcastDomain obj = new XcBroadcastDomain();
                        // Each record becomes a fresh instance, filled through fromJsonElement.
                        obj.fromJsonElement(record);
                        records.add(obj); 
                    }
                }
            } catch (IOException e) {
                // An I/O failure on any page is logged and yields null, dropping the records
                // already read from earlier pages.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
            return records;
        } 
        return null;
    }
    
    public static com.soltevo.connection.core.OntapRestResponse getCollectionReponse (com.soltevo.connection.core.HostConnection connection
                                        , HashMap<String, String> queryParam, Integer maxRecords, String... keys) throws com.soltevo.connection.core.OntapRestException{
        // Same URL building, paging and error handling as getCollection, but the records are kept
        // as raw JSON instead of instances.
        XcBroadcastDomain sample = new XcBroadcastDomain(keys);
        if (connection == null) {
            connection = sample.naGetConnection();
        }
        if (queryParam == null) {
            queryParam = new HashMap<String, String> ();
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
                
                com.soltevo.connection.core.OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();

                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery , "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new com.soltevo.connection.core.OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject(
                                                                    "error").get("message").toString(); 
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject(
                                "error").get("code").getAsInt(); 
                        throw new com.soltevo.connection.core.OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }   
                    String nextLink = null;
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // No next link: this is the last page.
                    }
                    if (nextLink != null) 
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    else 
                        collectionUrlWithQuery = null;
                    
                    // Records from every page are appended in page order, e.g. pages of 20 and 5
                    // records leave 25 elements here.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // The cumulative array already holds the last page's records
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // The returned object is the last page's response, so its status code and members
                // such as _links come from that page; only records spans all pages.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } 
        return null;
    }
    
    public static List<XcBroadcastDomain> getCollection (String... keys) throws com.soltevo.connection.core.OntapRestException {
        // Uses the fallback connection, no query filters and the connection's max_records.
        return getCollection(null, (HashMap<String, String> ) null, null, keys);
    }
    
    public static List<XcBroadcastDomain> getCollection (com.soltevo.connection.core.HostConnection connection, 
                                                     XcBroadcastDomain queryXcBroadcastDomain
                                                     , Integer maxRecords, String... keys) throws com.soltevo.connection.core.OntapRestException{
        // A null query object is treated as no filters at all.
        if(queryXcBroadcastDomain == null) {
            return getCollection(connection, (HashMap<String, String> ) null, maxRecords, keys);
        }
        // Only non-null @Expose fields are serialized, so just the fields set on the query object
        // become query parameters, e.g. withName("bd1") yields a filter on name.
        String jsonString = queryXcBroadcastDomain.toJsonString();
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Gson gson = new Gson();
        // Values are read into a String map, so a number such as an mtu of 1500 is passed as
        // "1500".
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        return getCollection(connection, queryMap, maxRecords, keys);
    }
    
	
	
	 	 /**
     * Reference to corresponding collection.
     */
    
     @Expose
    @SerializedName("_links")
    
     private SelfLink links;
	    
    /**
     * Fluent setter: assigns the field and returns this so calls can be chained, as the other with
     * methods do.
     */
    public XcBroadcastDomain withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    
    /**
     * The _links field of xcBroadcastDomain.
     * 
     * @return The links
     */    
    public SelfLink getLinks() {
        return links;
    }
    
    /**
     * The _links field of xcBroadcastDomain.
     * @param links The links
     */    
    public void setLinks(SelfLink links) {
        this.links = links;
    }
    
    
    
	    
	 	 /**
     * The ipspace field of the xcBroadcastDomain.
     */
    
     @Expose
    @SerializedName("ipspace")
    
     private Ipspace ipspace;
	    
    public XcBroadcastDomain withIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
        return this;
    }
    
    /**
     * The ipspace field of xcBroadcastDomain.
     * 
     * @return The ipspace
     */    
    public Ipspace getIpspace() {
        return ipspace;
    }
    
    /**
     * The ipspace field of xcBroadcastDomain.
     * @param ipspace The ipspace
     */    
    public void setIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
    }
    
    
    
	    
	 	 /**
     * The maximum transmission unit (MTU) is the size of the largest network layer protocol data
     * unit that can be communicated in a single network transaction.
     * 
     */
    
     @Expose
    @SerializedName("mtu")
    
     private Long mtu;
	    
    public XcBroadcastDomain withMtu(Long mtu) {
        this.mtu = mtu;
        return this;
    }
    
    /**
     * The mtu field of xcBroadcastDomain.
     * 
     * @return The mtu
     */    
    public Long getMtu() {
        return mtu;
    }
    
    /**
     * The mtu field of xcBroadcastDomain.
     * @param mtu The mtu
     */    
    public void setMtu(Long mtu) {
        this.mtu = mtu;
    }
    
    
    
	    
	 	 /**
     * Broadcast domain name.
     * 
     */
    
     @Expose
    @SerializedName("name")
    
     private String name;
	    
    public XcBroadcastDomain withName(String name) {
        this.name = name;
        return this;
    }
    
    /**
     * The name field of xcBroadcastDomain.
     * 
     * @return The name
     */    
    public String getName() {
        return name;
    }
    
    /**
     * The name field of xcBroadcastDomain.
     * @param name The name
     */    
    public void setName(String name) {
        this.name = name;
    }
    
    
    

    /**
     * Holds the peer whose uuid fills the URL path; it is serialized and copied by copyFields like
     * the other fields, but left out of hashCode and toString as well as equals.
     */
    @Expose
    @SerializedName("peer")
    private XcPeer peer;

    public XcPeer getPeer() {
        return peer;
    }

    public void setPeer(XcPeer peer) {
        this.peer = peer;
    }

	    
	 	 /**
     * This is the reference to port associated with the broadcast domain.
     * 
     */
    
     @Expose
    @SerializedName("ports")
    
     private List<Port> ports = null;
	    
    /**
     * Creates the list on first use. After setPorts or withPorts the caller's own list is stored,
     * so items added here land in that list, and an unmodifiable list makes add throw
     * UnsupportedOperationException.
     */
    public XcBroadcastDomain addPortsItem(Port portsItem) {
        if (this.ports == null) {
            this.ports = new ArrayList<Port>();
        }
        this.ports.add(portsItem);
        return this;
    }
    
    public XcBroadcastDomain withPorts(List<Port> ports) {
        this.ports = ports;
        return this;
    }
    
    /**
     * The ports field of xcBroadcastDomain.
     * 
     * @return The ports
     */    
    public List<Port> getPorts() {
        return ports;
    }
    
    /**
     * The ports field of xcBroadcastDomain.
     * @param ports The ports
     */    
    public void setPorts(List<Port> ports) {
        this.ports = ports;
    }
    
    
    
	    
	 	 /**
     * The unique identifier of the broadcast domain.
     * 
     */
    
     @Expose
    @SerializedName("uuid")
    
     private String uuid;
	    
    public XcBroadcastDomain withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
    
    /**
     * The uuid field of xcBroadcastDomain.
     * 
     * @return The uuid
     */    
    public String getUuid() {
        return uuid;
    }
    
    /**
     * The uuid field of xcBroadcastDomain.
     * @param uuid The uuid
     */    
    public void setUuid(String uuid) {
        this.uuid = uuid;
    } 
    
	    
    
    /**
     * Overwrites every field of resourceA with resourceB's values; ports is copied into a new
     * list, while links, ipspace and peer keep resourceB's objects. If resourceA is null a local
     * instance is created and then discarded, so the caller sees no change.
     */
    public static void copyFields(XcBroadcastDomain resourceA, XcBroadcastDomain resourceB) {
        if (resourceA == null) {
            resourceA = new XcBroadcastDomain();
        }
        // resourceA is never null at this point, so the test fails only when resourceB is null,
        // and then resourceA keeps all its fields.
        if  (   (resourceA instanceof XcBroadcastDomain)    
             && ( resourceB instanceof XcBroadcastDomain )  
            )  {
            XcBroadcastDomain xcBroadcastDomainA  = resourceA;
            XcBroadcastDomain xcBroadcastDomainB = resourceB;
                    
            
            // Because resourceA ends up referencing resourceB's links object, a later change to
            // the links through one instance is visible through the other; ipspace and peer behave
            // the same way.
            SelfLink.copyFields(xcBroadcastDomainA.getLinks(), xcBroadcastDomainB.getLinks());
            xcBroadcastDomainA.setLinks(xcBroadcastDomainB.getLinks()
                    );
            
            
            Ipspace.copyFields(xcBroadcastDomainA.getIpspace(), xcBroadcastDomainB.getIpspace());
            xcBroadcastDomainA.setIpspace(xcBroadcastDomainB.getIpspace()
                    );
            
            
            
            xcBroadcastDomainA.setMtu(xcBroadcastDomainB.getMtu()
                    );
            
            
            
            xcBroadcastDomainA.setName(xcBroadcastDomainB.getName()
                    );
            
            
            
            xcBroadcastDomainA.setPeer(xcBroadcastDomainB.getPeer());
            
            // The new list holds the same Port objects, so only adding or removing entries is
            // independent between the two instances, not changes to a Port itself.
            xcBroadcastDomainA.setPorts(xcBroadcastDomainB.getPorts() != null ? new ArrayList<Port>(xcBroadcastDomainB.getPorts()) : null);
            
            
            
            
            xcBroadcastDomainA.setUuid(xcBroadcastDomainB.getUuid()
                    );
            
            
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
                return true;
        }
        if (o == null || (getClass() != o.getClass())) {
                return false;
        }
        XcBroadcastDomain xcBroadcastDomain  = (XcBroadcastDomain) o;
        // Compares the six serialized fields other than the peer key, including links, so two
        // domains with the same uuid but different links are not equal.
        return Objects.equals(this.links, xcBroadcastDomain
            .links)
                    && Objects.equals(this.ipspace, xcBroadcastDomain
            .ipspace)
                    && Objects.equals(this.mtu, xcBroadcastDomain
            .mtu)
                    && Objects.equals(this.name, xcBroadcastDomain
            .name)
                    && Objects.equals(this.ports, xcBroadcastDomain
            .ports)
                    && Objects.equals(this.uuid, xcBroadcastDomain
            .uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hash codes
        // and peer has no effect.
        return Objects.hash( links,  ipspace,  mtu,  name,  ports,  uuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the six fields equals compares; peer is not shown.
        sb.append("class XcBroadcastDomain {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
        sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    ports: ").append(toIndentedString(ports)).append("\n");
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
        // Re-indents multi-line nested output so it lines up under its label, e.g. "class Ipspace
        // {\n    name: x\n}" gains four more spaces after each newline.
        return o.toString().replace("\n", "\n    ");
    }
}
