/*
 * Represents a capacity pool resource served at a fixed private licensing path, built on the
 * shared Resource base that carries out requests such as post. JSON comes in through
 * fromJsonElement or fromStream, which decode into a temporary instance with a Gson that honours
 * only @Expose fields and then copy every field into this object via copyFields; toJsonString and
 * toJsonStream write the same exposed fields back out. keys() is empty, so getPathKeys finds
 * nothing and both location methods resolve to naPath unchanged. The nodes list holds
 * CapacityPoolNodeWithOptionalNewSerial entries, and records holds
 * CapacityPoolWithOptionalNodeSerialsNoRecords entries.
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

/**
 * Capacity pool record.
 * 
 **/
public class CapacityPoolWithOptionalNodeSerials extends Resource implements Serializable {

    /**
     * Class literal handed to Gson.fromJson in the parsing methods; the location methods also
     * compare its simple name against "Cluster" and "FileInfo", neither of which matches this
     * class.
     */
    public static Class naSchema = CapacityPoolWithOptionalNodeSerials.class;

    /**
     * Base path for every request; naGetLocation would fill placeholders written as {name[key]},
     * but this path contains none, so it is used as is.
     */
    public static String naPath = "/api/private/cluster/licensing/capacity-pools";

    private static final NALogger LOG = NALogger.getLogger(CapacityPoolWithOptionalNodeSerials.class);

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("license_manager")
	private LicenseManager licenseManager;

	@Expose
	@SerializedName("nodes")
	private java.util.List<CapacityPoolNodeWithOptionalNewSerial> nodes;

	/**
	 * Each record is the sibling type that carries the same fields except records itself, so the
	 * nesting stops one level down.
	 */
	@Expose
	@SerializedName("records")
	private java.util.List<CapacityPoolWithOptionalNodeSerialsNoRecords> records;

	@Expose
	@SerializedName("serial_number")
	private java.lang.String serialNumber;

    public CapacityPoolWithOptionalNodeSerials(java.lang.String... parameters) {
        super(parameters);
    }

    /**
     * Entries are Java field names, with dots for nested members; records appears only among the
     * postable fields, and links only among the gettable ones.
     */
    protected List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("licenseManager.links");
		gettableFields.add("licenseManager.uuid");
		gettableFields.add("nodes");
		gettableFields.add("serialNumber");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField(){
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("licenseManager.links");
		postableFields.add("licenseManager.uuid");
		postableFields.add("nodes");
		postableFields.add("records");
		postableFields.add("serialNumber");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("licenseManager.links");
		patchableFields.add("licenseManager.uuid");
		patchableFields.add("nodes");
		patchableFields.add("serialNumber");
        return patchableFields;
    }

/**
 * No identifying keys exist, so no key segments are appended to the location and no path
 * placeholders are filled.
 */
@Override
public List<String> keys() {
	return new ArrayList<>();
}

/**
 * For each dotted key such as "svm.uuid", the key is kept only if naPath contains the text
 * "svm[uuid]"; keys with no dot, or with more than one dot, are skipped. With keys() empty here,
 * the result is always an empty list.
 */
@Override
public List<String> getPathKeys() {
    List<String> naPathKeys = new ArrayList<>();
    List<String> naHierarchicalkeys = keys();
    for (String naKey1 : naHierarchicalkeys) {
        if (naKey1.contains(".")) {
            String[] naKeyList = naKey1.split("\\.");
            if (naKeyList.length == 2) {
                if (naPath.contains(naKeyList[0] + '[' + naKeyList[1] + ']')) {
                    naPathKeys.add(naKey1);
                }
            }
        }
    }
    return naPathKeys;
}
	@Override
    public void fromJsonElement(JsonElement je) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CapacityPoolWithOptionalNodeSerials temp = (CapacityPoolWithOptionalNodeSerials) gson.fromJson(je, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CapacityPoolWithOptionalNodeSerials temp = (CapacityPoolWithOptionalNodeSerials) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Follows the same temporary-then-copy pattern as fromJsonElement, reading from a character
     * stream; the reader is wrapped but not closed here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CapacityPoolWithOptionalNodeSerials temp = (CapacityPoolWithOptionalNodeSerials) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the exposed fields to the given writer and returns that same writer; it is not closed
     * here.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
    }

	@Override
	protected String getInstanceLocation(){
	    if(keys() != null && keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName()) && !"FileInfo".equals(naSchema.getSimpleName())) {
            List<String> keyDiff = new ArrayList<>(keys());
            // Path keys are removed because naGetLocation has already placed them in the URL, so
            // they must not be appended a second time.
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                // Each remaining key is looked up in the object returned by
                // Util.hierarchicalToFlatForRequestBody, and its string value becomes one path
                // segment, in the order keys() lists them.
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return naGetLocation();
            } else {
                return naGetLocation() + "/" + String.join("/", keyValue);
            }
        } else {
            return naGetLocation();
        }
	}

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String naPathKey : naPathKeys) {
                if (naPathKey.contains(".")) {
                    String[] naKeyList = naPathKey.split("\\.");
                    naUrl = naUrl.replace("{" + naKeyList[0] + '[' + naKeyList[1] + ']' + "}", object.get(naPathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + naPathKey + "}", object.get(naPathKey).getAsString());
                }
            }
            // Only a FileInfo schema also gets its "path" value appended, so this branch never
            // runs for this class.
            if("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        } else {
            return naPath;
        }
    }
    @Override
    public OntapRestResponse post(Boolean _hydrate, Boolean _poll, Integer _pollTimeout, Integer _pollInterval) throws OntapRestException {
        return super.post(_hydrate, _poll, _pollTimeout, _pollInterval);
    }

    /**
     * Convenience overload that takes the hydrate, poll, timeout and interval settings from the
     * global Config defaults.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public CapacityPoolWithOptionalNodeSerials withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     * 
     **/
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public CapacityPoolWithOptionalNodeSerials withLicenseManager(LicenseManager licenseManager) {
        this.licenseManager = licenseManager;
        return this;
    }

    /**
     * The license manager.
     * 
     **/
    public LicenseManager getLicenseManager() {
        return licenseManager;
    }

    public void setLicenseManager(LicenseManager licenseManager) {
        this.licenseManager = licenseManager;
    }

    /**
     * Creates the list on first use, so adding to a null nodes list yields a one-element list
     * instead of failing.
     */
    public CapacityPoolWithOptionalNodeSerials addNodesItem(CapacityPoolNodeWithOptionalNewSerial nodesItem) {
        if (this.nodes == null) {
            this.nodes = new ArrayList<>();
        }
        this.nodes.add(nodesItem);
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this object.
     */
    public CapacityPoolWithOptionalNodeSerials withNodes(java.util.List<CapacityPoolNodeWithOptionalNewSerial> nodes) {
        this.nodes = nodes;
        return this;
    }

    /**
     * The node entries in the capacity pool.
     * 
     **/
    public java.util.List<CapacityPoolNodeWithOptionalNewSerial> getNodes() {
        return nodes;
    }

    public void setNodes(java.util.List<CapacityPoolNodeWithOptionalNewSerial> nodes) {
        this.nodes = nodes;
    }

    public CapacityPoolWithOptionalNodeSerials addRecordsItem(CapacityPoolWithOptionalNodeSerialsNoRecords recordsItem) {
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        this.records.add(recordsItem);
        return this;
    }

    public CapacityPoolWithOptionalNodeSerials withRecords(java.util.List<CapacityPoolWithOptionalNodeSerialsNoRecords> records) {
        this.records = records;
        return this;
    }

    /**
     * Get records
     * 
     **/
    public java.util.List<CapacityPoolWithOptionalNodeSerialsNoRecords> getRecords() {
        return records;
    }

    public void setRecords(java.util.List<CapacityPoolWithOptionalNodeSerialsNoRecords> records) {
        this.records = records;
    }

    public CapacityPoolWithOptionalNodeSerials withSerialNumber(java.lang.String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Serial number.
     * 
     **/
    public java.lang.String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(java.lang.String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Nothing is copied when resourceB is null. links and licenseManager first go through their
     * own copyFields, and then A takes B's references. nodes and records are copied into new
     * ArrayLists, so adding to one instance's list does not change the other's, though the
     * elements themselves stay shared.
     */
    public static void copyFields(CapacityPoolWithOptionalNodeSerials resourceA, CapacityPoolWithOptionalNodeSerials resourceB) {
        if (resourceA == null) {
            resourceA = new CapacityPoolWithOptionalNodeSerials();
        }

        if (!(resourceA instanceof CapacityPoolWithOptionalNodeSerials) || !(resourceB instanceof CapacityPoolWithOptionalNodeSerials)) {
            return;
		}

        CapacityPoolWithOptionalNodeSerials capacityPoolWithOptionalNodeSerialsA = resourceA;
		CapacityPoolWithOptionalNodeSerials capacityPoolWithOptionalNodeSerialsB = resourceB;

        SelfLink.copyFields(capacityPoolWithOptionalNodeSerialsA.getLinks(), capacityPoolWithOptionalNodeSerialsB.getLinks());
		capacityPoolWithOptionalNodeSerialsA.setLinks(capacityPoolWithOptionalNodeSerialsB.getLinks());
		LicenseManager.copyFields(capacityPoolWithOptionalNodeSerialsA.getLicenseManager(), capacityPoolWithOptionalNodeSerialsB.getLicenseManager());
		capacityPoolWithOptionalNodeSerialsA.setLicenseManager(capacityPoolWithOptionalNodeSerialsB.getLicenseManager());
		capacityPoolWithOptionalNodeSerialsA.setNodes(capacityPoolWithOptionalNodeSerialsB.getNodes() != null ? new ArrayList<>(capacityPoolWithOptionalNodeSerialsB.getNodes()) : null);
		capacityPoolWithOptionalNodeSerialsA.setRecords(capacityPoolWithOptionalNodeSerialsB.getRecords() != null ? new ArrayList<>(capacityPoolWithOptionalNodeSerialsB.getRecords()) : null);
		capacityPoolWithOptionalNodeSerialsA.setSerialNumber(capacityPoolWithOptionalNodeSerialsB.getSerialNumber());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CapacityPoolWithOptionalNodeSerials capacityPoolWithOptionalNodeSerials = (CapacityPoolWithOptionalNodeSerials) o;
        // List fields compare element by element in order, so the same nodes in a different order
        // are not equal.
        return Objects.equals(links, capacityPoolWithOptionalNodeSerials.links) &&
                Objects.equals(licenseManager, capacityPoolWithOptionalNodeSerials.licenseManager) &&
                Objects.equals(nodes, capacityPoolWithOptionalNodeSerials.nodes) &&
                Objects.equals(records, capacityPoolWithOptionalNodeSerials.records) &&
                Objects.equals(serialNumber, capacityPoolWithOptionalNodeSerials.serialNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, licenseManager, nodes, records, serialNumber);
    }

    @Override
    public String  toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacityPoolWithOptionalNodeSerials {\n");
        
        // Nested values, including lists, pass through toIndentedString so that their multi-line
        // output stays indented under each label.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    licenseManager: ").append(toIndentedString(licenseManager)).append("\n");
        sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
