/*
 * Response to the file-assign-qos call. It has no output fields, so an instance only signals that
 * the call finished. With no state, equals and hashCode make every instance interchangeable.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class FileAssignQosResponse implements APIResponse<FileAssignQosRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileAssignQosResponse)) {
            return false;
        }
        // With no fields to compare, any two instances that pass the instanceof check are equal,
        // subclasses included.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same value for every instance, which matches equals treating
        // all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
