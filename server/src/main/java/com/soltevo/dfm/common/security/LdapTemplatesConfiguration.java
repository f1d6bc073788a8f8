package com.soltevo.dfm.common.security;

import com.google.common.collect.ImmutableMap;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.option.MsgKey;
import com.soltevo.dfm.common.option.OptionName;

import java.util.Map;

public class LdapTemplatesConfiguration {

  private LdapTemplatesConfiguration() {
  }

  // The internal names for the two inbuilt LDAP Templates
  static final String ACTIVE_DIRECTORY = "active-directory";
  static final String OPENLDAP = "openldap";

  public static final String AD_UID = "sAMAccountName";
  public static final String AD_GID = "memberOf";
  public static final String AD_UGID = "CN";
  /**
   * Matching rule OID for transitive membership, so group lookups under this value also resolve
   * nested groups.
   */
  public static final String AD_MEMBER = "member:1.2.840.113556.1.4.1941:";
  public static final String AD_MEMBER_NON_NESTED = "member";
  public static final String AD_USER_OBJECT_CLASS = "user";
  public static final String AD_GROUP_OBJECT_CLASS = "group";

  public static final String AD_VERSION = "3";
  public static final String DEFAULT_AD_PRIMARY_GROUP_NAME = "Domain Users";
  /**
   * Default primary group ID paired with the Domain Users group name.
   */
  public static final Integer DEFAULT_AD_PRIMARY_GROUP_ID = 513;

  public static final String OPENLDAP_UID = "CN";
  public static final String OPENLDAP_GID = "OU";
  public static final String OPENLDAP_UGID = "CN";
  public static final String OPENLDAP_MEMBER = "member";

  public static final String OPENLDAP_USER_OBJECT_CLASS = "posixAccount";
  public static final String OPENLDAP_GROUP_OBJECT_CLASS = "groupOfNames";

  public static final String OPENLDAP_VERSION = "3";

  // Active Directory template with nested group lookup enabled.
  public static final Map<OptionName, String> AD_TEMPLATE = ImmutableMap.<OptionName, String>builder()
      .put(OptionName.LDAP_UID, AD_UID).put(OptionName.LDAP_GID, AD_GID)
      .put(OptionName.LDAP_UGID, AD_UGID).put(OptionName.LDAP_MEMBER, AD_MEMBER)
      .put(OptionName.LDAP_VERSION, AD_VERSION).put(OptionName.LDAP_USER_OBJECT_CLASS, AD_USER_OBJECT_CLASS)
      .put(OptionName.LDAP_GROUP_OBJECT_CLASS, AD_GROUP_OBJECT_CLASS).build();

  // Active Directory template with nested group lookup disabled.
  public static final Map<OptionName, String> AD_TEMPLATE_NON_NESTED = ImmutableMap.<OptionName, String>builder()
      .put(OptionName.LDAP_UID, AD_UID).put(OptionName.LDAP_GID, AD_GID)
      .put(OptionName.LDAP_UGID, AD_UGID).put(OptionName.LDAP_MEMBER, AD_MEMBER_NON_NESTED)
      .put(OptionName.LDAP_VERSION, AD_VERSION).put(OptionName.LDAP_USER_OBJECT_CLASS, AD_USER_OBJECT_CLASS)
      .put(OptionName.LDAP_GROUP_OBJECT_CLASS, AD_GROUP_OBJECT_CLASS).build();

  public static final Map<OptionName, String> OPEN_LDAP_TEMPLATE = ImmutableMap.<OptionName, String>builder()
      .put(OptionName.LDAP_UID, OPENLDAP_UID).put(OptionName.LDAP_GID, OPENLDAP_GID)
      .put(OptionName.LDAP_UGID, OPENLDAP_UGID).put(OptionName.LDAP_MEMBER, OPENLDAP_MEMBER)
      .put(OptionName.LDAP_VERSION, OPENLDAP_VERSION).put(OptionName.LDAP_USER_OBJECT_CLASS, OPENLDAP_USER_OBJECT_CLASS)
      .put(OptionName.LDAP_GROUP_OBJECT_CLASS, OPENLDAP_GROUP_OBJECT_CLASS).build();

  // Show the mapping of internal name to pretty name
  public static final Map<String, String> INTERNAL_TEMPLATE_NAME_TO_PRETTY_NAME = ImmutableMap.of(
      "active-directory", MsgKey.ACTIVE_DIRECTORY.localize(),
      OPENLDAP, MsgKey.OPEN_LDAP.localize());

  /**
   * Matches internal names case-insensitively, but the localized Active Directory name only
   * exactly. Returns null for an unknown name; a null templateName throws NullPointerException.
   */
  public static Map<OptionName, String> getLdapTemplate(String templateName, boolean disableNestedGroupLookup) {
    String templateNameLowerCased = templateName.toLowerCase();
    // Nested lookup is the default for Active Directory; the flag only picks the non-nested member
    // attribute.
    if (ACTIVE_DIRECTORY.equals(templateNameLowerCased) || MsgKey.ACTIVE_DIRECTORY.localize().equals(templateName)) {
      // since this is active directory
      // 1. if nested group lookup is disabled then use non_nested lookup template
      // 2. if not then use the default AD template.
      if (disableNestedGroupLookup) {
        return AD_TEMPLATE_NON_NESTED;
      }
      return AD_TEMPLATE;
    } else if (OPENLDAP.equals(templateNameLowerCased)) {
      return OPEN_LDAP_TEMPLATE;
    } else {
      // unknown template name
      return null;
    }
  }

  /**
   * This is actually a reverse lookup. This can be used by the UX to determine
   * which LDAP Template (if any) this current configuration is based on.
   *
   * @param templateOptions The current LDAP options
   * @return Active Directory / Open LDAP, if a match is found, CUSTOM otherwise.
   */
  public static String determineLdapTemplate(Map<String, String> templateOptions) {
    // Empty or null options are rejected rather than reported as custom.
    if (CollectionUtils.isEmpty(templateOptions)) {
      throw new IllegalArgumentException(MsgKey.INVALID_LDAP_TEMPLATE_VALUES.localize());
    } else if (identicalTemplateValues(AD_TEMPLATE, templateOptions)
        || identicalTemplateValues(AD_TEMPLATE_NON_NESTED, templateOptions)) {
      return INTERNAL_TEMPLATE_NAME_TO_PRETTY_NAME.get(ACTIVE_DIRECTORY);
    } else if (identicalTemplateValues(OPEN_LDAP_TEMPLATE, templateOptions)) {
      return INTERNAL_TEMPLATE_NAME_TO_PRETTY_NAME.get(OPENLDAP);
    } else {
      return MsgKey.CUSTOM.localize();
    }
  }

  /**
   * The sizes must match, so an extra or missing option gives false even when every shared value
   * matches.
   */
  private static boolean identicalTemplateValues(Map<OptionName, String> standardTemplate,
      Map<String, String> arbitraryTemplate) {
    if (standardTemplate.size() != arbitraryTemplate.size()) {
      return false;
    }

    // a missing LDAP version still counts as a match
    for (Map.Entry<OptionName, String> optionEntry : standardTemplate.entrySet()) {
      if ((!arbitraryTemplate.containsKey(optionEntry.getKey().getName())
          || !optionEntry.getValue()
              .equals(arbitraryTemplate.get(optionEntry.getKey().getName())))
          && !(optionEntry.getKey() == OptionName.LDAP_VERSION
              && arbitraryTemplate.get(OptionName.LDAP_VERSION.getName()) == null)) {
        return false;
      }
    }

    return true;
  }
}
