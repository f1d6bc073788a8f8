/*
 * Describes one hole in a sparse file as a start offset and a size, held in two mutable fields
 * with chainable with methods and with equals and hashCode over both fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The hole-range-info type captures the start of the hole and the size of the hole in a sparse file.
 */
@Typedef("hole-range-info")
public class HoleRangeInfo implements Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * A Long fits the declared range exactly, since 2^63-1 is Long.MAX_VALUE; the range is not
    * checked here, and adding start and size as longs can overflow: 2^62 + 2^62 wraps to
    * Long.MIN_VALUE.
    */
   private Long holeSize;
   private Long holeStart;

   @Element("hole-size")
   @Type("integer")
   @Range(min="0", max="2^63-1")
   public void setHoleSize(Long holeSize) {
      this.holeSize = holeSize;
   }
   public Long getHoleSize() {
      return holeSize;
   }
   public HoleRangeInfo withHoleSize(Long holeSize) {
      this.holeSize = holeSize;
      return this;
   }

   @Element("hole-start")
   @Type("integer")
   @Range(min="0", max="2^63-1")
   public void setHoleStart(Long holeStart) {
      this.holeStart = holeStart;
   }
   public Long getHoleStart() {
      return holeStart;
   }
   public HoleRangeInfo withHoleStart(Long holeStart) {
      this.holeStart = holeStart;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if(obj == this)
         return true;
      if( !(obj instanceof HoleRangeInfo))
         return false;
      HoleRangeInfo that = (HoleRangeInfo) obj;
      // Both fields take part, so holes at the same start but with different sizes are unequal.
      return new EqualsBuilder()
              .append(this.holeSize, that.holeSize)
              .append(this.holeStart, that.holeStart)
              .isEquals();
   }

   @Override
   public int hashCode() {
      return new HashCodeBuilder()
              .append(this.holeSize)
              .append(this.holeStart)
              .toHashCode();
   }
}
