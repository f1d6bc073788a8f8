/*
 * Renders a SQL script from a FreeMarker template file, found by the configured script path
 * through the base class configuration's class-path loader.
 */
package com.soltevo.dfm.persist.freemarker;

import freemarker.template.Template;

import java.io.IOException;

import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.InitializingBean;

public class TemplatedFileSQLScriptProvider extends TemplatedSQLScriptProvider implements
    InitializingBean {

  private String script;

  public TemplatedFileSQLScriptProvider() {}

  public void setScript(String script) {
    this.script = script;
  }

  @Override
  Template createTemplate() {
    try {
      // The path is resolved under the loader rooted at "/" that getConfiguration installs; a
      // missing or unreadable template becomes an unchecked IllegalStateException.
      return getConfiguration().getTemplate(script);
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void afterPropertiesSet() throws Exception {
    // Fails bean initialization when no script path was set, so the error surfaces at startup
    // instead of at the first render.
    if (script == null) {
      throw new BeanCreationException(
          "Script object null. Due to this reason failed to intialize the TemplatedFileSQLScriptProvider bean");
    }
  }

}
