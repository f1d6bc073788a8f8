/*
 * Holds the result of the aggr-object-store-config-create call: two optional output lists, one of
 * warning codes as Long values and one of warning texts as strings. Each list can be set with a
 * plain setter or with chained with-methods. The class annotations bind it to that call name, its
 * family and status, and list the error names the call is declared with. The generic parameter
 * pairs it with AggrObjectStoreConfigCreateRequest. Equality and hashing use both lists, so two
 * responses match only when both lists match.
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

@Api("aggr-object-store-config-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ELOWMEMORY","ENODENOTFOUND","EVOLUMEDOESNOTEXIST",
	"E_AGGREGATE_OBJECT_STORE_AVAILABILITY_CHECK_FAILED","E_AGGREGATE_OBJ_STORE_AZURE_INVALID_FIELDS",
	"E_AGGREGATE_OBJ_STORE_AZURE_PROVIDER_NOT_ALLOWED","E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_INAPPLICABLE",
	"E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_MUST_BE_ENABLED","E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_WARNING",
	"E_AGGREGATE_OBJ_STORE_CREATION_NOT_ALLOWED","E_AGGREGATE_OBJ_STORE_CREATION_NOT_ALLOWED_SDOT",
	"E_AGGREGATE_OBJ_STORE_DISABLING_CERTIFICATE_VALIDATION_NOT_ALLOWED","E_AGGREGATE_OBJ_STORE_IP_AZURE_ACCOUNT_S3_NAME_NOT_UNIQUE",
	"E_AGGREGATE_OBJ_STORE_MAX_LIMIT_REACHED","E_AGGREGATE_OBJ_STORE_NON_AZURE_INVALID_FIELDS",
	"E_AGGREGATE_OBJ_STORE_S3_COMPATIBLE_CAPABILITY_CHECK_FAILED","E_AGGREGATE_OBJ_STORE_S3_COMPATIBLE_CAPABILITY_NOT_ENABLED",
	"E_AGGREGATE_OBJ_STORE_S3_COMPATIBLE_LICENSE_DOESNT_EXIST","E_AGGREGATE_OBJ_STORE_S3_COMPATIBLE_LICENSE_INCORRECT",
	"E_AGGREGATE_OBJ_STORE_SERVER_NAME_INVALID","E_AGGREGATE_OBJ_STORE_SERVER_TYPE_MISMATCH",
	"E_OBJSTORE_CLIENT_ACCESS_DENIED","E_OBJSTORE_CLIENT_CONNECTION_ERROR","E_OBJSTORE_CLIENT_CONNECTION_TIMEOUT",
	"E_OBJSTORE_CLIENT_DNS_NOT_FOUND","E_OBJSTORE_CLIENT_HOSTNAME_TO_IP_LOOKUP_FAILED",
	"E_OBJSTORE_CLIENT_INTERNAL_ERROR","E_OBJSTORE_CLIENT_INTER_CLUSTER_LIF_NOT_CONFIGURED",
	"E_OBJSTORE_CLIENT_INVALID_BUCKET_NAME","E_OBJSTORE_CLIENT_NO_SUCH_BUCKET",
	"E_OBJSTORE_CLIENT_OPERATION_TIMEOUT","E_OBJSTORE_CLIENT_OTHER",
	"E_OBJSTORE_CLIENT_SERVER_CERTIFICATE_VERIFY_FAILED","E_OBJSTORE_CLIENT_SERVER_ERROR",
	"E_OBJSTORE_CLIENT_STORE_INACCESSIBLE","E_OBJSTORE_CLIENT_TLS"})
public class AggrObjectStoreConfigCreateResponse implements APIResponse<AggrObjectStoreConfigCreateRequest>,Serializable{

	// Fixed version number for Java serialization; changing it makes instances serialized earlier
	// unreadable by this class.
	private static final long serialVersionUID=1L;

	// confirm-warning-codes
	private List<Long> confirmWarningCodes;
	// Optional output mapped to the confirm-warning-codes element as an integer array; it stays
	// null until set, and the setter keeps the caller's list itself rather than a copy.
	@Output("confirm-warning-codes")
	@Type("integer[]")
	@Optional
	public void setConfirmWarningCodes(List<Long> confirmWarningCodes){this.confirmWarningCodes=confirmWarningCodes;}
	public List<Long> getConfirmWarningCodes(){return this.confirmWarningCodes;}
	// Chained form of the setter: it stores the given list reference and returns this same
	// instance, so several with-calls can be strung together.
	public AggrObjectStoreConfigCreateResponse withConfirmWarningCodes(List<Long> confirmWarningCodes) {
		this.confirmWarningCodes=confirmWarningCodes;
		return this;
	}
	// The varargs form copies the arguments into a new ArrayList, so the stored list is resizable
	// and independent of the argument array. With no arguments it stores an empty list, not null:
	// withConfirmWarningCodes() yields [] while an unset field stays null, and equals treats the
	// two as different.
	public AggrObjectStoreConfigCreateResponse withConfirmWarningCodes(Long... confirmWarningCodes) {
		this.confirmWarningCodes=new ArrayList<>(Arrays.asList(confirmWarningCodes));
		return this;
	}

	// confirm-warning-texts
	private List<String> confirmWarningTexts;
	// Same pattern as the codes: an optional string-array output, stored by reference and null
	// until set.
	@Output("confirm-warning-texts")
	@Type("string[]")
	@Optional
	public void setConfirmWarningTexts(List<String> confirmWarningTexts){this.confirmWarningTexts=confirmWarningTexts;}
	public List<String> getConfirmWarningTexts(){return this.confirmWarningTexts;}
	public AggrObjectStoreConfigCreateResponse withConfirmWarningTexts(List<String> confirmWarningTexts) {
		this.confirmWarningTexts=confirmWarningTexts;
		return this;
	}
	// Copies into a fresh ArrayList like the codes overload; withConfirmWarningTexts("a", "b")
	// stores a mutable two-element list [a, b].
	public AggrObjectStoreConfigCreateResponse withConfirmWarningTexts(String... confirmWarningTexts) {
		this.confirmWarningTexts=new ArrayList<>(Arrays.asList(confirmWarningTexts));
		return this;
	}


	// Compares both lists through List.equals via EqualsBuilder, which treats two nulls as equal
	// and a null against a list as unequal. Order matters, so codes [1, 2] and [2, 1] differ.
	@Override
	public boolean equals(Object obj){
		if(obj==this) return true;
		if((obj instanceof AggrObjectStoreConfigCreateResponse)==false) return false;
		AggrObjectStoreConfigCreateResponse rhs=((AggrObjectStoreConfigCreateResponse)obj);
		return new EqualsBuilder()
				.append(confirmWarningCodes,rhs.confirmWarningCodes)
				.append(confirmWarningTexts,rhs.confirmWarningTexts)
				.isEquals();
	}
	// Hashes the same two fields that equals compares, so equal responses have equal hash codes.
	// Mutating a stored list after the response is placed in a hash-based collection changes its
	// hash.
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
				.append(confirmWarningCodes)
				.append(confirmWarningTexts)
				.toHashCode();
	}
}
