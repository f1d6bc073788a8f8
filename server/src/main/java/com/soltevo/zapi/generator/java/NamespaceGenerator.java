/*
 * Generates one parsed namespace with the legacy generator's behaviour, except that every
 * namespace's classes go into the single package the factory names.
 */
package com.soltevo.zapi.generator.java;

import com.soltevo.zapi.generator.java.legacy.AutoZapiGeneratorFactory;
import com.soltevo.zapi.generator.java.legacy.AutoZapiNamespaceGenerator;
import com.soltevo.zapi.parser.Namespace;

class NamespaceGenerator extends AutoZapiNamespaceGenerator {
  public NamespaceGenerator(final AutoZapiGeneratorFactory generatorFactory, final Namespace namespace) {
    super(generatorFactory, namespace);
  }

  /**
   * All namespaces share the factory's base package.
   */
  public String getPackageName() {
    return getGeneratorFactory().getPackageName();
  }
}
