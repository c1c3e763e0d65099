/*
 * Contract for issuing and refreshing tokens, checking a request's token, and turning a token into
 * a Spring Security Authentication.
 */
package com.github.synono.service;

import com.github.synono.domain.AuthenticationRequest;
import com.github.synono.domain.AuthenticationResponse;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.core.Authentication;

public interface AuthenticationService {

    AuthenticationResponse authenticate(AuthenticationRequest authenticationRequest) throws IOException;

    /**
     * Refresh and validation read the token from the request itself, not from an argument.
     */
    AuthenticationResponse refresh(HttpServletRequest httpServletRequest);

    boolean validateToken(HttpServletRequest httpServletRequest);

    Authentication getAuthentication(String token) throws IOException;
}
