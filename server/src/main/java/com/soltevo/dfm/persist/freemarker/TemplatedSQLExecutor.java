/*
 * Renders a SQL template string against the platform template models and runs the resulting script
 * through SQLScriptExecutor on the injected JdbcTemplate.
 */
package com.soltevo.dfm.persist.freemarker;

import com.soltevo.dfm.persist.util.SQLScriptExecutor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import org.springframework.jdbc.core.JdbcTemplate;

@Named
@RequestScoped
public class TemplatedSQLExecutor {

  @Inject
  private Provider<TemplatedStringSQLScriptProvider> templatedStringSQLScriptProviderProvider;

  @Inject
  private JdbcTemplate jdbcTemplate;


  public void execute(String templatedSQL) {
    SQLScriptExecutor scriptExecutor = new SQLScriptExecutor();
    // The template text must be attached before getSQLScriptReader renders it, because
    // createTemplate asserts it is not null.
    scriptExecutor.execute(
        templatedStringSQLScriptProviderProvider.get().withSQLTemplate(templatedSQL)
            .getSQLScriptReader(), jdbcTemplate);
  }
}
