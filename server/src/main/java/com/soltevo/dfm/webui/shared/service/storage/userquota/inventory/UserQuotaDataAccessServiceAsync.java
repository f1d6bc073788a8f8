/*
 * Async side of the user quota calls; it declares no aggregation call itself, but its generic
 * supertype is bound to UserQuotaAggregationDto, the type loadAggregationData returns
 * synchronously.
 */
package com.soltevo.dfm.webui.shared.service.storage.userquota.inventory;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.fas.UserQuotaSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaAggregationDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

public interface UserQuotaDataAccessServiceAsync extends AggregationDataAccessServiceAsync<UserQuotaAggregationDto>
{
    /**
     * With a Void callback, onSuccess only signals completion.
     */
    void setEmailAddressForUserQuota(long objectId, String emailAddress, AsyncCallback<Void> callback);

    void loadSummary(long objectId, AsyncCallback<UserQuotaSummaryDto> callback);
}
