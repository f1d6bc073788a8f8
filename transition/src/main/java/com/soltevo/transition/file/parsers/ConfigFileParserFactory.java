/*
 * Maps a config file type to a new parser, reads that file's text from the named vFiler through
 * the 7-Mode operations object, and parses it. The parser is returned holding the parsed data. A
 * missing file is reported as FileNotFoundException, and a type that has no parser is reported as
 * IllegalArgumentException.
 */
package com.soltevo.transition.file.parsers;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.groups.GroupConfigFileParser;
import com.soltevo.transition.file.parsers.hosts.HostsConfigFileParser;
import com.soltevo.transition.file.parsers.krb5autoconf.Krb5AutoConfigFileParser;
import com.soltevo.transition.file.parsers.nsswitch.NsSwitchConfigFileParser;
import com.soltevo.transition.file.parsers.passwds.PasswdConfigFileParser;
import com.soltevo.transition.file.parsers.resolvconf.ResolverConfigurationFileParser;
import com.soltevo.transition.file.parsers.snapmirror.SnapmirrorConfFileParser;

import java.io.FileNotFoundException;

/**
 * Reads a configuration file from a vFiler of the 7-Mode system and parses it with the parser of
 * its type.
 */
public final class ConfigFileParserFactory {

    private ConfigFileParserFactory() {
    }

    /**
     * @return the parser of the file's type, holding the parsed file
     * @throws FileNotFoundException when the vFiler has no such file
     */
    public static IConfigFileParser<?> readAndParseFile(final ConfigFileType type, final OnTapGeneric7ModeOps ops,
            final String vfilerName) throws FileNotFoundException, CredentialBankException, ZapiExecutionException {
        // The parser is created before the read, so an unsupported type fails without any call to
        // the storage system.
        final IConfigFileParser<?> parser = newParser(type);
        final String contents = ops.readFileContents(type.getFilePath(), vfilerName);
        // A null result from readFileContents is taken to mean the file does not exist. The
        // exception message is just the path, e.g. "/etc/hosts".
        if (contents == null) {
            throw new FileNotFoundException(type.getFilePath());
        }
        // The parser is newly created here, so this is its only parse call and its error and
        // invalid-entry lists start empty.
        parser.parse(contents);
        return parser;
    }

    /**
     * Each call returns a new parser instance.
     */
    private static IConfigFileParser<?> newParser(final ConfigFileType type) {
        switch (type) {
        case ETC_HOSTS:
            return new HostsConfigFileParser();
        case ETC_RESOLV_CONF:
            return new ResolverConfigurationFileParser();
        case ETC_NSSWITCH_CONF:
            return new NsSwitchConfigFileParser();
        case ETC_KRB5AUTO_CONF:
            return new Krb5AutoConfigFileParser();
        case ETC_PASSWD:
            return new PasswdConfigFileParser();
        case ETC_GROUP:
            return new GroupConfigFileParser();
        case ETC_SNAPMIRROR_CONF:
            return new SnapmirrorConfFileParser();
        // ETC_NETGROUP has no case here, so asking for it throws "No parser for /etc/netgroup".
        default:
            throw new IllegalArgumentException("No parser for " + type.getFilePath());
        }
    }
}
