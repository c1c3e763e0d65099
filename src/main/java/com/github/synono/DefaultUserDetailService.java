/*
 * In-memory user store; the test adds users through its createUser method.
 */
package com.github.synono;

import org.springframework.security.provisioning.InMemoryUserDetailsManager;

public class DefaultUserDetailService extends InMemoryUserDetailsManager {
}
