/*
 * Caches configuration properties from the DAO in a map keyed by property name, filled after
 * construction and reloaded whenever refreshProperties is called. Updates first check that every
 * name is already in the cache, then write through the DAO, and replace cached entries only when
 * the DAO reports a positive row count; otherwise they log the attempt and leave the cache alone.
 * The typed getters go through the readPropertyAs helpers, which return a hard-coded default when
 * the cache is unset, the name is absent or the value fails to parse. The DAO has to be injected
 * through setConfigDao before refreshProperties runs.
 */
package com.soltevo.scalemonitor.service;

import com.google.common.base.Preconditions;
import com.soltevo.scalemonitor.dao.ScaleMonitorConfigDao;
import com.soltevo.scalemonitor.domain.ScaleMonitorConfigProperty;

import jakarta.annotation.PostConstruct;

import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScaleMonitorConfigService implements IScaleMonitorConfigService {
  
  private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorConfigService.class);
  
  private ScaleMonitorConfigDao configDao;
  
  /**
   * Each refresh swaps this reference for a new map, and the update methods call put on it, so
   * they rely on the DAO returning a mutable map.
   */
  protected Map<String, ScaleMonitorConfigProperty> properties;

  @Override
  @PostConstruct  
  public void refreshProperties() {
    loadDatabase();
  }
  
  private void loadDatabase() {
    // Replaces the whole map instead of merging, so a name that is no longer in the store also
    // drops out of the cache.
    properties = configDao.getAllProperties();
  }
  
  @Override
  public int updateProperty(String name, String value) {
    // An unknown name throws IllegalArgumentException before any DAO call, so this method can
    // change existing properties but never create them.
    Preconditions.checkArgument(properties.containsKey(name), "The specified property ("+name+") does not exist for updating.");
    // The cached property object is passed so the DAO has the row's id as well as its name.
    int rows =  configDao.updateProperty( properties.get(name), value);
    if (rows > 0) {
      ScaleMonitorConfigProperty property = properties.get(name);
      // The entry is replaced by a new object with the same id and name, so the object that was
      // cached before keeps its old value.
      ScaleMonitorConfigProperty newProperty = new ScaleMonitorConfigProperty(property.getId(), property.getName(), value);
      properties.put(name, newProperty);
    } else {
      // A zero row count leaves the cached value unchanged, so the cache still matches the store.
      LOG.error("Update Property failed : \n\t name = {}\n\t value = {}", name, value);
    }
    return rows;
  }
  
  @Override
  public int updateProperties(Map<String, String> newProperties) {
    // Every key is checked before anything is written, so a single unknown name aborts the whole
    // batch with no rows changed.
    for ( String key : newProperties.keySet() ) {
      Preconditions.checkArgument(properties.containsKey(key), "The specified property ("+key+") does not exist for updating.");
    }
    // The DAO gets a read-only view of the full cache to resolve ids. Any positive count counts as
    // success for the whole batch, and every entry in newProperties is then cached.
    int rows = configDao.updateProperties(getAllProperties(), newProperties);
    if ( rows > 0 ) {
      for ( Map.Entry<String, String> entry : newProperties.entrySet() ) {
          ScaleMonitorConfigProperty property = properties.get(entry.getKey());
          ScaleMonitorConfigProperty newProperty = new ScaleMonitorConfigProperty(property.getId(), property.getName(), entry.getValue());
          properties.put(entry.getKey(), newProperty);
      }
    } else {
      // The failure log lists each requested name and value on its own line.
      StringBuilder error = new StringBuilder();
      error.append("Update Property failed : ");
      for ( Map.Entry<String, String> entry : newProperties.entrySet() ) {
        error.append("\n\t name = " + entry.getKey() + "\t value = " + entry.getValue());
      }
      LOG.error(error.toString());
    }
    return rows;
  }
  
  @Override
  public Map<String, ScaleMonitorConfigProperty> getAllProperties() {
    // The returned view is backed by the map that is current at the time of the call, so later
    // updates show through it, but a refresh swaps in a new map that an older view never sees.
    return Collections.unmodifiableMap(properties);
  }
  
  @Autowired
  public void setConfigDao(ScaleMonitorConfigDao configDao) {
    this.configDao = configDao;
  }
  
  /**
   * The null check covers calls made before the first load. For example, a value of "12" returns
   * 12, while "abc" or a null value makes parseInt throw NumberFormatException, which is logged
   * and gives defaultValue.
   */
  int readPropertyAsInt( String name, int defaultValue ) {
    if ( properties != null && properties.containsKey(name) ){
      try {
        return Integer.parseInt( properties.get(name).getValue() );
      } catch (Exception e){
        // SLF4J fills the two placeholders with the name and the whole property object, and logs
        // the trailing exception with its stack trace.
        LOG.error("Exception while parsing property \n\t name = {}\n\t value found = {}\n\t value expected = Int", name, properties.get(name), e);
        return defaultValue;
      }
    } 
    return defaultValue;
  }
  
  float readPropertyAsFloat( String name, float defaultValue ) {
    if ( properties != null && properties.containsKey(name) ){
      try {
        // The catch takes any Exception, so the NullPointerException that parseFloat throws on a
        // null value also yields defaultValue.
        return Float.parseFloat( properties.get(name).getValue() );
      } catch (Exception e){
        LOG.error("Exception while parsing property \n\t name = {}\n\t value found = {}\n\t value expected = Float", name, properties.get(name), e);
        return defaultValue;
      }
    } 
    return defaultValue;
  }
  
  long readPropertyAsLong( String name, long defaultValue ) {
    if ( properties != null && properties.containsKey(name) ){
      try {
        return Long.parseLong( properties.get(name).getValue() );
      } catch (Exception e){
        LOG.error("Exception while parsing property \n\t name = {}\n\t value found = {}\n\t value expected = Long", name, properties.get(name), e);
        return defaultValue;
      }
    } 
    return defaultValue;
  }
  
  boolean readPropertyAsBoolean( String name, boolean defaultValue ) {
    if ( properties != null && properties.containsKey(name) ){
      try {
        // parseBoolean never throws. It returns true only for "true" in any case, so a present
        // value such as "yes" or "1" gives false, and the default applies only when the name is
        // missing.
        return Boolean.parseBoolean( properties.get(name).getValue() );
      } catch (Exception e){
        LOG.error("Exception while parsing property \n\t name = {}\n\t value found = {}\n\t value expected = Boolean", name, properties.get(name), e);
        return defaultValue;
      }
    } 
    return defaultValue;
  }
  
  @Override
  public long getAppKpiDiskSpaceCheckIntervalInMinutes() {
   // Every getter below follows the same pattern: a fixed stored name and a literal default. Here
   // a missing or unparsable entry gives 60.
   return readPropertyAsLong("APP_KPI_DISK_SPACE_CHECK_INTERVAL_IN_MINUTES", 60l);
  }

  @Override
  public long getAppKpiDiskSpacePercentWarning() {
    return readPropertyAsLong("APP_KPI_DISK_SPACE_PERCENT_WARNING", 90l);
  }

  @Override
  public long getAppKpiDiskSpacePercentCritical() {
    return readPropertyAsLong("APP_KPI_DISK_SPACE_PERCENT_CRITICAL", 95l);
  }

  @Override
  public long getAppKpiDiskKeepDataInDays() {
    return readPropertyAsLong("APP_KPI_DISK_KEEP_DATA_IN_DAYS", 30l);
  }

  @Override
  public long getAppKpiMissingDataCheckIntervalInMinutes() {
    // The lookup key ends in "_IN_MINUTE", so the stored row must use exactly that name to
    // override the default of 5.
    return readPropertyAsLong("APP_KPI_MISSING_DATA_CHECK_INTERVAL_IN_MINUTE", 5l);
  }
  
  @Override
  public long getAppKpiMissingDataPercentWarning() {
    // With the default of 0, a missing warning or critical entry yields 0 for both missing-data
    // percentages.
    return readPropertyAsLong("APP_KPI_MISSING_DATA_PERCENT_WARNING", 0l);
  }
  
  @Override
  public long getAppKpiMissingDataPercentCritical() {
    return readPropertyAsLong("APP_KPI_MISSING_DATA_PERCENT_CRITICAL", 0l);
  }

  @Override
  public long getAppKpiMissingDataTimeRangeInHours() {
    return readPropertyAsLong("APP_KPI_MISSING_DATA_TIME_RANGE_IN_HOURS", 24l);
  }

  @Override
  public long getAppKpiMissingDataWaitTimeInHours() {
    return readPropertyAsLong("APP_KPI_MISSING_DATA_WAIT_TIME_IN_HOURS", 24l);
  }

  @Override
  public long getInternalKPIPruningIntervalInHours() {
    return readPropertyAsLong("INTERNAL_KPI_PRUNING_INTERVAL_IN_HOURS", 24l);
  }
  
  @Override
  public long getInternalKPIDataAsupEnabledInDays() {
    return readPropertyAsLong("INTERNAL_KPI_KEEP_DATA_IN_DAYS_ASUP_ENABLED", 7l);
  }
  
  @Override
  public long getInternalKPIDataAsupDisabledInDays() {
    return readPropertyAsLong("INTERNAL_KPI_KEEP_DATA_IN_DAYS_ASUP_DISABLED", 30l);
  }
  
  @Override
  public long getInternalKPICollectionIntervalInMinutes() {
    return readPropertyAsLong("INTERNAL_KPI_COLLECTION_INTERVAL_IN_MINUTES", 60l);
  }

  @Override
  public long getAppKPIUMMemoryG1GcPercentWarning() {
    // The int literal defaults in these memory getters widen to long.
    return readPropertyAsLong("APP_KPI_MEMORY_UM_G1_GC_PERCENT_WARNING", 7);
  }

  @Override
  public long getAppKPIUMMemoryG1GcPercentCritical() {
    return readPropertyAsLong("APP_KPI_MEMORY_UM_G1_GC_PERCENT_CRITICAL", 6);
  }
  
  @Override
  public long getAppKPIAUMemoryG1GcPercentWarning() {
    return readPropertyAsLong("APP_KPI_MEMORY_AU_G1_GC_PERCENT_WARNING", 7);
  }

  @Override
  public long getAppKPIAUMemoryG1GcPercentCritical() {
    return readPropertyAsLong("APP_KPI_MEMORY_AU_G1_GC_PERCENT_CRITICAL", 5);
  }
  
  
  @Override
  public long getAppKPIMemoryCheckIntervalInMinutes() {
    return readPropertyAsLong("APP_KPI_MEMORY_CHECK_INTERVAL_IN_MINUTES", 60);
  }
  
  @Override
  public int getAppKPIMemoryNumberOfSamples() {
    return readPropertyAsInt("APP_KPI_MEMORY_NUMBER_OF_SAMPLES", 3);
  }
  
  @Override
  public int getAppKPIMysqlLogFileSizeCheckIntervalInMinutes() {
    // The default is 24*60 = 1440 minutes, one day.
    return readPropertyAsInt("APP_KPI_MYSQL_LOG_FILE_SIZE_CHECK_INTERVAL_IN_MINUTES", 24*60);
  }

}
