/*
 * Holds the outputs of the net-port-health-monitor-get-iter call: a list of
 * NetPortHealthMonitorInfo records, a next-tag string and a record count. Only num-records is
 * declared without @Optional, but the class itself accepts null for every field. Setters and
 * with-methods assign the same fields, and the with-methods return this instance so calls can be
 * chained.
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

@Api("net-port-health-monitor-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetPortHealthMonitorGetIterResponse implements GetIterAPIResponse<NetPortHealthMonitorGetIterRequest, NetPortHealthMonitorInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The setter and the List-taking with-method store the caller's list reference as given. Later
     * changes to that list therefore show through this response and through its equals and
     * hashCode.
     */
    private List<NetPortHealthMonitorInfo> attributesList;
    private String                         nextTag;
    private Integer                        numRecords;

    @Output("attributes-list")
    @Type("net-port-health-monitor-info[]")
    @Optional
    public void setAttributesList(List<NetPortHealthMonitorInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NetPortHealthMonitorInfo> getAttributesList() {
        return attributesList;
    }

    public NetPortHealthMonitorGetIterResponse withAttributesList(List<NetPortHealthMonitorInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * The varargs overload copies into a new ArrayList, so the held list can grow and is detached
     * from the argument array. Called with no arguments it yields an empty list, which is not
     * equal to the null list of an unset response.
     */
    public NetPortHealthMonitorGetIterResponse withAttributesList(NetPortHealthMonitorInfo... attributesList) {
        this.attributesList = new ArrayList<NetPortHealthMonitorInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public NetPortHealthMonitorGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public NetPortHealthMonitorGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortHealthMonitorGetIterResponse)) {
            return false;
        }
        final NetPortHealthMonitorGetIterResponse that = (NetPortHealthMonitorGetIterResponse) obj;
        // List equality is element by element in order, so the same records in a different order
        // make two responses unequal. hashCode uses the same three fields in the same order.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }
}
