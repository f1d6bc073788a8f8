package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * sis-get:
 * 
 * Retrieves information about the deduplication attributes of a volume.
 */
@Api("sis-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    /*
     * No argument provided.
     * Please try again after specifying the argument name and value.
     */
    "EAPIMISSINGARGUMENT",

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
     * Encountered invalid data.
     */
    "EONTAPI_EINVAL",

    /*
     * The vserver was not found.
     */
    "EVSERVERNOTFOUND",

    /*
     * The operation is not allowed for the specified vserver.
     */
    "EVSERVER_OP_NOT_ALLOWED",
})
public class SisGetResponse implements APIResponse<SisGetRequest>, Serializable  {
    // Fixed serial version id; field changes need this kept in mind for stored or remote copies.
    private static final long serialVersionUID = 1L;
    
    // Filled from the attributes output element; stays null until set, and getAttributes returns
    // null then.
    private SisStatusInfo attributes;

    /**
     * <p>The following is the ZapiType definition for the <em>attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-status-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-status-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param attributes the new attributes object
     */
    @Output("attributes")
    @Type("sis-status-info")
    public void setAttributes(SisStatusInfo attributes) {
        this.attributes = attributes;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-status-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-status-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @return the attributes object
     */
    public SisStatusInfo getAttributes() {
        return this.attributes;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-status-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-status-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param attributes the attributes object to set
     * @return this object
     */
    public SisGetResponse withAttributes(SisStatusInfo attributes) {
        // Delegates to the setter so the annotated setter stays the single write path; returns
        // this for chaining.
        this.setAttributes(attributes);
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
        if (!(o instanceof SisGetResponse)) { return false; }
        SisGetResponse that = (SisGetResponse)o;
        // Only attributes decides equality, so two responses with null attributes are equal.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .isEquals();
    }

    /**
     * Creates a hash code for this object.
     * 
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Mirrors equals: the hash depends only on attributes.
        return new HashCodeBuilder()
            .append(this.attributes)
            .toHashCode();
    }
}
