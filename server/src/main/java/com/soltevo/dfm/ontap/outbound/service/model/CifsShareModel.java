/*
 * Converts CIFS shares and their access control entries from ZAPI or REST into the REST resource
 * types. A ZAPI share yields only its name and path, while a REST share is copied through
 * copyFields. ZAPI access control entries are converted separately into a list of ShareAcl rather
 * than into a model instance.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.cifs.CifsShareAccessControl;
import com.soltevo.resource.CifsShare;
import com.soltevo.resource.ShareAcl;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class to map CifsShare entity with Rest or ZAPI response
 */
public class CifsShareModel extends CifsShare {

    public CifsShareModel() {
        super();
    }

    public static CifsShareModel fromZapiModel(com.soltevo.ontap.api.cifs.CifsShare zapiCifsShare) {
        CifsShareModel cifsShareModel = new CifsShareModel();
        cifsShareModel.withName(zapiCifsShare.getShareName());
        cifsShareModel.withPath(zapiCifsShare.getPath());
        return cifsShareModel;
    }

    /**
     * Produces one ShareAcl per entry in input order, with the permission string converted through
     * PermissionEnum.fromValue; an empty input list gives an empty result.
     */
    public static List<ShareAcl> fromCifsShareAccessControlZAPI(List<CifsShareAccessControl> cifsShareAccessControlList) {
        List<ShareAcl> shareAclList = new ArrayList<>();

        for (CifsShareAccessControl cifsShareAccessControl : cifsShareAccessControlList) {
            ShareAcl shareAcl = new ShareAcl();
            shareAcl.withPermission(ShareAcl.PermissionEnum.fromValue(cifsShareAccessControl.getPermission()));
            shareAcl.withUserOrGroup(cifsShareAccessControl.getUserOrGroup());

            shareAclList.add(shareAcl);
        }
        return shareAclList;
    }

    public static CifsShareModel fromRestModel(CifsShare restCifsShare) {
        CifsShareModel cifsShareModel = new CifsShareModel();
        CifsShare.copyFields(cifsShareModel, restCifsShare);

        return cifsShareModel;
    }
}
