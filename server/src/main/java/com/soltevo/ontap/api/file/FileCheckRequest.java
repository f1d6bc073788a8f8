/*
 * Request bean for the file-check call, naming FileCheckResponse as its reply. It carries three
 * inputs, all marked @Optional: a file path string, a snapshot name and a VolumeInode object.
 * Nothing in this class requires any of them, or any combination, to be set. Each has a setter, a
 * getter and a chaining with method, and equality and hash cover all three.
 */
package com.soltevo.ontap.api.file;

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
 * The declared error codes name a file not found, a snapshot that does not exist and a volume not
 * online.
 */
@Api("file-check")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFILENOTFOUND", "ESNAPSHOTDOESNOTEXIST", "EVOLUMENOTONLINE"})
public class FileCheckRequest implements APIRequest<FileCheckResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String filePath;
	private String snapshot;
	// Compared and hashed through VolumeInode's own equals and hashCode. Two requests with the
	// same inode value therefore match only if that class compares by value.
	private VolumeInode volumeInode;

	@Input("file-path")
	@Type("string")
	@Optional
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public FileCheckRequest withFilePath(String filePath) {
		this.filePath = filePath;
		return this;
	}

	@Input("snapshot")
	@Type("string")
	@Optional
	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
	}

	public String getSnapshot() {
		return this.snapshot;
	}

	public FileCheckRequest withSnapshot(String snapshot) {
		this.snapshot = snapshot;
		return this;
	}

	@Input("volume-inode")
	@Type("volume-inode")
	@Optional
	public void setVolumeInode(VolumeInode volumeInode) {
		this.volumeInode = volumeInode;
	}

	public VolumeInode getVolumeInode() {
		return this.volumeInode;
	}

	public FileCheckRequest withVolumeInode(VolumeInode volumeInode) {
		this.volumeInode = volumeInode;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FileCheckRequest))
		{
			return false;
		}
		FileCheckRequest that = (FileCheckRequest) obj;
		// Nulls compare equal, so two requests with all three inputs unset are equal.
		return new EqualsBuilder()
				.append(this.filePath, that.filePath)
				.append(this.snapshot, that.snapshot)
				.append(this.volumeInode, that.volumeInode)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(filePath)
				.append(snapshot)
				.append(volumeInode)
				.toHashCode();
	}
}
