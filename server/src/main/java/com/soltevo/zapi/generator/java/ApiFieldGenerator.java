/*
 * Narrows the Java type of certain iteration-API fields from a 64-bit or big-integer type to
 * java.lang.Integer, and otherwise leaves the inherited mapping alone.
 */
package com.soltevo.zapi.generator.java;

import com.soltevo.zapi.generator.java.legacy.AutoZapiApiFieldGenerator;
import com.soltevo.zapi.generator.java.legacy.AutoZapiGeneratorFactory;
import com.soltevo.zapi.parser.Api;

public class ApiFieldGenerator extends AutoZapiApiFieldGenerator {
  public ApiFieldGenerator(final AutoZapiGeneratorFactory generatorFactory, final Api.ApiField apiField) {
    super(generatorFactory, apiField);
  }

  @Override
  protected String getBuiltinType() {
    String javaType = super.getBuiltinType();
    // Only Long and BigInteger mappings are narrowed; an iter-start "records" field or an
    // iter-next "maximum" or "records" field becomes Integer, and every other field keeps the
    // inherited type.
    if ((javaType != null) && (javaType.equals("java.lang.Long") || javaType.equals("java.math.BigInteger"))) {
      final Api api = (Api) getTarget().getDeclaringType();
      if (api.isIterStart()) {
        if ("records".equals(getTarget().getName())) {
          javaType = "java.lang.Integer";
        }
      }
      else if (api.isIterNext()) {
        if ("maximum".equals(getTarget().getName()) || "records".equals(getTarget().getName())) {
          javaType = "java.lang.Integer";
        }
      }
    }
    return javaType;
  }

  protected String adjustNameForInputOutputCollision(final String name) {
    return name;
  }
}
