package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for one snaplock-vserver-log-file record; every field is optional, so any getter may
 * return null.
 */
@Typedef("snaplock-vserver-log-file")
public class SnaplockVserverLogFile implements Serializable {   // snaplock-vserver-log-file
	private static final long serialVersionUID = 1L;
	private String baseName;
	private String expiryTime;
	private String filePath;
	private Long fileSize;
	private String volume;
	private String vserver;

	/**
	 * The element name and type in these annotations, not the Java property name, decide how the
	 * field is mapped to and from the API document.
	 */
	@Element("base-name")
	@Type("snaplock-log-base")
	@Optional
	@Internable
	public void setBaseName(final String baseName) {
		this.baseName = baseName;
	}

	public String getBaseName() {
		return this.baseName;
	}

	/**
	 * Fluent setter: mutates this instance and returns it, so chained calls all act on the same
	 * object.
	 */
	public SnaplockVserverLogFile withBaseName(final String baseName) {
		this.baseName = baseName;
		return this;
	}

	@Element("expiry-time")
	@Type("string")
	@Optional
	public void setExpiryTime(final String expiryTime) {
		this.expiryTime = expiryTime;
	}

	public String getExpiryTime() {
		return this.expiryTime;
	}

	public SnaplockVserverLogFile withExpiryTime(final String expiryTime) {
		this.expiryTime = expiryTime;
		return this;
	}

	@Element("file-path")
	@Type("string")
	@Optional
	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public SnaplockVserverLogFile withFilePath(final String filePath) {
		this.filePath = filePath;
		return this;
	}

	/**
	 * File size is held as a boxed Long so an absent element stays null instead of reading as
	 * zero.
	 */
	@Element("file-size")
	@Type("size")
	@Optional
	public void setFileSize(final Long fileSize) {
		this.fileSize = fileSize;
	}

	public Long getFileSize() {
		return this.fileSize;
	}

	public SnaplockVserverLogFile withFileSize(final Long fileSize) {
		this.fileSize = fileSize;
		return this;
	}

	@Element("volume")
	@Type("volume-name")
	@Optional
	public void setVolume(final String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public SnaplockVserverLogFile withVolume(final String volume) {
		this.volume = volume;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(final String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public SnaplockVserverLogFile withVserver(final String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		// Equality covers all six fields and treats two nulls as equal; hashCode appends the same
		// fields so equal objects hash alike.
		if (obj == this) { return true; }
		if ((obj instanceof SnaplockVserverLogFile) == false) { return false; }
		final SnaplockVserverLogFile rhs = ((SnaplockVserverLogFile)obj);
		return new EqualsBuilder()
				.append(this.baseName, rhs.baseName)
				.append(this.expiryTime, rhs.expiryTime)
				.append(this.filePath, rhs.filePath)
				.append(this.fileSize, rhs.fileSize)
				.append(this.volume, rhs.volume)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.baseName)
				.append(this.expiryTime)
				.append(this.filePath)
				.append(this.fileSize)
				.append(this.volume)
				.append(this.vserver)
				.toHashCode();
	}

}
