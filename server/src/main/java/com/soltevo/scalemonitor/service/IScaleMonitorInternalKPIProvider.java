package com.soltevo.scalemonitor.service;

import com.soltevo.scalemonitor.domain.Attribute;
import com.soltevo.scalemonitor.domain.KPISampleCategory;
import com.soltevo.scalemonitor.domain.KPISampleValue;

import java.util.Map;

/**
 * Interface for providing sample values for a given {@link KPISampleCategory}
 *
 */
public interface IScaleMonitorInternalKPIProvider {

    /**
     * This API is to fetch the sample value for a set of attributes under a given category
     */
    public Map<Attribute, KPISampleValue> getKPISampleValues(KPISampleCategory category);
}
