/*
 * Holds the input of the "portset-list-info" call, whose reply type PortsetListInfoResponse is
 * fixed by its generic interface. Its only field is a portset name marked optional, set by the
 * annotated setter or the chaining withPortsetName. That name alone decides equality and the hash.
 */
package com.soltevo.ontap.api.portset;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Lists the port sets, optionally restricted to the one named
 * by portset-name.
 */
@Api("portset-list-info")
@Status(StatusEnum.PUBLIC)
@Errno( {"EVDISK_ERROR_PORTSET_NO_SUCH_GROUP", "EVDISK_ERROR_PORTSET_TOO_FEW_PORTS"} )
public class PortsetListInfoRequest implements APIRequest<PortsetListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set, and equals treats two requests with no name as equal.
    private String portsetName;

    public PortsetListInfoRequest() {
    }

    /**
     * Name of the portset.
     * 
     * @param portsetName Name of the portset.
     */
    @Input("portset-name")
    @Type("string")
    @Optional
    public void setPortsetName(String portsetName) {
        this.portsetName = portsetName;
    }

    public String getPortsetName() {
        return portsetName;
    }

    public PortsetListInfoRequest withPortsetName(String portsetName) {
        this.portsetName = portsetName;
        return this;
    }

    public boolean equals(Object o) {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof PortsetListInfoRequest) ) {
            return false;
        }
        PortsetListInfoRequest rhs = ((PortsetListInfoRequest) o);
        // Null names on both sides compare equal, so two freshly built requests are equal, while a
        // null and a non-null name are not.
        return new EqualsBuilder().append(portsetName, rhs.portsetName).isEquals();
    }

    public int hashCode() {
        // Hashes only the name, which keeps it consistent with equals.
        return new HashCodeBuilder().append(portsetName).toHashCode();
    }
}
