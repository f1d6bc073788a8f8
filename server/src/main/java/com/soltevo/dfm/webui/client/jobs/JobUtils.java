/*
 * Turns job enums into localized labels and icons for the job grid, and builds the grid's sort
 * criteria, enum filter presenters and linked message fragments. getTypeLabel and getStateLabel
 * feed private helpers that put each value into a TreeMap keyed by its label, so sort criteria and
 * filter lists follow the order of the label text. The sort criteria store each value's ZAPI
 * string in that order. Type lists come from getVisibleJobTypes, so the three excluded types never
 * appear in them. Link helpers emit the given text, a space, then a hyperlink to one job's details
 * or to a job grid place.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.JobDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.JobPlace;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@Singleton
public class JobUtils
{

    /**
     * Source of every localized label here, including the link texts of the message helpers.
     */
    private JobMessages messages;
    /**
     * Supplies the status icons used by getStatusImageResource and the status filter.
     */
    private CommonImages commonImages;
    /**
     * Used only to build the JobPlace for links covering several jobs.
     */
    private NavigationConstants navigationConstants;

    @Inject
    public JobUtils(
            JobMessages messages,
            CommonImages commonImages,
            NavigationConstants navigationConstants)
    {
        this.messages = messages;
        this.commonImages = commonImages;
        this.navigationConstants = navigationConstants;
    }

    /**
     * Builds a new set on each call from the complement of the three listed types, so any JobType
     * constant not named here counts as visible. Being static, it needs no injected state.
     */
    public static EnumSet<JobType> getVisibleJobTypes()
    {
        // Those jobs are internal jobs and should not be displayed to the user
        // so remove them from the list before returning it.

        return EnumSet.complementOf(EnumSet.of(
            JobType.MONITOR,
            JobType.COMPENSATION,
            JobType.ACTIVE_MANAGEMENT));
    }

    /**
     * Returns the label corresponding to a job type. The returned value is a localized.
     * 
     * @param type The job type.
     * @return The corresponding label.
     */
    public String getTypeLabel(JobType type)
    {
        String label;

        // A null type yields null, while a non-null type with no case below gets the unrecognized
        // label.
        if (type == null)
        {
            label = null;
        }
        else
        {
            switch (type)
            {
                case PROTECT_STORAGE_SERVICE_SUBSCRIBE:
                {
                    label = messages.jobTypeSubscribe();
                }
                break;
                case PROTECT_STORAGE_SERVICE_UNSUBSCRIBE:
                {
                    label = messages.jobTypeUnsubscribe();
                }
                break;
                case PROTECT_STORAGE_SERVICE_UPDATE:
                {
                    label = messages.jobTypeUpdate();
                }
                break;
                case PROTECT_STORAGE_SERVICE_CONFORM:
                {
                    label = messages.jobTypeConform();
                }
                break;
                case PROTECT_STORAGE_SERVICE_CLEANUP:
                {
                    label = messages.jobTypeCleanup();
                }
                break;
                case PROTECT_STORAGE_SERVICE_IMPORT:
                {
                    label = messages.jobTypeImport();
                }
                break;
                case PROTECT_STORAGE_SERVICE_MODIFY:
                {
                    label = messages.jobTypeModify();
                }
                break;
                case PROTECT_STORAGE_SERVICE_DESTROY:
                {
                    label = messages.jobTypeDestroy();
                }
                break;
                case VOLUME_CREATE:
                {
                    label = messages.jobTypeVolumeCreate();
                }
                break;
                case PROTECT_RESTORE:
                {
                    label = messages.jobTypeRestore();
                }
                break;
                case PROTECTION_CONFIGURATION:
                {
                    label = messages.jobTypeProtectionConfiguration();
                }
                break;
                case PROTECTION_WORKFLOW_CHAIN:
                {
                    label = messages.jobTypeProtectionWorkflowChain();
                }
                break;
                case PROTECTION_SNAPMIRROR_OPERATION:
                {
                    label = messages.jobTypeSnapMirrorOperation();
                }
                break;
                // WFA_CONFIGURATION, WFA_CACHE_ACQUISITION and PUSH_CLUSTER_CREDS_TO_WFA all share
                // one label, so getSortedTypesMap relies on the appended type name to keep all
                // three as separate entries.
                case WFA_CONFIGURATION:
                {
                    label = messages.jobTypeWfaConfiguration();
                }
                break;
                case WFA_CACHE_ACQUISITION:
                {
                    label = messages.jobTypeWfaConfiguration();
                }
                break;
                case PUSH_CLUSTER_CREDS_TO_WFA:
                {
                    label = messages.jobTypeWfaConfiguration();
                }
                break;
                case CLUSTER_ACQUISITION:
                {
                    label = messages.jobTypeClusterAcquisition();
                }
                break;
                // MONITOR, ACTIVE_MANAGEMENT and COMPENSATION are left out of the sort and filter
                // lists by getVisibleJobTypes, but they still get a label here for any row that
                // carries one.
                case MONITOR:
                {
                    label = messages.jobTypeMonitor();
                }
                break;
                case ACTIVE_MANAGEMENT:
                {
                    label = messages.jobTypeActiveManagement();
                }
                break;
                case COMPENSATION:
                {
                    label = messages.jobTypeCompensation();
                }
                break;
                case PROVISION_FILESHARE_CREATE:
                {
                    label = messages.jobTypeCreateFileShare();
                }
                break;

                case PROVISION_TENANT_CREATE:
                {
                    label = messages.jobTypeCreateTenant();
                }
                break;

                case PROVISION_TENANT_DELETE:
                {
                    label = messages.jobTypeDeleteTenant();
                }
                break;
                case PROVISION_TENANT_PATCH:
                {
                    label = messages.jobTypePatchTenant();
                }
                break;
                case PROVISION_ACTIVE_DIRECTORY_CREATE:
                {
                    label = messages.jobTypeCreateActiveDirectory();
                }
                break;
                case PROVISION_ACTIVE_DIRECTORY_DELETE:
                {
                    label = messages.jobTypeDeleteActiveDirectory();
                }
                break;
                case PROVISION_ACTIVE_DIRECTORY_PATCH:
                {
                    label = messages.jobTypePatchActiveDirectory();
                }
                break;
                case PROVISION_ETH_ENDPOINT_CREATE:
                {
                    label = messages.jobTypeCreateEthEndpoint();
                }
                break;
                case PROVISION_ETH_ENDPOINT_PATCH:
                {
                    label = messages.jobTypePatchEthEndpoint();
                }
                break;
                case PROVISION_FILESHARE_DELETE:
                {
                    label = messages.jobTypeDeleteFileShare();
                }
                break;
                case PROVISION_FILESHARE_MODIFY:
                {
                    label = messages.jobTypeModifyFileShare();
                }
                break;
                case PROVISION_BULK_ASSIGN:
                {
                    label = messages.jobTypeBulkAssign();
                }
                break;
                case PROVISION_BULK_ASSIGN_SEP:
                {
                    label = messages.jobTypeBulkAssignSEP();
                }
                break;
                case PROVISION_BULK_ASSIGN_PSL:
                {
                    label = messages.jobTypeBulkAssignPSL();
                }
                break;
                case PROVISION_SNAPSHOT_CREATE:
                {
                    label = messages.jobTypeCreateSnapshot();
                }
                break;
                case PROVISION_SNAPSHOT_DELETE:
                {
                    label = messages.jobTypeDeleteSnapshot();
                }
                break;
                case PROVISION_SNAPSHOT_RESTORE:
                {
                    label = messages.jobTypeRestoreSnapshot();
                }
                break;
                case PROVISION_SNAPSHOT_CREATE_FILESHARE:
                {
                    label = messages.jobTypeSnapshotCreateFileshare();
                }
                break;
                case PROVISION_ETH_ENDPOINT_DELETE:
                {
                    label = messages.jobTypeDeleteEthEndpoint();
                }
                break;
                case IGROUP_CREATE:
                {
                    label = messages.jobTypeIGroupCreate();
                }
                break;
                case IGROUP_UPDATE:
                {
                    label = messages.jobTypeIGroupUpdate();
                }
                break;
                case IGROUP_DELETE:
                {
                    label = messages.jobTypeIGroupDelete();
                }
                break;
                case PROVISION_LUN_CREATE:
                {
                    label = messages.jobTypeCreateLun();
                }
                break;

                case PROVISION_LUN_PATCH:
                {
                    label = messages.jobTypeUpdateLun();
                }
                break;

                case PROVISION_LUN_DELETE:
                {
                    label = messages.jobTypeDeleteLun();
                }
                break;
                case PERFORMANCE_SERVICE_LEVEL_UPDATE:
                {
                    label = messages.jobTypeUpdatePerformanceServiceLevel();
                }
                break;
                case STORAGE_EFFICIENCY_POLICY_UPDATE:
                {
                    label = messages.jobTypeUpdateStorageEfficiencyPolicy();
                }
                break;
                case CONFORMANCE_POLICY_UPDATE:
                {
                    label = messages.jobTypeUpdateConformancePolicy();
                }
                break;
                case PROVISION_SVM_CREATE:
                {
                    label = messages.jobTypeCreateSvm();
                }
                break;
                case PROVISION_SVM_MODIFY:
                {
                    label = messages.jobTypeModifySvm();
                }
                break;
                case PROVISION_SVM_DELETE:
                {
                    label = messages.jobTypeDeleteSvm();
                }
                break;
                // The DATACENTER_SVM types reuse the PROVISION_SVM labels, so the same text
                // appears twice in the type filter, once per type.
                case DATACENTER_SVM_CREATE:
                {
                    label = messages.jobTypeCreateSvm();
                }
                break;
                case DATACENTER_SVM_MODIFY:
                {
                    label = messages.jobTypeModifySvm();
                }
                break;
                case DATACENTER_SVM_DELETE:
                {
                    label = messages.jobTypeDeleteSvm();
                }
                break;
                case PERFORM_EVENT_REMEDIATION:
                {
                    label = messages.jobTypePerformEventRemediation();
                }
                break;
                case REVERSE_EVENT_REMEDIATION:
                {
                    label = messages.jobTypeReverseEventRemediation();
                }
                break;
                case BACKUP_CREATE:
                {
                    label = messages.createDatabaseBackup();
                }
                break;
                case GENERATE_SUPPORT_BUNDLE:
                {
                    label = messages.generateSupportBundle();
                }
                break;

                // Reached by any constant with no case above, giving the unrecognized label rather
                // than null.
                default:
                {
                    label = messages.unrecognized();
                }
            }
        }

        return label;
    }

    /**
     * Keys are labels followed by the type name, so types with identical labels each keep their
     * own entry in sort order and filter list.
     */
    private Map<String, JobType> getSortedTypesMap()
    {
        // We create a TreeMap in order to sort by type label (keys).
        Map<String, JobType> typeMap = new TreeMap<String, JobType>();

        // Keys compare with String.compareTo, so order follows UTF-16 code units, not locale
        // collation. The WFA types share label L, so WFA_CACHE_ACQUISITION and WFA_CONFIGURATION
        // get keys "L\0WFA_CACHE_ACQUISITION" and "L\0WFA_CONFIGURATION" and sort by type name.
        // Because '\0' is lower than any other character, both also sort before a longer label
        // that starts with L.
        for (JobType type : getVisibleJobTypes())
        {
            // Internal types are filtered out.
            typeMap.put(getTypeLabel(type) + '\0' + type.name(), type);
        }

        return typeMap;
    }

    /**
     * Returns the sort criteria for job types in the user's locale.
     * 
     * @param columnId The column ID to attach to the criteria.
     * @return The newly created sort criteria.
     */
    public SortCriteria getTypeSortCriteria(String columnId)
    {
        // The list holds the ZAPI values in localized label order. That list is the ordering
        // EnumValuesSortCriteria receives for the column; types sharing a label sit next to each
        // other in type-name order.
        List<String> orderedList = new LinkedList<String>();
        Map<String, JobType> typeMap = getSortedTypesMap();

        for (JobType type : typeMap.values())
        {
            // Even though we sort the type in the user's locale, what we store is the ZAPI value.
            orderedList.add(type.toZapiValue());
        }

        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    /**
     * Returns the enum filter presenter for job types, in the user's locale.
     * 
     * @param columnId The column ID to attach to the filter.
     * @return The newly created presenter.
     */
    public EnumFilterPresenter<JobType> getTypeEnumFilterPresenter(String columnId)
    {
        // Each item is labelled with getTypeLabel again rather than the map key, since the key
        // carries the appended type name.
        EnumFilterList<JobType> filterList = new EnumFilterList<JobType>();
        Map<String, JobType> typeMap = getSortedTypesMap();

        // Filter items appear in label order; types sharing a label each get their own item.
        for (Map.Entry<String, JobType> entry : typeMap.entrySet())
        {
            // Adds the items in the filter list.
            filterList.add(entry.getValue(), getTypeLabel(entry.getValue()));
        }

        // The criteria start with every value just added to the list.
        EnumFilterCriteria<JobType> filterCriteria = new EnumFilterCriteria<JobType>(columnId, filterList.getValues());
        return new EnumFilterPresenter<JobType>(filterList, filterCriteria);
    }

    public String getStateLabel(JobReportState state)
    {
        String label;

        // As with types, null gives null and unlisted constants get the unrecognized label.
        if (state == null)
        {
            label = null;
        }
        else
        {
            switch (state)
            {
                case RUNNING:
                {
                    label = messages.jobStateRunning();
                }
                break;
                case COMPLETED:
                {
                    label = messages.jobStateCompleted();
                }
                break;
                case ABORTING:
                {
                    label = messages.jobStateAborting();
                }
                break;
                case ABORTED:
                {
                    label = messages.jobStateAborted();
                }
                break;
                default:
                {
                    label = messages.unrecognized();
                }
            }
        }

        return label;
    }

    /**
     * Returns the enum filter presenter for job states, in the user's locale.
     * 
     * @param columnId The column ID to attach to the filter.
     * @return The newly created presenter.
     */
    public EnumFilterPresenter<JobReportState> getStateEnumFilterPresenter(String columnId)
    {
        EnumFilterList<JobReportState> filterList = new EnumFilterList<JobReportState>();

        // Here the map key is the plain label, so it serves directly as the item text.
        for (Map.Entry<String, JobReportState> entry : getSortedStatesMap().entrySet())
        {
            // Adds the items in the filter list.
            filterList.add(entry.getValue(), entry.getKey());
        }

        // The criteria start with every state added above.
        EnumFilterCriteria<JobReportState> filterCriteria = new EnumFilterCriteria<JobReportState>(columnId,
                filterList.getValues());
        return new EnumFilterPresenter<JobReportState>(filterList, filterCriteria);
    }

    /**
     * Returns the sort criteria for job states in the user's locale.
     * 
     * @param columnId The column ID to attach to the criteria.
     * @return The newly created sort criteria.
     */
    public SortCriteria getStateSortCriteria(String columnId)
    {
        // Same scheme as getTypeSortCriteria, but over every JobReportState, with none excluded.
        List<String> orderedList = new LinkedList<String>();
        Map<String, JobReportState> stateMap = getSortedStatesMap();

        for (JobReportState state : stateMap.values())
        {
            // Even though we sort the state in the user's locale, what we store is the ZAPI value.
            orderedList.add(state.toZapiValue());
        }

        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    /**
     * Returns the map of the localized states to the corresponding JobReportState, sorted by the localized values.
     * 
     * @return The created state map.
     */
    private Map<String, JobReportState> getSortedStatesMap()
    {
        // We create a TreeMap in order to sort by state label (keys).
        Map<String, JobReportState> stateMap = new TreeMap<String, JobReportState>();

        // Unlike the type map, keys are labels alone. States whose labels are equal share one key,
        // and the one later in values() order replaces the earlier; for example, two states both
        // falling to the unrecognized label leave a single entry.
        for (JobReportState state : JobReportState.values())
        {
            stateMap.put(getStateLabel(state), state);
        }

        return stateMap;
    }

    public SafeHtml getStatusLabel(JobReportStatus status)
    {
        SafeHtml label;

        // Unlike the type and state labels, a null status yields empty markup instead of null, so
        // callers can append the result directly.
        if (status == null)
        {
            label = SafeHtmlUtils.EMPTY_SAFE_HTML;
        }
        else
        {
            switch (status)
            {
                case NORMAL:
                    label = NwfSafeHtmlUtils.fromSafeConstant(messages.jobStatusNormal());
                    break;
                case WARNING:
                    label = NwfSafeHtmlUtils.fromSafeConstant(messages.jobStatusWarning());
                    break;
                case PARTIAL_FAILURES:
                    label = NwfSafeHtmlUtils.fromSafeConstant(messages.jobStatusPartialFailures());
                    break;
                case ERROR:
                    label = NwfSafeHtmlUtils.fromSafeConstant(messages.jobStatusError());
                    break;
                default:
                    label = NwfSafeHtmlUtils.fromSafeConstant(messages.unrecognized());
            }
        }

        return label;
    }

    public ImageResource getStatusImageResource(JobReportStatus status)
    {
        ImageResource statusIcon;

        // A null status makes this switch throw NullPointerException, so callers must pass a
        // value. PARTIAL_FAILURES and ERROR share the error icon, and any other constant gets the
        // unknown icon.
        switch (status)
        {
            case NORMAL:
                statusIcon = commonImages.normal16();
                break;
            case WARNING:
                statusIcon = commonImages.warning16();
                break;
            case PARTIAL_FAILURES:
            case ERROR:
                statusIcon = commonImages.error16();
                break;
            default:
                statusIcon = commonImages.unknown16();
                break;
        }

        return statusIcon;
    }

    /**
     * Returns the enum filter presenter for job statuses, in the user's locale.
     * 
     * @param columnId The column ID to attach to the filter.
     * @return The newly created presenter.
     */
    public EnumFilterPresenter<JobReportStatus> getStatusEnumFilterPresenter(String columnId)
    {
        EnumFilterList<JobReportStatus> filterList = new EnumFilterList<JobReportStatus>();

        // Only NORMAL and ERROR are offered as items, each with the same icon
        // getStatusImageResource gives it.
        filterList.add(JobReportStatus.NORMAL, getStatusLabel(JobReportStatus.NORMAL),
                commonImages.normal16());
        filterList.add(JobReportStatus.ERROR, getStatusLabel(JobReportStatus.ERROR),
                commonImages.error16());

        // The criteria start with both values added above.
        EnumFilterCriteria<JobReportStatus> filterCriteria = new EnumFilterCriteria<JobReportStatus>(columnId,
                filterList.getValues());
        return new EnumFilterPresenter<JobReportStatus>(filterList, filterCriteria);
    }

    public SafeHtml createJobDetailMessageLink(String jobId, SafeHtml text)
    {
        // The place is looked up by id and then given the same id as its object id before the link
        // is rendered.
        JobDetailsPlace place = DetailsPageNavigationUtils.getJobDetailsPlace(jobId);
        place.setObjectId(jobId);

        SafeHtmlBuilder linkBuilder = new SafeHtmlBuilder();
        // The result is the given text, an escaped space, then the view-details hyperlink; for
        // example, text "Job started." becomes "Job started. " followed by the link.
        linkBuilder.append(text);
        linkBuilder.appendEscaped(" ");
        // The hyperlink markup is appended as-is rather than escaped, so it renders as a link.
        linkBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(messages.viewDetails(), place)));

        return linkBuilder.toSafeHtml();
    }

    public SafeHtml createJobMessageLink(List<String> jobIds, SafeHtml text)
    {
        // If there is only one id, creates a link with job detail.
        if (jobIds.size() == 1)
        {
            // Exactly one id gives a link to that job's details page.
            return createJobDetailMessageLink(jobIds.get(0), text);
        }
        else
        {
            // Any other count, including an empty list, links to a job grid place carrying all the
            // ids under the view-jobs text. A null list fails earlier, on size().
            JobPlace jobGridPlace = new JobPlace(navigationConstants);
            // if there is more than one id, show all objects, on job page.
            jobGridPlace.setJobIds(jobIds);

            // Add a message with a link.
            SafeHtmlBuilder linkBuilder = new SafeHtmlBuilder();
            linkBuilder.append(text);
            linkBuilder.appendEscaped(" ");
            linkBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(messages.viewJobs(),
                    jobGridPlace)));

            return linkBuilder.toSafeHtml();
        }
    }
}
