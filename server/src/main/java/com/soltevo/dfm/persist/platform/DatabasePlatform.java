/*
 * Resolves the configured database platform for a request scope and exposes its Hibernate dialect,
 * JDBC driver, Quartz delegate, scroll mode, schema names and JDBC connection URLs. After
 * construction, initPlatform reads the platform from the injected option store, loads the matching
 * classpath properties file, overwrites its name and schema entries, logs the connection URL and
 * builds a dialect instance. The definition, properties and dialect getters, and those that
 * delegate to the definition, depend on fields initPlatform fills. URL and option-backed schema
 * getters query the option store on each call instead of caching.
 */
package com.soltevo.dfm.persist.platform;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.persist.DataSourceConfiguration;
import com.soltevo.dfm.persist.MsgKey;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.Driver;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.hibernate.ScrollMode;
import org.hibernate.dialect.Dialect;
import org.quartz.impl.jdbcjobstore.DriverDelegate;

/**
 * Contains platform-specific Hibernate and Quartz configuration parameters and connection URL.
 * 
 *
 */
@Named
@RequestScoped
public class DatabasePlatform {

    private static final SystemLogger logger = SystemLogger.getLogger(DatabasePlatform.class);

    public static final String HIBERNATE_DIALECT_KEY = "hibernate.dialect"; // Used by Hibernate
    public static final String OCUM_SCHEMA_KEY = "ocumSchema";
    public static final String OCUM_VIEW_SCHEMA_KEY = "ocumViewSchema";
    public static final String OCUM_REPORT_SCHEMA_KEY = "ocumReportSchema";
    public static final String OCUM_REPORT_BIRT_SCHEMA_KEY = "ocumReportBirtSchema";
    public static final String OCUM_DATA_COLLECTOR_KEY = "ocumDataCollectorSchema";
    public static final String OCUM_SCHEMA = "ocum";
    public static final String OPM_SCHEMA_KEY = "opmSchema";
    public static final String SCALEMONITOR_SCHEMA_KEY = "scalemonitorSchema";
    public static final String SOLUTIONS_SCHEMA_KEY = "solutionsSchema";
    public static final String DEFAULT_INVENTORY_SCHEMA = "netapp_model_view";
    public static final String DEFAULT_RAW_INVENTORY_SCHEMA = "netapp_model";
    public static final String INVENTORY_MODEL_SCHEMA = "netapp_model";
    public static final String INVENTORY_SCHEMA_OVERRIDE_PROPERTY = "inventory.schema.name";

    /**
     * Read once when the class loads: the inventory.schema.name system property if set, else
     * netapp_model_view; setting the property afterwards does not change this value.
     */
    public static final String INVENTORY_SCHEMA = System.getProperty(INVENTORY_SCHEMA_OVERRIDE_PROPERTY,
            DEFAULT_INVENTORY_SCHEMA);

    public static final String UMP_DATABASE_SCHEMA = "opm";
    public static final String DEFAULT_PERFORMANCE_SCHEMA = "netapp_performance";
    public static final String ACQUISITION_SCHEMA = "acquisition";
    public static final String VMAWARE_MODEL_VIEW_SCHEMA = "vmware_model_view";
    public static final String VMAWARE_MODEL_SCHEMA = "vmware_model";
    public static final String VMAWARE_PERFORMANCE_SCHEMA = "vmware_performance";

    public static final String PLATFORM_NAME_KEY = "name";

    /**
     * Source of every configured value used here; option-backed getters query it afresh on each
     * call, so later option changes show up in later calls on the same bean.
     */
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Supported platforms
     */
    private PlatformDefinition definition;

    /**
     * Contents of the platform properties file plus the name and schema overrides applied in
     * initPlatform; null until then.
     */
    private Properties properties;

    /**
     * Built reflectively from the definition's dialect class in initPlatform; null until then.
     */
    private Dialect dialect;

    /**
     * Uses the schema prefix option as the schema segment of the URL.
     */
    public String getConnectionURL(boolean enableRewriteBatchStatements) {
        return getConnectionURL(getSchemaName(), enableRewriteBatchStatements);
    }

    public String getConnectionURL(String schema, boolean enableRewriteBatchStatements) {
        StringBuilder url = new StringBuilder();
        final String urlProperty = getConnectionUrlOptionValue();
        url.append(urlProperty);

        int parameterStartPos = url.indexOf("?");
        if (parameterStartPos == -1) {
            if (!urlProperty.endsWith("/")) {
                url.append('/');
            }

            url.append(schema);
        } else {
            url.insert(parameterStartPos, schema);
        }

        // parameterStartPos still reflects the base URL here; inserting the schema adds no "?", so
        // its -1 test still tells whether a query string exists.
        if (isPlatformMySQL() && isConnectionPreparedStatementCacheEnabled()) {
            if (parameterStartPos == -1) {
                url.append("?");
            } else {
                url.append('&');
            }
            // Prepared Statement Cache options
            url.append(getConnectionPreparedStatementCacheOptions());
        }

        // Append useSSL and trustServerCertificate options
        parameterStartPos = url.indexOf("?");
        // The position was recomputed just above because the cache step may have added the first
        // "?"; the stale value would make the SSL options open a second "?".
        if (isPlatformMySQL() && isConnectionUseSSL()) {
            if (parameterStartPos == -1) {
                url.append("?");
            } else {
                url.append('&');
            }
            url.append(getConnectionSSLOptions());
        }

        // Append breaks character if required
        appendBreakChars(url);
        // Append Deadlock options
        url.append(getConnectionDeadlockOptions());

        // append breaks character if required
        appendBreakChars(url);
        // Append rewriteBatchStatement options
        url.append(getConnectionRewriteBatchStatementOptions(enableRewriteBatchStatements));

        // By this point the deadlock and rewrite-batch options are present in every case, whatever
        // the platform or cache and SSL settings.
        final String connectionUrl = url.toString();
        logger.info(MsgKey.UTIL_USING_DATABASE, connectionUrl);
        return connectionUrl;
    }

    /**
     * For MySQL the URL has no schema segment: only the base URL, optional SSL options and the
     * deadlock option, followed by the separator from the last appendBreakChars call, with no
     * cache or rewrite-batch options. Otherwise it returns the same URL as
     * getConnectionURL(false).
     */
    public String getSetupConnectionURL() {

        // Setup phase connect to schema-agnostic server only
        if (isPlatformMySQL()) {
            StringBuilder url = new StringBuilder();
            final String urlProperty = getConnectionUrlOptionValue();
            url.append(urlProperty);

            // Append useSSL and trustServerCertificate options
            if (isConnectionUseSSL()) {
                int parameterStartPos = url.indexOf("?");
                if (parameterStartPos == -1) {
                    url.append("?");
                } else {
                    url.append('&');
                }
                url.append(getConnectionSSLOptions());
            }

            // append breaks character if required
            appendBreakChars(url);
            // Append Deadlock options
            url.append(getConnectionDeadlockOptions());

            // append breaks character if required
            appendBreakChars(url);

            final String connectionUrl = url.toString();
            logger.info("Using Setup connection Url: ", connectionUrl);
            return connectionUrl;
        }
        return getConnectionURL(false);
    }

    /**
     * Appends exactly one separator, "?" if the URL has no query string yet and "&" otherwise;
     * callers append a parameter right after it.
     */
    private void appendBreakChars(StringBuilder url) {
        int parameterStartPos = url.indexOf("?");
        if (parameterStartPos == -1) {
            url.append("?");
        } else {
            url.append('&');
        }
    }

    private String getConnectionUrlOptionValue() {
        return DataSourceConfiguration.DATABASE_CONNECTION_URL.get(optionValueStore);
    }

    private boolean isConnectionPreparedStatementCacheEnabled() {
        return DataSourceConfiguration.DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_ENABLED.get(optionValueStore);
    }

    /**
     * Returns empty when caching is off; both option values go through %d, so they must be
     * integral or String.format throws. Size 250 and limit 2048 give
     * cachePrepStmts=true&prepStmtCacheSize=250&prepStmtCacheSqlLimit=2048&zeroDateTimeBehavior=CONVERT_TO_NULL.
     */
    private String getConnectionPreparedStatementCacheOptions() {
        if (!isConnectionPreparedStatementCacheEnabled()) {
            return "";
        }
        return String.format(
                "cachePrepStmts=true" + "&prepStmtCacheSize=%d" + "&prepStmtCacheSqlLimit=%d"
                        + "&zeroDateTimeBehavior=CONVERT_TO_NULL",
                DataSourceConfiguration.DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SIZE.get(optionValueStore),
                DataSourceConfiguration.DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SQL_LIMIT.get(optionValueStore));
    }

    private boolean isConnectionUseSSL() {
        return DataSourceConfiguration.DATABASE_CONNECTION_USESSL.get(optionValueStore);
    }

    /**
     * Returns empty when SSL is off; otherwise the trust option is formatted with %s, so a true
     * option gives useSSL=true&trustServerCertificate=true.
     */
    private String getConnectionSSLOptions() {
        if (!isConnectionUseSSL()) {
            return "";
        }
        return String.format("useSSL=true&trustServerCertificate=%s",
                DataSourceConfiguration.DATABASE_CONNECTION_TRUSTSERVERCERTIFICATE.get(optionValueStore));
    }

    private String getConnectionDeadlockOptions() {
        return "includeInnodbStatusInDeadlockExceptions=true";
    }

    /**
     * Emits the parameter in both cases, so the URL always sets rewriteBatchedStatements
     * explicitly.
     */
    private String getConnectionRewriteBatchStatementOptions(boolean enableRewriteBatchStatements) {
        if (enableRewriteBatchStatements) {
            return "rewriteBatchedStatements=true";
        } else {
            return "rewriteBatchedStatements=false";
        }
    }

    public PlatformDefinition getDefinition() {
        return definition;
    }

    public Properties getProperties() {
        return properties;
    }

    public Dialect getDialect() {
        return dialect;
    }

    /**
     * False while definition is still null, that is before initPlatform has run.
     */
    public boolean isPlatformMySQL() {
        return getDefinition() == PlatformDefinition.MYSQL;
    }

    /**
     * This and the other definition-delegating getters throw NullPointerException if called before
     * initPlatform sets definition.
     */
    public Class<? extends Dialect> getDialectClass() {
        return getDefinition().getDialectClass();
    }

    public Class<? extends Driver> getDriverClass() {
        return getDefinition().getDriverClass();
    }

    public Class<? extends DriverDelegate> getQuartzDelegateClass() {
        return getDefinition().getQuartzDelegateClass();
    }

    public ScrollMode getScrollMode() {
        return getDefinition().getScrollMode();
    }

    public String getSchemaName() {
        return DataSourceConfiguration.DATABASE_SCHEMA_PREFIX.get(optionValueStore);
    }

    /**
     * Each derived name appends a fixed suffix to the same prefix option, so prefix abc gives
     * abc_view, abc_report, abc_report_birt and abc_data_collector.
     */
    public String getViewSchemaName() {
        return DataSourceConfiguration.DATABASE_SCHEMA_PREFIX.get(optionValueStore) + "_view";
    }

    public String getPerformanceSchemaName() {
        return DataSourceConfiguration.DATABASE_PERFORMANCE_SCHEMA_PREFIX.get(optionValueStore);
    }

    public String getReportSchemaName() {
        return DataSourceConfiguration.DATABASE_SCHEMA_PREFIX.get(optionValueStore) + "_report";
    }

    public String getReportBirtSchemaName() {
        return DataSourceConfiguration.DATABASE_SCHEMA_PREFIX.get(optionValueStore) + "_report_birt";
    }

    public String getDataCollectorSchemaName() {
        return DataSourceConfiguration.DATABASE_SCHEMA_PREFIX.get(optionValueStore) + "_data_collector";
    }

    public String getOcumSchemaName() {
        return OCUM_SCHEMA;
    }

    public String getOpmSchemaName() {
        return UMP_DATABASE_SCHEMA;
    }

    public String getScaleMonitorSchemaName() {
        return "scalemonitor";
    }

    public String getSolutionsSchemaName() {
        return "solutions";
    }

    /**
     * Returns the fixed default rather than INVENTORY_SCHEMA, so the system property has no effect
     * on this value.
     */
    public String getDefaultInventorySchema() {
        return DEFAULT_INVENTORY_SCHEMA;
    }

    public String getDefaultRawInventorySchema() {
        return DEFAULT_RAW_INVENTORY_SCHEMA;
    }

    public String getVmwareInventorySchema() {
        return VMAWARE_MODEL_VIEW_SCHEMA;
    }

    public String getVmwarePerformanceSchemaName() {
        return DataSourceConfiguration.DATABASE_VMWARE_PERFORMANCE_SCHEMA_PREFIX.get(optionValueStore);
    }

    public String getVmwareRawInventorySchema() {
        return VMAWARE_MODEL_SCHEMA;
    }

    public String getVmwarePerformanceSchema() {
        return VMAWARE_PERFORMANCE_SCHEMA;
    }

    @PostConstruct
    void initPlatform() {
        // Definition must be set before anything else, since getConnectionURL below checks
        // isPlatformMySQL through it; the enum name is lowercased with Locale.US so MYSQL becomes
        // mysql in any default locale, selecting mysql.properties.
        definition = DataSourceConfiguration.DATABASE_PLATFORM.get(optionValueStore);
        String platformName = definition.name().toLowerCase(Locale.US);
        InputStream inputStream = null;

        try {
            // Create the properties holder
            properties = new Properties();

            // Load in properties
            inputStream = getClass().getResourceAsStream(
                    String.format("/com/soltevo/dfm/persist/platform/%s.properties", platformName));

            // A missing resource fails bean creation with IllegalArgumentException rather than
            // leaving the properties empty.
            if (inputStream == null) {
                throw new IllegalArgumentException("No properties file found for database platform: " + platformName);
            }

            properties.load(inputStream);

            // Override properties name with platform name
            properties.put(PLATFORM_NAME_KEY, platformName);

            // Override schema names
            properties.put(OCUM_SCHEMA_KEY, getSchemaName());
            // These puts run after load, so values from the option store replace any same-named
            // entries from the file.
            properties.put(OCUM_VIEW_SCHEMA_KEY, getViewSchemaName());
            properties.put(OCUM_REPORT_SCHEMA_KEY, getReportSchemaName());
            properties.put(OCUM_REPORT_BIRT_SCHEMA_KEY, getReportBirtSchemaName());
            properties.put(OCUM_DATA_COLLECTOR_KEY, getDataCollectorSchemaName());
            properties.put(OPM_SCHEMA_KEY, getOpmSchemaName());
            properties.put(SCALEMONITOR_SCHEMA_KEY, getScaleMonitorSchemaName());
            properties.put(SOLUTIONS_SCHEMA_KEY, getSolutionsSchemaName());
            // The returned URL is discarded; the call builds and logs the connection URL once at
            // initialisation.
            getConnectionURL(false);
        } catch (IOException e) {
            throw new RuntimeException(e); // Rethrow unchecked, as this is fatal
        } finally {
            // closeQuietly ignores a null stream and swallows close errors, so it also runs when
            // the resource is missing or loading fails without hiding the original exception.
            IOUtils.closeQuietly(inputStream);
        }

        // Instantiate the dialect
        try {
            // setAccessible lets a non-public no-argument constructor be used; each reflective
            // failure is rethrown unchecked, so bean creation fails and dialect stays null.
            Class<? extends Dialect> dialectClass = definition.getDialectClass();
            Constructor<?> constructor = dialectClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            dialect = (Dialect) constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e); // Rethrow unchecked, as this is fatal
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e); // Rethrow unchecked, as this is fatal
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e); // Rethrow unchecked, as this is fatal
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e); // Rethrow unchecked, as this is fatal
        }
    }
}
