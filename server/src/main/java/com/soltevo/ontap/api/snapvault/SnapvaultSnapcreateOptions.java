/*
 * Holds the tries-count option for the snapvault snapcreate call as a nullable Integer. It is set
 * through setTriesCount or the chainable withTriesCount, and equals and hashCode depend on it
 * alone.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 	
 * 	Options to pass to snapvault snapcreate api
 *         
 */
@Typedef("snapvault-snapcreate-options")
public class SnapvaultSnapcreateOptions implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer triesCount;
	/**
	 * The declared range is -1 to 120, but the setter stores any Integer, including null, without
	 * checking it.
	 */
	@Element("tries-count") 
	@Type("integer") 
	@Range(min="-1",max="120")
	public void setTriesCount(Integer triesCount) {
		this.triesCount = triesCount;
	}
	public Integer getTriesCount() {
		return this.triesCount;
	}
	public SnapvaultSnapcreateOptions withTriesCount(Integer triesCount) {
		this.triesCount = triesCount;
		return this;
	}
	@Override
 	public boolean equals(Object obj) {
 		if (obj == this) return true;
 		if (!(obj instanceof SnapvaultSnapcreateOptions)) return false;
 		SnapvaultSnapcreateOptions that = (SnapvaultSnapcreateOptions)obj;
 		return new EqualsBuilder()
			.append(this.triesCount, that.triesCount)
 			.isEquals();
 	}
 	@Override
 	public int hashCode() {
 		// For triesCount 5 the hash is 17 * 37 + 5 = 634; for -1 it is 628, and for null it is
 		// 629.
 		return new HashCodeBuilder()
			.append(this.triesCount)
 			.toHashCode();
 	}
}
