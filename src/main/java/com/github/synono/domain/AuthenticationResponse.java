/*
 * Plain holder for a single token string, set as a public field.
 */
package com.github.synono.domain;

public class AuthenticationResponse {

    public String token;
}
