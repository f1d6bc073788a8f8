package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * sis-policy-delete:
 * 
 * Deletes a deduplication policy on this vserver.
 */
@Api("sis-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    /*
     * Internal error.
     */
    "EINTERNALERROR",

    /*
     * Input is not valid.
     */
    "EINVALIDINPUTERROR",

    /*
     * The object was not found.
     */
    "EOBJECTNOTFOUND",

    /*
     * The vserver was not found.
     */
    "EVSERVERNOTFOUND",

    /*
     * The operation is not allowed for the specified vserver.
     */
    "EVSERVER_OP_NOT_ALLOWED",
})
public class SisPolicyDeleteRequest implements APIRequest<SisPolicyDeleteResponse>, Serializable  {
    // Fixed serial version id for this single-field request.
    private static final long serialVersionUID = 1L;
    
    // The policy name is the only input and is not marked @Optional, so a delete call must carry
    // it.
    private String policyName;

    /**
     * <p>The following is the ZapiType definition for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param policyName the new policy-name object
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        // Stored as given; null or empty names are not rejected here.
        this.policyName = policyName;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @return the policyName object
     */
    public String getPolicyName() {
        return this.policyName;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>policy-name</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param policyName the policy-name object to set
     * @return this object
     */
    public SisPolicyDeleteRequest withPolicyName(String policyName) {
        // Chains through the setter and returns this.
        this.setPolicyName(policyName);
        return this;
    }

    
    /**
     * Checks if the objects are equal.
     * 
     * @param o the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof SisPolicyDeleteRequest)) { return false; }
        SisPolicyDeleteRequest that = (SisPolicyDeleteRequest)o;
        // Equality rests only on policyName, with null equal to null.
        return new EqualsBuilder()
            .append(this.policyName, that.policyName)
            .isEquals();
    }

    /**
     * Creates a hash code for this object.
     * 
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Hashes only policyName, matching equals.
        return new HashCodeBuilder()
            .append(this.policyName)
            .toHashCode();
    }
}
