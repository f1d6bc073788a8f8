/*
 * Holds the reply to the snapmirror-create call: at most one optional SnapmirrorInfo, mapped from
 * the "result" output element by the annotations on setResult, with equality and hashing based
 * only on that value.
 */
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
 * Api, Family, Status and Errno are declarative metadata; the class body never reads them, so
 * editing them changes only what annotation readers see.
 */
@Api("snapmirror-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE",
    "EAPIMISSINGARGUMENT",
    "EAPIPRIVILEGE",
    "EDEST_ISNOT_LOCAL_VOLUME",
    "EDEST_ISNOT_LS_VOLUME",
    "EDEST_IS_EXISTING_DEST_VOLUME",
    "EDEST_IS_LS_VOLUME",
    "EDEST_IS_RW_VOLUME",
    "EDEST_IS_STRIPED_VOLUME",
    "EDEST_IS_VOLUME_CLONE",
    "EDEST_VOLUME_HAS_CACHE",
    "EDEST_VOLUME_NOT_EMPTY",
    "EINTERNALERROR",
    "ENOSNAPSHOT_COPY",
    "ENOT_SUPPORTED_BY_FLEXGROUP_CONSTITUENTS",
    "ENOT_SUPPORTED_BY_FLEXGROUP_OR_CONSTITUENTS",
    "EOBJECTNOTFOUND",
    "ERELATION_EXISTS",
    "ESCHEDULE_DOESNT_EXIST",
    "ESOURCE_DEST_SAME",
    "ESOURCE_DEST_VSERVERS_DIFFERENT",
    "ESOURCE_ISNOT_LOCAL_VOLUME",
    "ESOURCE_ISNOT_RW_VOLUME",
    "ESOURCE_IS_DIFFERENT",
    "ESOURCE_IS_STRIPED_VOLUME",
    "ESOURCE_VOLUME_HAS_CACHE",
    "EVOLUMES_EMPTY",
    "EVOLUMES_WITH_DIFF_STRIPES",
    "EVSERVERDR_CAPABILITY_NOT_ENABLED",
    "EVSERVERDR_CAPABILITY_NOT_ENABLED_ON_SRC",
    "EVSERVERDR_DST_DESTINATION_OF_DR_RELATION",
    "EVSERVERDR_DST_DESTINATION_OF_VSM_RELATION",
    "EVSERVERDR_DST_IS_NOT_LOCAL",
    "EVSERVERDR_GET_OPTIMUM_NODE_FAILED",
    "EVSERVERDR_INCORRECT_SUBTYPE_SRC",
    "EVSERVERDR_NO_SM_IN_MCC",
    "EVSERVERDR_ONLY_DP_TYPE_ALLOWED",
    "EVSERVERDR_SRC_VSERVER_LOCAL",
    "EVSERVERDR_VSR_INFO_GET_FAILED",
    "EVSERVERDR_VS_SM_NOT_ALLOWED_IN_VSERVER",
    "EVSERVER_LOCKED_FOR_BASELINE",
    "EVSERVER_OPERATION_NOT_PERMITTED",
    "EVSERVER_OP_NOT_ALLOWED",
    "E_LOCAL_VSERVERPEERING_NOT_EXISTS"})
public class SnapmirrorCreateResponse implements APIResponse<SnapmirrorCreateRequest>, Serializable {
  // The fixed value lets serialized instances load again as long as the field layout stays
  // compatible.
  private static final long serialVersionUID = 1L;

  // Stays null when the reply carries no result element, since the setter is marked @Optional.
  private SnapmirrorInfo result;

  /**
   * See {@link SnapmirrorInfo}.
   */
  @Output("result")
  @Type("snapmirror-info")
  @Optional
  public void setResult(SnapmirrorInfo result) {
    this.result = result;
  }

  /**
   * See {@link SnapmirrorInfo}.
   */
  public SnapmirrorInfo getResult() {
    return result;
  }

  /**
   * Set result
   * <p>
   * See {@link SnapmirrorInfo}.
   * </p>
   */
  public SnapmirrorCreateResponse withResult(SnapmirrorInfo result) {
    // Returns this so building can be chained, for example new
    // SnapmirrorCreateResponse().withResult(info).
    this.result = result;
    return this;
  }

  /**
   * Tests this object for equality with the specified object.
   *
   * @return true if they are equal, false if they are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; subclasses still pass this
    // check.
    if (!(obj instanceof SnapmirrorCreateResponse)) {
      return false;
    }
    SnapmirrorCreateResponse that = (SnapmirrorCreateResponse) obj;
    EqualsBuilder builder = new EqualsBuilder();
    // EqualsBuilder treats two null results as equal and otherwise calls result.equals, so
    // equality rests on SnapmirrorInfo's own equals.
    builder.append(this.result, that.result);
    return builder.isEquals();
  }

  /**
   * Returns a hash code value for this object.
   *
   * @return a hash code value for this object.
   */
  @Override
  public int hashCode() {
    // Hashing only result keeps hashCode consistent with equals; with the builder's default seed
    // 17 and multiplier 37, a null result yields 17 * 37 = 629.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(result);
    return builder.toHashCode();
  }
}
