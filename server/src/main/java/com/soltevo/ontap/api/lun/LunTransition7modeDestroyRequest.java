/*
 * Names the LUN to remove through the lun-transition-7mode-destroy call by its full path and the
 * vserver holding it, packed as a serializable bean with an empty paired response. Setters and
 * chained with-methods write the same two fields, and equals and hashCode compare both, so a
 * request is identified by the pair of path and vserver.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-transition-7mode-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EVDISK_ERROR_LUN_IS_TRANSITIONED",
	"EVDISK_ERROR_NOT_IN_TRANSITIONED_VOLUME",
	"EVDISK_ERROR_NO_SUCH_VOLUME",
	"EVDISK_ERROR_VOLUME_TRANSITIONING"})
public class LunTransition7modeDestroyRequest implements APIRequest<LunTransition7modeDestroyResponse> , Serializable {

	private static final long serialVersionUID = 1L;
	
	private String path;
	private String vserver;

	/**
	 * 
	 * Full Path Name of the Lun
	 *
	 */
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	public String getPath() {
		return this.path;
	}
	// Returns this same instance, so a call such as withPath(p).withVserver(v) fills one request
	// in a single expression.
	public LunTransition7modeDestroyRequest withPath(String path) {
		this.path = path;
		return this;
  	}

	/**
	 * 
	 * The name of the vserver on which this lun to be destroyed is located.
	 *
	 */
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return this.vserver;
	}
	public LunTransition7modeDestroyRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
  	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof LunTransition7modeDestroyRequest)) {
			return false;
		}
		LunTransition7modeDestroyRequest rhs = (LunTransition7modeDestroyRequest)obj;
		// Both fields must match; two requests with the same path but different vservers are
		// unequal.
		return new EqualsBuilder()
				.append(this.path, rhs.path)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	// Hashes path then vserver, the same fields equals compares, so equal requests hash alike;
	// changing either field after storing the request in a hash-based collection changes its hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.path)
				.append(this.vserver)
				.toHashCode();
	}
}
