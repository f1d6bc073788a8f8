/*
 * Returns the operations object for a parsed 7-Mode configuration file, chosen by the parser's
 * runtime type. The parser itself is handed to the operations' constructor, so the operations work
 * on the data that parser already holds. Only four parser types are recognised; any other parser
 * ends in an unchecked IllegalArgumentException.
 */
package com.soltevo.transition.operations.configfiles;

import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.file.parsers.IConfigFileParser;
import com.soltevo.transition.file.parsers.hosts.HostsConfigFileParser;
import com.soltevo.transition.file.parsers.krb5autoconf.Krb5AutoConfigFileParser;
import com.soltevo.transition.file.parsers.nsswitch.NsSwitchConfigFileParser;
import com.soltevo.transition.file.parsers.resolvconf.ResolverConfigurationFileParser;

/**
 * The operations for the file a parser holds.
 */
public final class ConfigFileOperationsFactory {

    /**
     * Private, so the class is used only through its static method.
     */
    private ConfigFileOperationsFactory() {
    }

    public static IConfigFileOperations getFileOperationsInstance(final IConfigFileParser<?> fileParser)
            throws TransitionMessagesException {
        // Matching uses instanceof, so a subclass of a listed parser also gets that parser's
        // operations.
        if (fileParser instanceof HostsConfigFileParser) {
            return new HostsConfigFileOperations((HostsConfigFileParser) fileParser);
        }
        if (fileParser instanceof ResolverConfigurationFileParser) {
            return new ResolverConfigFileOperations((ResolverConfigurationFileParser) fileParser);
        }
        if (fileParser instanceof NsSwitchConfigFileParser) {
            return new NsSwitchConfigFileOperations((NsSwitchConfigFileParser) fileParser);
        }
        if (fileParser instanceof Krb5AutoConfigFileParser) {
            return new Krb5AutoConfigFileOperations((Krb5AutoConfigFileParser) fileParser);
        }
        // A null parser fails every instanceof check and reaches this line, where getType() throws
        // NullPointerException instead of the IllegalArgumentException. The assessment factory
        // falls back to this method for every parser except SnapmirrorConfFileParser.
        throw new IllegalArgumentException("No operations for " + fileParser.getType().getFilePath());
    }
}
