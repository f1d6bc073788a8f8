/*
 * Refreshes the volume capacity views after thresholds are saved from the protection topology
 * page. The singleton registers itself for UPDATE_CALLER_OBJECT_THRESHOLD_DATA on the topology
 * threshold bus when it is constructed. Callers set the volume id through setVolumeInfo and the
 * object type through setVolumeObjectType, and events are ignored until both are set. On an event
 * it fetches the volume's threshold options and shows a success message. When a volume widget has
 * been given, it then passes the options to the capacity presenter and redraws the widget with the
 * new nearly-full and full percentages.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsCapacityPresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.VolumeWidgetView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.dfm.webui.shared.threshold.VolumeThresholdOptions;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;

import java.util.Map;

@Singleton
public class TopologyThresholdsSavedEventHandler implements OnCommandEventHandler<OnCommandEvent.NoResult> {

    private VolumeDetailsCapacityPresenter volumeDetailsCapacityPresenter;
    private VolumeProtectionGraphPanelView graphPanelView;
    private OptionServiceAsync optionService;
    /**
     * One reference object is created in the constructor and filled in by the setters, so the id
     * and type can be set in either order.
     */
    private DomainObjectReferenceDto volumeObjectReference;
    private VolumeWidgetView volumeWidgetView;
    private VolumeDetailsPanel volumeDetailsPanel;
    private OnCommandConstants onCommandConstants;

    @Inject
    public TopologyThresholdsSavedEventHandler(VolumeDetailsCapacityPresenter volumeDetailsCapacityPresenter,
                                               VolumeProtectionGraphPanelView graphPanelView,
                                               OptionServiceAsync optionService,
                                               TopologyEditVolumeThresholdsEventBus eventBus,
                                               VolumeDetailsPanel volumeDetailsPanel,
                                               OnCommandConstants onCommandConstants){
        this.graphPanelView = graphPanelView;
        this.volumeDetailsCapacityPresenter = volumeDetailsCapacityPresenter;
        this.optionService = optionService;
        this.volumeDetailsPanel = volumeDetailsPanel;
        this.onCommandConstants = onCommandConstants;
        volumeObjectReference = new DomainObjectReferenceDto();
        eventBus.addHandler(OnCommandEvent.UPDATE_CALLER_OBJECT_THRESHOLD_DATA, this);
    }

    /**
     * Copies the widget's volume id at call time; a different volume needs another call.
     */
    public void setVolumeInfo(VolumeWidgetView volumeWidgetView) {
        this.volumeWidgetView = volumeWidgetView;
        volumeObjectReference.setObjectId(volumeWidgetView.getVolumeId());
    }

    public void setVolumeObjectType(String volumeObjectType) {
        volumeObjectReference.setObjectType(volumeObjectType);
    }

    public String getVolumeObjectType() {
        return volumeObjectReference.getObjectType();
    }

    @Override
    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event){
        // Both the id and the type must be set; otherwise the event is dropped without a request.
        if (volumeObjectReference.getObjectId() != null && volumeObjectReference.getObjectType() != null) {
            UiEventLogger.logWidgetInvoked("ProtectionTopologyGraphPanelView",
                                           UiEventLogger.getId(graphPanelView));
            // The callback is given the graph panel's busy presenter and widget, tying the load
            // indicator to the graph panel.
            optionService.getOptions(volumeObjectReference, StorageUtils.getVolumeThresholdOptionList(),
                    new NwfAsyncCallback<Map<String, String>>(graphPanelView.getBusyPresenter(),
                                                              graphPanelView.asWidget()) {
                        @Override
                        public void onSuccess(Map<String, String> thresholdOptions) {
                            // The success message appears even when no volume widget has been set.
                            volumeDetailsPanel.showMessage(MessagePanel.MessageType.SUCCESS,
                                                           onCommandConstants.thresholdSaveSuccess());
                            if (volumeWidgetView != null) {
                                // Options arrive as percentage strings and are scaled to
                                // fractions, so "85" becomes 0.85.
                                String nearlyFullPercentage = thresholdOptions.get(VolumeThresholdOptions.VOLUME_NEARLY_FULL.getThresholdOption());
                                String fullPercentage = thresholdOptions.get(VolumeThresholdOptions.VOLUME_FULL.getThresholdOption());

                                // The capacity presenter gets the whole option map together with
                                // the volume id.
                                volumeDetailsCapacityPresenter.updateThresholdRelatedView(volumeObjectReference.getObjectId(), thresholdOptions);
                                volumeWidgetView.withWarningThresholdPercentage(Double.parseDouble(nearlyFullPercentage) / 100);
                                volumeWidgetView.withErrorThresholdPercentage(Double.parseDouble(fullPercentage) / 100);
                                volumeWidgetView.redraw();
                            }
                        }
                    }
            );
        }
    }
}
