/*
 * Holds the inputs of the volume-transition-log-delete call as a mutable bean of four strings.
 * Each input has a setter, a getter and a chaining with-method on one field, so they can be filled
 * in any order and the last write wins. Only volume-name is declared without @Optional; the other
 * three may stay null. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition-log-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EINTERNALERROR","EINVALIDINPUTERROR","EMULTIPLEVOLSFOUND","EONTAPI_EAGAIN","EONTAPI_EALREADY","EONTAPI_EINPROGESS","EONTAPI_ESYSTEMERR","EVOLTRANSERROR","EVOLUMENOTONLINE"})
public class VolumeTransitionLogDeleteRequest implements APIRequest<VolumeTransitionLogDeleteResponse>, Serializable
{
    // Fixed serialization version for the Serializable contract; it stays the same when fields
    // change, so older serialized forms still deserialize, with missing fields left null.
    private static final long serialVersionUID = 1L;

    /*** Destination vserver name. ***/
    private String destinationVserverName;

    /*** Operation type. ***/
    private String operationType;

    /*** Source node name. ***/
    private String sourceNode;

    /*** Volume name ***/
    private String volumeName;

    @Input("destination-vserver-name")
    @Type("string")
    @Optional
    public void setDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
    }
    public String getDestinationVserverName() {
        return destinationVserverName;
    }
    public VolumeTransitionLogDeleteRequest withDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
        return this;
    }

    @Input("operation-type")
    @Type("string")
    @Optional
    @Internable
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
    public String getOperationType() {
        return operationType;
    }
    public VolumeTransitionLogDeleteRequest withOperationType(String operationType) {
        this.operationType = operationType;
        return this;
    }

    @Input("source-node")
    @Type("string")
    @Optional
    public void setSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
    }
    public String getSourceNode() {
        return sourceNode;
    }
    public VolumeTransitionLogDeleteRequest withSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
        return this;
    }

    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
    public String getVolumeName() {
        return volumeName;
    }
    public VolumeTransitionLogDeleteRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeTransitionLogDeleteRequest))
            return false;
        VolumeTransitionLogDeleteRequest that = (VolumeTransitionLogDeleteRequest) obj;
        return new EqualsBuilder()
            .append(this.destinationVserverName, that.destinationVserverName)
            .append(this.operationType, that.operationType)
            .append(this.sourceNode, that.sourceNode)
            .append(this.volumeName, that.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.destinationVserverName)
            .append(this.operationType)
            .append(this.sourceNode)
            .append(this.volumeName)
            .toHashCode();
    }
}
