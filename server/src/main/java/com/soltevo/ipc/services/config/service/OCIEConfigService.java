/*
 * Keeps five retention parameters stored through ParamService in line with the retention day
 * counts from IConfigService. updateConfigParameters reads the current values and computes the
 * expected ones. It collects only parameters that are missing, null or different, and writes those
 * one by one. A failed write is logged and the rest are still attempted. The same read and write
 * methods are exposed to other callers through IOCIEConfigService.
 */
package com.soltevo.ipc.services.config.service;

import com.google.common.collect.Maps;
import com.soltevo.oci.netapp.client.service.ParamService;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OCIEConfigService implements IOCIEConfigService {

    @Autowired
    private ParamService paramService;

    @Autowired
    private IConfigService configService;

    private static final String HISTORY_LIFETIME = "HISTORY_LIFETIME";
    private static final String PERFORMANCE_TABLES_LIFESPAN_DAYS = "PERFORMANCE_TABLES_LIFESPAN_DAYS";
    private static final String SOFT_DELETE_PURGE_LIFETIME = "SOFT_DELETE_PURGE_LIFETIME_MS";
    private static final String SUMMARY_TABLES_LIFESPAN_DAYS = "SUMMARY_TABLES_LIFESPAN_DAYS";
    private static final String SOFT_DELETE_PURGE_LIFETIME_DAYS = "SOFT_DELETE_PURGE_LIFETIME_DAYS";

    private final static Logger LOG = LoggerFactory.getLogger(OCIEConfigService.class);

    @Override
    public void updateConfigParameters() {
        Map<String, String> newParams = new HashMap<>();
        int noOfDaysToRetainData = configService.getNoOfDaysToRetainData();
        int noOfDaysToRetainHistoryData = configService.getNoOfDaysToRetainHistoryData();
        List<String> params = new ArrayList<>();
        params.add(HISTORY_LIFETIME);
        params.add(PERFORMANCE_TABLES_LIFESPAN_DAYS);
        params.add(SOFT_DELETE_PURGE_LIFETIME);
        params.add(SUMMARY_TABLES_LIFESPAN_DAYS);
        params.add(SOFT_DELETE_PURGE_LIFETIME_DAYS);
        Map<String, String> configParams = getOCIEConfigParameters(params);
        // Days become milliseconds here: 30 history days gives 30 × 86,400,000 = 2,592,000,000.
        setConfigParam(HISTORY_LIFETIME, TimeUnit.MILLISECONDS.convert(noOfDaysToRetainHistoryData, TimeUnit.DAYS), configParams, newParams);
        // With 7 retention days, the performance lifespan and purge lifetime use 8 days
        // (691,200,000 ms), and the summary and purge-days parameters use 7.
        setConfigParam(PERFORMANCE_TABLES_LIFESPAN_DAYS, noOfDaysToRetainData + 1, configParams, newParams);
        setConfigParam(SOFT_DELETE_PURGE_LIFETIME, TimeUnit.MILLISECONDS.convert(noOfDaysToRetainData + 1, TimeUnit.DAYS), configParams, newParams);
        setConfigParam(SUMMARY_TABLES_LIFESPAN_DAYS, noOfDaysToRetainData, configParams, newParams);
        setConfigParam(SOFT_DELETE_PURGE_LIFETIME_DAYS, noOfDaysToRetainData, configParams, newParams);
        // No write happens when every stored value already matches.
        if (!newParams.isEmpty()) {
            setOCIEConfigParameters(newParams);
        }
    }

    /**
     * Stored values are parsed as long, so a non-numeric stored value throws NumberFormatException
     * and stops the whole update before anything is written.
     */
    private void setConfigParam(String paramName, long expectedParamValue, Map<String, String> configParams, Map<String, String> newParams) {
        // getOCIEConfigParameters puts every requested key, so in practice this branch turns on
        // the value being non-null.
        if (configParams.containsKey(paramName) && configParams.get(paramName) != null) {
            long paramValue = Long.parseLong(configParams.get(paramName));
            if (paramValue != expectedParamValue) {
                newParams.put(paramName, String.valueOf(expectedParamValue));
            }
        } else {
            LOG.warn("{} param configuration was not found or its value was null in the database. Thus creating a new param configuration for the same", paramName);
            newParams.put(paramName, String.valueOf(expectedParamValue));
        }
    }

    /**
     * Each name is looked up with a null default; a null list gives an empty map, and missing
     * values appear as null entries.
     */
    @Override
    public Map<String, String> getOCIEConfigParameters(List<String> params) {
        String value;
        Map<String, String> configMap = Maps.newHashMap();
        if (params == null) {
            return configMap;
        }
        for (String param : params) {
            value = paramService.get(param, null);
            configMap.put(param, value);
        }
        return configMap;
    }

    @Override
    public void setOCIEConfigParameters(Map<String, String> paramMap) {
        if (paramMap != null) {
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                if (entry.getValue() != null) {
                    try {
                        paramService.set(entry.getKey(), entry.getValue());
                    } catch (NetappInterfaceException e) {
                        LOG.error("OCIE Server Interface Exception while setting the OCIE configurable parameters", e);
                    }
                }
            }
        }
    }
}
