package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * NetApp ONTAP API : 
 * <p>
 * The snapmirror-create API creates a SnapMirror relationship between a source 
 * volume or qtree and a destination volume or qtree. The source can be a flexible 
 * volume, a vFiler unit path, or a path that specifies a qtree in a volume on a 
 * storage system.
 * </p>
 * 
 * The snapmirror-create API takes the following steps to create a SnapMirror relationship: 
 * <p>
 * 1. If the destination volume does not exist, the snapmirror-create API creates it:
 * Only if the source is a flexible volume.
 * If it is a qtree, you must create the destination volume manually.
 * </p>
 * Note: The snapmirror-create API creates only a type dp destination volume. To 
 * create other types of destination volumes, use the volume-create API.
 * <p>
 * 2. If the destination volume is present, the snapmirror-create API verifies 
 *    that the destination volume meets the following requirements:
 * </p>
 * It has enough space for the SnapMirror operation.
 * It is a restricted volume.
 * It is not less than the size of the source. However, if you specify the 
 *    grow-to-size parameter with a value less than the size of the source, 
 *    an error occurs.
 * If the source is a flexible volume and the destination volume has grow-to-limit or 
 *    strict guarantees.
 * <p>
 * 3. If the source is a qtree, the snapmirror-create API creates the qtree 
 * if it does not already exist.
 * </p>
 * 
 * 4. If the optional tries parameter is specified, it must be greater than 
 * zero and less than 100. The default is eight (8).
 * <p>
 * 5. If the optional max-transfer-rate parameter is specified, it must be 
 *    greater than 0k (0 kilobyte) and less than 2TB (2 terabyte).
 * </p>
 * 
 * 6. If the optional schedule parameter is specified, the snapmirror-create API 
 *    verifies that the schedule exists.
 * 
 * 7. If the optional restart parameter is specified to the default, restartable, 
 *    the snapmirror-create API verifies that the destination volume is online.
 * 
 * 8. The snapmirror-create API stores the information about the relationship in the 
 * destination storage system /etc/snapmirror.conf file if the optional persistent 
 * flag is specified.
 * 
 * 9. The snapmirror-create API initializes the destination with the optional 
 * source-snapshot parameter specified by a previous snapshot.
 * 
 * The state of the SnapMirror relationship becomes uninitialized.
 */
@Api("snapmirror-create")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_ISNOT_LS_VOLUME", "EDEST_IS_EXISTING_DEST_VOLUME", "EDEST_IS_LS_VOLUME", "EDEST_IS_RW_VOLUME", "EDEST_IS_STRIPED_VOLUME", "EDEST_IS_VOLUME_CLONE", "EDEST_VOLUME_HAS_CACHE", "EDEST_VOLUME_NOT_EMPTY", "EINTERNALERROR", "ENOSNAPSHOT_COPY", "EOBJECTNOTFOUND", "ERELATION_EXISTS", "ESCHEDULE_DOESNT_EXIST", "ESOURCE_DEST_SAME", "ESOURCE_DEST_VSERVERS_DIFFERENT", "ESOURCE_ISNOT_LOCAL_VOLUME", "ESOURCE_ISNOT_RW_VOLUME", "ESOURCE_IS_DIFFERENT", "ESOURCE_IS_STRIPED_VOLUME", "ESOURCE_VOLUME_HAS_CACHE", "EVOLUMES_EMPTY", "EVOLUMES_WITH_DIFF_STRIPES", "EVSERVER_OP_NOT_ALLOWED" })
public class SnapmirrorCreateResponse implements APIResponse<SnapmirrorCreateRequest>, Serializable {
    // Fixed serial version; changing the field set without bumping it lets old serialized forms
    // deserialize into a mismatched shape.
    private static final long serialVersionUID = 1L;
    
    
    // Stays null when the reply carries no result element, since the output is marked optional.
    private SnapmirrorInfo result;
    
    // The annotations bind this setter to the "result" output element; renaming the method does
    // not change the wire name, but changing the annotation value does.
    @Output("result")
    @Type("snapmirror-info")
    @Optional
    public void setResult(SnapmirrorInfo result) {
        this.result = result;
    }
    
    public SnapmirrorInfo getResult() {
        return this.result;
    }
    
    // Fluent variant of the setter that mutates this instance and returns it, so chained calls
    // share one object.
    public SnapmirrorCreateResponse withResult(SnapmirrorInfo result) {
        this.result = result;
        return this;
    }
    
    
    // Equality rests only on the result, compared by its own equals; two responses that both have
    // a null result are equal.
    @Override
    public boolean equals(Object _that) {
        if ( _that == this )
            return true;
        if ( !(_that instanceof SnapmirrorCreateResponse) )
            return false;

        SnapmirrorCreateResponse that = (SnapmirrorCreateResponse) _that;

        return new EqualsBuilder()
            .append(this.result, that.result)
            .isEquals();
    }
    
    // Hashes the same single field equals compares, keeping equal objects with equal hashes; keep
    // both lists in step when adding fields.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.result)
            .toHashCode();
    }
    
}
