package com.soltevo.ontap.api.iscsi;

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

/**
 * Gets all or a subset of active iSCSI connections.
 * The iscsi-connection-get-iter API can return information
 * about active iSCSI connections.
 */
@Api("iscsi-connection-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiConnectionGetIterRequest implements GetIterAPIRequest<IscsiConnectionGetIterResponse,IscsiConnectionListEntryInfo>,
        Serializable {
    private static final long serialVersionUID = 1L;
    // Doubles as a field selector: the returned entries carry the attributes this pattern asks
    // for.
    private IscsiConnectionListEntryInfo desiredAttributes;
    // Boxed so null leaves the page size to the server; the declared range 1 to 2^32-1 exceeds
    // Integer.MAX_VALUE, so values above that cannot be held here.
    private Integer maxRecords;
    // Null means no filter, so all connections are returned.
    private IscsiConnectionListEntryInfo query;
    // Null or "" starts iteration; pass each response's next-tag back here to get the following
    // page.
    private String tag;

    /**
     * The iscsi-connection-get-iter return-buffer will contain iscsi-connection-list-entry-info elements
     * for iSCSI connections matching this desired-attributes pattern.<p>
     * Optional
     */
    @Override
    @Input("desired-attributes")
    @Type("iscsi-connection-list-entry-info")
    @Optional
    public void setDesiredAttributes(IscsiConnectionListEntryInfo desiredAttributes){
        this.desiredAttributes=desiredAttributes;
    }
    @Override
    public IscsiConnectionListEntryInfo getDesiredAttributes(){
        return desiredAttributes;
    }
    @Override
    public IscsiConnectionGetIterRequest withDesiredAttributes(IscsiConnectionListEntryInfo desiredAttributes){
        this.desiredAttributes=desiredAttributes;
        return this;
    }

    /**
     * The maximum number of iscsi-connection-list-entry-info objects to return.<p>
     * Optional
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
    public void setMaxRecords(Integer maxRecords){
        this.maxRecords=maxRecords;
    }
    // No @Override unlike withMaxRecords, so the getter is not part of the GetIterAPIRequest
    // contract.
    public Integer getMaxRecords(){
        return maxRecords;
    }
    @Override
    public IscsiConnectionGetIterRequest withMaxRecords(Integer maxRecords){
        this.maxRecords=maxRecords;
        return this;
    }

    /**
     * A query that specifies which iscsi-connection-list-entry objects will be returned 
     * as entries in the return-value attribute. Restrictions can be specified on a per-attribute 
     * basis - only those entries that conform to the specified restrictions will be returned.<p>
     * Optional
     */
    @Override
    @Input("query")
    @Type("iscsi-connection-list-entry-info")
    @Optional
    public void setQuery(IscsiConnectionListEntryInfo query){
        this.query=query;
    }
    @Override
    public IscsiConnectionListEntryInfo getQuery(){
        return query;
    }
    @Override
    public IscsiConnectionGetIterRequest withQuery(IscsiConnectionListEntryInfo query){
        this.query=query;
        return this;
    }

    /**
     * Tag from a previous iscsi-connection-get-iter response. 
     * Used to iterate over large sets of output records. 
     * Initially, this should be set to "".<p>
     * Optional
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag){
        this.tag=tag;
    }
    public String getTag(){
        return tag;
    }
    @Override
    public IscsiConnectionGetIterRequest withTag(String tag){
        this.tag=tag;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        if(!(obj instanceof IscsiConnectionGetIterRequest))
            return false;
        IscsiConnectionGetIterRequest that=(IscsiConnectionGetIterRequest)obj;
        // Compares all four fields; since query and desiredAttributes are compared through their
        // own equals, requests differing only in tag are unequal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }
    @Override
    public int hashCode(){
        // Hashes the same four fields as equals.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
