/*
 * Wraps a single raid type string from a "raidtype-info" element, with a setter, a getter, a
 * chaining with-method and value equality on that one field.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("raidtype-info")
public class RaidtypeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String raidtype;

    @Element("raidtype")
    @Type("string")
    @Internable
    public void setRaidtype(String raidtype) {
        this.raidtype = raidtype;
    }

    public String getRaidtype() {
        return this.raidtype;
    }

    public RaidtypeInfo withRaidtype(String raidtype) {
        this.raidtype = raidtype;
        return this;
    }

    /**
     * Two instances are equal when their raidtype strings are equal or both null.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RaidtypeInfo)) return false;
        RaidtypeInfo that = (RaidtypeInfo)obj;
        return new EqualsBuilder()
                .append(this.raidtype, that.raidtype)
                .isEquals();
    }

    /**
     * With HashCodeBuilder's default seeds 17 and 37, a null raidtype hashes to 17 * 37 = 629, and
     * a set one hashes to 629 plus the string's hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.raidtype)
                .toHashCode();
    }
}
