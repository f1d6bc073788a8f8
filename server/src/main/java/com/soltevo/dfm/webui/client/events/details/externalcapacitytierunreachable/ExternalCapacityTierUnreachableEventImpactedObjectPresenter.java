/*
 * Loads the aggregates of an object store for an event and shows them in an injected
 * impacted-objects view. load sends an async request keyed by the event source's object id and the
 * event's cluster id. The callback from getImpactedObjectsCallBack passes the result, together
 * with the same event, to the view's update. getView exposes the view's widget so a parent
 * presenter can place it on the page before load is called.
 */
package com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectPresenter;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.storage.ObjectStoreDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

/**
 * External capacity tier unreachable event impacted object presenter
 */
@Singleton
public class ExternalCapacityTierUnreachableEventImpactedObjectPresenter
    implements ImpactedObjectPresenter {

  private ExternalCapacityTierUnreachableEventImpactedObjectsView impactedObjectView;
  private ObjectStoreDataAccessServiceAsync objectStoreDataAccessServiceAsync;

  @Inject
  public ExternalCapacityTierUnreachableEventImpactedObjectPresenter(
      ExternalCapacityTierUnreachableEventImpactedObjectsView impactedObjectView,
      ObjectStoreDataAccessServiceAsync objectStoreDataAccessServiceAsync) {
    this.impactedObjectView = impactedObjectView;
    this.objectStoreDataAccessServiceAsync = objectStoreDataAccessServiceAsync;
  }

  @Override
  public void load(final EventDto eventDto) {
    // The event must have a non-null source here, because its object id selects the object store
    // whose aggregates are fetched.
    objectStoreDataAccessServiceAsync.getAggregatesOfObjectStore(eventDto.getSource().getObjectId(),
        eventDto.getClusterId(), getImpactedObjectsCallBack(eventDto));
  }

  @Override
  public void setView(ImpactedObjectView impactedObjectPanel) {

  }

  public Widget getView() {
    return impactedObjectView.asWidget();
  }

  /**
   * @param eventDto The event for which the impacted objects are loaded in the details page.
   * @return async call back
   */
  NwfAsyncCallback<ImpactedObjectsDto> getImpactedObjectsCallBack(final EventDto eventDto) {
    // The view is passed to the callback constructor. The event is captured so the success handler
    // can pass it to update alongside the result.
    return new NwfAsyncCallback<ImpactedObjectsDto>(impactedObjectView) {

      @Override
      public void onSuccess(ImpactedObjectsDto result) {
        impactedObjectView.update(eventDto, result);
      }
    };
  }

}
