/*
 * Declares a cluster capacity chart widget that is configured through with-methods. Each
 * with-method returns the chart type, so the used, logical used, available, spare and provisioned
 * byte counts and the used and provisioned statuses can be set in one chained expression. It also
 * exposes redrawChart, a separate legend widget, the byte unit used for display and a
 * data-reduction text setter.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.ByteMultiple;

import java.math.BigInteger;

public interface ClusterCapacityChart extends IsWidget {

    ClusterCapacityChart withUsedCapacity(BigInteger usedCapacity);
    
    ClusterCapacityChart withLogicalUsedCapacity(BigInteger usedCapacity);

    ClusterCapacityChart withAvailableCapacity(BigInteger availableCapacity);

    ClusterCapacityChart withSparesCapacity(BigInteger sparesCapacity);

    ClusterCapacityChart withProvisionedCapacity(BigInteger provisionedCapacity);

    ClusterCapacityChart withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus status);

    ClusterCapacityChart withProvisionedCapacityStatus(HighchartsCapacityChart.CapacityStatus status);

    void redrawChart();

    Widget getLegend();
    
    ByteMultiple getCapacityUnit();
    
    void setDataReduction(String dataReduction);
}
