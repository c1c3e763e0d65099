/*
 * Checks end to end that a token signs its user in. The test stores user ann, then issues a token
 * for that name and refreshes it. It then sends requests through MockMvc with the token in the
 * Authorization header.
 */
package com.github.synono;

import static org.springframework.security.core.userdetails.User.withUsername;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.github.synono.token.TokenService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class SynoNoTest {

    @SpringBootApplication(scanBasePackages = "none")
    static class App {
    }

    @Autowired
    DefaultUserDetailService users;
    @Autowired
    TokenService tokens;
    @Autowired
    MockMvc mvc;

    @Test
    void tokenSignsItsUserIn() throws Exception {
        users.createUser(withUsername("ann").password("x").roles().build());
        // The refreshed token must still carry ann as its subject.
        String token = tokens.refreshToken(tokens.createToken(new TestingAuthenticationToken("ann", "")));
        // The trailing x breaks the signature, so the request stays unauthenticated and gets 401.
        mvc.perform(get("/").header("Authorization", token + "x")).andExpect(status().isUnauthorized());
        // A valid token authenticates the request; with no handler for /, the result is 404 rather
        // than 401.
        mvc.perform(get("/").header("Authorization", token)).andExpect(status().isNotFound());
    }
}
