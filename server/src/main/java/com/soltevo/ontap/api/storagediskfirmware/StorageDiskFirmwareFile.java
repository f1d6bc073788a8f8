/*
 * Holds one firmware-file record as two optional strings, a file name and a node name, that can be
 * read and written on their own. Plain setters and chainable with-methods write the same fields,
 * so either style builds an instance. Equality and hash code both cover both fields, so two
 * instances with the same pair match as map keys or set members.
 */
package com.soltevo.ontap.api.storagediskfirmware;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "storage-disk-firmware-file")
public class StorageDiskFirmwareFile implements Serializable {

	private static final long serialVersionUID = 1L;
	private String filename;
	private String node;

	public StorageDiskFirmwareFile() {
	}

	@Element("filename")
	@Type(value = "string")
	@Optional
	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilename() {
		return this.filename;
	}

	/**
	 * Assigns the same field as setFilename but returns this, so a record can be built in one
	 * expression, e.g. new StorageDiskFirmwareFile().withFilename(f).withNode(n).
	 */
	public StorageDiskFirmwareFile withFilename(String filename) {
		this.filename = filename;
		return this;
	}

	@Element("node")
	@Type(value = "node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public StorageDiskFirmwareFile withNode(String node) {
		this.node = node;
		return this;
	}

	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof StorageDiskFirmwareFile)) {
			return false;
		}

		final StorageDiskFirmwareFile other = (StorageDiskFirmwareFile) obj;
		// Each pair is compared with null-aware equals, so two fresh instances with both fields
		// null are equal.
		return new EqualsBuilder().append(this.filename, other.filename).append(this.node, other.node).isEquals();
	}

	public int hashCode() {
		// Uses the same two fields in the same order as equals, which keeps equal objects' hashes
		// equal; since both fields stay mutable, changing one after insertion into a hash-based
		// set or map changes its hash.
		return new HashCodeBuilder().append(this.filename).append(this.node).toHashCode();
	}
}
