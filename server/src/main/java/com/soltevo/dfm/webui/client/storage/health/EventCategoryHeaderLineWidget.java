/*
 * Builds event-health header rows: a severity icon followed by a wrapped text label that says how
 * many objects have events of one kind. Both constructors first call init, which sets style,
 * width, the debug id and the icon. They then add a label: either a category label built from an
 * event category enum, or a protection label built from a category name and a resource type. The
 * package-level static helpers for the icon and the category label also serve
 * CountOnlyHealthSubcategoryPanel. getCategoryLabelText maps each category to a message, singular
 * for a count of 1 and plural otherwise, and splits two categories on the domain object
 * discriminator.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BoxLayout;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

/**
 * A widget which contains the health lozenge image, with description of various categories of events.
 */
public class EventCategoryHeaderLineWidget extends HorizontalPanel {

    /**
     * Pixel size of the box that holds the severity icon. Each icon gets the same 16 by 18 box, so
     * the text that follows starts at the same offset on every row.
     */
    private static final int IMAGE_CONTAINER_WIDTH = 16;
    private static final int IMAGE_CONTAINER_HEIGHT = 18;

    /**
     * Constructor
     * @param category
     * @param eventSeverity
     * @param objectCount
     * @param objectType - when category is vserver mgmt lif or lif, this will tell if its for vserver or cluster
     */
    public EventCategoryHeaderLineWidget(EventTypeCategoryEnum category, EventSeverity eventSeverity, int objectCount,
                                         DomainObjectDiscriminator objectType) {

        // init adds the icon first, and FlowLayout places children in the order they are added, so
        // the icon comes before the text.
        this.init(eventSeverity, category.getName());
        // Text label to display: text panel
        add(EventCategoryHeaderLineWidget.getCategoryLabel(category, objectCount, objectType));
        // Lays out again now that the label has been added after the icon from init.
        layout(true);
    }

    /**
     * Constructor
     * @param categoryName
     * @param resourceType
     * @param eventSeverity
     * @param objectCount
     */
    public EventCategoryHeaderLineWidget(String categoryName,
                                         ResourceType resourceType, EventSeverity eventSeverity, int objectCount) {
        // Same icon and style setup as the other constructor. Here the debug id uses the free-text
        // category name instead of an enum name.
        this.init(eventSeverity, categoryName);
        // Text label to display: text panel
        add(getProtectionCategoryLabel(categoryName, objectCount, resourceType));
        // Relayout after adding the protection label.
        layout(true);
    }

    /**
     * Sets the shared row look (wrapping style, 5-pixel flow spacing, 260 width, middle vertical
     * alignment) and adds the severity icon as the first child.
     */
    private void init(EventSeverity eventSeverity, String name) {
        setStyleName("word-wrap-normal");
        this.setLayout(new FlowLayout(5));
        setWidth(260);
        // Gives the row the debug id of the name, a hyphen and the header id, the same form
        // CountOnlyHealthSubcategoryPanel uses.
        onEnsureDebugId(name + "-" + EventHealthDebugIds.EVENT_HEALTH_CATEGORY_HEADER.toString());
        setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        // image panel: the image will be vertically aligned in the panel
        add(getCategoryHeaderImage(eventSeverity));
    }

    /**
     * Looks up the icon for the severity in the shared image bundle, puts it in a vertical box
     * aligned left and packed at the start, and sizes that box to the fixed icon dimensions. Each
     * call returns a new container, but every container gets the same debug id, so that id is not
     * unique across rows.
     */
    static LayoutContainer getCategoryHeaderImage(EventSeverity eventSeverity) {
        Image severityIcon = EventUtils.getImageBySeverity(eventSeverity, HealthPanelUtil.images);
        LayoutContainer imagePanel =
                WidgetFactory.getVerticallyAlignedWidget(severityIcon,
                        VBoxLayout.VBoxLayoutAlign.LEFT,
                        BoxLayout.BoxLayoutPack.START);
        imagePanel.setSize(IMAGE_CONTAINER_WIDTH, IMAGE_CONTAINER_HEIGHT);
        // Adds the style class for an image that is followed by text; the class name indicates its
        // role in spacing the icon from the label.
        imagePanel.addStyleName("image-preceding-text");
        imagePanel.ensureDebugId(EventHealthDebugIds.EVENT_HEALTH_CATEGORY_HEADER_ICON.toString());
        return imagePanel;
    }

    /**
     * Turns the category text into a wrapped label and gives it the subcategory header style and
     * the category-label debug id. Both constructors and the count-only panel build their labels
     * this way.
     */
    static Label getCategoryLabel(EventTypeCategoryEnum category, int objectCount,
                                  DomainObjectDiscriminator objectType) {
        Label categoryLabel = HealthPanelUtil.getWrappedLabel(
                getCategoryLabelText(category, objectCount, objectType));
        categoryLabel.ensureDebugId(EventHealthDebugIds.EVENT_HEALTH_CATEGORY_HEADER_CATEGORY_LABEL.toString());
        categoryLabel.setStyleName("health-pillar-subcategory-header");
        return categoryLabel;
    }

    /**
     * Protection rows show a noun phrase chosen by resource type and sized by the count:
     * SNAP_MIRROR uses the relationship message and VOLUME the volume message. Every other type
     * falls back to the unknowns message. The switch needs a non-null resourceType.
     */
    private Label getProtectionCategoryLabel(String categoryName, int objectCount,
                                             ResourceType resourceType) {
        String typeString;
        switch (resourceType) {
            case SNAP_MIRROR:
                typeString = HealthPanelUtil.healthCategoryMessages.relationship(objectCount);
                break;
            case VOLUME:
                typeString = HealthPanelUtil.healthCategoryMessages.volume(objectCount);
                break;
            default:
                typeString = HealthPanelUtil.healthCategoryMessages.unknowns(objectCount);
                break;
        }

        // The noun phrase and the category name are combined by the protection title message, then
        // wrapped as HTML for the label.
        SafeHtml html = SafeHtmlUtils.fromTrustedString(
                HealthPanelUtil.healthCategoryMessages.protectionTitleMessage(typeString, categoryName));
        // Gets the same debug id and style as getCategoryLabel, so both kinds of header label look
        // alike and share one debug id.
        Label categoryLabel = HealthPanelUtil.getWrappedLabel(html);
        categoryLabel.ensureDebugId(EventHealthDebugIds.EVENT_HEALTH_CATEGORY_HEADER_CATEGORY_LABEL.toString());
        categoryLabel.setStyleName("health-pillar-subcategory-header");
        return categoryLabel;
    }

    /**
     * Constructs the category label depending upon the category and number of objects having these category.
     * @param category
     * @param objectCount
     * @param objectType
     * @return appropriate category string depending upon the category
     */
    private static SafeHtml getCategoryLabelText(EventTypeCategoryEnum category,
                                                 int objectCount, DomainObjectDiscriminator objectType) {
        // This empty value is only a starting point: every case below, and the default, assign a
        // new value before the return.
        SafeHtml categoryTextToBeDisplayed = SafeHtmlUtils.fromSafeConstant("");

        // A null category would throw here. For most cases a count of exactly 1 picks a singular
        // message with no argument, and any other count, including 0, passes the number to the
        // plural message. For example, HARDWARE with a count of 3 returns
        // hardwarePluralMessage(3), and with 1 it returns hardwareSingularMessage().
        switch (category) {
            // Singular and plural messages here are the vserver capacity messages.
            case CAPACITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.vserverCapacitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.vserverCapacityPluralMessage(objectCount));

                }
                break;
            case AGGREGATE_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.aggregateAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.aggregateAvailabilityPluralMessage(objectCount));

                }
                break;
            // Uses the repository vserver storage availability pair of messages.
            case VSERVER_STORAGE_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.repositoryVserverStorageAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.repositoryVserverStorageAvailabilityPluralMessage(objectCount));

                }
                break;
            case VSERVER_STORAGE_CLASS_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.repositoryVserverStorageClassAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.repositoryVserverStorageClassAvailabilityPluralMessage(objectCount));

                }
                break;
            // The singular text uses the repository vserver capacity message, while the plural
            // text uses the same vserverCapacityPluralMessage as CAPACITY.
            case VSERVER_CAPACITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.repositoryVserverCapacitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.vserverCapacityPluralMessage(objectCount));
                }
                break;
            // Uses the repository storage-class capacity pair.
            case VSERVER_STORAGE_CLASS_CAPACITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.repositoryVserverStorageClassCapacitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.repositoryVserverStorageClassCapacityPluralMessage(objectCount));
                }
                break;
            // Status wording for vserver state events; the plural message is called by its name as
            // declared, vserverStatusPluarlMessage.
            case VSERVER_STATE_TYPE:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.vserverStatusSingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.vserverStatusPluarlMessage(objectCount));

                }
                break;
            // Node management LIF availability, pluralized by count like the cases above.
            case NODE_MANAGEMENT_LIF_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.nodeMgmtLifAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.nodeMgmtLifAvailabilityPluralMessage(objectCount));
                }
                break;
            // The wording depends on the discriminator as well as the count.
            case VSERVER_MANAGEMENT_LIF_AVAILABILITY:
                // Only the Vserver discriminator selects the availability wording. Null or any
                // other discriminator falls to the status wording in the else branch. For example,
                // Vserver with a count of 2 gives vserverMgmtLifAvailabilityPluralMessage(2).
                if (objectType != null && objectType == DomainObjectDiscriminator.Vserver) {
                    if (objectCount == 1) {
                        categoryTextToBeDisplayed =
                                SafeHtmlUtils.fromSafeConstant(
                                        HealthPanelUtil.healthCategoryMessages.vserverMgmtLifAvailabilitySingularMessage());
                    } else {
                        categoryTextToBeDisplayed =
                                SafeHtmlUtils.fromTrustedString(
                                        HealthPanelUtil.healthCategoryMessages.vserverMgmtLifAvailabilityPluralMessage(objectCount));
                    }
                } else {
                    if (objectCount == 1) {
                        categoryTextToBeDisplayed =
                                SafeHtmlUtils.fromSafeConstant(
                                        HealthPanelUtil.healthCategoryMessages.vserverMgmtlifStatusSingularMessage());
                    } else {
                        categoryTextToBeDisplayed =
                                SafeHtmlUtils.fromTrustedString(
                                        HealthPanelUtil.healthCategoryMessages.vserverMgmtlifStatusPluralMessage(objectCount));
                    }
                }
                break;
            // Intercluster and cluster management LIF availability follow the usual rule of
            // singular for a count of 1 and plural otherwise.
            case INTERCLUSTER_LIF_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.interclusterLifAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.interclusterLifAvailabilityPluralMessage(objectCount));
                }
                break;
            case CLUSTER_MANAGEMENT_LIF_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.clusterMgmtLifAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.clusterMgmtLifAvailabilityPluralMessage(objectCount));
                }
                break;
            // Node availability uses the nodeAvailability pair, not the nodeMgmtLif pair above.
            case CLUSTER_NODE_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.nodeAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.nodeAvailabilityPluralMessage(objectCount));
                }
                break;
            // One fixed message whatever the count, so a count of 1 and a count of 5 show the same
            // text.
            case CLUSTER_NOT_REACHABLE:
                categoryTextToBeDisplayed =
                        SafeHtmlUtils.fromSafeConstant(
                                HealthPanelUtil.healthCategoryMessages.pingStatusMessgae());
                break;
            // Volume capacity and volume snapshot categories each have their own singular and
            // plural messages.
            case VOLUME_CAPACITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.volumeCapacitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.volumeCapacityPluralMessage(objectCount));
                }
                break;
            case VOLUME_SNAPSHOT:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.volumeSnapshotSingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.volumeSnapshotPluralMessage(objectCount));
                }
                break;
            case HARDWARE:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.hardwareSingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.hardwarePluralMessage(objectCount));
                }
                break;
            // Like VSERVER_MANAGEMENT_LIF_AVAILABILITY, this splits on the discriminator.
            case LIF_AVAILABILITY:
                // Vserver selects the vserver data LIF status messages. Null or any other
                // discriminator uses the general LIF availability messages.
                if (objectType != null && objectType == DomainObjectDiscriminator.Vserver) {
                    if (objectCount == 1) {
                        categoryTextToBeDisplayed =
                                SafeHtmlUtils.fromSafeConstant(
                                        HealthPanelUtil.healthCategoryMessages.vserverDatalifStatusSingularMessage());
                    } else {
                        categoryTextToBeDisplayed =
                                SafeHtmlUtils.fromTrustedString(
                                        HealthPanelUtil.healthCategoryMessages.vserverDatalifStatusPluralMessage(objectCount));
                    }
                } else {
                    if (objectCount == 1) {
                        categoryTextToBeDisplayed =
                                SafeHtmlUtils.fromSafeConstant(
                                        HealthPanelUtil.healthCategoryMessages.lifAvailabilitySingularMessage());
                    } else {
                        categoryTextToBeDisplayed =
                                SafeHtmlUtils.fromTrustedString(
                                        HealthPanelUtil.healthCategoryMessages.lifAvailabilityPluralMessage(objectCount));
                    }
                }
                break;
            // Shelf, protocol service, SFO, volume availability and LUN availability categories
            // below all pluralize on the count in the same way.
            case STORAGE_SHELF:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.storageShelfSingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.storageShelfPluralMessage(objectCount));
                }
                break;
            case PROTOCOL_SERVICE:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.protocolServiceSingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.protocolServicePluralMessage(objectCount));
                }
                break;
            case SFO:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.sfoSingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.sfoPluralMessage(objectCount));
                }
                break;
            case VOLUME_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.volumeAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.volumeAvailabilityPluralMessage(objectCount));
                }
                break;
            case LUN_AVAILABILITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.lunAvailabilitySingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.lunAvailabilityPluralMessage(objectCount));
                }
                break;
            // Disk availability always shows one message, whatever the count.
            case DISK_AVAILABILITY:
                categoryTextToBeDisplayed = SafeHtmlUtils.fromSafeConstant(HealthPanelUtil.healthCategoryMessages.clusterDiskAvailabilityMessage());
                break;
            // The plural message takes no count argument, so the number of objects does not appear
            // in the text for qtree capacity.
            case QTREE_CAPACITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.vserverQtreeIssuesSingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.vserverQtreeIssuesPluralMessage());
                }
                break;
            // User quota capacity follows the same form as qtree capacity: the plural text carries
            // no count.
            case USER_QUOTA_CAPACITY:
                if (objectCount == 1) {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromSafeConstant(
                                    HealthPanelUtil.healthCategoryMessages.vserverUserQuotaIssuesSingularMessage());
                } else {
                    categoryTextToBeDisplayed =
                            SafeHtmlUtils.fromTrustedString(
                                    HealthPanelUtil.healthCategoryMessages.vserverUserQuotaIssuesPluralMessage());
                }
                break;
            // Categories with no case of their own show their enum name, HTML-escaped by
            // fromString, and the count is not used.
            default:
                categoryTextToBeDisplayed = SafeHtmlUtils.fromString(category.getName());
                break;
        }
        return categoryTextToBeDisplayed;
    }
}
