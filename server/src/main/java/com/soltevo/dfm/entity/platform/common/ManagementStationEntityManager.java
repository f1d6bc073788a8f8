/*
 * Keeps the single ManagementStation row's name in step with the local host name, and resolves
 * that row by name. Every public method goes through getManagementStation. The first call loads
 * the row with a criteria query and stores its id in a volatile field, and later calls fetch it
 * directly by id. The bean is request scoped, so the stored id lasts only as long as one bean
 * instance.
 */
package com.soltevo.dfm.entity.platform.common;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ManagementStationEntityManager implements NamedResourceResolver<ManagementStation> {
    
    @Inject
    private Session session;
    
    // Id of the Management station singleton, cached once it is loaded so that
    // later lookups use a simple get(ManagementStation, id) instead of a
    // criteria api query.
    private volatile Long singletonObjectId;
    
    /**
     * Updates the name of the ManagementStation entity to match the host name
     * of the current machine.
     */
    @OnStartup
    @Transactional
    public void updateManagementStation() {
        String hostName = DfmEnvironmentProperties.getHostName();
        ManagementStation ms = getManagementStation();
        // The comparison avoids a merge on startup when the stored name already matches the host
        // name.
        if (! ms.getName().equals(hostName)) {
            ms.setName(hostName);
            session.merge(ms);
        }
    }
    
    @Transactional(readOnly=true)
    public ManagementStation getManagementStation() {
        // Once an id is known, session.get can use the session cache instead of building a query
        // each time.
        return singletonObjectId != null ?
               session.get(ManagementStation.class, singletonObjectId) :
               loadSingleton();
    }
    
    private ManagementStation loadSingleton() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ManagementStation> cq = cb.createQuery(ManagementStation.class);
        Root<ManagementStation> root = cq.from(ManagementStation.class);
        cq.select(root);
        
        // uniqueResult accepts at most one row and throws if there are more, so the table is
        // expected to hold exactly one station.
        ManagementStation singleton = session.createQuery(cq).uniqueResult();
        singletonObjectId = singleton.getObjectId();
        return singleton;
    }
    
    @Override
    public ManagementStation findByFullName(String name) {
        ManagementStation managementStation = getManagementStation();
        // The match is exact and case sensitive, so any other name resolves to null.
        if (managementStation != null && managementStation.getName().equals(name)) {
            return managementStation;
        }
        return null;
    }

    @Transactional
    public void setFullName(String name) {
        ManagementStation managementStation = getManagementStation();
        if (managementStation != null) {
            // There is no merge call here, so the rename is persisted only because the entity is
            // managed by the transaction's session.
            managementStation.setName(name);
        }
    }
}
