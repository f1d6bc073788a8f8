/*
 * Models the primary block-storage settings of an aggregate as a Gson-mapped value object:
 * checksum style, disk class, disk count and type, RAID size and type, and a list of simulated
 * RAID groups. Each enum writes a lowercase string to JSON and also accepts its uppercase name
 * when Gson reads JSON, but its fromValue lookup matches only the lowercase form. Fields are read
 * and written through getters, setters and chaining with* methods. Three protected lists name the
 * fields counted as gettable, postable and patchable. copyFields moves every field from one
 * instance onto another, and equals, hashCode and toString all cover the same seven fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AggregateBlockStoragePrimary implements Serializable
{
    /**
     * Holds this type's own class object in a public, static, non-final field; nothing in this
     * class reads it.
     */
    public static Class naSchema = AggregateBlockStoragePrimary.class;

    /**
     * Gson writes each constant as the value of its SerializedName and, when reading, accepts
     * either that value or the uppercase alternate, so both "block" and "BLOCK" become BLOCK.
     */
    public enum ChecksumStyleEnum
    {
        @SerializedName(value = "block", alternate = "BLOCK")
        BLOCK("block"),
        @SerializedName(value = "advanced_zoned", alternate = "ADVANCED_ZONED")
        ADVANCED_ZONED("advanced_zoned"),
        @SerializedName(value = "mixed", alternate = "MIXED")
        MIXED("mixed");

        /**
         * Holds the lowercase wire string given in each constant's declaration; getValue and
         * toString return it, so printing ADVANCED_ZONED gives "advanced_zoned".
         */
        private String value;

        ChecksumStyleEnum(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and compares the text exactly, case included.
         * So fromValue("mixed") returns MIXED, while fromValue("MIXED") and fromValue(null) return
         * null, even though Gson accepts the uppercase alternate when reading.
         */
        public static ChecksumStyleEnum fromValue(String text)
        {
            for (ChecksumStyleEnum b : ChecksumStyleEnum.values())
            {
                if (String.valueOf(b.value).equals(text))
                {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Stays null until set or read from JSON; by default Gson leaves null fields out of its
     * output.
     */
    @Expose
    @SerializedName("checksum_style")
    private ChecksumStyleEnum checksumStyle;

    /**
     * Uses the same mapping as the checksum enum: the lowercase value is written, and the
     * uppercase alternate is also read.
     */
    public enum DiskClassEnum
    {
        @SerializedName(value = "capacity", alternate = "CAPACITY")
        CAPACITY("capacity"),
        @SerializedName(value = "performance", alternate = "PERFORMANCE")
        PERFORMANCE("performance"),
        @SerializedName(value = "archive", alternate = "ARCHIVE")
        ARCHIVE("archive"),
        @SerializedName(value = "solid_state", alternate = "SOLID_STATE")
        SOLID_STATE("solid_state"),
        @SerializedName(value = "array", alternate = "ARRAY")
        ARRAY("array"),
        @SerializedName(value = "virtual", alternate = "VIRTUAL")
        VIRTUAL("virtual"),
        @SerializedName(value = "data_center", alternate = "DATA_CENTER")
        DATA_CENTER("data_center"),
        @SerializedName(value = "capacity_flash", alternate = "CAPACITY_FLASH")
        CAPACITY_FLASH("capacity_flash");

        private String value;

        DiskClassEnum(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }

        /**
         * Does a case-sensitive linear lookup; for example, "solid_state" gives SOLID_STATE, while
         * "Solid_State" gives null.
         */
        public static DiskClassEnum fromValue(String text)
        {
            for (DiskClassEnum b : DiskClassEnum.values())
            {
                if (String.valueOf(b.value).equals(text))
                {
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
     * Boxed, so an absent count stays null instead of defaulting to zero.
     */
    @Expose
    @SerializedName("disk_count")
    private Long diskCount;

    /**
     * Disk kinds with the same two-spelling JSON mapping; fromValue matches only the lowercase
     * forms, such as "nvme_ssd".
     */
    public enum DiskTypeEnum
    {
        @SerializedName(value = "fc", alternate = "FC")
        FC("fc"),
        @SerializedName(value = "lun", alternate = "LUN")
        LUN("lun"),
        @SerializedName(value = "nl_sas", alternate = "NL_SAS")
        NL_SAS("nl_sas"),
        @SerializedName(value = "nvme_ssd", alternate = "NVME_SSD")
        NVME_SSD("nvme_ssd"),
        @SerializedName(value = "sas", alternate = "SAS")
        SAS("sas"),
        @SerializedName(value = "sata", alternate = "SATA")
        SATA("sata"),
        @SerializedName(value = "scsi", alternate = "SCSI")
        SCSI("scsi"),
        @SerializedName(value = "ssd", alternate = "SSD")
        SSD("ssd"),
        @SerializedName(value = "ssd_cap", alternate = "SSD_CAP")
        SSD_CAP("ssd_cap"),
        @SerializedName(value = "ssd_zns", alternate = "SSD_ZNS")
        SSD_ZNS("ssd_zns"),
        @SerializedName(value = "vm_disk", alternate = "VM_DISK")
        VM_DISK("vm_disk");

        private String value;

        DiskTypeEnum(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }

        public static DiskTypeEnum fromValue(String text)
        {
            for (DiskTypeEnum b : DiskTypeEnum.values())
            {
                if (String.valueOf(b.value).equals(text))
                {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Appears only in the gettable list, not in the postable or patchable ones.
     */
    @Expose
    @SerializedName("disk_type")
    private DiskTypeEnum diskType;

    /**
     * Boxed like diskCount, so null means the value is unset.
     */
    @Expose
    @SerializedName("raid_size")
    private Long raidSize;

    /**
     * RAID layouts, mapped to and from JSON the same way as the other enums.
     */
    public enum RaidTypeEnum
    {
        @SerializedName(value = "raid_dp", alternate = "RAID_DP")
        RAID_DP("raid_dp"),
        @SerializedName(value = "raid_tec", alternate = "RAID_TEC")
        RAID_TEC("raid_tec"),
        @SerializedName(value = "raid0", alternate = "RAID0")
        RAID0("raid0"),
        @SerializedName(value = "raid4", alternate = "RAID4")
        RAID4("raid4"),
        @SerializedName(value = "raid_ep", alternate = "RAID_EP")
        RAID_EP("raid_ep"),
        @SerializedName(value = "mixed_raid_type", alternate = "MIXED_RAID_TYPE")
        MIXED_RAID_TYPE("mixed_raid_type");

        private String value;

        RaidTypeEnum(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }

        /**
         * Returns null for any text that is not exactly one of the lowercase values, so callers
         * must check the result before use.
         */
        public static RaidTypeEnum fromValue(String text)
        {
            for (RaidTypeEnum b : RaidTypeEnum.values())
            {
                if (String.valueOf(b.value).equals(text))
                {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("raid_type")
    private RaidTypeEnum raidType;

    /**
     * Holds whatever list was last passed in or built by addSimulatedRaidGroupsItem; the list is
     * not copied on set or get.
     */
    @Expose
    @SerializedName("simulated_raid_groups")
    private List<AggregateBlockStoragePrimarySimulatedRaidGroups> simulatedRaidGroups;

    /**
     * Builds a new list on each call, so callers may change it without affecting later calls. The
     * entries are Java field names, not the JSON names given in SerializedName.
     */
    protected List<String> getGettableField()
    {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("checksumStyle");
        gettableFields.add("diskClass");
        gettableFields.add("diskCount");
        gettableFields.add("diskType");
        gettableFields.add("raidSize");
        gettableFields.add("raidType");
        gettableFields.add("simulatedRaidGroups");
        return gettableFields;
    }

    /**
     * Same as the gettable list except that diskType is left out.
     */
    protected List<String> getPostableField()
    {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("checksumStyle");
        postableFields.add("diskClass");
        postableFields.add("diskCount");
        postableFields.add("raidSize");
        postableFields.add("raidType");
        postableFields.add("simulatedRaidGroups");
        return postableFields;
    }

    /**
     * Lists only four fields: checksumStyle and diskClass are postable but absent here, and
     * diskType appears in neither this list nor the postable one.
     */
    protected List<String> getPatchableField()
    {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("diskCount");
        patchableFields.add("raidSize");
        patchableFields.add("raidType");
        patchableFields.add("simulatedRaidGroups");
        return patchableFields;
    }

    /**
     * The checksum style of the aggregate.
     * 
     * @param checksumStyle
     * @return AggregateBlockStoragePrimary
     */
    public AggregateBlockStoragePrimary withChecksumStyle(ChecksumStyleEnum checksumStyle)
    {
        // Each with* method returns this so calls can chain, e.g. new
        // AggregateBlockStoragePrimary().withDiskCount(6L).withRaidSize(6L).
        this.checksumStyle = checksumStyle;
        return this;
    }

    /**
     * The checksum style of the aggregate.
     * 
     * @return checksumStyle
     */
    public ChecksumStyleEnum getChecksumStyle()
    {
        return checksumStyle;
    }

    /**
     * The checksum style of the aggregate.
     * 
     * @param checksumStyle
     */
    public void setChecksumStyle(ChecksumStyleEnum checksumStyle)
    {
        this.checksumStyle = checksumStyle;
    }

    /**
     * The disk class of the aggregate.
     * 
     * @param diskClass
     * @return AggregateBlockStoragePrimary
     */
    public AggregateBlockStoragePrimary withDiskClass(DiskClassEnum diskClass)
    {
        this.diskClass = diskClass;
        return this;
    }

    /**
     * The disk class of the aggregate.
     * 
     * @return diskClass
     */
    public DiskClassEnum getDiskClass()
    {
        return diskClass;
    }

    /**
     * The disk class of the aggregate.
     * 
     * @param diskClass
     */
    public void setDiskClass(DiskClassEnum diskClass)
    {
        this.diskClass = diskClass;
    }

    /**
     * Number of disks in the aggregate.
     * 
     * @param diskCount
     * @return AggregateBlockStoragePrimary
     */
    public AggregateBlockStoragePrimary withDiskCount(Long diskCount)
    {
        this.diskCount = diskCount;
        return this;
    }

    /**
     * Number of disks in the aggregate.
     * 
     * @return diskCount
     */
    public Long getDiskCount()
    {
        return diskCount;
    }

    /**
     * Number of disks in the aggregate.
     * 
     * @param diskCount
     */
    public void setDiskCount(Long diskCount)
    {
        this.diskCount = diskCount;
    }

    /**
     * The disk type of the aggregate.
     * 
     * @param diskType
     * @return AggregateBlockStoragePrimary
     */
    public AggregateBlockStoragePrimary withDiskType(DiskTypeEnum diskType)
    {
        this.diskType = diskType;
        return this;
    }

    /**
     * The disk type of the aggregate.
     * 
     * @return diskType
     */
    public DiskTypeEnum getDiskType()
    {
        return diskType;
    }

    /**
     * The disk type of the aggregate.
     * 
     * @param diskType
     */
    public void setDiskType(DiskTypeEnum diskType)
    {
        this.diskType = diskType;
    }

    /**
     * Number of disks in RAID groups within the aggregate.
     * 
     * @param raidSize
     * @return AggregateBlockStoragePrimary
     */
    public AggregateBlockStoragePrimary withRaidSize(Long raidSize)
    {
        this.raidSize = raidSize;
        return this;
    }

    /**
     * Number of disks in RAID groups within the aggregate.
     * 
     * @return raidSize
     */
    public Long getRaidSize()
    {
        return raidSize;
    }

    /**
     * Number of disks in RAID groups within the aggregate.
     * 
     * @param raidSize
     */
    public void setRaidSize(Long raidSize)
    {
        this.raidSize = raidSize;
    }

    /**
     * The RAID type for the aggregate.
     * 
     * @param raidType
     * @return AggregateBlockStoragePrimary
     */
    public AggregateBlockStoragePrimary withRaidType(RaidTypeEnum raidType)
    {
        this.raidType = raidType;
        return this;
    }

    /**
     * The RAID type for the aggregate.
     * 
     * @return raidType
     */
    public RaidTypeEnum getRaidType()
    {
        return raidType;
    }

    /**
     * The RAID type for the aggregate.
     * 
     * @param raidType
     */
    public void setRaidType(RaidTypeEnum raidType)
    {
        this.raidType = raidType;
    }

    /**
     * Adds an item to the list of simulated RAID groups, creating the list if needed.
     * 
     * @param simulatedRaidGroupsItem
     */
    public AggregateBlockStoragePrimary addSimulatedRaidGroupsItem(
            AggregateBlockStoragePrimarySimulatedRaidGroups simulatedRaidGroupsItem)
    {
        // Creates the list lazily, so the first add works on a fresh instance. Later adds go into
        // the stored list, which may be one the caller passed in and still holds, so the caller
        // sees the new item too.
        if (simulatedRaidGroups == null)
        {
            simulatedRaidGroups = new ArrayList<>();
        }
        simulatedRaidGroups.add(simulatedRaidGroupsItem);
        return this;
    }

    public AggregateBlockStoragePrimary withSimulatedRaidGroups(
            List<AggregateBlockStoragePrimarySimulatedRaidGroups> simulatedRaidGroups)
    {
        // Stores the caller's list reference, so later changes to that list show through this
        // object.
        this.simulatedRaidGroups = simulatedRaidGroups;
        return this;
    }

    public List<AggregateBlockStoragePrimarySimulatedRaidGroups> getSimulatedRaidGroups()
    {
        return simulatedRaidGroups;
    }

    public void setSimulatedRaidGroups(List<AggregateBlockStoragePrimarySimulatedRaidGroups> simulatedRaidGroups)
    {
        this.simulatedRaidGroups = simulatedRaidGroups;
    }

    /**
     * Copies every field of resourceB onto resourceA. Enum and Long values are shared because they
     * are immutable, while the group list is copied into a new ArrayList whose elements are still
     * the same objects as in resourceB.
     */
    public static void copyFields(AggregateBlockStoragePrimary resourceA, AggregateBlockStoragePrimary resourceB)
    {
        if (resourceA == null)
        {
            resourceA = new AggregateBlockStoragePrimary();
        }
        // resourceA cannot be null at this point, so this test stops the copy only when resourceB
        // is null, and in that case nothing is changed.
        if (resourceA instanceof AggregateBlockStoragePrimary && resourceB instanceof AggregateBlockStoragePrimary)
        {
            AggregateBlockStoragePrimary aggregateBlockStoragePrimaryA = resourceA;
            AggregateBlockStoragePrimary aggregateBlockStoragePrimaryB = resourceB;
            aggregateBlockStoragePrimaryA.setChecksumStyle(aggregateBlockStoragePrimaryB.getChecksumStyle());
            aggregateBlockStoragePrimaryA.setDiskClass(aggregateBlockStoragePrimaryB.getDiskClass());
            aggregateBlockStoragePrimaryA.setDiskCount(aggregateBlockStoragePrimaryB.getDiskCount());
            aggregateBlockStoragePrimaryA.setDiskType(aggregateBlockStoragePrimaryB.getDiskType());
            aggregateBlockStoragePrimaryA.setRaidSize(aggregateBlockStoragePrimaryB.getRaidSize());
            aggregateBlockStoragePrimaryA.setRaidType(aggregateBlockStoragePrimaryB.getRaidType());
            // A null list stays null rather than becoming an empty list, so after the copy the two
            // objects still compare equal on this field.
            aggregateBlockStoragePrimaryA
                    .setSimulatedRaidGroups(
                            aggregateBlockStoragePrimaryB.getSimulatedRaidGroups() != null
                                    ? new ArrayList<>(
                                            aggregateBlockStoragePrimaryB.getSimulatedRaidGroups())
                                    : null);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain instance, even when all fields match.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        AggregateBlockStoragePrimary aggregateBlockStoragePrimary = (AggregateBlockStoragePrimary) o;
        // The lists are compared with List.equals, element by element in order, so two objects
        // holding the same groups in a different order are not equal.
        return Objects.equals(this.checksumStyle, aggregateBlockStoragePrimary.checksumStyle)
                && Objects.equals(this.diskClass, aggregateBlockStoragePrimary.diskClass)
                && Objects.equals(this.diskCount, aggregateBlockStoragePrimary.diskCount)
                && Objects.equals(this.diskType, aggregateBlockStoragePrimary.diskType)
                && Objects.equals(this.raidSize, aggregateBlockStoragePrimary.raidSize)
                && Objects.equals(this.raidType, aggregateBlockStoragePrimary.raidType)
                && Objects.equals(this.simulatedRaidGroups, aggregateBlockStoragePrimary.simulatedRaidGroups);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same seven fields that equals compares, so equal objects get equal hash
        // codes. Changing any field after the object is placed in a hash set or map also changes
        // its hash.
        return Objects.hash(checksumStyle, diskClass, diskCount, diskType, raidSize, raidType, simulatedRaidGroups);
    }

    @Override
    public String toString()
    {

        // Puts each field on its own line, indented four spaces; enums appear as their lowercase
        // value through their overridden toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateBlockStoragePrimary {\n");

        sb.append("    checksumStyle: ").append(toIndentedString(checksumStyle)).append("\n");
        sb.append("    diskClass: ").append(toIndentedString(diskClass)).append("\n");
        sb.append("    diskCount: ").append(toIndentedString(diskCount)).append("\n");
        sb.append("    diskType: ").append(toIndentedString(diskType)).append("\n");
        sb.append("    raidSize: ").append(toIndentedString(raidSize)).append("\n");
        sb.append("    raidType: ").append(toIndentedString(raidType)).append("\n");
        sb.append("    simulatedRaidGroups: ").append(toIndentedString(simulatedRaidGroups)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns null into the text "null" and adds four spaces after each newline, so a multi-line
     * nested value stays indented under its field name.
     */
    private String toIndentedString(Object o)
    {
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
