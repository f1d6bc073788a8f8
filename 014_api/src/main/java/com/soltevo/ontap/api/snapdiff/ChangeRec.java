/*
 * Holds one changed-file record from a snapshot difference as a mutable bean that the zapi
 * annotations map to the "change-rec" typedef, one element per field. Each field has a plain
 * getter, an annotated setter that carries the element name, wire type and constraints, and a
 * with-method that sets the same field and returns this so calls can be chained. Equality and
 * hashing cover all fourteen fields, so two records match only when every value, nulls included,
 * agrees.
 */
package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Instances sit in SnapdiffIterNextResponse's snapshot-changes list, whose declared element type
 * "change-rec[]" matches this typedef name.
 */
@Typedef("change-rec")
public class ChangeRec implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer atime;

	private String changeType;

	private Integer crtime;

	private Integer ctime;

	private Long dosBits;

	private Long fattr;

	private String filename;

	private Long ftype;

	private Long group;

	private Long inode;

	private Long links;

	private Integer mtime;

	private Long owner;

	private BigInteger size;

	/**
	 * The declared range 0 to 2^31-1 ends at 2147483647, which is exactly Integer.MAX_VALUE, so
	 * any in-range value fits this Integer field. The setter itself stores whatever it gets, null
	 * or negative included, and the range exists only as annotation metadata.
	 */
	@Element("atime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setAtime(Integer atime) {
		this.atime = atime;
	}

	public Integer getAtime() {
		return this.atime;
	}

	public ChangeRec withAtime(Integer atime) {
		this.atime = atime;
		return this;
	}

	@Element("change-type")
	@Type("string")
	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getChangeType() {
		return this.changeType;
	}

	public ChangeRec withChangeType(String changeType) {
		this.changeType = changeType;
		return this;
	}

	/**
	 * crtime, ctime and mtime share the atime range and the same exact fit in Integer.
	 */
	@Element("crtime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setCrtime(Integer crtime) {
		this.crtime = crtime;
	}

	public Integer getCrtime() {
		return this.crtime;
	}

	public ChangeRec withCrtime(Integer crtime) {
		this.crtime = crtime;
		return this;
	}

	@Element("ctime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setCtime(Integer ctime) {
		this.ctime = ctime;
	}

	public Integer getCtime() {
		return this.ctime;
	}

	public ChangeRec withCtime(Integer ctime) {
		this.ctime = ctime;
		return this;
	}

	@Element("dos-bits")
	@Type("integer")
	@Optional
	public void setDosBits(Long dosBits) {
		this.dosBits = dosBits;
	}

	public Long getDosBits() {
		return this.dosBits;
	}

	public ChangeRec withDosBits(Long dosBits) {
		this.dosBits = dosBits;
		return this;
	}

	@Element("fattr")
	@Type("integer")
	@Optional
	public void setFattr(Long fattr) {
		this.fattr = fattr;
	}

	public Long getFattr() {
		return this.fattr;
	}

	public ChangeRec withFattr(Long fattr) {
		this.fattr = fattr;
		return this;
	}

	@Element("filename")
	@Type("string")
	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilename() {
		return this.filename;
	}

	public ChangeRec withFilename(String filename) {
		this.filename = filename;
		return this;
	}

	@Element("ftype")
	@Type("integer")
	public void setFtype(Long ftype) {
		this.ftype = ftype;
	}

	public Long getFtype() {
		return this.ftype;
	}

	public ChangeRec withFtype(Long ftype) {
		this.ftype = ftype;
		return this;
	}

	@Element("group")
	@Type("integer")
	@Optional
	public void setGroup(Long group) {
		this.group = group;
	}

	public Long getGroup() {
		return this.group;
	}

	public ChangeRec withGroup(Long group) {
		this.group = group;
		return this;
	}

	@Element("inode")
	@Type("integer")
	public void setInode(Long inode) {
		this.inode = inode;
	}

	public Long getInode() {
		return this.inode;
	}

	public ChangeRec withInode(Long inode) {
		this.inode = inode;
		return this;
	}

	@Element("links")
	@Type("integer")
	@Optional
	public void setLinks(Long links) {
		this.links = links;
	}

	public Long getLinks() {
		return this.links;
	}

	public ChangeRec withLinks(Long links) {
		this.links = links;
		return this;
	}

	@Element("mtime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setMtime(Integer mtime) {
		this.mtime = mtime;
	}

	public Integer getMtime() {
		return this.mtime;
	}

	public ChangeRec withMtime(Integer mtime) {
		this.mtime = mtime;
		return this;
	}

	@Element("owner")
	@Type("integer")
	@Optional
	public void setOwner(Long owner) {
		this.owner = owner;
	}

	public Long getOwner() {
		return this.owner;
	}

	public ChangeRec withOwner(Long owner) {
		this.owner = owner;
		return this;
	}

	/**
	 * Size alone uses BigInteger because its range tops out at 2^64-1, which is
	 * 18446744073709551615. That is about twice Long.MAX_VALUE of 9223372036854775807, so a Long
	 * would overflow for the upper half of the range.
	 */
	@Element("size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSize(BigInteger size) {
		this.size = size;
	}

	public BigInteger getSize() {
		return this.size;
	}

	public ChangeRec withSize(BigInteger size) {
		this.size = size;
		return this;
	}

	/**
	 * Compares field by field through EqualsBuilder, which treats two nulls as equal and a null
	 * against a value as unequal. The BigInteger size is compared with equals, so two separate
	 * instances holding 10 match. Because the check is instanceof ChangeRec, a subclass instance
	 * can equal a plain one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ChangeRec)) {
			return false;
		}
		ChangeRec that = (ChangeRec) obj;
		return new EqualsBuilder().append(this.atime, that.atime).append(this.changeType, that.changeType)
				.append(this.crtime, that.crtime).append(this.ctime, that.ctime).append(this.dosBits, that.dosBits)
				.append(this.fattr, that.fattr).append(this.filename, that.filename).append(this.ftype, that.ftype)
				.append(this.group, that.group).append(this.inode, that.inode).append(this.links, that.links)
				.append(this.mtime, that.mtime).append(this.owner, that.owner).append(this.size, that.size).isEquals();
	}

	/**
	 * Hashes the same fourteen fields as equals, in the same order, so equal records get equal
	 * hash codes. Every field is mutable, so changing a record after adding it to a hash-based set
	 * or map leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.atime).append(this.changeType).append(this.crtime).append(this.ctime)
				.append(this.dosBits).append(this.fattr).append(this.filename).append(this.ftype).append(this.group)
				.append(this.inode).append(this.links).append(this.mtime).append(this.owner).append(this.size)
				.toHashCode();
	}
}
