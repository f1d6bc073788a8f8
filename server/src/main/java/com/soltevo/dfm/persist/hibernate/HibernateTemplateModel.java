package com.soltevo.dfm.persist.hibernate;

import com.google.common.collect.ImmutableMap;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.WrappingTemplateModel;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;

import org.hibernate.Session;
import org.hibernate.dialect.Dialect;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.type.BasicType;
import org.hibernate.type.BasicTypeRegistry;
import org.hibernate.type.descriptor.jdbc.JdbcType;
import org.hibernate.type.descriptor.sql.spi.DdlTypeRegistry;
import org.hibernate.type.spi.TypeConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom template model which exposes some data model related Hibernate objects to templates.
 *
 *
 */
@Named
@RequestScoped
public class HibernateTemplateModel extends WrappingTemplateModel implements TemplateHashModel {

  /** The Hibernate Session associated with the current transaction. */
  @Inject private Session session;

  /** The database platform. */
  @Inject private DatabasePlatform dbPlatform;

  /**
   * A map of sub-models, keyed by the name used in templates.
   */
  private Map<String, ? extends TemplateModel> subModels =
      ImmutableMap.of("type", new TypeTemplateModel());

  /** {@inheritDoc} */
  @Override
  public TemplateModel get(String key) throws TemplateModelException {
    // Only the key "type" is exposed; any other name in a template fails immediately rather than
    // resolving to an empty value.
    TemplateModel subModel = subModels.get(key);
    if (subModel == null) {
      throw new IllegalArgumentException(key);
    }

    return subModel;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isEmpty() throws TemplateModelException {
    // Always false, since the only sub-model is fixed when the object is built.
    return false;
  }

  /**
   * A model that exposes the logical name mapped to vendor specific data type names.
   */
  private class TypeTemplateModel extends WrappingTemplateModel implements TemplateHashModel {

    /**
     * A static field inside an inner class needs Java 16 or later.
     */
    private static final Logger logger = LoggerFactory.getLogger(TypeTemplateModel.class);

    /**
     * Get a @Column specific DDL string for a given JDBC 'columnDefinition'.
     *
     * <p>
     * An example uuid type declaration: {@code @Column(name="START_TIME", columnDefinition =
     * "${type.uuid}"}
     *
     */
    @Override
    public TemplateModel get(String key) throws TemplateModelException {
      try {
        logger.info("HibernateTemplateModel : TypeTemplateModel : get "+ key);

        // Common objects
        SessionFactoryImplementor sessionFactory =
            session.getEntityManagerFactory().unwrap(SessionFactoryImplementor.class);
        // The registries are looked up again on every key access through the session injected for
        // the current request.
        TypeConfiguration typeConfiguration = sessionFactory.getTypeConfiguration();
        BasicTypeRegistry basicTypeRegistry = typeConfiguration.getBasicTypeRegistry();
        Dialect dialect = sessionFactory.getJdbcServices().getDialect();
        logger.info("dialect : "+ dialect);
        DdlTypeRegistry ddlTypeRegistry = typeConfiguration.getDdlTypeRegistry();

        // Special case: templates use 'double' which maps directly to JDBC DOUBLE (not standalone
        // BasicType DOUBLE)
        if ("double".equalsIgnoreCase(key)) {
          logger.info("Mapping key=double directly to JDBC DOUBLE (precision 53)");
          // DDL types code for DOUBLE
          int ddlCode = java.sql.Types.DOUBLE; // == DOUBLE
          //lets take precision as 53 always.
          String vendorType = ddlTypeRegistry.getTypeName(ddlCode, null, 53, null);
          logger.info("Vendor type for 'double' resolved to : " + vendorType);
          return wrap(vendorType);
        }

        // General case: use registry lookup
        BasicType<?> basicType = basicTypeRegistry.getRegisteredType(key);
        logger.info("Basic type for key '" + key + "': " + basicType);
        // Get the JDBC type
        JdbcType jdbcType = basicType.getJdbcType();

        // Get the JDBC code e.g. java.sql.Types.DOUBLE
        int ddlCode = jdbcType.getDdlTypeCode();
        logger.info("DdlCode for type '" + basicType + "': " + ddlCode);
        // Turns the JDBC type code into the dialect's DDL name, which is the text placed in the
        // template.
        String vendorType = ddlTypeRegistry.getTypeName(ddlCode, dialect);
        logger.info("Vendor type for '" + key + "': " + vendorType);
        return wrap(vendorType);
      } catch (Exception e) {
        // TemplateModelException and all other failures are wrapped into an unchecked exception.
        throw new RuntimeException(e);
      }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isEmpty() throws TemplateModelException {
      return false;
    }
  }
}
