/*
 * Groups a volume's clone details as a nested typed value rather than a call. It holds a
 * child-clone count and a nested VolumeCloneParentAttributes object, and both are optional.
 * Setters are tagged with element names and types, and with-methods allow chaining. equals and
 * hashCode cover both fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-clone-attributes")
public class VolumeCloneAttributes implements Serializable {
private static final long serialVersionUID = 1L;
	
	/**
	 * A Long so that the tagged range of 0 to 2^32-1 fits; null means no count was set, which
	 * differs from a count of 0.
	 */
	private Long cloneChildCount;
	private VolumeCloneParentAttributes volumeCloneParentAttributes;
	@Element("clone-child-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setCloneChildCount(Long cloneChildCount) {
		this.cloneChildCount = cloneChildCount;
	}
	public Long getCloneChildCount() {
		return cloneChildCount;
	}
	public VolumeCloneAttributes withCloneChildCount(Long cloneChildCount) {
		this.cloneChildCount = cloneChildCount;
		return this;
	}
	/**
	 * Stores the reference as given, so later changes to the passed object show through this one.
	 */
	@Element("volume-clone-parent-attributes")
	@Type("volume-clone-parent-attributes")
	@Optional
	public void setVolumeCloneParentAttributes(VolumeCloneParentAttributes volumeCloneParentAttributes){
		this.volumeCloneParentAttributes = volumeCloneParentAttributes;
	}
	public VolumeCloneParentAttributes getVolumeCloneParentAttributes() {
		return volumeCloneParentAttributes;
	}
	public VolumeCloneAttributes withVolumeCloneParentAttributes(VolumeCloneParentAttributes volumeCloneParentAttributes) {
		this.volumeCloneParentAttributes = volumeCloneParentAttributes;
		return this;
	}
	/**
	 * The nested parent attributes are compared with their own equals, so this result depends on
	 * how that class defines equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof VolumeCloneAttributes)) return false;
		VolumeCloneAttributes that = (VolumeCloneAttributes)obj;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.cloneChildCount, that.cloneChildCount);
		b.append(this.volumeCloneParentAttributes, that.volumeCloneParentAttributes);
		return b.isEquals();
	}
	/**
	 * The nested object contributes its own hashCode and null contributes 0, so the hash is
	 * 17*37*37 = 23273 when both fields are null.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.cloneChildCount);
		b.append(this.volumeCloneParentAttributes);
		return b.toHashCode();
	}
}
