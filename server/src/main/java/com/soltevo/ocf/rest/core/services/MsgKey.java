/*
 * Enumerates the message keys of the REST services. Each constant holds a dotted property name,
 * which getPropertyName hands out under the MessageKey contract. localize turns a constant into
 * user text by passing it, with any parameters, to MessageBundle.localizeMessage, and the @Bundle
 * annotation names the bundle path the keys belong to. Services put the localized text into HTTP
 * exceptions: the data source service, for example, uses ENTRY_DOESNOT_EXIST for an unknown key
 * and ACQ_ADD_DS_ALREADY_MONITORED when adding a data source fails validation.
 */
package com.soltevo.ocf.rest.core.services;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for rest-services-messages.properties.
 */
@Bundle("com/soltevo/ocf/rest/core/services/rest-services-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/ocf/rest/core/services/rest-services-messages.properties */
{
    /**
     * Constant names follow their property names in upper case, with an underscore at each dot or
     * capital; for example acq.addDsAlreadyMonitored gives ACQ_ADD_DS_ALREADY_MONITORED. Only the
     * string is passed on as the property name, so a new constant needs both names kept in step.
     */
    ACQ_ADD_DS_ALREADY_MONITORED("acq.addDsAlreadyMonitored"),
    ACQ_ADD_DS_CLUSTER_ERROR("acq.addDsClusterError"),
    ACQ_ADD_DS_DISKSPACE("acq.addDsDiskspace"),
    ACQ_LIST_DS_WITH_ID_NOT_EXIST("acq.listDsWithIdNotExist"),
    BACKKUP_SETTING_FREQUENCY_DAY_INVALID_VALUE("backkup.settingFrequencyDayInvalidValue"),
    BACKUP_INPROGRESS_ERROR("backup.inprogressError"),
    BACKUP_INTERNAL_ERROR("backup.internalError"),
    BACKUP_JOB_TITLE("backup.jobTitle"),
    BKUP_SETTING_DAY_INVALID_VALUE("bkup.settingDayInvalidValue"),
    BKUP_SETTING_DAY_MISSING("bkup.settingDayMissing"),
    BKUP_SETTING_FREQUENCY_INVALID_VALUE("bkup.settingFrequencyInvalidValue"),
    BKUP_SETTING_HOUR_MISSING("bkup.settingHourMissing"),
    BKUP_SETTING_MINUTE_MISSING("bkup.settingMinuteMissing"),
    CERTIFICATE_FETCH_CONNECTION_ISSUE("certificate.fetchConnectionIssue"),
    CERTIFICATE_FETCH_ERROR("certificate.fetchError"),
    CERTIFICATE_FETCH_READ_ERROR("certificate.fetchReadError"),
    CERTIFICATE_PARAMETER_INVALID_RANGE("certificate.parameterInvalidRange"),
    CERTIFICATE_PARAMETER_VALUE_BLANK("certificate.parameterValueBlank"),
    CONFIRM_PASSWORD_REQUIRED("confirm.passwordRequired"),
    ENTRY_DOESNOT_EXIST("entry.doesnotExist"),
    ERROR_STARTTIME_AFTER("error.starttimeAfter"),
    ERROR_STARTTIME_MISSING("error.starttimeMissing"),
    INVALID_INPUT_PARAMETER("invalid.inputParameter"),
    LDAP_SSL_CERTIFICATE_READ_ERROR("ldap.sslCertificateReadError"),
    LDAP_SSL_CONNECTION_ISSUE("ldap.sslConnectionIssue"),
    LDAP_SSL_PARAMETER_INVALID_RANGE("ldap.sslParameterInvalidRange"),
    LDAP_SSL_PARAMETER_VALUE_BLANK("ldap.sslParameterValueBlank"),
    MINIMUM_VALUE("minimum.value"),
    MTLS_AUTHENTICATION_HOST_INVALID("mtls.authenticationHostInvalid"),
    MTLS_AUTHENTICATION_NOT_CONFIGURED("mtls.authenticationNotConfigured"),
    MTLS_AUTHENTICATION_NOT_SUPPORTED("mtls.authenticationNotSupported"),
    MTLS_CERTIFICATE_REGENERATE_ERROR("mtls.certificateRegenerateError"),
    MULTIPLE_ATTRIBUTE_CHANGE_NOT_ALLOWED("multiple.attributeChangeNotAllowed"),
    NEGATIVE_VALUE_NOT_ALLOWED("negative.valueNotAllowed"),
    OPTION_AIQ_EVENTS_ENABLED("option.aiqEventsEnabled"),
    OPTION_API_GATEWAY_ENABLED("option.apiGatewayEnabled"),
    OPTION_API_LOGIN_BANNER("option.apiLoginBanner"),
    OPTION_ASUP_HTTPS_ENABLED("option.asupHttpsEnabled"),
    OPTION_AUDIT_LOG_FORWARD_ENABLED("option.auditLogForwardEnabled"),
    OPTION_CERTIFICATE_ISSUER_TYPE_ENABLED("option.certificateIssuerTypeEnabled"),
    OPTION_CLUSTER_PEER_ENCRYPTION_ENABLED("option.clusterPeerEncryptionEnabled"),
    OPTION_DEFAULT_ADMIN_ENABLED("option.defaultAdminEnabled"),
    OPTION_GLOBAL_FIPS_ENABLED("option.globalFipsEnabled"),
    OPTION_LOGIN_BANNER_ENABLED("option.loginBannerEnabled"),
    OPTION_MD5_PASSWORD_HASH_ENABLED("option.md5PasswordHashEnabled"),
    OPTION_MIN_NTP_SERVERS_VALUE("option.minNtpServersValue"),
    OPTION_NETWORK_TIME_PROTOCOL_ENABLED("option.networkTimeProtocolEnabled"),
    OPTION_POLICY_BASED_STORAGE_MANAGEMENT_ENABLED("option.policyBasedStorageManagementEnabled"),
    OPTION_RSH_ENABLED("option.rshEnabled"),
    OPTION_SECURITY_DASHBOARD_ENABLED("option.securityDashboardEnabled"),
    OPTION_SSH_CIPHERS_ENABLED("option.sshCiphersEnabled"),
    OPTION_SVM_AUDIT_LOG_FORWARD_ENABLED("option.svmAuditLogForwardEnabled"),
    OPTION_SVM_LOGIN_BANNER_ENABLED("option.svmLoginBannerEnabled"),
    OPTION_SVM_SSH_CIPHERS_ENABLED("option.svmSshCiphersEnabled"),
    OPTION_TELNET_ENABLED("option.telnetEnabled"),
    PARAMTER_VALUE_CANNOT_BLANK("paramter.valueCannotBlank"),
    PASSWORD_REQUIRED("password.required"),
    QUERY_INVALID_INPUT("query.invalidInput"),
    QUERY_MULTIPLE_VALUES_UNSUPPORTED("query.multipleValuesUnsupported"),
    QUERY_PARAM_OPERATOR_UNSUPPORTED("query.paramOperatorUnsupported"),
    QUERY_PARAM_UNSUPPORTED("query.paramUnsupported"),
    QUERY_UNSUPPORTED("query.unsupported"),
    SUPPORTBUNDLE_CHUNK_FILE_EMPTY("supportbundle.chunkFileEmpty"),
    SUPPORTBUNDLE_CHUNK_FILE_NOT_UPLOADED("supportbundle.chunkFileNotUploaded"),
    SUPPORTBUNDLE_CHUNK_FILE_SIZE_EXCEEDS_ERROR("supportbundle.chunkFileSizeExceedsError"),
    SUPPORTBUNDLE_MISSINGHEADER_ERROR("supportbundle.missingheaderError"),
    SYSTEM_SERVICE_UNIT_OCIE_STATUS_STOPPED("system.serviceUnitOcieStatusStopped"),
    USERS_AUTH_TYPE_INVALID_ROLE("users.authTypeInvalidRole"),
    USERS_INVALID_LOCK("users.invalidLock"),
    USERS_NOTFOUND("users.notfound"),
    USERS_NO_MATCHING_PWD("users.noMatchingPwd"),
    ZAPI_REQUEST_TIMEOUT("zapi.requestTimeout"),
    /**
     * The semicolon ends the constant list. The constants are declared in alphabetical order of
     * name, so a new one can be placed by its name.
     */
    ZERO_OR_NEGATIVE_VALUE_NOT_ALLOWED("zero.orNegativeValueNotAllowed");

    /**
     * Set once per constant by the constructor and never changed, so getPropertyName always
     * returns the string given in the declaration.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Parameters go through unchanged as varargs. A call with none, such as
     * ENTRY_DOESNOT_EXIST.localize() in the data source service, passes an empty array.
     */
    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }
}
