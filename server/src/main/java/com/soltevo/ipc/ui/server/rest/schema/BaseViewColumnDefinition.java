/*
 * Builds a two-entry column descriptor map that pairs an attribute id under columnId with the name
 * of a label key under columnLabelId. The two public methods differ only in that key name. For
 * example, buildColumnSecondLabel("node") yields {columnId=node,
 * columnLabelId=secondaryDisplayNameKey}. The key name itself is stored, not a resolved label
 * text.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import java.util.HashMap;
import java.util.Map;

public final class BaseViewColumnDefinition {
  
  private static final String COLUMN_ID = "columnId";
  
  private static final String COLUMN_LABEL_ID = "columnLabelId";
  
  private BaseViewColumnDefinition() {
    
  }
  
  public Map<String, String> buildColumn(String attributeId) {
    return buildOutColumn(attributeId, "displayNameKey");
  }
  
  public Map<String, String> buildColumnSecondLabel(String attributeId) {
    return buildOutColumn(attributeId, "secondaryDisplayNameKey");
  }
  
  private Map<String, String> buildOutColumn(String attributeId, String whichAttributeLabel) {
    Map<String, String> column = new HashMap<String, String>();
    column.put(COLUMN_ID, attributeId);
    column.put(COLUMN_LABEL_ID, whichAttributeLabel);
    return column;
  }

}
