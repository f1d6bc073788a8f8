/*
 * Holds the input of the qtree-list-iter-next call, which fetches the next batch of an iteration.
 * The tag names the iterator opened by qtree-list-iter-start, and maximum caps how many records to
 * return. QtreeListIterStartResponse builds one of these pre-filled with its tag, and equals and
 * hashCode compare both fields.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Iterates over the qtree list.  
 */
@Api("qtree-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class QtreeListIterNextRequest implements IterNextAPIRequest<QtreeListIterNextResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Null until set, and no range is declared here, unlike max-records on the qtree-list-iter
	// request.
	private Integer maximum;
	
	// Iterator handle from the tag output of qtree-list-iter-start, which
	// QtreeListIterStartResponse.createIterNextRequest copies in.
	private String tag;

	public QtreeListIterNextRequest() {
	}


		@Input("maximum")
	@Type("integer")
	
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}
	
	public Integer getMaximum() {
		return this.maximum;
	}
	
	// Same assignment as setMaximum but returns this, so calls chain, for example new
	// QtreeListIterNextRequest().withTag(t).withMaximum(20).
	public QtreeListIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}

			@Input("tag")
	@Type("string")
	
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return this.tag;
	}
	
	public QtreeListIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			if (obj instanceof QtreeListIterNextRequest == false) {
				return false;
			}
			
			QtreeListIterNextRequest other = (QtreeListIterNextRequest)obj;
			// Compares field by field, and two null values count as equal, so a request with
			// neither field set equals another with neither set.
			return new EqualsBuilder()
				.append(this.maximum, other.maximum)
				.append(this.tag, other.tag)
					.isEquals();
		}

			@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.maximum)
				.append(this.tag)
				.toHashCode();
	}

}
