/*
 * Builds a hover preview bubble for a SnapMirror relationship row. The bubble holds a two-row
 * details panel showing the relationship state and health read from the row's DTO, under a colored
 * title and status icon derived from the relationship's overall status. getPreviewComponent builds
 * the details panel once, up front, and hands the preview component a builder function that always
 * returns that same panel, so the content reflects the DTO as it was at call time. The injected
 * labels and relationship helper serve both the row converters and the title logic.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.common.base.Function;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.webui.client.common.ConverterPropertyBuilder;
import com.soltevo.dfm.webui.client.common.PropertyConverter;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.debugids.storage.ObjectEventStatusPreviewDebugIds;
import com.soltevo.dfm.webui.client.relationship.RelationshipUtil;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;

public class RelationshipStatusPreviewUIUtil {
    /**
     * Supplies the row captions and the not-reported text shown whenever a DTO property is null.
     */
    private VolumeDetailsLabels volLabels;

    /**
     * Maps states, health flags and overall statuses to display labels, icons and ordinal
     * statuses; the anonymous converters below also read it.
     */
    private RelationshipUtil    relationshipUtil;

    private static final int                                FIELD_LABEL_WIDTH                       = 150;

    /**
     * Fixed bubble size in pixels, applied to every preview component this class creates.
     */
    private static final int                                PREVIEW_BUBBLE_WIDTH                    = 250;
    private static final int                                PREVIEW_BUBBLE_HEIGHT                   = 70;

    /**
     * Debug Ids
     * 
     */
    @DebugId
    enum VolumeRelationshipGridPanelDebugIds {
        // SnapMirror Data Protection Relationship status
        // preview bubbles.
        VOLUME_RELATIONSHIP_STATUS_PREVIEW_COMPONENT
    }

    /**
     * Both collaborators are injected once and kept for the instance's lifetime, so every
     * converter and title built by this instance uses the same pair.
     */
    @Inject
    public RelationshipStatusPreviewUIUtil(VolumeDetailsLabels volLabels, RelationshipUtil relationshipUtil) {
        this.volLabels = volLabels;
        this.relationshipUtil = relationshipUtil;
    }

    /**
     * Builds a preview bubble showing the state and health of the given relationship.
     *
     * @param relationshipLiveListDto
     * @param targetWidget
     * @param objectName
     * @param relationshipOverallStatus
     */

    public Widget getPreviewComponent(final RelationshipLiveListDto relationshipLiveListDto, Widget targetWidget,
            String objectName, SnapMirrorRelationshipOverallStatus relationshipOverallStatus) {

        final LayoutContainer parentPanel = new LayoutContainer();
        // The builder is bound to the DTO and reads each row by the property name given to its
        // ConverterPropertyBuilder, so those names must match the DTO's property names.
        DetailsPanelBuilder relationshipStateDetailsBuilder = new DetailsPanelBuilder(relationshipLiveListDto);
        relationshipStateDetailsBuilder
                .ensureDebugId(VolumeRelationshipGridPanelDebugIds.VOLUME_RELATIONSHIP_STATUS_PREVIEW_COMPONENT
                        .toString());
        parentPanel.setBorders(false);

        relationshipStateDetailsBuilder.setNameWidth(FIELD_LABEL_WIDTH);
        relationshipStateDetailsBuilder.setBackgroundStyle("none");
        relationshipStateDetailsBuilder.setNameWidth(0.5F);
        // Two pixels of space above and below each row, none at the sides (top, right, bottom,
        // left).
        relationshipStateDetailsBuilder.setMargins(new Margins(2, 0, 2, 0));

        // State row reads the relationshipState property; a null state is shown as the
        // not-reported label and is never passed to the helper.
        relationshipStateDetailsBuilder.addPropertyBuilder(volLabels.relationshipState(),
                new ConverterPropertyBuilder<SnapMirrorRelationshipState>("relationshipState",
                        new PropertyConverter<SnapMirrorRelationshipState>() {
                            @Override
                            public String convert(SnapMirrorRelationshipState propertyValue) {
                                if (propertyValue == null) {
                                    return volLabels.notReported();
                                }
                                return relationshipUtil.getMirrorStateLabel(propertyValue);
                            }
                        }));

        // Health row reads isHealthy as a Boolean, so a missing value arrives as null and gets the
        // not-reported label, while true or false go to the helper's health label.
        relationshipStateDetailsBuilder.addPropertyBuilder(volLabels.relationshipHealth(),
                new ConverterPropertyBuilder<Boolean>("isHealthy", new PropertyConverter<Boolean>() {
                            @Override
                            public String convert(Boolean propertyValue) {
                                if (propertyValue == null) {
                                    return volLabels.notReported();
                                }
                                return relationshipUtil.getHealthLabel(propertyValue);
                            }
                        }));

        // The filled details panel is attached and laid out before the bubble exists, so showing
        // the bubble later only reuses this panel.
        parentPanel.removeAll();
        parentPanel.add(relationshipStateDetailsBuilder.getDetailsPanel());
        parentPanel.layout();

        PreviewableComponent<RelationshipLiveListDto> previewComponent = new PreviewableComponent<RelationshipLiveListDto>(
                targetWidget, null, true, false);

        // Title and icon both come from the ordinal form of the overall status; the title is null
        // for any ordinal other than NORMAL, ERROR or WARNING, while an icon is requested for
        // every status.
        SafeHtml previewBubbleTitle = getRelationshipStatusLabel(
                relationshipUtil.overallStatusToOrdinalStatus(relationshipOverallStatus), objectName);
        previewComponent.setPreviewBubbleHeaderIcon(relationshipUtil.getStatusImageResource(relationshipUtil
                .overallStatusToOrdinalStatus(relationshipOverallStatus)));
        previewComponent.setPreviewBubbleTitle(previewBubbleTitle == null ? null : previewBubbleTitle);

        // The bubble carries the shared object-event preview id, while the details panel inside it
        // carries this class's own relationship id.
        previewComponent.ensureDebugId(ObjectEventStatusPreviewDebugIds.OBJECT_EVENT_STATUS_PREVIEW_COMPONENT
                .toString());

        // Give a specific width to the preview bubble
        previewComponent.setPreviewBubbleWidth(PREVIEW_BUBBLE_WIDTH);
        previewComponent.setPreviewBubbleHeight(PREVIEW_BUBBLE_HEIGHT);

        // The function ignores its argument and returns the panel built above, so each bubble from
        // one call is tied to one fixed panel instance.
        Function<RelationshipLiveListDto, Component> builder = new Function<RelationshipLiveListDto, Component>() {

            @Override
            public Component apply(RelationshipLiveListDto objectDto) {
                return parentPanel;
            }

        };

        // The DTO passed here is what the builder receives, though the builder does not read it.
        previewComponent.setPreviewComponentBuilder(builder, relationshipLiveListDto);

        return previewComponent;
    }

    /**
     * Returns the colored status title, or null for any status other than normal, error or warning.
     *
     * @param relationshipOverallStatus
     * @param objectName
     */
    private SafeHtml getRelationshipStatusLabel(OrdinalStatus relationshipOverallStatus, String objectName) {
        // Stays null when no case matches, and the caller then sets a null title.
        SafeHtml relationshipStatusLabel = null;
        // Each case escapes the helper's status label and colors it by severity, with objectName
        // as the last argument; for example, ERROR gives the label in the orange error color.
        switch (relationshipOverallStatus) {
        case NORMAL:
            relationshipStatusLabel = EventUtils
                    .getHTMLWithColor(null, ColorCodes.NORMAL_GREEN_TEXT_COLOR, SafeHtmlUtils.fromString(relationshipUtil
                            .getStatusLabel(relationshipOverallStatus)), objectName);
            break;
        case ERROR:
            relationshipStatusLabel = EventUtils.getHTMLWithColor(null, ColorCodes.ERROR_ORANGE_TEXT_COLOR,
                    SafeHtmlUtils.fromString(relationshipUtil.getStatusLabel(relationshipOverallStatus)), objectName);
            break;
        case WARNING:
            relationshipStatusLabel = EventUtils.getHTMLWithColor(null, ColorCodes.WARNING_YELLOW_TEXT_COLOR,
                    SafeHtmlUtils.fromString(relationshipUtil.getStatusLabel(relationshipOverallStatus)), objectName);
            break;
        // Any other ordinal status leaves the title null.
        default:
            break;
        }
        return relationshipStatusLabel;
    }
}
