/*
 * Manages report schedules for inventory views and for imported reports. It lists them with
 * filters and paging, and creates, updates and deletes them, keeping the DAO rows and the
 * scheduler triggers in step. Each write first changes the DAO record, then reads it back and
 * creates, updates or deletes the trigger through ScheduleService under one of two job group
 * names. Update and delete route an id to the imported-report or inventory-view path with
 * ImportedReportScheduleDao.isImportedReport. A single-thread executor, opened in init and shut
 * down in tearDown, sends a test email after each create, and a startup hook moves triggers out of
 * the InventoryViewScheduling group.
 */
package com.soltevo.ipc.ui.server.rest.service.inventoryview;

import com.google.common.collect.Lists;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.importedreportschedule.dao.ImportedReportScheduleDao;
import com.soltevo.ipc.services.inventoryview.dao.InventoryViewDao;
import com.soltevo.ipc.services.inventoryview.dao.InventoryViewScheduleDao;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;
import com.soltevo.ipc.ui.server.rest.inventoryview.validation.utils.InventoryViewScheduleValidator;
import com.soltevo.ipc.ui.server.rest.reportview.schedule.ImportedReportScheduleCount;
import com.soltevo.ipc.ui.server.rest.reportview.schedule.InventoryViewSchedule;
import com.soltevo.ipc.ui.server.rest.resource.InventoryViewScheduleUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.schedulejob.ImportedReportScheduleJob;
import com.soltevo.ipc.ui.server.rest.service.schedulejob.InventoryScheduleJob;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.ObjectNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceConflictException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class InventoryViewScheduleService
{
    private static final Logger logger = LoggerFactory.getLogger(InventoryViewScheduleService.class);

    /**
     * Resource bundle path used for the email subject prefix and the not-found label.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Bundle key whose value is passed to mailReport for the test email sent on create.
     */
    private static final String INVENTORY_SCHEDULE_EMAIL_SUBJECT_PREFIX = "INVENTORY_SCHEDULE_EMAIL_SUBJECT_PREFIX";

    /**
     * Bundle key for the object label in ObjectNotFoundException messages on update and delete.
     */
    private static final String REPORT_SCHEDULE = "REPORT_SCHEDULE";

    /** JobGroupName */
    private static final String GROUP_NAME_FOR_INVENTORY_VIEW_REPORTS = "InventoryViewReportsScheduling";

    /**
     * Trigger group for imported-report schedules; the imported update and delete paths pass this
     * group to ScheduleService, and the inventory-view paths pass the other one.
     */
    private static final String GROUP_NAME_FOR_IMPORTED_REPORTS = "ImportedReportsScheduling";
    
    @Inject
    private AuthorizationContext authContext;

    @Inject
    private InventoryViewScheduleDao inventoryViewScheduleDao;

    @Inject
    private InventoryScheduleJob inventoryScheduleJob;

    @Inject
    private ImportedReportScheduleDao importedReportScheduleDao; 

    @Inject
    private ScheduleService scheduleService;

    @Inject
    private InventoryViewDao inventoryViewDao;
    
    /**
     * Not injected: it is created in init and shut down in tearDown, so it is null until
     * PostConstruct has run. Having one thread means test emails are sent one at a time, in
     * submission order.
     */
    private ExecutorService executorService;

    @Inject
    private JDBCTemplate jdbcTemplate;
    
    @Inject
    private DatabasePlatform databasePlatform;

    @PostConstruct
    public void init()
    {
        executorService = ThreadPoolMonitorExecutor.newSingleThreadExecutor("inventory-schedule-email", ThreadPoolScope.GLOBAL);
    }

    @PreDestroy
    public void tearDown()
    {
        // shutdownNow tries to interrupt a running email send, and queued sends are never started.
        executorService.shutdownNow();
    }

    /**
     * Runs at startup. It reads the job names of triggers in the InventoryViewScheduling group,
     * re-creates each one as a schedule in the inventory-view group, then deletes that group's
     * cron triggers, triggers and job details. Deleting in that order follows the Quartz table
     * references, so no child row is left pointing at a removed parent.
     */
    @OnStartup
    void updateSchedulesPriorTo9_6_GA() throws Exception {
        logger.info("Checking incorrect report schedules");
        List<String> jobNames = jdbcTemplate.queryForList(MessageFormat.format("SELECT JOB_NAME from {0}.{1} where JOB_GROUP = ?",
                databasePlatform.getSchemaName(), "qrtz_triggers"), String.class, "InventoryViewScheduling");
        // With no matching triggers, it returns before any re-creation or delete runs.
        if (jobNames.isEmpty())
            return;
        logger.info("Updating {} incorrect report schedules.", jobNames.size());
        for (String jobName : jobNames) {
            if(jobName != null) {
                // The schedule id is rebuilt as "vs" plus the job name from index 9 onward. For
                // example, a 12-character job name yields "vs" followed by its last 3 characters.
                // A name shorter than 9 characters makes substring throw, which ends the hook
                // before any delete runs.
                InventoryViewScheduleData ivScheduleData = inventoryViewScheduleDao.getInventoryViewScheduleWithId("vs"+jobName.substring(9));
                scheduleService.createSchedule(ivScheduleData, GROUP_NAME_FOR_INVENTORY_VIEW_REPORTS, InventoryScheduleJob.class);
            }
        }
        logger.info("New schedules with correct id and group are created. Starting clean up of incorrect schedules.");
        jdbcTemplate.update("DELETE FROM ocum.qrtz_cron_triggers WHERE TRIGGER_GROUP = 'InventoryViewScheduling'");
        jdbcTemplate.update("DELETE FROM ocum.qrtz_triggers WHERE TRIGGER_GROUP = 'InventoryViewScheduling'");
        jdbcTemplate.update("DELETE FROM ocum.qrtz_job_details WHERE JOB_GROUP = 'InventoryViewScheduling'");
        logger.info("Incorrect schedules have been corrected");
    }

    /**
     * Builds criteria from the hidden objectType and viewType request parameters, then adds the
     * user's filters converted with InventoryViewScheduleUnitConverter. It pages the DAO through
     * GridDataUtils and returns this page's schedules wrapped as InventoryViewSchedule, together
     * with the total record count across all pages.
     */
    public InventoryResources<InventoryViewSchedule> getInventory(final int offset, final int limit, final String searchQuery,
            final SortParameter sort, final List<FilterParameter> filter, final Map<String, String> paramMap)
    {
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        //Static filter and this static filter parameter are used for contextual filtering in service for frontend.
        //these will remain constant in search , this are not visible on frontend, so no filtering possible on this column.
        if(paramMap!=null){
            String objectType = paramMap.get("objectType");
            // StringUtils.isEmpty is true for both null and "", so an absent or blank objectType
            // adds no criterion; viewType below works the same way.
            if(!StringUtils.isEmpty(objectType)){
                staticFilterCriterions.add(new FilterCriterion(AttributeType.OBJECT_TYPE, SQLOperator.EQUAL, objectType));
            }
            String viewType = paramMap.get("viewType");
            if(!StringUtils.isEmpty(viewType)){
                staticFilterCriterions.add(new FilterCriterion(AttributeType.VIEW_TYPE, SQLOperator.EQUAL, viewType));
            }
        }
        // User filters are appended after the static criteria, so both apply together.
        if (filter != null) {
            staticFilterCriterions.addAll(FilterParameter.toFilterCriterion(filter, InventoryViewScheduleUnitConverter.INSTANCE));
        }
        // Without a sort parameter an empty sort list is passed, leaving row order to the DAO.
        List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }
        // The second criteria list is always empty here, and the arguments go in limit, offset
        // order.
        PaginatedGridData<InventoryViewScheduleData> scheduleGridList = GridDataUtils.getPaginatedData(inventoryViewScheduleDao, staticFilterCriterions,
                Arrays.asList(new FilterCriterion[0]), searchQuery, gridColumnSorts, limit, offset);
        List<InventoryViewScheduleData> scheduleDataList = scheduleGridList.getPaginatedElementData();
        // Sized to the page so the translation loop never grows the list.
        List<InventoryViewSchedule> translatedScheduleList = new ArrayList<>(scheduleDataList.size());
        for (InventoryViewScheduleData scheduleData : scheduleDataList) {
            translatedScheduleList.add(new InventoryViewSchedule(scheduleData));
        }

        return new InventoryResources<>(translatedScheduleList, scheduleGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

    /**
     * Requires Storage_Administer. It validates the input, then rejects with
     * ResourceConflictException a name already used by a schedule for the same object type. It
     * stamps the caller as creator and stores the row, then reads it back by its new id so the
     * trigger is built from the persisted values.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public InventoryViewSchedule createInventoryViewSchedule(InventoryViewSchedule ivSchedule) throws Exception
    {

        InventoryViewScheduleValidator.validateInventoryViewSchedule(ivSchedule);
        logger.debug("Creating schedule for view with  name : {} recipients : {} intervalunit : {} day : {} starttime : {} format : {} ",
                ivSchedule.getScheduleName(), ivSchedule.getRecipients(), ivSchedule.getFrequency().getIntervalUnit(),
                ivSchedule.getFrequency().getDay(), ivSchedule.getFrequency().getStartTime(), ivSchedule.getReportFormat());
        InventoryViewScheduleData ivScheduleData = ivSchedule.toInventoryViewSchedule();
        // The view is used only for its object name in the duplicate check; a null view from the
        // DAO would throw NullPointerException on the next line.
        InventoryViewData viewObj = inventoryViewDao.getInventoryViewWithId(ivScheduleData.getViewId());
        if (!CollectionUtils.isEmpty(inventoryViewScheduleDao.getInventoryViewScheduleWithObjectTypeAndName(viewObj.getObject().getObjectName(),
                ivSchedule.getScheduleName())))
            throw new ResourceConflictException(ivSchedule.getScheduleName(),
                    MsgKey.ERROR_INVENTORY_VIEW_SCHEDULE_ALREADY_EXISTS.localize(ivSchedule.getScheduleName()));
        ivScheduleData.setCreatedBy(authContext.getPrincipalName());
        // A null id means the insert produced no id; the method then throws a generic Exception
        // and no trigger or email is created.
        String id = inventoryViewScheduleDao.addInventoryViewSchedule(ivScheduleData);
        if (id != null) {
            ivScheduleData = inventoryViewScheduleDao.getInventoryViewScheduleWithId(id);
            scheduleService.createSchedule(ivScheduleData, GROUP_NAME_FOR_INVENTORY_VIEW_REPORTS, InventoryScheduleJob.class);
            String viewName = ivScheduleData.getViewName();
            // The test email is submitted to the single-thread executor so the caller does not
            // wait for it. The success log runs only if mailReport completes without throwing,
            // because thenRunAsync is skipped on exceptional completion.
            CompletableFuture.runAsync(new Runnable()
            {
                @Override
                public void run()
                {
                    inventoryScheduleJob.mailReport(id,
                            LoadBundle.getBundleValue(COMMON_BUNDLE, INVENTORY_SCHEDULE_EMAIL_SUBJECT_PREFIX));
                }
            }, executorService).thenRunAsync(() -> logger.info(String.format("test email sent successfully for mail for report %s", viewName),
                    executorService));
            // Returns before the test email has necessarily been sent.
            return new InventoryViewSchedule(ivScheduleData);
        } else
            throw new Exception((MsgKey.ERROR_PERFORMING_OPERATION.localize()));
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public boolean deleteInventoryViewSchedule(String id) throws Exception
    {
        // Imported-report ids go to the imported DAO and trigger group; every other id takes the
        // inventory-view path.
        if(ImportedReportScheduleDao.isImportedReport(id))
            return deleteImportedSchedule(id);
        
        return deleteInventorySchedule(id);
    }
    
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public InventoryViewSchedule updateInventoryViewSchedule(String id, InventoryViewSchedule ivSchedule) throws Exception
    {
        // Validation and the info log happen before routing, so both paths get the same checks,
        // even when the id does not exist.
        InventoryViewScheduleValidator.validateInventoryViewSchedule(ivSchedule);
        logger.info("Updating schedule for view with  name : {} recipients : {} intervalunit : {} day : {} starttime : {} format : {} ",
                ivSchedule.getScheduleName(), ivSchedule.getRecipients(), ivSchedule.getFrequency().getIntervalUnit(),
                ivSchedule.getFrequency().getDay(), ivSchedule.getFrequency().getStartTime(), ivSchedule.getReportFormat());
        
        if(ImportedReportScheduleDao.isImportedReport(id))
            return updateImportedSchedule(id, ivSchedule);
        
        return updateInventorySchedule(id, ivSchedule);
    }
    
    private InventoryViewSchedule updateInventorySchedule(String id, InventoryViewSchedule ivSchedule) throws Exception
    {
        // An unknown id gives ObjectNotFoundException before any name check or write.
        if(!inventoryViewScheduleDao.isInventoryViewScheduleWithIdExists(id))
            throw new ObjectNotFoundException(LoadBundle.getBundleValue(COMMON_BUNDLE, REPORT_SCHEDULE), String.valueOf(id));
            
        InventoryViewScheduleData scheduleObj = inventoryViewScheduleDao.getInventoryViewScheduleWithId(id);
        // The uniqueness lookup runs only when the name changes, so keeping the current name never
        // conflicts with itself. For example, renaming "daily" to "weekly" is rejected if another
        // schedule for the same object type is already named "weekly".
        if (!scheduleObj.getName().equals(ivSchedule.getScheduleName())) {
            if (!CollectionUtils.isEmpty(inventoryViewScheduleDao.getInventoryViewScheduleWithObjectTypeAndName(scheduleObj.getObjectType().getObjectName(),
                    ivSchedule.getScheduleName())))
                throw new ResourceConflictException(ivSchedule.getScheduleName(),
                        MsgKey.ERROR_INVENTORY_VIEW_SCHEDULE_ALREADY_EXISTS.localize(ivSchedule.getScheduleName()));
        }

        // A false result from the DAO throws a generic Exception, and the trigger is left as it
        // was.
        if (inventoryViewScheduleDao.updateInventoryViewSchedule(ivSchedule.toInventoryViewSchedule(), id)) {
            InventoryViewScheduleData ivScheduleData = inventoryViewScheduleDao.getInventoryViewScheduleWithId(id);
            scheduleService.updateSchedule(ivScheduleData, GROUP_NAME_FOR_INVENTORY_VIEW_REPORTS);
            return new InventoryViewSchedule(ivScheduleData);
        } else
            throw new Exception((MsgKey.ERROR_PERFORMING_OPERATION.localize()));
    }

    private InventoryViewSchedule updateImportedSchedule(String id, InventoryViewSchedule ivSchedule) throws Exception
    {
        if(!importedReportScheduleDao.isImportedReportScheduleWithIdExists(id))
            throw new ObjectNotFoundException(LoadBundle.getBundleValue(COMMON_BUNDLE, REPORT_SCHEDULE), String.valueOf(id));
            
        InventoryViewScheduleData scheduleObj = importedReportScheduleDao.getImportReportScheduleWithId(id);
        // For imported reports, names must be unique across all imported schedules, not per object
        // type.
        if (!ivSchedule.getScheduleName().equals(scheduleObj.getName())) {
            if (!CollectionUtils.isEmpty(importedReportScheduleDao.getImportedReportScheduleWithName(ivSchedule.getScheduleName())))
                throw new ResourceConflictException(ivSchedule.getScheduleName(),
                        MsgKey.ERROR_INVENTORY_VIEW_SCHEDULE_ALREADY_EXISTS.localize(ivSchedule.getScheduleName()));
        }

        // An unscheduled imported report has no trigger yet, so one is created instead of updated
        if(scheduleObj.getIntervalUnit() == CronExpression.ScheduleFrequency.NONE) {
            if (importedReportScheduleDao.updateImportReportSchedule(ivSchedule.toInventoryViewSchedule(), id)) {
                InventoryViewScheduleData ivScheduleData = importedReportScheduleDao.getImportReportScheduleWithId(id);
                scheduleService.createSchedule(ivScheduleData, GROUP_NAME_FOR_IMPORTED_REPORTS, ImportedReportScheduleJob.class);
                return new InventoryViewSchedule(ivScheduleData);
            }
        } else {
            if (importedReportScheduleDao.updateImportReportSchedule(ivSchedule.toInventoryViewSchedule(), id)) {
                InventoryViewScheduleData ivScheduleData = importedReportScheduleDao.getImportReportScheduleWithId(id);
                scheduleService.updateSchedule(ivScheduleData, GROUP_NAME_FOR_IMPORTED_REPORTS);
                return new InventoryViewSchedule(ivScheduleData);
            }
        }
        // Reached when either branch's DAO update returns false, so no trigger is created or
        // changed.
        throw new Exception((MsgKey.ERROR_PERFORMING_OPERATION.localize()));
    }
    
    private boolean deleteInventorySchedule(String id) throws Exception
    {
        if(!inventoryViewScheduleDao.isInventoryViewScheduleWithIdExists(id))
            throw new ObjectNotFoundException(LoadBundle.getBundleValue(COMMON_BUNDLE, REPORT_SCHEDULE), String.valueOf(id));

        // The trigger is removed only after the DAO reports the row deleted. A false result throws
        // and leaves the trigger in place.
        if(inventoryViewScheduleDao.deleteInventoryViewSchedule(id)) {
            scheduleService.deleteSchedule(id, GROUP_NAME_FOR_INVENTORY_VIEW_REPORTS);
            return true;
        }
        throw new Exception((MsgKey.ERROR_PERFORMING_OPERATION.localize()));
    }
    
    private boolean deleteImportedSchedule(String id) throws Exception
    {
        if(!importedReportScheduleDao.isImportedReportScheduleWithIdExists(id))
            throw new ObjectNotFoundException(LoadBundle.getBundleValue(COMMON_BUNDLE, REPORT_SCHEDULE), String.valueOf(id));

        // Same order as the inventory-view delete, using the imported DAO and trigger group.
        if(importedReportScheduleDao.deleteImportReportSchedule(id)) {
            scheduleService.deleteSchedule(id, GROUP_NAME_FOR_IMPORTED_REPORTS);
            return true;
        }
        throw new Exception((MsgKey.ERROR_PERFORMING_OPERATION.localize()));
    }
    
    /**
     * Counts every imported report, and counts as unscheduled those with a null start time. For
     * example, 5 imported reports of which 2 have no start time give a total of 5 and an
     * unscheduled count of 2.
     */
    public ImportedReportScheduleCount getImportedReportScheduleCount() 
    {
        List<InventoryViewScheduleData> importedReportData = importedReportScheduleDao.getImortedReportData();
        int importedReportCount = importedReportData.size();
        List<InventoryViewScheduleData> unscheduledImportedReportData = importedReportData.stream().filter(data -> data.getStartTime() == null).collect(Collectors.toList());
        int unscheduledImortedReportCount = unscheduledImportedReportData.size();
        return new ImportedReportScheduleCount(importedReportCount, unscheduledImortedReportCount);
    }
}
