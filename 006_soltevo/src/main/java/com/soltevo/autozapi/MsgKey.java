/*
 * Defines the localizable message keys of the autozapi runtime, each bound to a property name in
 * the bundle named by the annotation. Callers get text with localize, which hands the constant and
 * its arguments to MessageBundle. parseKey maps a property name back to its constant. The only
 * per-constant state is the property name, fixed at construction.
 */
package com.soltevo.autozapi;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Message keys and translated messages for autozapi-runtime.
 */
@Bundle("com/soltevo/autozapi/autozapi-runtime-messages")
public enum MsgKey implements MessageKey {
    /**
     * Each string is the constant's key in the bundle; the order of constants carries no meaning,
     * because parseKey scans all of them.
     */
    CLIENT_ZAPI_REQUEST("client.zapiRequest"),
    MARSHALLER_INCOMPLETE_ELEMENT("marshaller.incompleteElement"),
    MARSHALLER_NO_READ_ACCESS_TO_FIELD("marshaller.noReadAccessToField"),
    MARSHALLER_NO_CONVERSION_AVAILABLE("marshaller.noConversionAvailable"),
    MARSHALLER_DUPLICATE_FIELD("marshaller.duplicateField"),
    CLIENT_TIMEOUT_READ("client.timeout.read"),
    CLIENT_XML_PROCESSING_ERROR("client.xmlProcessingError"),
    MARSHALLER_UNEXPECTED_TAG("marshaller.unexpectedTag"),
    MARSHALLER_WRITE_REFLECTION_EXCEPTION("marshaller.writeReflectionException"),
    MARSHALLER_XML_FRAGMENT_SUPPORT_REQUIRES_WOODSTOX("marshaller.xmlFragmentSupportRequiresWoodstox"),
    MARSHALLER_UNEXPECTED_ELEMENT("marshaller.unexpectedElement"),
    MARSHALLER_CANNOT_PARSE_VALUE("marshaller.cannotParseValue"),
    CLIENT_MALFORMED_RESPONSE_EXPECTED_RESULT_TAG("client.malformedResponse.expectedResultTag"),
    MARSHALLER_CACHING_API_DATA("marshaller.cachingApiData"),
    CLIENT_TIMEOUT_CONNECT("client.timeout.connect"),
    CLIENT_HTTP_RESPONSE_CODE("client.httpResponseCode"),
    CLIENT_MALFORMED_REQUEST_XML("client.malformedRequest.xml"),
    CLIENT_MALFORMED_RESPONSE_UNEXPECTED_STATUS("client.malformedResponse.unexpectedStatus"),
    CLIENT_CONNECTION_ERROR("client.connectionError"),
    MARSHALLER_NO_WRITE_ACCESS_TO_FIELD("marshaller.noWriteAccessToField"),
    MARSHALLER_PRIMITIVE_NOT_ALLOWED("marshaller.primitiveNotAllowed"),
    MARSHALLER_INSTANTIATE_REFLECTION_EXCEPTION_VALUE("marshaller.instantiateReflectionException.value"),
    CLIENT_EXCEPTION_DURING_EXECUTE("client.exceptionDuringExecute"),
    MARSHALLER_READ_REFLECTION_EXCEPTION("marshaller.readReflectionException"),
    MARSHALLER_INVALID_ENCRYPTED_STRING("marshaller.invalidEncryptedString"),
    CLIENT_ZAPI_RESPONSE("client.zapiResponse"),
    CLIENT_AUTHENTICATION_FAILED("client.authenticationFailed"),
    MARSHALLER_UNSEEN_REQUIRED_FIELDS("marshaller.unseenRequiredFields"),
    /**
     * This semicolon ends the constant list and is required before the enum can declare fields and
     * methods.
     */
    ;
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
        // Lookup and formatting are delegated to MessageBundle, which receives this constant
        // together with the caller's params.
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * This is a linear scan over values(); no two constants share a property name, so the first
     * match is the only one. For example, "client.timeout.read" returns CLIENT_TIMEOUT_READ.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName))
                return testKey;
        }
        // An unknown name ends up here. So does null, because equals(null) is false for every
        // constant.
        throw new IllegalArgumentException(
                "No enum found in " + MsgKey.class.getName() +
                        " for property name " + propertyName);
    }
}
