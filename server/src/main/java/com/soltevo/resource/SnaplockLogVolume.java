/*
 * Holds the log-volume settings of a SnapLock audit log as a plain data object that Gson maps to
 * and from JSON. Only the four @Expose fields are serialized, under their snake_case names such as
 * max_log_size. The three field-list methods name those same fields in camelCase, with dotted
 * paths like volume.uuid for members of the nested volume, to mark which can be read, sent on
 * create or sent on update. copyFields, equals, hashCode and toString each cover the same four
 * fields, so adding a field means updating all of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public  class  SnaplockLogVolume implements Serializable {

    public static Class naSchema = SnaplockLogVolume.class;

    /**
     * links and volume.links appear only in this list; they are absent from the create and update
     * lists below.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("maxLogSize");
        gettableFields.add("retentionPeriod");
        gettableFields.add("volume.links");
		gettableFields.add("volume.name");
		gettableFields.add("volume.uuid");
        return gettableFields;
    }
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("maxLogSize");
        postableFields.add("retentionPeriod");
        postableFields.add("volume.name");
		postableFields.add("volume.uuid");
        return postableFields;
    }
    /**
     * Unlike the enclosing SnaplockLog, whose patch list leaves out the svm, this list keeps the
     * nested volume's name and uuid, so it matches the create list exactly.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("maxLogSize");
        patchableFields.add("retentionPeriod");
        patchableFields.add("volume.name");
		patchableFields.add("volume.uuid");
        return patchableFields;
    }

    /**
    * Set the links
    *
    * @param links
    * @return the updated SnaplockLogVolume
    */
    public SnaplockLogVolume withLinks(SelfLink links) {
		this.links = links;
		return this;
	}
	
	/**
	 * @return links
	 */
	public SelfLink getLinks() {
		return links;
	}
	
	/**
	 * Sets the links
	 *
	 * @param links
	 */
	public void setLinks(SelfLink links) {
		this.links = links;
	}
	
	
    /**
    * Set the max_log_size
    *
    * @param maxLogSize 
    * @return the updated SnaplockLogVolume
    */
    public SnaplockLogVolume withMaxLogSize(Long maxLogSize) {
		this.maxLogSize = maxLogSize;
		return this;
	}
	
	/**
	 * @return maxLogSize
	 */
	public Long getMaxLogSize() {
		return maxLogSize;
	}
	
	/**
	 * Sets the max_log_size
	 *
	 * @param maxLogSize 
	 */
	public void setMaxLogSize(Long maxLogSize) {
		this.maxLogSize = maxLogSize;
	}
	
	
    /**
    * Set the retention_period
    *
    * @param retentionPeriod 
    * @return the updated SnaplockLogVolume
    */
    public SnaplockLogVolume withRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
		return this;
	}
	
	/**
	 * @return retentionPeriod
	 */
	public String getRetentionPeriod() {
		return retentionPeriod;
	}
	
	/**
	 * Sets the retention_period
	 *
	 * @param retentionPeriod 
	 */
	public void setRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
	}
	
	
    /**
    * Set the volume
    *
    * @param volume 
    * @return the updated SnaplockLogVolume
    */
    public SnaplockLogVolume withVolume(Volume volume) {
		this.volume = volume;
		return this;
	}
	
	/**
	 * @return volume
	 */
	public Volume getVolume() {
		return volume;
	}
	
	/**
	 * Sets the volume
	 *
	 * @param volume 
	 */
	public void setVolume(Volume volume) {
		this.volume = volume;
	}
	
	

    public static void copyFields(SnaplockLogVolume resourceA , SnaplockLogVolume resourceB) {
    if(resourceA == null) {
     resourceA = new SnaplockLogVolume();
    }
    // When resourceB is null the instanceof test fails and nothing is copied.
    if(resourceA instanceof SnaplockLogVolume && resourceB instanceof SnaplockLogVolume) {
		SnaplockLogVolume snaplockLogVolumeA = resourceA;
		SnaplockLogVolume snaplockLogVolumeB = resourceB;
        
		// Each nested object is first passed to its own copyFields, then the setter replaces A's
		// reference with B's, so afterwards A shares B's links and volume objects rather than
		// holding copies.
		SelfLink.copyFields(snaplockLogVolumeA.getLinks(), snaplockLogVolumeB.getLinks());
		snaplockLogVolumeA.setLinks(snaplockLogVolumeB.getLinks());
		// Plain values are assigned directly, so a null in B overwrites a value already set in A.
		snaplockLogVolumeA.setMaxLogSize(snaplockLogVolumeB.getMaxLogSize());
		snaplockLogVolumeA.setRetentionPeriod(snaplockLogVolumeB.getRetentionPeriod());
		Volume.copyFields(snaplockLogVolumeA.getVolume(), snaplockLogVolumeB.getVolume());
		snaplockLogVolumeA.setVolume(snaplockLogVolumeB.getVolume());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof makes an instance of any subclass
        // unequal to a plain SnaplockLogVolume.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnaplockLogVolume snaplockLogVolume1 = (SnaplockLogVolume) o;
        return Objects.equals(this.links, snaplockLogVolume1.links) &&
                Objects.equals(this.maxLogSize, snaplockLogVolume1.maxLogSize) &&
                Objects.equals(this.retentionPeriod, snaplockLogVolume1.retentionPeriod) &&
                Objects.equals(this.volume, snaplockLogVolume1.volume);
    }
	
	
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects give equal hash codes.
        return Objects.hash(links, maxLogSize, retentionPeriod, volume);
    }
	
	
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnaplockLogVolume {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    maxLogSize: ").append(toIndentedString(maxLogSize)).append("\n");
        sb.append("    retentionPeriod: ").append(toIndentedString(retentionPeriod)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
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
        // A nested value whose toString is two lines, first and second, comes back as first, a
        // line break, four spaces, then second, which lines it up under its field label.
        return o.toString().replace("\n", "\n    ");
    }


	@SerializedName("_links")
	@Expose
	private SelfLink links;

	/**
	 * Boxed so an unset size stays null; the Gson built in SnaplockLog does not enable
	 * serializeNulls, so a null here is left out of the JSON.
	 */
	@SerializedName("max_log_size")
	@Expose
	private Long maxLogSize;

	@SerializedName("retention_period")
	@Expose
	private String retentionPeriod;

    /**
     *  Volume has SnapLock log files.
     */
	@SerializedName("volume")
	@Expose
	private Volume volume;

}
