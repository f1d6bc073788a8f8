package com.soltevo.ipc.ui.server.rest.resource.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.hateoas.Link;

/**
 * A page of an inventory grid keeps the total across all pages apart from the records of the
 * page, also when a page is wrapped again.
 */
class InventoryResourcesTest {

    @Test
    void pageCarriesTotalOfAllPages() throws Exception {
        InventoryResources<String> page = new InventoryResources<>(List.of("vol1", "vol2"), 7,
                Link.of("/api/ontap/volumes?offset=0"));
        InventoryResources<String> rewrapped = new InventoryResources<>(page, page.getTotalCount());

        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(rewrapped));
        assertEquals(7, json.get("total_records").asInt());
        assertEquals(2, json.get("num_records").asInt());
        assertEquals(2, rewrapped.getContent().size());
    }
}
