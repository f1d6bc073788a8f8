/*
 * Carries the inputs of a file read call: a path, a byte offset, a length and an optional stream
 * name, each mapped to its wire name and type by the annotations on its setter. Callers fill it
 * through setters or the chaining with-methods, and the generic request type pairs it with
 * FileReadFileResponse. Equality and hashing cover all four fields, so two requests are equal only
 * when every field matches, with null matching only null.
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

@Api("file-read-file")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR",
         "EAPIVSERVERMISSING",
         "EINTERNALERROR",
         "EONTAPI_EACCES",
         "EONTAPI_EFTYPE",
         "EONTAPI_ENOENT",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED",
         "EVSERVERNOTFOUND",
         "EVSERVER_OP_NOT_ALLOWED"})
public class FileReadFileRequest implements APIRequest<FileReadFileResponse>, Serializable  {

	private static final long   serialVersionUID = 1L;
	
	// Declared range is 0 to 1048576, which is 2^20; the setter does not check it, so out-of-range
	// values are stored as given.
	private Integer length;
	// Long so the declared upper bound 2^63-1, the largest long, fits; null means the field has
	// not been set.
	private Long offset;
	private String path;
	private String streamName;
	
	@Input("length")
	@Type("integer")
	@Range(min = "0", max = "1048576")
	public void setLength(Integer length) {
		this.length = length;
	}
	
	public Integer getLength() {
		return this.length;
	}
	
	public FileReadFileRequest withLength(Integer length) {
		this.length = length;
		return this;
	}
	
	@Input("offset")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
	public Long getOffset() {
		return this.offset;
	}
	
	public FileReadFileRequest withOffset(Long offset) {
		this.offset = offset;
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
	
	public FileReadFileRequest withPath(String path) {
		this.path = path;
		return this;
	}
	
	// Optional and tagged with a narrower family than the class, so it may be left null.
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
	
	public FileReadFileRequest withStreamName(String streamName) {
		this.streamName = streamName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileReadFileRequest)) {
			return false;
		}

		FileReadFileRequest o = (FileReadFileRequest) obj;

		// EqualsBuilder compares the fields in the same order hashCode appends them; a field added
		// to the class must be appended in both places so equal objects keep hashing alike.
		return new EqualsBuilder().
		append(this.length, o.length).append(this.offset, o.offset).append(this.path, o.path).append(this.streamName, o.streamName).isEquals(); 
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().
		append(this.length).append(this.offset).append(this.path).append(this.streamName).
		toHashCode(); 
	}

}
