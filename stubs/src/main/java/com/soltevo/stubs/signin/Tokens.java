package com.soltevo.stubs.signin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The access tokens that the sign-in service's stand-in (SignInStandIn) gives out and the interoperability service's
 * stand-in (ImtStandIn) checks, in the stead of the sign-in service's signed tokens: a JSON web token of the client
 * ("sub") and its expiry ("exp", seconds since the epoch), signed with HMAC-SHA256 by the key the two stand-ins share.
 */
public final class Tokens {
    private static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();
    private static final String HEADER = ENCODER.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Tokens() {
    }

    /** A token of the client, valid for the seconds given. */
    public static String issue(String key, String client, long seconds) {
        String claims = MAPPER.createObjectNode().put("sub", client)
                .put("exp", System.currentTimeMillis() / 1000 + seconds).toString();
        String signed = HEADER + "." + ENCODER.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        return signed + "." + ENCODER.encodeToString(signature(key, signed));
    }

    /** Whether the token was signed with the key and has not expired. */
    public static boolean valid(String key, String token) {
        int last = token.lastIndexOf('.');
        if (last < 0 || !token.startsWith(HEADER + ".")) {
            return false;
        }
        try {
            byte[] signature = Base64.getUrlDecoder().decode(token.substring(last + 1));
            if (!MessageDigest.isEqual(signature, signature(key, token.substring(0, last)))) {
                return false;
            }
            JsonNode claims = MAPPER.readTree(Base64.getUrlDecoder().decode(token.substring(HEADER.length() + 1, last)));
            return claims.path("exp").asLong() > System.currentTimeMillis() / 1000;
        } catch (IllegalArgumentException | IOException e) {
            return false;
        }
    }

    private static byte[] signature(String key, String signed) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(signed.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
