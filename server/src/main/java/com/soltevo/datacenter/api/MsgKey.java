/*
 * Names the messages of the datacenter API. Each constant holds the key of its text in the
 * properties bundle named by @Bundle, and localize hands the constant and its parameters to
 * MessageBundle, which finds that text and fills it in.
 */
package com.soltevo.datacenter.api;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for datacenter-api-messages.properties.
 */
@Bundle("com/soltevo/datacenter/api/datacenter-api-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/datacenter/api/datacenter-api-messages.properties */
{
    /**
     * Property keys take the first word of the constant in lower case, then a dot, then the rest
     * in camel case: ALERT_EMPTY_ACTIONS_ERROR gives alert.emptyActionsError.
     */
    ALERT_EMPTY_ACTIONS_ERROR("alert.emptyActionsError"),
    ALERT_EVENT_OR_IMPACTS_NULL_ERROR("alert.eventOrImpactsNullError"),
    ALERT_INVALID_SCRIPT("alert.invalidScript"),
    ALERT_SNMP_OR_EMAIL_NULL_ERROR("alert.snmpOrEmailNullError"),
    CANNOT_PROVISION_INVALID_KEY("cannot.provisionInvalidKey"),
    COHERENCE_DUPLICATE_OBJECT("coherence.duplicateObject"),
    COHERENCE_INCONSISTENT_STATE("coherence.inconsistentState"),
    ERROR_INVALID_BOOLEANVALUE_FOUND("error.invalidBooleanvalueFound"),
    ERROR_INVALID_DATE_FORMAT("error.invalidDateFormat"),
    ERROR_INVALID_FILTER_COMBINATION("error.invalidFilterCombination"),
    ERROR_INVALID_SUBTYPE_SVM("error.invalidSubtypeSvm"),
    ERROR_INVALID_VALUE_ENUM("error.invalidValueEnum"),
    /**
     * ERROR_KEY_NOT_FOUND, JOB_KEY_NOT_FOUND and KEY_NOT_FOUND are three separate properties, each
     * with its own text.
     */
    ERROR_KEY_NOT_FOUND("error.keyNotFound"),
    ERROR_MESSAGE_INVALID_OPERATOR("error.messageInvalidOperator"),
    IGROUP_KEY_BLANK("igroup.keyBlank"),
    INVALID_INPUT_IGROUP_UNSUPPORTED_OS_TYPE("invalid.inputIgroupUnsupportedOsType"),
    INVALID_INPUT_PARAMETER("invalid.inputParameter"),
    INVALID_PROTOCOL_ERROR("invalid.protocolError"),
    INVALID_TIMESTAMP_VALUE("invalid.timestampValue"),
    JOB_KEY_NOT_FOUND("job.keyNotFound"),
    KEY_INVALID_FORMAT("key.invalidFormat"),
    KEY_NOT_FOUND("key.notFound"),
    LICENSE_NOT_AVAILABLE("license.notAvailable"),
    NAS_PROTOCOLS_BLOCK("nas.protocolsBlock"),
    NETWORK_ROUTE_CREATE("network.routeCreate"),
    PARENT_CLUSTER_NOT_FOUND("parent.clusterNotFound"),
    SCRIPT_COPY_DISABLED("script.copyDisabled"),
    SCRIPT_COPY_FAILED("script.copyFailed"),
    SCRIPT_IMPORT_EMPTY_FILE_ERROR("script.importEmptyFileError"),
    SCRIPT_IMPORT_ERROR("script.importError"),
    STORAGE_VIRTUAL_MACHINE_VOLUME_NOT_FOUND("storage.virtualMachineVolumeNotFound"),
    UNABLE_TO_START_SVM("unable.toStartSvm"),
    UNABLE_TO_STOP_SVM("unable.toStopSvm"),
    /**
     * The semicolon closes the constants. A new message needs a constant here and a matching entry
     * in the properties file.
     */
    VSERVER_KEY_BLANK("vserver.keyBlank");

    /**
     * The property key handed to the bundle, fixed for each constant.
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
     * No lookup happens here; the text, and how the params are applied to it, are left to
     * MessageBundle.
     */
    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }
}
