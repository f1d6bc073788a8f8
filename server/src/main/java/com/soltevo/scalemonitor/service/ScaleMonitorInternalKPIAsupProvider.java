/*
 * Builds an XML table of stored internal KPI samples and saves it into an AutoSupport message.
 * attachToAutosupport picks a look-back window in days from the config service, based on the raw
 * AUTOSUPPORT_ENABLED option value, then fetches the samples in that window from the KPI service.
 * Samples with the same timestamp are merged into one row before buildAutoSupportXML writes them
 * out. The column layout is built once in a static block, with a timestamp column plus one text
 * column per Attribute. includeInAutoSupport leaves out only AIQ_DATASOURCE messages.
 */
package com.soltevo.scalemonitor.service;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.scalemonitor.domain.Attribute;
import com.soltevo.scalemonitor.domain.KPISample;
import com.soltevo.scalemonitor.domain.KPISampleValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Internal KPI AutoSupport Provider. This AutoSupport provider writes out an XML into ASUP which is a serialization
 * of all Internal attributes
 */
@Service
public class ScaleMonitorInternalKPIAsupProvider implements AutoSupportProvider {
  
  @Autowired
  private XMLTables xmlTables;
  
  @Autowired
  private OptionManager optionManager;
  
  @Autowired
  private ScaleMonitorKPIService scaleMonitorKPIService;
  
  @Autowired
  private IScaleMonitorConfigService configService;
  
  private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorInternalKPIAsupProvider.class);
  @VisibleForTesting
  private static final String SCALE_MONITOR_APP_KPI_NAMESPACE = "http://asup.example/ns/scale-monitor-internal-kpi-data/7.2";
  private static final String XML_ELEMENT_ROOT = "scale-monitor-internal-kpi-data";
  private static final String BOOLEAN_TRUE = "true";
  private static final XMLTables.FieldInfo TIMESTAMP = new XMLTables.FieldInfo("timestamp", "Timestamp", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
  /**
   * Each Attribute maps to a text field that uses its column name as both field name and label,
   * and this is how row cells are keyed.
   */
  private static final Map<Attribute, XMLTables.FieldInfo> ATTR_FIELD_INFO_MAP = new HashMap<Attribute, XMLTables.FieldInfo>(); 
  /**
   * The timestamp comes first and the attribute fields follow in HashMap iteration order, so the
   * column order does not follow the enum order.
   */
  private static final List<XMLTables.FieldInfo> PER_RESOURCE_FIELDS = new ArrayList<XMLTables.FieldInfo>();
  
  static {
    for (Attribute attribute : Attribute.values()) {
      ATTR_FIELD_INFO_MAP.put(attribute, new XMLTables.FieldInfo(attribute.getColumnName(), attribute.getColumnName(), 
          XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE));
    }
    PER_RESOURCE_FIELDS.add(TIMESTAMP);
    PER_RESOURCE_FIELDS.addAll(ATTR_FIELD_INFO_MAP.values());
  }
  
  /**
   * Attaches the internal KPI samples to the AutoSupport message as XML.
   * If samples exist, the XML rows contain values for samples.
   * If no samples exist, the XML contains a 'No Internal KPI's found' comment.
   */
  @Override
  public void attachToAutosupport(AutoSupportBuilder message){

    // get the current time
    long toTime = System.currentTimeMillis();
    int numOfDaysData;
    // calculate the last from time
    Option<?> option = optionManager.getOption(OptionName.AUTOSUPPORT_ENABLED.getName());
    String optionValue = optionManager.getOptionRawValue(option);
    // The comparison ignores case. "TRUE" selects the enabled window (7 days by default) and any
    // other value selects the disabled window (30 days by default).
    if ( optionValue.equalsIgnoreCase("true") ) {
      numOfDaysData = (int) configService.getInternalKPIDataAsupEnabledInDays();
    } else {
      numOfDaysData = (int) configService.getInternalKPIDataAsupDisabledInDays();
    }
    Calendar cal = Calendar.getInstance();
    // Calendar subtracts whole days in the local time zone, so 7 gives the same clock time seven
    // days before now.
    cal.add(Calendar.DAY_OF_YEAR, -numOfDaysData);

    long fromTime = cal.getTimeInMillis();
    
    List<KPISample> kpiSamples = scaleMonitorKPIService.getSamplesByTime(fromTime, toTime);
    
    // LinkedHashMap keeps timestamps in the order the DAO returned them, and that becomes the row
    // order in the XML.
    Map<Long,Map<Attribute, KPISampleValue>> sampleValuesTimeMap = new LinkedHashMap<Long, Map<Attribute, KPISampleValue>>();
    for(KPISample sample : kpiSamples) {
      Long timestamp = sample.getTimestamp();
      if(sampleValuesTimeMap.containsKey(timestamp)) {
        Map<Attribute,KPISampleValue> sampleValuesMap = sampleValuesTimeMap.get(timestamp);
        // Samples from different categories that share a timestamp are merged into the first one's
        // value map, and a later value for the same attribute overwrites the earlier one. For
        // example, {A} and {B} at time t become one row {A, B}.
        sampleValuesMap.putAll(sample.getSampleValueMap());
      } else {
        // The first sample's own value map is stored as is, so merges at 388 write into that map.
        sampleValuesTimeMap.put(timestamp, sample.getSampleValueMap());
      }
    }
    XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, SCALE_MONITOR_APP_KPI_NAMESPACE);
    buildAutoSupportXML(xmlBuilder, sampleValuesTimeMap);
    message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
  }
  
  private void buildAutoSupportXML(final XMLBuilder xmlBuilder,Map<Long,Map<Attribute, KPISampleValue>> sampleValuesTimeMap) {

    // The root element gets the product UUID and the current epoch milliseconds as attributes.
    xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid())
    .a("col_time_us", Long.toString(new DateTime().getMillis()));

    // The table header is written even when there are no samples, so the column layout is always
    // present.
    xmlTables.addTableInfo(xmlBuilder, PER_RESOURCE_FIELDS);
    if ( sampleValuesTimeMap.isEmpty() ) {
      xmlBuilder.comment("No Internal KPI's found");
    } else {
      for(Map.Entry<Long,Map<Attribute, KPISampleValue>> timeSampleValueMapEntry : sampleValuesTimeMap.entrySet() ) {
        // Cells are keyed by field, and an attribute with no value leaves its column out of this
        // row.
        Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
        try {
          row.put(TIMESTAMP, timeSampleValueMapEntry.getKey().toString());
          Map<Attribute, KPISampleValue> sampleValueMap = timeSampleValueMapEntry.getValue();
          for(Map.Entry<Attribute, KPISampleValue> sampleValueMapEntry :sampleValueMap.entrySet()) {
            Attribute attribute = sampleValueMapEntry.getKey();
            if ( sampleValueMapEntry.getValue() != null ) {
              XMLTables.FieldInfo fieldInfo = ATTR_FIELD_INFO_MAP.get(attribute);
              KPISampleValue sampleValue = sampleValueMapEntry.getValue();
              if ( sampleValue != null ) {
                row.put(fieldInfo, sampleValue.getValue().toString());
              }
            }
          }
          xmlTables.addRow(xmlBuilder, row);
        } catch (Exception e){
          LOG.info("Caught Exception {}", e.getMessage());
        }
      }
    }
  }
  
  /**
   * Decides based on the Autosupport type whether to include the file(s) in the Autosupport archive.
   *
   * @return boolean value: True means "Include", False means "Do not include".
   */
  public boolean includeInAutoSupport(AutoSupportType type) {

    // Every type except AIQ_DATASOURCE includes this XML.
    if (type != AutoSupportType.AIQ_DATASOURCE) {
      return true;
    }
    return false;
  }

}
