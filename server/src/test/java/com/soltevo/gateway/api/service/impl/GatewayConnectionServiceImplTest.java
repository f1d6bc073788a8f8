package com.soltevo.gateway.api.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import com.soltevo.gateway.api.util.GatewayPerformanceAuditLogger;

import jakarta.servlet.http.HttpServletRequest;

/**
 * The API gateway passes a cluster's JSON answer on with its links rewritten to the gateway; the other top-level
 * fields keep their JSON types (a number stays a number, null stays null).
 */
class GatewayConnectionServiceImplTest {

    @Test
    void topLevelFieldsKeepTheirTypes() throws Exception {
        GatewayConnectionServiceImpl service = new GatewayConnectionServiceImpl();
        Field logger = GatewayConnectionServiceImpl.class.getDeclaredField("performanceLogger");
        logger.setAccessible(true);
        logger.set(service, new GatewayPerformanceAuditLogger());
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> Collections.emptyEnumeration());

        String answer = "{\"num_records\":2,\"complete\":true,\"next\":null,\"name\":\"vs1\"}";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        service.transformJsonHATEOASLinks(request, new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8)),
                out, "/api/gateways/uuid/");

        assertEquals(answer, out.toString(StandardCharsets.UTF_8));
    }
}
