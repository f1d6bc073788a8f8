/*
 * Renders a SQL template given as a string. withSQLTemplate stores the text, and createTemplate
 * prefixes it with an include of the platform macros file, then parses it with the base
 * configuration.
 */
package com.soltevo.dfm.persist.freemarker;

import freemarker.template.Template;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.StringReader;

import org.apache.commons.lang.SystemUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.util.Assert;

@Named
@RequestScoped
@Scope("prototype")
public class TemplatedStringSQLScriptProvider extends TemplatedSQLScriptProvider {

  private String sqlTemplate;

  public TemplatedStringSQLScriptProvider() {}

  TemplatedStringSQLScriptProvider withSQLTemplate(String sqlTemplate) {
    this.sqlTemplate = sqlTemplate;
    return this;
  }

  @Override
  Template createTemplate() {
    // withSQLTemplate must be called first; without it, rendering fails this assertion.
    Assert.notNull(sqlTemplate, "SqlTemplate object null");
    try {
      // The template name is the hex form of the text's hashCode. The include path inside the
      // prefix is evaluated by FreeMarker at render time from the platform model's name entry.
      return new Template(Integer.toHexString(sqlTemplate.hashCode()), new StringReader(String
          .format("<#include \"/com/soltevo/dfm/persist/platform/macros_${platform['name']}.ftl\"/>%s%s",
              SystemUtils.LINE_SEPARATOR, sqlTemplate)), getConfiguration());
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

}
