/*
 * Issues and checks HS256-signed JWTs whose subject is the user name. New and refreshed tokens
 * both go through sign, which adds an expiry. A token is valid when getClaimsFromToken parses and
 * verifies it without throwing.
 */
package com.github.synono.token;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import java.util.Date;

import javax.crypto.SecretKey;

import org.springframework.security.core.Authentication;

public class DefaultTokenService implements TokenService {

    /**
     * The key is generated per instance, so tokens from an earlier instance fail verification.
     */
    private final SecretKey key = Jwts.SIG.HS256.key().build();

    @Override
    public String createToken(final Authentication authentication) {
        return sign(Jwts.claims().subject(authentication.getName()).build());
    }

    @Override
    public String refreshToken(final String token) {
        // This throws for an invalid or expired token; otherwise it keeps the claims and resets
        // the expiry.
        return sign(getClaimsFromToken(token));
    }

    @Override
    public boolean isValidToken(final String token) {
        try {
            getClaimsFromToken(token);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public Claims getClaimsFromToken(final String token) {
        return Jwts.parser().verifyWith(key).build().parseSignedClaims(token).getPayload();
    }

    private String sign(final Claims claims) {
        // 3600000 ms puts the expiry one hour after signing.
        return Jwts.builder().claims(claims).expiration(new Date(new Date().getTime() + 3600000))
                .signWith(key).compact();
    }
}
