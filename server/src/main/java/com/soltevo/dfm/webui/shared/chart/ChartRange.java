/*
 * Marker interface with no methods, so chart ranges such as ChartPeriodSelectionRange are
 * serializable.
 */
package com.soltevo.dfm.webui.shared.chart;

import com.google.gwt.user.client.rpc.IsSerializable;

public interface ChartRange extends IsSerializable {

}
