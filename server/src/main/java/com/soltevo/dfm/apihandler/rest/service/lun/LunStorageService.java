/*
 * Builds LUN list responses for the REST layer by fetching LUN entities through SANEntityManager
 * inside a TransactionTemplate callback. Each LUN is mapped to a LunResponse holding its object id
 * as text and a path made from its vserver name and LUN name. One method lists every LUN, while
 * the other first checks the requested object kind against an allow-list. Exceptions in the
 * callback end up in the response's error description instead of reaching the caller.
 */
package com.soltevo.dfm.apihandler.rest.service.lun;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.LunListResponse;
import com.soltevo.dfm.api.rest.LunResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class LunStorageService {

    @Inject
    private SANEntityManager sanEntityManager;

    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * Six object kinds accepted by getRequiredObjectLunList, held as enum constant names. The
     * check upper-cases the request, so "qtree" matches QTREE while "aggr" is rejected.
     */
    private static final List<String> ALLOWED_OBJECTS = ImmutableList.of(DomainObjectEnum.CLUSTER.name(), DomainObjectEnum.LUN.name(), DomainObjectEnum.QTREE.name(), DomainObjectEnum.VOLUME.name(), DomainObjectEnum.QUOTA.name(), DomainObjectEnum.SVM.name());

    public LunListResponse getLunList() {

        // Fetching and mapping share one transaction, so the vserver lookup in populateLunResponse
        // runs while the transaction is open.
        LunListResponse lunListResponse = transactionTemplate.execute(new TransactionCallback<LunListResponse>() {
            @Override
            public LunListResponse doInTransaction(final TransactionStatus status) {
                LunListResponse lunListResponse = new LunListResponse();
                try {
                    List<LUN> allLuns = sanEntityManager.getLunList();
                    List<LunResponse> luns = populateLunResponse(allLuns);
                    lunListResponse.setLuns(luns);
                } catch (Exception e) {
                    // Because the exception is caught, the template sees a normal return and
                    // commits; the caller gets luns unset and the message as the error
                    // description.
                    lunListResponse.setErrorDesc(e.getLocalizedMessage());
                }
                return lunListResponse;
            }
        });
        return lunListResponse;
    }

    public LunListResponse getRequiredObjectLunList(final String object, final Long id) {

        LunListResponse lunListResponse = transactionTemplate.execute(new TransactionCallback<LunListResponse>() {
            @Override
            public LunListResponse doInTransaction(final TransactionStatus status) {
                LunListResponse lunListResponse = new LunListResponse();
                try {
                    // Upper-casing applies only to the check; the entity manager receives object
                    // as given. A null object raises an exception that the catch below turns into
                    // an error description.
                    if (ALLOWED_OBJECTS.contains(object.toUpperCase())) {
                        List<LUN> allLuns = sanEntityManager.getRequiredObjectLunList(object, id);
                        List<LunResponse> luns = populateLunResponse(allLuns);
                        lunListResponse.setLuns(luns);
                    } else {
                        lunListResponse.setErrorDesc("ERROR : This object is not allowed with um lun list");
                    }

                } catch (Exception e) {
                    lunListResponse.setErrorDesc(e.getLocalizedMessage());
                }

                return lunListResponse;
            }
        });
        return lunListResponse;
    }

    private List<LunResponse> populateLunResponse(List<LUN> allLuns) {
        return CollectionUtils.transformIntoList(allLuns, new Function<LUN, LunResponse>() {
            @Override
            public LunResponse apply(LUN lun) {

                // The path joins the vserver name and LUN name with ":/", so a LUN named lun1 on
                // vserver svm1 gives "svm1:/lun1". A LUN with no vserver would throw here, and the
                // callers' catch then fails the whole list.
                return new LunResponse().withId(String.valueOf(lun.getObjectId())).withLunPath(String.format("%s:/%s", lun.getVserver().getName(), lun.getName()));
            }
        });
    }
}
