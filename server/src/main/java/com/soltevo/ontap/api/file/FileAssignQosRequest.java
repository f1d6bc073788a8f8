package com.soltevo.ontap.api.file;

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
 *Synchronously assigns a QOS policy group to the specified
 *file.
 */
@Api("file-assign-qos")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED",
        "E_QOS_FILE_ACCESS_ERROR",
        "E_QOS_FILE_IS_LUN",
        "E_QOS_GENERAP_OP_ERROR",
        "E_QOS_NO_SUCH_PG",
        "E_QOS_OBJECT_OVERLAP_ERROR",
        "E_QOS_TOO_MANY_USER_WIDS",
        "E_QOS_VSERVERIZATION_VIOLATION"})
public class FileAssignQosRequest implements APIRequest<FileAssignQosResponse>, Serializable {

    private static final long serialVersionUID = 1L;


    // Left null unless set; the annotation marks it optional, so a null value means the input is
    // simply not sent.
    private String cachingPolicy;


    /**
     *Set the cache policy of the specified file. If you try
     *to set the cache policy of a QOS file which is set or underlies a
     *QOS policy group, the QOS policy group must match the caching
     *policy you are trying to set.
     */
    @Input("caching-policy")
    @Type("string")
    @Optional
    public void setCachingPolicy(String cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
    }




    /**
     *Set the cache policy of the specified file. If you try
     *to set the cache policy of a QOS file which is set or underlies a
     *QOS policy group, the QOS policy group must match the caching
     *policy you are trying to set.
     */
    public String getCachingPolicy() {
        return this.cachingPolicy;
    }

    // Fluent form of the setter that returns this for chaining; it stores the same reference, so
    // setter and with-method stay interchangeable.
    public FileAssignQosRequest withCachingPolicy(String cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
        return this;
    }

    // File, volume and vserver carry no Optional annotation, unlike the other inputs here.
    private String file;


    /**
     *Specifies the file path
     */
    @Input("file")
    @Type("string")
    public void setFile(String file) {
        this.file = file;
    }




    /**
     *Specifies the file path
     */
    public String getFile() {
        return this.file;
    }

    public FileAssignQosRequest withFile(String file) {
        this.file = file;
        return this;
    }

    // The adaptive group and the plain policy group are separate optional inputs; the plain
    // group's own doc says adaptive groups are not accepted there, so an adaptive name belongs
    // here.
    private String qosAdaptivePolicyGroupName;


    /**
     *Assigns the specified Adaptive QOS policy group to the
     *file.
     */
    @Input("qos-adaptive-policy-group-name")
    @Type("string")
    @Optional
    public void setQosAdaptivePolicyGroupName(String qosAdaptivePolicyGroupName) {
        this.qosAdaptivePolicyGroupName = qosAdaptivePolicyGroupName;
    }




    /**
     *Assigns the specified Adaptive QOS policy group to the
     *file.
     */
    public String getQosAdaptivePolicyGroupName() {
        return this.qosAdaptivePolicyGroupName;
    }

    public FileAssignQosRequest withQosAdaptivePolicyGroupName(String qosAdaptivePolicyGroupName) {
        this.qosAdaptivePolicyGroupName = qosAdaptivePolicyGroupName;
        return this;
    }

    // Per its doc, the named group must live in the same volume and vserver as the file.
    private String qosPolicyGroupName;


    /**
     *File must be in same volume and vserver as the specified
     *QOS policy group. Adaptive QOS policy groups are not permitted.
     *Note that a set of CP control QOS policy groups is not permitted for
     *assignment.
     */
    @Input("qos-policy-group-name")
    @Type("string")
    @Optional
    public void setQosPolicyGroupName(String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
    }




    /**
     *File must be in same volume and vserver as the specified
     *QOS policy group. Adaptive QOS policy groups are not permitted.
     *Note that a set of CP control QOS policy groups is not permitted for
     *assignment.
     */
    public String getQosPolicyGroupName() {
        return this.qosPolicyGroupName;
    }

    public FileAssignQosRequest withQosPolicyGroupName(String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
        return this;
    }

    private String volume;


    /**
     *Specifies the volume
     */
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        this.volume = volume;
    }




    /**
     *Specifies the volume
     */
    public String getVolume() {
        return this.volume;
    }

    public FileAssignQosRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private String vserver;


    /**
     *Specifies the vserver context name
     */
    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }




    /**
     *Specifies the vserver context name
     */
    public String getVserver() {
        return this.vserver;
    }

    public FileAssignQosRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }
    // Equality compares all six fields, so two requests are equal only when every input, including
    // unset ones left null, matches; EqualsBuilder treats two nulls as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileAssignQosRequest)) {
            return false;
        }
        FileAssignQosRequest that = ((FileAssignQosRequest) obj);
        return new EqualsBuilder().append(this.cachingPolicy, that.cachingPolicy).append(this.file, that.file).append(this.qosAdaptivePolicyGroupName, that.qosAdaptivePolicyGroupName).append(this.qosPolicyGroupName, that.qosPolicyGroupName).append(this.volume, that.volume).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same six fields in the same order as equals, keeping equal requests on equal
        // hash codes; adding a field to one method without the other breaks hash-based
        // collections.
        return new HashCodeBuilder().append(this.cachingPolicy).append(this.file).append(this.qosAdaptivePolicyGroupName).append(this.qosPolicyGroupName).append(this.volume).append(this.vserver).toHashCode();
    }

}
