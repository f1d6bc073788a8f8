/*
 * Maps an event's unique type name to the presenter that shows that event's possible causes,
 * returning one of two presenters held in fields. Guice fills both fields by setter injection
 * after construction, so getPresenter returns null even for a matching name if it is called before
 * injection has run.
 */
package com.soltevo.dfm.webui.client.events.details.causes;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.EventCausePresenter;
import com.soltevo.dfm.webui.client.events.storage.aggregate.ThinProvisionedVolAtRiskEventCauses;
import com.soltevo.dfm.webui.client.events.storage.cluster.ClusterLacksSpareDisksEventCausesPresenter;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;

@Singleton
public class EventPossibleCausesPresenterFactory {

    /**
     * Both presenters are shared by every caller, because this factory is a singleton and always
     * hands back the same instances.
     */
    private ThinProvisionedVolAtRiskEventCauses aggregateCausesPresenter;
    private ClusterLacksSpareDisksEventCausesPresenter clusterCausesPresenter;

    @Inject
    public void setClusterCausesPresenter(ClusterLacksSpareDisksEventCausesPresenter clusterCausesPresenter) {
        this.clusterCausesPresenter = clusterCausesPresenter;
    }

    @Inject
    public void setAggregateCausesPresenter(ThinProvisionedVolAtRiskEventCauses aggregateCausesPresenter) {
        this.aggregateCausesPresenter = aggregateCausesPresenter;
    }
    
    public EventCausePresenter getPresenter(String eventUniqueName) {
        // equals is called on the enum's type string rather than on the argument, so a null name
        // is not dereferenced here and simply matches nothing.
        if (EventTypeEnum.THIN_PROVISIONED_VOLUME_SPACE_AT_RISK.getType().equals(eventUniqueName)) {
            return aggregateCausesPresenter;
        }
        else if (EventTypeEnum.CLUSTER_SPARES_TYPE.getType().equals(eventUniqueName)) {
            return this.clusterCausesPresenter;
        }
        // Any other event type has no causes presenter, so callers receive null and must check for
        // it.
        return null;
    }
}
