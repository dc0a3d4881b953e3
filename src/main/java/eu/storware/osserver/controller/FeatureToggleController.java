/*
 * Lets nodes list feature toggles and switch one on or off by id. The class-level NODE role covers
 * both endpoints, and every call goes to FeatureToggleService.
 */
package eu.storware.osserver.controller;

import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.logging.Logger;

import eu.storware.osserver.dto.FeatureToggleResponse;
import eu.storware.osserver.dto.UpdateFeatureToggleRequest;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.storware.osserver.service.FeatureToggleService;

@Path("/feature-toggles")
@RolesAllowed("NODE")
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    FeatureToggleService featureToggleService;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<FeatureToggleResponse> list() {
        // Each FeatureToggle becomes a FeatureToggleResponse with the same id and enabled flag; an
        // empty list from the service gives an empty JSON array.
        return featureToggleService.list().stream().map(this::mapToFeatureToggleResponse).toList();
    }

    @PUT
    @Path("/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void update(@PathParam("id") String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        featureToggleService.update(id, updateFeatureToggleRequest.enabled());
        // Logged only after update returns, so a failed update leaves no line saying the toggle
        // changed.
        LOG.infof("Feature toggle %s set to %s", id, updateFeatureToggleRequest.enabled());
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        return new FeatureToggleResponse(featureToggle.id(), featureToggle.enabled());
    }
}
