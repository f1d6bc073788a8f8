/*
 * Holds the hybrid cache attributes of an aggregate as a Gson-mapped value object whose JSON keys
 * are snake_case names given by @SerializedName, while three protected methods list the camelCase
 * Java field names that may be read, posted or patched. Each field has a fluent with-method, a
 * getter and a setter, and the two list fields also have add-item methods that create the list on
 * first use. copyFields overwrites one instance with another's values, and
 * AggregateBlockStorage.copyFields calls it for its own hybrid cache before replacing that
 * reference with the source's object. equals, hashCode and toString all cover the same nine
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * AggregateBlockStorageHybridCache.java
 * Hybrid Cache component of a Flash Pool aggregate. This field is unused in all other aggregates.
 */

public class AggregateBlockStorageHybridCache implements Serializable
{
    /**
     * Public, static and not final, so any code can reassign it; it starts out holding this
     * class's Class object.
     */
    public static Class naSchema = AggregateBlockStorageHybridCache.class;

    
        
        /**
         * Names of the fields that can be read.
         */
        protected List<String> getGettableField()
        {
            // A new list is built on every call, so a caller may change the result without
            // affecting later calls; it names all nine fields by their Java names, not by JSON
            // keys such as disk_count.
            List<String> gettableFields = new ArrayList<>();
            gettableFields.add("diskCount");
            gettableFields.add("diskType");
            gettableFields.add("enabled");
            gettableFields.add("raidSize");
            gettableFields.add("raidType");
            gettableFields.add("simulatedRaidGroups");
            gettableFields.add("size");
            gettableFields.add("storagePools");
            gettableFields.add("used");
            return gettableFields;
        }
    
    protected List<String> getPostableField()
    {
        // Only five of the nine fields are listed; diskType, enabled, size and used appear only in
        // the gettable list.
        List<String> postableFields = new ArrayList<>();
            postableFields.add("diskCount");
            postableFields.add("raidSize");
            postableFields.add("raidType");
            postableFields.add("simulatedRaidGroups");
            postableFields.add("storagePools");
        return postableFields; 
    }    
    
    protected List<String> getPatchableField()
    {
		// Holds the same five names as the postable list.
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("diskCount");
		patchableFields.add("raidSize");
		patchableFields.add("raidType");
		patchableFields.add("simulatedRaidGroups");
		patchableFields.add("storagePools");
		return patchableFields;
    }

    @SerializedName("disk_count")
    @Expose
    private Long diskCount;
	
	/**
     * Gets or sets the disk_count
     *  
     */
    public AggregateBlockStorageHybridCache withDiskCount(Long diskCount)
    {
        // Returning this allows chained calls, for example new
        // AggregateBlockStorageHybridCache().withDiskCount(4L).withRaidSize(8L).
        this.diskCount = diskCount;
        return this;
    }
    public Long getDiskCount()
    {
        return diskCount;
    }
    public void setDiskCount(Long diskCount)
    {
        this.diskCount = diskCount;
    }
	
	@SerializedName("disk_type")
    @Expose
    private DiskTypeEnum diskType;
	
	/**
     * Gets or sets the disk_type
     * The type of disk in a Flash Pool aggregate's Hybrid Cache component.
     *  
     */
    public AggregateBlockStorageHybridCache withDiskType(DiskTypeEnum diskType)
    {
        this.diskType = diskType;
        return this;
    }
    public DiskTypeEnum getDiskType()
    {
        return diskType;
    }
    public void setDiskType(DiskTypeEnum diskType)
    {
        this.diskType = diskType;
    }
	
	/**
     * The type of disk in a Flash Pool aggregate's Hybrid Cache component.
     *  
     */
    public enum DiskTypeEnum
    {
    	/**
    	 * When parsing, Gson accepts either the lowercase value or the uppercase alternate, and it
    	 * always writes the lowercase value. For example, "NL_SAS" and "nl_sas" both read as
    	 * NL_SAS, which is written back as "nl_sas".
    	 */
    	@SerializedName(value = "fc", alternate = {"FC"}) FC("fc"), 
		@SerializedName(value = "lun", alternate = {"LUN"}) LUN("lun"), 
		@SerializedName(value = "nl_sas", alternate = {"NL_SAS"}) NL_SAS("nl_sas"), 
		@SerializedName(value = "nvme_ssd", alternate = {"NVME_SSD"}) NVME_SSD("nvme_ssd"), 
		@SerializedName(value = "sas", alternate = {"SAS"}) SAS("sas"), 
		@SerializedName(value = "sata", alternate = {"SATA"}) SATA("sata"), 
		@SerializedName(value = "scsi", alternate = {"SCSI"}) SCSI("scsi"), 
		@SerializedName(value = "ssd", alternate = {"SSD"}) SSD("ssd"), 
		@SerializedName(value = "ssd_cap", alternate = {"SSD_CAP"}) SSD_CAP("ssd_cap"),
		@SerializedName(value = "ssd_zns", alternate = {"SSD_ZNS"}) SSD_ZNS("ssd_zns"),
		@SerializedName(value = "vm_disk", alternate = {"VM_DISK"}) VM_DISK("vm_disk");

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
    		// Returns the wire value, such as "ssd_cap", rather than the constant name SSD_CAP.
    		return String.valueOf(value);
    	}

    	/**
    	 * Scans the constants in declaration order and needs an exact, case-sensitive match.
    	 * Unlike Gson's alternate names, "SAS" returns null here; null or unknown text also
    	 * returns null.
    	 */
    	public static DiskTypeEnum fromValue(String text)
    	{
    		DiskTypeEnum[] values = DiskTypeEnum.values();
    		for (DiskTypeEnum b : values)
    		{
    			if (String.valueOf(b.value).equals(text))
    			{
    				return b;
    			}
    		}
    		return null;
    	}
    }
	
	@SerializedName("enabled")
    @Expose
    private Boolean enabled;
	
	/**
     * Gets or sets the enabled
     *  
     */
    public AggregateBlockStorageHybridCache withEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }
    /**
     * The result may be null when the field was never set, so unboxing it directly in a condition
     * throws a NullPointerException.
     */
    public Boolean isEnabled()
    {
        return enabled;
    }
    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }
	
	@SerializedName("raid_size")
    @Expose
    private Long raidSize;
	
	/**
     * Gets or sets the raid_size
     *  
     */
    public AggregateBlockStorageHybridCache withRaidSize(Long raidSize)
    {
        this.raidSize = raidSize;
        return this;
    }
    public Long getRaidSize()
    {
        return raidSize;
    }
    public void setRaidSize(Long raidSize)
    {
        this.raidSize = raidSize;
    }
	
	@SerializedName("raid_type")
    @Expose
    private RaidTypeEnum raidType;
	
	/**
     * Gets or sets the raid_type
     *  
     */
    public AggregateBlockStorageHybridCache withRaidType(RaidTypeEnum raidType)
    {
        this.raidType = raidType;
        return this;
    }
    public RaidTypeEnum getRaidType()
    {
        return raidType;
    }
    public void setRaidType(RaidTypeEnum raidType)
    {
        this.raidType = raidType;
    }
	
	/**
     * RAID types
     *  
     */
    public enum RaidTypeEnum
    {
    	/**
    	 * Uses the same dual-name Gson mapping as DiskTypeEnum. For example, "RAID_TEC" and
    	 * "raid_tec" both parse to RAID_TEC.
    	 */
    	@SerializedName(value = "raid_dp", alternate = {"RAID_DP"}) RAID_DP("raid_dp"), 
		@SerializedName(value = "raid_tec", alternate = {"RAID_TEC"}) RAID_TEC("raid_tec"), 
		@SerializedName(value = "raid4", alternate = {"RAID4"}) RAID4("raid4");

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
    	 * Matches the same way as DiskTypeEnum.fromValue: "raid4" gives RAID4, while "RAID4" or
    	 * null gives null.
    	 */
    	public static RaidTypeEnum fromValue(String text)
    	{
    		RaidTypeEnum[] values = RaidTypeEnum.values();
    		for (RaidTypeEnum b : values)
    		{
    			if (String.valueOf(b.value).equals(text))
    			{
    				return b;
    			}
    		}
    		return null;
    	}
    }
	
	@SerializedName("simulated_raid_groups")
    @Expose
    private List<AggregateBlockStorageHybridCacheSimulatedRaidGroups> simulatedRaidGroups;
	
	/**
     * Gets or sets the simulated_raid_groups
     * Array of simulated raid group objects, each with its own RG properties
     * <p>
     * To modify or create a new instance of simulatedRaidGroups, use withSimulatedRaidGroups method
     *  
     */
    public AggregateBlockStorageHybridCache addSimulatedRaidGroupsItem(AggregateBlockStorageHybridCacheSimulatedRaidGroups simulatedRaidGroupsItem)
    {
        // The list is created only on the first add. If a list was stored earlier by
        // withSimulatedRaidGroups or setSimulatedRaidGroups, the item goes into that same
        // caller-supplied list object.
        if (this.simulatedRaidGroups == null)
        {
            this.simulatedRaidGroups = new ArrayList<>();
        }
        this.simulatedRaidGroups.add(simulatedRaidGroupsItem);
        return this;
    }
    /**
     * Stores the given reference without copying it, so later changes the caller makes to the list
     * show up here.
     */
    public AggregateBlockStorageHybridCache withSimulatedRaidGroups(List<AggregateBlockStorageHybridCacheSimulatedRaidGroups> simulatedRaidGroups)
    {
        this.simulatedRaidGroups = simulatedRaidGroups;
        return this;
    }
    public List<AggregateBlockStorageHybridCacheSimulatedRaidGroups> getSimulatedRaidGroups()
    {
        return simulatedRaidGroups;
    }
    public void setSimulatedRaidGroups(List<AggregateBlockStorageHybridCacheSimulatedRaidGroups> simulatedRaidGroups)
    {
        this.simulatedRaidGroups = simulatedRaidGroups;
    }
	
	@SerializedName("size")
    @Expose
    private Long size;
	
	/**
     * Gets or sets the size
     * Hybrid Cache Size (bytes)
     *  
     */
    public AggregateBlockStorageHybridCache withSize(Long size)
    {
        this.size = size;
        return this;
    }
    public Long getSize()
    {
        return size;
    }
    public void setSize(Long size)
    {
        this.size = size;
    }
	
	@SerializedName("storage_pools")
    @Expose
    private List<AggregateBlockStorageHybridCacheStoragePools> storagePools;
	
	/**
     * Gets or sets the storage_pools
     * Array of Storage Pool objects backing the aggregate.
     * <p>
     * To modify or create a new instance of storagePools, use withStoragePools method
     *  
     */
    public AggregateBlockStorageHybridCache addStoragePoolsItem(AggregateBlockStorageHybridCacheStoragePools storagePoolsItem)
    {
        // Creates the list lazily, as addSimulatedRaidGroupsItem does; items are appended to
        // whatever list object is currently stored.
        if (this.storagePools == null)
        {
            this.storagePools = new ArrayList<>();
        }
        this.storagePools.add(storagePoolsItem);
        return this;
    }
    public AggregateBlockStorageHybridCache withStoragePools(List<AggregateBlockStorageHybridCacheStoragePools> storagePools)
    {
        this.storagePools = storagePools;
        return this;
    }
    public List<AggregateBlockStorageHybridCacheStoragePools> getStoragePools()
    {
        return storagePools;
    }
    public void setStoragePools(List<AggregateBlockStorageHybridCacheStoragePools> storagePools)
    {
        this.storagePools = storagePools;
    }
	
	@SerializedName("used")
    @Expose
    private Long used;
	
	/**
     * Gets or sets the used
     * Space used by the partition from the Hybrid Cache
     *  
     */
    public AggregateBlockStorageHybridCache withUsed(Long used)
    {
        this.used = used;
        return this;
    }
    public Long getUsed()
    {
        return used;
    }
    public void setUsed(Long used)
    {
        this.used = used;
    }
	




    
        /**
         * Copies resourceB's state into resourceA field by field.
         */
        public static void copyFields(AggregateBlockStorageHybridCache resourceA, AggregateBlockStorageHybridCache resourceB)
    {
        if (resourceA == null)
        {
            resourceA = new AggregateBlockStorageHybridCache();
        }
        // resourceA is non-null at this point, so the check really only tests resourceB; a null
        // resourceB skips the whole block and copies nothing.
        if (resourceA instanceof AggregateBlockStorageHybridCache && resourceB instanceof AggregateBlockStorageHybridCache)
        {
            AggregateBlockStorageHybridCache aggregateBlockStorageHybridCacheA = resourceA;
            AggregateBlockStorageHybridCache aggregateBlockStorageHybridCacheB = resourceB;
                // Every field is overwritten, nulls included, so this is a replacement rather than
                // a merge. For example, a B with only size set clears A's diskCount, raidType and
                // every other field.
                aggregateBlockStorageHybridCacheA.setDiskCount(aggregateBlockStorageHybridCacheB.getDiskCount());
                aggregateBlockStorageHybridCacheA.setDiskType(aggregateBlockStorageHybridCacheB.getDiskType());
                aggregateBlockStorageHybridCacheA.setEnabled(aggregateBlockStorageHybridCacheB.isEnabled());
                aggregateBlockStorageHybridCacheA.setRaidSize(aggregateBlockStorageHybridCacheB.getRaidSize());
                aggregateBlockStorageHybridCacheA.setRaidType(aggregateBlockStorageHybridCacheB.getRaidType());
                // The list is copied shallowly: A gets its own ArrayList, so adding to or removing
                // from it leaves B's list alone, but the element objects are still shared by both.
                aggregateBlockStorageHybridCacheA.setSimulatedRaidGroups(aggregateBlockStorageHybridCacheB.getSimulatedRaidGroups() != null ? new ArrayList<>(aggregateBlockStorageHybridCacheB.getSimulatedRaidGroups()) : null);
                aggregateBlockStorageHybridCacheA.setSize(aggregateBlockStorageHybridCacheB.getSize());
                aggregateBlockStorageHybridCacheA.setStoragePools(aggregateBlockStorageHybridCacheB.getStoragePools() != null ? new ArrayList<>(aggregateBlockStorageHybridCacheB.getStoragePools()) : null);
                aggregateBlockStorageHybridCacheA.setUsed(aggregateBlockStorageHybridCacheB.getUsed());
        }
    }

    /**
     * getClass is compared rather than using instanceof, so a subclass instance never equals a
     * plain instance, even when all fields match.
     */
    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass()))
        {
            return false;
        }
        AggregateBlockStorageHybridCache other = (AggregateBlockStorageHybridCache) o;
            
        // The list fields compare element by element in order, so the same storage pools in a
        // different order make the objects unequal.
        return Objects.equals(diskCount, other.diskCount) &&
                Objects.equals(diskType, other.diskType) &&
                Objects.equals(enabled, other.enabled) &&
                Objects.equals(raidSize, other.raidSize) &&
                Objects.equals(raidType, other.raidType) &&
                Objects.equals(simulatedRaidGroups, other.simulatedRaidGroups) &&
                Objects.equals(size, other.size) &&
                Objects.equals(storagePools, other.storagePools) &&
                Objects.equals(used, other.used);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same nine fields that equals compares, which keeps the two consistent.
        // Because every field is mutable, changing one after the object is placed in a HashSet or
        // used as a HashMap key changes its hash.
        return Objects.hash(diskCount, diskType, enabled, raidSize, raidType, simulatedRaidGroups, size, storagePools, used);
    }

    @Override
    public java.lang.String toString()
    {
        // Produces one line per field inside braces, for example "    size: 1024", and unset
        // fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateBlockStorageHybridCache {\n");
            sb.append("    diskCount: ").append(toIndentedString(diskCount)).append("\n");
            sb.append("    diskType: ").append(toIndentedString(diskType)).append("\n");
            sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
            sb.append("    raidSize: ").append(toIndentedString(raidSize)).append("\n");
            sb.append("    raidType: ").append(toIndentedString(raidType)).append("\n");
            sb.append("    simulatedRaidGroups: ").append(toIndentedString(simulatedRaidGroups)).append("\n");
            sb.append("    size: ").append(toIndentedString(size)).append("\n");
            sb.append("    storagePools: ").append(toIndentedString(storagePools)).append("\n");
            sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o)
    {
        // A null field yields the text "null" instead of throwing.
        if (o == null)
        {
            return "null";
        }
        // Adding four spaces after every newline keeps multi-line nested output, such as a list of
        // storage pools, indented one level deeper than this object's own field lines.
        return o.toString().replace("\n", "\n    ");
    }
}
