/*
 * Agent entry points that need no token: register with a hostname to get a guid and secret, log in
 * with a guid and secret to get a token, or re-register an existing guid. AgentService does all
 * the work. @Valid with @NotBlank rejects blank fields before any call.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import eu.storware.osserver.dto.LoginRequest;
import eu.storware.osserver.dto.LoginResponse;
import eu.storware.osserver.dto.ReRegisterRequest;
import eu.storware.osserver.dto.ReRegisterResponse;
import eu.storware.osserver.dto.RegisterRequest;
import eu.storware.osserver.dto.RegisterResponse;
import eu.storware.osserver.service.AgentService;

@Path("/auth")
public class AuthController {

    @Inject
    AgentService agentService;

    @POST
    @Path("/login")
    @PermitAll
    public LoginResponse login(@Valid LoginRequest req) {
        return new LoginResponse(agentService.login(req.guid(), req.secret()));
    }

    @POST
    @Path("/re-register")
    @PermitAll
    public ReRegisterResponse reRegister(@Valid ReRegisterRequest req) {
        // AgentService builds this whole response, while login only returns the token string that
        // is wrapped here.
        return agentService.reRegister(req.guid(), req.hostname());
    }

    @POST
    @Path("/register")
    @PermitAll
    public RegisterResponse register(@Valid RegisterRequest req) {
        return agentService.register(req.hostname());
    }
}
