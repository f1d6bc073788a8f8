/*
 * Converts storage VM data between the ZAPI vserver types, the REST Svm resource and this
 * subclass, which adds DNS and root-volume fields to the base resource. fromVserverInfoZAPI and
 * fromRestModel build a model, while toVserverCreateRequest and toVserverModifyRequest turn a
 * model into ZAPI requests. The static methods share no state, and each call builds new objects.
 * Of the added fields, only the root-volume ones are read by a conversion, and only by the create
 * request.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.ontap.api.vserver.VserverCreateRequest;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.ontap.api.vserver.VserverModifyRequest;
import com.soltevo.resource.Ipspace;
import com.soltevo.resource.SnapshotPolicy;
import com.soltevo.resource.Svm;
import com.soltevo.resource.SvmLdap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SvmModel extends Svm implements Serializable {
    public Boolean dnsEnabled;
    /**
     * The three root-volume strings are passed unchanged into the create request and are not
     * filled by either factory method.
     */
    public String rootVolumeAggregate;
    public String rootVolumeSecurityStyle;
    public String rootVolume;

    public SvmModel(){
        super();
    }

    /**
     * Name, UUID, subtype, state and language map through the base enums' fromValue. The LDAP,
     * ipspace and snapshot policy parts are new objects that carry only a flag or a name.
     */
    public static SvmModel fromVserverInfoZAPI(VserverInfo svmZapi) {
        SvmModel model = new SvmModel();
        model.withName(svmZapi.getVserverName());
        model.withUuid(svmZapi.getUuid());
        model.withSubtype(Svm.SubtypeEnum.fromValue(svmZapi.getVserverSubtype()));
        model.withState(Svm.StateEnum.fromValue(svmZapi.getState()));
        model.withLanguage(Svm.LanguageEnum.fromValue(svmZapi.getLanguage()));

        // LDAP counts as enabled only when the ZAPI LDAP domain is non-null and non-empty, so a
        // missing or blank domain yields false rather than null.
        SvmLdap svmLdap = new SvmLdap().withEnabled(svmZapi.getLdapDomain() != null && !svmZapi.getLdapDomain().isEmpty());
        model.withLdap(svmLdap);

        Ipspace ipspace = new Ipspace().withName(svmZapi.getIpspace());
        model.withIpspace(ipspace);

        SnapshotPolicy snapshotPolicy = new SnapshotPolicy().withName(svmZapi.getSnapshotPolicy());
        model.withSnapshotPolicy(snapshotPolicy);
        return model;

    }

    /**
     * The cluster argument is not read. Each optional part becomes null when the model lacks it,
     * so the request carries only what the caller filled in.
     */
    public static VserverCreateRequest toVserverCreateRequest(Cluster cluster, SvmModel svmModel) {
        VserverCreateRequest request = new VserverCreateRequest();
        request.setVserverName(svmModel.getName());
        request.setIpspace(svmModel.getIpspace() != null ? svmModel.getIpspace().getName() : null);
        // The language value is lowercased and then "utf-8" is rewritten with an underscore, so
        // "en_US.UTF-8" becomes "en_us.utf-8" and then "en_us.utf_8". A value without that text is
        // only lowercased.
        request.setLanguage(svmModel.getLanguage() != null ? svmModel.getLanguage().getValue().toLowerCase().replace("utf-8", "utf_8") : null);
        request.setSnapshotPolicy(svmModel.getSnapshotPolicy() != null ? svmModel.getSnapshotPolicy().getName() : null);
        // The subtype is turned into its string form, mapped back to the enum, and sent as that
        // enum's string.
        request.setVserverSubtype(svmModel.getSubtype() != null ? SubtypeEnum.fromValue(String.valueOf(svmModel.getSubtype())).toString() : null);
        request.setRootVolumeSecurityStyle(svmModel.getRootVolumeSecurityStyle() != null ? svmModel.getRootVolumeSecurityStyle() : null);
        request.setRootVolume(svmModel.getRootVolume() != null ? svmModel.getRootVolume() : null);
        request.setRootVolumeAggregate(svmModel.getRootVolumeAggregate() != null ? svmModel.getRootVolumeAggregate() : null);

        return request;
    }

    /**
     * Only name, language, snapshot policy and aggregate names go into the modify request; ipspace
     * and the root-volume fields are left out.
     */
    public static VserverModifyRequest toVserverModifyRequest(SvmModel svmModel) {
    	List<String> aggrList = new ArrayList<>();
        VserverModifyRequest request = new VserverModifyRequest().withVserverName(svmModel.getName());
        request.setLanguage(svmModel.getLanguage() != null ? LanguageEnum.fromValue(String.valueOf(svmModel.getLanguage())).toString() : null);
        request.setVserverName(svmModel.getName() != null ? svmModel.getName() : null);
        request.setSnapshotPolicy(svmModel.getSnapshotPolicy() != null ? svmModel.getSnapshotPolicy().getName() : null);
        // The aggregate list is set only when the model has aggregates. A null list leaves the
        // request's list unset, while an empty list sends an empty list. Only each aggregate's
        // name is copied.
        if(svmModel.getAggregates()!=null) {
        	for(int i=0;i<svmModel.getAggregates().size();i++) {
        		aggrList.add((svmModel.getAggregates().get(i)).getName());
        	}
        	request.setAggrList(aggrList);
        }
        return request;
    }

    /**
     * Copies a plain REST Svm into a new model through the inherited copyFields, so REST data can
     * go through the request conversions above.
     */
    public static SvmModel fromRestModel(Svm svm) {
        SvmModel model = new SvmModel();
        SvmModel.copyFields(model, svm);
        return model;
    }

    public Boolean getDnsEnabled() {
        return dnsEnabled;
    }

    public void setDnsEnabled(Boolean dnsEnabled) {
        this.dnsEnabled = dnsEnabled;
    }

    public String getRootVolumeAggregate() {
        return rootVolumeAggregate;
    }

    public void setRootVolumeAggregate(String rootVolumeAggregate) {
        this.rootVolumeAggregate = rootVolumeAggregate;
    }

    public String getRootVolumeSecurityStyle() {
        return rootVolumeSecurityStyle;
    }

    public void setRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
        this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
    }

    public String getRootVolume() {
        return rootVolume;
    }

    public void setRootVolume(String rootVolume) {
        this.rootVolume = rootVolume;
    }
}
