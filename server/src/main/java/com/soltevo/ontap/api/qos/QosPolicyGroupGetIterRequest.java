/*
 * Request for qos-policy-group-get-iter, which reads policy groups page by page into
 * QosPolicyGroupGetIterResponse. It implements GetIterAPIRequest typed on QosPolicyGroupInfo, and
 * the methods marked @Override come from that interface, so generic iteration code can call them
 * without knowing this class. The query and desiredAttributes fields share the QosPolicyGroupInfo
 * type: the first selects which groups come back, and the second names the attributes to report.
 * All four inputs are optional, and equals and hashCode use all of them.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-policy-group-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosPolicyGroupGetIterRequest
        implements GetIterAPIRequest<QosPolicyGroupGetIterResponse, QosPolicyGroupInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private QosPolicyGroupInfo desiredAttributes;

    /**
     * Declared range 1 to 100; null leaves the element unset.
     */
    private Integer maxRecords;

    private QosPolicyGroupInfo query;

    /**
     * Successive page requests differ in this field, so equals treats each page's request as a
     * distinct object.
     */
    private String tag;

    /**
     * The data structure that specifies the attributes to report in the output of this API.
     *
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("qos-policy-group-info")
    @Optional
    public void setDesiredAttributes(QosPolicyGroupInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public QosPolicyGroupInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public QosPolicyGroupGetIterRequest withDesiredAttributes(QosPolicyGroupInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call. Range: 1 to 100.
     *
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public QosPolicyGroupGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Query to return specific qos-policy-group information.
     *
     * @param query
     */
    @Override
    @Input("query")
    @Type("qos-policy-group-info")
    @Optional
    public void setQuery(QosPolicyGroupInfo query) {
        this.query = query;
    }

    @Override
    public QosPolicyGroupInfo getQuery() {
        return this.query;
    }

    /**
     * Stores the caller's object without copying, so editing it after this call changes the
     * request, including its hash code.
     */
    @Override
    public QosPolicyGroupGetIterRequest withQuery(QosPolicyGroupInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous get iteration. Set this to the next-tag value obtained from the previous call.
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public QosPolicyGroupGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupGetIterRequest)) {
            return false;
        }
        QosPolicyGroupGetIterRequest that = (QosPolicyGroupGetIterRequest) obj;
        // The nested QosPolicyGroupInfo fields are compared through their own equals method.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.desiredAttributes);
        hcb.append(this.maxRecords);
        hcb.append(this.query);
        hcb.append(this.tag);
        return hcb.toHashCode();
    }
}
