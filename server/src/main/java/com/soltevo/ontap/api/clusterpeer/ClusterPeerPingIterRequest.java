/*
 * Describes one request of the "cluster-peer-ping-iter" API: optional query and desired-attributes
 * templates of type ClusterPeerPingInfo, plus max-records and tag inputs. GetIterAPIRequest binds
 * it to ClusterPeerPingIterResponse and ClusterPeerPingInfo. The @Override markers show that this
 * interface declares the query and desired-attributes accessors and all four with-methods. Each
 * with-method returns this typed as ClusterPeerPingIterRequest, so chains keep the concrete type.
 */
package com.soltevo.ontap.api.clusterpeer;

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

@Api("cluster-peer-ping-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerPingIterRequest implements GetIterAPIRequest<ClusterPeerPingIterResponse, ClusterPeerPingInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private ClusterPeerPingInfo desiredAttributes;

    /**
     * Boxed so that null can mean not given. The declared minimum is 1, but setMaxRecords stores
     * whatever it receives, including 0, negatives or null.
     */
    private Integer maxRecords;

    private ClusterPeerPingInfo query;

    /**
     * A plain String with no format check; equality uses String.equals, so tags differing only in
     * case are different.
     */
    private String tag;

    public ClusterPeerPingIterRequest() {
    }

    @Override
    @Input("desired-attributes")
    @Type("cluster-peer-ping-info")
    @Optional
    public void setDesiredAttributes(ClusterPeerPingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ClusterPeerPingInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public ClusterPeerPingIterRequest withDesiredAttributes(ClusterPeerPingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public ClusterPeerPingIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("cluster-peer-ping-info")
    @Optional
    public void setQuery(ClusterPeerPingInfo query) {
        this.query = query;
    }

    @Override
    public ClusterPeerPingInfo getQuery() {
        return query;
    }

    @Override
    public ClusterPeerPingIterRequest withQuery(ClusterPeerPingInfo query) {
        this.query = query;
        return this;
    }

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
    public ClusterPeerPingIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterPeerPingIterRequest)) {
            return false;
        }
        ClusterPeerPingIterRequest rhs = ((ClusterPeerPingIterRequest) obj);
        // Query and desired attributes are compared with ClusterPeerPingInfo's own equals, and
        // maxRecords with Integer.equals. Two distinct Integer objects holding 5 therefore still
        // match.
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Example with only maxRecords = 10 set: 17 × 37 = 629, then 629 × 37 + 10 = 23283, then ×
        // 37 = 861471, then × 37 = 31874427.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
