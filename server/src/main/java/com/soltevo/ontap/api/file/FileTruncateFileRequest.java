/*
 * Carries the inputs of a truncate call: a path and an optional size declared within 0 to 2^63-1.
 * Each setter's annotations give the wire name and type, and the with-methods set the same fields
 * while returning this for chaining. Equality and hashing cover both fields, so a request with a
 * null size differs from one with size 0.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-truncate-file")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING",
         "EONTAPI_EFTYPE",
         "EONTAPI_ENOENT",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED",
         "EVSERVERNOTFOUND",
         "EVSERVER_OP_NOT_ALLOWED"})
public class FileTruncateFileRequest implements APIRequest<FileTruncateFileResponse>, Serializable  {

	private static final long   serialVersionUID = 1L;
	
	private String path;
	// Boxed Long so that leaving this optional input unset shows as null, distinct from a size of
	// 0.
	private Long size;
	
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public FileTruncateFileRequest withPath(String path) {
		this.path = path;
		return this;
	}
	
	@Input("size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setSize(Long size) {
		this.size = size;
	}
	
	public Long getSize() {
		return this.size;
	}
	
	// Stores the value unchecked; a negative value is kept as given despite the declared minimum
	// of 0.
	public FileTruncateFileRequest withSize(Long size) {
		this.size = size;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileTruncateFileRequest)) {
			return false;
		}

		FileTruncateFileRequest o = (FileTruncateFileRequest) obj;

		return new EqualsBuilder().
		append(this.path, o.path).append(this.size, o.size).isEquals(); 
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().
		append(this.path).append(this.size).
		toHashCode(); 
	}

}
