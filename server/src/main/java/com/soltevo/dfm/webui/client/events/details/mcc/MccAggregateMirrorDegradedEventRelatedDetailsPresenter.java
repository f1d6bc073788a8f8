/*
 * Extends the base MetroCluster related-details presenter so it also fetches the impacted
 * hierarchy for an aggregate mirror state. Its service and view are set through injected setters,
 * and both must run before load. load first runs the superclass load. Then, only when the event
 * has a source, it requests the hierarchy by the source object id. The callback passes the
 * resulting map, with the event, to the view's update. getView returns that same view.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessServiceAsync;

import java.util.Map;

@Singleton
public class MccAggregateMirrorDegradedEventRelatedDetailsPresenter extends
                                                                MccEventRelatedDetailsPresenter {

  private MetroClusterDataAccessServiceAsync metroClusterDataAccessService;
  private AggregateRaidMirrorDegradedEventRelatedDetailsView aggregateRaidMirrorDegradedEventRelatedDetailsview;

  @Override
  public void load(EventDto eventDto) {
    super.load(eventDto);
    // With no source there is no object id to query, so only the superclass load runs and the view
    // is not updated.
    if (eventDto.getSource() != null) {
      metroClusterDataAccessService.getImpactedHierarchyForAggregateMirrorState(eventDto.getSource().getObjectId(),
          getImpactedHeirarchyAsyncCallBack(eventDto));
    }
  }

  private AsyncCallback<Map<Integer, MetroClusterImpactHierarchyDto>> getImpactedHeirarchyAsyncCallBack(
      final EventDto eventDto) {
    // The view is passed as both constructor arguments of the callback.
    return new OnCommandAsyncCallback<Map<Integer, MetroClusterImpactHierarchyDto>>(
        aggregateRaidMirrorDegradedEventRelatedDetailsview,
        aggregateRaidMirrorDegradedEventRelatedDetailsview) {
      @Override
      public void onSuccess(Map<Integer, MetroClusterImpactHierarchyDto> result) {
        aggregateRaidMirrorDegradedEventRelatedDetailsview.update(result, eventDto);
      }
    };
  }

  @Inject
  void setMetroClusterDataAccessService(
      MetroClusterDataAccessServiceAsync metroClusterDataAccessService) {
    this.metroClusterDataAccessService = metroClusterDataAccessService;

  }

  @Override
  public EventRelatedDetailsView getView() {
    return aggregateRaidMirrorDegradedEventRelatedDetailsview;
  }


  @Inject
  public void setAggregateRaidMirrorDegradedEventRelatedDetailsview(
      AggregateRaidMirrorDegradedEventRelatedDetailsView aggregateRaidMirrorDegradedEventRelatedDetailsview) {
    this.aggregateRaidMirrorDegradedEventRelatedDetailsview = aggregateRaidMirrorDegradedEventRelatedDetailsview;
  }

}
