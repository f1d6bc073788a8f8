/*
 * Carries one export rule as plain values: the client match string, the protocol list, the
 * read-only, read-write and superuser rule strings, the anonymous user, its index, and the id of
 * the export policy it belongs to.
 */
package com.soltevo.datacenter.model;

public class ExportRule {
    private String anonymousUser;
    private String clients;
    /**
     * Boxed Long, so an index that was never set reads as null rather than 0.
     */
    private Long index;
    private String protocols;
    private String roRule;
    private String rwRule;
    private String superuser;
    /**
     * Links the rule to its policy by id only; no policy object is held here.
     */
    private Long exportPolicyId;
    public String getAnonymousUser () { return anonymousUser;}
    public void setAnonymousUser (String anonymousUser) { this.anonymousUser = anonymousUser;}
    public String getClients () { return clients;}
    public void setClients (String clients) { this.clients = clients;}
    public Long getIndex () { return index;}
    public void setIndex (Long index) { this.index = index;}
    public String getProtocols () { return protocols;}
    public void setProtocols (String protocols) { this.protocols = protocols;}
    public String getRoRule () { return roRule;}
    public void setRoRule (String roRule) { this.roRule = roRule;}
    public String getRwRule () { return rwRule;}
    public void setRwRule (String rwRule) { this.rwRule = rwRule;}
    public String getSuperuser () { return superuser;}
    public void setSuperuser (String superuser) { this.superuser = superuser;}
    public Long getExportPolicyId () { return exportPolicyId;}
    public void setExportPolicyId (Long exportPolicyId) { this.exportPolicyId = exportPolicyId;}
}
