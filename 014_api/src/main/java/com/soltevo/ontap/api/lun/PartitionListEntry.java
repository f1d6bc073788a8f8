/*
 * Holds one partition entry, an optional offset and an optional type string, as a record mapped to
 * the partition-list-entry element. Both fields start as null and stay null unless set. Each
 * setter carries the element key of its child element, and equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *       <partition-list-entry> 
    [int <partition-offset>]
    [str <partition-type>]
       </partition-list-entry>

*/
@Typedef("partition-list-entry")
public class PartitionListEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long partitionOffset;

    /**
     * The range 0 to 2^32-1 is only declared in the annotation. The setter stores any Long it is
     * given, including null.
     */
    @Element("partition-offset") 
    @Type("integer") 
    @Optional 
    @Range(min="0", max="2^32-1") 
    public void setPartitionOffset(Long partitionOffset) {
            this.partitionOffset = partitionOffset;
    }

    public Long getPartitionOffset() {
            return partitionOffset;
    }

    /**
     * Sets the field on this object and returns it, so an entry can be built in one chained
     * expression such as new PartitionListEntry().withPartitionOffset(63L).withPartitionType(t).
     */
    public PartitionListEntry withPartitionOffset(Long partitionOffset) {
        this.partitionOffset = partitionOffset;
        return this;
    }

    private String partitionType;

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

        // Two entries with both fields null compare equal, since EqualsBuilder matches null with
        // null.
        return new EqualsBuilder() 
          .append(this.partitionOffset, that.partitionOffset) 
          .append(this.partitionType, that.partitionType) 
        .isEquals();

    } 
 
 
    @Override 
    public int hashCode() 
    { 
     // Hashes the same two fields in the same order as equals compares them, so equal entries give
     // equal hashes.
     return new HashCodeBuilder() 
       .append(partitionOffset) 
       .append(partitionType) 
     .toHashCode();

    } 
}
