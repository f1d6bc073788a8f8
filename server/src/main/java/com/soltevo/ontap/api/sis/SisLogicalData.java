package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *   <p>The following is the ZapiType definition:</p>
 *   <pre>{@code
 * <typedef name="sis-logical-data">
 *   <elements>
 *     <element name="logical-data-limit" type="integer" range="0-0x7fffffffffffffff"/>
 *     <element name="logical-data-size" type="integer" range="0-0x7fffffffffffffff"/>
 *   </elements>
 * </typedef>
 *   }</pre>
 */
@Typedef("sis-logical-data")
public class SisLogicalData implements Serializable  {
    /**
     * Fixed serial version id shared by all versions of this shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Boxed Long so an absent element stays null instead of reading as zero; the annotated range
     * is 0 to 2^63-1, which is exactly the non-negative span of a Java long.
     */
    private Long logicalDataLimit;
    private Long logicalDataSize;

    /**
     * <p>The following is the ZapiType definition for the <em>logical-data-limit</em> element:</p>
     * <pre>{@code
     * <element name="logical-data-limit" type="integer" range="0-0x7fffffffffffffff"/>
     * }</pre>
     * 
     * @param logicalDataLimit the new logical-data-limit object
     */
    @Element("logical-data-limit")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    public void setLogicalDataLimit(Long logicalDataLimit) {
        // No range check happens here; a negative value is stored as given and only the @Range
        // annotation states the limit.
        this.logicalDataLimit = logicalDataLimit;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>logical-data-limit</em> element:</p>
     * <pre>{@code
     * <element name="logical-data-limit" type="integer" range="0-0x7fffffffffffffff"/>
     * }</pre>
     * 
     * @return the logicalDataLimit object
     */
    public Long getLogicalDataLimit() {
        return this.logicalDataLimit;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>logical-data-limit</em> element:</p>
     * <pre>{@code
     * <element name="logical-data-limit" type="integer" range="0-0x7fffffffffffffff"/>
     * }</pre>
     * 
     * @param logicalDataLimit the logical-data-limit object to set
     * @return this object
     */
    public SisLogicalData withLogicalDataLimit(Long logicalDataLimit) {
        // Chains through the setter and returns this.
        this.setLogicalDataLimit(logicalDataLimit);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>logical-data-size</em> element:</p>
     * <pre>{@code
     * <element name="logical-data-size" type="integer" range="0-0x7fffffffffffffff"/>
     * }</pre>
     * 
     * @param logicalDataSize the new logical-data-size object
     */
    @Element("logical-data-size")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    public void setLogicalDataSize(Long logicalDataSize) {
        this.logicalDataSize = logicalDataSize;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>logical-data-size</em> element:</p>
     * <pre>{@code
     * <element name="logical-data-size" type="integer" range="0-0x7fffffffffffffff"/>
     * }</pre>
     * 
     * @return the logicalDataSize object
     */
    public Long getLogicalDataSize() {
        return this.logicalDataSize;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>logical-data-size</em> element:</p>
     * <pre>{@code
     * <element name="logical-data-size" type="integer" range="0-0x7fffffffffffffff"/>
     * }</pre>
     * 
     * @param logicalDataSize the logical-data-size object to set
     * @return this object
     */
    public SisLogicalData withLogicalDataSize(Long logicalDataSize) {
        this.setLogicalDataSize(logicalDataSize);
        return this;
    }

    
    /**
     * Checks if the objects are equal.
     * 
     * @param o the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof SisLogicalData)) { return false; }
        SisLogicalData that = (SisLogicalData)o;
        // Null and null compare equal per field, so an empty instance equals another empty one.
        return new EqualsBuilder()
            .append(this.logicalDataLimit, that.logicalDataLimit)
            .append(this.logicalDataSize, that.logicalDataSize)
            .isEquals();
    }

    /**
     * Creates a hash code for this object.
     * 
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Must append the same fields as equals, in a fixed order.
        return new HashCodeBuilder()
            .append(this.logicalDataLimit)
            .append(this.logicalDataSize)
            .toHashCode();
    }
}
