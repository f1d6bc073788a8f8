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
 * Response of the <code>snapmirror-modify</code> call, which modifies the parameters of an existing SnapMirror relationship.
 */
//ZapiClass: class com.soltevo.ontap.api.snapmirror.SnapmirrorModifyResponse

@Api("snapmirror-modify")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME",
        "EINTERNALERROR", "EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ESCHEDULE_DOESNT_EXIST",
        "ESOURCE_DEST_SAME", "ESOURCE_IS_DIFFERENT",  "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVSERVERDR_CANNOT_FIND_RELATIONSHIP", "EVSERVERDR_DST_IS_NOT_LOCAL", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorModifyResponse implements APIResponse<SnapmirrorModifyRequest>, Serializable {

	// This serial version is fixed at 1, so changing the fields breaks compatibility with
	// previously serialized instances without any error that points to the cause.
	private static final long serialVersionUID = 1L;

	// The operation id is typed "uuid" but held as a String, so its format is not checked here. It
	// is optional, so null means the reply carried no operation id.
	private String resultOperationId;


	/**
	 * Setter method that sets the Operation id.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param resultOperationId Operation id.
	 */
	@Output("result-operation-id")
	@Type("uuid")
	@Optional
	public void setResultOperationId( String resultOperationId) {
		this.resultOperationId = resultOperationId;
	}

	/**
	 * Getter method that gets the Operation id.
	 *
	 * @return Operation id.
	 */
	public String getResultOperationId() {
		return this.resultOperationId;
	}

	/**
	 * Fluent setter method that sets the Operation id.
	 *
	 * @param resultOperationId Operation id.
	 * @return This current SnapmirrorModifyResponse instance.
	 */
	public SnapmirrorModifyResponse withResultOperationId(String resultOperationId) {
		this.resultOperationId = resultOperationId;
		return this;
	}

	// Equality depends only on the operation id. Two responses that both lack one compare as
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorModifyResponse)) {
			return false;
		}
		SnapmirrorModifyResponse that = (SnapmirrorModifyResponse) obj;
		return new EqualsBuilder()
			.append(this.resultOperationId, that.resultOperationId)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.resultOperationId)
			.toHashCode();
	}

}
