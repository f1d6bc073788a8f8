/*
 * Contract for a scale-monitor KPI monitor with a single monitoring pass.
 */
package com.soltevo.scalemonitor.service;

public interface IScaleMonitorKPIMonitorService {
    void monitor();
}
