package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * AggregateBlockStorage.java
 * Gets or sets the aggregate's block storage attributes.
 */

public class AggregateBlockStorage implements Serializable
{
    /**
     * Public, static and not final, so any code can reassign it; everything that reads it sees the
     * change.
     */
    public static Class naSchema = AggregateBlockStorage.class;

    
        /**
         * Names of the fields that can be read.
         */
        protected List<String> getGettableField()
        {
            // A new list is built on every call, so a caller may change the result without
            // affecting later calls.
            List<String> gettableFields = new ArrayList<>();
            gettableFields.add("hybridCache");
            gettableFields.add("mirror");
            gettableFields.add("plexes");
            gettableFields.add("primary");
            gettableFields.add("storageType");
            gettableFields.add("usesPartitions");
            return gettableFields;
        }
    
    /**
     * Same three fields as getPatchableField; plexes, storageType and usesPartitions appear only
     * in getGettableField.
     */
    protected List<String> getPostableField()
    {
        List<String> postableFields = new ArrayList<>();
            postableFields.add("hybridCache");
            postableFields.add("mirror");
            postableFields.add("primary");
        return postableFields; 
    }    
    
    /**
     * Matches getPostableField; keep the two lists in step when a field becomes writable.
     */
    protected List<String> getPatchableField()
    {
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("hybridCache");
		patchableFields.add("mirror");
		patchableFields.add("primary");
		return patchableFields;
    }

    /**
     * Gson reads and writes this under its snake_case name, not the Java field name.
     */
    @SerializedName("hybrid_cache")
    @Expose
    private AggregateBlockStorageHybridCache hybridCache;
	
	/**
     * Gets or sets the hybrid_cache
     * Hybrid Cache component of a Flash Pool aggregate. This field is unused in all other aggregates.
     * <p>
     * To modify or create a new instance of hybridCache, use withHybridCache method
     *  
     */
    public AggregateBlockStorage withHybridCache(AggregateBlockStorageHybridCache hybridCache)
    {
        this.hybridCache = hybridCache;
        return this;
    }
    /**
     * Returns the held instance itself, so changes through it show up in this object.
     */
    public AggregateBlockStorageHybridCache getHybridCache()
    {
        return hybridCache;
    }
    public void setHybridCache(AggregateBlockStorageHybridCache hybridCache)
    {
        this.hybridCache = hybridCache;
    }
	
	@SerializedName("mirror")
    @Expose
    private AggregateBlockStorageMirror mirror;
	
	/**
     * Gets or sets the mirror
     * Mirror configuration
     * <p>
     * To modify or create a new instance of mirror, use withMirror method
     *  
     */
    public AggregateBlockStorage withMirror(AggregateBlockStorageMirror mirror)
    {
        this.mirror = mirror;
        return this;
    }
    public AggregateBlockStorageMirror getMirror()
    {
        return mirror;
    }
    public void setMirror(AggregateBlockStorageMirror mirror)
    {
        this.mirror = mirror;
    }
	
	@SerializedName("plexes")
    @Expose
    private List<Plex> plexes;
	
	/**
     * Gets or sets the plexes
     * Aggregate plexes
     * <p>
     * To modify or create a new instance of plexes, use withPlexes method
     *  
     */
    public AggregateBlockStorage addPlexesItem(Plex plexesItem)
    {
        // Creates the list on first add, so a fresh instance can be filled without calling
        // withPlexes first.
        if (this.plexes == null)
        {
            this.plexes = new ArrayList<>();
        }
        // If the list came from withPlexes or setPlexes and does not support add, such as a
        // fixed-size or unmodifiable list, this throws.
        this.plexes.add(plexesItem);
        return this;
    }
    /**
     * Stores the given list itself, so later changes to it by the caller show up here.
     */
    public AggregateBlockStorage withPlexes(List<Plex> plexes)
    {
        this.plexes = plexes;
        return this;
    }
    /**
     * Returns the live list, or null if none was ever set or deserialized.
     */
    public List<Plex> getPlexes()
    {
        return plexes;
    }
    public void setPlexes(List<Plex> plexes)
    {
        this.plexes = plexes;
    }

    @SerializedName("primary")
    @Expose
    private AggregateBlockStoragePrimary primary;
	
	/**
     * Gets or sets the primary
     * This attribute contains the configuration of this aggregate  The aggregate can either be an ATree aggregate or an Omnistore aggregate. ATree aggregates contain member storage, while Omnistore aggregates can be Flash Pools, FabricPools, Flash Pool using ATree, etc.
     * <p>
     * To modify or create a new instance of primary, use withPrimary method
     *  
     */
    public AggregateBlockStorage withPrimary(AggregateBlockStoragePrimary primary)
    {
        this.primary = primary;
        return this;
    }
    public AggregateBlockStoragePrimary getPrimary()
    {
        return primary;
    }
    public void setPrimary(AggregateBlockStoragePrimary primary)
    {
        this.primary = primary;
    }
	
	@SerializedName("storage_type")
    @Expose
    private StorageTypeEnum storageType;
	
	/**
     * Gets or sets the storage_type
     * The storage type of disks used by the aggregate.
     *  
     */
    public AggregateBlockStorage withStorageType(StorageTypeEnum storageType)
    {
        this.storageType = storageType;
        return this;
    }
    public StorageTypeEnum getStorageType()
    {
        return storageType;
    }
    public void setStorageType(StorageTypeEnum storageType)
    {
        this.storageType = storageType;
    }
	
	/**
     * The storage type of disks used by the aggregate.
     *  
     */
    public enum StorageTypeEnum
    {
    	/**
    	 * Gson reads both "hdd" and "HDD" but always writes "hdd".
    	 */
    	@SerializedName(value = "hdd", alternate = {"HDD"}) HDD("hdd"), 
		@SerializedName(value = "hybrid", alternate = {"HYBRID"}) HYBRID("hybrid"), 
		@SerializedName(value = "lun", alternate = {"LUN"}) LUN("lun"), 
		@SerializedName(value = "ssd", alternate = {"SSD"}) SSD("ssd"),
		@SerializedName(value = "vmdisk", alternate = {"VMDISK"}) VMDISK("vmdisk");
		

    	private String value;

    	StorageTypeEnum(String value)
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
    	 * Matching is exact and case-sensitive: fromValue("hdd") gives HDD, but fromValue("HDD")
    	 * gives null, even though Gson accepts "HDD". Unknown text and null also give null.
    	 */
    	public static StorageTypeEnum fromValue(String text)
    	{
    		StorageTypeEnum[] values = StorageTypeEnum.values();
    		for (StorageTypeEnum b : values)
    		{
    			if (String.valueOf(b.value).equals(text))
    			{
    				return b;
    			}
    		}
    		return null;
    	}
    }
	
	@SerializedName("uses_partitions")
    @Expose
    private Boolean usesPartitions;
	
	/**
     * Gets or sets the uses_partitions
     * If true, the aggregate spans partitioned disks.
     *  
     */
    public AggregateBlockStorage withUsesPartitions(Boolean usesPartitions)
    {
        this.usesPartitions = usesPartitions;
        return this;
    }
    /**
     * Returns a Boolean that is null when the field is absent; unboxing it straight into a boolean
     * then throws NullPointerException.
     */
    public Boolean isUsesPartitions()
    {
        return usesPartitions;
    }
    public void setUsesPartitions(Boolean usesPartitions)
    {
        this.usesPartitions = usesPartitions;
    }
	




    
        /**
         * Copies every field of resourceB into resourceA. If resourceB is null, the instanceof
         * test fails and nothing is copied.
         */
        public static void copyFields(AggregateBlockStorage resourceA, AggregateBlockStorage resourceB)
    {
        // The new instance is held only in this parameter, so a caller who passed null still holds
        // null, and the copied values go nowhere visible.
        if (resourceA == null)
        {
            resourceA = new AggregateBlockStorage();
        }
        if (resourceA instanceof AggregateBlockStorage && resourceB instanceof AggregateBlockStorage)
        {
            AggregateBlockStorage aggregateBlockStorageA = resourceA;
            AggregateBlockStorage aggregateBlockStorageB = resourceB;
                // Copies B's hybrid cache into A's old one first; the next line then points A at
                // B's own instance, so both end up sharing one object.
                AggregateBlockStorageHybridCache.copyFields(aggregateBlockStorageA.getHybridCache(), aggregateBlockStorageB.getHybridCache());
                aggregateBlockStorageA.setHybridCache(aggregateBlockStorageB.getHybridCache());
                AggregateBlockStorageMirror.copyFields(aggregateBlockStorageA.getMirror(), aggregateBlockStorageB.getMirror());
                aggregateBlockStorageA.setMirror(aggregateBlockStorageB.getMirror());
                // The list itself is copied, but its Plex items are shared with B. A null list
                // stays null.
                aggregateBlockStorageA.setPlexes(aggregateBlockStorageB.getPlexes() != null ? new ArrayList<>(aggregateBlockStorageB.getPlexes()) : null);
                AggregateBlockStoragePrimary.copyFields(aggregateBlockStorageA.getPrimary(), aggregateBlockStorageB.getPrimary());
                aggregateBlockStorageA.setPrimary(aggregateBlockStorageB.getPrimary());
                // Enum and Boolean values are immutable, so sharing them with B is harmless.
                aggregateBlockStorageA.setStorageType(aggregateBlockStorageB.getStorageType());
                aggregateBlockStorageA.setUsesPartitions(aggregateBlockStorageB.isUsesPartitions());
        }
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Uses getClass, so a subclass instance never equals an AggregateBlockStorage even when
        // all fields match.
        if ((o == null) || (getClass() != o.getClass()))
        {
            return false;
        }
        AggregateBlockStorage other = (AggregateBlockStorage) o;
            
        return Objects.equals(hybridCache, other.hybridCache) &&
                Objects.equals(mirror, other.mirror) &&
                Objects.equals(plexes, other.plexes) &&
                Objects.equals(primary, other.primary) &&
                Objects.equals(storageType, other.storageType) &&
                Objects.equals(usesPartitions, other.usesPartitions);
    }

    @Override
    public int hashCode()
    {
        // Uses the same six fields as equals, so equal objects hash alike. Changing a field after
        // the object is put in a hash set or map makes it hard to find again.
        return Objects.hash(hybridCache, mirror, plexes, primary, storageType, usesPartitions);
    }

    @Override
    public java.lang.String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateBlockStorage {\n");
            sb.append("    hybridCache: ").append(toIndentedString(hybridCache)).append("\n");
            sb.append("    mirror: ").append(toIndentedString(mirror)).append("\n");
            sb.append("    plexes: ").append(toIndentedString(plexes)).append("\n");
            sb.append("    primary: ").append(toIndentedString(primary)).append("\n");
            sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
            sb.append("    usesPartitions: ").append(toIndentedString(usesPartitions)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            return "null";
        }
        // Pushes each nested line in by four spaces; "a\nb" becomes "a\n    b". The first line is
        // left alone because it follows the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }
}
