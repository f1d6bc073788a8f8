/*
 * Carries details about the parent of an inode: a name, a path, a parent inode number and a parent
 * cookie. All four elements are marked @Optional and held in boxed or reference types, so null
 * stands for an absent value. Setters and with methods store values unchecked, and equals and
 * hashCode compare all four fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The inode-parent-info type represents fields related to the parent of an inode.
 */
@Typedef("inode-parent-info")
public class InodeParentInfo implements Serializable {
   private static final long serialVersionUID = 1L;
   private String inodeName;
   /**
    * Unlike the range-limited fields in the other types here, the cookie and the parent inode
    * number carry no Range annotation, so any long, negative ones included, is stored as given.
    */
   private Long inodeParentCookie;
   private Long inodeParentInodeNumber;
   private String inodePath;

   @Element("inode-name")
   @Type("string")
   @Optional
   public void setInodeName(String inodeName) {
      this.inodeName = inodeName;
   }
   public String getInodeName() {
      return inodeName;
   }
   /**
    * Returns this rather than a copy, so a chain of with calls changes one object.
    */
   public InodeParentInfo withInodeName(String inodeName) {
      this.inodeName = inodeName;
      return this;
   }

   @Element("inode-parent-cookie")
   @Type("integer")
   @Optional
   public void setInodeParentCookie(Long inodeParentCookie) {
      this.inodeParentCookie = inodeParentCookie;
   }
   public Long getInodeParentCookie() {
      return inodeParentCookie;
   }
   public InodeParentInfo withInodeParentCookie(Long inodeParentCookie) {
      this.inodeParentCookie = inodeParentCookie;
      return this;
   }

   @Element("inode-parent-inode-number")
   @Type("integer")
   @Optional
   public void setInodeParentInodeNumber(Long inodeParentInodeNumber) {
      this.inodeParentInodeNumber = inodeParentInodeNumber;
   }
   public Long getInodeParentInodeNumber() {
      return inodeParentInodeNumber;
   }
   public InodeParentInfo withInodeParentInodeNumber(Long inodeParentInodeNumber) {
      this.inodeParentInodeNumber = inodeParentInodeNumber;
      return this;
   }

   @Element("inode-path")
   @Type("string")
   @Optional
   public void setInodePath(String inodePath) {
      this.inodePath = inodePath;
   }
   public String getInodePath() {
      return inodePath;
   }
   public InodeParentInfo withInodePath(String inodePath) {
      this.inodePath = inodePath;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if(obj == this)
         return true;
      if( !(obj instanceof InodeParentInfo))
         return false;
      InodeParentInfo that = (InodeParentInfo) obj;
      // Compares the name and path as strings and the two numbers with Long.equals, so two
      // separately boxed values of 7 still match, while a null number matches only another null.
      return new EqualsBuilder()
              .append(this.inodeName, that.inodeName)
              .append(this.inodeParentCookie, that.inodeParentCookie)
              .append(this.inodeParentInodeNumber, that.inodeParentInodeNumber)
              .append(this.inodePath, that.inodePath)
              .isEquals();
   }

   /**
    * Uses the same four fields as equals; changing any of them after the object is put in a
    * hash-based collection leaves it under the old hash.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
              .append(this.inodeName)
              .append(this.inodeParentCookie)
              .append(this.inodeParentInodeNumber)
              .append(this.inodePath)
              .toHashCode();
   }
}
