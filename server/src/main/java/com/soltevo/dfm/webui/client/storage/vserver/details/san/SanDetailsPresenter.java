/*
 * Drives the SAN tab of the vserver details page. updateView picks the LUN, igroup or initiators
 * sub-tab from the URL parameters. It then builds that sub-tab's CriteriaList from the vserver id
 * plus optional URL filters and hands it to the matching presenter. The show-all callback is
 * passed only when a URL filter was added. A component-selected handler on the SAN event bus
 * switches sub-tabs and navigates to a place that records the new sub-tab in the URL. The injected
 * initializeView must run before the other public methods, because they all use sanDetailsView.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.luns.VserverDetailsLunsPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup.VserverDetailsIgroupPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator.VserverDetailsInitiatorPresenter;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Singleton
public class SanDetailsPresenter {

     /**
      * Set by setter injection and used only by the matching update method for each sub-tab.
      */
     private VserverDetailsLunsPresenter vserverDetailsLunsPresenter;
     private VserverDetailsIgroupPresenter vserverDetailsIgroupPresenter;
     private VserverDetailsInitiatorPresenter vserverDetailsInitiatorPresenter;
     private PlaceController placeController;
     private SanDetailsView sanDetailsView;

     /**
      * Injected method. The view is initialised on the event bus before this presenter and the
      * secondary tabbed presenter register their handlers on the same bus.
      */
     @Inject
     public void initializeView(SanDetailsView sanDetailsView, SanEventBus eventBus,
               SanDetailsSecondaryTabbedPresenter sanDetailsSecondaryTabbedPresenter, PlaceController placeController) {

          this.placeController = placeController;

          this.sanDetailsView = sanDetailsView;
          this.sanDetailsView.initUI(eventBus);

          registerHandler(eventBus);

          sanDetailsSecondaryTabbedPresenter.registerHandler(eventBus);
     }

     private void registerHandler(SanEventBus eventBus) {

          eventBus.addHandler(OnCommandEvent.COMPONENT_SELECTED, new OnCommandEventHandler<Long>() {

               @Override
               public void onEvent(OnCommandEvent<Long> event) {

                    // The event result is a sub-tab id. Tab selection and navigation happen only
                    // when the chosen tab's id differs from the current URL's san-subtab value, or
                    // when that value is absent.
                    Long result = event.getResult();
                    SanDetailsTabbedPanel.SanSubTab sanTab = SanDetailsTabbedPanel.SanSubTab.getTab(result);
                    // The cast requires the current place to be a VserverDetailsPlace, otherwise
                    // it throws ClassCastException.
                    VserverDetailsPlace currentPlace = (VserverDetailsPlace) placeController.getWhere();
                    String oldNodeSubTab = currentPlace.getUrlParams().get("san-subtab");
                    if (!sanTab.getId().toString().equals(oldNodeSubTab)) {
                         sanDetailsView.selectTab(sanTab);
                         FastMap<String> urlParams = new FastMap<String>();
                         urlParams.put("san-subtab", result.toString());
                         // The new place keeps the current object id and the SAN tab, with
                         // san-subtab as its only URL parameter.
                         final VserverDetailsPlace newPlace = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                                   currentPlace.getObjectId(), StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams);
                         // goTo is deferred until the current event handling has finished, rather
                         // than navigating from inside the handler.
                         Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

                              @Override
                              public void execute() {

                                   placeController.goTo(newPlace);
                              }
                         });
                    }

               }
          });
     }

     @Inject
     public void setVserverDetailsLunsPresenter(VserverDetailsLunsPresenter vserverDetailsLunsPresenter) {

          this.vserverDetailsLunsPresenter = vserverDetailsLunsPresenter;
     }

     @Inject
     public void setVserverDetailsIgroupPresenter(VserverDetailsIgroupPresenter vserverDetailsIgroupPresenter) {

          this.vserverDetailsIgroupPresenter = vserverDetailsIgroupPresenter;
     }

     @Inject
     public void setVserverDetailsInitiatorPresenter(VserverDetailsInitiatorPresenter vserverDetailsInitiatorPresenter) {

          this.vserverDetailsInitiatorPresenter = vserverDetailsInitiatorPresenter;
     }

     public void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto) {

          sanDetailsView.setVserverSummaryDto(vserverSummaryDto);
     }

     public void updateView(ActionCallback showAllCallback, Long vserverId, Map<String, String> urlParams) {

          // With no san-subtab parameter the LUN sub-tab is used. A non-numeric value makes
          // parseLong throw NumberFormatException, which this method does not catch.
          String subTabString = urlParams.get("san-subtab");

          SanDetailsTabbedPanel.SanSubTab sanTab = SanDetailsTabbedPanel.SanSubTab.LUN;
          if (subTabString != null) {
               sanTab = SanDetailsTabbedPanel.SanSubTab.getTab(Long.parseLong(subTabString));
          }
          // The tab is selected before its grid gets new criteria.
          sanDetailsView.selectTab(sanTab);

          switch (sanTab) {
          case LUN:
               updateLunTab(showAllCallback, vserverId, urlParams);
               break;
          case IGROUP:
               updateIgroupTab(showAllCallback, vserverId, urlParams);
               break;
          case INITIATORS:
               updateInitiatorsTab(showAllCallback, vserverId, urlParams);
               break;
          // Any other sub-tab value leaves every grid untouched.
          default:
               break;
          }
     }

     private void updateInitiatorsTab(ActionCallback showAllCallback, Long vserverId, Map<String, String> urlParams) {

          // The vserver reference criterion is always added, so the grid is limited to this
          // vserver even with no other filter.
          CriteriaList initiatorGridCriteriaList = new CriteriaList();

          initiatorGridCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(
                    new DomainObjectReferenceDto(vserverId, EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));

          String initiatorIdUrlParam = urlParams.get("initiator-id");
          boolean showInitiatorFilterIndication = false;
          Long initiatorId = null;
          // Long.valueOf throws NumberFormatException for both a missing (null) and a non-numeric
          // parameter, so either case leaves the id null and adds no id filter.
          try {
               initiatorId = Long.valueOf(initiatorIdUrlParam);
          } catch (NumberFormatException e) {
               // Not doing anything as we need to show the entire data list in this case
          }
          if (initiatorId != null) {
               // Filters the id column on the parsed initiator id.
               NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria("id", initiatorId, Long.MAX_VALUE,
                         Long.MAX_VALUE);
               initiatorGridCriteriaList.add(numberFilterCriteria);
               showInitiatorFilterIndication = true;
          }

          String initiatorNameUrlParam = urlParams.get("initiator-name");
          // Any initiator-name value, even an empty one, becomes the name pattern and turns on the
          // filter indication.
          if (initiatorNameUrlParam != null) {
               StringFilterCriteria initiatorNameFilterCriteria = new StringFilterCriteria("initiatorName");
               initiatorNameFilterCriteria.setPattern(initiatorNameUrlParam);
               initiatorGridCriteriaList.add(initiatorNameFilterCriteria);
               showInitiatorFilterIndication = true;
          }

          // The callback goes only with a URL filter. Example: initiator-id=7 gives two criteria
          // (vserver, id 7) plus the callback. No filter parameters give the vserver criterion
          // alone and null.
          vserverDetailsInitiatorPresenter.updateView(initiatorGridCriteriaList,
                    showInitiatorFilterIndication ? showAllCallback : null);
     }

     private void updateIgroupTab(ActionCallback showAllCallback, Long vserverId, Map<String, String> urlParams) {

          boolean showIgroupFilterIndication = false;

          CriteriaList igroupGridCriteriaList = new CriteriaList();
          // Unlike the other sub-tabs, the id criterion here is added before the vserver
          // criterion. Only the id parameter turns on the indication.
          String dataIgroupIdParam = urlParams.get("igroup-id");
          Long dataIgroupId = null;
          try {
               dataIgroupId = Long.valueOf(dataIgroupIdParam);
          } catch (NumberFormatException e) {
               // Not doing anything as we need to show the entire data list in this case
          }
          if (dataIgroupId != null) {
               NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria("id", dataIgroupId, Long.MAX_VALUE,
                         Long.MAX_VALUE);
               igroupGridCriteriaList.add(numberFilterCriteria);
               showIgroupFilterIndication = true;
          }

          igroupGridCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(
                    new DomainObjectReferenceDto(vserverId, EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));

          if (showIgroupFilterIndication) {
               vserverDetailsIgroupPresenter.updateView(igroupGridCriteriaList, showAllCallback);
          } else {
               vserverDetailsIgroupPresenter.updateView(igroupGridCriteriaList, null);
          }
     }

     /**
      * Builds up to five criteria: vserver, health status, LUN id, volume and qtree. Each optional
      * one also turns on the filter indication. Example: severity=critical and volume-id=12 give
      * vserver, healthStatus [Critical] and a FlexVol reference 12, sent with the callback.
      */
     private void updateLunTab(ActionCallback showAllCallback, Long vserverId, Map<String, String> urlParams) {

          CriteriaList lunsGridcriteriaList = new CriteriaList();
          boolean showLunFilterIndication = false;
          lunsGridcriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(
                    new DomainObjectReferenceDto(vserverId, EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));

          String severity = urlParams.get("severity");
          // Any severity value turns on the indication, even one that matches no known severity.
          if (severity != null) {
               setHealthStatusCriteria(severity, lunsGridcriteriaList);
               showLunFilterIndication = true;
          }

          String dataLunIdParam = urlParams.get("lun-id");
          Long dataLunId = null;
          try {
               dataLunId = Long.valueOf(dataLunIdParam);
          } catch (NumberFormatException e) {
               // Not doing anything as we need to show the entire data list in this case
          }
          if (dataLunId != null) {
               NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria("id", dataLunId, Long.MAX_VALUE,
                         Long.MAX_VALUE);
               lunsGridcriteriaList.add(numberFilterCriteria);
               showLunFilterIndication = true;
          }

          String dataVolumeIdParam = urlParams.get("volume-id");
          Long dataVolumeId = null;
          try {
               dataVolumeId = Long.valueOf(dataVolumeIdParam);
          } catch (NumberFormatException e) {
               // Not doing anything as we need to get the vserver data in this case
          }
          // The volume id is wrapped as a FlexVol reference, and the qtree id below as a QTree
          // reference.
          if (dataVolumeId != null) {
               DomainObjectReferenceMatchFilterCriteria filterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                         new DomainObjectReferenceDto(dataVolumeId, EventSourceDiscriminator.FlexVol.getEntityType()), "volume");
               lunsGridcriteriaList.add(filterCriteria);
               showLunFilterIndication = true;
          }

          String dataQtreeIdParam = urlParams.get("qtree-id");
          Long dataQtreeId = null;
          try {
               dataQtreeId = Long.valueOf(dataQtreeIdParam);
          } catch (NumberFormatException e) {
               // Not doing anything as we need to get the vserver data in this case
          }
          if (dataQtreeId != null) {
               DomainObjectReferenceMatchFilterCriteria filterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                         new DomainObjectReferenceDto(dataQtreeId, EventSourceDiscriminator.QTree.getEntityType()), "qtree");
               lunsGridcriteriaList.add(filterCriteria);
               showLunFilterIndication = true;
          }

          if (showLunFilterIndication) {
               vserverDetailsLunsPresenter.updateView(lunsGridcriteriaList, showAllCallback);
          } else {
               // With no URL filter the one-argument overload is used, and no callback is passed.
               vserverDetailsLunsPresenter.updateView(lunsGridcriteriaList);
          }

     }

     /**
      * Maps a severity name to the matching health status. Example: "warning" yields [Warning]. An
      * unmatched string still adds the criterion, with an empty value list.
      */
     private void setHealthStatusCriteria(String healthStatus, CriteriaList lunsGridcriteriaList) {

          EnumFilterCriteria<HealthStatus> statusFilteringCriteria = new EnumFilterCriteria<HealthStatus>("healthStatus");
          List<HealthStatus> statusToBeFiltered = new ArrayList<HealthStatus>();

          if (EventSeverity.critical.toString().equals(healthStatus)) {
               statusToBeFiltered.add(HealthStatus.Critical);
          } else if (EventSeverity.error.toString().equals(healthStatus)) {
               statusToBeFiltered.add(HealthStatus.Error);
          } else if (EventSeverity.warning.toString().equals(healthStatus)) {
               statusToBeFiltered.add(HealthStatus.Warning);
          } else if (EventSeverity.normal.toString().equals(healthStatus)) {
               statusToBeFiltered.add(HealthStatus.Normal);
          }

          statusFilteringCriteria.setValues(statusToBeFiltered);
          lunsGridcriteriaList.add(statusFilteringCriteria);
     }
}
