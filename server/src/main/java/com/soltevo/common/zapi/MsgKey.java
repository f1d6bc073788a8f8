/*
 * Lists the message keys of the ZAPI runtime bundle, each constant tied to one property name.
 * localize hands the constant and its arguments to MessageBundle to build the text, and parseKey
 * maps a property name back to its constant.
 */
package com.soltevo.common.zapi;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for zapi-runtime-messages.properties.
 */
@Bundle("com/soltevo/common/zapi/zapi-runtime-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/common/zapi/zapi-runtime-messages.properties */
{
    DFM_PROXY("dfmProxy"),
    DFM_SERVER("dfmServer"),
    STORAGE_SYSTEM("storageSystem"),
    /**
     * Filled with the command name, target name, failure reason and errno when a ZAPI reports
     * failure.
     */
    ZAPI_EXECUTOR_API_RETURNED_FAILURE("zapiExecutor.apiReturnedFailure"),
    ZAPI_EXECUTOR_AUTHENTICATION_FAILED("zapiExecutor.authenticationFailed"),
    ZAPI_EXECUTOR_CLOSED("zapiExecutor.closed"),
    /**
     * Takes the server URL, or the target name when no URL is known, then the I/O error text.
     */
    ZAPI_EXECUTOR_CONNECTION_FAILED("zapiExecutor.connectionFailed"),
    ZAPI_EXECUTOR_INVALID_PROXY("zapiExecutor.invalidProxy"),
    ZAPI_EXECUTOR_PROTOCOL_ERROR("zapiExecutor.protocolError"),
    ZAPI_EXECUTOR_UNKNOWN_DFM_PROXY("zapiExecutor.unknownDfmProxy"),
    ZAPI_EXECUTOR_UNKNOWN_HOST("zapiExecutor.unknownHost"),
    ZAPI_RUNNER_CANNOT_PARSE_VALUE("zapiRunner.cannotParseValue"),
    ZAPI_RUNNER_CLASS_NOT_ZAPI_API("zapiRunner.classNotZapiApi"),
    ZAPI_RUNNER_CLASS_NOT_ZAPI_TYPEDEF("zapiRunner.classNotZapiTypedef"),
    ZAPI_RUNNER_COLLECTION_ELEMENT_NOT_EXPECTED_TYPE("zapiRunner.collectionElementNotExpectedType"),
    /**
     * Takes the duplicated ZAPI element name and the class that declares it twice.
     */
    ZAPI_RUNNER_ELEMENT_DECLARED_TWICE("zapiRunner.elementDeclaredTwice"),
    ZAPI_RUNNER_INSTANTIATE_REFLECTION_EXCEPTION("zapiRunner.instantiateReflectionException"),
    ZAPI_RUNNER_INSTANTIATE_REFLECTION_EXCEPTION_VALUE("zapiRunner.instantiateReflectionException.value"),
    ZAPI_RUNNER_NO_CONVERSION_AVAILABLE("zapiRunner.noConversionAvailable"),
    ZAPI_RUNNER_OUTPUT_FIELD_NOT_FOUND("zapiRunner.outputFieldNotFound"),
    /**
     * Takes the missing field's ZAPI name and the API or typedef name it belongs to.
     */
    ZAPI_RUNNER_REQUIRED_INPUT_NOT_SET("zapiRunner.requiredInputNotSet"),
    ZAPI_RUNNER_ZAPI_REQUEST("zapiRunner.zapiRequest");

    /**
     * Property names must stay unique, otherwise parseKey returns only the first match.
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
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Looks up the constant whose property name equals the given string; an unknown name ends in
     * IllegalArgumentException.
     */
    public static MsgKey parseKey(String propertyName) {
        // A linear scan; values() returns a fresh copy of the constants on each call.
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // A null name also ends here, since String.equals(null) is false for each constant.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
