/*
 * Password encoder that hashes and checks passwords with BCrypt, unchanged.
 */
package com.github.synono;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

public class DefaultPasswordEncoder extends BCryptPasswordEncoder {
}
