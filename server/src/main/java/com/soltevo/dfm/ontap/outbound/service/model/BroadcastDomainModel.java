/*
 * Converts broadcast domains from either API into one BroadcastDomain subclass: the ZAPI path sets
 * only the domain name, while the REST path copies the REST object's fields through copyFields.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.net.NetPortBroadcastDomainInfo;
import com.soltevo.resource.BroadcastDomain;

/**
 * Model class to map BroadcastDomain entity with Rest or ZAPI response
 */
public class BroadcastDomainModel extends BroadcastDomain {

    public BroadcastDomainModel() {
        super();
    }

    /**
     * Every BroadcastDomain field other than the name stays at its default on instances built from
     * ZAPI.
     */
    public static BroadcastDomainModel fromZapiModel(NetPortBroadcastDomainInfo netPortBroadcastDomainInfoZapi) {
        BroadcastDomainModel broadcastDomainModel = new BroadcastDomainModel();
        broadcastDomainModel.withName(netPortBroadcastDomainInfoZapi.getBroadcastDomain());
        return broadcastDomainModel;
    }

    public static BroadcastDomainModel fromRestModel(BroadcastDomain restCifsShare) {
        BroadcastDomainModel cifsShareModel = new BroadcastDomainModel();
        BroadcastDomain.copyFields(cifsShareModel, restCifsShare);

        return cifsShareModel;
    }
}
