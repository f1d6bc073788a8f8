/*
 * Request for snaplock-get-options that names an option and a volume, both sent as string inputs.
 * It is typed to SnaplockGetOptionsResponse, whose option-value output returns the result, and its
 * @Errno list names the error codes the call can report. Each input has an annotated setter, a
 * getter and a with-method returning this. equals and hashCode use both inputs in the same order.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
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
public class SnaplockGetOptionsRequest implements APIRequest<SnaplockGetOptionsResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Neither input carries @Optional, but both start null and the setters accept null without
    // checking.
    private String option = null;
    private String volume = null;

    @Input("option")
    @Type("string")
    public void setOption(String option) {
        this.option = option;
    }

    public String getOption() {
        return option;
    }

    public SnaplockGetOptionsRequest withOption(String option) {
        this.option = option;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    // Chains with withOption, so new SnaplockGetOptionsRequest().withOption(a).withVolume(b) fills
    // both inputs in one expression.
    public SnaplockGetOptionsRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ( !(obj instanceof SnaplockGetOptionsRequest) )
            return false;

        SnaplockGetOptionsRequest other = (SnaplockGetOptionsRequest) obj;

        EqualsBuilder builder = new EqualsBuilder();
        // Two requests match only when both option and volume match; the same option on different
        // volumes does not.
        builder.append(option, other.option);
        builder.append(volume, other.volume);
        
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        builder.append(option);
        builder.append(volume);

        return builder.toHashCode();
    }
}
