/*
 * Base for SQL script providers that render a FreeMarker template into a reader of UTF-8 SQL text.
 * After injection, init adds named models to the extension set: platform and global properties,
 * the Hibernate model, a TriggerCreator and two schema names. getSQLScriptReader copies every
 * extension into a fresh root hash, asks the subclass for its Template through createTemplate, and
 * renders it into memory. getConfiguration supplies a class-path loader plus auto-included global
 * and macro templates chosen by the platform's name property.
 */
package com.soltevo.dfm.persist.freemarker;

import com.google.common.base.Charsets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.persist.DataSourceConfiguration;
import com.soltevo.dfm.persist.hibernate.HibernateTemplateModel;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.util.SQLScriptProvider;

import freemarker.cache.ClassTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.SimpleHash;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.IOUtils;

public abstract class TemplatedSQLScriptProvider implements SQLScriptProvider {

  private static final SystemLogger logger = SystemLogger.getLogger(TemplatedSQLScriptProvider.class);
  /**
   * May be supplied through the setter before init, which then appends the built-in models.
   * TemplateModelExtension does not override equals, so two entries with the same name are both
   * kept, and whichever is iterated last wins in the root hash.
   */
  protected Set<TemplateModelExtension> templateModelExtensions;

  @Inject
  private DatabasePlatform dbPlatform;

  @Inject
  private HibernateTemplateModel hibernateTemplateModel;

  @Inject
  private OptionValueStore optionValueStore;

  public TemplatedSQLScriptProvider() {}

  public void setTemplateModelExtensions(Set<TemplateModelExtension> templateModelExtensions) {
    this.templateModelExtensions = templateModelExtensions;
  }

  /**
   * Reads global.properties from the class path. A missing resource or a load failure surfaces as
   * an unchecked exception, and the stream is closed in every case.
   */
  public static Properties loadGlobalProperties() {
    Properties properties = null;
    InputStream inputStream = null;
    try {
      properties = new Properties();
      inputStream =
          TemplatedSQLScriptProvider.class
              .getResourceAsStream("/com/soltevo/dfm/persist/global.properties");
      if (inputStream == null) {
        throw new IllegalStateException("Global database script properties file not found.");
      }
      properties.load(inputStream);
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
    finally {
      IOUtils.closeQuietly(inputStream);
    }
    return properties;
  }

  @PostConstruct
  void init() {
    // A set given through the setter is kept and extended, not replaced.
    if (templateModelExtensions == null) {
      templateModelExtensions = new HashSet<>();
    }
    // Wrapping Properties in SimpleHash lets templates read entries by key, for example
    // platform['name'].
    templateModelExtensions
        .add(new TemplateModelExtension().withName("platform").withModel(
            new SimpleHash(dbPlatform.getProperties())));
    templateModelExtensions
        .add(new TemplateModelExtension().withName("global").withModel(
            new SimpleHash(loadGlobalProperties())));
    templateModelExtensions.add(new TemplateModelExtension().withName("hibernate").withModel(
        hibernateTemplateModel));
    // One TriggerCreator is created per provider instance, so actions that templates add
    // accumulate across every render of that provider.
    templateModelExtensions.add(new TemplateModelExtension().withName("triggerCreator").withModel(
        new TriggerCreator()));
    templateModelExtensions.add(new TemplateModelExtension().withName("inventorySchema")
        .withModel(DatabasePlatform.INVENTORY_SCHEMA));
    // The schema name is read from the option store once, at init; later option changes are not
    // seen by this instance.
    templateModelExtensions.add(new TemplateModelExtension().withName("quartzSchema").withModel(
        DataSourceConfiguration.DATABASE_SCHEMA_PREFIX.get(optionValueStore)));
  }

  @Override
  public Reader getSQLScriptReader() {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    OutputStreamWriter outputStreamWriter =
        new OutputStreamWriter(byteArrayOutputStream, Charsets.UTF_8);
    try {
      // Each call builds a new root hash from the current extension set.
      SimpleHash rootTemplateModel = new SimpleHash();
      for (TemplateModelExtension templateModelExtension : templateModelExtensions) {
        rootTemplateModel.put(templateModelExtension.getName(), templateModelExtension.getModel());
      }
      // The subclass supplies the template, and the output goes to the in-memory UTF-8 writer.
      createTemplate().process(rootTemplateModel, outputStreamWriter);
      // OutputStreamWriter buffers encoded output, so the flush is needed before the byte buffer
      // is logged or copied.
      outputStreamWriter.flush();
      if (logger.isTraceEnabled()) {
        logger.trace(byteArrayOutputStream.toString(Charsets.UTF_8.toString()));
      }
      // The whole rendered script is held in memory and returned as a UTF-8 reader over a copy of
      // the bytes.
      return new InputStreamReader(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()),
          Charsets.UTF_8);
    }
    catch (TemplateException e) {
      // Template errors become IllegalStateException; I/O errors become a plain RuntimeException.
      throw new IllegalStateException(e);
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
    finally {
      // Closing the writer closes only the byte-array stream; the returned reader works on its own
      // copied bytes.
      IOUtils.closeQuietly(outputStreamWriter);
    }
  }

  protected Configuration getConfiguration() {
    // A new Configuration, with its own template cache, is built on every call.
    Configuration configuration = new Configuration();
    // Templates are located through getClass(), the runtime subclass, with "/" as the base path.
    configuration.setTemplateLoader(new ClassTemplateLoader(getClass(), "/"));
    // The platform name selects the auto-includes. A name x yields global_x.ftl and macros_x.ftl;
    // a missing name formats as "null".
    String platformName = getDbPlatform().getProperties().getProperty("name");
    configuration.addAutoInclude(String.format("/com/soltevo/dfm/persist/platform/global_%s.ftl",
        platformName));
    configuration.addAutoInclude(String.format("/com/soltevo/dfm/persist/platform/macros_%s.ftl",
        platformName));
    return configuration;
  }

  /**
   * Both subclasses here build the Template with getConfiguration, so the platform auto-includes
   * apply.
   */
  abstract Template createTemplate();

  /**
   * Returns the database platform the scripts are rendered for.
   *
   * @return the injected database platform
   */
  protected DatabasePlatform getDbPlatform() {
    return dbPlatform;
  }
}
