package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The storage layout of a MongoDb dataset on SAN, including its protection type.
 */
public class MongoDbOnSan implements Serializable {

    /**
     * Exposes the class object for callers that look up this resource's schema.
     */
    public static Class naSchema = MongoDbOnSan.class;
  	@SerializedName("dataset")
    @Expose
    private MongoDbOnSanDataset dataset;
  	@SerializedName("new_igroups")
    @Expose
    private List<MongoDbOnSanNewIgroups> newIgroups;
    /**
     * OS type of the hosts accessing the MongoDb LUNs.
     */
  	public enum OsTypeEnum {
  	    /**
  	     * The alternate upper-case name lets Gson also read the enum constant's own name. Output
  	     * always uses the lowercase value.
  	     */
  	    @SerializedName(value="hyper_v", alternate={"HYPER_V"})
  	    HYPER_V( "hyper_v" ),
  	    @SerializedName(value="linux", alternate={"LINUX"})
  	    LINUX( "linux" ),
  	    @SerializedName(value="solaris", alternate={"SOLARIS"})
  	    SOLARIS( "solaris" ),
  	    @SerializedName(value="solaris_efi", alternate={"SOLARIS_EFI"})
  	    SOLARIS_EFI( "solaris_efi" ),
  	    @SerializedName(value="vmware", alternate={"VMWARE"})
  	    VMWARE( "vmware" ),
  	    @SerializedName(value="windows", alternate={"WINDOWS"})
  	    WINDOWS( "windows" ),
  	    @SerializedName(value="windows_2008", alternate={"WINDOWS_2008"})
  	    WINDOWS_2008( "windows_2008" ),
  	    @SerializedName(value="windows_gpt", alternate={"WINDOWS_GPT"})
  	    WINDOWS_GPT( "windows_gpt" ),
  	    @SerializedName(value="xen", alternate={"XEN"})
  	    XEN( "xen" );

    	  	private String value;

    		OsTypeEnum(String value) {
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
    		 * Returns null, rather than throwing, when text matches no lowercase wire value.
    		 * Matching is case-sensitive: "linux" finds LINUX, but "LINUX" does not.
    		 */
    		public static OsTypeEnum fromValue(String text) {
    			OsTypeEnum result = null;
    			for (OsTypeEnum b : OsTypeEnum.values()) {
    				if (String.valueOf(b.value).equals(text)) {
    					result = b;
    					break;
    				}
    			}
    			return result;
    		}
    }
  	@SerializedName("os_type")
    @Expose
    private OsTypeEnum osType;
    /**
     * Name of the primary initiator group.
     */
  	@SerializedName("primary_igroup_name")
    @Expose
    private String primaryIgroupName;
  	@SerializedName("protection_type")
    @Expose
    private MongoDbOnSanProtectionType protectionType;
  	@SerializedName("secondary_igroups")
    @Expose
    private List<MongoDbOnSanSecondaryIgroups> secondaryIgroups;

    /**
     * Names of the fields that can appear in a response payload.
     */
    protected List<String> getGettableField() {
		List<String> gTableField = new ArrayList<>();
		gTableField.add("dataset");
		gTableField.add("osType");
		gTableField.add("primaryIgroupName");
		gTableField.add("protectionType");
		gTableField.add("secondaryIgroups");
        return gTableField;
    }
    /**
     * Names of the fields accepted in a create request payload.
     */
    protected List<String> getPostableField() {
		// newIgroups is accepted on create and patch but is not listed as gettable, so it does not
		// come back in responses.
		List<String> pTableField = new ArrayList<>();
		pTableField.add("dataset");
		pTableField.add("newIgroups");
		pTableField.add("osType");
		pTableField.add("primaryIgroupName");
		pTableField.add("protectionType");
		pTableField.add("secondaryIgroups");
        return pTableField;
    }
    /**
     * Names of the fields accepted in a patch request payload.
     */
    protected List<String> getPatchableField() {
		// osType is absent here, so it can be set at creation but is not offered for change
		// afterwards.
		List<String> pTableField = new ArrayList<>();
		pTableField.add("dataset");
		pTableField.add("newIgroups");
		pTableField.add("primaryIgroupName");
		pTableField.add("protectionType");
		pTableField.add("secondaryIgroups");
        return pTableField;
    }

    public MongoDbOnSan withDataset ( MongoDbOnSanDataset dataset) {
		this.dataset = dataset;
        return this;
    }

	/**
     * The storage layout of a MongoDb dataset.
     */
    public MongoDbOnSanDataset getDataset() {
		return dataset;
    }

	/**
     * The storage layout of a MongoDb dataset.
   	 * @param dataset the dataset layout
   	 */
    public void setDataset( MongoDbOnSanDataset dataset ) {
		this.dataset = dataset;
    }

    /**
     * Creates the list lazily on the first add, so a null list never throws here. Returns this so
     * calls can be chained.
     */
    public MongoDbOnSan addNewIgroupsItem(MongoDbOnSanNewIgroups newIgroupsItem) {
		if (this.newIgroups == null) {
			this.newIgroups = new ArrayList<>();
		}
		this.newIgroups.add(newIgroupsItem);
        return this;
    }


    public MongoDbOnSan withNewIgroups( List<MongoDbOnSanNewIgroups> newIgroups) {
		this.newIgroups = newIgroups;
        return this;
    }

	/**
     * New initiator groups to which secondary hosts are mapped.
     */
    public List<MongoDbOnSanNewIgroups> getNewIgroups() {
		return newIgroups;
    }

	/**
     * New initiator groups to which secondary hosts are mapped.
   	 * @param newIgroups the new initiator groups
   	 */
    public void setNewIgroups( List<MongoDbOnSanNewIgroups> newIgroups ) {
		this.newIgroups = newIgroups;
    }

    public MongoDbOnSan withOsType( OsTypeEnum osType) {
		this.osType = osType;
        return this;
    }

	/**
     * OS type of the hosts accessing the MongoDb LUNs.
     */
    public OsTypeEnum getOsType() {
		return osType;
    }

	/**
     * OS type of the hosts accessing the MongoDb LUNs.
   	 * @param osType the OS type
   	 */
    public void setOsType( OsTypeEnum osType ) {
		this.osType = osType;
    }

    public MongoDbOnSan withPrimaryIgroupName( String primaryIgroupName) {
		this.primaryIgroupName = primaryIgroupName;
        return this;
    }

	/**
     * Name of the primary initiator group.
     */
    public String getPrimaryIgroupName() {
		return primaryIgroupName;
    }

	/**
     * Name of the primary initiator group.
   	 * @param primaryIgroupName the initiator group name
   	 */
    public void setPrimaryIgroupName( String primaryIgroupName ) {
		this.primaryIgroupName = primaryIgroupName;
    }

    public MongoDbOnSan withProtectionType( MongoDbOnSanProtectionType protectionType) {
		this.protectionType = protectionType;
        return this;
    }

	/**
     * Local and remote recovery point objectives of the dataset.
     */
    public MongoDbOnSanProtectionType getProtectionType() {
		return protectionType;
    }

	/**
     * Local and remote recovery point objectives of the dataset.
   	 * @param protectionType the protection type
   	 */
    public void setProtectionType( MongoDbOnSanProtectionType protectionType ) {
		this.protectionType = protectionType;
    }

    /**
     * Creates the list lazily on the first add. Returns this so calls can be chained.
     */
    public MongoDbOnSan addSecondaryIgroupsItem(MongoDbOnSanSecondaryIgroups secondaryIgroupsItem) {
		if (this.secondaryIgroups == null) {
			this.secondaryIgroups = new ArrayList<>();
		}
		this.secondaryIgroups.add(secondaryIgroupsItem);
        return this;
    }


    public MongoDbOnSan withSecondaryIgroups( List<MongoDbOnSanSecondaryIgroups> secondaryIgroups) {
		this.secondaryIgroups = secondaryIgroups;
        return this;
    }

	/**
     * Existing initiator groups to which secondary hosts are mapped.
     */
    public List<MongoDbOnSanSecondaryIgroups> getSecondaryIgroups() {
		return secondaryIgroups;
    }

	/**
     * Existing initiator groups to which secondary hosts are mapped.
   	 * @param secondaryIgroups the existing initiator groups
   	 */
    public void setSecondaryIgroups( List<MongoDbOnSanSecondaryIgroups> secondaryIgroups ) {
		this.secondaryIgroups = secondaryIgroups;
    }

    /**
     * Copies every field of resourceB onto resourceA. Dataset and protection type end up as the
     * same object references that resourceB holds. The two lists are copied into new ArrayLists,
     * so later adds to either list do not affect the other, but the list elements are still
     * shared. A null list in resourceB becomes null in resourceA rather than empty. If resourceB
     * is null, the instanceof test fails and nothing is copied.
     */
    public static void copyFields(MongoDbOnSan resourceA, MongoDbOnSan resourceB) {
		if(resourceA == null) {
		    resourceA = new MongoDbOnSan();
		}
        if (resourceA instanceof MongoDbOnSan && resourceB instanceof MongoDbOnSan) {
			final MongoDbOnSan mongoDbOnSanA = resourceA;
			final MongoDbOnSan mongoDbOnSanB = resourceB;
			MongoDbOnSanDataset.copyFields(mongoDbOnSanA.getDataset(), mongoDbOnSanB.getDataset());
			// After the nested copy, resourceA's dataset is replaced with resourceB's own
			// instance, so both objects share one dataset.
			mongoDbOnSanA.setDataset(mongoDbOnSanB.getDataset());
			 // A fresh ArrayList is used here so that addNewIgroupsItem on one object cannot grow
			 // the other object's list.
			 mongoDbOnSanA.setNewIgroups(mongoDbOnSanB.getNewIgroups()  != null ? new ArrayList<MongoDbOnSanNewIgroups>(mongoDbOnSanB.getNewIgroups()) : null);
			 mongoDbOnSanA.setOsType(mongoDbOnSanB.getOsType());
			 mongoDbOnSanA.setPrimaryIgroupName(mongoDbOnSanB.getPrimaryIgroupName());
			MongoDbOnSanProtectionType.copyFields(mongoDbOnSanA.getProtectionType(), mongoDbOnSanB.getProtectionType());
			mongoDbOnSanA.setProtectionType(mongoDbOnSanB.getProtectionType());
			 mongoDbOnSanA.setSecondaryIgroups(mongoDbOnSanB.getSecondaryIgroups()  != null ? new ArrayList<MongoDbOnSanSecondaryIgroups>(mongoDbOnSanB.getSecondaryIgroups()) : null);
        }
    }

    /**
     * Equality compares all six fields, including list contents and order, and requires the exact
     * same runtime class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MongoDbOnSan mongoDbOnSan1 = (MongoDbOnSan) o;
        return Objects.equals( dataset, mongoDbOnSan1.dataset ) &&
            Objects.equals( newIgroups, mongoDbOnSan1.newIgroups ) &&
            Objects.equals( osType, mongoDbOnSan1.osType ) &&
            Objects.equals( primaryIgroupName, mongoDbOnSan1.primaryIgroupName ) &&
            Objects.equals( protectionType, mongoDbOnSan1.protectionType ) &&
            Objects.equals( secondaryIgroups, mongoDbOnSan1.secondaryIgroups );
    }



    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike.
        return Objects.hash( dataset, newIgroups, osType, primaryIgroupName, protectionType, secondaryIgroups );
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( "class MongoDbOnSan {\n" );
        
        sb.append( "    dataset: " ).append( toIndentedString( dataset ) ).append( "\n" );
        sb.append( "    newIgroups: " ).append( toIndentedString( newIgroups ) ).append( "\n" );
        sb.append( "    osType: " ).append( toIndentedString( osType ) ).append( "\n" );
        sb.append( "    primaryIgroupName: " ).append( toIndentedString( primaryIgroupName ) ).append( "\n" );
        sb.append( "    protectionType: " ).append( toIndentedString( protectionType ) ).append( "\n" );
        sb.append( "    secondaryIgroups: " ).append( toIndentedString( secondaryIgroups ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Indents the continuation lines of nested multi-line output by four spaces so it nests under
     * its field name; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }



}
