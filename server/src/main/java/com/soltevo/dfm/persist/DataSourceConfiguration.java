/*
 * Declares the database connection settings and schema prefixes as public static options, each
 * with a default, so callers can read any of them directly. getOptions hands the same constants to
 * the option framework. The class keeps no state of its own.
 */
package com.soltevo.dfm.persist;

import com.google.common.collect.ImmutableList;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.persist.platform.PlatformDefinition;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * The settings of the database connection and the names of the schemas. They are read before the
 * database can be, so they come from the system properties (global.properties) and are hidden.
 * The schemas are named after the prefix: "ocum", "ocum_view", "ocum_report", ...
 */
@Named
@RequestScoped
public class DataSourceConfiguration implements OptionProvider {

    /**
     * The MYSQL default agrees with the default connection URL's jdbc:mysql scheme and port 3306,
     * so keep the two in step when changing either.
     */
    public static final Option<PlatformDefinition> DATABASE_PLATFORM = Option
            .enumOption(PlatformDefinition.class, OptionName.DATABASE_PLATFORM, MsgKey.OPTION_DATABASE_PLATFORM)
            .defaultValue(PlatformDefinition.MYSQL).hidden();

    /** The server's URL, without a schema: the platform adds the connection options. */
    public static final Option<String> DATABASE_CONNECTION_URL = Option
            .stringOption(OptionName.DATABASE_CONNECTION_URL, MsgKey.OPTION_DATABASE_CONNECTION_URL)
            .defaultValue("jdbc:mysql://localhost:3306/").hidden();

    /**
     * The prepared-statement cache is on by default. Its entry count and SQL length limit are the
     * next two options.
     */
    public static final Option<Boolean> DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_ENABLED = Option
            .booleanOption(OptionName.DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_ENABLED,
                    MsgKey.OPTION_DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_ENABLED)
            .defaultValue(true).hidden();

    /**
     * minOne rejects zero and negative values, so any stored size is at least 1. The default is
     * 250.
     */
    public static final Option<Integer> DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SIZE = Option
            .intOption(OptionName.DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SIZE,
                    MsgKey.OPTION_DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SIZE)
            .defaultValue(250).withConstraint(Constraints.minOne()).hidden();

    /**
     * Takes the same minOne floor as the cache size, with a default of 2048.
     */
    public static final Option<Integer> DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SQL_LIMIT = Option
            .intOption(OptionName.DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SQL_LIMIT,
                    MsgKey.OPTION_DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SQL_LIMIT)
            .defaultValue(2048).withConstraint(Constraints.minOne()).hidden();

    /**
     * SSL is off by default.
     */
    public static final Option<Boolean> DATABASE_CONNECTION_USESSL = Option
            .booleanOption(OptionName.DATABASE_CONNECTION_USESSL, MsgKey.OPTION_DATABASE_CONNECTION_USESSL)
            .defaultValue(false).hidden();

    /**
     * Defaults to false alongside USESSL. The two are independent options, and neither constrains
     * the other here.
     */
    public static final Option<Boolean> DATABASE_CONNECTION_TRUSTSERVERCERTIFICATE = Option
            .booleanOption(OptionName.DATABASE_CONNECTION_TRUSTSERVERCERTIFICATE,
                    MsgKey.OPTION_DATABASE_CONNECTION_TRUSTSERVERCERTIFICATE)
            .defaultValue(false).hidden();

    /**
     * Every main schema name is built from this value, so changing it renames the whole set.
     */
    public static final Option<String> DATABASE_SCHEMA_PREFIX = Option
            .stringOption(OptionName.DATABASE_SCHEMA_PREFIX, MsgKey.OPTION_DATABASE_SCHEMA_PREFIX)
            .defaultValue("ocum").hidden();

    /**
     * The performance prefix is kept apart from DATABASE_SCHEMA_PREFIX, so changing the main
     * prefix leaves the performance schema's name unchanged.
     */
    public static final Option<String> DATABASE_PERFORMANCE_SCHEMA_PREFIX = Option
            .stringOption(OptionName.DATABASE_PERFORMANCE_SCHEMA_PREFIX, MsgKey.OPTION_DATABASE_PERFORMANCE_SCHEMA_PREFIX)
            .defaultValue("netapp_performance").hidden();

    /**
     * The VMware performance schema has its own prefix, independent of both the main and the
     * performance prefixes.
     */
    public static final Option<String> DATABASE_VMWARE_PERFORMANCE_SCHEMA_PREFIX = Option
            .stringOption(OptionName.DATABASE_VMWARE_PERFORMANCE_SCHEMA_PREFIX,
                    MsgKey.OPTION_DATABASE_VMWARE_PERFORMANCE_SCHEMA_PREFIX)
            .defaultValue("vmware_performance").hidden();

    @Override
    public Iterable<Option<?>> getOptions() {
        // Returns all ten declared options. A constant left out of this list is still readable but
        // is not offered by this provider.
        return ImmutableList.<Option<?>>of(DATABASE_PLATFORM, DATABASE_CONNECTION_URL,
                DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_ENABLED, DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SIZE,
                DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SQL_LIMIT, DATABASE_CONNECTION_USESSL,
                DATABASE_CONNECTION_TRUSTSERVERCERTIFICATE, DATABASE_SCHEMA_PREFIX, DATABASE_PERFORMANCE_SCHEMA_PREFIX,
                DATABASE_VMWARE_PERFORMANCE_SCHEMA_PREFIX);
    }
}
