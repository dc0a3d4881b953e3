/*
 * Turns the bearer token in the Authorization header into a security identity whose principal is
 * the holder's name and whose single role is the holder's role, looking the token up in
 * TokenStore. A missing header, another scheme or an unknown token yields an empty item, so the
 * request goes on as anonymous instead of failing here. Where access needs a role, getChallenge
 * answers with 401 and a Bearer challenge.
 */
package eu.storware.osserver.security;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.mutiny.Uni;
import io.vertx.core.http.HttpHeaders;
import io.vertx.ext.web.RoutingContext;

/**
 * Reads "Authorization: Bearer token" and gives the caller the role (AGENT or NODE) that the token
 * was issued for. A request without a known token stays anonymous.
 */
@ApplicationScoped
public class BearerTokenAuthenticationMechanism implements HttpAuthenticationMechanism {

    private static final String BEARER = "Bearer ";

    @Inject
    TokenStore tokenStore;

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        String authorization = context.request().getHeader(HttpHeaders.AUTHORIZATION);
        // With ignoreCase true the scheme may be in any case, so "bearer abc" works as well as
        // "Bearer abc"; the space belongs to the prefix.
        if (authorization == null || !authorization.regionMatches(true, 0, BEARER, 0, BEARER.length())) {
            return Uni.createFrom().nullItem();
        }
        // The token is what follows the prefix, trimmed: "Bearer  abc " looks up "abc".
        TokenStore.Holder holder = tokenStore.find(authorization.substring(BEARER.length()).trim());
        if (holder == null) {
            return Uni.createFrom().nullItem();
        }
        return Uni.createFrom().item(QuarkusSecurityIdentity.builder()
                .setPrincipal(new QuarkusPrincipal(holder.name()))
                .addRole(holder.role())
                .build());
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return Uni.createFrom().item(new ChallengeData(401, "WWW-Authenticate", "Bearer"));
    }
}
