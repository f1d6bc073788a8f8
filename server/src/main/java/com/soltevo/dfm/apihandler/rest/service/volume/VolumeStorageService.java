/*
 * Lists storage volumes for REST callers, either all of them or only those related to a given
 * object. Each public method wraps its work in a TransactionTemplate callback that reads Volume
 * entities through VolumeEntityManager. That callback converts them with populateVolumeResponse
 * and places them on a VolumeListResponse. Failures in the callback are caught and recorded as the
 * response's error description, so the transaction completes without rollback and callers always
 * get a response. The filtered variant first checks the object type against ALLOWED_OBJECTS. This
 * list is the widest of these services, because it includes AGGR.
 */
package com.soltevo.dfm.apihandler.rest.service.volume;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.VolumeListResponse;
import com.soltevo.dfm.api.rest.VolumeResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Handler to get Volume list.
 */
@Service
public class VolumeStorageService {

    /**
     * Entity manager that supplies both the full volume list and the list filtered by object.
     */
    @Inject
    VolumeEntityManager volEntitymanager;

    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * Upper-case enum names accepted by getRequiredObjectVolumeList. AGGR is included here, so
     * volumes can be looked up by aggregate, which the SVM and quota services do not allow.
     */
    private final static List<String> ALLOWED_OBJECTS = ImmutableList.of(DomainObjectEnum.CLUSTER.name(),
            DomainObjectEnum.LUN.name(), DomainObjectEnum.QTREE.name(), DomainObjectEnum.VOLUME.name(),
            DomainObjectEnum.QUOTA.name(), DomainObjectEnum.SVM.name(), DomainObjectEnum.AGGR.name());

    /**
     * Get Volume List.
     * 
     * @return VolumeListResponse this contains list of volumes.
     */
    public VolumeListResponse getVolumeList() {
        // The callback's return value is returned unchanged. Since exceptions never leave the
        // callback, the template treats every run as successful.
        VolumeListResponse volListResponse = transactionTemplate
                .execute(new TransactionCallback<VolumeListResponse>() {

                    @Override
                    public VolumeListResponse doInTransaction(TransactionStatus status) {
                        List<VolumeResponse> volumes = new ArrayList<>();
                        VolumeListResponse volListResponse = new VolumeListResponse();
                        try {
                            List<Volume> allVolumes = volEntitymanager.getVolumeList();
                            volumes = populateVolumeResponse(allVolumes);
                            volListResponse.setVolumes(volumes);
                        } catch (Exception e) {
                            // On failure the response carries only this message, which can be null
                            // when the exception has none. The volume list set above is skipped.
                            volListResponse.setErrorDesc(e.getLocalizedMessage());
                        }
                        return volListResponse;
                    }
                });
        return volListResponse;
    }

    /**
     * Get required object related volumes list.
     * 
     * @param object
     *            - which an object.
     * @param id
     *            - id of the object.
     * @return VolumeListResponse this contains volumes list.
     */
    public VolumeListResponse getRequiredObjectVolumeList(final String object, final Long id) {
        VolumeListResponse volListResponse = transactionTemplate
                .execute(new TransactionCallback<VolumeListResponse>() {

                    @Override
                    public VolumeListResponse doInTransaction(TransactionStatus status) {
                        VolumeListResponse volListResponse = new VolumeListResponse();
                        try {
                            // The case-insensitive check turns "aggr" into "AGGR", which passes,
                            // but the entity manager is given the original string. A null object
                            // throws here and ends up in the catch below.
                            if (ALLOWED_OBJECTS.contains(object.toUpperCase())) {
                                List<VolumeResponse> volumes = new ArrayList<>();
                                // The id is forwarded as is, so this method does not check whether
                                // it is null or present.
                                List<Volume> allVolumes = volEntitymanager.getRequiredObjectVolumeList(object, id);
                                volumes = populateVolumeResponse(allVolumes);
                                volListResponse.setVolumes(volumes);
                            } else {
                                // An unsupported object type returns this fixed error text with no
                                // volume list set.
                                volListResponse.setErrorDesc("ERROR : This object is not allowed with um volume list");
                            }
                        } catch (Exception e) {
                            volListResponse.setErrorDesc(e.getLocalizedMessage());
                        }
                        return volListResponse;
                    }
                });
        return volListResponse;
    }

    /**
     * Populate each volume into volume response list.
     * 
     * @param allVolumes
     *            volumes List.
     * @return volResponse Volume response List.
     */
    private List<VolumeResponse> populateVolumeResponse(List<Volume> allVolumes) {
        List<VolumeResponse> volResponse = CollectionUtils.transformIntoList(allVolumes,
                new Function<Volume, VolumeResponse>() {
                    @Override
                    public VolumeResponse apply(Volume vol) {
                        // Each volume starts as non-SnapLock, and only a FlexVol can override
                        // that. A FlexVol with a null SnapLock type keeps the NON_SNAPLOCK value,
                        // while one with a set type reports that string unchanged. Any other
                        // Volume subclass always reports NON_SNAPLOCK.
                        String snapLockType = SnapLockType.NON_SNAPLOCK.toOntapValue();
                        if (vol instanceof FlexVol) {
                            snapLockType = ((FlexVol) vol).getSnapLockType() == null ? SnapLockType.NON_SNAPLOCK
                                    .toOntapValue() : ((FlexVol) vol).getSnapLockType();
                        }
                        // Each response carries the resolved SnapLock type, the volume name and
                        // its object id, one entry per input volume.
                        return new VolumeResponse().withSnapLockType(snapLockType)
                                .withName(vol.getName()).withId(vol.getObjectId());
                    }
                });
        return volResponse;
    }
}
