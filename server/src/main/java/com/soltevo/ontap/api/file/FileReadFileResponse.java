/*
 * Holds the result of a file read call: the returned data as a string and a length declared within
 * 0 to 1048576, the same range as the request's length. Both fields are mapped to output names by
 * their setter annotations. They are filled via setters or chaining with-methods and together
 * decide equality and hash code.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class FileReadFileResponse implements APIResponse<FileReadFileRequest>, Serializable  {

	private static final long   serialVersionUID = 1L;
	
	private String data;
	// Integer rather than int, so a response whose length was never filled reads back as null
	// instead of 0.
	private Integer length;
	
	@Output("data")
	@Type("string")
	public void setData(String data) {
		this.data = data;
	}
	
	public String getData() {
		return this.data;
	}
	
	// Returns this so data and length can be set in one chained expression.
	public FileReadFileResponse withData(String data) {
		this.data = data;
		return this;
	}
	
	@Output("length")
	@Type("integer")
	@Range(min = "0", max = "1048576")
	public void setLength(Integer length) {
		this.length = length;
	}
	
	public Integer getLength() {
		return this.length;
	}
	
	public FileReadFileResponse withLength(Integer length) {
		this.length = length;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileReadFileResponse)) {
			return false;
		}

		FileReadFileResponse o = (FileReadFileResponse) obj;

		// Null fields compare equal only to null, so two empty responses are equal to each other.
		return new EqualsBuilder().
		append(this.data, o.data).append(this.length, o.length).isEquals(); 
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().
		append(this.data).append(this.length).
		toHashCode(); 
	}

}
