package com.soltevo.ontap.api.fcp;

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
 * Creates the FCP Protocol Service for the Vserver.
 */
@Api("fcp-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_EEXIST","EONTAPI_EINVAL",
        "EVDISK_ERROR_DUPLICATE_TARGET_NAME","EVSERVERNOTRUNNING",
        "EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED",
        "E_SAN_NOT_READY"})
public class FcpServiceCreateResponse implements APIResponse<FcpServiceCreateRequest>,Serializable {

    // The response carries only the node name, so equality and hashing depend on that one field
    // alone.
    private static final long serialVersionUID = 1L;

    private String nodeName;

    /**
     * Name of the node on which the FCP Protocol Service is
     * created.
     */
    @Output("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }
    /**
     * Set the node-nameProperty: <br>
     * Name of the node on which the FCP Protocol Service is<br>
     * created.<br>
     *
     * @param nodeName<br>
     *            Name of the node on which the FCP Protocol Service is<br>
     *            created.
     * @return FcpServiceCreateResponse object
     */
    public FcpServiceCreateResponse withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // Two responses are equal when their node names are equal, both null counting as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpServiceCreateResponse)) {
            return false;
        }
        // The cast is safe here because the instanceof check above has already rejected any other
        // type.
        FcpServiceCreateResponse rhs = ((FcpServiceCreateResponse) obj);
        return new EqualsBuilder()
            .append(this.nodeName, rhs.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash uses the same single field as equals, so equal responses always hash alike.
        return new HashCodeBuilder()
            .append(this.nodeName)
            .toHashCode();
    }

}
