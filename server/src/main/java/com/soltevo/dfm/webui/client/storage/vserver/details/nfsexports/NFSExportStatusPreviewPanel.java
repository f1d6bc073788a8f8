/*
 * Builds a hover preview bubble, anchored to a target widget, that lists why one NFS export is
 * inaccessible. The constructor stores the label and image providers, then initUi configures a
 * PreviewableComponent with a width, title, error icon and builder function, and wraps it in a
 * row-layout container. The builder creates a vertical list with a bold header naming the junction
 * path, then one line for each failed check: protocol disabled, junction path inactive, or volume
 * offline, mixed or restricted. The helpers that add rows bump the shared count field, and the
 * builder sizes the bubble from that count only after every row is in.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Function;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.nwf.client.userinterface.label.CenterTruncatedLabel;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Preview Panel which displays various reasons when a NFS Export state is
 * inaccessible
 */
public class NFSExportStatusPreviewPanel extends Composite {

    /**
     * Debug ids for the container, the bubble, the header and the message labels; their toString
     * names are passed to ensureDebugId.
     */
    @DebugId
    private static enum NFSExportStatusDebugIds {
        NFS_EXPORTS_STATUS_PREVIEW_CONTAINER,
        NFS_EXPORTS_STATUS_PREVIEW,
        NFS_EXPORTS_STATUS_PREVIEW_HEADER_MESSAGE,
        NFS_EXPORTS_STATUS_PREVIEW_LIFS_MESSAGE,
        NFS_EXPORTS_STATUS_PREVIEW_AUTHENTICATION_SERVICE_MESSAGE,
        NFS_EXPORTS_STATUS_PREVIEW_PROTOCOL_SERVICE_MESSAGE,
        NFS_EXPORTS_STATUS_PREVIEW_JUNCTION_PATH_MESSAGE,
        NFS_EXPORTS_STATUS_PREVIEW_VOLUME_STATE_RESTRICTED_MESSAGE,
        NFS_EXPORTS_STATUS_PREVIEW_VOLUME_STATE_OFFLINE_MESSAGE,
        NFS_EXPORTS_STATUS_PREVIEW_VOLUME_STATE_MIXED_MESSAGE,
    }

    /**
     * Bubble width passed to setPreviewBubbleWidth; the height is computed separately by
     * getPreviewHeight.
     */
    private static final int PANEL_WIDTH = 450;
    private PreviewableComponent<NfsExportLiveListDto> previewableComponent;
    private CommonImages commonImages;
    private OnCommandMessages onCommandMessages;
    private OnCommandConstants onCommandConstants;
    /**
     * Row counter shared by the builder function and the two message helpers; it is reset to 1 at
     * the start of each build and goes up by one per row added, so it must not be read for sizing
     * until every row is in.
     */
    private int count;

    /**
     * Stores the label and image providers before calling initUi, which reads onCommandConstants
     * and commonImages while building the bubble.
     */
    public NFSExportStatusPreviewPanel(Widget targetWidget,
            NfsExportLiveListDto nfsExportLiveListDto,
            OnCommandMessages onCommandMessages,
            OnCommandConstants onCommandConstants, CommonImages commonImages) {
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.commonImages = commonImages;
        initUi(nfsExportLiveListDto, targetWidget);
    }

    private void initUi(NfsExportLiveListDto nfsExportLiveListDto,
            Widget targetWidget) {

        LayoutContainer parentPanel = new LayoutContainer(new RowLayout());
        parentPanel.ensureDebugId(NFSExportStatusDebugIds.NFS_EXPORTS_STATUS_PREVIEW_CONTAINER
                .toString());
        previewableComponent = new PreviewableComponent<NfsExportLiveListDto>(
                targetWidget);
        previewableComponent.setPreviewBubbleWidth(PANEL_WIDTH);

        // The title is the NFS shares label, followed by a colon and the junction path when one is
        // set; a null path leaves just the label.
        StringBuilder previewTitle = new StringBuilder(onCommandConstants
                .nfsShares());
        String junctionPath = nfsExportLiveListDto.getJunctionPath();
        if (junctionPath != null) {
            previewTitle.append(onCommandConstants.colon()).append(
                    junctionPath);
        }

        // The title text is escaped through SafeHtml before being handed over as a string, so
        // markup characters in the junction path show as text.
        previewableComponent.setPreviewBubbleTitle(SafeHtmlUtils.fromString(
                previewTitle.toString()).asString());

        previewableComponent.setPreviewBubbleHeaderIcon(commonImages.error16());
        previewableComponent.ensureDebugId(NFSExportStatusDebugIds.NFS_EXPORTS_STATUS_PREVIEW
                .toString());
        // The builder receives the DTO passed as the second argument below; its parameter shadows
        // the constructor's DTO of the same name.
        previewableComponent
                .setPreviewComponentBuilder(
                        new Function<NfsExportLiveListDto, Component>() {

                            public Component apply(
                                    NfsExportLiveListDto nfsExportLiveListDto) {

                                // Starting at 1 means that, once the header adds one more, the
                                // smallest bubble has count 2 and height 45 + 20 * 2 = 85.
                                count = 1;
                                VerticalPanel previewComponent = new VerticalPanel();

                                previewComponent
                                        .addStyleName("cifs-nfs-status-preview-component");
                                previewComponent
                                        .add(getPreviewMessageHeader(nfsExportLiveListDto
                                                .getJunctionPath()));

                                // Each failed check appends its own line, so several reasons can
                                // show together; a DTO that passes every check yields only the
                                // header.
                                if (!nfsExportLiveListDto.getIsNfsEnabled()) {
                                    previewComponent
                                            .add(getDetailedMessage(
                                                    onCommandConstants
                                                            .protocolServiceDownOrNotConfigured(),
                                                    NFSExportStatusDebugIds.NFS_EXPORTS_STATUS_PREVIEW_PROTOCOL_SERVICE_MESSAGE
                                                            .toString()));
                                }

                                if (!nfsExportLiveListDto
                                        .getIsJunctionPathActive()) {
                                    previewComponent
                                            .add(getDetailedMessage(
                                                    onCommandConstants
                                                            .junctionPathIsInactive(),
                                                    NFSExportStatusDebugIds.NFS_EXPORTS_STATUS_PREVIEW_JUNCTION_PATH_MESSAGE
                                                            .toString()));
                                }

                                // Volume State
                                if (ObjectState.OFFLINE.equals(nfsExportLiveListDto
                                        .getVolumeState())) {
                                    // A single volume state value can equal at most one of
                                    // OFFLINE, MIXED and RESTRICTED, so at most one volume line is
                                    // added; each passes its own state word into the same message
                                    // template.
                                    previewComponent
                                            .add(getDetailedMessage(
                                                    onCommandMessages
                                                            .volumeStateIsNotAccessible(onCommandConstants
                                                                    .offline()),
                                                    NFSExportStatusDebugIds.NFS_EXPORTS_STATUS_PREVIEW_VOLUME_STATE_OFFLINE_MESSAGE
                                                            .toString()));
                                }

                                if (ObjectState.MIXED.equals(nfsExportLiveListDto
                                        .getVolumeState())) {
                                    previewComponent.add(getDetailedMessage(
                                            onCommandMessages
                                                    .volumeStateIsNotAccessible(onCommandConstants
                                                            .mixed()),
                                            NFSExportStatusDebugIds.NFS_EXPORTS_STATUS_PREVIEW_VOLUME_STATE_MIXED_MESSAGE
                                                    .toString()));
                                }

                                if (ObjectState.RESTRICTED.equals(nfsExportLiveListDto
                                        .getVolumeState())) {
                                    previewComponent
                                            .add(getDetailedMessage(
                                                    onCommandMessages
                                                            .volumeStateIsNotAccessible(onCommandConstants
                                                                    .restricted()),
                                                    NFSExportStatusDebugIds.NFS_EXPORTS_STATUS_PREVIEW_VOLUME_STATE_RESTRICTED_MESSAGE
                                                            .toString()));
                                }

                                // The height is set here, after all rows are added, so count is
                                // final; for example, NFS disabled plus volume offline gives count
                                // 1 + 1 for the header + 2 = 4, and a height of 45 + 80 = 125.
                                previewableComponent
                                        .setPreviewBubbleHeight(getPreviewHeight());

                                return previewComponent;
                            }

                        }, nfsExportLiveListDto);

        // initComponent makes the row-layout container this Composite's widget.
        parentPanel.add(previewableComponent);
        initComponent(parentPanel);
    }

    /**
     * Returns 45 pixels of fixed space plus 20 per unit of count; count includes the starting 1 as
     * well as the header and each detail line.
     */
    private int getPreviewHeight() {
        return 45 + (20 * count);
    }

    /**
     * Receives the junction path as the export name and shows it in a CenterTruncatedLabel beside
     * the escaped accessibility-issue text, all on one bold header line.
     */
    private Widget getPreviewMessageHeader(String exportName) {
        count++;
        HorizontalPanel container = new HorizontalPanel();
        container.setSpacing(5);
        container
                .ensureDebugId(NFSExportStatusDebugIds.NFS_EXPORTS_STATUS_PREVIEW_HEADER_MESSAGE.toString());
        container.addStyleName("cifs-nfs-status-preview-list-cell-height");
        container.addStyleName("font-bold");
        container.addStyleName("nfs-status-preview-header-line");

        CenterTruncatedLabel exportNameLabel = new CenterTruncatedLabel(
                exportName);
        container.add(exportNameLabel.asWidget());
        container.add(new Label(NwfSafeHtmlUtils.htmlEscape(onCommandConstants
                .nfsExportsAccessibilityIssue())));
        return container;
    }

    /**
     * Adds one row of escaped text carrying the given debug id; RowData(1, 1) gives the label the
     * full width and height of its row container.
     */
    private Widget getDetailedMessage(String detailedMessage, String debugId) {
        count++;
        LayoutContainer container = new LayoutContainer(new RowLayout());
        container.addStyleName("cifs-nfs-status-preview-list-cell-height");

        Label detailMessageLabel = new Label(SafeHtmlUtils.htmlEscape(detailedMessage));
        detailMessageLabel.ensureDebugId(debugId);
        detailMessageLabel
                .addStyleName("cifs-nfs-status-preview-detail-message-line");
        container.add(detailMessageLabel, new RowData(1, 1));
        return container;
    }

}
