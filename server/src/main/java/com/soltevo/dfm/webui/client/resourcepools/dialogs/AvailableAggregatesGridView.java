package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.soltevo.dfm.webui.client.resourcepools.BaseAggregatesGridView;

/**
 * GridView to display available aggregates.
 */
public interface AvailableAggregatesGridView extends BaseAggregatesGridView
{
}
