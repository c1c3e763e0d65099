/*
 * Plain holder for a username and password, set as public fields.
 */
package com.github.synono.domain;

public class AuthenticationRequest {

    public String username;

    public String password;
}
