package com.soltevo.dfm.webui.client.relationship;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.entity.inventory.ontap.protection.VersionFlexibleReplication;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.ProtectionClientBundle;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Utility class used for translating enums into labels and getting filter lists
 * to display enums. */
@Singleton
public class RelationshipUtil
{
    private RelationshipMessages messages;
    private CommonImages commonImages;
    private ProtectionClientBundle protectionImages;
    private OnCommandConstants ocConstants;

    /** Constructor. */
    @Inject
    public RelationshipUtil(RelationshipMessages messages, CommonImages commonImages,
                                      OnCommandConstants ocConstants, ProtectionClientBundle protectionImages)
    {
        this.messages = messages;
        this.commonImages = commonImages;
        this.ocConstants = ocConstants;
        this.protectionImages = protectionImages;
    }

    /** Returns the enum filter presenter for the SnapMirrorRelationshipOverallStatus enumeration
     * sorted based on its ordinal status
     * 
     * @param columnId
     */
    public EnumFilterPresenter<SnapMirrorRelationshipOverallStatus> getOverallStatusEnumFilterPresenter(final String columnId)
    {
        final EnumFilterList<SnapMirrorRelationshipOverallStatus> filterList = 
            new EnumFilterList<SnapMirrorRelationshipOverallStatus>();

        for (Map.Entry<String, SnapMirrorRelationshipOverallStatus> entry : getSortedRelationshipOverallStatusMap().entrySet())
        {
            filterList.add(entry.getValue(), entry.getKey(), getStatusImageResource(overallStatusToOrdinalStatus(entry.getValue())));
        }

        // The criteria is built from the same list's values, so it covers exactly the statuses
        // offered in the filter and no others.
        EnumFilterCriteria<SnapMirrorRelationshipOverallStatus> filterCriteria = 
            new EnumFilterCriteria<SnapMirrorRelationshipOverallStatus>(columnId, filterList.getValues());
        return new EnumFilterPresenter<SnapMirrorRelationshipOverallStatus>(filterList, filterCriteria);
    }


    /** Returns a sort criteria for the enum values of the SnapMirrorRelationshipOverallStatus
     * enumeration in the order of their ordinal statuses.
     * 
     * @param columnId
     * @return value of type SortCriteria
     */
    public SortCriteria getRelationshipOverallStatusSortCriteria(String columnId)
    {
        List<String> orderedList = new LinkedList<String>();
        Map<String, SnapMirrorRelationshipOverallStatus> statusMap = getSortedRelationshipOverallStatusMap();

        for (SnapMirrorRelationshipOverallStatus status : statusMap.values())
        {
            orderedList.add(status.name());
        }

        return new EnumValuesSortCriteria(columnId, orderedList);
    }


    /** Returns the enum filter presenter for the SnapMirrorRelationshipLagStatus enumeration
     * sorted based on its ordinal status
     * 
     * @param columnId
     */
    public EnumFilterPresenter<SnapMirrorRelationshipLagStatus> getLagStatusEnumFilterPresenter(final String columnId)
    {
        final EnumFilterList<SnapMirrorRelationshipLagStatus> filterList = 
            new EnumFilterList<SnapMirrorRelationshipLagStatus>();

        for (Map.Entry<String, SnapMirrorRelationshipLagStatus> entry : getSortedLagStatusMap().entrySet())
        {
            filterList.add(entry.getValue(), entry.getKey(),
                           getStatusImageResource(lagStatusToOrdinalStatus(entry.getValue())));
        }

        EnumFilterCriteria<SnapMirrorRelationshipLagStatus> filterCriteria =
            new EnumFilterCriteria<SnapMirrorRelationshipLagStatus>(columnId,
                                                                    filterList.getValues());
        return new EnumFilterPresenter<SnapMirrorRelationshipLagStatus>(filterList, filterCriteria);
    }


    /** Returns a sort criteria for the enum values of the SnapMirrorRelationshipLagStatus
     * enumeration in the order of their ordinal statuses.
     * 
     * @param columnId
     * @return value of type SortCriteria
     */
    public SortCriteria getLagStatusSortCriteria(String columnId)
    {
        List<String> orderedList = new LinkedList<String>();
        Map<String, SnapMirrorRelationshipLagStatus> statusMap = getSortedLagStatusMap();

        for (SnapMirrorRelationshipLagStatus status : statusMap.values())
        {
            orderedList.add(status.name());
        }

        return new EnumValuesSortCriteria(columnId, orderedList);
    }


    /** Returns the filter list presenter for the enum type SnapMirrorRelationshipStatus. The
     * labels and values are sorted based on the labels.
     * 
     * @param columnId
     * @return value of type EnumFilterPresenter<SnapMirrorRelationshipStatus>
     */
    public EnumFilterPresenter<SnapMirrorRelationshipStatus> getTransferStatusEnumFilterPresenter(final String columnId)
    {
        // add enum values in sorted order based upon its label
        final EnumFilterList<SnapMirrorRelationshipStatus> filterList = new EnumFilterList<SnapMirrorRelationshipStatus>();
        for (Map.Entry<String, SnapMirrorRelationshipStatus> entry : getSortedTransferStatusMap().entrySet())
        {
            filterList.add(entry.getValue(), entry.getKey());
        }

        EnumFilterCriteria<SnapMirrorRelationshipStatus> filterCriteria = new EnumFilterCriteria<SnapMirrorRelationshipStatus>(columnId, filterList.getValues());
        return new EnumFilterPresenter<SnapMirrorRelationshipStatus>(filterList, filterCriteria);
    }


    /** Returns a SortCriteria object for the enum values of the SnapMirrorRelationshipStatus enumeration.
     * The returned sort criteria will have the enum values sorted based on their translated labels.
     *  
     * @param columnId
     *            The content property name to sort.
     * @return an object of type SortCriteria
     */
    public SortCriteria getTransferStatusSortCriteria(String columnId)
    {
        List<String> orderedList = new LinkedList<String>();
        Map<String, SnapMirrorRelationshipStatus> statusMap = getSortedTransferStatusMap();

        for (SnapMirrorRelationshipStatus status : statusMap.values())
        {
            orderedList.add(status.toOntapValue());
        }

        return new EnumValuesSortCriteria(columnId, orderedList);
    }


    /** Returns the filter list presenter for the enum type DerivedSnapMirrorRelationshipType.
     * 
     * @param columnId
     * @return value of type EnumFilterPresenter<DerivedSnapMirrorRelationshipType>
     */
    public EnumFilterPresenter<DerivedSnapMirrorRelationshipType> getDerivedRelationshipTypeEnumFilterPresenter(final String columnId)
    {
        // Add enum values in the order of their presentation on screen for SnapMirror relationships
        final EnumFilterList<DerivedSnapMirrorRelationshipType> filterList = new EnumFilterList<DerivedSnapMirrorRelationshipType>();
        for (Map.Entry<String, DerivedSnapMirrorRelationshipType> entry : getDerivedRelationshipTypeMapForFiltering().entrySet())
        {
            filterList.add(entry.getValue(), entry.getKey());
        }

        EnumFilterCriteria<DerivedSnapMirrorRelationshipType> filterCriteria = new EnumFilterCriteria<DerivedSnapMirrorRelationshipType>(columnId, filterList.getValues());
        return new EnumFilterPresenter<DerivedSnapMirrorRelationshipType>(filterList, filterCriteria);
    }


    /** Returns a SortCriteria object for the enum values of the DerivedSnapMirrorRelationshipType enumeration.
     * The returned sort criteria will have the enum values in a fixed presentation order.
     *  
     * @param columnId
     *            The content property name to sort.
     * @return an object of type SortCriteria
     */
    public SortCriteria getDerivedRelationshipTypeSortCriteria(String columnId)
    {
        return new EnumValuesSortCriteria(columnId, getSortedDerivedRelationshipTypeList());
    }


    /** Returns the filter list presenter for the boolean transformation property
     * 
     * @param columnId
     * @return value of type EnumFilterPresenter<BooleanTransformationProperty>
     */
    public EnumFilterPresenter<BooleanTransformationProperty> getHealthFilterPresenter(final String columnId)
    {
        final EnumFilterList<BooleanTransformationProperty> filterList = new EnumFilterList<BooleanTransformationProperty>();

        filterList.add(BooleanTransformationProperty.TRUE, getHealthLabel(BooleanTransformationProperty.TRUE.getValue()));
        filterList.add(BooleanTransformationProperty.FALSE, getHealthLabel(BooleanTransformationProperty.FALSE.getValue()));

        EnumFilterCriteria<BooleanTransformationProperty> filterCriteria = new EnumFilterCriteria<BooleanTransformationProperty>(columnId, filterList.getValues());
        return new EnumFilterPresenter<BooleanTransformationProperty>(filterList, filterCriteria);
    }


    /** Returns the filter list presenter for the enum type SnapMirrorRelationshipState. The
     * labels and values are sorted based on the labels.
     * 
     * @param columnId
     * @return value of type EnumFilterPresenter<SnapMirrorRelationshipState>
     */
    public EnumFilterPresenter<SnapMirrorRelationshipState> getMirrorStateEnumFilterPresenter(final String columnId)
    {
        // add enum values in sorted order based upon its label
        final EnumFilterList<SnapMirrorRelationshipState> filterList = new EnumFilterList<SnapMirrorRelationshipState>();

        for (Map.Entry<String, SnapMirrorRelationshipState> entry : getSortedMirrorStateMap().entrySet())
        {
            filterList.add(entry.getValue(), entry.getKey());
        }

        EnumFilterCriteria<SnapMirrorRelationshipState> filterCriteria = new EnumFilterCriteria<SnapMirrorRelationshipState>(columnId, filterList.getValues());
        return new EnumFilterPresenter<SnapMirrorRelationshipState>(filterList, filterCriteria);
    }


    /** Returns a SortCriteria object for the enum values of the SnapMirrorRelationshipState enumeration.
     * The returned sort criteria will have the enum values sorted based on their translated labels.
     *  
     * @param columnId
     *            The content property name to sort.
     * @return an object of type SortCriteria
     */
    public SortCriteria getMirrorStateSortCriteria(String columnId)
    {
        List<String> orderedList = new LinkedList<String>();
        Map<String, SnapMirrorRelationshipState> stateMap = getSortedMirrorStateMap();

        for (SnapMirrorRelationshipState state : stateMap.values())
        {
            orderedList.add(state.toOntapValue());
        }

        return new EnumValuesSortCriteria(columnId, orderedList);
    }


    /** Returns the filter list presenter for the enum type SnapMirrorTransferPriority. The
     * labels and values are listed in a fixed order (normal, low, not applicable), not sorted
     * by label.
     * 
     * @param columnId
     * @return value of type EnumFilterPresenter<SnapMirrorTransferPriority>
     */
    public EnumFilterPresenter<SnapMirrorTransferPriority> getTransferPriorityEnumFilterPresenter(final String columnId)
    {
        final EnumFilterList<SnapMirrorTransferPriority> filterList = new EnumFilterList<SnapMirrorTransferPriority>();

        filterList.add(SnapMirrorTransferPriority.NORMAL, getTransferPriorityLabel(SnapMirrorTransferPriority.NORMAL));
        filterList.add(SnapMirrorTransferPriority.LOW, getTransferPriorityLabel(SnapMirrorTransferPriority.LOW));
        filterList.add(SnapMirrorTransferPriority.NOT_APPLICABLE, getTransferPriorityLabel(SnapMirrorTransferPriority.NOT_APPLICABLE));

        EnumFilterCriteria<SnapMirrorTransferPriority> filterCriteria = new EnumFilterCriteria<SnapMirrorTransferPriority>(columnId, filterList.getValues());
        return new EnumFilterPresenter<SnapMirrorTransferPriority>(filterList, filterCriteria);
    }


    /** Returns the translated label that correspond to the given status
     * 
     * @param status
     * @return String representing the translated label
     */
    public String getStatusLabel(OrdinalStatus status)
    {
        String label = null;

        if (status != null)
        {
            switch (status)
            {
                case NORMAL:
                    label = ocConstants.normal();
                    break;
                case WARNING:
                    label = ocConstants.warning();
                    break;
                case ERROR:
                    label = ocConstants.error();
                    break;
                case NOT_APPLICABLE:
                    label = ocConstants.relationshipNotApplicableStatus();
                    break;
                default:
                    label = messages.unrecognized();
            }
        }

        return label;
    }


    /** Returns the icon that represents the given ordinal status for a relationship
     * 
     * @param status
     * @return Image representing the status icon
     */
    public Image getStatusIcon(OrdinalStatus status)
    {
        ImageResource imgResource = getStatusImageResource(status);
        return imgResource != null ? new Image(imgResource) : null;
    }


    /** Returns the ImageResource that represents the given ordinal status for a relationship
     * 
     * @param status
     * @return ImageResource representing the status icon
     */
    public ImageResource getStatusImageResource(OrdinalStatus status)
    {
        ImageResource icon = null;

        if (status != null)
        {
            switch (status)
            {
                case NORMAL:
                    icon = commonImages.normal16();
                    break;
                case WARNING:
                    icon = commonImages.warning16();
                    break;
                case ERROR:
                    icon = commonImages.error16();
                    break;
                case NOT_APPLICABLE:
                    icon = commonImages.notApplicable();
                    break;
                default:
                    icon = commonImages.unknown16();
            }
        }

        return icon;
    }


    /** Get the ordinal status that correspond to the lag status
     * 
     * @param relationshipLagStatus
     * @return value of type OrdinalStatus
     */
    public OrdinalStatus lagStatusToOrdinalStatus(SnapMirrorRelationshipLagStatus relationshipLagStatus)
    {
        OrdinalStatus mappedStatus = null;

        if (relationshipLagStatus != null)
        {
            switch (relationshipLagStatus)
            {
                case NORMAL:
                    mappedStatus = OrdinalStatus.NORMAL;
                    break;
                case WARNING:
                    mappedStatus = OrdinalStatus.WARNING;
                    break;
                case ERROR:
                    mappedStatus = OrdinalStatus.ERROR;
                    break;
                case NOT_APPLICABLE:
                    mappedStatus = OrdinalStatus.NOT_APPLICABLE;
                    break;
                default:
                    mappedStatus = null;
            }
        }

        return mappedStatus;
    }


    /** Get the representative translated label for the enumeration
     * 
     * @param transferStatusEnum
     * @return String representing the label
     */
    public String getTransferStatusLabel(SnapMirrorRelationshipStatus transferStatusEnum)
    {
        String result = null;

        if (transferStatusEnum != null)
        {
            switch (transferStatusEnum)
            {
                case IDLE:
                    result = messages.transferStatusIdle();
                    break;
                case TRANSFERRING:
                    result = messages.transferStatusTransferring();
                    break;
                case CHECKING:
                    result = messages.transferStatusChecking();
                    break;
                case QUIESCING:
                    result = messages.transferStatusQuiescing();
                    break;
                case QUIESCED:
                    result = messages.transferStatusQuiesced();
                    break;
                case QUEUED:
                    result = messages.transferStatusQueued();
                    break;
                case PREPARING:
                    result = messages.transferStatusPreparing();
                    break;
                case WAITING:
                    result = messages.transferStatusWaiting();
                    break;
                case FINALIZING:
                    result = messages.transferStatusFinalizing();
                    break;
                case ABORTING:
                    result = messages.transferStatusAborting();
                    break;
                case INSYNC:
                    result = messages.transferStatusInSync();
                    break;
                case OUTOFSYNC:
                    result = messages.transferStatusOutOfSync();
                    break;
                case TRANSITIONING:
                    result = messages.transferStatusTransitioning();
                    break;
                default:
                    result = messages.unrecognized();
            }
        }

        return result;
    }


    /** Get the ordinal status that correspond to the overall status
     * 
     * @param relationshipOverallStatus
     * @return value of type OrdinalStatus
     */
    public OrdinalStatus overallStatusToOrdinalStatus(SnapMirrorRelationshipOverallStatus relationshipOverallStatus)
    {
        OrdinalStatus mappedStatus = null;

        if (relationshipOverallStatus != null)
        {
            switch (relationshipOverallStatus)
            {
                case NORMAL:
                    mappedStatus = OrdinalStatus.NORMAL;
                    break;
                case WARNING:
                    mappedStatus = OrdinalStatus.WARNING;
                    break;
                case ERROR:
                    mappedStatus = OrdinalStatus.ERROR;
                    break;
                default:
                    mappedStatus = null;
            }
        }

        return mappedStatus;
    }


    /** Get the representative translated label for the enumeration
     * 
     * @param derivedSnapMirrorRelationshipType
     * @return String representing the label
     */
    public String getRelationshipTypeLabel(DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipType)
    {
        String result = null;

        if (derivedSnapMirrorRelationshipType != null)
        {
            switch (derivedSnapMirrorRelationshipType)
            {
                case DATA_PROTECTION: // Fall-through 
                case EXTENDED_DATA_PROTECTION:
                    result = messages.asyncSnapMirror();
                    break;
                case VAULT:
                    result = messages.asyncSnapVault();
                    break;
                case SYNC_MIRROR_STRICT:
                    result = messages.syncSnapMirrorStrict();
                    break;
                case SYNC_MIRROR:
                    result = messages.syncSnapMirror();
                    break;
                case MIRROR_VAULT:
                    result = messages.asyncMirrorVault();
                    break;
                default :
                    result = messages.unrecognized();
            }
        }

        return result;
    }


    /** Gets the translated textual representation for the specified relationship type.
     * 
     * @param backupTypeEnum The snap mirror relationship type.
     * @return The textual label localized to the operating client's locale.
     */
    public String getRelationshipTypeLabel(SnapMirrorRelationshipType backupTypeEnum)
    {
        return getRelationshipTypeLabelIcon(backupTypeEnum, null).asString();
    }


    /** Gets the translated textual and icon representation for the specified relationship type and status.
     * 
     * 
     * @param relationshipTypeEnum The snap mirror relationship type.
     * @param relationshipStatus The status of the backup relationship.
     * @return The textual and icon representation localized to the operating client's locale.
     */
    public SafeHtml getRelationshipTypeLabelIcon(SnapMirrorRelationshipType relationshipTypeEnum, OrdinalStatus relationshipStatus)
    {
        String label = null;
        ImageResource icon = null;

        if (relationshipTypeEnum != null)
        {
            switch (relationshipTypeEnum)
            {
                case DATA_PROTECTION: // Fall-through
                case EXTENDED_DATA_PROTECTION :
                    label = messages.asyncSnapMirror();
                    if (relationshipStatus != null)
                    {
                        switch (relationshipStatus)
                        {
                            case NORMAL:
                                icon = protectionImages.asyncMirrorNormal();
                                break;
                            case WARNING:
                                icon = protectionImages.asyncMirrorWarning();
                                break;
                            case ERROR:
                                icon = protectionImages.asyncMirrorError();
                                break;
                            default:
                                icon = protectionImages.asyncMirrorNormal(); // do not display not-applicable ordinal type for async mirror relationships
                        }
                    }
                    break;
                case VAULT :
                    label = messages.asyncSnapVault();
                    if (relationshipStatus != null)
                    {
                        switch (relationshipStatus)
                        {
                            case NORMAL:
                                icon = protectionImages.vaultNormal();
                                break;
                            case WARNING:
                                icon = protectionImages.vaultWarning();
                                break;
                            case ERROR:
                                icon = protectionImages.vaultError();
                                break;
                            default :
                                icon = protectionImages.vaultNormal(); // do not display not-applicable ordinal type for async vault relationships
                        }
                    }
                    break;
                default:
                    label = messages.unrecognized();
            }
        }

        if (icon != null)
        {
            return IconLabel.getHtml(icon, NwfSafeHtmlUtils.fromString(label));
        }
        else
        {
            return NwfSafeHtmlUtils.fromString(label);
        }
    }


    /** Gets the translated textual and icon representation for the specified relationship type and status.
     * 
     * @param snapMirrorRelationshipLagStatus The ordinal status of the relationship to show the icon for it.
     * @return The textual and icon representation localized to the operating client's locale.
     */
    public SafeHtml getDerivedRelationshipTypeLabelIcon(DerivedSnapMirrorRelationshipType derivedRelationshipTypeEnum, OrdinalStatus snapMirrorRelationshipLagStatus)
    {
        String label = null;
        ImageResource icon = null;

        if (derivedRelationshipTypeEnum != null)
        {
            switch (derivedRelationshipTypeEnum)
            {
                case DATA_PROTECTION: // Fall-through
                case EXTENDED_DATA_PROTECTION :
                    label = messages.asyncSnapMirror();
                    if (snapMirrorRelationshipLagStatus != null)
                    {
                        switch (snapMirrorRelationshipLagStatus)
                        {
                            case NORMAL:
                                icon = protectionImages.asyncMirrorNormal();
                                break;
                            case WARNING:
                                icon = protectionImages.asyncMirrorWarning();
                                break;
                            case ERROR:
                                icon = protectionImages.asyncMirrorError();
                                break;
                            default:
                                icon = protectionImages.asyncMirrorNormal(); // do not display not-applicable ordinal type for async mirror relationships
                        }
                    }
                    break;
                case VAULT :
                    label = messages.asyncSnapVault();
                    if (snapMirrorRelationshipLagStatus != null)
                    {
                        switch (snapMirrorRelationshipLagStatus)
                        {
                            case NORMAL:
                                icon = protectionImages.vaultNormal();
                                break;
                            case WARNING:
                                icon = protectionImages.vaultWarning();
                                break;
                            case ERROR:
                                icon = protectionImages.vaultError();
                                break;
                            default :
                                icon = protectionImages.vaultNormal(); // do not display not-applicable ordinal type for async vault relationships
                        }
                    }
                    break;
                case SYNC_MIRROR_STRICT :
                    label = messages.syncSnapMirrorStrict();
                    break;
                case SYNC_MIRROR :
                    label = messages.syncSnapMirror();
                    break;
                case MIRROR_VAULT:
                    label = messages.asyncMirrorVault();
                    if (snapMirrorRelationshipLagStatus != null)
                    {
                        switch (snapMirrorRelationshipLagStatus)
                        {
                            case NORMAL:
                                icon = protectionImages.asyncMirrorVaultNormal();
                                break;
                            case WARNING:
                                icon = protectionImages.asyncMirrorVaultWarning();
                                break;
                            case ERROR:
                                icon = protectionImages.asyncMirrorVaultError();
                                break;
                            default :
                                // Any status other than warning or error, including
                                // NOT_APPLICABLE, shows the normal mirror-vault icon.
                                icon = protectionImages.asyncMirrorVaultNormal(); 
                        }
                    }
                    break;
                default :
                    label = messages.unrecognized();
            }
        }

        if (icon != null)
        {
            return IconLabel.getHtml(icon, NwfSafeHtmlUtils.fromString(label));
        }
        else
        {
            return NwfSafeHtmlUtils.fromString(label);
        }
    }


    /** Gets the translated textual representation for the specified derived relationship type.
     * 
     * @param derivedRelationshipTypeEnum The derived relationship type whose textual representation is expected.
     * @return The textual label localized to the operating client's locale.
     */
    public String getDerivedRelationshipTypeLabel(DerivedSnapMirrorRelationshipType derivedRelationshipTypeEnum)
    {
        return getDerivedRelationshipTypeLabelIcon(derivedRelationshipTypeEnum, null).asString();
    }

    /**
     * Returns null for null input and the unrecognized label for unlisted states such as
     * BARD_UNMAPPED.
     */
    public String getMirrorStateLabel(SnapMirrorRelationshipState mirrorStateEnum)
    {
        String result = null;

        if (mirrorStateEnum != null)
        {
            switch (mirrorStateEnum)
            {
                case UNINITIALIZED:
                    result = messages.mirrorStateUninitialized();
                    break;
                case SNAPMIRRORED:
                    result = messages.mirrorStateSnapMirrored();
                    break;
                case BROKEN_OFF:
                    result = messages.mirrorStateBrokenOff();
                    break;
                case PAUSED:
                    result = messages.mirrorStatePaused();
                    break;
                case INSYNC:
                    result = messages.mirrorStateInsync();
                    break;
                case OUTOFSYNC:
                    result = messages.mirrorStateOutOfSync();
                    break;
                case SYNCHRONIZING:
                    result = messages.mirrorStateSyncronizing();
                    break;
                default:
                    result = messages.unrecognized();
            }
        }

        return result;
    }


    /** Get the representative translated label for health column.
     * 
     * @param isSnapmirrorHealthy
     * @return String
     */
    public String getHealthLabel(Boolean isSnapmirrorHealthy)
    {
        if (isSnapmirrorHealthy != null)
        {
            return isSnapmirrorHealthy ? messages.good() : messages.bad();
        }
        else
        {
            return null;
        }
    }


    /** Get the representative translated label for the enumeration
     * 
     * @param priority
     * @return String
     */
    public String getTransferPriorityLabel(SnapMirrorTransferPriority priority)
    {
        String label = null;

        if (priority != null)
        {
            switch (priority)
            {
                case NORMAL:
                    label = messages.normal();
                    break;
                case LOW:
                    label = messages.low();
                    break;
                case NOT_APPLICABLE:
                    label = messages.priorityNotApplicable();
                    break;

                default:
                    label = messages.unrecognized();
            }
        }

        return label;
    }


    public EnumFilterPresenter<VersionFlexibleReplication> getVersionFlexibleReplicationEnumFilterPresenter(String columnId)
    {
        final EnumFilterList<VersionFlexibleReplication> list = 
            new EnumFilterList<VersionFlexibleReplication>();

        list.add(VersionFlexibleReplication.YES,
                 getVersionFlexibleReplicationLabel(VersionFlexibleReplication.YES));
        list.add(VersionFlexibleReplication.YES_WITH_BACKUP,
                 getVersionFlexibleReplicationLabel(VersionFlexibleReplication.YES_WITH_BACKUP));
        list.add(VersionFlexibleReplication.NONE,
                 getVersionFlexibleReplicationLabel(VersionFlexibleReplication.NONE));

        final EnumFilterCriteria<VersionFlexibleReplication> criteria =
            new EnumFilterCriteria<VersionFlexibleReplication>(columnId, list.getValues());
        return new EnumFilterPresenter<VersionFlexibleReplication>(list, criteria);
    }


    /**
     * Unlike the other label methods, there is no null check. A null argument makes the switch
     * throw NullPointerException. An unlisted constant returns null.
     */
    public String getVersionFlexibleReplicationLabel(
        VersionFlexibleReplication versionFlexibleReplication)
    {
        String label = null;

        switch (versionFlexibleReplication)
        {
            case YES:
                label = messages.yes();
                break;
            case YES_WITH_BACKUP:
                label = messages.yesWithBackup();
                break;
            case NONE:
                label = messages.none();
                break;
        }

        return label;
    }
    
    /**
     * Only pre-SN control planes get the v1 label. Every other value, as decided by
     * isPreSNControlPlane, gets v2.
     */
    public String getControlPlaneLabel(SnapMirrorRelationshipDto.RelationshipControlPlane controlPlane) {
        if (SnapMirrorRelationshipDto.RelationshipControlPlane.isPreSNControlPlane(controlPlane)) {
            return messages.v1();
        } else {
            return messages.v2();
        }
    }

    private Map<String, SnapMirrorRelationshipOverallStatus> getSortedRelationshipOverallStatusMap()
    {
        // Keyed by translated label, so two statuses with the same label would collapse into one
        // entry. LinkedHashMap keeps the error, warning, normal order, which both the filter and
        // the sort criteria rely on.
        final Map<String, SnapMirrorRelationshipOverallStatus> statusMap = new LinkedHashMap<String, SnapMirrorRelationshipOverallStatus>();

        statusMap.put(getStatusLabel(overallStatusToOrdinalStatus(SnapMirrorRelationshipOverallStatus.ERROR)), SnapMirrorRelationshipOverallStatus.ERROR);
        statusMap.put(getStatusLabel(overallStatusToOrdinalStatus(SnapMirrorRelationshipOverallStatus.WARNING)), SnapMirrorRelationshipOverallStatus.WARNING);
        statusMap.put(getStatusLabel(overallStatusToOrdinalStatus(SnapMirrorRelationshipOverallStatus.NORMAL)), SnapMirrorRelationshipOverallStatus.NORMAL);

        return statusMap;
    }


    private Map<String, SnapMirrorRelationshipLagStatus> getSortedLagStatusMap()
    {
        // Same rule as the overall status map, but it adds NOT_APPLICABLE last. Its label comes
        // from relationshipNotApplicableStatus.
        final Map<String, SnapMirrorRelationshipLagStatus> statusMap = new LinkedHashMap<String, SnapMirrorRelationshipLagStatus>();

        statusMap.put(getStatusLabel(lagStatusToOrdinalStatus(SnapMirrorRelationshipLagStatus.ERROR)), SnapMirrorRelationshipLagStatus.ERROR);
        statusMap.put(getStatusLabel(lagStatusToOrdinalStatus(SnapMirrorRelationshipLagStatus.WARNING)), SnapMirrorRelationshipLagStatus.WARNING);
        statusMap.put(getStatusLabel(lagStatusToOrdinalStatus(SnapMirrorRelationshipLagStatus.NORMAL)), SnapMirrorRelationshipLagStatus.NORMAL);
        statusMap.put(getStatusLabel(lagStatusToOrdinalStatus(SnapMirrorRelationshipLagStatus.NOT_APPLICABLE)),
                      SnapMirrorRelationshipLagStatus.NOT_APPLICABLE);

        return statusMap;
    }


    /** Return a sorted map where keys are labels and values are  the enum values representing a SnapMirrorRelationshipStatus.
     * 
     * @return Map<String, SnapMirrorRelationshipStatus>
     */
    private Map<String, SnapMirrorRelationshipStatus> getSortedTransferStatusMap()
    {
        // add the sorted order based upon its enum label
        final Map<String, SnapMirrorRelationshipStatus> statusMap = new TreeMap<String, SnapMirrorRelationshipStatus>();

        for (SnapMirrorRelationshipStatus status : SnapMirrorRelationshipStatus.values())
        {
            //don't send BARD_UNMAPPED type for filter/sorting
            if (status != SnapMirrorRelationshipStatus.BARD_UNMAPPED)
            {
                statusMap.put(getTransferStatusLabel(status), status);
            }
        }

        return statusMap;
    }


    /** Return a list of strings representing the ONTAP values of the derived relationship types
     * in a fixed presentation order.
     * 
     * @return List of ONTAP values of DerivedSnapMirrorRelationshipType enum values
     */
    private List<String> getSortedDerivedRelationshipTypeList()
    {
        // The list is built in the order in which the types should be listed
        List<String> orderedTypeList = new LinkedList<String>();

        orderedTypeList.add(DerivedSnapMirrorRelationshipType.DATA_PROTECTION.toOntapValue());
        orderedTypeList.add(DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION.toOntapValue());
        orderedTypeList.add(DerivedSnapMirrorRelationshipType.MIRROR_VAULT.toOntapValue());
        orderedTypeList.add(DerivedSnapMirrorRelationshipType.VAULT.toOntapValue());
        orderedTypeList.add(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue());
        orderedTypeList.add(DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue());

        return orderedTypeList;
    }


    /** Return an ordered map where keys are labels and values are the enum values representing a DerivedSnapMirrorRelationshipType to be used for filtering.
     * 
     * @return Map<String, DerivedSnapMirrorRelationshipType>
     */
    private Map<String, DerivedSnapMirrorRelationshipType> getDerivedRelationshipTypeMapForFiltering()
    {
        // EXTENDED_DATA_PROTECTION is left out. Its label equals DATA_PROTECTION's, so putting it
        // here would overwrite that entry's value instead of adding a row.
        final Map<String, DerivedSnapMirrorRelationshipType> typeMap = new LinkedHashMap<String, DerivedSnapMirrorRelationshipType>();

        typeMap.put(getDerivedRelationshipTypeLabel(DerivedSnapMirrorRelationshipType.DATA_PROTECTION), DerivedSnapMirrorRelationshipType.DATA_PROTECTION);
        typeMap.put(getDerivedRelationshipTypeLabel(DerivedSnapMirrorRelationshipType.MIRROR_VAULT), DerivedSnapMirrorRelationshipType.MIRROR_VAULT);
        typeMap.put(getDerivedRelationshipTypeLabel(DerivedSnapMirrorRelationshipType.VAULT), DerivedSnapMirrorRelationshipType.VAULT);
        typeMap.put(getDerivedRelationshipTypeLabel(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT), DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT);
        typeMap.put(getDerivedRelationshipTypeLabel(DerivedSnapMirrorRelationshipType.SYNC_MIRROR), DerivedSnapMirrorRelationshipType.SYNC_MIRROR);

        return typeMap;
    }


    private Map<String, SnapMirrorRelationshipState> getSortedMirrorStateMap()
    {
        // add the sorted order based upon its enum label
        final Map<String, SnapMirrorRelationshipState> stateMap = new TreeMap<String, SnapMirrorRelationshipState>();

        for (SnapMirrorRelationshipState state : SnapMirrorRelationshipState.values())
        {
            if (state != SnapMirrorRelationshipState.BARD_UNMAPPED) //don't send UNMAPPED type for filter/sorting
            {
                stateMap.put(getMirrorStateLabel(state), state);
            }
        }

        return stateMap;
    }

}
