/*
 * Takes one snapshot of internal KPIs. For each KPISampleCategory it asks the provider for
 * attribute values and wraps each non-empty result in a KPISample stamped with the current time
 * rounded to the nearest minute. It then stores each sample through the KPI service. All
 * categories in one run share the same timestamp, which is what lets the AutoSupport provider
 * merge them into one row.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.scalemonitor.domain.Attribute;
import com.soltevo.scalemonitor.domain.KPISample;
import com.soltevo.scalemonitor.domain.KPISampleCategory;
import com.soltevo.scalemonitor.domain.KPISampleValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScaleMonitorKPIMonitorService implements IScaleMonitorKPIMonitorService {

  private IScaleMonitorInternalKPIProvider kpiProvider;
  private IScaleMonitorKPIService kpiService;
  
  @Override
  public void monitor() {
    
    Collection<KPISample> allSamples = new ArrayList<KPISample>();
    Date sampleTimeStamp = new Date();
    // Rounding goes to the nearest minute, so 10:15:30 becomes 10:16:00 and 10:15:29 becomes
    // 10:15:00.
    Date roundedTimestamp = DateUtils.round(sampleTimeStamp, Calendar.MINUTE);
    
    for( KPISampleCategory kpiCategory : KPISampleCategory.values() ) {
      KPISample sample = getKPISampleForCategory(kpiCategory, roundedTimestamp);
      if ( sample != null ) {
        allSamples.add(sample);
      } 
    }
    
    // Every category is read before anything is stored, so a provider failure stops the run before
    // any insert. Each insert is a separate call, though, so a failure here keeps the samples
    // already inserted.
    for (KPISample sample : allSamples) {
      kpiService.insertKPISample(sample);
    }
  }

  private KPISample getKPISampleForCategory(KPISampleCategory kpiCategory, Date roundedTimestamp) {
    Map<Attribute, KPISampleValue> kpiSampleMap = this.kpiProvider.getKPISampleValues(kpiCategory);
    // A null or empty map yields null, and the category is skipped for this run.
    if ( kpiSampleMap != null && !kpiSampleMap.isEmpty() ) {
      KPISample kpiSample = new KPISample();
      kpiSample.setName(kpiCategory);
      kpiSample.setTimestamp(roundedTimestamp.getTime());
      kpiSample.setSampleValueMap(kpiSampleMap);
      return kpiSample;
    }
    return null;
  }

  @Autowired
  public void setKpiService(IScaleMonitorKPIService kpiService) {
    this.kpiService = kpiService;
  }

  @Autowired
  public void setKpiProvider(IScaleMonitorInternalKPIProvider kpiProvider) {
    this.kpiProvider = kpiProvider;
  }
}
