/*
 * Builds disk list responses for the REST layer by loading WAFLDisk entities through the injected
 * entity manager, inside a transaction run by the TransactionTemplate. Each entity is then mapped
 * to a DiskResponse carrying its name, object id, type and permanently-failed flag. One method
 * returns every disk. The other first checks the requested object kind against a fixed allow-list
 * and then fetches the disks tied to that object and id. Failures inside the callback are reported
 * through the response's error description instead of being thrown.
 */
package com.soltevo.dfm.apihandler.rest.service.disk;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.DiskListResponse;
import com.soltevo.dfm.api.rest.DiskResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class DiskStorageService {

    @Inject
    private WAFLDiskEntityManager diskEntityManager;

    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * Object kinds accepted by getRequiredObjectDiskList, held as enum constant names so that an
     * upper-cased request string can be matched directly. For example, "aggr" becomes "AGGR" and
     * passes, while "volume" is rejected.
     */
    private static final List<String> ALLOWED_OBJECTS = ImmutableList.of(DomainObjectEnum.CLUSTER.name(), DomainObjectEnum.DISK.name(), DomainObjectEnum.AGGR.name(), DomainObjectEnum.NODE.name());

    public DiskListResponse getDiskList() {
        // Loading and mapping both happen inside the callback, so the entity getters used by
        // populateDiskResponse are read while the transaction is still open.
        DiskListResponse diskListResponse = transactionTemplate.execute(new TransactionCallback<DiskListResponse>() {
            @Override
            public DiskListResponse doInTransaction(final TransactionStatus status) {
                DiskListResponse diskListResponse = new DiskListResponse();
                try {
                    List<WAFLDisk> allDisks = diskEntityManager.getDiskList();
                    List<DiskResponse> disks = populateDiskResponse(allDisks);
                    diskListResponse.setDisks(disks);
                } catch (Exception e) {
                    // Catching here lets the callback return normally, so the template commits
                    // instead of rolling back, and the caller gets a response with disks unset and
                    // this message as its error description.
                    diskListResponse.setErrorDesc(e.getLocalizedMessage());
                }
                return diskListResponse;
            }
        });
        return diskListResponse;
    }

    public DiskListResponse getRequiredObjectDiskList(final String object, final Long id) {

        DiskListResponse diskListResponse = transactionTemplate.execute(new TransactionCallback<DiskListResponse>() {
            @Override
            public DiskListResponse doInTransaction(final TransactionStatus status) {
                DiskListResponse diskListResponse = new DiskListResponse();
                try {
                    // Upper-casing applies only to the check; the entity manager receives object
                    // as given. A null object throws inside the try and ends up as the error
                    // description.
                    if (ALLOWED_OBJECTS.contains(object.toUpperCase())) {
                        List<WAFLDisk> allDisks = diskEntityManager.getRequiredObjectDiskList(object, id);
                        List<DiskResponse> disks = populateDiskResponse(allDisks);
                        diskListResponse.setDisks(disks);
                    } else {
                        diskListResponse.setErrorDesc("ERROR : This object is not allowed with um disk list");
                    }

                } catch (Exception e) {
                    diskListResponse.setErrorDesc(e.getLocalizedMessage());
                }

                return diskListResponse;
            }
        });
        return diskListResponse;
    }

    private List<DiskResponse> populateDiskResponse(List<WAFLDisk> allDisks) {
        return CollectionUtils.transformIntoList(allDisks, new Function<WAFLDisk, DiskResponse>() {
            @Override
            public DiskResponse apply(WAFLDisk disk) {

                // The permanently-failed flag goes through Unboxer.unbox with false passed as the
                // default value.
                return new DiskResponse().withName(disk.getName())
                        .withId(disk.getObjectId())
                        .withType(disk.getType())
                        .withPermanentlyFailed(Unboxer.unbox(disk.isPermanentlyFailed(), false));

            }
        });
    }
}
