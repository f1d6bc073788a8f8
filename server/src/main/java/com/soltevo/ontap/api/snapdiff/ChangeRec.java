/*
 * Holds one changed-file record as a mutable bean with fifteen nullable boxed fields. Each field
 * has a plain setter, a getter, and a with* method that sets the field on this same object and
 * returns it, so calls can be chained. Annotations on each setter carry the element name, the
 * declared type, whether the element is optional and, for the four time fields and size, a numeric
 * range. equals and hashCode walk all fifteen fields in the same order through commons-lang
 * builders, so two records are equal when every field matches, nulls included.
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

@Typedef("change-rec")
public class ChangeRec implements Serializable {
   
   
   /**
    * Fixed at 1L, so records serialized before a field is added still deserialize, with the added
    * field coming back null.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The range 0 to 2^31-1 is the non-negative half of Java's int, so every in-range value fits
    * the Integer field; the setter itself stores any Integer, null included, since nothing in this
    * class checks the range.
    */
   @Element("atime")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^31-1")
   public void setAtime(Integer atime) { this.atime = atime; }
   public Integer getAtime() { return this.atime; }
   public ChangeRec withAtime(Integer atime) { this.atime = atime; return this; }
   private Integer atime;
   @Element("change-type")
   @Type("string")
   public void setChangeType(String changeType) { this.changeType = changeType; }
   public String getChangeType() { return this.changeType; }
   public ChangeRec withChangeType(String changeType) { this.changeType = changeType; return this; }
   private String changeType;
   @Element("crtime")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^31-1")
   public void setCrtime(Integer crtime) { this.crtime = crtime; }
   public Integer getCrtime() { return this.crtime; }
   public ChangeRec withCrtime(Integer crtime) { this.crtime = crtime; return this; }
   private Integer crtime;
   @Element("ctime")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^31-1")
   public void setCtime(Integer ctime) { this.ctime = ctime; }
   public Integer getCtime() { return this.ctime; }
   public ChangeRec withCtime(Integer ctime) { this.ctime = ctime; return this; }
   private Integer ctime;
   @Element("dos-bits")
   @Type("integer")
   @Optional
   public void setDosBits(Long dosBits) { this.dosBits = dosBits; }
   public Long getDosBits() { return this.dosBits; }
   public ChangeRec withDosBits(Long dosBits) { this.dosBits = dosBits; return this; }
   private Long dosBits;
   @Element("fattr")
   @Type("integer")
   @Optional
   public void setFattr(Long fattr) { this.fattr = fattr; }
   public Long getFattr() { return this.fattr; }
   public ChangeRec withFattr(Long fattr) { this.fattr = fattr; return this; }
   private Long fattr;
   @Element("filename")
   @Type("string")
   public void setFilename(String filename) { this.filename = filename; }
   public String getFilename() { return this.filename; }
   public ChangeRec withFilename(String filename) { this.filename = filename; return this; }
   private String filename;
   @Element("ftype")
   @Type("integer")
   public void setFtype(Long ftype) { this.ftype = ftype; }
   public Long getFtype() { return this.ftype; }
   public ChangeRec withFtype(Long ftype) { this.ftype = ftype; return this; }
   private Long ftype;
   @Element("group")
   @Type("integer")
   @Optional
   public void setGroup(Long group) { this.group = group; }
   public Long getGroup() { return this.group; }
   public ChangeRec withGroup(Long group) { this.group = group; return this; }
   private Long group;
   @Element("inode")
   @Type("integer")
   public void setInode(Long inode) { this.inode = inode; }
   public Long getInode() { return this.inode; }
   public ChangeRec withInode(Long inode) { this.inode = inode; return this; }
   private Long inode;
   /**
    * The getter is named isFileFenced but returns a boxed Boolean, so unboxing it, as in if
    * (rec.isFileFenced()), throws NullPointerException when the value was never set.
    */
   @Element("is-file-fenced")
   @Type("boolean")
   @Optional
   public void setFileFenced(Boolean fileFenced) { this.fileFenced = fileFenced; }
   public Boolean isFileFenced() { return this.fileFenced; }
   public ChangeRec withFileFenced(Boolean fileFenced) { this.fileFenced = fileFenced; return this; }
   private Boolean fileFenced;
   @Element("links")
   @Type("integer")
   @Optional
   public void setLinks(Long links) { this.links = links; }
   public Long getLinks() { return this.links; }
   public ChangeRec withLinks(Long links) { this.links = links; return this; }
   private Long links;
   @Element("mtime")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^31-1")
   public void setMtime(Integer mtime) { this.mtime = mtime; }
   public Integer getMtime() { return this.mtime; }
   public ChangeRec withMtime(Integer mtime) { this.mtime = mtime; return this; }
   private Integer mtime;
   @Element("owner")
   @Type("integer")
   @Optional
   public void setOwner(Long owner) { this.owner = owner; }
   public Long getOwner() { return this.owner; }
   public ChangeRec withOwner(Long owner) { this.owner = owner; return this; }
   private Long owner;
   /**
    * The range tops out at 2^64-1, above Long's maximum of 2^63-1, so size is kept in a
    * BigInteger; a value of 2^63 fits here, though it would overflow a Long.
    */
   @Element("size")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^64-1")
   public void setSize(BigInteger size) { this.size = size; }
   public BigInteger getSize() { return this.size; }
   public ChangeRec withSize(BigInteger size) { this.size = size; return this; }
   private BigInteger size;
   
   /**
    * A null obj fails the instanceof test and returns false before the cast. EqualsBuilder treats
    * two nulls as equal and a null against a value as unequal, and it compares sizes with
    * BigInteger.equals, by value.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof ChangeRec)) return false;
      ChangeRec rhs = (ChangeRec)obj;
      return new EqualsBuilder()
         .append(this.atime, rhs.atime)
         .append(this.changeType, rhs.changeType)
         .append(this.crtime, rhs.crtime)
         .append(this.ctime, rhs.ctime)
         .append(this.dosBits, rhs.dosBits)
         .append(this.fattr, rhs.fattr)
         .append(this.filename, rhs.filename)
         .append(this.ftype, rhs.ftype)
         .append(this.group, rhs.group)
         .append(this.inode, rhs.inode)
         .append(this.fileFenced, rhs.fileFenced)
         .append(this.links, rhs.links)
         .append(this.mtime, rhs.mtime)
         .append(this.owner, rhs.owner)
         .append(this.size, rhs.size)
         .isEquals();
   }
   
   /**
    * Appends the same fields in the same order as equals, so equal records hash alike.
    * HashCodeBuilder starts at 17 and multiplies by 37 per field, and a null field only
    * multiplies. Because set* and with* change the object in place, changing a record already held
    * in a HashSet or used as a HashMap key changes its hash, and later lookups miss it.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.atime)
         .append(this.changeType)
         .append(this.crtime)
         .append(this.ctime)
         .append(this.dosBits)
         .append(this.fattr)
         .append(this.filename)
         .append(this.ftype)
         .append(this.group)
         .append(this.inode)
         .append(this.fileFenced)
         .append(this.links)
         .append(this.mtime)
         .append(this.owner)
         .append(this.size)
         .toHashCode();
   }
}
