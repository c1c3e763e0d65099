/*
 * Lets a signed token in a request header sign its user in. A lambda filter reads the header and
 * asks the token service to check it. If the token is valid, the filter loads the user named by
 * the token's subject and puts an authenticated token with that user's authorities into the
 * security context. A missing or bad token leaves the request unauthenticated.
 */
package com.github.synono.config;

import com.github.synono.token.TokenService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.web.authentication.AnonymousAuthenticationFilter;

public class DefaultWebSecurityConfig extends WebSecurityConfigurerAdapter {

    @Autowired
    private TokenService tokenService;

    @Autowired
    private UserDetailsService userDetailsService;

    @Override
    protected void configure(final HttpSecurity http) throws Exception {
        // Keeps the adapter's default rules, which require authentication for every request.
        super.configure(http);
        // Running before the anonymous filter means a token login is in place before an anonymous
        // authentication could be set.
        http.csrf().disable().addFilterBefore((request, response, chain) -> {
            String token = ((HttpServletRequest) request).getHeader(JWTConstants.AUTHORIZATION_HEADER);
            if (tokenService.isValidToken(token)) {
                UserDetails user = userDetailsService.loadUserByUsername(
                        tokenService.getClaimsFromToken(token).getSubject());
                SecurityContextHolder.getContext().setAuthentication(
                        new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities()));
            }
            // The chain always continues, so the default rules decide the response.
            chain.doFilter(request, response);
        }, AnonymousAuthenticationFilter.class);
    }
}
