/*
 * Registers default beans for user lookup, web security setup, password encoding and token
 * handling. Each default is added only when the context holds no bean of that type yet, so an
 * application replaces any one of them by declaring its own bean.
 */
package com.github.synono.config;

import com.github.synono.DefaultPasswordEncoder;
import com.github.synono.DefaultUserDetailService;
import com.github.synono.token.DefaultTokenService;
import com.github.synono.token.TokenService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;

@Configuration
public class SynoNoConfiguration {

    /**
     * Used only when the application supplies no user lookup of its own.
     */
    @ConditionalOnMissingBean(UserDetailsService.class)
    @Bean
    public UserDetailsService detailsService() {
        return new DefaultUserDetailService();
    }

    /**
     * Supplies web security rules only if no other adapter bean exists.
     */
    @ConditionalOnMissingBean(WebSecurityConfigurerAdapter.class)
    @Bean
    public WebSecurityConfigurerAdapter webSecurityConfigurerAdapter() {
        return new DefaultWebSecurityConfig();
    }

    /**
     * Default encoder, used only when no encoder bean is defined.
     */
    @ConditionalOnMissingBean(PasswordEncoder.class)
    @Bean
    public PasswordEncoder passwordEncoder() {
        return new DefaultPasswordEncoder();
    }

    /**
     * Default token handling, unless the application registers its own.
     */
    @ConditionalOnMissingBean(TokenService.class)
    @Bean
    public TokenService tokenService() {
        return new DefaultTokenService();
    }
}
