/*
 * Supplies the Java generators used by the shared generation machinery: one per parsed type,
 * namespace or field, chosen by the runtime class of the parsed element, plus generators for
 * error-definition classes. Errdef class names come from the "errdef-class-name" property in the
 * factory's properties, which Main fills from its command-line option.
 */
package com.soltevo.zapi.generator.java;

import com.soltevo.common.util.ConfigProperty;
import com.soltevo.zapi.generator.java.legacy.AutoZapiErrdefGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiFieldGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiGeneratorFactory;
import com.soltevo.zapi.generator.java.legacy.AutoZapiNamespaceGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiTypeGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiTypedefFieldGenerator;
import com.soltevo.zapi.parser.Api;
import com.soltevo.zapi.parser.Errdef;
import com.soltevo.zapi.parser.Field;
import com.soltevo.zapi.parser.Namespace;
import com.soltevo.zapi.parser.Type;
import com.soltevo.zapi.parser.Typedef;

import java.util.Collection;
import java.util.Properties;

class GeneratorFactory extends AutoZapiGeneratorFactory {
  /**
   * The property key is shared with Main, which stores the -errdef-class-name option under it
   * before this factory is created.
   */
  public static final ConfigProperty<String> PROPERTY_ERRDEF_CLASS_NAME;

  static {
    PROPERTY_ERRDEF_CLASS_NAME = ConfigProperty.stringProperty("errdef-class-name");
  }

  public GeneratorFactory(final String packageName) {
    super(packageName);
  }

  public GeneratorFactory(final String packageName, final Properties properties) {
    super(packageName, properties);
  }

  @Override
  public AutoZapiTypeGenerator<? extends Type> getTypeGenerator(final Type type) {
    // Every Type passed here must be an Api or a Typedef, since anything that is not an Api is
    // cast to Typedef.
    if (type instanceof Api) {
      return new ApiGenerator(this, (Api)type);
    }
    return new TypedefGenerator(this, (Typedef)type);
  }

  @Override
  public AutoZapiNamespaceGenerator getNamespaceGenerator(final Namespace namespace) {
    return new NamespaceGenerator(this, namespace);
  }

  @Override
  @edu.umd.cs.findbugs.annotations.SuppressWarnings("BC_UNCONFIRMED_CAST")
  public AutoZapiFieldGenerator<? extends Field> getFieldGenerator(final Field field) {
    // ApiField is checked before TypedefField, and a field of neither kind falls back to the base
    // field generator, so only API fields get the Integer narrowing of ApiFieldGenerator.
    if (field instanceof Api.ApiField) {
      return new ApiFieldGenerator(this, (Api.ApiField)field);
    }

    if (field instanceof Typedef.TypedefField) {
      return new AutoZapiTypedefFieldGenerator(this, (Typedef.TypedefField)field);
    }

    return new AutoZapiFieldGenerator<>(this, field);
  }

  public AutoZapiErrdefGenerator getErrdefGenerator(final Collection<Errdef> errdefs) {
    // The class name is read from the factory's properties on each call.
    String className = PROPERTY_ERRDEF_CLASS_NAME.lookup(getProperties());

    return new AutoZapiErrdefGenerator(getPackageName(),
        errdefs,
        className);
  }

  /**
   * Same as the overload above but passes a suffix, which Main uses for every error-definition
   * partition after the first.
   */
  public AutoZapiErrdefGenerator getErrdefGenerator(final Collection<Errdef> errdefs, final String classNameSuffix) {
    String className = PROPERTY_ERRDEF_CLASS_NAME.lookup(getProperties());

    return new AutoZapiErrdefGenerator(getPackageName(),
        errdefs,
        className,
        classNameSuffix);
  }
}
