/*
 * Carries the inputs of a file write call: the data as a string, an offset, a path, and the
 * optional overwrite flag and stream name. Each is mapped to a wire name and type by its setter
 * annotations. It is filled through setters or chaining with-methods, and its generic type pairs
 * it with FileWriteFileResponse. Equality and hashing span all five fields in one fixed order, and
 * unset fields are null.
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

@Api("file-write-file")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR",
         "EAPIVSERVERMISSING",
         "EBADFILELENGTH",
         "EINTERNALERROR",
         "EONTAPI_EACCES",
         "EONTAPI_EFTYPE",
         "EONTAPI_ENOENT",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED",
         "EVSERVERNOTFOUND",
         "EVSERVER_OP_NOT_ALLOWED"})
public class FileWriteFileRequest implements APIRequest<FileWriteFileResponse>, Serializable  {

	private static final long   serialVersionUID = 1L;
	
	private String data;
	// Declared range starts at -1 rather than the 0 used by the read request's offset, so -1 is
	// the one negative value it admits.
	private Long offset;
	// Optional input; null means the flag was not set, which equals and hashCode treat as distinct
	// from false.
	private Boolean overwrite;
	private String path;
	private String streamName;
	
	@Input("data")
	@Type("string")
	public void setData(String data) {
		this.data = data;
	}
	
	public String getData() {
		return this.data;
	}
	
	public FileWriteFileRequest withData(String data) {
		this.data = data;
		return this;
	}
	
	@Input("offset")
	@Type("integer")
	@Range(min = "-1", max = "2^63-1")
	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
	public Long getOffset() {
		return this.offset;
	}
	
	public FileWriteFileRequest withOffset(Long offset) {
		this.offset = offset;
		return this;
	}
	
	@Input("overwrite")
	@Type("boolean")
	@Optional
	public void setOverwrite(Boolean overwrite) {
		this.overwrite = overwrite;
	}
	
	// Returns the boxed value, so unboxing it into a boolean throws NullPointerException when the
	// flag was never set.
	public Boolean isOverwrite() {
		return this.overwrite;
	}
	
	public FileWriteFileRequest withOverwrite(Boolean overwrite) {
		this.overwrite = overwrite;
		return this;
	}
	
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}
	
	public FileWriteFileRequest withPath(String path) {
		this.path = path;
		return this;
	}
	
	// Optional, and its own family annotation limits it to a narrower family set than the class.
	@Input("stream-name")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setStreamName(String streamName) {
		this.streamName = streamName;
	}
	
	public String getStreamName() {
		return this.streamName;
	}
	
	public FileWriteFileRequest withStreamName(String streamName) {
		this.streamName = streamName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileWriteFileRequest)) {
			return false;
		}

		FileWriteFileRequest o = (FileWriteFileRequest) obj;

		// Fields are appended in the same order as in hashCode; a new field must be added to both.
		return new EqualsBuilder().
		append(this.data, o.data).append(this.offset, o.offset).append(this.overwrite, o.overwrite).append(this.path, o.path).append(this.streamName, o.streamName).isEquals(); 
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().
		append(this.data).append(this.offset).append(this.overwrite).append(this.path).append(this.streamName).
		toHashCode(); 
	}

}
