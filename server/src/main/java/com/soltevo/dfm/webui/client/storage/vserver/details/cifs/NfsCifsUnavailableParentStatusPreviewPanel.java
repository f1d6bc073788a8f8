/*
 * Builds a hover preview bubble that explains a CIFS share's availability problem from the state
 * of its parent volume. Each call to getCifsShareStatusPreviewComponent creates a new inner
 * NfsCifsStatusPreviewComponent, which wraps the target widget in a PreviewableComponent. The
 * bubble's title is built at once from the share name. Its body starts as an empty panel that is
 * handed to the bubble straight away and filled only when the asynchronous lookup of the parent
 * volume returns. The inner component reads the outer panel's injected fields, so all four setters
 * must have run before a preview is built.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Function;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.shared.dto.fas.NfsCifsParentVolumeDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

public class NfsCifsUnavailableParentStatusPreviewPanel extends Composite {

    /**
     * Separator between the error label and the share name in the preview title.
     */
    private static final String HORIZONTAL_SEPARATOR = " - ";

    /**
     * Set by injection and read only by the inner component, for the header icon, the title and
     * message texts, and the parent volume lookup.
     */
    private CommonImages commonImages;

    private OnCommandMessages onCommandMessages;

    private OnCommandConstants onCommandConstants;

    private VolumeDataAccessServiceAsync volumeDataAccessService;

    @Inject
    public void setCommonImages(final CommonImages commonImages) {
        this.commonImages = commonImages;
    }

    @Inject
    public void setOnCommandMessages(final OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;
    }

    @Inject
    public void setOnCommandConstants(final OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    @Inject
    public void setVolumeDataAccessService(final VolumeDataAccessServiceAsync volumeDataAccessService) {
        this.volumeDataAccessService = volumeDataAccessService;
    }

    /**
     * Add the preview bubble to launch on hover.
     *
     * @param targetWidget
     *            the key icon component.
     *
     * @param unAvailableParentVolumeId
     *            parent volume id aka preview bubble data builder params.
     * @param cifsShareName
     *            Selected CIFS share name
     *
     * @return the filled component.
     */
    public Widget getCifsShareStatusPreviewComponent(final Widget targetWidget, final Long unAvailableParentVolumeId,
            final String cifsShareName) {
        // A fresh inner component for each call, so each target widget gets its own containers and
        // bubble; that instance reaches this panel's injected fields through its enclosing
        // instance.
        return new NfsCifsStatusPreviewComponent().getPreviewComponent(targetWidget, unAvailableParentVolumeId,
                cifsShareName);
    }

    /**
     * A composite widget for displaying nfs/cifs status preview
     */
    public class NfsCifsStatusPreviewComponent extends Composite implements BusyPresenter {

        /**
         * Sizes in pixels: each message label is 30 high, the bubble height is set to 90 once data
         * arrives, and the bubble is 350 wide.
         */
        private static final int TEXT_HEIGHT = 30;
        private static final int PREVIEW_PANEL_HEIGHT = 90;
        private static final int PANEL_WIDTH = 350;

        /**
         * Replaced on every getPreviewComponent call, and setBusy, isBusy and updatePreviewData
         * all act on it, so none of them may run before getPreviewComponent.
         */
        private PreviewableComponent<Long> previewableComponent;
        private LayoutContainer previewableComponentContainer;
        private LayoutContainer previewPanel;

        /**
         * Wires the bubble around targetWidget and returns this composite, whose widget is a
         * container holding the bubble.
         */
        public Widget getPreviewComponent(final Widget targetWidget, final Long unAvailableParentVolumeId,
                final String cifsShareName) {

            previewableComponentContainer = new LayoutContainer();
            targetWidget.ensureDebugId(NfsCifsStatusDebugIds.NFS_CIFS_SHARE_STATUS_PREVIEW_CONTAINER.toString());
            previewPanel = new LayoutContainer(new RowLayout());

            previewableComponent = new PreviewableComponent<Long>(targetWidget);
            // The share name goes through fromString, which HTML-escapes it, so a name such as a<b
            // shows as the literal text a&lt;b rather than as markup.
            previewableComponent
                    .setPreviewBubbleTitle(getPreviewTitle(SafeHtmlUtils.fromString(cifsShareName)));
            previewableComponent.setPreviewBubbleWidth(PANEL_WIDTH);
            previewableComponent.setPreviewBubbleHeaderIcon(commonImages.error16());
            previewableComponent.ensureDebugId(NfsCifsStatusDebugIds.NFS_CIFS_SHARE_STATUS_PREVIEW.toString());
            // The builder gets the volume id passed as the second argument below; it starts the
            // lookup and returns the still-empty previewPanel at once, and the callback later
            // fills that same panel.
            previewableComponent.setPreviewComponentBuilder(new Function<Long, Component>() {

                @Override
                public Component apply(final Long unAvailableParentVolumeId) {
                    // This component is given to the callback as both of its first two arguments;
                    // it is the BusyPresenter whose busy calls go to the bubble.
                    volumeDataAccessService.getNfsCifsParentVolumeDto(unAvailableParentVolumeId,
                            new OnCommandAsyncCallback<NfsCifsParentVolumeDto>(NfsCifsStatusPreviewComponent.this, NfsCifsStatusPreviewComponent.this) {
                                @Override
                                public void onSuccess(final NfsCifsParentVolumeDto result) {
                                    updatePreviewData(result);
                                }
                            });
                    return previewPanel;
                }
            }, unAvailableParentVolumeId);

            // RowData(1, 1) lets the bubble take the full width and height of its container under
            // RowLayout.
            previewableComponentContainer.add(previewableComponent, new RowData(1, 1));

            // Makes the container this composite's widget, so returning this displays the
            // container and the bubble inside it.
            initComponent(previewableComponentContainer);
            return this;
        }

        /**
         * Joins markup in order: an orange color span holding the bold error label, then the
         * separator, the escaped share name and the availability text, with the bold tag closed
         * last.
         */
        private SafeHtml getPreviewTitle(final SafeHtml cifsShareName) {
            return new SafeHtmlBuilder()
                    .append(SafeHtmlUtils.fromTrustedString("<span style='color:" + ColorCodes.ERROR_ORANGE_TEXT_COLOR.getValue() + ";'>"))
                    .appendHtmlConstant("<b>")
                    .append(SafeHtmlUtils.fromSafeConstant(onCommandConstants.error()))
                    .appendHtmlConstant("</span>")
                    .appendHtmlConstant(HORIZONTAL_SEPARATOR)
                    .append(cifsShareName)
                    .append(SafeHtmlUtils.fromSafeConstant(onCommandConstants.hasAvailabilityIssues()))
                    .appendHtmlConstant("</b>").toSafeHtml();
        }

        /**
         * Runs from the lookup callback and replaces the bubble body with at most one label about
         * the parent volume. A null result, or an ONLINE volume whose junction path is active,
         * leaves the body empty.
         */
        private void updatePreviewData(final NfsCifsParentVolumeDto result) {
            // Clearing first keeps labels from an earlier fetch into the same panel from piling
            // up.
            this.previewPanel.removeAll();
            if (result != null) {
                previewPanel.addStyleName("cifs-nfs-status-preview-component");
                // A volume state other than ONLINE takes priority: the message gets the volume
                // name and the state's ONTAP value, and the junction path is not checked.
                if (result.getStateEnum() != VolumeState.ONLINE) {
                    previewPanel.add(
                            getDetailedMessage(
                                    SafeHtmlUtils.fromTrustedString(onCommandMessages.parentVolumeState(result.getName(),
                                            result.getStateEnum().toOntapValue())),
                                    NfsCifsStatusDebugIds.NFS_CIFS_SHARE_STATUS_PREVIEW_PARENT_VOLUME_ISSUE.toString()));
                }
                else if (result.getJunctionPathActive() == null || !result.getJunctionPathActive()) {
                    // Reached only for an ONLINE volume whose active flag is null or false; a null
                    // path picks the message that takes only the volume name, and otherwise the
                    // path is named as well.
                    if (result.getJunctionPath() == null) {
                        previewPanel
                                .add(getDetailedMessage(
                                        SafeHtmlUtils.fromTrustedString(
                                                onCommandMessages.parentJunctionPathNullAndInactive(result.getName())),
                                        NfsCifsStatusDebugIds.NFS_CIFS_SHARE_STATUS_PREVIEW_PARENT_JUNCTION_PATH_ISSUE.toString()));
                    }
                    else {
                        previewPanel
                                .add(getDetailedMessage(
                                        SafeHtmlUtils
                                                .fromTrustedString(onCommandMessages.parentJunctionPathInactive(
                                                        result.getName(), result.getJunctionPath())),
                                        NfsCifsStatusDebugIds.NFS_CIFS_SHARE_STATUS_PREVIEW_PARENT_JUNCTION_PATH_ISSUE.toString()));
                    }
                }
            }

            // Set after the content, so the bubble gets the same fixed height in every case, an
            // empty body included; layout then renders the new children.
            previewableComponent.setPreviewBubbleHeight(PREVIEW_PANEL_HEIGHT);
            this.previewPanel.layout();
        }

        /**
         * Wraps one message in a fixed-height label that truncates text, tagged with the given
         * debug id so each kind of issue can be found on its own.
         */
        private Widget getDetailedMessage(final SafeHtml detailedMessage, final String debugId) {
            TruncatedText detailMessageLabel = new TruncatedText();
            detailMessageLabel.setHeight(TEXT_HEIGHT);
            detailMessageLabel.setText(detailedMessage.asString());
            detailMessageLabel.addStyleName("cifs-nfs-status-preview-list-cell-height");
            detailMessageLabel.addStyleName("left-padding-ten");
            detailMessageLabel.ensureDebugId(debugId);
            return detailMessageLabel;
        }

        /**
         * Both busy methods delegate to the bubble, so busy state set through this component shows
         * on the bubble.
         */
        @Override
        public void setBusy(final boolean busy) {
            previewableComponent.setBusy(busy);
        }

        @Override
        public boolean isBusy() {
            return previewableComponent.isBusy();
        }

    }

    /**
     * Debug ids for the target widget, the bubble and the two kinds of issue label; each
     * constant's toString is the id set on its widget.
     */
    @DebugId
    public enum NfsCifsStatusDebugIds {
        NFS_CIFS_SHARE_STATUS_PREVIEW_CONTAINER, NFS_CIFS_SHARE_STATUS_PREVIEW, NFS_CIFS_SHARE_STATUS_PREVIEW_PARENT_VOLUME_ISSUE, NFS_CIFS_SHARE_STATUS_PREVIEW_PARENT_JUNCTION_PATH_ISSUE
    }
}
