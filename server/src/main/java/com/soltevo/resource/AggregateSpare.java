/*
 * Describes one spare disk or partition available to an aggregate: its checksum style, disk class
 * and type, syncmirror pool, sizes, owning node and layout requirements, all mapped to snake_case
 * JSON keys through Gson. Four nested enums turn fixed JSON strings into constants, and each
 * constant accepts either its lowercase value or its uppercase alternate when Gson reads. Fluent
 * with-methods and setters store values directly. The field lists mark only the node's name and
 * uuid plus the layout requirements as settable on create or update. copyFields pulls a source's
 * values onto a target, passing the nested node through Node.copyFields, while equals, hashCode
 * and toString cover all ten fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AggregateSpare implements Serializable {
    /**
     * Refers to this class itself; it is static and not final, so every instance shares one value.
     */
    public static Class naSchema = AggregateSpare.class;

    /**
     * Checksum compatibility
     */
    public enum ChecksumStyleEnum {
        /**
         * Gson writes the value string, such as block, and on reading also accepts the uppercase
         * alternate, such as BLOCK.
         */
        @SerializedName(value="block", alternate="BLOCK") BLOCK("block"),
        @SerializedName(value="advanced_zoned", alternate="ADVANCED_ZONED") ADVANCED_ZONED("advanced_zoned");

        /**
         * The wire string; each constant's value is its own name in lowercase.
         */
        private String value;

        ChecksumStyleEnum(String value){
          this.value = value;
        }

        public String getValue() {
          return value;
        }

        @Override
        public String toString() {
           // Returns the lowercase wire string, so concatenation and logging show block, not
           // BLOCK.
           return String.valueOf(value);
       }

        /**
         * Scans the constants in declaration order and matches the lowercase value exactly.
         * fromValue("block") gives BLOCK, while "BLOCK" or null gives null; Gson, by contrast,
         * also takes the uppercase alternate.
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
    @Expose
    @SerializedName("checksum_style")
    private ChecksumStyleEnum checksumStyle;

    /**
     * Disk class
     */
    public enum DiskClassEnum {
        /**
         * Nine disk classes follow the same lowercase-value and uppercase-alternate pattern, so
         * both capacity_flash and CAPACITY_FLASH read as CAPACITY_FLASH.
         */
        @SerializedName(value="unknown", alternate="UNKNOWN") UNKNOWN("unknown"),
        @SerializedName(value="capacity", alternate="CAPACITY") CAPACITY("capacity"),
        @SerializedName(value="performance", alternate="PERFORMANCE") PERFORMANCE("performance"),
        @SerializedName(value="archive", alternate="ARCHIVE") ARCHIVE("archive"),
        @SerializedName(value="solid_state", alternate="SOLID_STATE") SOLID_STATE("solid_state"),
        @SerializedName(value="array", alternate="ARRAY") ARRAY("array"),
        @SerializedName(value="virtual", alternate="VIRTUAL") VIRTUAL("virtual"),
        @SerializedName(value="data_center", alternate="DATA_CENTER") DATA_CENTER("data_center"),
        @SerializedName(value="capacity_flash", alternate="CAPACITY_FLASH") CAPACITY_FLASH("capacity_flash");

        private String value;

        DiskClassEnum(String value){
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
         * Exact, case-sensitive lookup by value. Any unlisted text yields null rather than an
         * exception, so callers must check the result for null.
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
     * Disk type
     */
    public enum DiskTypeEnum {
        /**
         * Eleven disk types, each written as its lowercase value and also read from its uppercase
         * alternate.
         */
        @SerializedName(value="fc", alternate="FC") FC("fc"),
        @SerializedName(value="lun", alternate="LUN") LUN("lun"),
        @SerializedName(value="nl_sas", alternate="NL_SAS") NL_SAS("nl_sas"),
        @SerializedName(value="nvme_ssd", alternate="NVME_SSD") NVME_SSD("nvme_ssd"),
        @SerializedName(value="sas", alternate="SAS") SAS("sas"),
        @SerializedName(value="sata", alternate="SATA") SATA("sata"),
        @SerializedName(value="scsi", alternate="SCSI") SCSI("scsi"),
        @SerializedName(value="ssd", alternate="SSD") SSD("ssd"),
        @SerializedName(value="ssd_cap", alternate="SSD_CAP") SSD_CAP("ssd_cap"),
        @SerializedName(value="ssd_zns", alternate="SSD_ZNS") SSD_ZNS("ssd_zns"),
        @SerializedName(value="vm_disk", alternate="VM_DISK") VM_DISK("vm_disk");

        private String value;

        DiskTypeEnum(String value){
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
         * Same exact match: fromValue("nl_sas") returns NL_SAS, but fromValue("nl-sas") or
         * fromValue("NL_SAS") returns null.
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
     * Boxed, so an unset flag stays null instead of defaulting to false; its getter is named
     * isIsPartition.
     */
    @Expose
    @SerializedName("is_partition")
    private Boolean isPartition;

    /**
     * Holds whatever list was passed to withLayoutRequirements or setLayoutRequirements, not a
     * copy. It stays null until one of those is called or until the first
     * addLayoutRequirementsItem.
     */
    @Expose
    @SerializedName("layout_requirements")
    private List<LayoutRequirement> layoutRequirements;

    /**
     * Nested node reference; the field lists below refer to it only through node.links, node.name
     * and node.uuid.
     */
    @Expose
    @SerializedName("node")
    private Node node;

    @Expose
    @SerializedName("size")
    private Long size;

    /**
     * Syncmirror pool
     */
    public enum SyncmirrorPoolEnum {
        /**
         * Two pools, and fromValue matches only the exact strings pool0 and pool1.
         */
        @SerializedName(value="pool0", alternate="POOL0") POOL0("pool0"),
        @SerializedName(value="pool1", alternate="POOL1") POOL1("pool1");

        private String value;

        SyncmirrorPoolEnum(String value){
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

    /**
     * Stored as given: no method here relates total to usable or to size.
     */
    @Expose
    @SerializedName("total")
    private Long total;

    @Expose
    @SerializedName("usable")
    private Long usable;


    /**
     * Lists readable properties by Java field name. The nested node is split into the dotted paths
     * node.links, node.name and node.uuid instead of a single node entry.
     */
    protected List<String> getGettableField (){
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("checksumStyle");
        gettableFields.add("diskClass");
        gettableFields.add("diskType");
        gettableFields.add("isPartition");
        gettableFields.add("layoutRequirements");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("size");
        gettableFields.add("syncmirrorPool");
        gettableFields.add("total");
        gettableFields.add("usable");
        return gettableFields;

    }

    /**
     * Only the layout requirements and the node's name and uuid are listed for create; the disk
     * figures and enum properties appear only in the readable list.
     */
    protected List<String> getPostableField (){
        List<String> postableFields = new ArrayList<>();
        postableFields.add("layoutRequirements");
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        return postableFields;

    }

    /**
     * Matches the postable list entry for entry, so the same three properties are listed as
     * changeable on update.
     */
    protected List<String> getPatchableField (){
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("layoutRequirements");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        return patchableFields;

    }

    /**
     * Checksum compatibility
     */
    public AggregateSpare withChecksumStyle(ChecksumStyleEnum checksumStyle) {
        this.checksumStyle = checksumStyle;
        return this;
    }

    /**
     * Checksum compatibility
     * @return checksumStyle
     **/
    public ChecksumStyleEnum getChecksumStyle() {
        return checksumStyle;
    }

    /**
     * Checksum compatibility
     */
    public void setChecksumStyle(ChecksumStyleEnum checksumStyle) {
        this.checksumStyle = checksumStyle;
    }


    /**
     * Disk class
     */
    public AggregateSpare withDiskClass(DiskClassEnum diskClass) {
        this.diskClass = diskClass;
        return this;
    }

    /**
     * Disk class
     * @return diskClass
     **/
    public DiskClassEnum getDiskClass() {
        return diskClass;
    }

    /**
     * Disk class
     */
    public void setDiskClass(DiskClassEnum diskClass) {
        this.diskClass = diskClass;
    }


    /**
     * Disk type
     */
    public AggregateSpare withDiskType(DiskTypeEnum diskType) {
        this.diskType = diskType;
        return this;
    }

    /**
     * Disk type
     * @return diskType
     **/
    public DiskTypeEnum getDiskType() {
        return diskType;
    }

    /**
     * Disk type
     */
    public void setDiskType(DiskTypeEnum diskType) {
        this.diskType = diskType;
    }


    /**
     * If true this disk is a partition
     */
    public AggregateSpare withIsPartition(Boolean isPartition) {
        this.isPartition = isPartition;
        return this;
    }

    /**
     * If true this disk is a partition
     * @return isPartition
     **/
    public Boolean isIsPartition() {
        return isPartition;
    }

    /**
     * If true this disk is a partition
     */
    public void setIsPartition(Boolean isPartition) {
        this.isPartition = isPartition;
    }


    /**
     * Creates the list on first use, then appends the item and returns this. If a list was stored
     * earlier by withLayoutRequirements, the item goes into that same caller-owned list object.
     */
    public AggregateSpare addLayoutRequirementsItem(LayoutRequirement layoutRequirementsItem) {
        if (this.layoutRequirements == null) {
            this.layoutRequirements = new ArrayList<>();
        }
        this.layoutRequirements.add(layoutRequirementsItem);
        return this;
    }

    /**
     * Layout requirement for an aggregate.
     */
    public AggregateSpare withLayoutRequirements(List<LayoutRequirement> layoutRequirements) {
        this.layoutRequirements = layoutRequirements;
        return this;
    }

    /**
     * Layout requirement for an aggregate.
     * @return layoutRequirements
     **/
    public List<LayoutRequirement> getLayoutRequirements() {
        return layoutRequirements;
    }

    /**
     * Layout requirement for an aggregate.
     */
    public void setLayoutRequirements(List<LayoutRequirement> layoutRequirements) {
        this.layoutRequirements = layoutRequirements;
    }


    public AggregateSpare withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     * Get node
     * @return node
     **/
    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }


    /**
     * Physical size of the disk
     */
    public AggregateSpare withSize(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Physical size of the disk
     * @return size
     **/
    public Long getSize() {
        return size;
    }

    /**
     * Physical size of the disk
     */
    public void setSize(Long size) {
        this.size = size;
    }


    /**
     * Syncmirror pool
     */
    public AggregateSpare withSyncmirrorPool(SyncmirrorPoolEnum syncmirrorPool) {
        this.syncmirrorPool = syncmirrorPool;
        return this;
    }

    /**
     * Syncmirror pool
     * @return syncmirrorPool
     **/
    public SyncmirrorPoolEnum getSyncmirrorPool() {
        return syncmirrorPool;
    }

    /**
     * Syncmirror pool
     */
    public void setSyncmirrorPool(SyncmirrorPoolEnum syncmirrorPool) {
        this.syncmirrorPool = syncmirrorPool;
    }


    /**
     * Total size of the disk
     */
    public AggregateSpare withTotal(Long total) {
        this.total = total;
        return this;
    }

    /**
     * Total size of the disk
     * @return total
     **/
    public Long getTotal() {
        return total;
    }

    /**
     * Total size of the disk
     */
    public void setTotal(Long total) {
        this.total = total;
    }


    /**
     * Usable size of the disk
     */
    public AggregateSpare withUsable(Long usable) {
        this.usable = usable;
        return this;
    }

    /**
     * Usable size of the disk
     * @return usable
     **/
    public Long getUsable() {
        return usable;
    }

    /**
     * Usable size of the disk
     */
    public void setUsable(Long usable) {
        this.usable = usable;
    }


    /* Helper to copy the values within object */
    public static void copyFields(AggregateSpare resourceA, AggregateSpare resourceB) {
        // A null target is replaced by a fresh local instance, so values copied in that case are
        // not visible through the caller's variable.
        if (resourceA == null) resourceA = new AggregateSpare();

        // A null source fails instanceof, and the method returns without changing anything.
        if (resourceA instanceof AggregateSpare && resourceB instanceof AggregateSpare) {
            AggregateSpare aggregatespareA = resourceA;
            AggregateSpare aggregatespareB = resourceB;

            aggregatespareA.setChecksumStyle(aggregatespareB.getChecksumStyle());
            aggregatespareA.setDiskClass(aggregatespareB.getDiskClass());
            aggregatespareA.setDiskType(aggregatespareB.getDiskType());
            aggregatespareA.setIsPartition(aggregatespareB.isIsPartition());
            // Copies into a new ArrayList so that later adds on either spare leave the other's
            // list alone, though the LayoutRequirement elements are shared; a null list stays
            // null.
            aggregatespareA.setLayoutRequirements(aggregatespareB.getLayoutRequirements() != null ? new ArrayList<>(aggregatespareB.getLayoutRequirements()) : null);
            // Node.copyFields runs on the target's current node first. The next line then replaces
            // that node with the source's Node object, so afterwards both spares refer to the same
            // Node.
            Node.copyFields(aggregatespareA.getNode(), aggregatespareB.getNode());
            aggregatespareA.setNode(aggregatespareB.getNode());
            aggregatespareA.setSize(aggregatespareB.getSize());
            aggregatespareA.setSyncmirrorPool(aggregatespareB.getSyncmirrorPool());
            aggregatespareA.setTotal(aggregatespareB.getTotal());
            aggregatespareA.setUsable(aggregatespareB.getUsable());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime classes, so a subclass instance never equals a plain AggregateSpare.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AggregateSpare aggregatespare = (AggregateSpare) o;
        // The list is compared with List.equals, so two spares match only when their requirements
        // are equal element by element and in the same order.
        return Objects.equals(this.checksumStyle, aggregatespare.checksumStyle) &&
            Objects.equals(this.diskClass, aggregatespare.diskClass) &&
            Objects.equals(this.diskType, aggregatespare.diskType) &&
            Objects.equals(this.isPartition, aggregatespare.isPartition) &&
            Objects.equals(this.layoutRequirements, aggregatespare.layoutRequirements) &&
            Objects.equals(this.node, aggregatespare.node) &&
            Objects.equals(this.size, aggregatespare.size) &&
            Objects.equals(this.syncmirrorPool, aggregatespare.syncmirrorPool) &&
            Objects.equals(this.total, aggregatespare.total) &&
            Objects.equals(this.usable, aggregatespare.usable);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares. Because the list and node can be
        // changed in place, changing them alters the hash of a spare already held in a hash-based
        // collection.
        return Objects.hash(checksumStyle, diskClass, diskType, isPartition, layoutRequirements, node, size, syncmirrorPool, total, usable);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateSpare {\n");
        sb.append("    checksumStyle: ").append(toIndentedString(checksumStyle)).append("\n");
        sb.append("    diskClass: ").append(toIndentedString(diskClass)).append("\n");
        sb.append("    diskType: ").append(toIndentedString(diskType)).append("\n");
        sb.append("    isPartition: ").append(toIndentedString(isPartition)).append("\n");
        // Lists and nested objects may print over several lines; toIndentedString indents their
        // continuation lines under this label.
        sb.append("    layoutRequirements: ").append(toIndentedString(layoutRequirements)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    syncmirrorPool: ").append(toIndentedString(syncmirrorPool)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    usable: ").append(toIndentedString(usable)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Replaces each newline with a newline plus four spaces, so "a\nb" becomes "a\n    b". A
        // null value was already turned into the text null above.
        return o.toString().replace("\n", "\n    ");
    }

}
