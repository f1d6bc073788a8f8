/*
 * Ties each constant to a key in the cli message bundle named by @Bundle, and localizes it by
 * passing itself and the caller's parameters to MessageBundle. parseKey goes the other way, from a
 * property name back to its constant. The constants are grouped by prefix: base option parsing and
 * binding, generator setup, and invocation results.
 */
package com.soltevo.common.cli;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for cli-messages.properties.
 */
@Bundle("com/soltevo/common/cli/cli-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/common/cli/cli-messages.properties */
{
    /**
     * Each string is the key looked up in cli-messages.properties and must match that file's key
     * character for character, since lookups go by this exact text.
     */
    CLI_BASE_DEBUG_BINDING_BEAN_PROPERTY("cliBase.debugBindingBeanProperty"),
    CLI_BASE_ERROR_BINDING_BEAN_PROPERTY("cliBase.errorBindingBeanProperty"),
    CLI_BASE_FRACTIONAL_PARAMETER_REQUIRED("cliBase.fractionalParameterRequired"),
    CLI_BASE_INVALID_ENUM_TRANSFORMER_CLASS("cliBase.invalidEnumTransformerClass"),
    CLI_BASE_INVALID_ENUM_TRANSFORMER_INSTANTIATE("cliBase.invalidEnumTransformerInstantiate"),
    CLI_BASE_INVALID_GUID("cliBase.invalidGuid"),
    CLI_BASE_NUMERIC_PARAMETER_REQUIRED("cliBase.numericParameterRequired"),
    CLI_BASE_PARAMETER_INVALID("cliBase.parameterInvalid"),
    CLI_BASE_REQUIRED_PARAMETER("cliBase.requiredParameter"),
    CLI_BASE_REQUIRES_SUBCOMMAND("cliBase.requiresSubcommand"),
    CLI_BASE_SEPARATOR_MUST_BE_ONE_CHARACTER("cliBase.separatorMustBeOneCharacter"),
    CLI_BASE_SHORT_PARAMATER_REQUIRED("cliBase.shortParamaterRequired"),
    CLI_GENERATOR_ERROR_INVALID_CLASS_FOR_PARAMETER("cliGenerator.errorInvalidClassForParameter"),
    CLI_GENERATOR_ERROR_METHOD_MISSING_ANNOTATION("cliGenerator.errorMethodMissingAnnotation"),
    CLI_GENERATOR_ERROR_MISSING_SETTER_METHOD("cliGenerator.errorMissingSetterMethod"),
    CLI_GENERATOR_ERROR_NULL_METHOD("cliGenerator.errorNullMethod"),
    CLI_GENERATOR_ERROR_PARAMETER_LENGTH("cliGenerator.errorParameterLength"),
    CLI_GENERATOR_ERROR_PARAMETER_MISSING_ANNOTATION("cliGenerator.errorParameterMissingAnnotation"),
    CLI_GENERATOR_ERROR_PARAMETER_NOT_ANNOTATED("cliGenerator.errorParameterNotAnnotated"),
    CLI_GENERATOR_ERROR_TOO_MANY_SETTER_METHODS("cliGenerator.errorTooManySetterMethods"),
    CLI_INVOCATION_GENERIC_USAGE_HEADER("cliInvocation.genericUsageHeader"),
    CLI_INVOCATION_INVOCATION_ERROR("cliInvocation.invocationError"),
    CLI_INVOCATION_PARSE_ERROR("cliInvocation.parseError"),
    CLI_INVOCATION_UNEXPECTED_ERROR("cliInvocation.unexpectedError"),
    CLI_INVOCATION_USAGE_HEADER("cliInvocation.usageHeader"),
    CLI_INVOCATION_VALIDATION_ERROR("cliInvocation.validationError");

    /**
     * The bundle key for this constant; each constant here has a distinct one, so parseKey has at
     * most one match.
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
     * Scans values() in declaration order and returns the constant whose key equals the argument,
     * case-sensitively; for example "cliBase.invalidGuid" gives CLI_BASE_INVALID_GUID.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // Reached for any unknown name, including null, because equals(null) is false; the message
        // names both the enum and the rejected key.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
