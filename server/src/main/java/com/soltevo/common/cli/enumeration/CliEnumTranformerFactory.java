package com.soltevo.common.cli.enumeration;

import com.soltevo.common.cli.MsgKey;
import com.soltevo.common.logging.MessageBundle;

/**
 * Factory class for creating CliEnumTransformer instances given a class.
 */
public class CliEnumTranformerFactory {

    /**
     * Only the static factory method is meant to be used.
     */
    private CliEnumTranformerFactory() {
    }

    /**
     * Create a CliEnumTransformer of a particular type
     * 
     * @param enumTransformerClass enum transformer class name
     * @return an instance of CliEnumTransformer
     */
    public static CliEnumTransformer createCliEnumTransformer(Class<? extends CliEnumTransformer> enumTransformerClass) {
        // Is the enumTransformerClass an implementation of CliEnumTransformer?
        if (!CliEnumTransformer.class.isAssignableFrom(enumTransformerClass)) {
            // The generic bound already guarantees this at compile time; the check guards raw or
            // unchecked callers.
            throw new RuntimeException(MessageBundle.localizeMessage(MsgKey.CLI_BASE_INVALID_ENUM_TRANSFORMER_CLASS,
                    new Object[] { enumTransformerClass.toString() }));
        }
        // Instantiate, converting the checked exceptions to unchecked
        // exceptions
        CliEnumTransformer enumTransformer;
        try {
            // Requires a public no-argument constructor; an abstract class or interface fails with
            // InstantiationException, a non-public constructor with IllegalAccessException.
            enumTransformer = enumTransformerClass.newInstance();
        }
        catch (InstantiationException e) {
            // Both reflective failures share one message key and keep the original exception as
            // the cause.
            throw new RuntimeException(MessageBundle.localizeMessage(
                    MsgKey.CLI_BASE_INVALID_ENUM_TRANSFORMER_INSTANTIATE, new Object[] { enumTransformerClass.toString() }),
                    e);
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(MessageBundle.localizeMessage(
                    MsgKey.CLI_BASE_INVALID_ENUM_TRANSFORMER_INSTANTIATE, new Object[] { enumTransformerClass.toString() }),
                    e);
        }
        return enumTransformer;
    }
}
