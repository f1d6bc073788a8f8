/*
 * Declares reading config properties, one by name or all in a string-keyed map, plus integer-keyed
 * descriptions, and updating one or several properties to new values, returning an int.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.ScaleMonitorConfigProperty;

import java.util.Map;

public interface IScaleMonitorConfigDao
{
    int updateProperty(ScaleMonitorConfigProperty property, String newValue);
    int updateProperties(Map<String, ScaleMonitorConfigProperty> propertyMap, Map<String, String> newValues);
    ScaleMonitorConfigProperty getProperty(String name);
    Map<String, ScaleMonitorConfigProperty> getAllProperties();
    Map<Integer, String> getAllConfigDescriptions();
}
