package com.soltevo.ontap.api.sis;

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
public class SisGetRequest implements APIRequest<SisGetResponse>, Serializable  {
    // The class is Serializable with a fixed version id, so changing the field set without bumping
    // this breaks deserializing older stored instances silently.
    private static final long serialVersionUID = 1L;
    
    // Null means the optional desired-attributes argument is left out; path carries no @Optional
    // mark, so it is the one required input of this request.
    private SisStatusInfo desiredAttributes;
    private String path;

    /**
     * <p>The following is the ZapiType definition for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-status-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-status-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param desiredAttributes the new desired-attributes object
     */
    @Input("desired-attributes")
    @Type("sis-status-info")
    @Optional
    public void setDesiredAttributes(SisStatusInfo desiredAttributes) {
        // Stores the reference as given, so later changes to the passed object show up in this
        // request and in its equals and hashCode.
        this.desiredAttributes = desiredAttributes;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-status-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-status-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @return the desiredAttributes object
     */
    public SisStatusInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-status-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-status-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param desiredAttributes the desired-attributes object to set
     * @return this object
     */
    public SisGetRequest withDesiredAttributes(SisStatusInfo desiredAttributes) {
        // Goes through the setter so any override of setDesiredAttributes also applies to the
        // fluent form; returns this for chaining.
        this.setDesiredAttributes(desiredAttributes);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>path</em> argument:</p>
     * <pre>{@code
     * <type name="volume-path"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>path</em> argument:</p>
     * <pre>{@code
     * <value type="volume-path">
     *   <value>
     * }</pre>
     * 
     * @param path the path object to set
     */
    @Input("path")
    @Type("volume-path")
    public void setPath(String path) {
        this.path = path;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>path</em> argument:</p>
     * <pre>{@code
     * <type name="volume-path"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>path</em> argument:</p>
     * <pre>{@code
     * <value type="volume-path">
     *   <value>
     * }</pre>
     * 
     * @return the path object
     */
    public String getPath() {
        return this.path;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>path</em> argument:</p>
     * <pre>{@code
     * <type name="volume-path"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>path</em> argument:</p>
     * <pre>{@code
     * <value type="volume-path">
     *   <value>
     * }</pre>
     * 
     * @param path the path object to set
     * @return this object
     */
    public SisGetRequest withPath(String path) {
        this.setPath(path);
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
        // Equality covers both fields with null equal to null, so two fresh requests with nothing
        // set compare equal.
        if (o == this) { return true; }
        if (!(o instanceof SisGetRequest)) { return false; }
        SisGetRequest that = (SisGetRequest)o;
        // Must compare the same fields as hashCode appends, or instances would break hash-based
        // collections.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.path, that.path)
            .isEquals();
    }

    /**
     * Creates a hash code for this object.
     * 
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Field order here matters for the hash value; keep it in step with equals when adding
        // fields.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.path)
            .toHashCode();
    }
}
