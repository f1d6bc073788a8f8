package com.soltevo.dfm.ontap.outbound.zapi;

import com.soltevo.autozapi.client.CloseableIterator;
import com.soltevo.autozapi.client.RawXmlZapiResponse;
import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Source;

/**
 * A ZAPI connection to one cluster (or one of its SVMs): runs typed requests through its runner
 * and lists the records of the iterating APIs in pages of the configured batch size.
 * Instances are immutable; the with... methods return a new connection.
 */
public class ZAPIConnection {

    private final ZapiRunner zapiRunner;
    private final Integer batchSize;

    public ZAPIConnection(ZapiRunner zapiRunner, Integer batchSize) {
        this.zapiRunner = zapiRunner;
        this.batchSize = batchSize;
    }

    public ZapiRunner getZapiRunner() {
        return zapiRunner;
    }

    public <S extends APIRequest<T>, T extends APIResponse<S>> T run(S zapiRequest) {
        return zapiRunner.run(zapiRequest);
    }

    /**
     * A request that names its own page size keeps it; else the connection's batch size is used.
     */
    public <R> List<R> list(GetIterAPIRequest<? extends GetIterAPIResponse, R> getIterAPIRequest) {
        if (getIterAPIRequest.getMaxRecords() == null) {
            getIterAPIRequest.setMaxRecords(batchSize);
        }
        return zapiRunner.list(getIterAPIRequest);
    }

    public <R> List<R> list(IterAPIRequest<? extends IterAPIResponse, R> iterAPIRequest) {
        if (iterAPIRequest.getMaxRecords() == null) {
            return zapiRunner.list(iterAPIRequest.withMaxRecords(batchSize));
        }
        return zapiRunner.list(iterAPIRequest);
    }

    public <R> List<R> list(IterStartAPIRequest<? extends IterStartAPIResponse, R> iterStartAPIRequest) {
        List<R> records = new ArrayList<>();
        CloseableIterator<R> iterator = zapiRunner.iterate(iterStartAPIRequest, batchSize);
        try {
            while (iterator.hasNext()) {
                records.add(iterator.next());
            }
        } finally {
            iterator.closeQuietly();
        }
        return records;
    }

    /**
     * Sends a raw XML request; the caller closes the response.
     */
    public RawXmlZapiResponse invoke(Source source) {
        return zapiRunner.invoke(source);
    }

    public ZAPIConnection withVserverName(String vserverName) {
        return new ZAPIConnection(zapiRunner.withVServer(vserverName), batchSize);
    }

    public ZAPIConnection withConnectTimeout(int timeout) {
        return new ZAPIConnection(zapiRunner.withConnectTimeout(timeout), batchSize);
    }

    public ZAPIConnection withReadTimeout(int timeout) {
        return new ZAPIConnection(zapiRunner.withReadTimeout(timeout), batchSize);
    }
}
