package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.zapi.parser.Typedef;

/**
 * Class for generating AutoZAPI code from a typedef type.
 */
public class AutoZapiTypedefGenerator extends AutoZapiTypeGenerator<Typedef>
{
  /**
   * Constructor.
   *
   * @param generatorFactory
   *          - The generator factory instance.
   * @param typedef
   *          - Typedef instance.
   */
  public AutoZapiTypedefGenerator(AutoZapiGeneratorFactory generatorFactory, Typedef typedef)
  {
    super(generatorFactory, typedef);
  }

  /**
   * Returns the fully qualified class name generated for the type. If the type is an alias, the name of its root type is
   * mapped to the equivalent default java type.
   */
  @Override
  public String getQualifiedName()
  {
    Typedef typedef = getTarget();
    String javaType = null;

    // If a typedef is an alias for an existing type map it to the
    // default Java type.
    if (typedef.isAlias())
    {
      // Aliases get no generated class of their own, because namespace selection skips them.
      // References therefore resolve to the factory's default Java type for the root type's name.
      javaType = getGeneratorFactory().getDefaultType(typedef.getRootType().getName());
    }
    else
    {
      javaType = super.getQualifiedName();
    }

    return javaType;
  }
}
