/*
 * Holds the requests produced by translating collected CIFS configuration, plus flags for which
 * translation steps have finished. The requests are share create requests, home-share create
 * requests, share ACL create requests, home directory search path add requests, symlink create
 * requests and one security modify request. Each list is created empty with the object and handed
 * out live by its getter, so callers append to it in place. As with the collect counterpart, only
 * configTranslated is non-transient and kept by Java serialization.
 */
package com.soltevo.transition.operations.util.cifs;

import com.soltevo.ontap.api.cifs.CifsHomeDirectorySearchPathAddRequest;
import com.soltevo.ontap.api.cifs.CifsSecurityModifyRequest;
import com.soltevo.ontap.api.cifs.CifsShareAccessControlCreateRequest;
import com.soltevo.ontap.api.cifs.CifsShareCreateRequest;
import com.soltevo.ontap.api.cifs.CifsSymlinkCreateRequest;

import java.util.ArrayList;
import java.util.List;

public class CifsVolumeTranslatePojo {

    private final transient List<CifsShareCreateRequest> sharesTransCreateReqList = new ArrayList<>();
    private final transient List<CifsShareCreateRequest> homeSharesTransCreateReqList = new ArrayList<>();
    /**
     * Unlike the other lists this one is not final, but no setter exists, so within this class it
     * is never replaced.
     */
    private transient  List<CifsShareAccessControlCreateRequest> shareAcls = new ArrayList<>();
    private final transient List<CifsHomeDirectorySearchPathAddRequest> homeDirAddReqs = new ArrayList<>();
    private final transient List<CifsSymlinkCreateRequest> symlinkCreateReqList = new ArrayList<>();

    /**
     * Stays null until setCifsSecurity is called, so readers must treat null as no security change
     * having been translated.
     */
    private transient CifsSecurityModifyRequest cifsSecurity;
    private boolean configTranslated;
    private transient boolean homeDirectoryPathsTranslated;
    private transient boolean sharesTranslated;
    private transient boolean shareAclsTranslated;
    private transient boolean symlinksTranslated;

    /**
     * The annotation suppresses PMD's BooleanGetMethodName check for this getter only.
     */
    @SuppressWarnings("PMD.BooleanGetMethodName")
    public boolean isConfigTranslated() {
        return configTranslated;
    }

    public void setConfigTranslated(boolean configTranslated) {
        this.configTranslated = configTranslated;
    }

    /**
     * The getter name drops the "Trans" part of the field name but returns that same live list.
     */
    public List<CifsShareCreateRequest> getSharesCreateReqList() {
        return sharesTransCreateReqList;
    }

    public List<CifsShareAccessControlCreateRequest> getShareAcls() {
        return shareAcls;
    }

    public List<CifsHomeDirectorySearchPathAddRequest> getHomeDirAddReqs() {
        return homeDirAddReqs;
    }

    public List<CifsSymlinkCreateRequest> getSymlinkCreateReqList() {
        return symlinkCreateReqList;
    }

    public CifsSecurityModifyRequest getCifsSecurity() {
        return cifsSecurity;
    }

    public void setCifsSecurity(CifsSecurityModifyRequest cifsSecurity) {
        this.cifsSecurity = cifsSecurity;
    }

    /**
     * Home-share requests are kept apart from ordinary share requests, so callers handling all
     * shares need to read both lists.
     */
    public List<CifsShareCreateRequest> getHomeSharesTransCreateReqList() {
        return homeSharesTransCreateReqList;
    }

    public boolean isHomeDirectoryPathsTranslated() {
        return homeDirectoryPathsTranslated;
    }

    public void setHomeDirectoryPathsTranslated(boolean homeDirectoryPathsTranslated) {
        this.homeDirectoryPathsTranslated = homeDirectoryPathsTranslated;
    }

    public boolean isSharesTranslated() {
        return sharesTranslated;
    }

    public void setSharesTranslated(boolean sharesTranslated) {
        this.sharesTranslated = sharesTranslated;
    }

    public boolean isShareAclsTranslated() {
        return shareAclsTranslated;
    }

    public void setShareAclsTranslated(boolean shareAclsTranslated) {
        this.shareAclsTranslated = shareAclsTranslated;
    }

    public boolean isSymlinksTranslated() {
        return symlinksTranslated;
    }

    public void setSymlinksTranslated(boolean symlinksTranslated) {
        this.symlinksTranslated = symlinksTranslated;
    }
}
