/*
 * Holds one shelf-bay-port-info record: a bay number, the disk's name and uid, and the port's
 * designator and state, all nullable. Each field has an annotated setter, a getter and a
 * with-method that assigns the same field and returns this for chaining. Every element here is
 * marked @Optional, and no method checks its input, so null is a normal value for each field.
 * equals and hashCode use the same five fields in the same order.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("shelf-bay-port-info")
public class ShelfBayPortInfo implements Serializable {

	private static final long serialVersionUID = 1L;

    /**
     * Declared range 0 to 23, which is 24 values; nothing in this class rejects a value outside
     * it.
     */
    private Integer bayNo;
    private String diskName;
    private String diskUid;
    private String portDesignator;
    private String portState;

    /**
     * Leaves all five fields null until setters or with-methods fill them.
     */
    public ShelfBayPortInfo() {
    }

	@Element("bay-no")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "23")
	public void setBayNo(Integer bayNo) {
			this.bayNo = bayNo;
	}
	public Integer getBayNo() {
			return this.bayNo;
	}
	public ShelfBayPortInfo withBayNo(Integer bayNo) {
			this.bayNo = bayNo;
			return this;
	}

	@Element("disk-name")
	@Type("string")
	@Optional
    public void setDiskName(String diskName) {
			this.diskName = diskName;
	}
	public String getDiskName() {
			return this.diskName;
	}
	public ShelfBayPortInfo withDiskName(String diskName) {
			this.diskName = diskName;
			return this;
	}

	@Element("disk-uid")
	@Type("string")
	@Optional
    public void setDiskUid(String diskUid) {
			this.diskUid = diskUid;
	}
	public String getDiskUid() {
			return this.diskUid;
	}
	public ShelfBayPortInfo withDiskUid(String diskUid) {
			this.diskUid = diskUid;
			return this;
	}

	@Element("port-designator")
	@Type("string")
	@Optional
	@Internable
    public void setPortDesignator(String portDesignator) {
			this.portDesignator = portDesignator;
	}
	public String getPortDesignator() {
			return this.portDesignator;
	}
	public ShelfBayPortInfo withPortDesignator(String portDesignator) {
			this.portDesignator = portDesignator;
			return this;
	}

	@Element("port-state")
	@Type("string")
	@Optional
	@Internable
    public void setPortState(String portState) {
			this.portState = portState;
	}
	public String getPortState() {
			return this.portState;
	}
	public ShelfBayPortInfo withPortState(String portState) {
			this.portState = portState;
			return this;
	}

	@Override
	public boolean equals(Object obj) {
			if (obj == this) {
					return true;
			}
			if (!(obj instanceof ShelfBayPortInfo)) {
					return false;
			}
			ShelfBayPortInfo that = (ShelfBayPortInfo) obj;

			// Two nulls match in EqualsBuilder, so a bay with no disk name equals another with no
			// disk name when the other fields agree.
			return new EqualsBuilder()
							.append(this.bayNo, that.bayNo)
							.append(this.diskName, that.diskName)
							.append(this.diskUid, that.diskUid)
							.append(this.portDesignator, that.portDesignator)
							.append(this.portState, that.portState)
							.isEquals();
	}

	@Override
	public int hashCode() {

			// With all fields null the result is 17 times 37 to the fifth, 1178847269; bayNo 0
			// adds 0, so it hashes exactly like an unset bay even though equals separates them.
			return new HashCodeBuilder()
							.append(bayNo)
							.append(diskName)
							.append(diskUid)
							.append(portDesignator)
							.append(portState)
							.toHashCode();
	}

}
