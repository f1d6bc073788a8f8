/*
 * Lists the parser's localizable error messages, one constant per property name in the bundle the
 * annotation names. Api.populate, for one, reports a field defined twice through
 * parser.appendError with ZAPI_PARSER_API_FIELD_DEFINED_TWICE. Each constant formats its text
 * through MessageBundle.localizeMessage with the caller's parameters. parseKey turns a property
 * name back into its constant.
 */
package com.soltevo.zapi.parser;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for zapi-parser-messages.properties.
 */
@Bundle("com/soltevo/zapi/parser/zapi-parser-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/zapi/parser/zapi-parser-messages.properties */
{
    ZAPI_PARSER_API_FIELD_DEFINED_TWICE("zapiParser.apiFieldDefinedTwice"),
    ZAPI_PARSER_DUPLICATE_ERRDEF("zapiParser.duplicateErrdef"),
    ZAPI_PARSER_FIELD_DOC_TYPE_UNKNOWN("zapiParser.fieldDocTypeUnknown"),
    ZAPI_PARSER_FIELD_MODIFIER_INVALID("zapiParser.fieldModifierInvalid"),
    ZAPI_PARSER_FIELD_TYPE_REDEFINED("zapiParser.fieldTypeRedefined"),
    ZAPI_PARSER_INCOMPATIBLE_DUPLICATE_TYPES("zapiParser.incompatibleDuplicateTypes"),
    ZAPI_PARSER_INVALID_RANGE("zapiParser.invalidRange"),
    ZAPI_PARSER_INVALID_RANGE_COMPONENT("zapiParser.invalidRangeComponent"),
    ZAPI_PARSER_INVALID_TYPEDEF_ALIAS("zapiParser.invalidTypedefAlias"),
    ZAPI_PARSER_INVALID_TYPEDEF_ALIAS_TYPE("zapiParser.invalidTypedefAliasType"),
    ZAPI_PARSER_REDEFINE_NAMESPACE("zapiParser.redefineNamespace"),
    ZAPI_PARSER_REDEFINE_NAMESPACE_SAME("zapiParser.redefineNamespaceSame"),
    ZAPI_PARSER_TYPEDEF_ALIAS_MODIFER("zapiParser.typedefAliasModifer"),
    ZAPI_PARSER_TYPEDEF_WITHIN_API_INPUT_OUTPUT("zapiParser.typedefWithinApiInputOutput"),
    ZAPI_PARSER_UNHANDLED_TYPEDEF_ATTRIBUTE("zapiParser.unhandledTypedefAttribute"),
    ZAPI_PARSER_UNKNOWN_ERRNO("zapiParser.unknownErrno"),
    ZAPI_PARSER_UNKNOWN_TAG("zapiParser.unknownTag");

    /**
     * Holds the key looked up in the bundle. Constant names and property names differ, so lookups
     * go through this field rather than through name().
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
     * Compares property names exactly and case-sensitively in declaration order.
     * "zapiparser.unknownTag" therefore matches nothing and throws IllegalArgumentException. A
     * null argument also finds no match and throws the same exception.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
