package com.soltevo.ontap.api.igroup;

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
* Returns a list of initiator groups matching the specified conditions.
*/
@Api("igroup-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IgroupGetIterRequest implements GetIterAPIRequest<IgroupGetIterResponse, InitiatorGroupInfo>, Serializable
{
    // Changing this value makes previously serialized requests fail to deserialize.
    private static final long serialVersionUID = 1L;

    //<desired-attributes> ontap-cluster,ontap-vserver
    private InitiatorGroupInfo desiredAttributes;

    //<max-records> ontap-cluster,ontap-vserver
    private Integer maxRecords;

    //<query> ontap-cluster,ontap-vserver
    private InitiatorGroupInfo query;

    //<tag> ontap-cluster,ontap-vserver
    private String tag;

    /**
    * If specified, the values contained in the desired-attributes are return
    * for each igroup matching the query.  Other igroup attributes will be
    * ignored even when present in the query. Executing <igroup-get> as a
    * regular user can only return desired-attribute fields that only relate to
    * igroup-name and protocol. However, root user can return all the
    * desired-attribute fields.
    */
    @Override
    @Input("desired-attributes")
    @Type("initiator-group-info")
    @Optional
    public void setDesiredAttributes(InitiatorGroupInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
    // Returns the same object that was set; later changes to it through another reference show up
    // in this request.
    @Override
    public InitiatorGroupInfo getDesiredAttributes() { return this.desiredAttributes; }
    @Override
    public IgroupGetIterRequest withDesiredAttributes(InitiatorGroupInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; return this; }

    /**
    * The maximum number of records to return in this call.  Default: 20
    */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="100")
    public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
    // Returns null when unset, leaving the server default of 20; the setter does no range check,
    // so values outside 1 to 100 are passed through unchecked here.
    public Integer getMaxRecords() { return maxRecords; }
    @Override
    public IgroupGetIterRequest withMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; return this; }

    /**
    * A query that specifies which objects to return.
    * A query could be specified on any number of attributes in the igroup.
    * All igroups matching the specified query will be returned.
    * This is an advanced method, requiring specialized knowledge of the XML
    * rendering of the query.
    * When supplying a query, the client must supply all of the
    * elements of the initiator group, so that the input matches the values
    * that the initiator group contains.
    */
    @Override
    @Input("query")
    @Type("initiator-group-info")
    @Optional
    public void setQuery(InitiatorGroupInfo query) { this.query = query; }
    @Override
    public InitiatorGroupInfo getQuery() { return this.query; }
    @Override
    public IgroupGetIterRequest withQuery(InitiatorGroupInfo query) { this.query = query; return this; }

    /**
    * The tag from a previous call that indicates where to begin listing
    * igroups.
    */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) { this.tag = tag; }
    // Null means the listing starts from the beginning; otherwise pass the next-tag from the
    // previous response unchanged.
    public String getTag() { return this.tag; }
    @Override
    public IgroupGetIterRequest withTag(String tag) { this.tag = tag; return this; }

    // All four inputs take part, so two requests differing only in tag are distinct, which keeps
    // separate pages of one query apart.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupGetIterRequest)) return false;
        IgroupGetIterRequest that = (IgroupGetIterRequest)obj;
        // EqualsBuilder compares each pair with equals after a null check, so query and
        // desired-attributes rely on InitiatorGroupInfo's own equals.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }
    // Uses the same four fields in the same order as equals so equal requests hash alike.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
