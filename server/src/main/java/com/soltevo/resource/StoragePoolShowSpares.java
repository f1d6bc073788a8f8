/*
 * Describes one spare entry as read-only Gson data: checksum style, disk class, disk type,
 * syncmirror pool, a list of Node entries and two sizes. Four nested enums each map a lower-case
 * wire string to a constant and also accept the upper-case constant name when reading. Only the
 * gettable list names fields; the postable and patchable lists are empty. copyFields, equals,
 * hashCode and toString all walk the same seven fields in the same order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoragePoolShowSpares implements Serializable {

    /**
     * Static, so Gson leaves it out of serialized output.
     */
    public static Class naSchema = StoragePoolShowSpares.class;
      
    /**
     * Gson writes the lower-case value and on reading accepts either it or the upper-case name,
     * e.g. "block" and "BLOCK" both give BLOCK.
     */
    public enum ChecksumStyleEnum {
            @SerializedName( value = "block", alternate = "BLOCK")BLOCK("block"),
            @SerializedName( value = "advanced_zoned", alternate = "ADVANCED_ZONED")ADVANCED_ZONED("advanced_zoned");
    
            private String value;
    
            ChecksumStyleEnum (String value) {
                this.value = value;
            }
    
            public String getValue() {
                return value;
            }
    
            @Override
            public String toString() {
                // Prints the wire string, not the constant name, e.g. ADVANCED_ZONED prints
                // "advanced_zoned".
                return String.valueOf(value);
            }
    
            /**
             * Does a linear, case-sensitive match on the lower-case value only.
             * fromValue("advanced_zoned") gives ADVANCED_ZONED, but "ADVANCED_ZONED", an unknown
             * string or null yields null rather than an exception, so callers must check the
             * result.
             */
            public static ChecksumStyleEnum fromValue(String text) {
                for (ChecksumStyleEnum b : ChecksumStyleEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) { 
                        return b;
                    }
                }
                return null;
            }
    }

    /**
     * Null when the JSON omits "checksum_style" or when Gson finds no constant for the given
     * string.
     */
    @Expose
    @SerializedName("checksum_style")
    private ChecksumStyleEnum checksumStyle;

    /**
     * Follows the same scheme as ChecksumStyleEnum: a lower-case wire value, with the upper-case
     * alternate accepted on input.
     */
    public enum DiskClassEnum {
            @SerializedName( value = "unknown", alternate = "UNKNOWN")UNKNOWN("unknown"),
            @SerializedName( value = "capacity", alternate = "CAPACITY")CAPACITY("capacity"),
            @SerializedName( value = "performance", alternate = "PERFORMANCE")PERFORMANCE("performance"),
            @SerializedName( value = "archive", alternate = "ARCHIVE")ARCHIVE("archive"),
            @SerializedName( value = "solid_state", alternate = "SOLID_STATE")SOLID_STATE("solid_state"),
            @SerializedName( value = "array", alternate = "ARRAY")ARRAY("array"),
            @SerializedName( value = "virtual", alternate = "VIRTUAL")VIRTUAL("virtual"),
            @SerializedName( value = "data_center", alternate = "DATA_CENTER")DATA_CENTER("data_center"),
            @SerializedName( value = "capacity_flash", alternate = "CAPACITY_FLASH")CAPACITY_FLASH("capacity_flash");
    
            private String value;
    
            DiskClassEnum (String value) {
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
             * Matches exactly against the lower-case value; "solid_state" gives SOLID_STATE, while
             * "SOLID_STATE" returns null.
             */
            public static DiskClassEnum fromValue(String text) {
                for (DiskClassEnum b : DiskClassEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) { 
                        return b;
                    }
                }
                return null;
            }
    }

    @Expose
    @SerializedName("disk_class")
    private DiskClassEnum diskClass;

    /**
     * Multi-word names map one to one with underscores kept, e.g. NL_SAS reads and writes as
     * "nl_sas".
     */
    public enum DiskTypeEnum {
            @SerializedName( value = "fc", alternate = "FC")FC("fc"),
            @SerializedName( value = "lun", alternate = "LUN")LUN("lun"),
            @SerializedName( value = "nl_sas", alternate = "NL_SAS")NL_SAS("nl_sas"),
            @SerializedName( value = "nvme_ssd", alternate = "NVME_SSD")NVME_SSD("nvme_ssd"),
            @SerializedName( value = "sas", alternate = "SAS")SAS("sas"),
            @SerializedName( value = "sata", alternate = "SATA")SATA("sata"),
            @SerializedName( value = "scsi", alternate = "SCSI")SCSI("scsi"),
            @SerializedName( value = "ssd", alternate = "SSD")SSD("ssd"),
            @SerializedName( value = "ssd_cap", alternate = "SSD_CAP")SSD_CAP("ssd_cap"),
            @SerializedName( value = "ssd_zns", alternate = "SSD_ZNS")SSD_ZNS("ssd_zns"),
            @SerializedName( value = "vm_disk", alternate = "VM_DISK")VM_DISK("vm_disk");
    
            private String value;
    
            DiskTypeEnum (String value) {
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
             * Returns null rather than throwing for an unmatched string; "nvme" matches nothing,
             * because only the full "nvme_ssd" is listed.
             */
            public static DiskTypeEnum fromValue(String text) {
                for (DiskTypeEnum b : DiskTypeEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) { 
                        return b;
                    }
                }
                return null;
            }
    }

    @Expose
    @SerializedName("disk_type")
    private DiskTypeEnum diskType;

    /**
     * Null until it is set or until addNodesItem creates it on first use.
     */
    @Expose
    @SerializedName("nodes")
    private List<Node> nodes;

    /**
     * size and usable are boxed Longs, so a missing key leaves null instead of 0; the code places
     * no rule tying one value to the other.
     */
    @Expose
    @SerializedName("size")
    private Long size;

    /**
     * Two constants; fromValue("pool1") gives POOL1, but fromValue("POOL1") gives null.
     */
    public enum SyncmirrorPoolEnum {
            @SerializedName( value = "pool0", alternate = "POOL0")POOL0("pool0"),
            @SerializedName( value = "pool1", alternate = "POOL1")POOL1("pool1");
    
            private String value;
    
            SyncmirrorPoolEnum (String value) {
                this.value = value;
            }
    
            public String getValue() {
                return value;
            }
    
            @Override
            public String toString() {
                return String.valueOf(value);
            }
    
            public static SyncmirrorPoolEnum fromValue(String text) {
                for (SyncmirrorPoolEnum b : SyncmirrorPoolEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) { 
                        return b;
                    }
                }
                return null;
            }
    }

    @Expose
    @SerializedName("syncmirror_pool")
    private SyncmirrorPoolEnum syncmirrorPool;

    @Expose
    @SerializedName("usable")
    private Long usable;

    /**
     * Returns a new list on each call, holding the Java names of all seven fields.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
            gettableFields.add("checksumStyle");
            gettableFields.add("diskClass");
            gettableFields.add("diskType");
            gettableFields.add("nodes");
            gettableFields.add("size");
            gettableFields.add("syncmirrorPool");
            gettableFields.add("usable");
        return  gettableFields;
    }

    /**
     * An empty list: no field of this type is offered as postable, and each call returns a fresh
     * list.
     */
    protected List<String> getPostableField(){
        return new ArrayList<String>();
    }

    /**
     * Also empty, so no field is offered as patchable.
     */
    protected List<String> getPatchableField(){
        return new ArrayList<String>();
    }

    //
    // The checksum style of the spare.
    // Sets the checksumStyle
    //
    public StoragePoolShowSpares withChecksumStyle(ChecksumStyleEnum checksumStyle) {
        this.checksumStyle = checksumStyle;
        return this;
    }

    //
    // The checksum style of the spare.
    // Returns the checksumStyle
    //
    public ChecksumStyleEnum getChecksumStyle() {
        return checksumStyle;
    }

    //
    // The checksum style of the spare.
    // Sets the checksumStyle
    //
    public void setChecksumStyle(ChecksumStyleEnum checksumStyle) {
        this.checksumStyle = checksumStyle;
    }

    //
    // The class of the spare.
    // Sets the diskClass
    //
    public StoragePoolShowSpares withDiskClass(DiskClassEnum diskClass) {
        this.diskClass = diskClass;
        return this;
    }

    //
    // The class of the spare.
    // Returns the diskClass
    //
    public DiskClassEnum getDiskClass() {
        return diskClass;
    }

    //
    // The class of the spare.
    // Sets the diskClass
    //
    public void setDiskClass(DiskClassEnum diskClass) {
        this.diskClass = diskClass;
    }

    //
    // The type of the spare.
    // Sets the diskType
    //
    public StoragePoolShowSpares withDiskType(DiskTypeEnum diskType) {
        this.diskType = diskType;
        return this;
    }

    //
    // The type of the spare.
    // Returns the diskType
    //
    public DiskTypeEnum getDiskType() {
        return diskType;
    }

    //
    // The type of the spare.
    // Sets the diskType
    //
    public void setDiskType(DiskTypeEnum diskType) {
        this.diskType = diskType;
    }

    //
    // Adds an item to the nodes
    //
    public StoragePoolShowSpares addNodesItem(Node nodesItem) {
        // Creates the list lazily; if withNodes or setNodes supplied a list, the node is appended
        // to that caller's list.
        if (this.nodes == null) {
            this.nodes = new ArrayList<Node>();
        }
        this.nodes.add(nodesItem);
        return this;
    }

    //
    // Sets the nodes
    //
    public StoragePoolShowSpares withNodes(List<Node> nodes) {
        // Keeps the caller's list reference rather than a copy.
        this.nodes = nodes;
        return this;
    }

    //
    // Returns the nodes
    //
    public List<Node> getNodes() {
        return nodes;
    }

    //
    // Sets the nodes
    //
    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    //
    // The size of the spare.
    // Sets the size
    //
    public StoragePoolShowSpares withSize(Long size) {
        this.size = size;
        return this;
    }

    //
    // The size of the spare.
    // Returns the size
    //
    public Long getSize() {
        return size;
    }

    //
    // The size of the spare.
    // Sets the size
    //
    public void setSize(Long size) {
        this.size = size;
    }

    //
    // The syncmirror pool of the spare.
    // Sets the syncmirrorPool
    //
    public StoragePoolShowSpares withSyncmirrorPool(SyncmirrorPoolEnum syncmirrorPool) {
        this.syncmirrorPool = syncmirrorPool;
        return this;
    }

    //
    // The syncmirror pool of the spare.
    // Returns the syncmirrorPool
    //
    public SyncmirrorPoolEnum getSyncmirrorPool() {
        return syncmirrorPool;
    }

    //
    // The syncmirror pool of the spare.
    // Sets the syncmirrorPool
    //
    public void setSyncmirrorPool(SyncmirrorPoolEnum syncmirrorPool) {
        this.syncmirrorPool = syncmirrorPool;
    }

    //
    // The usable size of the spare.
    // Sets the usable
    //
    public StoragePoolShowSpares withUsable(Long usable) {
        this.usable = usable;
        return this;
    }

    //
    // The usable size of the spare.
    // Returns the usable
    //
    public Long getUsable() {
        return usable;
    }

    //
    // The usable size of the spare.
    // Sets the usable
    //
    public void setUsable(Long usable) {
        this.usable = usable;
    }

    /**
     * Copies the seven fields from resourceB into resourceA; a null resourceB fails the instanceof
     * test, so nothing is copied.
     */
    public static void copyFields(StoragePoolShowSpares resourceA, StoragePoolShowSpares resourceB) {
        if (resourceA == null) {
            resourceA = new StoragePoolShowSpares();
        }

        if (resourceA instanceof StoragePoolShowSpares && resourceB instanceof StoragePoolShowSpares) {
            StoragePoolShowSpares _iA = resourceA;
            StoragePoolShowSpares _iB = resourceB;

            // Enum constants and boxed Longs cannot be changed in place, so assigning them
            // directly cannot let a change on one object reach the other.
            _iA.setChecksumStyle(_iB.getChecksumStyle());
            _iA.setDiskClass(_iB.getDiskClass());
            _iA.setDiskType(_iB.getDiskType());
            // Copies into a new ArrayList, so list edits on either object stay separate; the Node
            // elements remain shared.
            _iA.setNodes(_iB.getNodes() != null ? new ArrayList<>(_iB.getNodes()) : null);
            _iA.setSize(_iB.getSize());
            _iA.setSyncmirrorPool(_iB.getSyncmirrorPool());
            _iA.setUsable(_iB.getUsable());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // getClass comparison means a subclass instance never equals this class.
        if ((o == null) || (getClass() != o.getClass())) {
          return false;
        }
        StoragePoolShowSpares _storagePoolShowSpares = (StoragePoolShowSpares) o;
        return Objects.equals(this.checksumStyle, _storagePoolShowSpares.checksumStyle) &&
		Objects.equals(this.diskClass, _storagePoolShowSpares.diskClass) &&
		Objects.equals(this.diskType, _storagePoolShowSpares.diskType) &&
		Objects.equals(this.nodes, _storagePoolShowSpares.nodes) &&
		Objects.equals(this.size, _storagePoolShowSpares.size) &&
		Objects.equals(this.syncmirrorPool, _storagePoolShowSpares.syncmirrorPool) &&
	        Objects.equals(this.usable, _storagePoolShowSpares.usable);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals; null fields are allowed.
        return Objects.hash(checksumStyle, diskClass, diskType, nodes, size, syncmirrorPool, usable);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class StoragePoolShowSpares {\n");

        // Enums print through their toString, so the output shows the wire value, e.g.
        // "checksumStyle: block".
        sb.append("    checksumStyle: ").append(toIndentedString(checksumStyle)).append("\n");
        sb.append("    diskClass: ").append(toIndentedString(diskClass)).append("\n");
        sb.append("    diskType: ").append(toIndentedString(diskType)).append("\n");
        sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    syncmirrorPool: ").append(toIndentedString(syncmirrorPool)).append("\n");
        sb.append("    usable: ").append(toIndentedString(usable)).append("\n");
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
        // Pushes each later line of a nested value four spaces right so it sits under its key.
        return o.toString().replace("\n", "\n    ");
    }

}
