/*
 * Describes an aggregate's file system as a typedef record: a block type, a numeric fsid and a
 * type string, each bound to an element by the annotations on its setter and each marked
 * @Optional. Setters and chained with-methods write the same field, and equals and hashCode cover
 * all three.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

@Typedef("aggr-fs-attributes")
public class AggrFsAttributes implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private java.lang.String blockType;
	@Element("block-type")
	@Type("string")
	@Optional
	@Internable
	public void setBlockType(java.lang.String blockType) {
		this.blockType = blockType;
	}
	public java.lang.String getBlockType() {
		return this.blockType;
	}
	public AggrFsAttributes withBlockType(java.lang.String blockType) {
		this.blockType = blockType;
		return this;
	}

	/**
	 * Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
	 * Integer.MAX_VALUE of 2147483647.
	 */
	private java.lang.Long fsid;
	@Element("fsid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setFsid(java.lang.Long fsid) {
		this.fsid = fsid;
	}
	public java.lang.Long getFsid() {
		return this.fsid;
	}
	public AggrFsAttributes withFsid(java.lang.Long fsid) {
		this.fsid = fsid;
		return this;
	}

	private java.lang.String type;
	@Element("type")
	@Type("string")
	@Optional
	@Internable
	public void setType(java.lang.String type) {
		this.type = type;
	}
	public java.lang.String getType() {
		return this.type;
	}
	public AggrFsAttributes withType(java.lang.String type) {
		this.type = type;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrFsAttributes)) {
			return false;
		}
		AggrFsAttributes o = (AggrFsAttributes) obj;
		// Two nulls compare equal here, so two records with no fields set are equal.
		return 	new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.blockType, o.blockType)
			.append(this.fsid, o.fsid)
			.append(this.type, o.type)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.blockType)
			.append(this.fsid)
			.append(this.type)
			.toHashCode();
	}
}
