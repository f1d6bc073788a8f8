/*
 * Builds the hover preview for an NFS or CIFS share's events. getVolumeEventsPreviewComponent
 * creates a new inner component on each call, hands it the share's live-list DTO, and returns the
 * widget from the inherited getPreviewComponent. When events arrive, a non-empty list goes to the
 * base display, and the ids of all events are then written into the event-details link. An empty
 * list instead produces a single availability message chosen by the volume state and the junction
 * path. The message and constant bundles come in through the injected setters and are read while
 * that message and the title are built.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.json.client.JSONString;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.ObjectEventStatusPreviewPanel;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.NfsCifsLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

import java.util.Iterator;
import java.util.List;

public class NfsCifsEventStatusPreviewPanel extends ObjectEventStatusPreviewPanel {

    private OnCommandMessages onCommandMessages;

    private OnCommandConstants onCommandConstants;

    /**
     * Plain-text separator placed between the error label and the share name in the title; it
     * contains no markup, so it is appended as an HTML constant.
     */
    private static final String HORIZONTAL_SEPARATOR = " - ";

    public Widget getVolumeEventsPreviewComponent(final DomainObjectReferenceDto scopeRefDto,
            final DomainObjectReferenceDto refObjectDto, Image targetWidget, String objectName, HealthStatus health,
            NfsCifsLiveListDto nfsCifsLiveListDto) {
        // The DTO is set before getPreviewComponent is called, so updatePreviewData can read it
        // once the events arrive.
        NfsCifsVolumeEventStatusPreviewComponent previewComponent = new NfsCifsVolumeEventStatusPreviewComponent();
        previewComponent.setNfsCifsLiveListDto(nfsCifsLiveListDto);
        // refObjectDto is passed first here, the reverse of this method's own parameter order.
        return previewComponent.getPreviewComponent(refObjectDto, scopeRefDto, targetWidget, objectName, health);
    }

    private class NfsCifsVolumeEventStatusPreviewComponent extends ObjectEventStatusPreviewComponent {

        /**
         * Height of each detail message in the preview panel
         */
        private static final int TEXT_HEIGHT = 30;

        /**
         * Height of the preview panel
         */
        private static final int PREVIEW_PANEL_HEIGHT = 110;

        private NfsCifsVolumeEventStatusPreviewComponent() {
            super();
        }

        /**
         * All volume events are shown with error severity, so the header icon is always the error icon.
         */
        @Override
        protected ImageResource getHeaderIcon(EventSeverity eventSeverity) {
            return StorageUtils.getSeverityImageResource(EventSeverity.error, commonImages);
        }

        /**
         * Updates the event details link with the ids of all shown events.
         */
        @Override
        protected void updateMultiEventPreviewPanel(List<EventDto> dtoList) {
            // The base update runs first; the EVENT_ID parameter written below then replaces
            // whatever value that parameter held.
            super.updateMultiEventPreviewPanel(dtoList);
            // re -write the mapUi with event ids of multiple events.
            Iterator<EventDto> iter = dtoList.iterator();
            // Builds a comma-separated list with no trailing comma: ids 11, 12 and 13 become
            // "11,12,13", and an empty list gives an empty string.
            StringBuilder eventIds = new StringBuilder();
            while (iter.hasNext()) {
                eventIds.append(iter.next().getObjectId());
                if (iter.hasNext()) {
                    eventIds.append(",");
                }
            }
            // All the ids go in as one JSON string value, not as a JSON array.
            eventDetailsMapUiObject.updateStateUrlParam(EventUtils.MapUIUrlParams.EVENT_ID.getValue(), new JSONString(eventIds
                    .toString()));
        }

        @Override
        protected void update(List<EventDto> result) {
            // A null result leaves the panel unchanged. An empty list means there are no events,
            // so the share's own availability message is shown instead of an event list.
            if (result != null) {
                if (result.isEmpty()) {
                    updatePreviewData();
                } else {
                    super.update(result);
                }
            }
        }

        private void updatePreviewData() {
            // Clears earlier content first so repeated updates do not stack messages.
            parentPanel.removeAll();
            // With a null DTO, no style or message is added.
            if (nfsCifsLiveListDto != null) {
                parentPanel.addStyleName("cifs-nfs-status-preview-component");
                // if volume state is not online, display volume availability issues
                if (nfsCifsLiveListDto.getVolumeState() != ObjectState.ONLINE) {
                    // Any state other than ONLINE takes this branch first. Junction-path problems
                    // are therefore reported only for online volumes, and an online volume whose
                    // junction-path flag is true gets no message at all.
                    parentPanel.add(getDetailedMessage(SafeHtmlUtils.fromTrustedString(onCommandMessages.volumeState(
                            nfsCifsLiveListDto.getVolume().getName(), nfsCifsLiveListDto.getVolumeState().getValue())),
                            NfsCifsUnavailableParentStatusPreviewPanel.NfsCifsStatusDebugIds.NFS_CIFS_SHARE_STATUS_PREVIEW_PARENT_VOLUME_ISSUE.toString()));
                } else if (nfsCifsLiveListDto.getIsJunctionPathActive() == null
                        || !nfsCifsLiveListDto.getIsJunctionPathActive()) {
                    // if volume state is online and volume junction path is inactive, display junction path
                    // availability issues
                    if (nfsCifsLiveListDto.getJunctionPath() != null && nfsCifsLiveListDto.getQtree() == null) {
                        // Used when a junction path is present and no qtree is set; with no path,
                        // or with a qtree present, the generic inactive message in the else branch
                        // applies instead.
                        parentPanel.add(getDetailedMessage(SafeHtmlUtils.fromTrustedString(onCommandMessages
                                .junctionPathInactive(nfsCifsLiveListDto.getVolume().getName(),
                                        nfsCifsLiveListDto.getJunctionPath())),
                                NfsCifsUnavailableParentStatusPreviewPanel.NfsCifsStatusDebugIds.NFS_CIFS_SHARE_STATUS_PREVIEW_PARENT_JUNCTION_PATH_ISSUE
                                        .toString()));
                    } else {
                        parentPanel.add(getDetailedMessage(SafeHtmlUtils.fromTrustedString(onCommandMessages
                                .junctionPathNullAndInactive(nfsCifsLiveListDto.getVolume().getName())),
                                NfsCifsUnavailableParentStatusPreviewPanel.NfsCifsStatusDebugIds.NFS_CIFS_SHARE_STATUS_PREVIEW_PARENT_JUNCTION_PATH_ISSUE
                                        .toString()));
                    }
                }
            }
            // Applied on every empty-result update, whichever message was added, if any.
            previewComponent.setPreviewBubbleHeight(PREVIEW_PANEL_HEIGHT);
            previewComponent.setPreviewBubbleFooterVisible(false);

            previewComponent.setPreviewBubbleTitle(getPreviewTitle(SafeHtmlUtils.fromString(nfsCifsLiveListDto
                    .getName())));
            parentPanel.layout();
        }

        /**
         * Each message sits in a fixed-height TruncatedText with a debug id from the caller, so
         * tests can tell a volume issue from a junction-path issue.
         */
        private Widget getDetailedMessage(SafeHtml detailedMessage, String debugId) {
            // truncated text keeps long paths from growing beyond the panel area
            TruncatedText detailMessageLabel = new TruncatedText();
            detailMessageLabel.setHeight(TEXT_HEIGHT);
            detailMessageLabel.setText(detailedMessage.asString());
            detailMessageLabel.addStyleName("cifs-nfs-status-preview-list-cell-height");
            detailMessageLabel.addStyleName("left-padding-ten");
            detailMessageLabel
                    .ensureDebugId(debugId);
            return detailMessageLabel;
        }

        /**
         * Gives, for example, an orange bold "Error", then " - ", the escaped share name and the
         * availability-issues text. The color comes from ColorCodes.ERROR_ORANGE_TEXT_COLOR as an
         * inline style; only the share name is escaped, and every other piece is added without
         * escaping.
         */
        private SafeHtml getPreviewTitle(SafeHtml cifsShareName) {
            return new SafeHtmlBuilder()
                    .append(SafeHtmlUtils.fromTrustedString("<span style='color:"
                            + ColorCodes.ERROR_ORANGE_TEXT_COLOR.getValue() + ";'>"))
                    .appendHtmlConstant("<b>")
                    .append(SafeHtmlUtils.fromSafeConstant(onCommandConstants.error()))
                    .appendHtmlConstant("</span>")
                    .appendHtmlConstant(HORIZONTAL_SEPARATOR)
                    .append(cifsShareName)
                    .append(SafeHtmlUtils.fromSafeConstant(onCommandConstants.hasAvailabilityIssues()))
                    .appendHtmlConstant("</b>").toSafeHtml();
        }

        /**
         * Must be called before events are delivered, because updatePreviewData reads this field.
         */
        public void setNfsCifsLiveListDto(NfsCifsLiveListDto nfsCifsLiveListDto) {
            this.nfsCifsLiveListDto = nfsCifsLiveListDto;
        }

        private NfsCifsLiveListDto nfsCifsLiveListDto;
    }

    /**
     * Guice method injection sets this after construction; until then onCommandMessages is null.
     */
    @Inject
    public void setOnCommandMessages(OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;
    }

    @Inject
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

}
