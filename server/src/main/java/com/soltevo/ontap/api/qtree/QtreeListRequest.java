/*
 * Holds the input of the single-call qtree-list API, which is answered with one list and no tag,
 * unlike the start, next and end calls. Its only parameter is the optional volume input, which the
 * class comment describes as limiting the listing to one volume.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Lists the qtrees, optionally of one volume.
 */
@Api("qtree-list")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EQTREE_OPLOCK_GET_FAILED", "EQTREE_SECURITY_GET_FAILED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class QtreeListRequest implements APIRequest<QtreeListResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Volume name to restrict the listing to; null leaves the optional input unset.
	private String volume;

	public QtreeListRequest() {
	}


		@Input("volume")
	@Type("string")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}
	
	public String getVolume() {
		return this.volume;
	}
	
	public QtreeListRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			if (obj instanceof QtreeListRequest == false) {
				return false;
			}
			
			QtreeListRequest other = (QtreeListRequest)obj;
			// Equality and hashCode both depend only on volume, so two requests for the same
			// volume, or two with none, are equal.
			return new EqualsBuilder()
				.append(this.volume, other.volume)
					.isEquals();
		}

			@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.volume)
				.toHashCode();
	}

}
