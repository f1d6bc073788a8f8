/*
 * Models the output of cluster-peer-authn-offer-get-iter: a list of ClusterPeerAuthnOffer records,
 * a next-tag string and a record count. Each value can be set through an annotated setter or a
 * chaining with-method. The generic parameters pair this response with
 * ClusterPeerAuthnOfferGetIterRequest. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.clusterpeer;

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

@Api("cluster-peer-authn-offer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerAuthnOfferGetIterResponse
        implements GetIterAPIResponse<ClusterPeerAuthnOfferGetIterRequest, ClusterPeerAuthnOffer>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The list setter and withAttributesList(List) keep the caller's own list, so later changes
     * the caller makes to that list show through here.
     */
    private List<ClusterPeerAuthnOffer> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("cluster-peer-authn-offer[]")
    @Optional
    public void setAttributesList(List<ClusterPeerAuthnOffer> list) {
        this.attributesList = list;
    }

    public List<ClusterPeerAuthnOffer> getAttributesList() {
        return this.attributesList;
    }

    public ClusterPeerAuthnOfferGetIterResponse withAttributesList(List<ClusterPeerAuthnOffer> list) {
        this.attributesList = list;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the result can grow and is independent of the
     * array. For example, withAttributesList(a, b) gives a two-element list [a, b], and no
     * arguments gives an empty list. A null array makes Arrays.asList throw NullPointerException.
     */
    public ClusterPeerAuthnOfferGetIterResponse withAttributesList(ClusterPeerAuthnOffer... array) {
        this.attributesList = new ArrayList<>(Arrays.asList(array));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String v) {
        this.nextTag = v;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public ClusterPeerAuthnOfferGetIterResponse withNextTag(String v) {
        this.nextTag = v;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer v) {
        this.numRecords = v;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public ClusterPeerAuthnOfferGetIterResponse withNumRecords(Integer v) {
        this.numRecords = v;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterPeerAuthnOfferGetIterResponse)) {
            return false;
        }
        ClusterPeerAuthnOfferGetIterResponse rhs = ((ClusterPeerAuthnOfferGetIterResponse) obj);
        // Lists are compared with List.equals, which needs the same elements in the same order. A
        // response holding [a, b] therefore differs from one holding [b, a].
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Matches the fields used in equals, so equal responses always produce the same hash.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
