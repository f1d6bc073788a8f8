/*
 * Fills the vserver configuration view with a vserver summary, starts an asynchronous load of that
 * vserver's logical-interface aggregation, and picks which detail sections to show from the
 * vserver type. updateView sets the summary, fires the load, then sets visibility without waiting.
 * The LIF panel is therefore filled later, when the callback built in
 * getEthernetLifDataAccessServiceCallback succeeds. The view and service are injected once into
 * this Guice singleton and reused for every call.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.vserver.VserverType;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.LogicalInterfaceDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

/**
 * About: The VserverDetailsConfigurationPresenter class is presenter for VserverDetailsConfigurationView interface.
 * 
 */
@Singleton
public class VserverDetailsConfigurationPresenter {

   private VserverDetailsConfigurationView vserverDetailsConfigurationView;
   private LogicalInterfaceDataAccessServiceAsync ethernetLifDataAccessService;

   @Inject
   public VserverDetailsConfigurationPresenter(
         VserverDetailsConfigurationView vserverDetailsConfigurationView,
         LogicalInterfaceDataAccessServiceAsync ethernetLifDataAccessService) {
      this.vserverDetailsConfigurationView = vserverDetailsConfigurationView;
      this.ethernetLifDataAccessService = ethernetLifDataAccessService;
   }

   /**
    * vserverSummaryDto must be non-null because asReference is called on it, while
    * infiniteVolumeSummaryDto may be null and is handled in the repository branch.
    */
   public void updateView(final VserverSummaryDto vserverSummaryDto,
         InfiniteVolumeSummaryDto infiniteVolumeSummaryDto) {
      UiEventLogger.logWidgetInvoked("vserverDetailsConfigurationView",
            UiEventLogger.getId(vserverDetailsConfigurationView.getView()));
      vserverDetailsConfigurationView.setPojo(vserverSummaryDto);

      // The call returns before any data arrives, so the LIF panel is set only from the callback's
      // onSuccess.
      ethernetLifDataAccessService.loadAggregationData(vserverSummaryDto.asReference(),
            getEthernetLifDataAccessServiceCallback());

      VserverType vserverType = VserverUtils.findVserverType(vserverSummaryDto,
            infiniteVolumeSummaryDto);

      // Repository vservers always show the infinite-volume section. With no volume DTO the pojo
      // is set to null and the legacy flag is false; otherwise the flag is true only for
      // REPOSITORY_VSERVER_LEGACY.
      if (VserverUtils.isRepositoryVserver(vserverType)) {
         if (infiniteVolumeSummaryDto == null) {
            vserverDetailsConfigurationView.setInfiniteVolumeDetailsPojo(null);
            vserverDetailsConfigurationView.setInfiniteVolumeDetailsVisible(true, false);
         } else {
            vserverDetailsConfigurationView.setInfiniteVolumeDetailsPojo(infiniteVolumeSummaryDto);
            vserverDetailsConfigurationView.setInfiniteVolumeDetailsVisible(true,
                  vserverType == VserverType.REPOSITORY_VSERVER_LEGACY);
         }
      } else {
         vserverDetailsConfigurationView.setInfiniteVolumeDetailsVisible(false, false);
      }
      // This runs after either branch, so the SAN section shows only for REGULAR_VSERVER, whether
      // or not a volume DTO was given.
      vserverDetailsConfigurationView.setSanDetailsVisible(vserverType == VserverType.REGULAR_VSERVER);
   }

   private AsyncCallback<LogicalInterfaceAggregationDto> getEthernetLifDataAccessServiceCallback() {
      // The view is passed both as the BusyPresenter and as its widget. Only onSuccess is
      // overridden, so failures take the handling inherited from NwfAsyncCallback.
      return new NwfAsyncCallback<LogicalInterfaceAggregationDto>(vserverDetailsConfigurationView,
            vserverDetailsConfigurationView.getView()) {
         @Override
         public void onSuccess(LogicalInterfaceAggregationDto ethernetLogicalInterfaceAggregationDto) {
            vserverDetailsConfigurationView.setLifPanelPojo(ethernetLogicalInterfaceAggregationDto);
         }
      };
   }

}
