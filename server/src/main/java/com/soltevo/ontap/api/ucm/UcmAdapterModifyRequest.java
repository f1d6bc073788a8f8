package com.soltevo.ontap.api.ucm;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the personality of the target adapter.
 *
 * 
 * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">
 * Note: Node that the <b>adapter-name</b> and the <b>node-name</b> are
 * mandatory fields.
 * </p>
*/

@Api("ucm-adapter-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class UcmAdapterModifyRequest implements APIRequest<UcmAdapterModifyResponse>, Serializable {

    // Serialized form is tied to this value; changing it makes previously serialized requests fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // Required; with nodeName it selects which adapter is modified. Nothing here rejects null
    // before sending.
    private String adapterName;
    // Optional; the setter's declared values are fcp, iscsi or any, but this class stores any
    // string unchecked.
    private String fc4Type;
    // Optional; declared values are private, shared or non_ucm. Stored as a plain string, so typos
    // reach the server unvalidated.
    private String mode;
    // Required together with adapterName to identify the target adapter.
    private String nodeName;

    /**
     * Adapter whose mode is to be modified.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is NOT optional and the user MUST provide non-null input for this field.</p>
     */
    @Input("adapter-name")
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return this.adapterName;
    }

    /**
     * Adapter whose mode is to be modified.
     *
     * 
     * @param adapterName
     * @returns UcmAdapterModifyRequest
     */
    public UcmAdapterModifyRequest withAdapterName(String adapterName) {
        // Returns this same instance for chaining; the request is mutated, not copied.
        this.adapterName = adapterName;
        return this;
    }

    /**
     * fc4 type for the private adapter.
     * One of: fcp, iscsi, any
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is optional and the user MAY or MAY NOT set a value for this field.</p>
     */
    @Input("fc4-type")
    @Type("ucm-type")
    @Optional
    public void setFc4Type(String fc4Type) {
        this.fc4Type = fc4Type;
    }

    public String getFc4Type() {
        return this.fc4Type;
    }

    /**
     * fc4 type for the private adapter.
     * One of: fcp, iscsi, any
     *
     * 
     * @param fc4Type
     * @returns UcmAdapterModifyRequest
     */
    public UcmAdapterModifyRequest withFc4Type(String fc4Type) {
        this.fc4Type = fc4Type;
        return this;
    }

    /**
     * Private, shared or non_ucm
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is optional and the user MAY or MAY NOT set a value for this field.</p>
     */
    @Input("mode")
    @Type("ucm-mode")
    @Optional
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return this.mode;
    }

    /**
     * Private, shared or non_ucm
     *
     * 
     * @param mode
     * @returns UcmAdapterModifyRequest
     */
    public UcmAdapterModifyRequest withMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Node name from cluster
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is NOT optional and the user MUST provide non-null input for this field.</p>
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Node name from cluster
     *
     * 
     * @param nodeName
     * @returns UcmAdapterModifyRequest
     */
    public UcmAdapterModifyRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut keeps equals reflexive.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof UcmAdapterModifyRequest)) {
            return false;
        }
        UcmAdapterModifyRequest that = (UcmAdapterModifyRequest) obj;
        // Compares all four fields null-safely; an unset optional field only equals another unset
        // one.
        return new EqualsBuilder()
                   .append(this.adapterName, that.adapterName)
                   .append(this.fc4Type, that.fc4Type)
                   .append(this.mode, that.mode)
                   .append(this.nodeName, that.nodeName)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals so equal requests hash alike; keep both lists in
        // step when adding a field.
        return new HashCodeBuilder().append(this.adapterName)
                                    .append(this.fc4Type)
                                    .append(this.mode)
                                    .append(this.nodeName)
                                    .toHashCode();
    }
}
