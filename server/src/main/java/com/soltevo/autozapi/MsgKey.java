/*
 * Maps each message constant to the property-name string that identifies its text in the resource
 * bundle named by the annotation. localize hands the constant and its arguments to MessageBundle,
 * so the formatted text comes from the bundle and not from this enum. parseKey does the reverse
 * lookup, from property name back to constant.
 */
package com.soltevo.autozapi;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for autozapi-runtime-messages.properties.
 */
@Bundle("com/soltevo/autozapi/autozapi-runtime-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/autozapi/autozapi-runtime-messages.properties */
{
    /**
     * Each constant stores its property name exactly as written; that string, not the constant's
     * identifier, is what getPropertyName returns and what parseKey matches.
     */
    CLIENT_AUTHENTICATION_FAILED("client.authenticationFailed"),
    CLIENT_CONNECTION_ERROR("client.connectionError"),
    CLIENT_EXCEPTION_DURING_EXECUTE("client.exceptionDuringExecute"),
    CLIENT_HTTP_RESPONSE_CODE("client.httpResponseCode"),
    CLIENT_MALFORMED_REQUEST_XML("client.malformedRequest.xml"),
    CLIENT_MALFORMED_RESPONSE_EXPECTED_RESULT_TAG("client.malformedResponse.expectedResultTag"),
    CLIENT_MALFORMED_RESPONSE_UNEXPECTED_STATUS("client.malformedResponse.unexpectedStatus"),
    CLIENT_TIMEOUT_CONNECT("client.timeout.connect"),
    CLIENT_TIMEOUT_READ("client.timeout.read"),
    CLIENT_XML_PROCESSING_ERROR("client.xmlProcessingError"),
    CLIENT_ZAPI_REQUEST("client.zapiRequest"),
    CLIENT_ZAPI_RESPONSE("client.zapiResponse"),
    MARSHALLER_CACHING_API_DATA("marshaller.cachingApiData"),
    MARSHALLER_CANNOT_PARSE_VALUE("marshaller.cannotParseValue"),
    MARSHALLER_DUPLICATE_FIELD("marshaller.duplicateField"),
    MARSHALLER_INCOMPLETE_ELEMENT("marshaller.incompleteElement"),
    MARSHALLER_INSTANTIATE_REFLECTION_EXCEPTION_VALUE("marshaller.instantiateReflectionException.value"),
    MARSHALLER_INVALID_ENCRYPTED_STRING("marshaller.invalidEncryptedString"),
    MARSHALLER_INVALID_VALUE_FORMAT("marshaller.invalidValueFormat"),
    MARSHALLER_NO_CONVERSION_AVAILABLE("marshaller.noConversionAvailable"),
    MARSHALLER_NO_GETTER_FOR_FIELD("marshaller.noGetterForField"),
    MARSHALLER_NO_READ_ACCESS_TO_FIELD("marshaller.noReadAccessToField"),
    MARSHALLER_NO_SETTER_FOR_FIELD("marshaller.noSetterForField"),
    MARSHALLER_NO_WRITE_ACCESS_TO_FIELD("marshaller.noWriteAccessToField"),
    MARSHALLER_PRIMITIVE_NOT_ALLOWED("marshaller.primitiveNotAllowed"),
    MARSHALLER_READ_REFLECTION_EXCEPTION("marshaller.readReflectionException"),
    MARSHALLER_UNEXPECTED_ELEMENT("marshaller.unexpectedElement"),
    MARSHALLER_UNEXPECTED_TAG("marshaller.unexpectedTag"),
    MARSHALLER_UNSEEN_REQUIRED_FIELDS("marshaller.unseenRequiredFields"),
    MARSHALLER_WRITE_REFLECTION_EXCEPTION("marshaller.writeReflectionException"),
    MARSHALLER_XML_FRAGMENT_SUPPORT_REQUIRES_WOODSTOX("marshaller.xmlFragmentSupportRequiresWoodstox");

    /**
     * Set once by the constructor and never changed.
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
     * Scans values() in declaration order and compares with equals, so matching is exact and
     * case-sensitive; for example, "client.timeout.read" yields CLIENT_TIMEOUT_READ, while
     * "client.timeout" or null matches nothing and falls through to the exception.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // The unmatched name, including null, is put into the message so the bad input is visible.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
