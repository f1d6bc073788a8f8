/*
 * Drives the recommendation area of an event's detail page. It asks the data service which
 * recommendations apply to one event, hands that list to the view, and builds a details widget for
 * the selected recommendation, starting with the first one returned. Each details widget gets a
 * static SafeHtml message chosen here. When the widget is a dynamic view, the presenter also
 * fetches recommendation data from the service and turns it into localized text. Recommendations
 * pass between view and presenter as enum ordinals held in Long values, and load must run before
 * any selection because every data request uses the stored event's id.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.recommendations.RecommendationDetailsFactory;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.DynamicRecommendationDetailsView;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.RecommendationDetailsView;
import com.soltevo.dfm.webui.client.storage.disk.DiskUtils;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.event.AggregateAddNewDisksRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.AggregateResizeRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.ClusterAddNewDisksRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.DiskOutOfSpaceWarningRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.DisksRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.EmsEventRecommentationDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.ExternalCapacityTierPartiallyAvailableEventRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.ExternalCapacityTierUnavailableEventRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.MemoryCriticallyLowRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.MemoryOnLowRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.MissingCollectionChangeIntervalRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeDeleteSnapshotRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeMoveRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeResizeRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.dfm.webui.shared.service.event.EventRecommendationDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;
import java.util.Set;

public class EventRecommendationPresenter
{
    /**
     * The view is both the source of selection events and the container that receives each details
     * widget.
     */
    EventRecommendationView recommendationPanel;
    /**
     * Set only by load. It is read by the data request and again by the reply handler when the
     * reply arrives, so a reply uses whichever event is current at that moment.
     */
    EventDto eventDto;
    EventMessages eventMessages;
    OnCommandConstants onCommandConstants;
    EventRecommendationDataAccessServiceAsync eventRecommendationDataAccessService;

    @Inject
    public void setEventMessages(final EventMessages eventMessages)
    {
        this.eventMessages = eventMessages;
    }

    @Inject
    public void setOnCommandConstants(final OnCommandConstants onCommandConstants)
    {
        this.onCommandConstants = onCommandConstants;
    }

    @Inject
    public void setEventRecommendationView(final EventRecommendationView eventRecommendationView)
    {
        this.recommendationPanel = eventRecommendationView;
    }

    @Inject
    public void setEventRecommendationDataAccessService(final EventRecommendationDataAccessServiceAsync eventRecommendationDataAccessService)
    {
        this.eventRecommendationDataAccessService = eventRecommendationDataAccessService;
    }

    /**
     * Returns the same injected view that load later fills with recommendations.
     */
    public IsWidget getRecommendationView()
    {
        return recommendationPanel;
    }

    /**
     * Stores the event, subscribes to the view's selection changes, logs that the list view was
     * opened, then asks the service for the applicable recommendations. The list arrives later
     * through the callback, so the view stays empty until then. The event must be non-null because
     * its id is read here.
     */
    public void load(final EventDto eventDto)
    {
        this.eventDto = eventDto;
        recommendationPanel.addRecommendationChangeHandler(getRecommendationChangeHandler());
        UiEventLogger.logWidgetInvoked("eventRecommendationListView", UiEventLogger.getId(recommendationPanel));
        eventRecommendationDataAccessService.getApplicableRecommendations(eventDto.getId(), getEventrecommendationCallback());
    }

    /**
     * On success the whole list goes to the view first, then the first entry is selected without
     * user action. A null or empty list still reaches the view but selects nothing. Failures are
     * handled by the NwfAsyncCallback base, since onFailure is not overridden.
     */
    NwfAsyncCallback<List<EventRecommendationEnum>> getEventrecommendationCallback()
    {
        return new NwfAsyncCallback<List<EventRecommendationEnum>>(recommendationPanel, recommendationPanel)
        {
            @Override
            public void onSuccess(final List<EventRecommendationEnum> result)
            {
                recommendationPanel.loadRecommendations(result);
                if (result != null && !result.isEmpty())
                {
                    // Converts the enum to its ordinal so the automatic pick follows the same path
                    // as a user selection. For example, a first entry at ordinal 3 is later looked
                    // up again as values()[3].
                    onRecommendationSelectionChange((long) result.get(0).ordinal());
                }
            }
        };
    }

    private OnCommandEventHandler<Long> getRecommendationChangeHandler()
    {
        return new OnCommandEventHandler<Long>()
        {
            @Override
            public void onEvent(OnCommandEvent<Long> event)
            {
                // The event's result is the selected recommendation's ordinal, the same form used
                // for the automatic first pick.
                final Long selectedId = event.getResult();
                onRecommendationSelectionChange(selectedId);
            }
        };
    }

    /**
     * Turns an ordinal back into its enum constant, builds that constant's details widget and
     * swaps it into the view. The id must be non-null and within the enum's range. Ids depend on
     * declaration order, so reordering the enum's constants changes which recommendation an id
     * refers to.
     */
    @VisibleForTesting
    void onRecommendationSelectionChange(final Long recommendationId)
    {
        UiEventLogger.logWidgetInvoked("eventRecommendationDetailsView", UiEventLogger.getId(recommendationPanel
                .getRecommendationDetailsPanelContainer()));
        // The busy indicator covers only the synchronous widget build. Dynamic data requested
        // inside that build arrives after the indicator has been cleared at the end of this
        // method.
        recommendationPanel.showRecommendaionDetailsBusy(true);
        final IsWidget recommendationWidget = getRecommendationDetailsWidget(EventRecommendationEnum.values()[recommendationId
                .intValue()]);
        recommendationPanel.updateRecommendationDetailsView(recommendationWidget);
        recommendationPanel.showRecommendaionDetailsBusy(false);
    }

    /**
     * Returns the factory's view at once. The static message is set now and may be null for types
     * that have none. A dynamic view is filled in later by an asynchronous request, which still
     * needs load to have set the event.
     */
    public IsWidget getRecommendationDetailsWidget(final EventRecommendationEnum recommendationEnum)
    {
        final RecommendationDetailsView recommendationView = getRecommendationView(recommendationEnum);
        UiEventLogger.logWidgetInvoked("eventRecommendationDetailsView", UiEventLogger.getId(recommendationView));
        recommendationView.setRecommendationMessage(getStaticRecommendationText(recommendationEnum));
        // Only dynamic views take server data; other views show just the static message.
        if (recommendationView instanceof DynamicRecommendationDetailsView)
        {
            updateDynamicRecommendationContent(recommendationEnum, (DynamicRecommendationDetailsView) recommendationView);
        }
        return recommendationView;
    }

    /**
     * The static factory call sits in its own package-visible method so tests can override which
     * view is returned.
     */
    @VisibleForTesting
    RecommendationDetailsView getRecommendationView(final EventRecommendationEnum recommendationEnum)
    {
        return RecommendationDetailsFactory.getRecommendationPanel(recommendationEnum);
    }

    @VisibleForTesting
    void updateDynamicRecommendationContent(final EventRecommendationEnum recommendation, final DynamicRecommendationDetailsView recommendationView)
    {
        // Asks for this recommendation's data for the current event. The reply goes only to the
        // given view, so if the user switches selection before it arrives, the replaced view still
        // receives the data.
        eventRecommendationDataAccessService.getData(recommendation, eventDto.getId(), getDynamicRecommendationDataCallbackHandler(recommendationView));
    }

    @VisibleForTesting
    AsyncCallback<EventRecommendationDto> getDynamicRecommendationDataCallbackHandler(
            final DynamicRecommendationDetailsView recommendationView)
    {
        // The view gets the event, then the raw DTO, then the text computed from it. The text may
        // be null for types the switch below does not handle.
        return new NwfAsyncCallback<EventRecommendationDto>(recommendationView, recommendationView)
        {

            @Override
            public void onSuccess(EventRecommendationDto result)
            {
                recommendationView.setEventDto(eventDto);
                recommendationView.setRecommendationData(result);
                recommendationView.setDynamicRecommendationText(getDynamicRecommendationText(result));
            }
        };
    }

    /**
     * Picks localized text by the DTO's own recommendation type, not by the selected enum. Each
     * casting case assumes the server sent the matching DTO subclass; a mismatch fails with
     * ClassCastException. Most cases return a fixed message. Some choose between variants using
     * flags or format numbers from the DTO, and any type without a case returns null.
     */
    @VisibleForTesting
    String getDynamicRecommendationText(final EventRecommendationDto dynamicRecommendationDto)
    {
        String recommendationText;
        switch (dynamicRecommendationDto.getRecommendationType())
        {
            case VOLUME_ENABLE_AUTO_GROW:
                recommendationText = eventMessages.volumeEnableAutogrowDetails();
                break;
            case VOLUME_AUTOGROW_INCREASE_MAXSIZE:
                recommendationText = eventMessages.volumeAutogrowIncreaseMaxsizeDetails();
                break;
            // A volume spread over several aggregates gets its own wording; otherwise the
            // single-aggregate text is used.
            case VOLUME_RESIZE:
                VolumeResizeRecommendationDto volResizeRecommendationDto = (VolumeResizeRecommendationDto) dynamicRecommendationDto;
                if (volResizeRecommendationDto.isSpannedAcrossMultipleAggrs())
                {
                    recommendationText = eventMessages.volumeResizeDetailsForMultipleAggrs();
                }
                else
                {
                    recommendationText = eventMessages.volumeResizeDetails();
                }
                break;
            // Checks run in order and the first match wins, so the multi-aggregate source case
            // takes priority over every autosize check. Example: with autosize on, autosize max
            // 500 and bytes available 200, the limit-hit text is chosen. With max 100 it falls
            // through to the plain autosize-enabled text. With autosize off, the last text is
            // used.
            case AGGR_RESIZE:
                AggregateResizeRecommendationDto aggrResizeRecommendationDto = (AggregateResizeRecommendationDto) dynamicRecommendationDto;
                if (aggrResizeRecommendationDto.isSourceVolumeSpannedAcrossMultipleAggrs())
                {
                    recommendationText = eventMessages.aggregateResizeForFlexGroupWithMultipleAggrs();
                }
                else if (aggrResizeRecommendationDto.isAutoSizeEnabled()
                        && aggrResizeRecommendationDto.getAutosizeMax() > aggrResizeRecommendationDto.getAggrBytesAvail())
                {
                    recommendationText = eventMessages.aggregateResizeWithAutoMaxSizeLimitHitDetails();
                }
                else if (aggrResizeRecommendationDto.isAutoSizeEnabled())
                {
                    recommendationText = eventMessages.aggregateResizeWithAutoSizeEnabledDetails();
                }
                else
                {
                    recommendationText = eventMessages.aggregateResizeWithOutAutoSizeEnabledDetails();
                }
                break;
            // For a FlexGroup, only the snapshot reserve flag matters and the autodelete flag is
            // ignored. For other volumes, both flags together pick one of four messages. Example:
            // not a FlexGroup, autodelete off and reserve allocated gives the with-reserve,
            // without-autodelete text.
            case VOLUME_MANUAL_DELETE_SNAPSHOTS:

                VolumeDeleteSnapshotRecommendationDto volumeDeleteSnapshotRecommendationDto = (VolumeDeleteSnapshotRecommendationDto) dynamicRecommendationDto;
                if (volumeDeleteSnapshotRecommendationDto.isFlexGroup())
                {
                    recommendationText = volumeDeleteSnapshotRecommendationDto.isSnapshotReserveAllocated() ? eventMessages
                            .volumeManualDeleteSnapshotWithSnapshotReserveDetails() : eventMessages.volumeManualDeleteSnapshotWithoutSnapshotReserveDetails();
                }
                else
                {
                    if (volumeDeleteSnapshotRecommendationDto.isSnapshotAutoDeleteEnabled())
                    {
                        recommendationText = volumeDeleteSnapshotRecommendationDto.isSnapshotReserveAllocated() ? eventMessages
                                .volumeManualDeleteSnapshotWithSnapshotReserveAndWithSnapshotAutoDeleteDetails() : eventMessages
                                .volumeManualDeleteSnapshotWithoutSnapshotReserveAndWithSnapshotAutoDeleteDetails();
                    }
                    else
                    {
                        recommendationText = volumeDeleteSnapshotRecommendationDto.isSnapshotReserveAllocated() ? eventMessages
                                .volumeManualDeleteSnapshotWithSnapshotReserveAndWithoutSnapshotAutoDeleteDetails() : eventMessages
                                .volumeManualDeleteSnapshotWithoutSnapshotReserveAndWithoutSnapshotAutoDeleteDetails();
                    }
                }
                break;
            case VOLUME_MOVE:
                // The variant depends only on whether autosize is enabled on the volume.
                VolumeMoveRecommendationDto volumeMoveRecDto = (VolumeMoveRecommendationDto) dynamicRecommendationDto;
                if (volumeMoveRecDto.isAutoSizeEnabled())
                {
                    recommendationText = eventMessages.volumeMoveWithAutoSizeDetails();
                }
                else
                {
                    recommendationText = eventMessages.volumeMoveWithOutAutoSizeDetails();
                }
                break;
            case AUDIT_VOLUME_SPACE_ALMOST_FULL_CONTACT_NETAPP_SUPPORT:
                recommendationText = eventMessages.auditVolumeAlmostFullDetails();
                break;
            case CLUSTER_SSL_FIPS_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterSSLFipsRecommendations();
                break;
            case CLUSTER_PEER_ENCRYPTED_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterPeerEncryptedRecommendations();
                break;
            case CLUSTER_TELNET_RECOMMANDATIONS:
                recommendationText = eventMessages.clusterTelnetRecommendations();
                break;
            case CLUSTER_RSH_RECOMMANDATIONS:
                recommendationText = eventMessages.clusterRshRecommendations();
                break;
            case CLUSTER_CERTIFICATE_ISSUER_TYPE_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterCertificateIssuerTypeRecommendations();
                break;
            // The about-to-expire and expired certificate types share one validity message; the
            // mTLS pair below does the same.
            case CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS:
            case CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterCertificateValidityRecommendations();
                break;
            case MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS:
            case MTLS_CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS:
                recommendationText = eventMessages.mtlsClusterCertificateValidityRecommendations();
                break;
            case CLUSTER_MD5_PASSWORD_HASH_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterMD5PasswordHashUsedRecommendations();
                break;
            case CLUSTER_DEFAULT_ADMIN_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterDefaultAdminRecommendations();
                break;
            case CLUSTER_ASUP_HTTPS_CONFIGURED_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterASUPHttpsConfiguredRecommendations();
                break;
            case CLUSTER_AUDIT_LOG_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterAuditLogRecommendations();
                break;
            case CLUSTER_LOGIN_BANNER_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterLoginBannerRecommendations();
                break;
            case CLUSTER_SSH_CIPHERS_BANNER_RECOMMENDATIONS:
                recommendationText = eventMessages.clusterSSHCiphersInsecureRecommendations();
                break;
            case VSERVER_AUDIT_LOG_RECOMMENDATIONS:
                recommendationText = eventMessages.vserverAuditLogRecommendations();
                break;
            case VSERVER_LOGIN_BANNER_RECOMMENDATIONS:
                recommendationText = eventMessages.vserverLoginBannerRecommendations();
                break;
            case VSERVER_SSH_CIPHERS_BANNER_RECOMMENDATIONS:
                recommendationText = eventMessages.vserverSSHCiphersInsecureRecommendations();
                break;
            case PURCHASE_ADDITIONAL_CAPACITY_LICENSE:
                recommendationText = eventMessages.purchaseAdditionalCapacityLicenseDetails();
                break;
            // The add-disks cases list the localized disk types carried by the DTO. If the list is
            // empty after filtering, getLocalizedDiskTypes falls back to a generic add-disks
            // message.
            case CLUSTER_ADD_DISKS:
                ClusterAddNewDisksRecommendationDto clusterDto = (ClusterAddNewDisksRecommendationDto) dynamicRecommendationDto;
                Set<WAFLDiskType> clusterList = clusterDto.getDiskTypes();
                recommendationText = getLocalizedDiskTypes(clusterList);
                break;
            case AGGR_ADD_DISKS:
                AggregateAddNewDisksRecommendationDto aggrDto = (AggregateAddNewDisksRecommendationDto) dynamicRecommendationDto;
                Set<WAFLDiskType> aggrList = aggrDto.getDiskTypes();
                recommendationText = getLocalizedDiskTypes(aggrList);
                break;
            // Three unassigned-disk types share one handler. Unlike the add-disks cases, there is
            // no fallback when the type list ends up empty.
            case AGGR_UNASSIGNED_DISKS:
            case CLUSTER_UNASSIGNED_DISKS:
            case CLUSTER_UNASSIGNED_DISKS_FAILED_DISKS:
                DisksRecommendationDto dto = (DisksRecommendationDto) dynamicRecommendationDto;
                Set<WAFLDiskType> unassignedList = dto.getDiskTypes();
                recommendationText = getUnassignedLocalizedDiskTypes(unassignedList);
                break;
            case DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS:
                recommendationText = eventMessages.diskFullRecommendationText();
                break;
            case DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS:
                final DiskOutOfSpaceWarningRecommendationDto warning = (DiskOutOfSpaceWarningRecommendationDto) dynamicRecommendationDto;
                // The growth rate is shown with at most two decimals and a GB suffix, so 1.234
                // becomes 1.23 GB. The threshold gets a percent sign, so 90 becomes 90%.
                final NumberFormat format = NumberFormat.getFormat("#.## GB");
                final String growthRate = format.format(warning.getGrowthRate());
                final String criticalThreshold = warning.getCriticalThreshold() + "%";
                // Zero days to full selects a message without a day count. Any other value, such
                // as 5, is passed in as the string 5.
                if (0 == warning.getDaysToFull())
                {
                    recommendationText = eventMessages.diskNearlyFullInZeroDaysRecommendationText(growthRate, criticalThreshold);
                }
                else
                {
                    final String daysToFull = String.valueOf(warning.getDaysToFull());
                    recommendationText = eventMessages.diskNearlyFullRecommendationText(growthRate, criticalThreshold, daysToFull);
                }
                break;
            case MISSING_ANALYZE_RECOMMENDATIONS:
                recommendationText = eventMessages.missingAnalyzeAddMoreMemoryRecommendationText();
                break;
            case MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS:
                recommendationText = eventMessages.missingCollectionEntryAllFS1RecommendationText();
                break;
            case MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS:
                final MissingCollectionChangeIntervalRecommendationDto changeIntervalRecommendationDto = (MissingCollectionChangeIntervalRecommendationDto) dynamicRecommendationDto;
                // Both interval values are turned into strings with toString, so the DTO must
                // supply non-null integers.
                final Integer currentIntervalInMin = changeIntervalRecommendationDto.getPollingIntervalInMin();
                final Integer recommendIntervalInMin = changeIntervalRecommendationDto.getRecommendIntervalInMin();
                recommendationText = eventMessages.changeIntervalRecommendationText(currentIntervalInMin.toString(), recommendIntervalInMin.toString());
                break;
            case MISSING_COLLECTION_MOVE_CLUSTER_RECOMMENDATIONS:
                recommendationText = eventMessages.moveClusterRecommendationText();
                break;
            case MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS:
                recommendationText = eventMessages.upgradeClusterRecommendationText();
                break;
            // The two capacity-tier types, and the EMS group below, take their text ready-made
            // from the DTO rather than from the localized messages.
            case EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE:
                final ExternalCapacityTierPartiallyAvailableEventRecommendationDto externalCapacityTierPartiallyAvailableEventRDto = (ExternalCapacityTierPartiallyAvailableEventRecommendationDto) dynamicRecommendationDto;
                recommendationText = externalCapacityTierPartiallyAvailableEventRDto.getRecommendationText();
                break;
            case EXTERNAL_CAPACITY_TIER_UNAVAILABLE:
                final ExternalCapacityTierUnavailableEventRecommendationDto externalCapacityTierNotAvailableEventRDto = (ExternalCapacityTierUnavailableEventRecommendationDto) dynamicRecommendationDto;
                recommendationText = externalCapacityTierNotAvailableEventRDto.getRecommendationText();
                break;
            // Low and critically low memory both produce the same memory-low message; only the DTO
            // class differs. Total memory uses the same two-decimal GB format as the disk warning.
            case MEMORY_ON_LOW_RECOMMENDATIONS:
                MemoryOnLowRecommendationDto memLowDto = (MemoryOnLowRecommendationDto) dynamicRecommendationDto;
                final NumberFormat memFormat1 = NumberFormat.getFormat("#.## GB");
                final String totalMemory1 = memFormat1.format(memLowDto.getTotalPhysicalMemorySize());
                recommendationText = eventMessages.memoryLowRecommendation(totalMemory1);
                break;
            case MEMORY_CRITICALLY_LOW_RECOMMENDATIONS:
                MemoryCriticallyLowRecommendationDto memCriticallyLowDto = (MemoryCriticallyLowRecommendationDto) dynamicRecommendationDto;
                final NumberFormat memFormat2 = NumberFormat.getFormat("#.## GB");
                final String totalMemory2 = memFormat2.format(memCriticallyLowDto.getTotalPhysicalMemorySize());
                recommendationText = eventMessages.memoryLowRecommendation(totalMemory2);
                break;
            case CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT:
                recommendationText = eventMessages.needMinimumThreeNTPServerConfigured();
                break;
            case VOLUME_ARW_CANDIDATE_RECOMMENDATION:
                recommendationText = eventMessages.volumeArwCandidateRecommendations();
                break;
            case SVM_ARW_CANDIDATE_RECOMMENDATION:
                recommendationText = eventMessages.svmArwCandidateRecommendations();
                break;
            case VOLUME_ARW_ACTIVATION_CANDIDATE_RECOMMENDATION:
                recommendationText = eventMessages.volumeArwActivationCandidateRecommendations();
                break;
            case VOLUME_ARW_DISABLE_RECOMMENDATION:
                recommendationText = eventMessages.volumeArwDisableRecommendations();
                break;
            // All of these event types share the EMS DTO, and its text is shown unchanged.
            case QOS_MONITOR_MEMORY_MAXED:
            case QOS_VIOLATION_REPORT:
            case ARL_NETRA_CA_CHECK_FAILED:
            case GB_NETRA_CA_CHECK_FAILED:
            case OBJSTORE_HOST_UNRESOLVABLE:
            case OBJSTORE_INTERCLUSTERLIF_DOWN:
            case WAFL_CA_LATENCY_THRESHOLD_BREACH:
            case S3_BUCKET_SIGNATURE_MISMATCH:
            case CLOUD_AWS_METADATACONN_FAILURE:
            case CLOUD_AWS_IAMCREDS_EXPIRED:
            case CLOUD_AWS_IAMCREDS_INVALID:
            case CLOUD_AWS_IAMCREDS_NOT_FOUND:
            case CLOUD_AWS_IAMCREDS_NOT_INITIALIZED:
            case CLOUD_AWS_IAMROLE_INVALID:
            case CLOUD_AWS_IAMROLE_NOT_FOUND:
            case FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES:
            case FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES:
                EmsEventRecommentationDto emsEventRecommentationDto = (EmsEventRecommentationDto) dynamicRecommendationDto;
                recommendationText = emsEventRecommentationDto.getRecommendationText();
                break;
            case SMTP_SERVER_CERTIFICATE_CHANGE_RECOMMENDATIONS:
                recommendationText = eventMessages.smtpServerCertificateChangeRecommendations();
                break;
            // Any type not listed gives null, which the view receives as its dynamic text.
            default:
                recommendationText = null;
        }
        return recommendationText;
    }

    /**
     * Builds the unassigned-disks message from the filtered, localized type names. There is no
     * empty-set fallback here.
     */
    String getUnassignedLocalizedDiskTypes(final Set<WAFLDiskType> diskTypes)
    {
        return eventMessages.unassignedDisksMessage(EventUtils.toStringList(getDiskList(diskTypes))).asString();
    }

    /**
     * Returns localized strings of a disks type set where disks type enum is passed in
     */
    @VisibleForTesting
    String getLocalizedDiskTypes(final Set<WAFLDiskType> diskTypes)
    {
        // The empty check runs after BARD_UNMAPPED has been dropped, so a set holding only that
        // type also gets the generic add-disks message.
        final List<String> list = getDiskList(diskTypes);
        if (list.isEmpty())
        {
            return eventMessages.addDisksMessage();
        }
        return eventMessages.addNewDisksMessage(EventUtils.toStringList(list)).asString();
    }

    /**
     * Maps each disk type to its localized name in the set's iteration order. BARD_UNMAPPED is
     * first removed from the passed set itself, so the caller's set no longer holds it afterwards.
     * The set must be non-null and must support remove.
     */
    private List<String> getDiskList(final Set<WAFLDiskType> diskTypes)
    {
        // removing BARD_UNMAPPED disk type
        diskTypes.remove(WAFLDiskType.BARD_UNMAPPED);
        final List<String> list = Lists.newArrayList();
        for (final WAFLDiskType waflDiskType : diskTypes)
        {
            list.add(getLocalizedType(waflDiskType));
        }
        return list;
    }

    /**
     * Localizes using the type's ONTAP value together with the injected constants.
     */
    private String getLocalizedType(final WAFLDiskType waflDiskType)
    {
        return DiskUtils.getLocalizedDiskType(waflDiskType.toOntapValue(), onCommandConstants);
    }

    /**
     * Only three recommendation types have a static message here; every other type returns null,
     * which getRecommendationDetailsWidget passes to the view unchanged. fromSafeConstant wraps
     * the message text as HTML as it stands, without escaping it.
     */
    @VisibleForTesting
    SafeHtml getStaticRecommendationText(final EventRecommendationEnum recommendation)
    {
        SafeHtml recommendationSting;
        switch (recommendation)
        {
            case VOLUME_ENABLE_DEDUPE:
                recommendationSting = SafeHtmlUtils.fromSafeConstant(eventMessages.volumeEnableDedupeDetails());
                break;
            case VOLUME_ENABLE_COMPRESSION:
                recommendationSting = SafeHtmlUtils.fromSafeConstant(eventMessages.volumeEnableCompressionDetails());
                break;
            case VOLUME_ENABLE_SNAPSHOT_AUTODELETE:
                recommendationSting = SafeHtmlUtils.fromSafeConstant(eventMessages.volumeEnableSnapshotAutodeleteDetails());
                break;
            default:
                recommendationSting = null;
                break;
        }
        return recommendationSting;
    }
}
