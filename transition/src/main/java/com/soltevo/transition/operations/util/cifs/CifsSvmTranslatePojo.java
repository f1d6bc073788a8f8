/*
 * Holds the results of translating one CIFS configuration into ONTAP request objects, together
 * with a flag per configuration area saying whether that area has been translated. The request
 * lists and the two nested config holders are created with the object, so their getters return
 * non-null values until a setter replaces a holder. Callers fill the lists through the getters,
 * because each getter hands back the stored list itself and no list has a setter. Every flag
 * starts false and is set on its own; none is derived from another or from configTranslated.
 */
package com.soltevo.transition.operations.util.cifs;

import com.soltevo.ontap.api.cifs.CifsDomainPreferredDcAddRequest;
import com.soltevo.ontap.api.cifs.CifsShareCreateRequest;
import com.soltevo.ontap.api.cifs.CifsSymlinkCreateRequest;

import java.util.ArrayList;
import java.util.List;

public class CifsSvmTranslatePojo {

    /**
     * This is the only field without the transient modifier, so a serializer that honors that
     * modifier keeps just this flag and drops every list, holder and per-area flag below.
     */
    private boolean configTranslated;
    /**
     * Unlike the two lists after it, this field is not final, but with no setter it still stays
     * the same list for the object's lifetime.
     */
    private transient List<CifsDomainPreferredDcAddRequest> perfDcTransAddReqs = new ArrayList<>();
    /**
     * Final and created empty, so an empty list means no requests have been queued rather than
     * that the list is missing.
     */
    private final transient List<CifsSymlinkCreateRequest> widelinkCreateReqList = new ArrayList<>();
    private final transient List<CifsShareCreateRequest> homeSharesTransCreateReqList = new ArrayList<>();

    /**
     * Created eagerly, so the getter is non-null until setUsermapTransConfig stores something
     * else.
     */
    private transient CifsTranslateUsermapConfig usermapTransConfig = new CifsTranslateUsermapConfig();
    private transient CifsTranslateOptionsConfig optionsTransConfig = new CifsTranslateOptionsConfig();

    /**
     * Each area flag is independent and none of them changes configTranslated, so a caller must
     * set that overall flag itself.
     */
    private transient boolean lugConfigTranslated;
    private transient boolean auditConfigTranslated;
    private transient boolean prefDcConfigTranslated;
    private transient boolean widelinksTranslated;
    private transient boolean usermapConfigTranslated;
    private transient boolean optionsConfigTranslated;


    /**
     * @return the translated
     */
    public boolean isConfigTranslated() {
        return configTranslated;
    }
    /**
     * @param translated the translated to set
     */
    public void setConfigTranslated(boolean translated) {
        this.configTranslated = translated;
    }
    /**
     * @return the perfDcTransAddReqs
     */
    public List<CifsDomainPreferredDcAddRequest> getPerfDcAddReqs() {
        // The name differs from the field, but it returns that field's list itself, so requests
        // added by the caller land in this object.
        return perfDcTransAddReqs;
    }

    public List<CifsSymlinkCreateRequest> getWidelinkCreateReqList() {
        return this.widelinkCreateReqList;
    }

    public CifsTranslateOptionsConfig getOptionsTransConfig() {
        return optionsTransConfig;
    }
    /**
     * Replaces the whole holder, so anything queued in the old holder is no longer reachable from
     * this object.
     */
    public void setOptionsTransConfig(final CifsTranslateOptionsConfig optionsTransConfig) {
        this.optionsTransConfig = optionsTransConfig;
    }

    public CifsTranslateUsermapConfig getUsermapTransConfig() {
        return this.usermapTransConfig;
    }
    /**
     * Replaces the holder and with it its name-mapping request list, which has no setter of its
     * own.
     */
    public void setUsermapTransConfig(final CifsTranslateUsermapConfig usermapTransConfig) {
        this.usermapTransConfig = usermapTransConfig;
    }

    public List<CifsShareCreateRequest> getHomeSharesTransCreateReqList() {
        return this.homeSharesTransCreateReqList;
    }

    public boolean isLugConfigTranslated() {
        return this.lugConfigTranslated;
    }

    public void setLugConfigTranslated(boolean cfgTrsnlated) {
        this.lugConfigTranslated = cfgTrsnlated;
    }

    public boolean isAuditConfigTranslated() {
        return this.auditConfigTranslated;
    }

    public void setAuditConfigTranslated(boolean mgtdCfgTrsnlated) {
        this.auditConfigTranslated = mgtdCfgTrsnlated;
    }

    public boolean isPrefDcConfigTranslated() {
        return this.prefDcConfigTranslated;
    }

    public void setPrefDcConfigTranslated(boolean prefDcCfgTrsnlated) {
        this.prefDcConfigTranslated = prefDcCfgTrsnlated;
    }

    public boolean isWidelinksTranslated() {
        return this.widelinksTranslated;
    }

    public void setWidelinksTranslated(boolean widelinksTranslated) {
        this.widelinksTranslated = widelinksTranslated;
    }

    public boolean isUsermapConfigTranslated() {
        return this.usermapConfigTranslated;
    }

    public void setUsermapConfigTranslated(boolean usermapConfigTranslated) {
        this.usermapConfigTranslated = usermapConfigTranslated;
    }

    public boolean isOptionsConfigTranslated() {
        return this.optionsConfigTranslated;
    }

    public void setOptionsConfigTranslated(boolean optionsConfigTranslated) {
        this.optionsConfigTranslated = optionsConfigTranslated;
    }

}
