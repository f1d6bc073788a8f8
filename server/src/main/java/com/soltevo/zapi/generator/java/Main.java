/*
 * Command-line entry point that strips -P arguments into a Properties object, then hands the
 * remaining arguments to the CLI dispatcher, which runs the "generate" or "help" command. generate
 * copies its optional settings into those properties, parses the definitions, creates a
 * GeneratorFactory and writes namespace classes followed by error-definition classes under the
 * source root. generateClassFiles relies on generatorFactory and packageName, which are set only
 * by generate, so generate must run first.
 */
package com.soltevo.zapi.generator.java;

import com.google.common.collect.Iterables;
import com.soltevo.common.cli.CliCommand;
import com.soltevo.common.cli.CliParameter;
import com.soltevo.common.cli.validator.ValidatorType;
import com.soltevo.common.util.ClassUtils;
import com.soltevo.zapi.generator.GeneratorUtils;
import com.soltevo.zapi.generator.java.legacy.AutoZapiErrdefGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiGeneratorFactory;
import com.soltevo.zapi.generator.java.legacy.AutoZapiNamespaceGenerator;
import com.soltevo.zapi.parser.AbstractZapidocFacade;
import com.soltevo.zapi.parser.Errdef;
import com.soltevo.zapi.parser.Namespace;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class Main extends AbstractZapidocFacade {
  private String          packageName;
  private GeneratorFactory generatorFactory;
  private Properties autoZapiGenerationProperties;

  /**
   * The properties object is kept by reference and generate writes its options into it, so
   * settings from one run stay visible to later runs on the same instance.
   */
  protected Main(final Properties autoZapiGenerationProperties) {
    this.autoZapiGenerationProperties = autoZapiGenerationProperties;
  }

  @CliCommand(command = "generate")
  public void generate(@CliParameter(option = "source-root",
                                     validators = ValidatorType.NOT_NULL) final File sourceRoot,
                       @CliParameter(option = "package",
                                     validators = ValidatorType.NOT_NULL) final String packageName,
                       @CliParameter(option = "generation-mode") final String generationMode,
                       @CliParameter(option = "zapi-type-prefix") final String zapiTypePrefix,
                       @CliParameter(option = "errdef-class-name") final String errdefClassName) throws IOException {

    final Properties properties = autoZapiGenerationProperties;
    // Only non-empty options override the properties; a missing or empty option leaves any value
    // set through -P in place.
    if (StringUtils.isNotEmpty(generationMode)) {
      properties.put(AutoZapiGeneratorFactory.PROPERTY_MODE.getProperty(), generationMode);
    }
    if (StringUtils.isNotEmpty(zapiTypePrefix)) {
      properties.put(AutoZapiGeneratorFactory.PROPERTY_ZAPI_TYPE_PREFIX.getProperty(), zapiTypePrefix);
    }
    if (StringUtils.isNotEmpty(errdefClassName)) {
      properties.put(GeneratorFactory.PROPERTY_ERRDEF_CLASS_NAME.getProperty(), errdefClassName);
    }

    // The output root must already exist and be a directory; otherwise nothing is parsed or
    // written and a RuntimeException is thrown.
    if ((sourceRoot.exists() == true) && (sourceRoot.isDirectory() == true)) {
      // The parser is built before the factory, and generateClassFiles then reads the parsed
      // namespaces and error definitions.
      constructParser();
      this.packageName = packageName;
      generatorFactory = new GeneratorFactory(packageName, properties);
      generateClassFiles(sourceRoot, Collections.singleton(namespace));
    }
    else {
      throw new RuntimeException("Output source directory " + sourceRoot + " does not exist");
    }
  }

  String getPackageName() {
    return packageName;
  }

  public void generateClassFiles(final File outputDir) throws IOException {
    // A null namespace filter means every namespace is generated.
    generateClassFiles(outputDir, null);
  }

  public void generateClassFiles(final File outputDir, final Set<String> namespaces) throws IOException {
    // Word replacements are registered from all namespaces before any generator runs, including
    // namespaces the filter skips below.
    generatorFactory.addWordReplacements(parser.getNamespaces());

    for (final Namespace namespace: parser.getNamespaces()) {
      final AutoZapiNamespaceGenerator namespaceGenerator = generatorFactory.getNamespaceGenerator(namespace);
      // A namespace is skipped only when the filter is non-null, non-empty and contains neither
      // its parsed name nor its generated name, so an empty set behaves like null.
      if ((namespaces != null) && (namespaces.isEmpty() == false) && (namespaces.contains(namespace.getName()) == false) && (namespaces.contains(namespaceGenerator.getNameGenerated()) == false)) {
        continue;
      }

      namespaceGenerator.generateClassFiles(outputDir);
    }

    final Collection<Errdef> errdefs = parser.getErrdefs();
    if (errdefs.isEmpty() == false) {

      // split the error definitions over several classes of at most 2400 entries each
      final Iterable<List<Errdef>> subErrdefs = Iterables.partition(errdefs, 2400);
      final Iterator<List<Errdef>> subErrdefsIterator = subErrdefs.iterator();
      // The first partition gets no suffix and later ones get "1", "2" and so on; for 5000 error
      // definitions the partitions hold 2400, 2400 and 200 entries and are written unsuffixed,
      // with "1" and with "2".
      Short suffix = 0;
      while (subErrdefsIterator.hasNext()) {
        AutoZapiErrdefGenerator generator;
        if (suffix == 0) {
          generator = generatorFactory.getErrdefGenerator(subErrdefsIterator.next());
        } else {
          generator = generatorFactory.getErrdefGenerator(subErrdefsIterator.next(), suffix.toString());
        }

        // Error-definition classes go into the directory for the base package, not a category
        // subpackage.
        final File dir = new File(outputDir, ClassUtils.classNameToFilePath(packageName));

        generator.writeCode(dir);

        suffix++;
      }
    }


  }

  public static void main(final String[] args) {
    final List<String> argsList = new ArrayList<String>(Arrays.asList(args));
    final List<String> propertyArgs = new ArrayList<>();
    final Iterator<String> iterator = argsList.iterator();
    while (iterator.hasNext()) {
      final String arg = iterator.next();
      // Each argument starting with "-P" is removed through the iterator, which allows removal
      // during the loop, so the CLI parser only sees the command and its own options.
      if (arg.startsWith("-P")) {
        propertyArgs.add(arg);
        iterator.remove();
      }
    }
    // The collected -P arguments become the Properties instance that generate later extends with
    // its options.
    Properties autoZapiGenerationProperties = GeneratorUtils.parsePropertyArgs(propertyArgs);
    cli(new Main(autoZapiGenerationProperties),
        argsList.toArray(new String[argsList.size()]));
  }

  @CliCommand(command = "help")
  public void printUsage() {
    // Usage text goes to standard error and lists the generate options alongside the global
    // options printed by the superclass.
    System.err.println("Commands:");
    System.err.println("    generate");
    System.err.println("        -source-root <source_root>");
    System.err.println("        -package <package>");
    System.err.println("        [-generation-mode normal|vmo] (default \"normal\")");
    System.err.println("        [-zapi-type-prefix <type_prefix>] (default none)");
    System.err.println("        [-errdef-class-name <class_name>] (default \"ErrorEnum\")");
    printGlobalOptions();
    System.err.println("    help");
  }
}
