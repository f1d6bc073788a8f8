/*
 * Keeps an in-memory map of named configuration properties and serves typed settings from it, each
 * with a built-in default. refreshProperties runs once Spring has injected the DAO (it is a
 * PostConstruct hook). It replaces the map with the DAO's rows, then overlays values from the
 * application properties file, but only for keys the DAO already returned. Update methods first
 * require the key to be in the map, then write through the DAO. Only when the DAO reports a
 * positive row count do they swap in a new cached ConfigProperty that reuses the old id. Typed
 * readers parse the cached string and fall back to the caller's default when the map is null, the
 * key is absent, or parsing fails.
 */
package com.soltevo.ipc.services.config.service;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.PropertiesUtil;
import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.config.ConfigProperty;
import com.soltevo.ipc.services.config.dao.ConfigDao;
import com.soltevo.narwhal.util.Unit;

import jakarta.annotation.PostConstruct;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigService implements IConfigService {
    private static final Logger LOG = LoggerFactory.getLogger(ConfigService.class);

    /**
     * Each key constant is shared by a getter and its matching update method, so both always touch
     * the same stored property.
     */
    private static final String STAT_TIME_PERIOD_IN_MINS = "STAT_TIME_PERIOD_IN_MINUTES";
    private static final String ANALYSIS_TIME_PERIOD_IN_MINS = "ANALYSIS_TIME_PERIOD_IN_MINUTES";
    private static final String JBOSS_SERVER_CERT_REGENERATED = "JBOSS_SERVER_CERT_REGENERATED";
    private static final String JBOSS_CLIENT_CERT_REGENERATED = "JBOSS_CLIENT_CERT_REGENERATED";
    private static final String RESTORE_TRIGGERED = "RESTORE_TRIGGERED";
    /**
     * Passed to PropertiesUtil by loadFile; it is protected, so subclasses can refer to the same
     * file name.
     */
    protected static final String APPLICATION_CONFIG_PROPERTIES_FILE = "applicationConfig.properties";
    /**
     * Null until setConfigDao runs; Spring setter injection does this before the PostConstruct
     * refresh.
     */
    private ConfigDao configDao;
    /**
     * Properties stored in main data store
     */
    protected Map<String, ConfigProperty> properties;

    /**
     * Order matters: the database is loaded first and the file is applied over it, so a file value
     * wins for any key that exists in both.
     */
    @Override
    @PostConstruct
    public void refreshProperties() {
        loadDatabase();
        // need to be called because of properties have precedence
        // (properties file > persisted values)
        Properties fileProperties = loadFile();
        // If the file could not be read or the DAO returned no map, the overlay is skipped and the
        // database values stand as loaded.
        if (fileProperties != null && this.properties != null) {
            // update properties from file that exists in db
            for (Entry<Object, Object> entry : fileProperties.entrySet()) {
                // Properties entries are cast straight to String, so keys and values are expected
                // to be string entries as produced by loading a properties file.
                final String key = (String) entry.getKey();
                final String value = (String) entry.getValue();
                if (this.properties.containsKey(key)) {
                    ConfigProperty oldProperty = this.properties.get(key);
                    // The database id is reused so that later DAO updates through this cached
                    // object still target the same stored row.
                    ConfigProperty property = new ConfigProperty(oldProperty.getId(), key, value);
                    // replace the old property with new one
                    this.properties.put(key, property);
                } else {
                    // Keys that appear only in the file are logged and ignored, so the file can
                    // override stored properties but never add new ones.
                    LOG.error("Invalid property found in properties file - {} = {}", key, value);
                }
            }
        }
    }

    /**
     * Replaces the map reference wholesale, so every earlier cached change and any map handed out
     * by getAllProperties are detached from the new state.
     */
    private void loadDatabase() {
        this.properties = configDao.getAllProperties();
    }

    /**
     * Protected so subclasses can override it and supply properties from another source.
     */
    protected Properties loadFile() {
        return PropertiesUtil.readApplicationConfigProperties(APPLICATION_CONFIG_PROPERTIES_FILE);
    }

    /**
     * Delegates to PropertiesUtil only; neither the cached map nor the database is changed by this
     * call.
     */
    @Override
    public boolean updateApplicationConfigProperties(String property, String value) {
        return PropertiesUtil.updateApplicationConfigProperty(property, value);
    }

    // working on Map<String, ConfigProperty>, should not allow creation of entry as user has to blindly know what we
    // support and its key, making returned map from GET as read only

    @Override
    public int updateProperty(String name, String value) {
        // An unknown name throws IllegalArgumentException before any database write, so this
        // method can change existing properties but never create one.
        Preconditions.checkArgument(this.properties.containsKey(name),
                "The specified property (" + name + ") does not exist for updating.");
        // The DAO receives the currently cached property, which carries the row id, together with
        // the new value.
        int rows = configDao.updateProperty(this.properties.get(name), value);
        // The cache is only changed after a confirmed write. With 1 row the cached value is
        // replaced; with 0 rows the old value stays cached, the failure is logged, and 0 is
        // returned for the caller to check.
        if (rows > 0) {
            ConfigProperty property = this.properties.get(name);
            ConfigProperty newProperty = new ConfigProperty(property.getId(), property.getName(), value);
            this.properties.put(name, newProperty);
        } else {
            LOG.error("Update Property failed : \n\t name = {}\n\t value = {}", name, value);
        }
        return rows;
    }

    /**
     * Writes the same key that isQosPolicyEnabled reads. The row count is discarded, so a failed
     * write shows up only in the log.
     */
    @Override
    public void enableQosPolicies(final boolean isEnabled) {
        updateProperty("QOS_POLICY_ENABLED", Boolean.toString(isEnabled));
    }

    @Override
    public int updateDescriptionProperty(String name, String description) {
        Preconditions.checkArgument(this.properties.containsKey(name),
                "The specified property (" + name + ") does not exist for updating.");
        int rows = configDao.updateDescriptionProperty(this.properties.get(name), description);
        if (rows > 0) {
            ConfigProperty property = this.properties.get(name);
            // Keeps the cached id, name and value and replaces only the description, using the
            // four-argument constructor.
            ConfigProperty newProperty = new ConfigProperty(property.getId(), property.getName(), property.getValue(),
                    description);
            this.properties.put(name, newProperty);
        } else {
            LOG.error("Update Property failed : \n\t name = {}\n\t value = {}", name, description);
        }
        return rows;
    }

    /**
     * Every key is checked before anything is written, so one unknown key rejects the whole batch
     * and nothing reaches the database.
     */
    @Override
    public int updateProperties(Map<String, String> newProperties) {
        // updating properties implies the existence
        for (String key : newProperties.keySet()) {
            Preconditions.checkArgument(this.properties.containsKey(key),
                    "The specified property (" + key + ") does not exist for updating.");
        }
        // The DAO gets a read-only view of the current cache as the existing state and the
        // requested name-to-value pairs as the changes.
        int rows = configDao.updateProperties(getAllProperties(), newProperties);
        // Any positive count updates the cache for every key in newProperties, whatever the exact
        // count; zero leaves the whole cache untouched.
        if (rows > 0) {
            for (Entry<String, String> entry : newProperties.entrySet()) {
                ConfigProperty property = this.properties.get(entry.getKey());
                ConfigProperty newProperty = new ConfigProperty(property.getId(), property.getName(), entry.getValue());
                this.properties.put(entry.getKey(), newProperty);
            }
        } else {
            // Builds one error message that lists each requested name and value pair, instead of
            // logging one line per pair.
            StringBuilder error = new StringBuilder();
            error.append("Update Property failed : ");
            for (Entry<String, String> entry : newProperties.entrySet()) {
                error.append("\n\t name = " + entry.getKey() + "\t value = " + entry.getValue());
            }
            LOG.error(error.toString());
        }
        return rows;
    }

    @Override
    public Map<String, ConfigProperty> getAllProperties() {
        // This is a read-only view, not a copy. Later replacements made by the update methods show
        // through it, but a map swapped in by refreshProperties does not.
        return Collections.unmodifiableMap(this.properties);
    }

    @Override
    public Map<String, ConfigProperty> getConformanceProperties() {
        // Builds a fresh map on each call, so the result is a snapshot filtered to names that
        // ConformancePolicyType reports.
        Map<String, ConfigProperty> conformancePolicies = new HashMap<>();
        for (ConfigProperty configProperty : this.properties.values()) {
            if (ConformancePolicyType.getAllPolicyTypeNames().contains(configProperty.getName())) {
                conformancePolicies.put(configProperty.getName(), configProperty);
            }
        }
        return Collections.unmodifiableMap(conformancePolicies);
    }

    @Override
    public Map<String, ConfigProperty> getPolicyProperties() {
        Map<String, ConfigProperty> tciPolicies = new HashMap<>();
        for (ConfigProperty configProperty : this.properties.values()) {
            // Takes every name known to TCIPolicyType except the node max data disk utilization
            // base policy, which is always left out of this map.
            if (TCIPolicyType.getAllTCIPolicyTypeNames().contains(configProperty.getName()) &&
                    TCIPolicyType.getByName(configProperty.getName())
                            != TCIPolicyType.TCI_NODE_MAX_DATA_DISK_UTILIZATION_BASE_POLICY) {
                tciPolicies.put(configProperty.getName(), configProperty);
            }
        }
        return Collections.unmodifiableMap(tciPolicies);
    }

    /**
     * Spring calls this setter before the PostConstruct refresh, which is what lets
     * refreshProperties use the DAO.
     */
    @Autowired
    public void setConfigDao(ConfigDao configDao) {
        this.configDao = configDao;
    }

    /**
     * Shared fallback for int settings. A stored "7" yields 7. A stored "abc" or a null value
     * makes parseInt throw NumberFormatException; that is caught and logged with the whole
     * ConfigProperty, and the default is returned.
     */
    int readPropertyAsInt(String name, int defaultValue) {
        if (this.properties != null && this.properties.containsKey(name)) {
            try {
                return Integer.parseInt(this.properties.get(name).getValue());
            } catch (Exception e) {
                LOG.error("Exception while parsing property \n\t name = {}\n\t value found = {}" +
                        "\n\t value expected = Int", name, this.properties.get(name), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Same fallback for float settings. For example "1.5" yields 1.5f, while a null value raises
     * NullPointerException, which the broad catch turns into the default.
     */
    float readPropertyAsFloat(String name, float defaultValue) {
        if (this.properties != null && this.properties.containsKey(name)) {
            try {
                return Float.parseFloat(this.properties.get(name).getValue());
            } catch (Exception e) {
                LOG.error("Exception while parsing property \n\t name = {}\n\t value found = {}" +
                        "\n\t value expected = Float", name, this.properties.get(name), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Same fallback for long settings; it is used for the poll period and the thresholds measured
     * in microseconds.
     */
    long readPropertyAsLong(String name, long defaultValue) {
        if (this.properties != null && this.properties.containsKey(name)) {
            try {
                return Long.parseLong(this.properties.get(name).getValue());
            } catch (Exception e) {
                LOG.error("Exception while parsing property \n\t name = {}\n\t value found = {}" +
                        "\n\t value expected = Long", name, this.properties.get(name), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Boolean.parseBoolean does not throw. Any value other than a case-insensitive "true",
     * including "yes" or null, yields false rather than the default. The default applies only when
     * the map is null or the key is missing.
     */
    boolean readPropertyAsBoolean(String name, boolean defaultValue) {
        if (this.properties != null && this.properties.containsKey(name)) {
            try {
                return Boolean.parseBoolean(this.properties.get(name).getValue());
            } catch (Exception e) {
                LOG.error("Exception while parsing property \n\t name = {}\n\t value found = {}" +
                        "\n\t value expected = Boolean", name, this.properties.get(name), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * The stored value is returned as is, even when it is null. Only a null map or a missing key
     * gives the default.
     */
    String readPropertyAsString(String name, String defaultValue) {
        if (this.properties != null && this.properties.containsKey(name)) {
            try {
                return this.properties.get(name).getValue();
            } catch (Exception e) {
                LOG.error("Exception while retrieving property \n\t name = {}\n\t value found = {}" +
                        "\n\t value expected = String", name, this.properties.get(name), e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public long getStatTimePeriodInMins() {
        // Falls back to 5 minutes; the derived values below all build on this one setting.
        return readPropertyAsLong(STAT_TIME_PERIOD_IN_MINS, 5);
    }

    @Override
    public long getStatTimePeriodInMillis() {
        // For example, 5 minutes becomes 300,000 milliseconds.
        long statTimePeriod = readPropertyAsLong(STAT_TIME_PERIOD_IN_MINS, 5);
        return TimeUnit.MINUTES.toMillis(statTimePeriod);
    }

    @Override
    public long getAnalysisTimePeriodInMins() {
        return readPropertyAsLong(ANALYSIS_TIME_PERIOD_IN_MINS, 5);
    }

    @Override
    public long getAnalysisTimePeriodInMillis() {
        // Same conversion as the stat period, applied to the separate analysis key with the same
        // 5-minute default.
        long analysisTimePeriod = readPropertyAsLong(ANALYSIS_TIME_PERIOD_IN_MINS, 5);
        return TimeUnit.MINUTES.toMillis(analysisTimePeriod);
    }

    @Override
    public int getNoOfDaysToRetainData() {
        return readPropertyAsInt("NUMBER_OF_DAYS_TO_RETAIN_DATA", 180);
    }

    @Override
    public int getNoOfDaysToRetainHistoryData() {
        return readPropertyAsInt("NUMBER_OF_DAYS_TO_RETAIN_HISTORY_DATA", 30);
    }

    @Override
    public boolean isDailyTSAForecastEnabled() {
        return readPropertyAsBoolean("ENABLE_DAILY_TSA_FORECAST", true);
    }

    /**
     * Fixed value that does not depend on the stored properties, as are the TSA day limits and
     * sigma factor below.
     */
    @Override
    public boolean isStartupTSAForecastEnabled() {
        return true;
    }

    @Override
    public int getTsaMinNumOfDays() {
        return 3;
    }

    @Override
    public int getTsaMaxNumOfDays() {
        return 15;
    }

    /**
     * At the default 5-minute period this is 1,296,000,000 ms over 15 days divided by 300,000 ms,
     * which gives 4,320 points. A stored period of 0 makes this long division throw
     * ArithmeticException.
     */
    @Override
    public long getDesiredNumOfPoints() {
        // number of stat samples in 15 days
        return (15 * TimeUnit.DAYS.toMillis(1)) / (getStatTimePeriodInMins() * 60 * 1000);
    }

    @Override
    public float getSigmaFactor() {
        return 3;
    }

    @Override
    public int getMaxNumberOfDaysToRetainData() {
        return 390;
    }

    @Override
    public long getMaxNumMissedPollsForGapFill() {
        return readPropertyAsLong("MAX_NUM_MISSED_POLLS_FOR_GAP_FILL", 2);
    }

    /**
     * At 5 minutes this is 86,400,000 / 300,000 = 288. A period that does not divide a day is
     * truncated, for example 7 minutes gives 205. A period of 0 throws ArithmeticException.
     */
    @Override
    public int getLPPeriod() {
        // number of stat samples per day
        return (int) (TimeUnit.DAYS.toMillis(1) / TimeUnit.MINUTES.toMillis(getStatTimePeriodInMins()));
    }

    @Override
    public long getMaxRangeChange() {
        return 0;
    }

    @Override
    public int getNumOfTopWorkloadsToPersist() {
        return 50;
    }

    @Override
    public long getInProgressCycleCount() {
        return readPropertyAsLong("IN_PROGRESS_CYCLE_COUNT", 2);
    }

    @Override
    public long getContinuousEventCount() {
        return readPropertyAsLong("CONTINUOUS_EVENT_COUNT", 2);
    }

    @Override
    public int getMinResourceUtilizationPercentThreshold() {
        return 10;
    }

    @Override
    public boolean isEnableStaticAnalysisThreshold() {
        return readPropertyAsBoolean("ENABLE_STATIC_ANALYSIS_THRESHOLD", true);
    }

    @Override
    public boolean isDynamicAnalysisHistoricalPollEnabled() {
        return readPropertyAsBoolean("DYNAMIC_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE", false);
    }

    @Override
    public boolean isHeadroomAnalysisHistoricalPollEnabled() {
        return readPropertyAsBoolean("HEADROOM_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE", true);
    }

    @Override
    public long getRtThreshold(boolean isAFF) {
        // AFF systems get their own key and a lower default, 1000 against 5000.
        if (isAFF) {
            return readPropertyAsLong("RT_THRESHOLD_AFF", 1000); // microsecond
        }
        return readPropertyAsLong("RT_THRESHOLD", 5000); // microsecond
    }

    @Override
    public long getOpsThreshold(boolean isAFF) {
        // The AFF default of 100 is ten times the default of 10 used otherwise.
        if (isAFF) {
            return readPropertyAsLong("OPS_THRESHOLD_AFF", 100);
        }
        return readPropertyAsLong("OPS_THRESHOLD", 10);
    }

    @Override
    public Map<StatType, Integer> getMinBoundPercent() {
        // Holds an entry for every StatType value; types not handled in the switch below get the
        // fallback of 5.
        Map<StatType, Integer> map = Maps.newHashMapWithExpectedSize(StatType.values().length);
        for (StatType type : StatType.values()) {
            map.put(type, getMinBoundPercent(type));
        }
        return map;
    }

    @Override
    public int getMinBoundPercent(StatType statType) {
        // Each stat type has its own key, and every key has a default of 5, which matches
        // getMinBoundPercentDefault.
        switch (statType) {
            case AVG_READ_IOPS:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_AVERAGE_READ_IOPS", 5);
            case AVG_WRITE_IOPS:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_AVERAGE_WRITE_IOPS", 5);
            case AVG_TOTAL_IOPS:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_AVERAGE_TOTAL_IOPS", 5);
            case AVG_READ_BYTES_PS:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_AVERAGE_READ_DATA_PS", 5);
            case AVG_WRITE_BYTES_PS:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_AVERAGE_WRITE_DATA_PS", 5);
            case AVG_TOTAL_BYTES_PS:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_AVERAGE_TOTAL_DATA_PS", 5);
            case AVG_QUEUE_DEPTH:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_AVERAGE_QUEUE_DEPTH", 5);
            case UTILIZATION_PERCENT:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_UTILIZATION", 5);
            case AVG_LATENCY_MICROSEC_PER_OP:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_RESPONSE_TIME_PER_OP", 5);
            case PERCENT_QUEUE_CONTRIBUTION:
                return readPropertyAsInt("MINIMUM_BOUND_PERCENT_PERCENT_QUEUE_CONTRIBUTION", 5);
            default:
                return 5;
        }
    }

    @Override
    public Map<StatType, Integer> getMinBoundAbsolute() {
        Map<StatType, Integer> map = Maps.newHashMapWithExpectedSize(StatType.values().length);
        for (StatType type : StatType.values()) {
            map.put(type, getMinBoundAbsolute(type));
        }
        return map;
    }

    @Override
    public int getMinBoundAbsolute(StatType statType) {
        // Only response time per op has a configurable absolute bound, defaulting to 1000; every
        // other type returns 0, which matches getMinBoundAbsoluteDefault.
        if (statType == StatType.AVG_LATENCY_MICROSEC_PER_OP) {
            return readPropertyAsInt("MINIMUM_BOUND_ABSOLUTE_RESPONSE_TIME_PER_OP", 1000);
        }
        return 0;
    }

    @Override
    public int getMinBoundPercentDefault() {
        return 5;
    }

    @Override
    public int getMinBoundAbsoluteDefault() {
        return 0;
    }

    @Override
    public long getClusterInterconnectRtThreshold() {
        return 1000; // microsecond
    }

    @Override
    public long getNvlogTransferRtThreshold() {
        return 1500; // microsecond
    }

    @Override
    public float getPeakUtilChangeWorkloadFilter() {
        // The value is a fraction, not a percent: 0.05f is the default of five percent.
        return readPropertyAsFloat("PEAK_UTIL_CHANGE_WORKLOAD_FILTER", 0.05f); // 5% util
    }

    @Override
    public boolean isPhase3FilteringEnabled() {
        return readPropertyAsBoolean("FILTERING_PHASE3_ENABLE", true);
    }

    @Override
    public int getNumberOfBulliesToAnalyzePerIteration() {
        return readPropertyAsInt("FILTERING_BULLIES_NUMBER_OF_BULLIES_TO_ANALYZE_PER_ITERATION", 50);
    }

    @Override
    public int getMaximumNumberOfBulliesToAnalyze() {
        return readPropertyAsInt("FILTERING_BULLIES_MAXIMUM_NUMBER_OF_BULLIES_TO_ANALYZE", 200);
    }

    @Override
    public int getMaximumNumberOfVictimsToAnalyze() {
        return readPropertyAsInt("FILTERING_VICTIMS_MAXIMUM_NUMBER_OF_VICTIMS_TO_ANALYZE", 50);
    }

    @Override
    public int getMaxNumOfConcurrentTsaThreads() {
        return readPropertyAsInt("MAX_NUM_OF_CONCURRENT_TSA_THREADS", 1);
    }

    @Override
    public int getDataDiskSpaceWarningThresholdPercent() {
        return readPropertyAsInt("DATA_DISK_SPACE_WARNING_PERCENT", 90);
    }

    @Override
    public int getDataDiskSpaceCriticalThresholdPercent() {
        return readPropertyAsInt("DATA_DISK_SPACE_CRITICAL_PERCENT", 95);
    }

    @Override
    public boolean isTopNMetricsCacheEnabled() {
        return readPropertyAsBoolean("ENABLE_TOP_N_METRICS_CACHE", false);
    }

    @Override
    public long getDataAggregationMinTimePeriod() {
        // Stored as whole minutes; the default of 15 becomes 900,000 milliseconds.
        int timePeriodInMinutes = readPropertyAsInt("DATA_AGGREGATION_MIN_TIME_PERIOD", 15);
        return TimeUnit.MINUTES.toMillis(timePeriodInMinutes);
    }

    @Override
    public void updateStatTimePeriod(final int pollingInterval) {
        // After a successful write, getStatTimePeriodInMins and everything derived from it
        // (desired points, LP period, TSA window) use the new interval at once. A failed write is
        // only logged, because the row count is dropped.
        updateProperty(STAT_TIME_PERIOD_IN_MINS, String.valueOf(pollingInterval));
    }

    @Override
    public void updateAnalysisTimePeriod(final int pollingInterval) {
        // Updates only the analysis period; the stat period and the values derived from it stay as
        // they were.
        updateProperty(ANALYSIS_TIME_PERIOD_IN_MINS, String.valueOf(pollingInterval));
    }

    @Override
    public int getDisplayBannerWhenHistoricalPollCollectsMoreThanHours() {
        return readPropertyAsInt("DISPLAY_BANNER_WHEN_HISTORICAL_POLL_COLLECTS_MORE_THAN_HOURS", 1);
    }

    @Override
    public int getDisplayBannerWhenHistoricalPollTakesLongerThanHours() {
        return readPropertyAsInt("DISPLAY_BANNER_WHEN_HISTORICAL_POLL_TAKES_LONGER_THAN_HOURS", 1);
    }

    @Override
    public int getDiskSpaceMonitorRunFrequencyInMin() {
        return readPropertyAsInt("DISK_SPACE_MONITOR_RUN_FREQUENCY_MINUTES", 60);
    }

    @Override
    public boolean isPeriodicDataAggregationEnabled() {
        return readPropertyAsBoolean("ENABLE_PERIODIC_DATA_AGGREGATION", true);
    }

    @Override
    public float getDataAggregationDelayFactor() {
        // The int literal 2 widens to 2.0f as the default.
        return readPropertyAsFloat("DATA_AGGREGATION_DELAY_FACTOR", 2);
    }

    @Override
    public int getTsaNumOfSamplesForAggregation() {
        return readPropertyAsInt("TSA_NUM_OF_SAMPLES_FOR_AGGREGATION", 6);
    }

    @Override
    public int getTsaTimeWindowForAggregationInMin() {
        // With the defaults this is 6 samples times 5 minutes, or 30 minutes. The long period is
        // cast to int before multiplying.
        return getTsaNumOfSamplesForAggregation() * (int) getStatTimePeriodInMins();
    }

    @Override
    public boolean isQosPolicyEnabled() {
        return readPropertyAsBoolean("QOS_POLICY_ENABLED", true);
    }

    @Override
    public int getQosPolicyDuration() {
        return readPropertyAsInt("QOS_POLICY_DURATION", 60);
    }

    @Override
    public float getQosPolicyWarningThresholdPercent() {
        return readPropertyAsFloat("QOS_POLICY_WARNING_THRESHOLD_PERCENT", 90.0f);
    }

    @Override
    public boolean isServerCertRegenerated() {
        return readPropertyAsBoolean(JBOSS_SERVER_CERT_REGENERATED, false);
    }

    @Override
    public void updateServerCertRegenerated(boolean regenerated) {
        // Stored as the text "true" or "false", which is exactly what readPropertyAsBoolean parses
        // back in isServerCertRegenerated.
        updateProperty(JBOSS_SERVER_CERT_REGENERATED, String.valueOf(regenerated));
    }

    @Override
    public boolean isClientCertRegenerated() {
        return readPropertyAsBoolean(JBOSS_CLIENT_CERT_REGENERATED, false);
    }

    @Override
    public void updateClientCertRegenerated(boolean regenerated) {
        // Client-side counterpart of the server certificate flag, with the same string encoding
        // and an ignored row count.
        updateProperty(JBOSS_CLIENT_CERT_REGENERATED, String.valueOf(regenerated));
    }

    @Override
    public int getMinNumOfHoursOfStatsForLongTermEstimate() {
        return readPropertyAsInt("LONG_TERM_MIN_NUM_OF_HOURS_OF_STATS", 8);
    }

    @Override
    public int getMaxNumOfDaysOfStatsForLongTermEstimate() {
        return readPropertyAsInt("LONG_TERM_MAX_NUM_OF_DAYS_OF_STATS", 10);
    }

    @Override
    public int getMinNumOfHoursOfStatsForPslRecommendation() {
        // The PSL threshold never drops below the long-term estimate minimum. With the defaults 24
        // and 8 the result is 24; a stored PSL value of 4 still gives 8.
        int minNumOfHrsForPslRecommendation = readPropertyAsInt("PSL_RECOMMEND_MIN_NUM_OF_HOURS_OF_STATS", 24);
        int minNumOfHrsForLongTerm = getMinNumOfHoursOfStatsForLongTermEstimate();
        return Math.max(minNumOfHrsForPslRecommendation, minNumOfHrsForLongTerm);
    }

    @Override
    public boolean isProvisionLogEnabled() {
        return readPropertyAsBoolean("ENABLE_PROVISION_LOG", false);
    }

    @Override
    public int getMinNumOfDaysOfStatsForAutoAssignPsl() {
        return readPropertyAsInt("AUTO_ASSIGN_PSL_MIN_NUM_OF_DAYS_OF_STATS", 7);
    }

    @Override
    public int getWorkloadPslMaxIopsBufferFactor() {
        return readPropertyAsInt("WORKLOAD_PSL_MAX_IOPS_BUFFER_FACTOR", 3);
    }

    @Override
    public boolean isTrendGraphEnabled() {
        return readPropertyAsBoolean("ENABLE_TREND_GRAPH", false);
    }

    @Override
    public int getCaNumberConcurrentThreads() {
        return readPropertyAsInt("CA_NUMBER_CONCURRENT_THREADS", 1);
    }

    @Override
    public String getCaCronSchedule() {
        // The schedule string is returned as stored and is not validated here.
        return readPropertyAsString("CA_CRON_SCHEDULE", "0 0/15 * * * *");
    }

    @Override
    public int getExpectedOverprovisionFactor() {
        return readPropertyAsInt("EXPECTED_OVERPROVISION_FACTOR", 4);
    }

    @Override
    public int getMaxOverprovisionFactor() {
        return readPropertyAsInt("MAX_OVERPROVISION_FACTOR", 10);
    }

    @Override
    public int getExpectedBudgetedOpsBuffer() {
        return readPropertyAsInt("EXPECTED_BUDGETED_OPS_BUFFER", 200);
    }

    @Override
    public int getMaxBudgetedOpsBuffer() {
        return readPropertyAsInt("MAX_BUDGETED_OPS_BUFFER", 100);
    }

    @Override
    public boolean isMoveValidationByOntapEnabled() {
        return readPropertyAsBoolean("ENABLE_VOL_MOVE_VALIDATION_BY_ONTAP", true);
    }

    @Override
    public int getVolumeTooBusyPct() {
        return readPropertyAsInt("VOLUME_TOO_BUSY_PCT", 50);
    }

    @Override
    public int getVolumeTooFreePct() {
        return readPropertyAsInt("VOLUME_TOO_FREE_PCT", 5);
    }

    @Override
    public int getVolumeMinCpuDbladePct() {
        return readPropertyAsInt("VOLUME_MIN_CPU_DBLADE_PCT", 5);
    }

    @Override
    public int getVolumeMaxCpuDbladePct() {
        return readPropertyAsInt("VOLUME_MAX_CPU_DBLADE_PCT", 50);
    }

    @Override
    public int getMinDaysStatsForMove() {
        return readPropertyAsInt("MIN_DAYS_STATS_FOR_MOVE", 1);
    }

    @Override
    public int getMinPCUForNodeOverload() {
        return readPropertyAsInt("MIN_PCU_FOR_NODE_OVERLOAD", 120);
    }

    @Override
    public float getNodeOverloadFactor() {
        float overloadFac = readPropertyAsFloat("NODE_OVERLOAD_FACTOR", 1.0f);
        // Clamped to the range 0.1 to 1.0. For example, 1.5 becomes 1.0, 0.05 becomes 0.1, and 0.5
        // is unchanged.
        return Math.max(0.1f, Math.min(1.0f, overloadFac));
    }

    @Override
    public int getCapacityImbalanceForecastDays() {
        return readPropertyAsInt("CAPACITY_IMBALANCE_FORECAST_DAYS", 7);
    }

    @Override
    public int getCapacityImbalancePercent() {
        return readPropertyAsInt("CAPACITY_IMBALANCE_PCNT", 70);
    }

    @Override
    public int getVolMoveOntapPrecheckMaxNumOfAggrs() {
        return readPropertyAsInt("VOL_MOVE_ONTAP_PRECHECK_MAX_NUM_OF_AGGRS", 5);
    }

    @Override
    public int getDefaultSeedIops() {
        return readPropertyAsInt("DEFAULT_SEED_IOPS", 5000);
    }

    @Override
    public int getHDDAggregateSeedIopsFactor() {
        return readPropertyAsInt("HDD_AGGREGATE_SEED_IOPS_FACTOR", 4);
    }

    @Override
    public int getSSDAggregateSeedIopsFactor() {
        return readPropertyAsInt("SSD_AGGREGATE_SEED_IOPS_FACTOR", 20);
    }

    @Override
    public int getAggrCapUsedBuffer() {
        return readPropertyAsInt("AGGR_CAPACITY_USED_BUFFER", 10);
    }

    @Override
    public int getCapImbalanceMinPcntTotal() {
        return readPropertyAsInt("CAP_IMBALANCE_MIN_PCNT_TOTAL", 10);
    }

    @Override
    public int getUnderflowOverflowMinDiffPcnt() {
        return readPropertyAsInt("UNDERFLOW_OVERFLOW_MIN_DIFF_PCNT", 25);
    }

    @Override
    public float getSysSuggestedPslMaxIopsPerTbBuffer() {
        return readPropertyAsFloat("SYS_SUGGESTED_PSL_MAX_IOPS_PER_TB_BUFFER", 1.1f);
    }

    @Override
    public long getSysSuggestedPslMinCapacityBytes() {
        // The stored size is read as an int number of gigabytes (default 125) and converted to
        // bytes with Unit.convert.
        return Unit.convert(readPropertyAsInt("SYS_SUGGESTED_PSL_MIN_CAPACITY", 125),
                Unit.GIGABYTE, Unit.BYTE);
    }

    @Override
    public boolean isRestoreTriggered() {
        return readPropertyAsBoolean(RESTORE_TRIGGERED, false);
    }

    @Override
    public void updateRestoreTriggered(boolean triggered) {
        // Paired with isRestoreTriggered. Like the other flag updates it goes through
        // updateProperty, so the key must already exist or IllegalArgumentException is thrown.
        updateProperty(RESTORE_TRIGGERED, String.valueOf(triggered));
    }
}
