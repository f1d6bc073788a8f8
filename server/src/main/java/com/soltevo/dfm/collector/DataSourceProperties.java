package com.soltevo.dfm.collector;

import com.soltevo.dfm.entity.collector.DataSourceType;

/**
 * The attributes of a data source in the acquisition engine. An attribute is named by the engine
 * package that reads it and the setting, e.g. {@code netappfoundation.ip}; the package depends on
 * the data source type: inventory ({@code netappfoundation}, {@code vcfoundation}) or performance
 * ({@code netappstorageperformance}, {@code vcperformance}).
 */
public enum DataSourceProperties {
    FOUNDATION_IP(Kind.FOUNDATION, "ip"),
    FOUNDATION_USER(Kind.FOUNDATION, "user"),
    FOUNDATION_PASSWORD(Kind.FOUNDATION, "password"),
    FOUNDATION_PORT(Kind.FOUNDATION, "port"),
    FOUNDATION_CONNECTION_TYPE(Kind.FOUNDATION, "connection.type"),
    FOUNDATION_POLL(Kind.FOUNDATION, "poll"),
    FOUNDATION_ENABLED(Kind.FOUNDATION, "enabled"),
    FOUNDATION_NUM_BUILDER_THREAD(Kind.FOUNDATION, "num.builder.thread"),
    FOUNDATION_SNAPSHOT_ENABLED(Kind.FOUNDATION, "snapshot.enabled"),
    FOUNDATION_QOS_ENABLED(Kind.FOUNDATION, "qos.enabled"),
    PERFORMANCE_ENABLED(Kind.PERFORMANCE, "enabled"),
    PERFORMANCE_RAW_PERSISTENCE_ENABLED(Kind.PERFORMANCE, "raw.persistence.enabled"),
    PERFORMANCE_POLL(Kind.PERFORMANCE, "poll"),
    PERFORMANCE_RECORDING_SAMPLES(Kind.PERFORMANCE, "recording.samples"),
    PERFORMANCE_CLOCK_POLLING_ENABLED(Kind.PERFORMANCE, "clock.polling.enabled"),
    PERFORMANCE_HISTORICAL_LOAD_TIMEOUT_MINUTES(Kind.PERFORMANCE, "historical.load.timeout.minutes"),
    PERFORMANCE_INIT_LOAD_HOURS(Kind.PERFORMANCE, "init.load.hours"),
    PERFORMANCE_MISSING_LOAD_HOURS(Kind.PERFORMANCE, "missing.load.hours");

    private enum Kind { FOUNDATION, PERFORMANCE }

    private final Kind kind;
    private final String setting;

    DataSourceProperties(Kind kind, String setting) {
        this.kind = kind;
        this.setting = setting;
    }

    /**
     * The attribute's name for a data source of the given type id; an unknown type id fails as
     * {@link DataSourceType#fromID} does.
     */
    public String getProperty(long dsTypeId) {
        DataSourceType type = DataSourceType.fromID((int) dsTypeId);
        String enginePackage;
        if (type == DataSourceType.VCENTER) {
            enginePackage = kind == Kind.FOUNDATION ? "vcfoundation" : "vcperformance";
        } else {
            enginePackage = kind == Kind.FOUNDATION ? "netappfoundation" : "netappstorageperformance";
        }
        return enginePackage + "." + setting;
    }
}
