/*
 * Describes an export policy and its rules for JSON output, with link support inherited from
 * LinkSupport. The policy exposes only getters, so its id, key, name and rules are fixed when it
 * is constructed. ExportRule holds one rule's settings as plain strings and string lists. Its
 * static getClientList turns a client string into ExportClient entries through
 * ProvisionUtils.getStringList.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

@JsonPropertyOrder({ "id", "key", "name", "rules", "_links" })
@JsonSerialize
@SuppressFBWarnings(value = "URF_UNREAD_FIELD", justification = "Fields are used by json")
public class ExportPolicyDto extends LinkSupport {

  @JsonProperty("id")
  private Long id;

  private String key;

  @JsonProperty("name")
  private String name;

  @JsonProperty("rules")
  private List<ExportRule> rules;

  public ExportPolicyDto(Long id, String key, String name, List<ExportRule> rules) {
    // Passes an empty Link array to LinkSupport, so the policy carries no links at construction.
    super(new Link[0]);
    this.id = id;
    this.key = key;
    this.name = name;
    // The rules list is stored as given, not copied, so later changes to the caller's list show in
    // this object.
    this.rules = rules;
  }

  public Long getId() {
    return id;
  }

  public String getKey() {
    return key;
  }

  public String getName() {
    return name;
  }

  // Unlike FileshareExportPolicyDto.ExportRule, protocols and the ro and rw rules here are raw
  // strings rather than enums, and this rule also carries superuser and anonymous_user.
  @JsonSerialize
  public static class ExportRule {
    @JsonProperty("anonymous_user")
    private String anonymousUser;

    @JsonProperty("clients")
    private List<ExportClient> clients;

    @JsonProperty("index")
    private Short index;

    @JsonProperty("protocols")
    private List<String> protocols;

    @JsonProperty("ro_rule")
    private List<String> roRule;

    @JsonProperty("rw_rule")
    private List<String> rwRule;

    @JsonProperty("superuser")
    private List<String> superuser;

    public ExportRule(String anonymousUser, List<ExportClient> clients, Short index,
                      List<String> protocols, List<String> roRule, List<String> rwRule, List<String> superuser) {
      this.anonymousUser = anonymousUser;
      this.clients = clients;
      this.index = index;
      this.protocols = protocols;
      this.roRule = roRule;
      this.rwRule = rwRule;
      this.superuser = superuser;
    }

    public String getAnonymousUser() {
      return anonymousUser;
    }

    public void setAnonymousUser(String anonymousUser) {
      this.anonymousUser = anonymousUser;
    }

    public List<ExportClient> getClients() {
      return clients;
    }

    public void setClients(List<ExportClient> clients) {
      this.clients = clients;
    }

    public Short getIndex() {
      return index;
    }

    public void setIndex(Short index) {
      this.index = index;
    }

    public List<String> getProtocols() {
      return protocols;
    }

    public void setProtocols(List<String> protocols) {
      this.protocols = protocols;
    }

    public List<String> getRoRule() {
      return roRule;
    }

    public void setRoRule(List<String> roRule) {
      this.roRule = roRule;
    }

    public List<String> getRwRule() {
      return rwRule;
    }

    public void setRwRule(List<String> rwRule) {
      this.rwRule = rwRule;
    }

    public List<String> getSuperuser() {
      return superuser;
    }

    public void setSuperuser(List<String> superuser) {
      this.superuser = superuser;
    }

    /**
     * Splits the client string with ProvisionUtils.getStringList and wraps each piece in an
     * ExportClient, keeping order. If that split yields null or no entries it returns null rather
     * than an empty list, so callers must null-check. A split giving two entries yields two
     * ExportClient objects.
     */
    public static List<ExportClient> getClientList(String clients) {
      List<String> clientStringList = ProvisionUtils.getStringList(clients);
      return CollectionUtils.isEmpty(clientStringList) ? null :
              clientStringList.stream().map(clientStr -> new ExportClient(clientStr))
                      .collect(Collectors.toList());
    }

  }
}
