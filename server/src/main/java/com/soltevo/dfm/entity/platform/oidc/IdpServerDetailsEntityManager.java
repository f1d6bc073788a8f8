package com.soltevo.dfm.entity.platform.oidc;

import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Manages persistence of IDP server details.
 */
@Named
@RequestScoped
public class IdpServerDetailsEntityManager {

    @Inject
    private Session session;


    /**
     * Creates an IDP Server Model object
     * @param idpServerDetails - object of Idp Server Model
     * @return - IDP Server Model
     */
    @Transactional
    public IdpServerDetails create(IdpServerDetails idpServerDetails) {
        // Lookup loads every row and scans them in memory, so creation cost grows with the number
        // of configured servers.
        IdpServerDetails result = findByIdpName(idpServerDetails.getIdpName());
        // A name match is treated as a duplicate; a null name passed here only matches a stored
        // server whose name is also null.
        if (result != null) {
            if (result.getIdpName().equals(idpServerDetails.getIdpName())) {
                throw new ObjectExistsException(MsgKey.IDPSERVER_EXISTS.localize(idpServerDetails.getIdpName()));
            }
        }
        session.save(idpServerDetails);
        return idpServerDetails;
    }

    /**
     * Update IDP Server Model Object
     * @param idpName - name of the IDP server
     * @param idpServerDetails - object of Idp Server Model
     * @return - Idp Server Model 
     */
    @Transactional
    public IdpServerDetails update(String idpName, IdpServerDetails idpServerDetails) {
        // The stored entity found by name is modified in place, so the passed object is only a
        // source of values and is never saved itself.
        IdpServerDetails result = findByIdpName(idpName);
        if (result == null) {
            throw new ObjectExistsException(MsgKey.IDPSERVER_DOESNOT_EXIST.localize(idpName));
        }
        // copyFrom decides which fields change; the returned object is the managed entity, not the
        // argument.
        result.copyFrom(idpServerDetails);
        session.update(result);
        return result;
    }

    /**
     * This method returns Idp Server Model Object based on the name
     * @param name - Name of the IDP server
     * @return - IDP SErver Model Object with name- <code>name</code>
     */
    @Transactional(readOnly = true)
    public IdpServerDetails findByIdpName(String name) {
        // Name matching is done in Java with exact, case-sensitive equals rather than in the
        // query.
        List<IdpServerDetails> lists = findAll();
        IdpServerDetails serverDetails = null;
        for (IdpServerDetails idpServerDetails : lists) {
            // A stored server with a null name would throw here, since equals is called on the
            // stored name.
            if (idpServerDetails.getIdpName().equals(name)) {
                serverDetails = idpServerDetails;
                break;
            }
        }
        // Returns null when no server has the name; if names repeat, the first in query order
        // wins.
        return serverDetails;
    }

    /**
     * This method deletes the Up server model object based on the uuid
     * @param uuid - UUID of IDP server
     */
    @Transactional
    public void delete(String uuid) {
        IdpServerDetails idpServer = session.get(IdpServerDetails.class, uuid);
        if (idpServer == null) {
            throw new ObjectNotFoundException(MsgKey.IDPSERVER_DOESNOT_EXIST.localize(uuid));
        }
        session.delete(idpServer);
        // Flushing makes the delete reach the database within this call rather than at commit.
        session.flush();
    }

    /**
     * GEt all the IDP Details from the Server
     * @return - List
     */
    @Transactional(readOnly = true)
    public List<IdpServerDetails> findAll() {

        CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
        CriteriaQuery<IdpServerDetails> criteria = criteriaBuilder.createQuery(IdpServerDetails.class);
        // The query has no where clause or ordering, so all rows come back in database order.
        criteria.from(IdpServerDetails.class);

        return session.createQuery(criteria).getResultList();
    }

    /**
     * Find the object with specified UUID
     * @param uuid- UUID idp server 
     * @return - Idp server Model object
     */
    @Transactional(readOnly = true)
    public IdpServerDetails find(String uuid) {
        // Unlike findByIdpName, a missing server throws instead of returning null.
        IdpServerDetails idpServer = session.get(IdpServerDetails.class, uuid);
        if (idpServer == null) {
            throw new ObjectExistsException(MsgKey.IDPSERVER_DOESNOT_EXIST.localize(uuid));
        }
        return idpServer;

    }
}
