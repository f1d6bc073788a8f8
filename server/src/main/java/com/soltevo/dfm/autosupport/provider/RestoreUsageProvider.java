/*
 * Exports every restore-usage record as a three-column XML table of object type, key and value,
 * and attaches it to the AutoSupport message inside one transaction. The type and key columns are
 * qualified as KEY and the value column as WRITE. If the DAO returns null, nothing is attached. An
 * empty list still attaches a table that has its header and no rows.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.asup.RestoreUsage;
import com.soltevo.dfm.entity.asup.RestoreUsageDAO;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

public class RestoreUsageProvider implements ServerContextAutoSupportProvider {

  @Inject
  private XMLTables xmlTables;

  @Inject
  private RestoreUsageDAO restoreDao;
  
  private static final XMLTables.FieldInfo OBJECT_TYPE_FIELD = 
  new XMLTables.FieldInfo("object-type", "Object Type",
                          XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
  private static final XMLTables.FieldInfo OBJECT_KEY_FIELD = 
  new XMLTables.FieldInfo("object-key", "Object Key",
                          XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
  private static final XMLTables.FieldInfo OBJECT_VALUE_FIELD = 
  new XMLTables.FieldInfo("object-value", "Object Value",
                          XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

  static final List<XMLTables.FieldInfo> FIELDS =
    ImmutableList.of(OBJECT_TYPE_FIELD, OBJECT_KEY_FIELD, OBJECT_VALUE_FIELD);
  static final String XML_ROOT_ELEMENT = "restore-usage";
  static final String XML_NAMESPACE_URI =  "http://asup_search.soltevo.com/ns/restore-usage/1.0";

  @Override
  @Transactional
  public void attachToAutosupport(AutoSupportBuilder message) {
    List<RestoreUsage> restoreUsageList = restoreDao.getRestoreList();
    if (restoreUsageList != null) {
      XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
      xmlTables.addTableInfo(xmlBuilder, FIELDS);
      
      // One map is reused for all rows; each iteration overwrites all three entries before addRow,
      // so every row is built from the current record's values only.
      Map<XMLTables.FieldInfo,String> rowProperties = Maps.newHashMap();
      restoreUsageList.stream().forEach(restoreUsage -> {
          // The object type is lowercased before export, so "Volume" is written as "volume"; a
          // null type would throw here.
          rowProperties.put(OBJECT_TYPE_FIELD, restoreUsage.getObjectType().toLowerCase());
          rowProperties.put(OBJECT_KEY_FIELD, restoreUsage.getObjKey());
          // The int count is written as decimal text, so 3 becomes "3".
          rowProperties.put(OBJECT_VALUE_FIELD, Integer.toString(restoreUsage.getObjValue()));
          xmlTables.addRow(xmlBuilder, rowProperties);
      });
      message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }
  }

  @Override
  public boolean includeInAutoSupport(AutoSupportType type) {
    // Excluded only for AIQ_DATASOURCE; every other type gets the restore table.
    if (type != AutoSupportType.AIQ_DATASOURCE) {
      return true;
    }
    return false;
  }
}
