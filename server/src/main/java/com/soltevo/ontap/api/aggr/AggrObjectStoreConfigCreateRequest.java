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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-object-store-config-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "ELOWMEMORY", "ENODENOTFOUND", "EVOLUMEDOESNOTEXIST",
         "E_AGGREGATE_OBJECT_STORE_AVAILABILITY_CHECK_FAILED", "E_AGGREGATE_OBJ_STORE_AZURE_INVALID_FIELDS",
         "E_AGGREGATE_OBJ_STORE_AZURE_PROVIDER_NOT_ALLOWED", "E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_INAPPLICABLE",
         "E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_MUST_BE_ENABLED",
         "E_AGGREGATE_OBJ_STORE_CERTIFICATE_VALIDATION_WARNING", "E_AGGREGATE_OBJ_STORE_CREATION_NOT_ALLOWED",
         "E_AGGREGATE_OBJ_STORE_CREATION_NOT_ALLOWED_SDOT",
         "E_AGGREGATE_OBJ_STORE_DISABLING_CERTIFICATE_VALIDATION_NOT_ALLOWED",
         "E_AGGREGATE_OBJ_STORE_IP_AZURE_ACCOUNT_S3_NAME_NOT_UNIQUE", "E_AGGREGATE_OBJ_STORE_MAX_LIMIT_REACHED",
         "E_AGGREGATE_OBJ_STORE_NON_AZURE_INVALID_FIELDS", "E_AGGREGATE_OBJ_STORE_S3_COMPATIBLE_CAPABILITY_CHECK_FAILED",
         "E_AGGREGATE_OBJ_STORE_S3_COMPATIBLE_CAPABILITY_NOT_ENABLED",
         "E_AGGREGATE_OBJ_STORE_S3_COMPATIBLE_LICENSE_DOESNT_EXIST",
         "E_AGGREGATE_OBJ_STORE_S3_COMPATIBLE_LICENSE_INCORRECT", "E_AGGREGATE_OBJ_STORE_SERVER_NAME_INVALID",
         "E_AGGREGATE_OBJ_STORE_SERVER_TYPE_MISMATCH", "E_OBJSTORE_CLIENT_ACCESS_DENIED",
         "E_OBJSTORE_CLIENT_CONNECTION_ERROR", "E_OBJSTORE_CLIENT_CONNECTION_TIMEOUT",
         "E_OBJSTORE_CLIENT_DNS_NOT_FOUND", "E_OBJSTORE_CLIENT_HOSTNAME_TO_IP_LOOKUP_FAILED",
         "E_OBJSTORE_CLIENT_INTERNAL_ERROR", "E_OBJSTORE_CLIENT_INTER_CLUSTER_LIF_NOT_CONFIGURED",
         "E_OBJSTORE_CLIENT_INVALID_BUCKET_NAME", "E_OBJSTORE_CLIENT_NO_SUCH_BUCKET",
         "E_OBJSTORE_CLIENT_OPERATION_TIMEOUT", "E_OBJSTORE_CLIENT_OTHER",
         "E_OBJSTORE_CLIENT_SERVER_CERTIFICATE_VERIFY_FAILED", "E_OBJSTORE_CLIENT_SERVER_ERROR",
         "E_OBJSTORE_CLIENT_STORE_INACCESSIBLE", "E_OBJSTORE_CLIENT_TLS" })
public class AggrObjectStoreConfigCreateRequest implements APIRequest<AggrObjectStoreConfigCreateResponse>,
         Serializable {
    // Kept at 1 for Serializable. This class holds credentials, so any serialized copy will
    // contain them in plain form.
    private static final long serialVersionUID = 1L;

    //
    // <access-key>
    // S3 compatible access key
    //
    // <azure-account>
    // Name of the Azure account user.
    //
    // <azure-private-key>
    // Access key associated with the Azure account user.
    //
    // <check-only>
    // Check whether the object store is reachable and exists
    //
    // <ignore-warning-codes>
    // Warning codes to be ignored.
    //
    // <ipspace>
    // IPspace name.
    //
    // <is-certificate-validation-enabled>
    // Specifies whether verification of the object store hostname against the hostname(s) specified by the
    // object store server's certificate is enabled.
    //
    // <object-store-name>
    // Object store name
    //
    // <port>
    // Port used for the object store.
    //
    // <provider-type>
    // Provider type associated with the object store.
    //
    // <s3-name>
    // Name associated with S3 account
    //
    // <secret-password>
    // S3 compatible secret key password
    //
    // <server>
    // IP address or domain name of the object store server.
    //
    // <ssl-enabled>
    // Indicates if SSL is enabled for the connections.
    //
    private java.lang.String accessKey;

    private java.lang.String azureAccount;

    private java.lang.String azurePrivateKey;

    private java.lang.Boolean checkOnly;

    // List of Long because the wire type is integer[]. Null means the field is omitted, while an
    // empty list is a distinct, present value.
    private java.util.List<java.lang.Long> ignoreWarningCodes;

    private java.lang.String ipspace;

    // Wire name is is-certificate-validation-enabled while the Java name drops the is prefix. The
    // @Input name, not the field name, is what reaches the request.
    private java.lang.Boolean certificateValidationEnabled;

    private java.lang.String objectStoreName;

    // Long with no range check here, so any value, including zero, negative or above 65535, is
    // passed on as is.
    private java.lang.Long port;

    private java.lang.String providerType;

    private java.lang.String s3Name;

    // Credential field. It is included in equals and hashCode, so two requests differing only in
    // secret compare unequal.
    private java.lang.String secretPassword;

    private java.lang.String server;

    private java.lang.Boolean sslEnabled;

    /**
     * Setter for (@see #accessKey)
     * <p>
     * {@code
     * S3 compatible access key
     * }
     */
    @Input("access-key")
    @Type("string")
    @Optional
    public void setAccessKey(java.lang.String accessKey) {
        this.accessKey = accessKey;
    }

    /**
     * Getter for (@see #accessKey)
     * <p>
     * {@code
     * S3 compatible access key
     * }
     */
    public java.lang.String getAccessKey() {
        return this.accessKey;
    }

    /**
     * Fluent Setter for (@see #accessKey)
     * <p>
     * {@code
     * S3 compatible access key
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withAccessKey(java.lang.String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    /**
     * Setter for (@see #azureAccount)
     * <p>
     * {@code
     * Name of the Azure account user.
     * }
     */
    @Input("azure-account")
    @Type("string")
    @Optional
    public void setAzureAccount(java.lang.String azureAccount) {
        this.azureAccount = azureAccount;
    }

    /**
     * Getter for (@see #azureAccount)
     * <p>
     * {@code
     * Name of the Azure account user.
     * }
     */
    public java.lang.String getAzureAccount() {
        return this.azureAccount;
    }

    /**
     * Fluent Setter for (@see #azureAccount)
     * <p>
     * {@code
     * Name of the Azure account user.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withAzureAccount(java.lang.String azureAccount) {
        this.azureAccount = azureAccount;
        return this;
    }

    /**
     * Setter for (@see #azurePrivateKey)
     * <p>
     * {@code
     * Access key associated with the Azure account user.
     * }
     */
    @Input("azure-private-key")
    @Type("string")
    @Optional
    public void setAzurePrivateKey(java.lang.String azurePrivateKey) {
        this.azurePrivateKey = azurePrivateKey;
    }

    /**
     * Getter for (@see #azurePrivateKey)
     * <p>
     * {@code
     * Access key associated with the Azure account user.
     * }
     */
    public java.lang.String getAzurePrivateKey() {
        return this.azurePrivateKey;
    }

    /**
     * Fluent Setter for (@see #azurePrivateKey)
     * <p>
     * {@code
     * Access key associated with the Azure account user.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withAzurePrivateKey(
             java.lang.String azurePrivateKey) {
        this.azurePrivateKey = azurePrivateKey;
        return this;
    }

    /**
     * Setter for (@see #checkOnly)
     * <p>
     * {@code
     * Check whether the object store is reachable and exists
     * }
     */
    @Input("check-only")
    @Type("boolean")
    @Optional
    public void setCheckOnly(java.lang.Boolean checkOnly) {
        this.checkOnly = checkOnly;
    }

    /**
     * Getter for (@see #checkOnly)
     * <p>
     * {@code
     * Check whether the object store is reachable and exists
     * }
     */
    public java.lang.Boolean isCheckOnly() {
        return this.checkOnly;
    }

    /**
     * Fluent Setter for (@see #checkOnly)
     * <p>
     * {@code
     * Check whether the object store is reachable and exists
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withCheckOnly(java.lang.Boolean checkOnly) {
        this.checkOnly = checkOnly;
        return this;
    }

    /**
     * Setter for (@see #ignoreWarningCodes)
     * <p>
     * {@code
     * Warning codes to be ignored.
     * }
     */
    @Input("ignore-warning-codes")
    @Type("integer[]")
    @Optional
    public void setIgnoreWarningCodes(java.util.List<java.lang.Long> ignoreWarningCodes) {
        // Keeps the caller's list by reference, so later changes to that list also change this
        // request.
        this.ignoreWarningCodes = ignoreWarningCodes;
    }

    /**
     * Getter for (@see #ignoreWarningCodes)
     * <p>
     * {@code
     * Warning codes to be ignored.
     * }
     */
    public java.util.List<java.lang.Long> getIgnoreWarningCodes() {
        return this.ignoreWarningCodes;
    }

    /**
     * Fluent Setter for (@see #ignoreWarningCodes)
     * <p>
     * {@code
     * Warning codes to be ignored.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withIgnoreWarningCodes(
             java.util.List<java.lang.Long> ignoreWarningCodes) {
        this.ignoreWarningCodes = ignoreWarningCodes;
        return this;
    }

    /**
     * Fluent Varargs Setter for (@see #ignoreWarningCodes)
     * <p>
     * {@code
     * Warning codes to be ignored.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withIgnoreWarningCodes(
             java.lang.Long... ignoreWarningCodes) {
        // Copies varargs into a new ArrayList so the stored list is independent of the array and
        // can grow. A null array argument (withIgnoreWarningCodes((Long[]) null)) makes
        // Arrays.asList throw NullPointerException, while calling with no arguments stores an
        // empty list.
        this.ignoreWarningCodes = new java.util.ArrayList<java.lang.Long>(java.util.Arrays.asList(ignoreWarningCodes));
        return this;
    }

    /**
     * Setter for (@see #ipspace)
     * <p>
     * {@code
     * IPspace name.
     * }
     */
    @Input("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(java.lang.String ipspace) {
        this.ipspace = ipspace;
    }

    /**
     * Getter for (@see #ipspace)
     * <p>
     * {@code
     * IPspace name.
     * }
     */
    public java.lang.String getIpspace() {
        return this.ipspace;
    }

    /**
     * Fluent Setter for (@see #ipspace)
     * <p>
     * {@code
     * IPspace name.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withIpspace(java.lang.String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * Setter for (@see #certificateValidationEnabled)
     * <p>
     * {@code
     * Specifies whether verification of the object store hostname against the hostname(s) specified by the
     * object store server's certificate is enabled.
     * }
     */
    @Input("is-certificate-validation-enabled")
    @Type("boolean")
    @Optional
    public void setCertificateValidationEnabled(java.lang.Boolean certificateValidationEnabled) {
        this.certificateValidationEnabled = certificateValidationEnabled;
    }

    /**
     * Getter for (@see #certificateValidationEnabled)
     * <p>
     * {@code
     * Specifies whether verification of the object store hostname against the hostname(s) specified by the
     * object store server's certificate is enabled.
     * }
     */
    public java.lang.Boolean isCertificateValidationEnabled() {
        // Boxed Boolean under an is name; null means not sent and must not be unboxed.
        return this.certificateValidationEnabled;
    }

    /**
     * Fluent Setter for (@see #certificateValidationEnabled)
     * <p>
     * {@code
     * Specifies whether verification of the object store hostname against the hostname(s) specified by the
     * object store server's certificate is enabled.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withCertificateValidationEnabled(
             java.lang.Boolean certificateValidationEnabled) {
        this.certificateValidationEnabled = certificateValidationEnabled;
        return this;
    }

    /**
     * Setter for (@see #objectStoreName)
     * <p>
     * {@code
     * Object store name
     * }
     */
    @Input("object-store-name")
    @Type("string")
    public void setObjectStoreName(java.lang.String objectStoreName) {
        this.objectStoreName = objectStoreName;
    }

    /**
     * Getter for (@see #objectStoreName)
     * <p>
     * {@code
     * Object store name
     * }
     */
    public java.lang.String getObjectStoreName() {
        return this.objectStoreName;
    }

    /**
     * Fluent Setter for (@see #objectStoreName)
     * <p>
     * {@code
     * Object store name
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withObjectStoreName(
             java.lang.String objectStoreName) {
        this.objectStoreName = objectStoreName;
        return this;
    }

    /**
     * Setter for (@see #port)
     * <p>
     * {@code
     * Port used for the object store.
     * }
     */
    @Input("port")
    @Type("integer")
    @Optional
    public void setPort(java.lang.Long port) {
        // No conversion between Long and a port number happens here; the value is sent as given.
        this.port = port;
    }

    /**
     * Getter for (@see #port)
     * <p>
     * {@code
     * Port used for the object store.
     * }
     */
    public java.lang.Long getPort() {
        return this.port;
    }

    /**
     * Fluent Setter for (@see #port)
     * <p>
     * {@code
     * Port used for the object store.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withPort(java.lang.Long port) {
        this.port = port;
        return this;
    }

    /**
     * Setter for (@see #providerType)
     * <p>
     * {@code
     * Provider type associated with the object store.
     * }
     */
    @Input("provider-type")
    @Type("string")
    public void setProviderType(java.lang.String providerType) {
        // Required by the missing @Optional, but nothing here rejects null; a missing value
        // surfaces only as a server-side error.
        this.providerType = providerType;
    }

    /**
     * Getter for (@see #providerType)
     * <p>
     * {@code
     * Provider type associated with the object store.
     * }
     */
    public java.lang.String getProviderType() {
        return this.providerType;
    }

    /**
     * Fluent Setter for (@see #providerType)
     * <p>
     * {@code
     * Provider type associated with the object store.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withProviderType(java.lang.String providerType) {
        this.providerType = providerType;
        return this;
    }

    /**
     * Setter for (@see #s3Name)
     * <p>
     * {@code
     * Name associated with S3 account
     * }
     */
    @Input("s3-name")
    @Type("string")
    public void setS3Name(java.lang.String s3Name) {
        this.s3Name = s3Name;
    }

    /**
     * Getter for (@see #s3Name)
     * <p>
     * {@code
     * Name associated with S3 account
     * }
     */
    public java.lang.String getS3Name() {
        return this.s3Name;
    }

    /**
     * Fluent Setter for (@see #s3Name)
     * <p>
     * {@code
     * Name associated with S3 account
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withS3Name(java.lang.String s3Name) {
        this.s3Name = s3Name;
        return this;
    }

    /**
     * Setter for (@see #secretPassword)
     * <p>
     * {@code
     * S3 compatible secret key password
     * }
     */
    @Input("secret-password")
    @Type("string")
    @Optional
    public void setSecretPassword(java.lang.String secretPassword) {
        this.secretPassword = secretPassword;
    }

    /**
     * Getter for (@see #secretPassword)
     * <p>
     * {@code
     * S3 compatible secret key password
     * }
     */
    public java.lang.String getSecretPassword() {
        return this.secretPassword;
    }

    /**
     * Fluent Setter for (@see #secretPassword)
     * <p>
     * {@code
     * S3 compatible secret key password
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withSecretPassword(
             java.lang.String secretPassword) {
        this.secretPassword = secretPassword;
        return this;
    }

    /**
     * Setter for (@see #server)
     * <p>
     * {@code
     * IP address or domain name of the object store server.
     * }
     */
    @Input("server")
    @Type("string")
    public void setServer(java.lang.String server) {
        this.server = server;
    }

    /**
     * Getter for (@see #server)
     * <p>
     * {@code
     * IP address or domain name of the object store server.
     * }
     */
    public java.lang.String getServer() {
        return this.server;
    }

    /**
     * Fluent Setter for (@see #server)
     * <p>
     * {@code
     * IP address or domain name of the object store server.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withServer(java.lang.String server) {
        this.server = server;
        return this;
    }

    /**
     * Setter for (@see #sslEnabled)
     * <p>
     * {@code
     * Indicates if SSL is enabled for the connections.
     * }
     */
    @Input("ssl-enabled")
    @Type("boolean")
    @Optional
    public void setSslEnabled(java.lang.Boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }

    /**
     * Getter for (@see #sslEnabled)
     * <p>
     * {@code
     * Indicates if SSL is enabled for the connections.
     * }
     */
    public java.lang.Boolean isSslEnabled() {
        // May return null when ssl-enabled was not set; null is not the same as false on the wire.
        return this.sslEnabled;
    }

    /**
     * Fluent Setter for (@see #sslEnabled)
     * <p>
     * {@code
     * Indicates if SSL is enabled for the connections.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreConfigCreateRequest withSslEnabled(java.lang.Boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
        return this;
    }

    /**
     * Returns true if both objects are equivalent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrObjectStoreConfigCreateRequest)) {
            return false;
        }
        AggrObjectStoreConfigCreateRequest that = ((AggrObjectStoreConfigCreateRequest) obj);
        // Compares all fourteen fields, including the list with List.equals, so element order in
        // ignoreWarningCodes matters: [1, 2] and [2, 1] are unequal. A new field must be added
        // here and in hashCode in the same order.
        return new EqualsBuilder().append(accessKey, that.accessKey).append(azureAccount, that.azureAccount).append(
                azurePrivateKey, that.azurePrivateKey).append(checkOnly, that.checkOnly).append(ignoreWarningCodes,
                that.ignoreWarningCodes).append(ipspace, that.ipspace).append(certificateValidationEnabled,
                that.certificateValidationEnabled).append(objectStoreName, that.objectStoreName).append(port, that.port)
                .append(providerType, that.providerType).append(s3Name, that.s3Name).append(secretPassword,
                        that.secretPassword).append(server, that.server).append(sslEnabled, that.sslEnabled).isEquals();
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Same fields in the same order as equals. Because ignoreWarningCodes is held by
        // reference, changing that list after putting the request in a hash set changes its hash
        // and the set can no longer find it.
        return new HashCodeBuilder().append(accessKey).append(azureAccount).append(azurePrivateKey).append(checkOnly)
                .append(ignoreWarningCodes).append(ipspace).append(certificateValidationEnabled).append(objectStoreName)
                .append(port).append(providerType).append(s3Name).append(secretPassword).append(server).append(
                        sslEnabled).toHashCode();
    }

}
