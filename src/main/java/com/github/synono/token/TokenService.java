/*
 * Contract for building a token string from an Authentication, renewing and validating it, and
 * reading its JWT claims.
 */
package com.github.synono.token;

import io.jsonwebtoken.Claims;

import java.io.IOException;

import org.springframework.security.core.Authentication;

public interface TokenService {

    String createToken(Authentication authentication) throws IOException;

    String refreshToken(String token);

    boolean isValidToken(String token);

    Claims getClaimsFromToken(String token);
}
