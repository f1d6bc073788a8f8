/*
 * Holds the outputs of aggr-object-store-config-modify as two optional lists, one of warning codes
 * and one of warning texts. Each list has an @Output-annotated setter, a getter and two
 * with-methods. The class is typed as the APIResponse for AggrObjectStoreConfigModifyRequest and
 * repeats that request's @Api name and error list. The codes use the same Long element type as the
 * request's ignoreWarningCodes.
 */
package com.soltevo.ontap.api.aggr;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-object-store-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"ELOWMEMORY",
	"ENODENOTFOUND",
	"EVOLUMEDOESNOTEXIST",
	"E_AGGREGATE_OBJECT_STORE_AVAILABILITY_CHECK_FAILED",
	"E_AGGREGATE_OBJ_STORE_AZURE_INVALID_FIELDS",
	"E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_INAPPLICABLE",
	"E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_MUST_BE_ENABLED",
	"E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_WARNING",
	"E_AGGREGATE_OBJ_STORE_DISABLING_CERTIFICATE_VALIDATION_NOT_ALLOWED",
	"E_AGGREGATE_OBJ_STORE_IP_AZURE_ACCOUNT_S3_NAME_NOT_UNIQUE",
	"E_AGGREGATE_OBJ_STORE_NON_AZURE_INVALID_FIELDS",
	"E_AGGREGATE_OBJ_STORE_SERVER_NAME_INVALID",
	"E_AGGREGATE_OBJ_STORE_SERVER_TYPE_MISMATCH",
	"E_OBJSTORE_CLIENT_ACCESS_DENIED",
	"E_OBJSTORE_CLIENT_CONNECTION_ERROR",
	"E_OBJSTORE_CLIENT_CONNECTION_TIMEOUT",
	"E_OBJSTORE_CLIENT_DNS_NOT_FOUND",
	"E_OBJSTORE_CLIENT_HOSTNAME_TO_IP_LOOKUP_FAILED",
	"E_OBJSTORE_CLIENT_INTERNAL_ERROR",
	"E_OBJSTORE_CLIENT_INTER_CLUSTER_LIF_NOT_CONFIGURED",
	"E_OBJSTORE_CLIENT_NO_SUCH_BUCKET",
	"E_OBJSTORE_CLIENT_OPERATION_TIMEOUT",
	"E_OBJSTORE_CLIENT_OTHER",
	"E_OBJSTORE_CLIENT_SERVER_CERTIFICATE_VERIFY_FAILED",
	"E_OBJSTORE_CLIENT_SERVER_ERROR",
	"E_OBJSTORE_CLIENT_STORE_INACCESSIBLE",
	"E_OBJSTORE_CLIENT_TLS"
})
public class AggrObjectStoreConfigModifyResponse implements APIResponse<AggrObjectStoreConfigModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Both lists start null and stay null unless set, and nothing here keeps their lengths in step
	// with each other.
	private List<Long> confirmWarningCodes;
	private List<String> confirmWarningTexts;

	@Output("confirm-warning-codes")
	@Type("integer[]")
	@Optional
	public void setConfirmWarningCodes(List<Long> confirmWarningCodes) {
		this.confirmWarningCodes = confirmWarningCodes;
	}

	public List<Long> getConfirmWarningCodes() {
		return confirmWarningCodes;
	}

	// Keeps the caller's list reference rather than copying it, so later changes to that list are
	// visible through this response.
	public AggrObjectStoreConfigModifyResponse withConfirmWarningCodes(List<Long> confirmWarningCodes) {
		this.confirmWarningCodes = confirmWarningCodes;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, e.g. withConfirmWarningCodes(5L) stores [5]; a
	// call with no arguments gives an empty list, which equals treats as different from null.
	public AggrObjectStoreConfigModifyResponse withConfirmWarningCodes(Long... confirmWarningCodes) {
		this.confirmWarningCodes = new ArrayList<Long>(Arrays.asList(confirmWarningCodes));
		return this;
	}

	@Output("confirm-warning-texts")
	@Type("string[]")
	@Optional
	public void setConfirmWarningTexts(List<String> confirmWarningTexts) {
		this.confirmWarningTexts = confirmWarningTexts;
	}

	public List<String> getConfirmWarningTexts() {
		return confirmWarningTexts;
	}

	public AggrObjectStoreConfigModifyResponse withConfirmWarningTexts(List<String> confirmWarningTexts) {
		this.confirmWarningTexts = confirmWarningTexts;
		return this;
	}

	// Copies the same way as the codes overload, giving a modifiable list detached from the
	// argument array.
	public AggrObjectStoreConfigModifyResponse withConfirmWarningTexts(String... confirmWarningTexts) {
		this.confirmWarningTexts = new ArrayList<String>(Arrays.asList(confirmWarningTexts));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
			return true;
		}

		if (!(obj instanceof AggrObjectStoreConfigModifyResponse)) {
			return false;
		}

	    AggrObjectStoreConfigModifyResponse that = (AggrObjectStoreConfigModifyResponse) obj;

		// Order matters within each list, because List.equals compares element by element at
		// matching positions.
		return new EqualsBuilder()
			.append(confirmWarningCodes, that.confirmWarningCodes)
			.append(confirmWarningTexts, that.confirmWarningTexts)
			.isEquals();
    }

	@Override
    public int hashCode() {
		// Hashes the same two fields as equals, so equal responses always produce the same hash
		// code.
		return new HashCodeBuilder()
			.append(confirmWarningCodes)
			.append(confirmWarningTexts)
			.toHashCode();
    }
}
