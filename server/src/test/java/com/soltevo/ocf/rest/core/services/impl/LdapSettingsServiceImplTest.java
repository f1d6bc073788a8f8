/*
 * Checks LdapSettingsServiceImpl against a map-backed OptionService that is put into its private
 * field by reflection. A posted settings DTO is stored through the service, and the map is
 * inspected for the template values the service added. The DTO is then rebuilt from what the
 * service reads back.
 */
package com.soltevo.ocf.rest.core.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.ocf.rest.core.services.AuthenticationService;
import com.soltevo.ocf.rest.core.services.OptionService;
import com.soltevo.ocf.rest.core.services.mvc.dto.LdapSettingsDto;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The LDAP settings of the REST API: what a client posts is stored as the LDAP options, completed with the values
 * of the directory's template, and read back as the same settings.
 */
class LdapSettingsServiceImplTest {

    /** The server's options, by name, as the option service stores and reads them. */
    private final Map<String, Object> stored = new HashMap<>();

    /**
     * Created without Spring, so its optionService dependency is set by hand in the constructor.
     */
    private final LdapSettingsServiceImpl service = new LdapSettingsServiceImpl();

    LdapSettingsServiceImplTest() {
        // The field name must match the field in LdapSettingsServiceImpl. The fake returns null
        // for names never stored, gives no defaults and merges each set into the map.
        ReflectionTestUtils.setField(service, "optionService", new OptionService() {
            @Override
            public Map<String, Object> get(Set<String> names) {
                Map<String, Object> values = new HashMap<>();
                names.forEach(name -> values.put(name, stored.get(name)));
                return values;
            }

            @Override
            public Map<String, Object> getDefaults(Set<String> names) {
                return new HashMap<>();
            }

            @Override
            public void set(Map<String, Object> values) {
                stored.putAll(values);
            }
        });
    }

    @Test
    void activeDirectoryWithoutNestedGroupLookupTakesItsTemplateAndIsReadBackAsSuch() {
        LdapSettingsDto posted = new LdapSettingsDto();
        posted.setEnabled(true);
        posted.setBaseDN("dc=example,dc=test");
        posted.setDisableNestedGroupLookup(true);
        posted.setAuthenticationService(AuthenticationService.ActiveDirectory);

        // Stores the DTO's options together with its authentication service.
        service.set(posted.asOptions(), posted.getAuthenticationService());

        // These values were never posted; they come from the ActiveDirectory template, given that
        // nested lookup is disabled.
        assertEquals("member", stored.get(OptionName.LDAP_MEMBER.getName()), "the non-nested member attribute");
        assertEquals(3, stored.get(OptionName.LDAP_VERSION.getName()));
        // Reads back every option the DTO knows, so the authentication service and the flags are
        // recovered from stored options alone.
        LdapSettingsDto read = new LdapSettingsDto(service.get(LdapSettingsDto.getOptionNames()));
        assertEquals(AuthenticationService.ActiveDirectory, read.getAuthenticationService());
        assertTrue(read.getDisableNestedGroupLookup());
        assertEquals("dc=example,dc=test", read.getBaseDN());
    }
}
