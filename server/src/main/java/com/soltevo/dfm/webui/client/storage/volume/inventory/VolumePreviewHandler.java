/*
 * Connects the volume preview views to the asynchronous RPC services. Each public method issues
 * one GWT async call, or two chained calls, and passes the returned DTO to a view callback on
 * success. On failure, each callback only logs at SEVERE and leaves the view as it was. The space
 * breakout path first fetches threshold options. Only for thin-provisioned volumes does it then
 * fetch space-at-risk events before updating the view; other volumes are updated at once with a
 * null event list. The handler keeps no state beyond its injected services, so the calls can be
 * made in any order and their replies may arrive in any order.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.EventsPresenter;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handler class for handling data for highest severity event and retrieving
 * volume space breakout data.
 */
public class VolumePreviewHandler {

    /**
     * One logger serves every failure callback; the logged text is the exception's message, which
     * Throwable allows to be null, while the full stack trace is still attached.
     */
    private static final Logger logger = Logger.getLogger(VolumePreviewHandler.class.getName());

    /**
     * These fields are filled by field injection and stay null until the injector sets them, so
     * the handler has to be obtained from the injector rather than created with new.
     */
    @Inject
    private EventsPresenter eventsPresenter;

    @Inject
    private VolumeDataAccessServiceAsync volDataAccessService;

    @Inject
    private OptionServiceAsync optionService;

    @Inject
    private EventDataAccessServiceAsync eventDataAccessService;

    /**
     * This method renders highest severity event for the given managed object.
     * 
     * @param managedObjectDto dto
     */
    public void getHighestSeverityEvent(ManagedObjectDto managedObjectDto) {

        // Fully delegated to the events presenter; no callback is involved here, so the presenter
        // alone handles the result or any failure.
        eventsPresenter.updateHighestSeverityEventStatus(managedObjectDto);
    }

    /**
     * 
     * This method loads the summary for the given objectId of the Volume and
     * updates the preview details.
     * 
     * @param objectId
     * @param volumePreviewPanel
     */
    public void getVolumeSummary(Long objectId, final VolumePreviewDetailsInterface volumePreviewPanel) {

        // The reply arrives asynchronously, and updatePreviewDetails is called only on success, so
        // after a failure the preview keeps its earlier content.
        volDataAccessService.loadSummary(objectId, new AsyncCallback<VolumeSummaryDto>() {

            @Override
            public void onFailure(Throwable caught) {
                logger.log(Level.SEVERE, caught.getMessage(), caught);
            }

            @Override
            public void onSuccess(VolumeSummaryDto result) {
                volumePreviewPanel.updatePreviewDetails(result);
            }
        });
    }

    /**
     * 
     * This method renders the last volume move information.
     * 
     * @param objectId
     * @param volMovePreview
     */

    public void getLastVolMoveInfo(final VolumeMoveStatusPreviewInterface volMovePreview, String objectId) {

        // The id arrives as text and is parsed with Long.valueOf, so a null or non-numeric id
        // throws NumberFormatException before any request is sent.
        volDataAccessService.loadLastVolumeMoveSummary(Long.valueOf(objectId), new AsyncCallback<VolumeMoveHistoryDto>() {

            @Override
            public void onFailure(Throwable caught) {
                logger.log(Level.SEVERE, caught.getMessage(), caught);

            }

            @Override
            public void onSuccess(VolumeMoveHistoryDto result) {
                volMovePreview.updateBuilderComponents(result);

            }
        });
    }

    /**
     * This method render the space breakout data for the thin provisioned and
     * thick provisioned volumes.
     * 
     * @param volumeSummaryDto dto
     * @param previewComponent component
     */

    public void getSpaceBreakoutData(final VolumeSummaryDto volumeSummaryDto,
            final VolumePreviewDetailsInterface previewComponent) {
        // Requests the volume's threshold option values for the fixed option-name list from
        // StorageUtils; the returned map is captured by the nested callbacks below.
        optionService.getOptions(volumeSummaryDto.asReference(), StorageUtils.getVolumeThresholdOptionList(),
                new AsyncCallback<Map<String, String>>() {

                    @Override
                    public void onFailure(Throwable caught) {
                        logger.log(Level.SEVERE, caught.getMessage(), caught);
                    }

                    @Override
                    public void onSuccess(final Map<String, String> thresholdOptions) {
                        // isThinProvisioned returns a Boolean, and the null check comes before
                        // unboxing, so a null value takes the else branch just like false.
                        if (volumeSummaryDto.isThinProvisioned() != null && volumeSummaryDto.isThinProvisioned() == true) {
                            // The category list holds a single event type, so only space-at-risk
                            // events raised on this volume are fetched.
                            List<String> eventCatList = new ArrayList<String>();
                            eventCatList.add(EventTypeEnum.THIN_PROVISIONED_VOLUME_SPACE_AT_RISK.getType());

                            eventDataAccessService.findEventsOnSourceObject(volumeSummaryDto.asReference(),
                                    eventCatList, new AsyncCallback<List<EventDto>>() {

                                        @Override
                                        public void onSuccess(List<EventDto> eventDtoList) {
                                            // The summary, the threshold data built from the
                                            // options and the fetched events all reach the view
                                            // together, and only after both calls have succeeded.
                                            previewComponent
                                                    .updateSpaceBreakOutData(volumeSummaryDto, StorageUtils
                                                            .constructVolumeThresholdDataPojo(volumeSummaryDto,
                                                                    thresholdOptions), eventDtoList);

                                        }

                                        @Override
                                        public void onFailure(Throwable caught) {
                                            logger.log(Level.SEVERE, caught.getMessage(), caught);
                                        }
                                    });
                        } else {
                            // Passing null here makes the panel keep its normal legend, because
                            // the panel treats null the same as an empty event list.
                            previewComponent.updateSpaceBreakOutData(volumeSummaryDto, StorageUtils
                                    .constructVolumeThresholdDataPojo(volumeSummaryDto, thresholdOptions), null);
                        }
                    }
                });
    }

    /**
     * This method displays the vol move info of the source volume.
     * 
     * @param volPreview
     * @param volumeSummaryDto
     */
    public void getLastVolMoveInfo(final VolumePreviewPanel volPreview, VolumeSummaryDto volumeSummaryDto) {

        // Unboxes the summary's object id, so the summary has to carry a non-null id.
        volDataAccessService.loadLastVolumeMoveSummary(volumeSummaryDto.getObjectId().longValue(),
                new AsyncCallback<VolumeMoveHistoryDto>() {

                    @Override
                    public void onFailure(Throwable caught) {
                        logger.log(Level.SEVERE, caught.getMessage(), caught);
                    }

                    @Override
                    public void onSuccess(VolumeMoveHistoryDto result) {

                        volPreview.updateVolMoveInfo(result);
                    }
                });
    }

    /**
     * This method loads the volumes in the aggregate and updates the view
     * related info.
     * 
     * @param volPreview
     * @param volumeSummaryDto
     */
    public void getVolumesInAggregate(final VolumePreviewPanel volPreview, VolumeSummaryDto volumeSummaryDto) {

        // Requires the summary to have an aggregate; the panel turns the reply's row count into
        // the label of its volumes-in-aggregate link.
        volDataAccessService.loadAggregationData(volumeSummaryDto.getAggregate().asReference(),
                new AsyncCallback<VolumeAggregationDto>() {

                    @Override
                    public void onFailure(Throwable caught) {
                        logger.log(Level.SEVERE, caught.getMessage(), caught);
                    }

                    @Override
                    public void onSuccess(VolumeAggregationDto result) {

                        volPreview.updateViewRelatedInfo(result);
                    }
                });
    }
}
