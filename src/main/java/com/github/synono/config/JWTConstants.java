/*
 * Holds one shared constant: the lowercase name of a request header.
 */
package com.github.synono.config;

public class JWTConstants {

    public static final String AUTHORIZATION_HEADER = "authorization";
}
