/*
 * Exchanges the configured node login and password for a token that TokenStore issues under the
 * NODE role.
 */
package eu.storware.osserver.auth.node.infrastructure.web;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import eu.storware.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.security.TokenStore;

@Path("/auth")
public class AuthNodeController {

    @ConfigProperty(name = "osserver.node.login")
    String nodeLogin;

    @ConfigProperty(name = "osserver.node.password")
    String nodePassword;

    @Inject
    TokenStore tokenStore;

    @POST
    @Path("/login/node")
    @PermitAll
    public AuthenticationNodeResponse loginNode(@Valid LoginNodeRequest req) {
        // @Valid with @NotBlank rejects blank fields before this runs. The password is compared as
        // UTF-8 bytes with MessageDigest.isEqual. A wrong login and a wrong password get the same
        // 401 message, so the answer does not say which part was wrong.
        if (!req.login().equals(nodeLogin) || !MessageDigest.isEqual(req.password().getBytes(StandardCharsets.UTF_8),
                nodePassword.getBytes(StandardCharsets.UTF_8))) {
            throw new ApiException(401, "Wrong node login or password");
        }
        return new AuthenticationNodeResponse(tokenStore.issue(req.login(), "NODE"));
    }
}
