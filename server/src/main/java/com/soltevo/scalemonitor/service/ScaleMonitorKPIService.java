/*
 * Stores and reads KPI samples through two DAOs, one for sample rows and one for their attribute
 * values. insertKPISample runs in one transaction: it inserts the sample to get its id, stamps
 * that id on each value, then inserts the values in bulk. The read methods hand straight off to
 * the sample DAO.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.scalemonitor.dao.IScaleMonitorKPISampleDao;
import com.soltevo.scalemonitor.dao.IScaleMonitorKPISampleValueDao;
import com.soltevo.scalemonitor.domain.KPISample;
import com.soltevo.scalemonitor.domain.KPISampleValue;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ScaleMonitorKPIService implements IScaleMonitorKPIService {  
  
  private IScaleMonitorKPISampleValueDao sampleValueDao;
  private IScaleMonitorKPISampleDao sampleDao;
  
  /**
   * With Spring's default rules, a runtime exception from the value insert also rolls back the
   * sample row, as long as the call goes through the Spring proxy.
   */
  @Override
  @Transactional
  public KPISample insertKPISample(KPISample sample) {
    // The id returned by the insert is stored on the sample and used as every value's sample id.
    int sampleId = sampleDao.insert(sample);
    sample.setId(sampleId);
    /** Insert the sample's values **/ 
    if ( sample.getSampleValueMap() != null && !sample.getSampleValueMap().isEmpty() ) {
      Collection<KPISampleValue> values = sample.getSampleValueMap().values();
      for(KPISampleValue value : values ) {
        // This sets the sample id on the caller's own value objects.
        value.setSampleId(sampleId);
      }
      sampleValueDao.insertValues(values);
      return sample;
    } else {
      return sample;
    }
  }

  @Override
  public List<KPISample> getAllSamples() {
    return this.sampleDao.getAllSamples();
  }

  @Override
  public List<KPISample> getSamplesByName(String sampleName) {
    return this.sampleDao.getSamplesByName(sampleName);
  }
  
  @Override
  public List<KPISample> getSamplesByTime(long fromTime, long toTime)  {
    return this.sampleDao.getSamplesByTimeRange(fromTime, toTime);
  }

  @Autowired
  public void setSampleValueDao(IScaleMonitorKPISampleValueDao sampleValueDao) {
    this.sampleValueDao = sampleValueDao;
  }

  @Autowired
  public void setSampleDao(IScaleMonitorKPISampleDao sampleDao) {
    this.sampleDao = sampleDao;
  }

  @Override
  public List<KPISample> getSamplesForTimeRange(long fromTime, long toTime, int attributeId) {
    return sampleDao.getSamplesForTimeRange(fromTime, toTime, attributeId);
  }

  @Override
  public List<Float> getAllSamplesForAttribute(int attributeId) {
    return sampleDao.getAllSamplesForAttribute(attributeId);
  }

}
