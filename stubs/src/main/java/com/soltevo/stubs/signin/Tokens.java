package com.soltevo.stubs.signin;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jose.crypto.MACVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.util.Date;

/**
 * The access tokens that the sign-in service's stand-in (SignInStandIn) gives out and the interoperability service's
 * stand-in (ImtStandIn) checks, in the stead of the sign-in service's signed tokens: a JSON web token (Nimbus JOSE+JWT)
 * of the client ("sub") and its expiry ("exp"), signed with HMAC-SHA256 by the key the two stand-ins share (its SHA-256
 * digest, the 256 bits HS256 wants).
 */
public final class Tokens {

    private Tokens() {
    }

    /** A token of the client, valid for the seconds given. */
    public static String issue(String key, String client, long seconds) {
        try {
            SignedJWT token = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256), new JWTClaimsSet.Builder().subject(client)
                    .expirationTime(new Date(System.currentTimeMillis() + seconds * 1000)).build());
            token.sign(new MACSigner(secret(key)));
            return token.serialize();
        } catch (JOSEException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the token was signed with the key and has not expired. */
    public static boolean valid(String key, String token) {
        try {
            SignedJWT signed = SignedJWT.parse(token);
            Date expiry = signed.getJWTClaimsSet().getExpirationTime();
            return signed.verify(new MACVerifier(secret(key))) && expiry != null && expiry.after(new Date());
        } catch (ParseException | JOSEException e) {
            return false;
        }
    }

    private static byte[] secret(String key) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
