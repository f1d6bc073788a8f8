/*
 * Serves the grid of subscribed EMS message names to administrators and saves an edited grid back
 * as a diff against the database. Both public methods first require the Storage_Administer
 * privilege, then read the stored entries through the entity manager and map each one to a DTO.
 * Saving disables and unconfigures names missing from the grid, creates or re-enables names new to
 * it, and passes the new names to the configure utility. It then stores a VALID or INVALID status
 * for each new name, read from the map that utility was given.
 */
package com.soltevo.dfm.webui.server.ems;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.inventory.ontap.ems.SubscribedEms;
import com.soltevo.dfm.entity.platform.event.SubscribeEmsEntityManager;
import com.soltevo.dfm.impl.ems.EMSConfigureUtil;
import com.soltevo.dfm.impl.ems.SubscribeEmsStatus;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.event.SubscribedEmsDto;
import com.soltevo.dfm.webui.shared.service.ems.SubscribeEmsDataAccessService;

import jakarta.annotation.Nullable;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class SubscribeEmsDataAccessServiceImpl implements SubscribeEmsDataAccessService {

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private SubscribeEmsEntityManager emsEntityManager;

    @Inject
    private EMSConfigureUtil emsConfigureUtil;

    @Inject
    private Mapper mapper;

    @Inject
    private AuthorizationContext authContext;

    /**
     * Sorts subscribed EMS entries by status, case-insensitively.
     */
    private static final Ordering<SubscribedEms> EMS_STATUS_SORT_ORDER = Ordering.from(
            String.CASE_INSENSITIVE_ORDER)
            .onResultOf(new Function<SubscribedEms, String>() {
                @Override
                @Nullable
                public String apply(@Nullable SubscribedEms emsObj) {
                    // Statuses are compared with String.CASE_INSENSITIVE_ORDER, so "valid" and
                    // "VALID" sort together and entries are ordered alphabetically by status text.
                    return emsObj.getStatus();
                }
            });

    public List<SubscribedEmsDto> loadData() {
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        List<SubscribedEms> subscribedEmsList = emsEntityManager.getSubscribedEmsList();
        // Sorts the list returned by the entity manager in place, before mapping, so the DTOs come
        // out in status order.
        Collections.sort(subscribedEmsList, EMS_STATUS_SORT_ORDER);
        List<SubscribedEmsDto> subscribedEmsDtos = Lists.newArrayList();
        for (SubscribedEms subscribedEms : subscribedEmsList) {
            SubscribedEmsDto subscribedEmsDto = mapper.map(subscribedEms, SubscribedEmsDto.class);
            subscribedEmsDtos.add(subscribedEmsDto);
        }
        return subscribedEmsDtos;
    }

    /**
     * With rollbackFor Exception, the DfmServerException thrown for a duplicate name rolls back
     * the disable, enable and create writes already made in this call. The throw also comes before
     * configureEMS and unConfigureEMS, so neither of them is reached.
     */
    @Transactional(rollbackFor = Exception.class)
    public void validateAndSave(List<SubscribedEmsDto> gridList) {
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        Map<String, Integer> configureEmsWithStatus = Maps.newHashMap();
        Set<String> unConfigureSet = Sets.newHashSet();

        /*
         * Get the EMS list from DB.
         */
        List<SubscribedEmsDto> dbList = Lists.newArrayList();
        for (SubscribedEms subscribedEms : emsEntityManager.getSubscribedEmsList()) {
            SubscribedEmsDto subscribedEmsDto = mapper.map(subscribedEms, SubscribedEmsDto.class);
            dbList.add(subscribedEmsDto);
        }

        /*
         * Create a backup of DB list.
         */
        List<SubscribedEmsDto> dbListCopy = Lists.newArrayList(dbList);

        /*
         * Remove all grid list elements from DB list; the remaining DB list elements are deleted EMS messages.
         * Unconfigure all the deleted EMS messages.
         */
        dbList.removeAll(gridList);
        // Example: the DB holds A and B and the grid holds B and C. Removing the grid from the DB
        // list leaves A, which is disabled here and queued for unconfiguring. Matching uses the
        // DTO's equals.
        for (SubscribedEmsDto subscribedEmsDto : dbList) {
            emsEntityManager.disableSubscribedEms(subscribedEmsDto.getMessageName());
            unConfigureSet.add(subscribedEmsDto.getMessageName());
        }

        /*
         * Remove all backup DB list elements from grid list which means the grid list contains only Edited or Added EMS.
         */
        gridList.removeAll(dbListCopy);

        /*
         * Get deleted EMS message list from database
         */
        List<String> deletedSubscribedEmsList = emsEntityManager.getDeletedSubscribedEmsList();

        // gridList was trimmed in place against the backup taken before dbList shrank, so in the C
        // example only C remains here, and the caller's list now holds only these names.
        for (SubscribedEmsDto subscribedEmsDto : gridList) {
            /*
             * Message name was previously subscribed and deleted
             */
            if (deletedSubscribedEmsList.contains(subscribedEmsDto.getMessageName())) {
                /*
                 * Re-enable the existing subscribed EMS entry.
                 */
                emsEntityManager.enableSubscribedEms(subscribedEmsDto.getMessageName(),
                        subscribedEmsDto.getDescription());

                // A previously deleted name is re-enabled with the grid's description instead of
                // being created again. It is tested before the exists check, so it is never
                // rejected as a duplicate.
                configureEmsWithStatus.put(subscribedEmsDto.getMessageName(), 0);
            } else if (emsEntityManager.isEMSExist(subscribedEmsDto.getMessageName())) {
                // Any other name that already exists aborts the whole save: the failure is audited
                // and then thrown as invalid input.
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("EMS %s is already configured.",
                        subscribedEmsDto.getMessageName()));
                throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR,
                        MsgKey.EMS_MESSAGENAME_ALREADY_CONFIGURED.localize(subscribedEmsDto.getMessageName()));
            } else {
                emsEntityManager.createAndSaveSubscribedEms(subscribedEmsDto.getMessageName(),
                        subscribedEmsDto.getDescription(), SubscribeEmsStatus.UNKNOWN.toString());
                // Every name to configure enters the map with 0, and the status loop below reads
                // the values back after configureEMS has received the map.
                configureEmsWithStatus.put(subscribedEmsDto.getMessageName(), 0);
            }
        }

        /*
         * Configure the EMS message name.
         */
        emsConfigureUtil.configureEMS(configureEmsWithStatus);

        /*
         * Unconfigure the EMS message name.
         */
        emsConfigureUtil.unConfigureEMS(unConfigureSet);

        for (Map.Entry<String, Integer> entry : configureEmsWithStatus.entrySet()) {
            // Only a value above 0 gives VALID; a name whose value is still 0 ends up INVALID,
            // replacing the UNKNOWN status set on creation.
            if (entry.getValue() > 0) {
                emsEntityManager.setEMSStatus(entry.getKey(), SubscribeEmsStatus.VALID.toString());
            } else {
                emsEntityManager.setEMSStatus(entry.getKey(), SubscribeEmsStatus.INVALID.toString());
            }
        }

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "Completed Subscription to EMS");
    }
}
