/*
 * Creates, reads, updates and deletes identity provider server records through the injected entity
 * manager, converting incoming DTOs to entities first. Deleting a record also removes its
 * certificates file, named after the provider, from the security directory.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.platform.oidc.IdpServerDetails;
import com.soltevo.dfm.entity.platform.oidc.IdpServerDetailsEntityManager;
import com.soltevo.ocf.rest.core.services.IdpServerService;
import com.soltevo.ocf.rest.core.services.mvc.dto.IdpServerDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;

@Named
@RequestScoped
public class IdpServerServiceImpl implements IdpServerService {
    
    @Inject
    private IdpServerDetailsEntityManager entityManager;

    @Override
    public IdpServerDetails create(IdpServerDto idpServerDto) {
        IdpServerDetails idpServerDetails = idpServerDto.convertToDto();
        idpServerDetails = entityManager.create(idpServerDetails);
        return idpServerDetails;
    }

    @Override
    public IdpServerDetails update(String idpName, IdpServerDto idpServerDto) {
        IdpServerDetails idpServerDetails = idpServerDto.convertToDto();
        idpServerDetails = entityManager.update(idpName, idpServerDetails);
        return idpServerDetails;
    }

    @Override
    public List<IdpServerDetails> getAll() {
        return entityManager.findAll();
    }

    @Override
    public IdpServerDetails get(String uuid) {
        return entityManager.find(uuid);
    }

    @Override
    public void delete(String uuid) throws IOException {
        // The record is read before it is deleted because its provider name is needed for the
        // certificates file name; for example, a provider named corp maps to corp_certs.json.
        IdpServerDetails idpServerDetails = get(uuid);
        entityManager.delete(uuid);
        String fileName = idpServerDetails.getIdpName().concat("_certs.json");
        File certs = new File(DfmEnvironmentProperties.ETC_SECURITY_DIR + File.separator + fileName);
        // A missing file is not an error; FileUtils.delete throws IOException only if an existing
        // file cannot be removed.
        if (certs.exists()) {
            FileUtils.delete(certs);
        }
    }

}
