/*
 * Describes one partition as an optional offset and an optional type string. It is marked with
 * @Typedef as a named type and is not tied to a request or a response. Values are set through
 * annotated setters or chaining with-methods, and equality and hashing use both fields.
 */
package com.soltevo.ontap.api.lun;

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
 * Object containing the starting offset and partition type of a partition.
 */
@Typedef("partition-list-entry")
public class PartitionListEntry implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * BigInteger rather than Long, because the declared maximum of 2^64-1 is above Long.MAX_VALUE
    * of 2^63-1. An offset of 2^63, for example, would overflow a long.
    */
   private BigInteger partitionOffset;
   private String partitionType;

   public PartitionListEntry() {}   

   @Element("partition-offset")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^64-1")
   public void setPartitionOffset(BigInteger partitionOffset) {
      this.partitionOffset = partitionOffset;
   }
   public BigInteger getPartitionOffset() {
      return partitionOffset;
   }
   public PartitionListEntry withPartitionOffset(BigInteger partitionOffset) {
      this.partitionOffset = partitionOffset;
      return this;
   }

   @Element("partition-type")
   @Type("string")
   @Optional
   public void setPartitionType(String partitionType) {
      this.partitionType = partitionType;
   }
   public String getPartitionType() {
      return partitionType;
   }
   public PartitionListEntry withPartitionType(String partitionType) {
      this.partitionType = partitionType;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
       
      if (!(obj instanceof PartitionListEntry)) {
         return false;
      }
       
      PartitionListEntry that = (PartitionListEntry)obj;
       
      EqualsBuilder builder = new EqualsBuilder();
      // BigInteger.equals compares by value, so offsets built separately from the same number
      // match. EqualsBuilder treats two null offsets as equal.
      builder.append(this.partitionOffset, that.partitionOffset);
      builder.append(this.partitionType, that.partitionType);

      return builder.isEquals();
   }

   @Override
   public int hashCode() {
      // Hashes offset and then type, mirroring equals. BigInteger's own hashCode is value-based,
      // which keeps equal offsets hashing alike.
      HashCodeBuilder builder = new HashCodeBuilder();
      builder.append(this.partitionOffset);
      builder.append(this.partitionType);

      return builder.toHashCode();
   }
}
