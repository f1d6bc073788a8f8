package com.soltevo.dfm.webui.shared.dto.fas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The SVM's services grid lists the NIS domains of an SVM with NIS off comma-separated; an SVM without NIS domains
 * shows an empty cell.
 */
class VserverSummaryDtoTest {

    @Test
    void nisDomainsAreListedCommaSeparated() {
        VserverSummaryDto vserver = new VserverSummaryDto();
        Set<NisDomainDto> domains = new LinkedHashSet<>();
        vserver.setAllNisDomains(domains);
        assertEquals("", vserver.getAllInActiveNisDomains());

        domains.add(new NisDomainDto().withDomainName("a"));
        domains.add(new NisDomainDto().withDomainName("b"));
        assertEquals("a, b", vserver.getAllInActiveNisDomains());
    }
}
