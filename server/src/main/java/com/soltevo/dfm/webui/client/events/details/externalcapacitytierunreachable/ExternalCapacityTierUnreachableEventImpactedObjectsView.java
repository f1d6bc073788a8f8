/*
 * Typed view the impacted-object presenter injects, adding nothing to ImpactedObjectView.
 */
package com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable;

import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectView;

public interface ExternalCapacityTierUnreachableEventImpactedObjectsView extends ImpactedObjectView{

}
