/*
 * Exposes a localized integer, the graph type combo box width, through a GWT Constants interface.
 */
package com.soltevo.dfm.webui.client.chart;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;

public interface CenterChartLayoutConstants extends Constants {

    /**
     * GWT.create builds the implementation once; every caller shares this instance.
     */
    CenterChartLayoutConstants CONSTANTSCENT = GWT.create(CenterChartLayoutConstants.class);

    /**
     * @return ComboBox Dropdown size value
     */
     int centerChartcomboBoxDropDown();
}
