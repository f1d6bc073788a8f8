/*
 * Value type for one community-info record that pairs a community name with its access-control
 * role, both plain strings. Each field is set through its annotated setter or through a with
 * method that stores the argument and returns the same instance, and both fields take part in
 * equals and hashCode, in the same order.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("community-info")
public class CommunityInfo
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private String accessControl;
    private String community;

    /**
     * 
     * Specifies the role of this community.
     * 
     */
    @Element("access-control")
    @Type("string")
    public void setAccessControl(String accessControl) {
        this.accessControl = accessControl;
    }

    /**
     * 
     * Specifies the role of this community.
     * 
     */
    public String getAccessControl() {
        return this.accessControl;
    }

    /**
     * 
     * Specifies the role of this community.
     * 
     */
    public CommunityInfo withAccessControl(String accessControl) {
        this.accessControl = accessControl;
        // Returns the same instance so both fields can be set in one chained expression.
        return this;
    }

    /**
     * 
     * Specifies community name
     * 
     */
    @Element("community")
    @Type("string")
    public void setCommunity(String community) {
        this.community = community;
    }

    /**
     * 
     * Specifies community name
     * 
     */
    public String getCommunity() {
        return this.community;
    }

    /**
     * 
     * Specifies community name
     * 
     */
    public CommunityInfo withCommunity(String community) {
        this.community = community;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommunityInfo)) {
            return false;
        }
        CommunityInfo rhs = ((CommunityInfo) o);
        // Both fields are compared with null treated as a value, so two records with both fields
        // unset are equal, while an unset field never equals a set one.
        return new EqualsBuilder().append(this.accessControl, rhs.accessControl).append(this.community, rhs.community).isEquals();
    }

    public int hashCode() {
        // Fields are appended in the same order equals compares them; with both null the result is
        // 17*37*37 = 23273. Since the fields are mutable, changing one after the record is stored
        // in a hash-based collection changes its hash.
        return new HashCodeBuilder().append(this.accessControl).append(this.community).toHashCode();
    }

}
