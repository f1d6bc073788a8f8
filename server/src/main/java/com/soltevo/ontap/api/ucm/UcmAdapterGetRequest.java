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
 * Get the unified connect adapter's current and pending configurations.
 * If pending configuration differs from current configuration, then the
 * current configuration may be out of date.
*/

@Api("ucm-adapter-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class UcmAdapterGetRequest implements APIRequest<UcmAdapterGetResponse>, Serializable {

    // Serialized form is tied to this value; changing it makes previously serialized requests fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // Required by the API; left null until a setter or withAdapterName assigns it, and nothing
    // here checks it before sending.
    private String adapterName;
    // Optional; when null the attributes returned are chosen by the server rather than by this
    // request.
    private UcAdapterInfo desiredAttributes;
    // Required together with adapterName; the pair identifies the adapter on one node of the
    // cluster.
    private String nodeName;

    /**
     * Name of the adapter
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
     * Name of the adapter
     *
     * 
     * @param adapterName
     * @returns UcmAdapterGetRequest
     */
    public UcmAdapterGetRequest withAdapterName(String adapterName) {
        // Returns this same instance so calls can be chained; it mutates the request rather than
        // copying it.
        this.adapterName = adapterName;
        return this;
    }

    /**
     * Specify the desired attributes that will be returned
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is optional and the user MAY or MAY NOT set a value for this field.</p>
     */
    @Input("desired-attributes")
    @Type("uc-adapter-info")
    @Optional
    public void setDesiredAttributes(UcAdapterInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public UcAdapterInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Specify the desired attributes that will be returned
     *
     * 
     * @param desiredAttributes
     * @returns UcmAdapterGetRequest
     */
    public UcmAdapterGetRequest withDesiredAttributes(UcAdapterInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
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
     * @returns UcmAdapterGetRequest
     */
    public UcmAdapterGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut keeps equals reflexive without comparing fields.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false, and a subclass instance may
        // compare equal.
        if (!(obj instanceof UcmAdapterGetRequest)) {
            return false;
        }
        UcmAdapterGetRequest that = (UcmAdapterGetRequest) obj;
        // All three fields take part, null-safely; two requests with every field null are equal.
        return new EqualsBuilder()
                   .append(this.adapterName, that.adapterName)
                   .append(this.desiredAttributes, that.desiredAttributes)
                   .append(this.nodeName, that.nodeName)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal requests always hash alike; changing one list
        // without the other breaks hashed collections.
        return new HashCodeBuilder().append(this.adapterName)
                                    .append(this.desiredAttributes)
                                    .append(this.nodeName)
                                    .toHashCode();
    }
}
