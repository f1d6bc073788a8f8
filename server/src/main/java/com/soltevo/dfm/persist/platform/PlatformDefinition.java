/*
 * Enumerates database platforms, each bundling the Hibernate dialect class, JDBC driver class
 * name, Quartz JDBC delegate class and scroll mode that DatabasePlatform reads through
 * package-private accessors. MYSQL is the only constant, so every resolved platform lowercases to
 * mysql when its properties file is loaded.
 */
package com.soltevo.dfm.persist.platform;

import java.sql.Driver;

import org.hibernate.ScrollMode;
import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.MySQL8Dialect;
import org.quartz.impl.jdbcjobstore.DriverDelegate;
import org.quartz.impl.jdbcjobstore.StdJDBCDelegate;

/**
 * Enumerates all supported database platforms.
 * <p/>
 * All classes and information(s) are packed together(dialect class, driver class, quartz
 * delegate JDBC class, scroll mode, ...)
 * 
 *
 */
public enum PlatformDefinition {

    /**
     * The driver is held as a class name and loaded only by getDriverClass, so initialising the
     * enum does not load the driver class.
     */
    MYSQL(MySQL8Dialect.class, "com.mysql.cj.jdbc.Driver", StdJDBCDelegate.class,
            ScrollMode.FORWARD_ONLY);

    private Class<? extends Dialect> dialectClass;

    private String driverClassName;

    private Class<? extends DriverDelegate> quartzDelegateClass;

    private ScrollMode scrollMode;

    PlatformDefinition(Class<? extends Dialect> dialectClass, String driverClassName,
            Class<? extends DriverDelegate> quartzDelegateClass, ScrollMode scrollMode) {
        this.dialectClass = dialectClass;
        this.driverClassName = driverClassName;
        this.quartzDelegateClass = quartzDelegateClass;
        this.scrollMode = scrollMode;
    }

    Class<? extends Dialect> getDialectClass() {
        return dialectClass;
    }

    @SuppressWarnings("unchecked")
    Class<? extends Driver> getDriverClass() {
        try {
            // Class.forName runs on each call; the cast is unchecked under erasure, so a named
            // class that is not a Driver fails only where it is used, while a missing class
            // becomes a RuntimeException.
            return (Class<? extends Driver>) Class.forName(driverClassName);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e); // Should never happen
        }
    }

    Class<? extends DriverDelegate> getQuartzDelegateClass() {
        return quartzDelegateClass;
    }

    ScrollMode getScrollMode() {
        return scrollMode;
    }
}
