/*
 * Holds the counts and total sizes of volumes moving into and out of one aggregate, as a
 * serializable value bound to the "aggr-volume-move-info" typedef. Each field has a setter
 * carrying element, type and range annotations, plus a with-method that sets the same field and
 * returns this for chained construction. equals and hashCode cover all four fields.
 */
package com.soltevo.dfm.api.aggregate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information regarding volume moves with respect to an
 * aggregate.
 */
@Typedef ("aggr-volume-move-info") 
public class AggrVolumeMoveInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// All four fields are boxed and start null, so an unset value stays distinguishable from zero.
	private Integer volumeInCount;
	private Long volumeInTotalSize;
	private Integer volumeOutCount;
	private Long volumeOutTotalSize;
	
	/**
	 * @return Count of volumes being moved into the aggregate
	 */
	public Integer getVolumeInCount() {
		return volumeInCount;
	}
	// The declared range, 0 to 2^31-1, is the non-negative span of Integer.
	@Element("volume-in-count")
	@Type("integer")
	@Range(min="0", max="2^31-1")
	public void setVolumeInCount(Integer volumeInCount) {
		this.volumeInCount = volumeInCount;
	}
	
	// Mutates this instance rather than copying it, so a chain alters the object it starts from.
	public AggrVolumeMoveInfo withVolumeInCount(Integer volumeInCount) {
		this.volumeInCount = volumeInCount;
		return this;
	}
	
	/**
	 * @return Total size of volumes being moved into aggregate.
	 */
	public Long getVolumeInTotalSize() {
		return volumeInTotalSize;
	}
	// The range 0 to 2^63-1 is the non-negative span of Long, the wider type used for sizes.
	@Element("volume-in-total-size")
	@Type("integer")
	@Range(min="0", max="2^63-1")
	public void setVolumeInTotalSize(Long volumeInTotalSize) {
		this.volumeInTotalSize = volumeInTotalSize;
	}
	
	public AggrVolumeMoveInfo withVolumeInTotalSize(Long volumeInTotalSize) {
		this.volumeInTotalSize = volumeInTotalSize;
		return this;
	}
	
	/**
	 * @return Count of volumes being moved out of the aggregate
	 */
	public Integer getVolumeOutCount() {
		return volumeOutCount;
	}
	@Element("volume-out-count")
	@Type("integer")
	@Range(min="0", max="2^31-1")
	public void setVolumeOutCount(Integer volumeOutCount) {
		this.volumeOutCount = volumeOutCount;
	}
	
	public AggrVolumeMoveInfo withVolumeOutCount(Integer volumeOutCount) {
		this.volumeOutCount = volumeOutCount;
		return this;
	}
	
	/**
	 * @return Total size of volumes being moved out of aggregate.
	 */
	public Long getVolumeOutTotalSize() {
		return volumeOutTotalSize;
	}
	@Element("volume-out-total-size")
	@Type("integer")
	@Range(min="0", max="2^63-1")
	public void setVolumeOutTotalSize(Long volumeOutTotalSize) {
		this.volumeOutTotalSize = volumeOutTotalSize;
	}
	
	public AggrVolumeMoveInfo withVolumeOutTotalSize(Long volumeOutTotalSize) {
		this.volumeOutTotalSize = volumeOutTotalSize;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null and lets a subclass instance compare equal on these four
		// fields.
		if (!(obj instanceof AggrVolumeMoveInfo)) {
			return false;
		}
		AggrVolumeMoveInfo that = (AggrVolumeMoveInfo)obj;
		// EqualsBuilder compares each pair null-safely: two nulls are equal, but a null against 0
		// is not.
		return new EqualsBuilder()
			.append(this.volumeInCount, that.volumeInCount)
			.append(this.volumeInTotalSize, that.volumeInTotalSize)
			.append(this.volumeOutCount, that.volumeOutCount)
			.append(this.volumeOutTotalSize, that.volumeOutTotalSize)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same four fields as equals so that equal objects hash alike. Changing one
		// method without the other breaks hash-based collections.
		return new HashCodeBuilder()
			.append(this.volumeInCount)
			.append(this.volumeInTotalSize)
			.append(this.volumeOutCount)
			.append(this.volumeOutTotalSize)
			.toHashCode();
	}

}
