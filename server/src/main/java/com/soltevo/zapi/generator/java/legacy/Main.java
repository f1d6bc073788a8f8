/*
 * Exposes a command-line front end that turns zapidoc definitions into generated Java classes. The
 * generate command collects its optional flags into a Properties object and checks that the output
 * root is an existing directory. It then builds a parser through the inherited constructParser and
 * passes the package name, parser and properties to AutoZapiGenerator. The help command prints
 * usage, and main starts the inherited cli handling on a new instance.
 */
package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.common.cli.CliCommand;
import com.soltevo.common.cli.CliParameter;
import com.soltevo.common.cli.validator.ValidatorType;
import com.soltevo.zapi.parser.AbstractZapidocFacade;
import com.soltevo.zapi.parser.ZapidocParser;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

public class Main extends AbstractZapidocFacade {

    @CliCommand(command = "generate")
    public void generate(@CliParameter(option = "source-root", validators = ValidatorType.NOT_NULL) File sourceRoot,
                         @CliParameter(option = "package", validators = ValidatorType.NOT_NULL) String packageName,
                         @CliParameter(option = "generation-mode") String generationMode,
                         @CliParameter(option = "zapi-type-prefix") String zapiTypePrefix,
                         @CliParameter(option = "no-equals") boolean doNotGenerateEqualsAndHashCode,
                         @CliParameter(option = "use-joda") boolean useJodaTime) throws IOException {
        // Only options the user actually supplied become entries, so any absent key is left for
        // the generator to handle itself.
        Properties properties = new Properties();

        if (StringUtils.isNotEmpty(generationMode)) {
            properties.put(AutoZapiGeneratorFactory.PROPERTY_MODE.getProperty(), generationMode);
        }

        if (StringUtils.isNotEmpty(zapiTypePrefix)) {
            properties.put(AutoZapiGeneratorFactory.PROPERTY_ZAPI_TYPE_PREFIX.getProperty(), zapiTypePrefix);
        }

        // The flag is negative: passing -no-equals stores "false" under the equals/hashCode key,
        // while leaving it off writes no entry at all.
        if (doNotGenerateEqualsAndHashCode) {
            properties.put(AutoZapiGeneratorFactory.PROPERTY_GENERATE_EQUALS_AND_HASHCODE.getProperty(), Boolean.FALSE.toString());
        }

        if (useJodaTime) {
            properties.put(AutoZapiGeneratorFactory.PROPERTY_USE_JODA_TIME.getProperty(), Boolean.TRUE.toString());
        }

        // The check runs before the parser is built, so a missing path or a plain file throws here
        // and no generation starts.
        if (sourceRoot.exists() && sourceRoot.isDirectory()) {
            ZapidocParser parser = constructParser();
            AutoZapiGenerator generator = new AutoZapiGenerator(packageName, parser, properties);
            // Generation covers just one namespace, the facade's namespace value wrapped in an
            // immutable one-element set.
            generator.generateClassFiles(sourceRoot, Collections.singleton(namespace));
        } else {
            throw new RuntimeException("Output source directory " + sourceRoot + " does not exist");
        }
    }

    @CliCommand(command = "help")
    public void printUsage() {
        System.err.println("Commands:");
        System.err.println("    generate");
        System.err.println("        -source-root <source_root>");
        System.err.println("        -package <package>");
        System.err.println("        [-generation-mode normal|vmo] (default \"normal\")");
        System.err.println("        [-zapi-type-prefix <type_prefix>] (default none)");
        // Usage goes to standard error, and the shared options from the facade are printed between
        // the two command entries.
        printGlobalOptions();
        System.err.println("    help");
    }

    public static void main(String[] args) {
        // Hands a new instance and the raw arguments to the inherited cli helper.
        cli(new Main(), args);
    }
}
