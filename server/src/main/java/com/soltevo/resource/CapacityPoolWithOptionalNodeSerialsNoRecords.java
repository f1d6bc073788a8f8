/*
 * Carries a capacity pool's links, license manager, node entries and serial number as a plain
 * Gson-mapped value, with no records list and no request logic.
 * CapacityPoolWithOptionalNodeSerials keeps a list of these as its records, so the nesting ends
 * here. Fluent with-methods, setters and addNodesItem fill it, and copyFields transfers values
 * between instances. equals, hashCode and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Capacity pool record.
 * 
 **/
public class CapacityPoolWithOptionalNodeSerialsNoRecords implements Serializable {

    public static Class naSchema = CapacityPoolWithOptionalNodeSerialsNoRecords.class;

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("license_manager")
	private LicenseManager licenseManager;

	@Expose
	@SerializedName("nodes")
	private java.util.List<CapacityPoolNodeWithOptionalNewSerial> nodes;

	@Expose
	@SerializedName("serial_number")
	private java.lang.String serialNumber;

    /**
     * Readable paths match the full pool class; links is readable here but neither postable nor
     * patchable.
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

    /**
     * Unlike the enclosing pool class, records is absent from this list because this type has no
     * such field.
     */
    protected List<String> getPostableField(){
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("licenseManager.links");
		postableFields.add("licenseManager.uuid");
		postableFields.add("nodes");
		postableFields.add("serialNumber");
        return postableFields;
    }

    protected List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("licenseManager.links");
		patchableFields.add("licenseManager.uuid");
		patchableFields.add("nodes");
		patchableFields.add("serialNumber");
        return patchableFields;
    }

    public CapacityPoolWithOptionalNodeSerialsNoRecords withLinks(SelfLink links) {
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

    public CapacityPoolWithOptionalNodeSerialsNoRecords withLicenseManager(LicenseManager licenseManager) {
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
     * Creates the list on first use, so a null nodes list becomes a one-element list rather than
     * failing.
     */
    public CapacityPoolWithOptionalNodeSerialsNoRecords addNodesItem(CapacityPoolNodeWithOptionalNewSerial nodesItem) {
        if (this.nodes == null) {
            this.nodes = new ArrayList<>();
        }
        this.nodes.add(nodesItem);
        return this;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list are visible
     * through this object.
     */
    public CapacityPoolWithOptionalNodeSerialsNoRecords withNodes(java.util.List<CapacityPoolNodeWithOptionalNewSerial> nodes) {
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

    public CapacityPoolWithOptionalNodeSerialsNoRecords withSerialNumber(java.lang.String serialNumber) {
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
     * The early return happens only when resourceB is null, because resourceA is non-null by the
     * time of the test. links and licenseManager each get their own copyFields before A takes B's
     * references, while nodes goes into a new ArrayList whose elements are still shared with B.
     */
    public static void copyFields(CapacityPoolWithOptionalNodeSerialsNoRecords resourceA, CapacityPoolWithOptionalNodeSerialsNoRecords resourceB) {
        if (resourceA == null) {
            resourceA = new CapacityPoolWithOptionalNodeSerialsNoRecords();
        }

        if (!(resourceA instanceof CapacityPoolWithOptionalNodeSerialsNoRecords) || !(resourceB instanceof CapacityPoolWithOptionalNodeSerialsNoRecords)) {
            return;
		}

        CapacityPoolWithOptionalNodeSerialsNoRecords capacityPoolWithOptionalNodeSerialsNoRecordsA = resourceA;
		CapacityPoolWithOptionalNodeSerialsNoRecords capacityPoolWithOptionalNodeSerialsNoRecordsB = resourceB;

        SelfLink.copyFields(capacityPoolWithOptionalNodeSerialsNoRecordsA.getLinks(), capacityPoolWithOptionalNodeSerialsNoRecordsB.getLinks());
		capacityPoolWithOptionalNodeSerialsNoRecordsA.setLinks(capacityPoolWithOptionalNodeSerialsNoRecordsB.getLinks());
		LicenseManager.copyFields(capacityPoolWithOptionalNodeSerialsNoRecordsA.getLicenseManager(), capacityPoolWithOptionalNodeSerialsNoRecordsB.getLicenseManager());
		capacityPoolWithOptionalNodeSerialsNoRecordsA.setLicenseManager(capacityPoolWithOptionalNodeSerialsNoRecordsB.getLicenseManager());
		capacityPoolWithOptionalNodeSerialsNoRecordsA.setNodes(capacityPoolWithOptionalNodeSerialsNoRecordsB.getNodes() != null ? new ArrayList<>(capacityPoolWithOptionalNodeSerialsNoRecordsB.getNodes()) : null);
		capacityPoolWithOptionalNodeSerialsNoRecordsA.setSerialNumber(capacityPoolWithOptionalNodeSerialsNoRecordsB.getSerialNumber());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Using getClass means an instance of a subclass never compares equal, even with the same
        // four field values.
        if (o == null || getClass() != o.getClass())
            return false;
        CapacityPoolWithOptionalNodeSerialsNoRecords capacityPoolWithOptionalNodeSerialsNoRecords = (CapacityPoolWithOptionalNodeSerialsNoRecords) o;
        // nodes compares in order, element by element, through List.equals, so two pools listing
        // the same nodes in a different order differ.
        return Objects.equals(links, capacityPoolWithOptionalNodeSerialsNoRecords.links) &&
                Objects.equals(licenseManager, capacityPoolWithOptionalNodeSerialsNoRecords.licenseManager) &&
                Objects.equals(nodes, capacityPoolWithOptionalNodeSerialsNoRecords.nodes) &&
                Objects.equals(serialNumber, capacityPoolWithOptionalNodeSerialsNoRecords.serialNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, licenseManager, nodes, serialNumber);
    }

    @Override
    public String  toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacityPoolWithOptionalNodeSerialsNoRecords {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    licenseManager: ").append(toIndentedString(licenseManager)).append("\n");
        sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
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
