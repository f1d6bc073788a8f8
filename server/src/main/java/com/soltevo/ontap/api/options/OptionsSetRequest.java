/*
 * Holds the two inputs of an options-set request as plain strings: the option name and its new
 * value. The generic APIRequest type names OptionsSetResponse as the matching response, and that
 * class names this one back.
 */
package com.soltevo.ontap.api.options;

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
 * This API modifies an option value. It sets the option given by
 * {@code <name>} to the given {@code <value>}.
 * 
 */
@Api("options-set")
@Family(value = { "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVSERVERNOTFOUND" })
public class OptionsSetRequest implements APIRequest<OptionsSetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Neither name nor value carries the Optional marker, yet both start null and the setters
    // accept null, so a request built without them still constructs.
    private String name;
    private String value;

    /**
     * <p>
     * <b>Tag</b>: name
     * </p>
     * 
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * <p>
     * <b>Tag</b>: name
     * </p>
     * 
     */
    public OptionsSetRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: value
     * </p>
     * 
     */
    @Input("value")
    @Type("string")
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * <p>
     * <b>Tag</b>: value
     * </p>
     * 
     */
    public OptionsSetRequest withValue(String value) {
        // Returns this rather than a copy, so new OptionsSetRequest().withName(n).withValue(v)
        // fills one object in two steps.
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof OptionsSetRequest)) {
            return false;
        }
        final OptionsSetRequest that = (OptionsSetRequest) obj;
        // Two requests are equal only when name and value both match, nulls included; hashCode
        // folds the same two fields in the same order.
        return new EqualsBuilder().append(this.name, that.name).append(this.value, that.value).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.name).append(this.value).toHashCode();
    }
}
