/*
 * Holds one shelf firmware file record, a file name and a node name, as a mutable bean. The
 * setters carry the element annotations, and the with-methods set the same field and return the
 * instance for chaining. Equality and hashing both read the two fields in the same order, so two
 * records with equal values are equal and share a hash, including when both values are null.
 */
package com.soltevo.ontap.api.storageshelffirmware;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p> Shelf firmware file.
 */

@Typedef("storage-shelf-firmware-file")
public class StorageShelfFirmwareFile implements Serializable {
	private static final long serialVersionUID = 1L;
	private String filename;
	private String node;

    /**
     *
     * <p> Shelf firmware file name

     */
	@Element("filename")
	@Type("string")
	@Optional
	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilename() {
		return filename;
	}

	public StorageShelfFirmwareFile withFilename(String filename) {
		this.filename = filename;
		return this;
	}

    /**
     *
     * <p> Name of the node

     */
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public StorageShelfFirmwareFile withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * @return whether the two instances contain the same data
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfFirmwareFile)) {
			return false;
		}
		StorageShelfFirmwareFile that = (StorageShelfFirmwareFile) obj;
		return new EqualsBuilder()
				.append(filename, that.filename)
				.append(node, that.node)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With the default builder a null field adds nothing after the multiply by 37, so a record
		// with both fields null hashes to 17*37*37 = 23273. Because the fields stay settable, a
		// record should not be changed while it sits in a hash-based set or map.
		return new HashCodeBuilder()
				.append(filename)
				.append(node)
				.toHashCode();
	}
}
