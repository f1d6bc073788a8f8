/*
 * Holds one page of results from net-interface-get-iter: a list of NetInterfaceInfo records, a tag
 * for fetching the next page, and a record count. Each field has an annotated setter that names
 * its output element and type, a getter, and a with-method that sets the same field and returns
 * this for chaining. equals and hashCode cover all three fields, so two responses match only when
 * their lists, tags and counts all match.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Response for ZAPI API: net-interface-get-iter.</p>
 * <p>Public API for families: ontap-cluster, ontap-vserver.</p>
 * <p>Status: public.</p>
 * 
 * @see com.soltevo.ontap.api.net.NetInterfaceGetIterRequest
 */
@Api("net-interface-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNTFOUND"})
public class NetInterfaceGetIterResponse implements GetIterAPIResponse<NetInterfaceGetIterRequest,NetInterfaceInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null until set, so callers must check for null before iterating.
    private List<NetInterfaceInfo> attributesList;
    private String nextTag;
    // Unlike the other two fields, this one is not marked optional, and its range annotation
    // allows 0 to 100.
    private Integer numRecords;

    // setters / getters for 'attributes-list'

    /**
     * <p>Sets <strong>'attributes-list'</strong>.<p>
     * 
     * @param attributesList .
     */
    @Output("attributes-list")
    @Type("net-interface-info[]")
    @Optional
    public void setAttributesList(List<NetInterfaceInfo> attributesList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // the getter.
        this.attributesList = attributesList;
    }

    /**
     * <p>Gets <strong>'attributes-list'</strong>.</p>
     * 
     * @return <strong>attributes-list</strong> .
     */
    public List<NetInterfaceInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * <p>Sets <strong>'attributes-list'</strong>.<p>
     * 
     * @param attributesList .
     */
    public NetInterfaceGetIterResponse withAttributesList(List<NetInterfaceInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * <p>Sets <strong>'attributes-list'</strong>.<p>
     * 
     * @param attributesList .
     */
    public NetInterfaceGetIterResponse withAttributesList(NetInterfaceInfo... attributesList) {
        // Copies the varargs into a new ArrayList so the stored list can grow, which the
        // fixed-size view from Arrays.asList cannot; calling with no arguments stores an empty
        // list.
        this.attributesList = new ArrayList<NetInterfaceInfo>(Arrays.asList(attributesList));
        return this;
    }

    // setters / getters for 'next-tag'

    /**
     * <p>Sets <strong>'next-tag'</strong>.<p>
     * 
     * @param nextTag .
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * <p>Gets <strong>'next-tag'</strong>.</p>
     * 
     * @return <strong>next-tag</strong> .
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * <p>Sets <strong>'next-tag'</strong>.<p>
     * 
     * @param nextTag .
     */
    public NetInterfaceGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // setters / getters for 'num-records'

    /**
     * <p>Sets <strong>'num-records'</strong>.<p>
     * 
     * @param numRecords .
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        // No range check runs here, so a value such as 150 is stored as given despite the 0 to 100
        // annotation.
        this.numRecords = numRecords;
    }

    /**
     * <p>Gets <strong>'num-records'</strong>.</p>
     * 
     * @return <strong>num-records</strong> .
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * <p>Sets <strong>'num-records'</strong>.<p>
     * 
     * @param numRecords .
     */
    public NetInterfaceGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetInterfaceGetIterResponse)) {
            return false;
        }
        NetInterfaceGetIterResponse that = (NetInterfaceGetIterResponse) obj;
        // EqualsBuilder compares each pair with equals, with null matching null; list equality
        // goes on to compare each NetInterfaceInfo field by field, in order.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses always get equal
        // hash codes.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
