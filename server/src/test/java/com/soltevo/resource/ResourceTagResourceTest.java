package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The resources that carry a tag, listed under the tag's value.
 */
class ResourceTagResourceTest {

    @Test
    void theLocationHoldsTheTagValue() {
        ResourceTagResource resources = new ResourceTagResource("t1");

        assertEquals("/api/resource-tags/t1/resources", resources.naGetLocation());
    }
}
