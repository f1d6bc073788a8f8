/*
 * Declares reads of global status values for a requested list and query type, trending table
 * sizes, and slow-query statistics as SlowQueryInfo.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.bean.SlowQueryInfo;

import java.util.List;
import java.util.Map;

public interface IScaleMonitorDBKPIDao
{
    Map<String, String> getGlobalStatusInfo(List<String> requiredStatusList, ScaleMonitorDBKPIDao.GlobalQueryType queryType);
    Map<String, String> getTrendingTableSizeInfo();
    List<SlowQueryInfo> getSlowQueryInfo();
}
