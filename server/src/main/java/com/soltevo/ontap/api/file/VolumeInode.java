/*
 * Pairs a volume name with an inode number and an optional private flag, held in a mutable bean
 * with chainable with methods and with equals and hashCode over all three fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The volume-inode type represents a volume and its corresponding inode number.
 */
@Typedef("volume-inode")
public class VolumeInode implements Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * A Long rather than an Integer because the declared upper bound 2^32-1 = 4294967295 is above
    * Integer.MAX_VALUE of 2147483647; the bound itself is not checked here.
    */
   private Long inode;
   /**
    * Boxed so it can be null when the is-private element is absent; isZapiPrivate returns that
    * null, and unboxing it in a condition throws NullPointerException.
    */
   private Boolean zapiPrivate;
   private String volume;

   @Element("inode")
   @Type("integer")
   @Range(min="0", max="2^32-1")
   public void setInode(Long inode) {
      this.inode = inode;
   }
   public Long getInode() {
      return inode;
   }
   public VolumeInode withInode(Long inode) {
      this.inode = inode;
      return this;
   }

   @Element("is-private")
   @Type("boolean")
   @Optional
   public void setZapiPrivate(Boolean zapiPrivate) {
      this.zapiPrivate = zapiPrivate;
   }
   public Boolean isZapiPrivate() {
      return zapiPrivate;
   }
   public VolumeInode withZapiPrivate(Boolean zapiPrivate) {
      this.zapiPrivate = zapiPrivate;
      return this;
   }

   @Element("volume")
   @Type("string")
   public void setVolume(String volume) {
      this.volume = volume;
   }
   public String getVolume() {
      return volume;
   }
   public VolumeInode withVolume(String volume) {
      this.volume = volume;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if(obj == this)
         return true;
      if( !(obj instanceof VolumeInode))
         return false;
      VolumeInode that = (VolumeInode) obj;
      // A null flag and false count as different values here, so two objects that differ only in
      // that way are unequal.
      return new EqualsBuilder()
              .append(this.inode, that.inode)
              .append(this.zapiPrivate, that.zapiPrivate)
              .append(this.volume, that.volume)
              .isEquals();
   }

   @Override
   public int hashCode() {
      // Appends the same three fields as equals, so equal objects share a hash code.
      return new HashCodeBuilder()
              .append(this.inode)
              .append(this.zapiPrivate)
              .append(this.volume)
              .toHashCode();
   }
}
