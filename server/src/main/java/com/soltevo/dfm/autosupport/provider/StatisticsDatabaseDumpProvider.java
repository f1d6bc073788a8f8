/*
 * Configures the inherited database dump for the statistics database. It picks the dump script for
 * the host OS, passes the dump time window to that script through environment variables, and
 * leaves the dump out of the support bundle when light support is requested.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.Sets;
import com.soltevo.common.execution.EnvironmentVariable;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.File;

public class StatisticsDatabaseDumpProvider extends DatabaseDumpProvider {

  private static final String SCRIPT_NAME = "perform-statistics-database-dump";
  private static final String ENV_START_TIME_TO_DUMP = "START_TIME";
  private static final String ENV_END_TIME_TO_DUMP = "END_TIME";
  private static final String JVM_START_TIME_TO_DUMP = "asup.database.start.time";
  private static final String JVM_END_TIME_TO_DUMP = "asup.database.end.time";
    
  @Override
  protected File databaseDumpScript() {
    // Windows hosts run the .ps1 variant and all others the .sh variant, both from the shared
    // script directory.
    if (DfmEnvironmentProperties.isWindowsOS()) {
      return new File(DfmEnvironmentProperties.SCRIPT_DIR, SCRIPT_NAME + ".ps1");
    } else {
      return new File(DfmEnvironmentProperties.SCRIPT_DIR, SCRIPT_NAME + ".sh");
    }
  }

  @Override
  protected Iterable<EnvironmentVariable> environmentVariables() {
    // The JVM properties asup.database.start.time and asup.database.end.time are exported as
    // START_TIME and END_TIME; an unset property gives that variable a null value.
    return Sets.newHashSet(
      new EnvironmentVariable(ENV_START_TIME_TO_DUMP, System.getProperty(JVM_START_TIME_TO_DUMP)),
      new EnvironmentVariable(ENV_END_TIME_TO_DUMP, System.getProperty(JVM_END_TIME_TO_DUMP))
    );
  }
  
  @Override
  protected boolean isIncludeInSupportBundle() {
    // Setting asup.enable.light.support to any value, even an empty one, excludes the dump.
    return System.getProperty("asup.enable.light.support") == null;
  }
  
}
