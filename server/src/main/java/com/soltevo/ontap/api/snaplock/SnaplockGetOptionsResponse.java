/*
 * Reply to snaplock-get-options that carries the value of the requested option as a single string
 * output, option-value. It shares its @Api name and @Errno list with SnaplockGetOptionsRequest,
 * and their type parameters link the two. The setter, getter and with-method all act on that one
 * field.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-get-options")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EINVAL", 
    "EONTAPI_EIO", "EONTAPI_ENOENT", "EONTAPI_ENXIO", "EONTAPI_EOFFLINE", "EONTAPI_EPERM", 
    "EONTAPI_EWORMNOCLOCK", "EOPNOTSUPPORTED"})
public class SnaplockGetOptionsResponse implements APIResponse<SnaplockGetOptionsRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Kept as raw text with no parsing. The output lacks @Optional, yet the field stays null until
    // set.
    private String optionValue = null;

    @Output("option-value")
    @Type("string")
    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public SnaplockGetOptionsResponse withOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ( !(obj instanceof SnaplockGetOptionsResponse) )
            return false;

        SnaplockGetOptionsResponse other = (SnaplockGetOptionsResponse) obj;

        EqualsBuilder builder = new EqualsBuilder();
        // Equality and hash rest on this string alone, so responses for different options whose
        // value text is the same compare equal.
        builder.append(optionValue, other.optionValue);
        
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        builder.append(optionValue);

        return builder.toHashCode();
    }
}
