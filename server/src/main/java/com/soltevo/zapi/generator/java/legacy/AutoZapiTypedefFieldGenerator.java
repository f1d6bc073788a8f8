package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.zapi.parser.Typedef;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for generating AutoZAPI typedef field code from a field.
 */
public class AutoZapiTypedefFieldGenerator extends AutoZapiFieldGenerator<Typedef.TypedefField>
{
  /**
   * Constructor.
   *
   * @param generatorFactory
   *          The generator factory instance.
   * @param typedefField
   *          The typedef field.
   */
  public AutoZapiTypedefFieldGenerator(AutoZapiGeneratorFactory generatorFactory, Typedef.TypedefField typedefField)
  {
    super(generatorFactory, typedefField);
  }

  /**
   * Returns the annotations for the field.
   *
   * @return The list of field annotations.
   */
  @Override
  public List<String> getFieldAnnotations()
  {
    List<String> list = new ArrayList<String>();
    // The element annotation carries the raw model name and comes before the inherited
    // annotations. For example, field "x" yields Element("x") first.
    list.add("Element(\"" + getTarget().getName() + "\")");
    list.addAll(super.getFieldAnnotations());

    return list;
  }
}
