package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about an SFO disk.
 */

@Typedef("sf-disk-info")
public class SfDiskInfo
		implements Serializable {
	/**
	 * Version 1 is fixed; bump it when fields change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * May hold an empty string as a real value, separate from null for an absent element; callers
	 * should not treat the two alike.
	 */
	private String diskClusterName;
	private String diskUid;
	private String name;
	/**
	 * Long with no declared range; null only when the element was missing.
	 */
	private Long physicalLocation;

	/**
	 * The separate partition name of the shared disk canonical name. Can be empty.
	 *
	 * @return disk-cluster-name
	 */
	public String getDiskClusterName() {
		return this.diskClusterName;
	}

	/**
	 * The separate partition name of the shared disk canonical name. Can be empty.
	 *
	 * @param diskClusterName
	 */

	@Element("disk-cluster-name")
	@Type("string")
	@Optional
	public void setDiskClusterName(String diskClusterName) {
		this.diskClusterName = diskClusterName;
	}

	/**
	 * The separate partition name of the shared disk canonical name. Can be empty.
	 *
	 * @param diskClusterName
	 * @return this object
	 */
	public SfDiskInfo withDiskClusterName(String diskClusterName) {
		this.diskClusterName = diskClusterName;
		return this;
	}

	/**
	 * The SFO disk UID.
	 *
	 * @return disk-uid
	 */
	public String getDiskUid() {
		return this.diskUid;
	}

	/**
	 * The SFO disk UID.
	 *
	 * @param diskUid
	 */

	@Element("disk-uid")
	@Type("string")
	public void setDiskUid(String diskUid) {
		this.diskUid = diskUid;
	}

	/**
	 * The SFO disk UID.
	 *
	 * @param diskUid
	 * @return this object
	 */
	public SfDiskInfo withDiskUid(String diskUid) {
		this.diskUid = diskUid;
		return this;
	}

	/**
	 Original storage system ID name.
	 *
	 * @return name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 Original storage system ID name.
	 *
	 * @param name
	 */

	@Element("name")
	@Type("string")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	/**
	 Original storage system ID name.
	 *
	 * @param name
	 * @return this object
	 */
	public SfDiskInfo withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * The disk physical location in the shelf.
	 *
	 * @return physical-location
	 */
	public Long getPhysicalLocation() {
		return this.physicalLocation;
	}

	/**
	 * The disk physical location in the shelf.
	 *
	 * @param physicalLocation
	 */

	@Element("physical-location")
	@Type("integer")
	public void setPhysicalLocation(Long physicalLocation) {
		this.physicalLocation = physicalLocation;
	}

	/**
	 * The disk physical location in the shelf.
	 *
	 * @param physicalLocation
	 * @return this object
	 */
	public SfDiskInfo withPhysicalLocation(Long physicalLocation) {
		this.physicalLocation = physicalLocation;
		return this;
	}

    /**
     * Value equality across the four fields, treating null and empty string as different.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SfDiskInfo))
            return false;

        SfDiskInfo that = (SfDiskInfo) obj;

        return new EqualsBuilder()
                .append(this.diskClusterName, that.diskClusterName)
                .append(this.diskUid, that.diskUid)
                .append(this.name, that.name)
                .append(this.physicalLocation, that.physicalLocation)

                .isEquals()
                ;
    }

    /**
     * Hashes the same four fields as equals so that equal entries share a hash code.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.diskClusterName)
                .append(this.diskUid)
                .append(this.name)
                .append(this.physicalLocation)
                .toHashCode();
    }

}
