package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**

    &lt;p&gt;Deletes an external fpolicy-server configuration of an SVM.

    &lt;p&gt;This API can be used to delete an external fpolicy-server configuration of an SVM.

 */
@Api("fpolicy-policy-external-engine-delete")

@Family("ontap-vserver")

@Status(StatusEnum.PUBLIC)

@Errno({"EENGINENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "ERESOURCEINUSE", "EVSERVERNOTFOUND"})

public class FpolicyPolicyExternalEngineDeleteRequest implements APIRequest<FpolicyPolicyExternalEngineDeleteResponse>, Serializable {

    // Serialized form depends on the single engineName field.
    private static final long serialVersionUID = 1L;

    // The only input, and it is required; it is not validated here, so null or reserved names are
    // only rejected by the server.
    private String engineName;

    /**

     * &lt;p&gt;The name of an external-engine configuration. The name uniquely identifies
     * the external-engine configuration and cannot be "native", "none" or "NONE". It
     * also cannot be a name which is associated with any other external engine on the
     * same SVM or a configured policy on the same SVM.
     */
    @Input("engine-name")
    @Type("engine-name")
    public void setEngineName(String engineName) {
        // Stored without checks for the reserved names or uniqueness described above.
        this.engineName = engineName;
    }

    public String getEngineName() {
        return this.engineName;
    }

    public FpolicyPolicyExternalEngineDeleteRequest withEngineName(String engineName) {
        this.engineName = engineName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyExternalEngineDeleteRequest)) {
            return false;
        }
        FpolicyPolicyExternalEngineDeleteRequest that = (FpolicyPolicyExternalEngineDeleteRequest) obj;
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        // Two delete requests are equal exactly when their engine names are equal, including both
        // null.
        eb.append(this.engineName, that.engineName);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
    // Hashes only engineName, matching equals.
    org.apache.commons.lang.builder.HashCodeBuilder hb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hb.append(this.engineName);
        return hb.toHashCode();
    }
}
