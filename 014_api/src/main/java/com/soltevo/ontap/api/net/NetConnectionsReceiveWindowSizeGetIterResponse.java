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

/** Net Connections Receive Window Size Get Iter Response API
 * 
  <pre>
Return active connection's remote IP addresses, network and protocol types,
local IP address and port, and the statistics for sent segment size and
receive buffer size
</pre>
  
 */
@Api("net-connections-receive-window-size-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class NetConnectionsReceiveWindowSizeGetIterResponse implements GetIterAPIResponse<NetConnectionsReceiveWindowSizeGetIterRequest, ReceiveBuffer>, Serializable {
    private static final long serialVersionUID = 1L;
    // This can be null when no records are returned, so check for null before iterating.
    private List<ReceiveBuffer> attributesList;
    // A null value here means there are no more pages; feed a non-null value back into the
    // request's tag.
    private String nextTag;
    // This is declared to range from 0 to 100, matching the request's maxRecords limit; for
    // example, maxRecords 25 gives at most 25 records per page.
    private Integer numRecords;

    /**
     * Sets the attributes-list
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
The receive window size attributes
</pre>
  
     * 
     */
    @Output("attributes-list")
    @Type("receive-buffer[]")
    @Optional
    public void setAttributesList(List<ReceiveBuffer> attributesList) {
        this.attributesList = attributesList;
    }    
    public List<ReceiveBuffer> getAttributesList() { 
        return attributesList;
    }
    public NetConnectionsReceiveWindowSizeGetIterResponse withAttributesList(List<ReceiveBuffer> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // This copies into an ArrayList so the resulting list can be resized independently of the
    // varargs array.
    public NetConnectionsReceiveWindowSizeGetIterResponse withAttributesList(ReceiveBuffer... attributesList) {
        this.attributesList = new ArrayList<ReceiveBuffer>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the next-tag
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
Tag for the next receive window size get iter call.
</pre>
  
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }    
    public String getNextTag() { 
        return nextTag;
    }
    public NetConnectionsReceiveWindowSizeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the num-records
     * <br>
     * <br><b>required</b>:<i>true</i>
     * 
             <pre>
The number of receive window size objects returned in this request.
</pre>
  
     * 
     */
    @Output("num-records")
    @Type("integer")
@Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        // This is required and boxed; the range is not checked, so null or out-of-range values are
        // stored unchanged.
        this.numRecords = numRecords;
    }    
    public Integer getNumRecords() { 
        return numRecords;
    }
    public NetConnectionsReceiveWindowSizeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetConnectionsReceiveWindowSizeGetIterResponse)) {
            return false;
        }
        NetConnectionsReceiveWindowSizeGetIterResponse that = (NetConnectionsReceiveWindowSizeGetIterResponse)obj;
        // The fields are compared in this order and must match the order in hashCode.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
