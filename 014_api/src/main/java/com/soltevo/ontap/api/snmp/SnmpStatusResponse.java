/*
 * Holds the reply to the "snmp-status" call and is tied to SnmpStatusRequest through its
 * APIResponse type parameter. It carries lists of community and traphost entries, contact and
 * location strings, and a trap-enabled flag. Each field has three members: a setter tagged with
 * its external name and type, a getter, and a with-method that returns this so a reply can be
 * built in one chained expression. Nothing is validated or defaulted, so each field stays null
 * until something sets it. equals and hashCode cover all five fields in the same order.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-status")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
public class SnmpStatusResponse implements APIResponse<SnmpStatusRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // The list setter and the List overload store the caller's list itself, not a copy, so later
    // changes to that list show through this object.
    private List<CommunityInfo> communities;
    private String contact;
    // This is a boxed Boolean, so null means the value was never set; unboxing a null from
    // isTrapEnabled() into a primitive boolean throws NullPointerException.
    private Boolean trapEnabled;
    private String location;
    private List<TraphostInfo> traphosts;

    @Output("communities")
    @Type("community-info[]")
    @Optional
    public void setCommunities(List<CommunityInfo> communities) {
        this.communities = communities;
    }

    public List<CommunityInfo> getCommunities() {
        return communities;
    }

    public SnmpStatusResponse withCommunities(List<CommunityInfo> communities) {
        this.communities = communities;
        return this;
    }

    public SnmpStatusResponse withCommunities(CommunityInfo... communities) {
        // Unlike the List overload, this copies the arguments into a new, resizable ArrayList. A
        // call with no arguments yields an empty list rather than null.
        this.communities = new ArrayList<>(Arrays.asList(communities));
        return this;
    }

    @Output("contact")
    @Type("string")
    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public SnmpStatusResponse withContact(String contact) {
        this.contact = contact;
        return this;
    }

    @Output("is-trap-enabled")
    @Type("boolean")
    public void setTrapEnabled(Boolean trapEnabled) {
        this.trapEnabled = trapEnabled;
    }

    public Boolean isTrapEnabled() {
        return trapEnabled;
    }

    public SnmpStatusResponse withTrapEnabled(Boolean trapEnabled) {
        this.trapEnabled = trapEnabled;
        return this;
    }

    @Output("location")
    @Type("string")
    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public SnmpStatusResponse withLocation(String location) {
        this.location = location;
        return this;
    }

    @Output("traphosts")
    @Type("traphost-info[]")
    @Optional
    public void setTraphosts(List<TraphostInfo> traphosts) {
        this.traphosts = traphosts;
    }

    public List<TraphostInfo> getTraphosts() {
        return traphosts;
    }

    public SnmpStatusResponse withTraphosts(List<TraphostInfo> traphosts) {
        this.traphosts = traphosts;
        return this;
    }

    public SnmpStatusResponse withTraphosts(TraphostInfo... traphosts) {
        // Copies the arguments the same way as withCommunities, so the stored list does not share
        // the caller's array.
        this.traphosts = new ArrayList<>(Arrays.asList(traphosts));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnmpStatusResponse)) {
            return false;
        }

        SnmpStatusResponse that = (SnmpStatusResponse) obj;
        // EqualsBuilder compares each pair with equals: two nulls match, and a single null does
        // not. Lists match only element by element in the same order, so the same traphosts listed
        // in a different order make two replies unequal.
        return new EqualsBuilder().append(this.communities, that.communities).append(this.contact, that.contact)
                .append(this.trapEnabled, that.trapEnabled).append(this.location, that.location)
                .append(this.traphosts, that.traphosts).isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals, so equal replies always hash alike.
        // Each null multiplies the running total by 37, so with all five fields null the result is
        // 17 × 37^5 = 1178847269.
        return new HashCodeBuilder().append(communities).append(contact).append(trapEnabled).append(location)
                .append(traphosts).toHashCode();
    }

}
