/*
 * Carries the inputs of the aggr-object-store-config-modify call. Its generic type pairs it with
 * AggrObjectStoreConfigModifyResponse, which declares the same @Api name, family, status and error
 * list. Each of the fourteen fields has an @Input-annotated setter, a getter and a chaining
 * with-method. objectStoreName is the only input not marked @Optional. Values are stored exactly
 * as given, with no validation here. equals and hashCode cover all fourteen fields, secretPassword
 * and azurePrivateKey included.
 */
package com.soltevo.ontap.api.aggr;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The error codes are declared on the type as annotation data; nothing in this class raises or
 * checks them.
 */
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
public class AggrObjectStoreConfigModifyRequest implements APIRequest<AggrObjectStoreConfigModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String accessKey;
	private String azureAccount;
	private String azurePrivateKey;
	private Boolean checkOnly;
	// Null and an empty list are different states: an unset field stays null, while
	// withIgnoreWarningCodes() with no arguments stores an empty list, and equals tells the two
	// apart.
	private List<Long> ignoreWarningCodes;
	private String ipspace;
	private Boolean certificateValidationEnabled;
	private String newObjectStoreName;
	private String objectStoreName;
	// Long here, whereas AggrObjectStoreConfigInfo keeps port as an Integer with a 0 to 65535
	// range; this input has no range annotation, so a value such as 70000 is stored unchanged.
	private Long port;
	private String secretPassword;
	private String server;
	private Boolean sslEnabled;
	private Boolean useIamRole;

	@Input("access-key")
	@Type("string")
	@Optional
	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public AggrObjectStoreConfigModifyRequest withAccessKey(String accessKey) {
		this.accessKey = accessKey;
		return this;
	}

	@Input("azure-account")
	@Type("string")
	@Optional
	public void setAzureAccount(String azureAccount) {
		this.azureAccount = azureAccount;
	}

	public String getAzureAccount() {
		return azureAccount;
	}

	public AggrObjectStoreConfigModifyRequest withAzureAccount(String azureAccount) {
		this.azureAccount = azureAccount;
		return this;
	}

	@Input("azure-private-key")
	@Type("string")
	@Optional
	public void setAzurePrivateKey(String azurePrivateKey) {
		this.azurePrivateKey = azurePrivateKey;
	}

	public String getAzurePrivateKey() {
		return azurePrivateKey;
	}

	public AggrObjectStoreConfigModifyRequest withAzurePrivateKey(String azurePrivateKey) {
		this.azurePrivateKey = azurePrivateKey;
		return this;
	}

	@Input("check-only")
	@Type("boolean")
	@Optional
	public void setCheckOnly(Boolean checkOnly) {
		this.checkOnly = checkOnly;
	}

	// Returns the boxed value, so an unset flag comes back as null and throws NullPointerException
	// if unboxed directly in a condition.
	public Boolean isCheckOnly() {
		return checkOnly;
	}

	public AggrObjectStoreConfigModifyRequest withCheckOnly(Boolean checkOnly) {
		this.checkOnly = checkOnly;
		return this;
	}

	@Input("ignore-warning-codes")
	@Type("integer[]")
	@Optional
	public void setIgnoreWarningCodes(List<Long> ignoreWarningCodes) {
		this.ignoreWarningCodes = ignoreWarningCodes;
	}

	public List<Long> getIgnoreWarningCodes() {
		return ignoreWarningCodes;
	}

	// Stores the caller's list itself rather than a copy, so later changes to that list show up in
	// this request and in its hashCode.
	public AggrObjectStoreConfigModifyRequest withIgnoreWarningCodes(List<Long> ignoreWarningCodes) {
		this.ignoreWarningCodes = ignoreWarningCodes;
		return this;
	}

	// Copies the arguments into a new ArrayList, detaching the result from the fixed-size array
	// view Arrays.asList returns; withIgnoreWarningCodes(1L, 2L) stores [1, 2], and a call with no
	// arguments stores an empty list rather than null.
	public AggrObjectStoreConfigModifyRequest withIgnoreWarningCodes(Long... ignoreWarningCodes) {
		this.ignoreWarningCodes = new ArrayList<Long>(Arrays.asList(ignoreWarningCodes));
		return this;
	}

	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	public String getIpspace() {
		return ipspace;
	}

	public AggrObjectStoreConfigModifyRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	@Input("is-certificate-validation-enabled")
	@Type("boolean")
	@Optional
	public void setCertificateValidationEnabled(Boolean certificateValidationEnabled) {
		this.certificateValidationEnabled = certificateValidationEnabled;
	}

	public Boolean isCertificateValidationEnabled() {
		return certificateValidationEnabled;
	}

	public AggrObjectStoreConfigModifyRequest withCertificateValidationEnabled(Boolean certificateValidationEnabled) {
		this.certificateValidationEnabled = certificateValidationEnabled;
		return this;
	}

	// Independent of objectStoreName: setting one leaves the other untouched, and both take part
	// in equals and hashCode.
	@Input("new-object-store-name")
	@Type("string")
	@Optional
	public void setNewObjectStoreName(String newObjectStoreName) {
		this.newObjectStoreName = newObjectStoreName;
	}

	public String getNewObjectStoreName() {
		return newObjectStoreName;
	}

	public AggrObjectStoreConfigModifyRequest withNewObjectStoreName(String newObjectStoreName) {
		this.newObjectStoreName = newObjectStoreName;
		return this;
	}

	// Unlike every other setter in this class, this one has no @Optional, marking
	// object-store-name as the required input; the setter itself still accepts null.
	@Input("object-store-name")
	@Type("string")
	public void setObjectStoreName(String objectStoreName) {
		this.objectStoreName = objectStoreName;
	}

	public String getObjectStoreName() {
		return objectStoreName;
	}

	public AggrObjectStoreConfigModifyRequest withObjectStoreName(String objectStoreName) {
		this.objectStoreName = objectStoreName;
		return this;
	}

	@Input("port")
	@Type("integer")
	@Optional
	public void setPort(Long port) {
		this.port = port;
	}

	public Long getPort() {
		return port;
	}

	public AggrObjectStoreConfigModifyRequest withPort(Long port) {
		this.port = port;
		return this;
	}

	@Input("secret-password")
	@Type("string")
	@Optional
	public void setSecretPassword(String secretPassword) {
		this.secretPassword = secretPassword;
	}

	public String getSecretPassword() {
		return secretPassword;
	}

	public AggrObjectStoreConfigModifyRequest withSecretPassword(String secretPassword) {
		this.secretPassword = secretPassword;
		return this;
	}

	@Input("server")
	@Type("string")
	@Optional
	public void setServer(String server) {
		this.server = server;
	}

	public String getServer() {
		return server;
	}

	public AggrObjectStoreConfigModifyRequest withServer(String server) {
		this.server = server;
		return this;
	}

	@Input("ssl-enabled")
	@Type("boolean")
	@Optional
	public void setSslEnabled(Boolean sslEnabled) {
		this.sslEnabled = sslEnabled;
	}

	public Boolean isSslEnabled() {
		return sslEnabled;
	}

	public AggrObjectStoreConfigModifyRequest withSslEnabled(Boolean sslEnabled) {
		this.sslEnabled = sslEnabled;
		return this;
	}

	@Input("use-iam-role")
	@Type("boolean")
	@Optional
	public void setUseIamRole(Boolean useIamRole) {
		this.useIamRole = useIamRole;
	}

	public Boolean isUseIamRole() {
		return useIamRole;
	}

	public AggrObjectStoreConfigModifyRequest withUseIamRole(Boolean useIamRole) {
		this.useIamRole = useIamRole;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
			return true;
		}

		if (!(obj instanceof AggrObjectStoreConfigModifyRequest)) {
			return false;
		}

	    AggrObjectStoreConfigModifyRequest that = (AggrObjectStoreConfigModifyRequest) obj;

		// ignoreWarningCodes is compared with List.equals, so order counts: a request holding [1,
		// 2] does not equal one holding [2, 1].
		return new EqualsBuilder()
			.append(accessKey, that.accessKey)
			.append(azureAccount, that.azureAccount)
			.append(azurePrivateKey, that.azurePrivateKey)
			.append(checkOnly, that.checkOnly)
			.append(ignoreWarningCodes, that.ignoreWarningCodes)
			.append(ipspace, that.ipspace)
			.append(certificateValidationEnabled, that.certificateValidationEnabled)
			.append(newObjectStoreName, that.newObjectStoreName)
			.append(objectStoreName, that.objectStoreName)
			.append(port, that.port)
			.append(secretPassword, that.secretPassword)
			.append(server, that.server)
			.append(sslEnabled, that.sslEnabled)
			.append(useIamRole, that.useIamRole)
			.isEquals();
    }

	@Override
    public int hashCode() {
		// Mirrors the field order of equals; because ignoreWarningCodes is hashed through the
		// list's own hashCode, changing a stored list after adding the request to a hash set
		// leaves it under a stale hash.
		return new HashCodeBuilder()
			.append(accessKey)
			.append(azureAccount)
			.append(azurePrivateKey)
			.append(checkOnly)
			.append(ignoreWarningCodes)
			.append(ipspace)
			.append(certificateValidationEnabled)
			.append(newObjectStoreName)
			.append(objectStoreName)
			.append(port)
			.append(secretPassword)
			.append(server)
			.append(sslEnabled)
			.append(useIamRole)
			.toHashCode();
    }
}
