/*
 * Holds one page of an fc-config iteration: the FcConfigInfo entries in adapterInfo and a records
 * count. getRecordList and setRecordList expose adapterInfo through the generic iteration
 * interface. Code that drives the start, next and end calls through those interfaces therefore
 * reads and writes the same list the bean setters fill. records is stored separately, and nothing
 * here keeps it equal to the list size.
 */
package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

/**
 * This method gets the list of fcadapter configuration objects with status responding to the passed tag and maximum values.
 */
@Api(value="fc-config-list-iter-next")
@Family(value={"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EONTAPI_ENOENT"})
public class FcConfigListIterNextResponse implements IterNextAPIResponse<FcConfigListIterNextRequest, com.soltevo.ontap.api.fc.FcConfigInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    //elements
    private List<FcConfigInfo> adapterInfo;
    private Integer records;
    /**
     * The fcadapter-info
     */
    @Output("adapter-info")
    @Type(value="fc-config-info[]")
    public void setAdapterInfo(List<FcConfigInfo> adapterInfo) {
        // The list is stored by reference, so later changes to the caller's list show through this
        // response.
        this.adapterInfo = adapterInfo;
    }
    public List<FcConfigInfo> getAdapterInfo() {
        return adapterInfo;
    }
    
    /**
     * The fcadapter-info
     */
    public FcConfigListIterNextResponse withAdapterInfo(List<FcConfigInfo> adapterInfo) {
        this.adapterInfo = adapterInfo;
        return this;
    }

    public FcConfigListIterNextResponse withAdapterInfo(FcConfigInfo... adapterInfo){
        // Copies the varargs into a new ArrayList because Arrays.asList alone returns a fixed-size
        // view backed by the array. For example, withAdapterInfo(a, b) yields a modifiable
        // two-element list. A call with no arguments yields an empty list, not null.
        this.adapterInfo = new ArrayList<FcConfigInfo>(Arrays.asList(adapterInfo));
        return this;
    }

    /**
     * The number of fcadapter records returned.
     */
    @Output("records")
    @Type(value="integer")
    public void setRecords(Integer records) {
        this.records = records;
    }
    public Integer getRecords() {
        return records;
    }
    
    /**
     * The number of fcadapter records returned.
     */
    public FcConfigListIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigListIterNextResponse)) return false;
        com.soltevo.ontap.api.fc.FcConfigListIterNextResponse rhs = (com.soltevo.ontap.api.fc.FcConfigListIterNextResponse) obj;
        // Lists are compared element by element with their own equals, so order matters: [a, b] is
        // not equal to [b, a].
        return new EqualsBuilder()
            .append(this.adapterInfo, rhs.adapterInfo)
            .append(this.records, rhs.records)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.adapterInfo)
            .append(this.records)
            .toHashCode();
    }
  
    @Override
    public List<FcConfigInfo> getRecordList(){
        // Delegates to the adapterInfo getter so that the interface accessor and the bean accessor
        // always return the same list.
        return getAdapterInfo();
    }
    @Override
    public void setRecordList(List<FcConfigInfo> records){
        // Writes through the bean setter, so a list set here is the one later returned by
        // getAdapterInfo.
        setAdapterInfo(records);
    }

}
