package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.autosupport.AutosupportConfigInfo;
import com.soltevo.ontap.api.autosupport.AutosupportInvokeIterRequest;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * One instance per request; connections are obtained per call from the factory.
 */
@RequestScoped
@Named
public class OntapAutoSupportService {

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;

    /**
     * Each constant's toString yields the lowercase value sent as the AutoSupport type, so
     * toString must not be changed to return the constant name.
     */
    public enum Type {

        TEST("test"),
        PERFORMANCE("performance"),
        ALL("all");

        private String type;

        Type(final String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    /**
     * Invoke a new AutoSupport message of given type. Following
     * types are defined:
     * - TEST - indicates that the AutoSupport message is a test message
     * - PERFORMANCE - indicates that the AutoSupport message is for performance data
     * - ALL - indicates that the AutoSupport message is both a PERFORMANCE and a TEST message.
     */
    public void generateNewAutoSupportMessage(final Cluster cluster, final Type type) {
        // The connection is taken for the whole cluster, not a vserver.
        final ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        // An empty AutosupportConfigInfo query places no filter on the invocation.
        zapiConnection.run(new AutosupportInvokeIterRequest().withQuery(new AutosupportConfigInfo()).withType(type.toString()));
    }
}
