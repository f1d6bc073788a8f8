/*
 * Wraps a single mandatory serial-number string in a mutable, serializable bean whose setter
 * carries element metadata in annotations and whose with-method returns this for chaining; equals
 * and hashCode depend only on that string.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* type for the significant information from ARIODATA enclosures
*
* ElementName: ariodata-specific-info
*/
@Typedef("ariodata-specific-info")
public class AriodataSpecificInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String ariodataSerialNo;
    /**
    * Mandatory, pos: 0
    */
    @Element("ariodata-serial-no")
    @Type("string")
    public void setAriodataSerialNo(String ariodataSerialNo) {
        // Mandatory only by annotation; null and empty strings are stored as given.
        this.ariodataSerialNo = ariodataSerialNo;
    }
    
    public String getAriodataSerialNo() {
        return this.ariodataSerialNo;
    }
    
    public AriodataSpecificInfo withAriodataSerialNo(String ariodataSerialNo) {
        this.ariodataSerialNo = ariodataSerialNo;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AriodataSpecificInfo)) return false;
        AriodataSpecificInfo that = (AriodataSpecificInfo)obj;
        // Two instances whose serial numbers are both null count as equal.
        return new EqualsBuilder()
            .append(this.ariodataSerialNo, that.ariodataSerialNo)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // With one field the hash is 17*37 plus the string's hashCode, so an instance with no
        // serial number set hashes to 629.
        return new HashCodeBuilder()
            .append(this.ariodataSerialNo)
            .toHashCode();
    }
    
}
