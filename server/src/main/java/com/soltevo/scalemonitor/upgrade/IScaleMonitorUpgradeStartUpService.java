/*
 * Startup hook whose start may fail with ScaleMonitorUpgraderException; it also exposes a
 * DataSource.
 */
package com.soltevo.scalemonitor.upgrade;

import javax.sql.DataSource;

public interface IScaleMonitorUpgradeStartUpService {
  void start() throws ScaleMonitorUpgraderException;
  DataSource getDataSource();
}
