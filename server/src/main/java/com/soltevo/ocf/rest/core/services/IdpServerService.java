package com.soltevo.ocf.rest.core.services;

import com.soltevo.dfm.entity.platform.oidc.IdpServerDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.IdpServerDto;

import java.io.IOException;
import java.util.List;

/**
 * Service to perform CRUD operations on Identity Provider server
 *
 */

public interface IdpServerService {

    /**
     * Returns IdpServerDetails for the given IDP server
     *
     * @param id The IDP config ID.
     * @return Returns the IDP configuration details
     */
    IdpServerDetails get(String id);

    /**
     * Returns the list of all IDP configs.
     *
     * @return Returns a list of all IDP configs.
     */
    List<IdpServerDetails> getAll();

    /**
     * Delete an IDP config given the ID.
     *
     * @param id The ID of the IDP config.
     */

    void delete(String id) throws IOException;

    /**
     * Creates an IDP configuration.
     *
     * @param idpConfig The IDP config to create
     * @return return the newly created IDP config
     */
    IdpServerDetails create(IdpServerDto idpConfig);

    /**
     * Updates the entire IdpServerDetails for the given IDP server
     *
     * @param id        The ID of the IDP config.
     * @param idpConfig IDP config to update.
     * @return Returns the IDP configuration upon success.
     */
    IdpServerDetails update(String id,IdpServerDto idpConfig);


}
