/*
 * Lists SVMs (Vservers) for REST callers, either all of them or only those tied to a given object.
 * Each public method runs its work inside a callback given to the injected TransactionTemplate.
 * The callback loads Vserver entities from VserverEntityManager and turns them into SvmResponse
 * items through populateSvmResponse. Any exception raised while loading or mapping is caught
 * inside the callback and written as an error description on the returned SvmListResponse, so
 * callers get a response object and never the exception.
 */
package com.soltevo.dfm.apihandler.rest.service.svm;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.SvmListResponse;
import com.soltevo.dfm.api.rest.SvmResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Handler to get Vservers list.
 */
@Service
public class SvmService {

    @Inject
    private VserverEntityManager vserverEntityManager;

    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * Object types, as enum names, for which getRequiredObjectVserverList will query. A type
     * outside this list gets an error response without any call to the entity manager.
     */
    private final static List<String> ALLOWED_OBJECTS = ImmutableList.of(DomainObjectEnum.CLUSTER.name(),
            DomainObjectEnum.LUN.name(), DomainObjectEnum.QTREE.name(), DomainObjectEnum.VOLUME.name(),
            DomainObjectEnum.QUOTA.name(), DomainObjectEnum.SVM.name());

    /**
     * Get Vserver List.
     * 
     * @return SvmListResponse this contains list of Vservers.
     */
    public SvmListResponse getVserverList() {
        // The callback's result is this method's return value. Because the callback catches its
        // own exceptions, the template sees a normal completion and does not roll back.
        SvmListResponse svmListResponse = transactionTemplate.execute(new TransactionCallback<SvmListResponse>() {

            @Override
            public SvmListResponse doInTransaction(TransactionStatus status) {
                List<SvmResponse> vservers = new ArrayList<>();
                SvmListResponse svmListResponse = new SvmListResponse();
                try {
                    List<Vserver> allVservers = vserverEntityManager.findAllVservers();
                    vservers = populateSvmResponse(allVservers);
                    svmListResponse.setVservers(vservers);
                } catch (Exception e) {
                    // On failure only the error description is set, and the list set just above is
                    // skipped. The message can be null when the exception carries none.
                    svmListResponse.setErrorDesc(e.getLocalizedMessage());
                }

                return svmListResponse;
            }
        });

        return svmListResponse;
    }

    /**
     * Get required object related vservers list.
     *
     * @param object
     *            - which an object.
     * @param id
     *            - id of the object.
     * @return SvmListResponse this contains list of Vservers list.
     */
    public SvmListResponse getRequiredObjectVserverList(final String object, final Long id) {
        SvmListResponse svmListResponse = transactionTemplate.execute(new TransactionCallback<SvmListResponse>() {

            @Override
            public SvmListResponse doInTransaction(TransactionStatus status) {
                SvmListResponse svmListResponse = new SvmListResponse();
                try {
                    // The check ignores case: "volume" becomes "VOLUME" and passes, but the entity
                    // manager still receives the original string. A null object throws here, and
                    // the catch below reports it.
                    if (ALLOWED_OBJECTS.contains(object.toUpperCase())) {
                        List<SvmResponse> vservers = new ArrayList<>();
                        // The id is passed on unchecked, so null or unknown ids are left to the
                        // entity manager.
                        List<Vserver> allVservers = vserverEntityManager.getRequiredObjectVserverList(object, id);
                        vservers = populateSvmResponse(allVservers);
                        svmListResponse.setVservers(vservers);
                    } else {
                        // An unsupported type gives a response with this fixed error text and no
                        // vserver list set.
                        svmListResponse.setErrorDesc("ERROR : This object is not allowed with um svm list");
                    }
                } catch (Exception e) {
                    svmListResponse.setErrorDesc(e.getLocalizedMessage());
                }

                return svmListResponse;
            }

        });
        return svmListResponse;
    }

    /**
     * Populate each vserver into svm response list.
     * 
     * @param allVservers
     *            VServers List.
     * @return svmResponses Svm Response List.
     */
    private List<SvmResponse> populateSvmResponse(List<Vserver> allVservers) {
        // Maps each Vserver one to one into an SvmResponse carrying its name, its cluster's name
        // and its object id. A Vserver whose getCluster() returns null throws here, and the
        // caller's catch then replaces the whole list with an error.
        List<SvmResponse> svmResponses = CollectionUtils.transformIntoList(allVservers,
                new Function<Vserver, SvmResponse>() {
                    @Override
                    public SvmResponse apply(Vserver svm) {
                        return new SvmResponse().withName(svm.getName())
                                .withCluster(svm.getCluster().getName()).withId(svm.getObjectId());
                    }
                });
        return svmResponses;
    }
}
