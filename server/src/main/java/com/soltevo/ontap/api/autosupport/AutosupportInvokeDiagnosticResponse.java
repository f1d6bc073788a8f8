/*
 * Returns the single seqNum output of the autosupport-invoke-diagnostic call in a serializable
 * bean. The APIResponse type parameter pairs it with AutosupportInvokeDiagnosticRequest. The value
 * is set through setSeqNum or the chaining withSeqNum, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// name="autosupport-invoke-diagnostic"
// namespace="ontap-cluster"
// stability="Public"
@Api("autosupport-invoke-diagnostic")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED",
        "E_ASUP_TRIGGER_DISABLED",
        "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokeDiagnosticResponse
        implements APIResponse<AutosupportInvokeDiagnosticRequest>, Serializable {


    // BigInteger because the declared maximum 2^64-1 = 18446744073709551615 is above
    // Long.MAX_VALUE 9223372036854775807. The setter itself performs no range check.
    @Output("seq-num") @Type("integer") @Optional @Range(min="0", max="2^64-1") public void setSeqNum(BigInteger seqNum) { this.seqNum = seqNum; }
    public BigInteger getSeqNum() {
       return this.seqNum;
    }

    /**
     * 
     * Set the seqNum property:
     * 
     * 
     * @param seqNum
     * 					The new seqNum property value
     */
    public AutosupportInvokeDiagnosticResponse withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportInvokeDiagnosticResponse)) return false;
        AutosupportInvokeDiagnosticResponse rhs = ((AutosupportInvokeDiagnosticResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // BigInteger.equals compares values, so two responses with seqNum 5 are equal even when
        // built from separate BigInteger objects. Two responses with seqNum unset are also equal.
        equalsBuilder.append(this.seqNum, rhs.seqNum);
        return equalsBuilder.isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // The hash derives from seqNum only, matching equals.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.seqNum);
        return hashCodeBuilder.toHashCode();
    }

    private java.math.BigInteger seqNum;

    private static final long serialVersionUID = 1L;

}
