/*
 * GWT Messages whose methods return HTML fragments with widths, header text and field keys filled
 * in; GridComboBox concatenates start, cells and end.
 */
package com.soltevo.dfm.webui.client.common.widgets.gridcombobox;

import com.google.gwt.i18n.client.Messages;

public interface HtmlTemplateResource extends Messages 
{
    String headerTemplateStart(String width);
    
    String headerCell(String width, String columnHeader);
    
    String headerTemplateEnd();
    
    String dataTemplateStart(String width);
    
    String dataCell(String width, String key);
    
    String dataTemplateEnd();
}
