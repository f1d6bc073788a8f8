/*
 * Lists the message keys of the REST core's resource bundle. Each constant holds the property name
 * it is looked up under in the bundle named by @Bundle. localize passes the constant and its
 * arguments to MessageBundle.localizeMessage, which yields the text.
 */
package com.soltevo.ocf.rest.core;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for rest-core-messages.properties.
 */
@Bundle("com/soltevo/ocf/rest/core/rest-core-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/ocf/rest/core/rest-core-messages.properties */
{
    /**
     * Each property name must match a key in the bundle file. The constant's name is the property
     * name upper-cased, with its dot and camel-case breaks turned into underscores, as in
     * error.badRequest and ERROR_BAD_REQUEST.
     */
    ERROR_BAD_INPUT_MISSING_PARAMETERS("error.badInputMissingParameters"),
    ERROR_BAD_REQUEST("error.badRequest"),
    ERROR_CLUSTER_CERTIFICATE("error.clusterCertificate"),
    ERROR_CLUSTER_CERTIFICATE_HOST_NOTFOUND("error.clusterCertificateHostNotfound"),
    ERROR_CLUSTER_MISSING("error.clusterMissing"),
    ERROR_CLUSTER_NOT_FOUND("error.clusterNotFound"),
    ERROR_DATASOURCE_MONITOR("error.datasourceMonitor"),
    ERROR_DATASOURCE_OPERATION_ERROR("error.datasourceOperationError"),
    ERROR_DESERIALIZE_INPUT("error.deserializeInput"),
    ERROR_INTERNAL("error.internal"),
    ERROR_INVALID_MAXRECORDS_INPUT("error.invalidMaxrecordsInput"),
    ERROR_INVALID_OFFSET_INPUT("error.invalidOffsetInput"),
    ERROR_INVALID_RESOURCEKEY("error.invalidResourcekey"),
    ERROR_INVALID_VALUE_FOUND("error.invalidValueFound"),
    ERROR_INVENTORY_VIEW_ALREADY_EXISTS("error.inventoryViewAlreadyExists"),
    ERROR_INVENTORY_VIEW_SCHEDULE_ALREADY_EXISTS("error.inventoryViewScheduleAlreadyExists"),
    ERROR_NO_QUERY_PARAMS_SUPPORTED("error.noQueryParamsSupported"),
    ERROR_PARSING_INPUT("error.parsingInput"),
    ERROR_PARSING_INVALID_INPUT_DATA("error.parsingInvalidInputData"),
    ERROR_PERFORMING_OPERATION("error.performingOperation"),
    ERROR_PROCESSING_REQUEST("error.processingRequest"),
    ERROR_RESOURCE_NOT_FOUND("error.resourceNotFound"),
    INVALID_HOURLY_SUMMARY_RETENTION_PERIOD("invalid.hourlySummaryRetentionPeriod"),
    INVALID_INPUT_PARAMETER_EMPTY_VALUE("invalid.inputParameterEmptyValue"),
    INVALID_INVENTORY_STYLE("invalid.inventoryStyle"),
    INVALID_QUERY_PARAM("invalid.queryParam"),
    MULTIPLE_QUERY_VALUES_NOT_ALLOWED("multiple.queryValuesNotAllowed"),
    NO_QUERY_VALUE_PROVIDED("no.queryValueProvided"),
    UNABLE_TO_PARSE_FILTER("unable.toParseFilter"),
    UNABLE_TO_PARSE_FILTER_PARAM("unable.toParseFilterParam"),
    URL_INVALID_FORMAT("url.invalidFormat");

    /**
     * This is the key that MessageBundle reads through getPropertyName, not the constant's own
     * name.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // The params are handed on unchanged, in the order the caller gives them.
        return MessageBundle.localizeMessage(this, params);
    }
}
