package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** Net Connections Receive Window Size Get Iter Request API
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
public class NetConnectionsReceiveWindowSizeGetIterRequest implements GetIterAPIRequest<NetConnectionsReceiveWindowSizeGetIterResponse, ReceiveBuffer>, Serializable {
    private static final long serialVersionUID = 1L;
    // The query and desiredAttributes fields use the same type for two roles: a filter, and a
    // template of which fields to return.
    private ReceiveBuffer desiredAttributes;
    // This is boxed so that null can mean the field is omitted from the request and the server
    // uses its default.
    private Integer maxRecords;
    private ReceiveBuffer query;
    // For the first call, leave this null; for each later page, pass the nextTag from the previous
    // response.
    private String tag;

    /**
     * Sets the desired-attributes
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
The desired attributes for the receive window size objects
</pre>
  
     * 
     */
    @Override
@Input("desired-attributes")
    @Type("receive-buffer")
    @Optional
    public void setDesiredAttributes(ReceiveBuffer desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }    
    @Override
    public ReceiveBuffer getDesiredAttributes() { 
        return desiredAttributes;
    }
    @Override
public NetConnectionsReceiveWindowSizeGetIterRequest withDesiredAttributes(ReceiveBuffer desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the max-records
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
The maximum number of receive window size objects to return.
</pre>
  
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
@Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        // The range 1 to 100 is declared but not checked here; a value such as 0 or 500 is stored
        // as is.
        this.maxRecords = maxRecords;
    }    
    // This lacks @Override while the setter and the with-method have it, so the interface requires
    // only some of these accessors.
    public Integer getMaxRecords() { 
        return maxRecords;
    }
    @Override
public NetConnectionsReceiveWindowSizeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the query
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
A query that specifies which receive window size objects to return.
</pre>
  
     * 
     */
    @Override
@Input("query")
    @Type("receive-buffer")
    @Optional
    public void setQuery(ReceiveBuffer query) {
        this.query = query;
    }    
    @Override
    public ReceiveBuffer getQuery() { 
        return query;
    }
    @Override
public NetConnectionsReceiveWindowSizeGetIterRequest withQuery(ReceiveBuffer query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the tag
     * <br>
     * <br><b>required</b>:<i>false</i>
     * 
             <pre>
Tag from a previous receive window size get iterator call.
</pre>
  
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }    
    public String getTag() { 
        return tag;
    }
    @Override
public NetConnectionsReceiveWindowSizeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetConnectionsReceiveWindowSizeGetIterRequest)) {
            return false;
        }
        NetConnectionsReceiveWindowSizeGetIterRequest that = (NetConnectionsReceiveWindowSizeGetIterRequest)obj;
        // The tag is part of equality, so the same query on two different pages gives unequal
        // requests.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
