/*
 * Lets an agent have a task's metadata database built in the background, download the file and
 * release it; the task is named by the sbr-task-guid header. prepare returns an async job guid
 * that the agent can poll at /async-job.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.service.MetadataDatabaseService;

@Path("/metadata")
public class MetadataDatabaseController {

    @Inject
    MetadataDatabaseService metadataDatabaseService;

    @POST
    @Path("/prepare")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse prepare(@HeaderParam("sbr-task-guid") String taskGuid) {
        return new AsyncJobGuidResponse(metadataDatabaseService.prepare(taskGuid).getGuid());
    }

    @POST
    @Path("/release")
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "204", description = "The metadata database of the task is deleted")
    public void release(@HeaderParam("sbr-task-guid") String taskGuid) {
        metadataDatabaseService.release(taskGuid);
    }

    @GET
    @Path("/download")
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "200", description = "The H2 metadata database file of the task; 404 while it is not ready")
    public Response download(@HeaderParam("sbr-task-guid") String taskGuid) {
        // The file is sent as an octet-stream attachment under its own file name; passing the type
        // to Response.ok sets the Content-Type of this response.
        java.nio.file.Path file = metadataDatabaseService.download(taskGuid);
        return Response.ok(file.toFile(), MediaType.APPLICATION_OCTET_STREAM)
                .header("Content-Disposition", "attachment; filename=\"" + file.getFileName() + "\"").build();
    }
}
