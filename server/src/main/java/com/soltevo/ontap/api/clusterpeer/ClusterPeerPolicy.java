/*
 * Holds the two optional settings of the "cluster-peer-policy" type: a three-state Boolean for
 * unauthenticated access and a passphrase minimum length. Each has an annotated setter, a getter
 * and a chaining with-method. ClusterPeerPolicyGetRequest uses this type for its desired
 * attributes.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-peer-policy")
public class ClusterPeerPolicy implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Boolean, so null, TRUE and FALSE are all possible. A caller writing if
     * (policy.isUnauthenticatedAccessPermitted()) gets a NullPointerException from unboxing when
     * the value is null.
     */
    private Boolean unauthenticatedAccessPermitted;

    private Integer passphraseMinimumLength;

    public ClusterPeerPolicy() {
    }

    @Element("is-unauthenticated-access-permitted")
    @Type("boolean")
    @Optional
    public void setUnauthenticatedAccessPermitted(Boolean unauthenticatedAccessPermitted) {
        this.unauthenticatedAccessPermitted = unauthenticatedAccessPermitted;
    }

    public Boolean isUnauthenticatedAccessPermitted() {
        return unauthenticatedAccessPermitted;
    }

    public ClusterPeerPolicy withUnauthenticatedAccessPermitted(Boolean unauthenticatedAccessPermitted) {
        this.unauthenticatedAccessPermitted = unauthenticatedAccessPermitted;
        return this;
    }

    /**
     * The 0 to 1500 range lives only in the annotation; the setter stores any value as given.
     */
    @Element("passphrase-minimum-length")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1500")
    public void setPassphraseMinimumLength(Integer passphraseMinimumLength) {
        this.passphraseMinimumLength = passphraseMinimumLength;
    }

    public Integer getPassphraseMinimumLength() {
        return passphraseMinimumLength;
    }

    public ClusterPeerPolicy withPassphraseMinimumLength(Integer passphraseMinimumLength) {
        this.passphraseMinimumLength = passphraseMinimumLength;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterPeerPolicy)) {
            return false;
        }
        ClusterPeerPolicy rhs = ((ClusterPeerPolicy) obj);
        return new EqualsBuilder().append(this.unauthenticatedAccessPermitted, rhs.unauthenticatedAccessPermitted).append(this.passphraseMinimumLength, rhs.passphraseMinimumLength).isEquals();
    }

    @Override
    public int hashCode() {
        // Example with TRUE and null: (17 × 37 + 1231) × 37 = 1860 × 37 = 68820, since
        // Boolean.TRUE hashes to 1231 and a null append only multiplies by 37.
        return new HashCodeBuilder().append(unauthenticatedAccessPermitted).append(passphraseMinimumLength).toHashCode();
    }

}
