/*
 * Holds one community entry as two strings, an access-control value and a community name. Setters,
 * getters and chaining with-methods all write the same two fields. The annotations that carry the
 * element names sit on the setters, not on the fields. Two entries are equal only when both
 * strings match or are both null, because equals and hashCode read both fields.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("community-info")
public class CommunityInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accessControl;

    @Element("access-control")
    @Type("string")
    @Internable
    public void setAccessControl(String accessControl) {
        this.accessControl = accessControl;
    }

    public String getAccessControl() {
        return this.accessControl;
    }

    /**
     * Changes this instance and returns it rather than a copy, so a chain of with-calls builds a
     * single object.
     */
    public CommunityInfo withAccessControl(String accessControl) {
        this.accessControl = accessControl;
        return this;
    }

    private String community;

    @Element("community")
    @Type("string")
    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCommunity() {
        return this.community;
    }

    public CommunityInfo withCommunity(String community) {
        this.community = community;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CommunityInfo))
            return false;
        CommunityInfo that = (CommunityInfo)obj;
        return new EqualsBuilder()
            .append(accessControl, that.accessControl)
            .append(community, that.community)
            .isEquals();
    }

    /**
     * With both fields null the default builder gives 17*37*37 = 23273. Changing a field after the
     * object is stored as a hash key changes its hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(accessControl)
            .append(community)
            .toHashCode();
    }
}
