/*
 * Lists user quota entries for REST callers, either all of them or only those related to a given
 * object. Both public methods pass a callback to the injected TransactionTemplate, fetch UserQuota
 * entities from UserQuotaEntityManager inside it, and convert them with populateUserQuotaResponse.
 * Exceptions thrown while fetching or converting are caught in the callback and turned into the
 * errorDesc of the UserQuotaListResponse, so the transaction finishes normally and the caller
 * always gets a response. The filtered method accepts only object types named in ALLOWED_OBJECTS.
 */
package com.soltevo.dfm.apihandler.rest.service.userquota;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.UserQuotaListResponse;
import com.soltevo.dfm.api.rest.UserQuotaResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Handler to get User Quota list.
 */
@Service
public class UserQuotaService {

    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * Enum names of the object types this service can filter by. LUN and AGGR are absent here, so
     * a request for either gets the "not allowed" error.
     */
    private final static List<String> ALLOWED_OBJECTS = ImmutableList.of(DomainObjectEnum.QTREE.name(),
            DomainObjectEnum.CLUSTER.name(), DomainObjectEnum.VOLUME.name(), DomainObjectEnum.QUOTA.name(),
            DomainObjectEnum.SVM.name());

    /**
     * Get quota user list.
     *
     * @return List of UserQuotaResponse.
     */
    public UserQuotaListResponse getQuotaUserList() {
        // Returns whatever the callback built. With the exception caught inside, the template ends
        // the transaction normally instead of rolling it back.
        UserQuotaListResponse userQuotaListResponse = transactionTemplate
                .execute(new TransactionCallback<UserQuotaListResponse>() {

                    @Override
                    public UserQuotaListResponse doInTransaction(TransactionStatus status) {
                        UserQuotaListResponse userQuotaListResponse = new UserQuotaListResponse();
                        try {
                            List<UserQuota> allQuotaUsers = userQuotaEntityManager.getQuotaUserList();
                            List<UserQuotaResponse> quotaUsers = populateUserQuotaResponse(allQuotaUsers);
                            userQuotaListResponse.setQuotaUsers(quotaUsers);
                        } catch (Exception e) {
                            // Only the error description is filled on failure; setQuotaUsers is
                            // never reached, so a partial list is never returned.
                            userQuotaListResponse.setErrorDesc(e.getLocalizedMessage());
                        }

                        return userQuotaListResponse;
                    }
                });

        return userQuotaListResponse;
    }

    /**
     * Get required object related quota users.
     * 
     * @param object
     *            - which an object.
     * @param id
     *            - id of the object.
     * @return UserQuotaListResponse List of UserQuotaResponse.
     */
    public UserQuotaListResponse getRequiredObjectQuotaUserList(final String object, final Long id) {
        UserQuotaListResponse userQuotaListResponse = transactionTemplate
                .execute(new TransactionCallback<UserQuotaListResponse>() {

                    @Override
                    public UserQuotaListResponse doInTransaction(TransactionStatus status) {
                        UserQuotaListResponse userQuotaListResponse = new UserQuotaListResponse();
                        try {
                            // The incoming type is upper-cased only for this check, so "qtree" and
                            // "QTREE" both pass while the entity manager gets the caller's
                            // spelling. A null object throws a NullPointerException, which the
                            // catch turns into an error description.
                            if (ALLOWED_OBJECTS.contains(object.toUpperCase())) {
                                // The id goes straight to the entity manager with no check in this
                                // method.
                                List<UserQuota> allQuotaUsers = userQuotaEntityManager.getRequiredObjectQuotaUserList(
                                        object, id);
                                List<UserQuotaResponse> quotaUsers = populateUserQuotaResponse(allQuotaUsers);
                                userQuotaListResponse.setQuotaUsers(quotaUsers);
                            } else {
                                // An unsupported type gives a response that holds only this fixed
                                // message.
                                userQuotaListResponse.setErrorDesc("ERROR : This object is not allowed with um quota user list");
                            }
                        } catch (Exception e) {
                            userQuotaListResponse.setErrorDesc(e.getLocalizedMessage());
                        }

                        return userQuotaListResponse;
                    }
                });

        return userQuotaListResponse;
    }

    /**
     * Populate each quota into user quota response.
     * 
     * @param allQuotas
     *            List of User Quota entities.
     * 
     * @return responseQuotaList List of User Quota Response.
     */
    private List<UserQuotaResponse> populateUserQuotaResponse(List<UserQuota> allQuotas) {
        // Builds one UserQuotaResponse per UserQuota, in the order given. The object id is turned
        // into a String with String.valueOf, the uuid is exposed as the sid, and name and email
        // address are copied. An exception in any element ends the mapping, and the caller's catch
        // reports it for the whole request.
        List<UserQuotaResponse> responseQuotaList = CollectionUtils.transformIntoList(allQuotas,
                new Function<UserQuota, UserQuotaResponse>() {
                    @Override
                    public UserQuotaResponse apply(UserQuota quota) {
                        return new UserQuotaResponse()
                                .withId(String.valueOf(quota.getObjectId())).withName(quota.getName())
                                .withSid(quota.getUuid()).withEmail(quota.getEmailAddress());
                    }
                });
        return responseQuotaList;
    }

}
