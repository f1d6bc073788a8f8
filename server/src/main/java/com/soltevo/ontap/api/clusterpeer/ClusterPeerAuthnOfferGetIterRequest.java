/*
 * Models the input of the cluster-peer-authn-offer-get-iter call as a mutable, serializable bean
 * with four optional inputs. Each input has a setter, a getter and a chaining with-method, and all
 * three write or read the same field. The annotations on each setter give its wire name, type and
 * range. The generic parameters pair this request with ClusterPeerAuthnOfferGetIterResponse and
 * the ClusterPeerAuthnOffer record type. Equality and hashing cover all four fields.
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

@Api("cluster-peer-authn-offer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerAuthnOfferGetIterRequest
        implements GetIterAPIRequest<ClusterPeerAuthnOfferGetIterResponse, ClusterPeerAuthnOffer>, Serializable {
    /**
     * The serialized form uses this fixed ID, so adding or removing fields does not change it.
     */
    private static final long serialVersionUID = 1L;
    private ClusterPeerAuthnOffer desiredAttributes;
    /**
     * A null value means the input is not set; the boxed Integer allows that where an int would
     * not.
     */
    private Integer maxRecords;
    private ClusterPeerAuthnOffer query;
    private String tag;

    @Input("desired-attributes")
    @Type("cluster-peer-authn-offer")
    @Optional
    @Override
    public void setDesiredAttributes(ClusterPeerAuthnOffer v) {
        this.desiredAttributes = v;
    }

    @Override
    public ClusterPeerAuthnOffer getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Returns this so calls can chain, for example withMaxRecords(50).withTag(t). It writes the
     * same field as the setter, so whichever call runs last wins.
     */
    @Override
    public ClusterPeerAuthnOfferGetIterRequest withDesiredAttributes(ClusterPeerAuthnOffer v) {
        this.desiredAttributes = v;
        return this;
    }

    /**
     * The setter stores v as given. Neither it nor withMaxRecords checks the 1 to 2^32-1 range
     * declared here.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer v) {
        this.maxRecords = v;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public ClusterPeerAuthnOfferGetIterRequest withMaxRecords(Integer v) {
        this.maxRecords = v;
        return this;
    }

    @Input("query")
    @Type("cluster-peer-authn-offer")
    @Optional
    @Override
    public void setQuery(ClusterPeerAuthnOffer v) {
        this.query = v;
    }

    @Override
    public ClusterPeerAuthnOffer getQuery() {
        return this.query;
    }

    @Override
    public ClusterPeerAuthnOfferGetIterRequest withQuery(ClusterPeerAuthnOffer v) {
        this.query = v;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String v) {
        this.tag = v;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public ClusterPeerAuthnOfferGetIterRequest withTag(String v) {
        this.tag = v;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null, so equals(null) is false.
        if (!(obj instanceof ClusterPeerAuthnOfferGetIterRequest)) {
            return false;
        }
        ClusterPeerAuthnOfferGetIterRequest rhs = ((ClusterPeerAuthnOfferGetIterRequest) obj);
        // EqualsBuilder compares each pair with equals and handles nulls, so two fresh requests
        // with every field null are equal.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so equal requests always hash alike. The
        // fields are appended in a fixed order, which means swapping two values between fields
        // usually changes the hash.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag)
                .toHashCode();
    }
}
