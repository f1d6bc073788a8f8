/*
 * Fills the vserver details Health tab. updateHealthPanel clears the view, works out the vserver
 * type, the storage class count and whether an infinite volume exists, and attaches the
 * availability and capacity summary panels. For regular vservers it also attaches the protection
 * panel. It then starts asynchronous loads for each pillar, and each reply fills its summary panel
 * and passes event category details to the health view. The derived fields are shared with the
 * callbacks and read when a reply arrives, so replies to an earlier call see the values of the
 * latest call.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageDetailsHealthView;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.client.storage.vserver.RepositoryVserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.VserverType;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthAvailabilityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthProtectionDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.dfm.webui.shared.service.fas.cifs.CifsShareDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Guice keeps one instance, so the fields below hold the state of whichever vserver was shown
 * last.
 */
@Singleton
public class VserverDetailsHealthPresenter {

    private VserverDetailsHealthView healthView;
    private VserverDataAccessServiceAsync vserverDataAccessService;
    private NfsExportDataAccessServiceAsync nfsExportDataAccessService;
    private CifsShareDataAccessServiceAsync cifsShareDataAccessService;

    private VserverHealthAvailabilitySummaryPanelView vserverHealthAvailabilitySummaryPanelView;
    private VserverHealthCapacitySummaryPanelView vserverHealthCapacitySummaryPanelView;
    private VserverHealthProtectionSummaryPanelView vserverHealthProtectionSummaryPanelView;
    
    /**
     * Order passed to HealthPanelUtil.sortEventCategoryDtos for availability categories; the
     * capacity list is not sorted this way.
     */
    private static final EventTypeCategoryEnum[] AVAILABILITY_LIST_SORT_ORDER = 
        {
            EventTypeCategoryEnum.VSERVER_STATE_TYPE,
            EventTypeCategoryEnum.PROTOCOL_SERVICE,        
            EventTypeCategoryEnum.LIF_AVAILABILITY, 
            EventTypeCategoryEnum.VSERVER_MANAGEMENT_LIF_AVAILABILITY,
            EventTypeCategoryEnum.VOLUME_AVAILABILITY,
            EventTypeCategoryEnum.VSERVER_STORAGE_AVAILABILITY,
            EventTypeCategoryEnum.VSERVER_STORAGE_CLASS_AVAILABILITY,
            EventTypeCategoryEnum.LUN_AVAILABILITY
        };
   
    /**
     * The next four fields are set on each updateHealthPanel call and are read later inside the
     * async callbacks and the unprotected-volumes action.
     */
    private VserverType vserverType;
    private int storageClassesCount; 
    private boolean hasInfiniteVolume;
    private Long vserverId;
    
    
    /**
     * Field injection runs after the constructor, so neither injected field may be used from the
     * constructor.
     */
    @Inject
    private PlaceController placeController;
    
    /**
     * One shared place instance; the unprotected-volumes action changes its vserver id and
     * protection role before navigating.
     */
    @Inject
    private VolumeInventoryPlace volumeInventoryPlace;
       
    @Inject
    public VserverDetailsHealthPresenter(VserverDataAccessServiceAsync vserverDataAccessService,
            VserverDetailsHealthView healthView,
            VserverHealthAvailabilitySummaryPanelView vserverHealthAvailabilitySummaryPanelView,
            VserverHealthCapacitySummaryPanelView vserverHealthCapacitySummaryPanelView,
            VserverHealthProtectionSummaryPanelView vserverHealthProtectionSummaryPanelView,
            NfsExportDataAccessServiceAsync nfsExportDataAccessService,
            CifsShareDataAccessServiceAsync cifsShareDataAccessService){

        this.healthView = healthView;
        this.vserverDataAccessService = vserverDataAccessService;
        this.nfsExportDataAccessService = nfsExportDataAccessService;    
        this.vserverHealthAvailabilitySummaryPanelView = vserverHealthAvailabilitySummaryPanelView;
        this.vserverHealthCapacitySummaryPanelView = vserverHealthCapacitySummaryPanelView;
        this.vserverHealthProtectionSummaryPanelView = vserverHealthProtectionSummaryPanelView;
        this.cifsShareDataAccessService = cifsShareDataAccessService;
          
        // The debug id is set once, at construction, because the view instance outlives each
        // summary update.
        healthView.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB.toString());
    }
 
    
    /**
     * A null vserverSummaryDto still clears the view and attaches the panels, but it leaves
     * vserverId null and starts no data loads.
     */
    public void updateHealthPanel(VserverSummaryDto vserverSummaryDto, InfiniteVolumeSummaryDto infiniteVolumeSummaryDto){
        /**
         * Ensure that any information from a previous summary are cleared.
         */
        healthView.clearView();
        
        vserverId = vserverSummaryDto != null ? vserverSummaryDto.getObjectId() : null;
        // True exactly when an infinite volume summary was given.
        hasInfiniteVolume = infiniteVolumeSummaryDto != null ? true : false;
        // The type depends on both summaries and must be known before the visibility and pillar
        // decisions below.
        vserverType = VserverUtils.findVserverType(vserverSummaryDto, infiniteVolumeSummaryDto);
        storageClassesCount = RepositoryVserverUtils.findStorageClassesCount(infiniteVolumeSummaryDto);
        // Only the availability and capacity panels receive the type; the protection panel has no
        // such call.
        vserverHealthAvailabilitySummaryPanelView.setVserverDetailsVisible(vserverType);
        vserverHealthCapacitySummaryPanelView.setVserverDetailsVisible(vserverType);
        
        healthView.addAvailabilitySummaryWidget(vserverHealthAvailabilitySummaryPanelView.getView());
        healthView.addCapacitySummaryWidget(vserverHealthCapacitySummaryPanelView.getView());
        
        // The protection pillar is shown only for regular vservers
        if (VserverUtils.isRegularVserver(vserverType)) {
            healthView.showProtectionPillar();
            // The action reads the vserverId field when clicked, not when registered, so it
            // targets the vserver most recently passed in.
            vserverHealthProtectionSummaryPanelView.setShowUnprotectedVolumesCallback(new ActionCallback() {
                @Override
                public void onAction() {
                    volumeInventoryPlace.setVserverId(vserverId);
                    // Filters the volume inventory to unprotected volumes of this vserver.
                    volumeInventoryPlace.setProtectionRole(VolumeLiveListDto.ProtectionRole.UNPROTECTED.toString());
                    placeController.goTo(volumeInventoryPlace);
                }
            });
            healthView.addProtectionSummaryWidget(vserverHealthProtectionSummaryPanelView.getView());
        }  else {
            healthView.hideProtectionPillar();
        }

        // All three loaders dereference the summary, so nothing is loaded without one.
        if(null != vserverSummaryDto){
            updateHealthAvailabilitySummaryView(vserverSummaryDto);
            updateHealthCapacitySummaryView(vserverSummaryDto);
            // Protection data is requested only when the protection pillar was shown above.
            if (VserverUtils.isRegularVserver(vserverType)) {
                updateHealthProtectionSummaryView(vserverSummaryDto);            
            }   
        }
    }
    
    /**
     * Sends up to three independent requests that all report through the availability widget;
     * their replies may arrive in any order, and each fills its own part of the panel.
     */
    private void updateHealthAvailabilitySummaryView(VserverSummaryDto vserverSummaryDto){
               
        UiEventLogger.logWidgetInvoked("healthAvailabilityWidget", UiEventLogger.getId(healthView.getAvailabilityWidget().getView()));
        
        // Static vserver data is filled in right away, before any reply arrives.
        vserverHealthAvailabilitySummaryPanelView.updateVserverData(vserverSummaryDto);
        vserverDataAccessService.findVserverAvailabilityIssues(vserverSummaryDto.asReference(), 
                new NwfAsyncCallback<VserverHealthAvailabilityDto>(healthView.getAvailabilityWidget(), healthView.getAvailabilityWidget().getView()) {

            @Override
            public void onSuccess(VserverHealthAvailabilityDto result) {
                // vserverType is read when the reply arrives, not when the request was sent.
                if(VserverUtils.isRegularVserver(vserverType)) {
                    vserverHealthAvailabilitySummaryPanelView.updateVolumesData(result.getVolumesCounts());
                    vserverHealthAvailabilitySummaryPanelView.updateLunsData(result.getLunsCounts());
                    vserverHealthAvailabilitySummaryPanelView.updateSanLifsData(result.getSanLifsCounts());
                }
                    // NAS LIF counts are shown for every vserver type.
                    vserverHealthAvailabilitySummaryPanelView.updateNasLifsData(result.getNasLifsCounts());
                
                if(VserverUtils.isRepositoryVserverWithStorageClass(vserverType)) {
                    vserverHealthAvailabilitySummaryPanelView.updateStorageClassesData(result.getStorageClassesCounts());   
                } 
                                  
                // The sorted list feeds both the view and, for repository vservers, the
                // repository-specific summary.
                List<EventCategoryDetailsDto> categoryDetailsDtoList = 
                        HealthPanelUtil.sortEventCategoryDtos(result.getEventCategoryDetails(),AVAILABILITY_LIST_SORT_ORDER);
                healthView.setAvailabilitySubCategoryPojoList(categoryDetailsDtoList);
                
                // Repository Vserver Specific Functionality
                if(VserverUtils.isRepositoryVserver(vserverType)) {
                    vserverHealthAvailabilitySummaryPanelView.updateRepositoryVserverData(categoryDetailsDtoList, storageClassesCount, hasInfiniteVolume);
                }
            }
        });    
        
        // NFS export aggregation is loaded for every vserver type.
        nfsExportDataAccessService.loadAggregationData(vserverSummaryDto.asReference(), 
                new NwfAsyncCallback<NfsExportAggregationDto>(healthView.getAvailabilityWidget(), healthView.getAvailabilityWidget().getView()) {

            @Override
            public void onSuccess(NfsExportAggregationDto nfsExportAggregationDto) {
                vserverHealthAvailabilitySummaryPanelView.updateNFSExportsData(HealthPanelUtil.getMappedEventSeverityListOfNfsExports(nfsExportAggregationDto));
            }
        });
        
        // Cifs Share data for non Repository Vserver
        if (VserverUtils.isRegularVserver(vserverType)) {            
            // CIFS share aggregation is requested only for regular vservers.
            cifsShareDataAccessService.loadAggregationData(vserverSummaryDto.asReference(), 
                    new NwfAsyncCallback<CifsShareAggregationDto>(healthView.getAvailabilityWidget(), healthView.getAvailabilityWidget().getView()) {
    
                @Override
                public void onSuccess(CifsShareAggregationDto cifsShareAggregationDto) {            
                    vserverHealthAvailabilitySummaryPanelView.updateCifsShareData(HealthPanelUtil.getMappedEventSeverityListOfCifsShare(cifsShareAggregationDto));
                }
            });
        }
    }
    
    /**
     * Sends one capacity request; its reply fills the capacity summary and adds the qtree and
     * quota issue entries.
     */
    private void updateHealthCapacitySummaryView(VserverSummaryDto vserverSummaryDto){
    
        UiEventLogger.logWidgetInvoked("healthCapacityWidget", UiEventLogger.getId(healthView.getCapacityWidget().getView()));
            
        // The vserver id is set before the request is sent, not in the reply.
        vserverHealthCapacitySummaryPanelView.setVserverId(vserverSummaryDto.getObjectId());
        
        vserverDataAccessService.findVserverCapacityIssues(vserverSummaryDto.asReference(), 
                new NwfAsyncCallback<VserverHealthCapacityDto>(
                        healthView.getCapacityWidget(), 
                        healthView.getCapacityWidget().getView()) {

                    @Override
                    public void onSuccess(VserverHealthCapacityDto result) {
                                                
                        if (VserverUtils.isRegularVserver(vserverType)) {
                            // Volume capacity counts are shown only for regular vservers.
                            vserverHealthCapacitySummaryPanelView.updateVolumesData(result.getVolumeCountSummary());
                        }
                        
                        // Aggregate counts are shown for every vserver type.
                        vserverHealthCapacitySummaryPanelView.updateAggregatesData(result.getAggregateCountSummary());
                        
                        if(VserverUtils.isRepositoryVserverWithStorageClass(vserverType)){
                            vserverHealthCapacitySummaryPanelView.updateStorageClassesData(result.getStorageClassesCounts());    
                        }  
                        
                        // Unlike the availability list, this list is passed on in the order the
                        // service returned it.
                        List<EventCategoryDetailsDto> categoryDetailsDtoList = result.getEventCategoryDetails();
                        healthView.setCapacitySubCategoryPojoList(categoryDetailsDtoList);
                        // The view adds the qtree and quota entries only for a non-null summary
                        // with a non-zero count.
                        healthView.setVserverWithQtreeCapacityIssues(vserverId, result.getQtreeSeverityCountSummary());
                        healthView.setVserverWithQuotaCapacityIssues(vserverId, result.getUserQuotaSeverityCountSummary());
                        
                        
                        //Repository Vserver Specific Functionality
                        if(VserverUtils.isRepositoryVserver(vserverType)) {
                            vserverHealthCapacitySummaryPanelView.updateRepositoryVserverData(categoryDetailsDtoList, hasInfiniteVolume);
                        }
                    }
                });
    }
    
    /**
     * Runs only for regular vservers; it loads relationship counts, the unprotected volume count
     * and the protection event categories.
     */
    private void updateHealthProtectionSummaryView(VserverSummaryDto vserverSummaryDto) {

        UiEventLogger.logWidgetInvoked("healthProtectionWidget", UiEventLogger.getId(healthView.getProtectionWidget().getView()));

        vserverHealthProtectionSummaryPanelView.setVserverId(vserverSummaryDto.getObjectId());

        vserverDataAccessService.findVserverProtectionIssues(vserverSummaryDto.asReference(),
                new NwfAsyncCallback<VserverHealthProtectionDto>(healthView.getProtectionWidget(), healthView.getProtectionWidget().getView()) {

                    @Override
                    public void onSuccess(VserverHealthProtectionDto result) {

                        // A null reply leaves the protection panel as clearView left it.
                        if (result != null) {

                            vserverHealthProtectionSummaryPanelView.updateVolumeLevelAsyncRelationshipData(result.getAsyncVolumeRelationshipCountSummary());
                            vserverHealthProtectionSummaryPanelView.updateVolumeLevelSyncMirrorRelationshipData(result.getSyncSnapMirrorVolumeRelationshipCountSummary());
                            vserverHealthProtectionSummaryPanelView.updateUnprotectedVolumeCount(result.getUnprotectedVolumes());
                            List<EventCategoryDetailsDto> eventCategoryDetails = result.getEventCategoryDetails();                            
                            
                            // Sorts in place: higher severity first (o2 is compared to o1), and
                            // equal severities by ascending category. For example, entries with
                            // severities (low, X), (high, B) and (high, A) end up ordered (high,
                            // A), (high, B), (low, X).
                            Collections.sort(eventCategoryDetails, new Comparator<EventCategoryDetailsDto>() {
                                 @Override
                                 public int compare(EventCategoryDetailsDto o1,EventCategoryDetailsDto o2) {
                                     if (!o1.getCategorySeverity().equals(o2.getCategorySeverity())) {
                                         return o2.getCategorySeverity().compareTo(o1.getCategorySeverity());
                                     } else {
                                         return o1.getCategory().compareTo(o2.getCategory());
                                     }
                                }
                            });
                            
                            healthView.setProtectionSubCategoryPojoList(eventCategoryDetails);
                        }
                    }
                });
    } 
    
 
    /**
     * Exposes the view through its base type so shared details code can place it.
     */
    public StorageDetailsHealthView getStorageDetailsHealthView()
    {
        return healthView;
    }   
}
