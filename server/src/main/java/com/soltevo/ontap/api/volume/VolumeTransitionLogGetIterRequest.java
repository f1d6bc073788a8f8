/*
 * Holds the inputs of the volume-transition-log-get-iter call: three string lists that pick which
 * features, levels and phases to report, along with the target identifiers and the paging inputs
 * maximum-records and tag. Each input has a setter, a getter and a chaining with-method, and the
 * three list inputs also have a varargs with-method that builds a fresh list. Only volume-name is
 * declared without @Optional, and maximum-records carries a declared range. equals and hashCode
 * cover all nine fields, so requests for different pages or filters compare unequal.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition-log-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EMULTIPLEVOLSFOUND","EONTAPI_EAGAIN","EONTAPI_EALREADY","EONTAPI_EINPROGESS","EONTAPI_ESYSTEMERR","EVOLTRANSERROR","EVOLUMENOTONLINE"})
public class VolumeTransitionLogGetIterRequest implements APIRequest<VolumeTransitionLogGetIterResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    /*** List of features whose status are required in the output. ***/
    private List<String> desiredFeatures;

    /*** List of levels for which message needs to be displayed in the output. ***/
    private List<String> desiredLevels;

    /*** List of phases for which message needs to be displayed in the output.  ***/
    private List<String> desiredPhases;

    /*** Destination vserver name. ***/
    private String destinationVserverName;

    /*** The maximum number of records to return in this call. ***/
    private Integer maximumRecords;

    /*** Operation type. ***/
    private String operationType;

    /*** Source node name. ***/
    private String sourceNode;

    /*** Tag bookmark to resume iterating ***/
    private String tag;

    /*** Volume name ***/
    private String volumeName;

    @Input("desired-features")
    @Type("string[]")
    @Optional
    public void setDesiredFeatures(List<String> desiredFeatures) {
        // Keeps the caller's list by reference, so adding to that list afterwards changes this
        // request; null means the input is left out, which differs from an empty list in equals.
        this.desiredFeatures = desiredFeatures;
    }
    public List<String> getDesiredFeatures() {
        return desiredFeatures;
    }
    public VolumeTransitionLogGetIterRequest withDesiredFeatures(List<String> desiredFeatures) {
        this.desiredFeatures = desiredFeatures;
        return this;
    }
    public VolumeTransitionLogGetIterRequest withDesiredFeatures(String... desiredFeatures) {
        // Copies the arguments into a new ArrayList that can be changed freely;
        // withDesiredFeatures("x", "y") gives ["x", "y"], and no arguments give an empty list
        // rather than null.
        this.desiredFeatures = new ArrayList<String>(Arrays.asList(desiredFeatures));
        return this;
    }

    @Input("desired-levels")
    @Type("string[]")
    @Optional
    @Internable
    public void setDesiredLevels(List<String> desiredLevels) {
        this.desiredLevels = desiredLevels;
    }
    public List<String> getDesiredLevels() {
        return desiredLevels;
    }
    public VolumeTransitionLogGetIterRequest withDesiredLevels(List<String> desiredLevels) {
        this.desiredLevels = desiredLevels;
        return this;
    }
    public VolumeTransitionLogGetIterRequest withDesiredLevels(String... desiredLevels) {
        // Same copy rule as the features varargs form: the new list is independent of the argument
        // array and keeps the order given.
        this.desiredLevels = new ArrayList<String>(Arrays.asList(desiredLevels));
        return this;
    }

    @Input("desired-phases")
    @Type("string[]")
    @Optional
    @Internable
    public void setDesiredPhases(List<String> desiredPhases) {
        this.desiredPhases = desiredPhases;
    }
    public List<String> getDesiredPhases() {
        return desiredPhases;
    }
    public VolumeTransitionLogGetIterRequest withDesiredPhases(List<String> desiredPhases) {
        this.desiredPhases = desiredPhases;
        return this;
    }
    public VolumeTransitionLogGetIterRequest withDesiredPhases(String... desiredPhases) {
        // Builds a fresh list from the arguments in call order, so withDesiredPhases("a", "b") and
        // withDesiredPhases("b", "a") give requests that are not equal.
        this.desiredPhases = new ArrayList<String>(Arrays.asList(desiredPhases));
        return this;
    }

    @Input("destination-vserver-name")
    @Type("string")
    @Optional
    public void setDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
    }
    public String getDestinationVserverName() {
        return destinationVserverName;
    }
    public VolumeTransitionLogGetIterRequest withDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
        return this;
    }

    @Input("maximum-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaximumRecords(Integer maximumRecords) {
        this.maximumRecords = maximumRecords;
    }
    public Integer getMaximumRecords() {
        return maximumRecords;
    }
    public VolumeTransitionLogGetIterRequest withMaximumRecords(Integer maximumRecords) {
        this.maximumRecords = maximumRecords;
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
    public VolumeTransitionLogGetIterRequest withOperationType(String operationType) {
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
    public VolumeTransitionLogGetIterRequest withSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // The tag is kept as an opaque string and never parsed here; because it takes part in
        // equals, two requests that differ only in tag are different requests.
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    public VolumeTransitionLogGetIterRequest withTag(String tag) {
        this.tag = tag;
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
    public VolumeTransitionLogGetIterRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeTransitionLogGetIterRequest))
            return false;
        VolumeTransitionLogGetIterRequest that = (VolumeTransitionLogGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredFeatures, that.desiredFeatures)
            .append(this.desiredLevels, that.desiredLevels)
            .append(this.desiredPhases, that.desiredPhases)
            .append(this.destinationVserverName, that.destinationVserverName)
            .append(this.maximumRecords, that.maximumRecords)
            .append(this.operationType, that.operationType)
            .append(this.sourceNode, that.sourceNode)
            .append(this.tag, that.tag)
            .append(this.volumeName, that.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredFeatures)
            .append(this.desiredLevels)
            .append(this.desiredPhases)
            .append(this.destinationVserverName)
            .append(this.maximumRecords)
            .append(this.operationType)
            .append(this.sourceNode)
            .append(this.tag)
            .append(this.volumeName)
            .toHashCode();
    }
}
