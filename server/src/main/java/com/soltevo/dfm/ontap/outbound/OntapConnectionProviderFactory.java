/*
 * Hands out OntapConnectionProvider instances bound to one cluster's connection details. All three
 * entry points end in the OntapConnectionInfo variant, which takes a provider from the injected
 * Provider and initializes it. The Cluster and reference variants first turn their argument into
 * connection details through OntapConnectionInfoProvider.
 */
package com.soltevo.dfm.ontap.outbound;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
public class OntapConnectionProviderFactory {

    @Inject
    private OntapConnectionInfoProvider ontapConnectionInfoProvider;

    @Inject
    private Provider<OntapConnectionProvider> ontapConnectionProvider;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    public OntapConnectionProvider getOntapConnectionProvider(final OntapConnectionInfo ontapConnectionInfo) {
        final OntapConnectionProvider connectionProvider = ontapConnectionProvider.get();
        // Initialization happens before the provider is returned, so callers always receive one
        // already bound to these connection details.
        connectionProvider.initOntapConnectionInfo(ontapConnectionInfo);

        return connectionProvider;
    }

    public OntapConnectionProvider getOntapConnectionProvider(final Cluster cluster) {
        return getOntapConnectionProvider(ontapConnectionInfoProvider.provide(cluster));
    }

    @Transactional(readOnly = true)
    public OntapConnectionProvider getOntapConnectionProvider(final DomainObjectReference<Cluster> clusterRef) {
        // The reference is resolved to its entity inside the read-only transaction declared on
        // this method, before connection details are looked up for it.
        final Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        return getOntapConnectionProvider(ontapConnectionInfoProvider.provide(cluster));
    }
}
