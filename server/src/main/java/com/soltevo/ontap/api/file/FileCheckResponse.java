/*
 * Reply for file-check with one string output bound to output-file. It is filled through
 * setOutputFile or withOutputFile and read through getOutputFile, and its equality and hash depend
 * only on that string.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-check")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFILENOTFOUND", "ESNAPSHOTDOESNOTEXIST", "EVOLUMENOTONLINE"})
public class FileCheckResponse implements APIResponse<FileCheckRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set. In equals a null value matches only another null.
	private String outputFile;

	@Output("output-file")
	@Type("string")
	public void setOutputFile(String outputFile) {
		this.outputFile = outputFile;
	}

	public String getOutputFile() {
		return this.outputFile;
	}

	public FileCheckResponse withOutputFile(String outputFile) {
		this.outputFile = outputFile;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FileCheckResponse))
		{
			return false;
		}
		FileCheckResponse that = (FileCheckResponse) obj;
		return new EqualsBuilder()
				.append(this.outputFile, that.outputFile)
				.isEquals();
	}

	// With outputFile null, the builder gives 17 * 37 + 0 = 629. A set value adds its String
	// hashCode in place of 0.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(outputFile)
				.toHashCode();
	}
}
