/*
 * Lets a node have the path of every stored version written to a file on the server; the header's
 * task guid appears only in the log line.
 */
package eu.storware.osserver.controller;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import org.jboss.logging.Logger;

import eu.storware.osserver.dto.DumpAllStoredPathsRequest;
import eu.storware.osserver.service.ProtectedObjectService;

@Path("/purge")
@RolesAllowed("NODE")
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    ProtectedObjectService protectedObjectService;

    /** Writes the staging path of every stored version, one a line, into the file that the request names. */
    @POST
    @Path("/dump-all-stored-paths")
    public void dumpAllStoredPaths(@HeaderParam("sbr-task-guid") String taskGuid, DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        LOG.infof("Task %s: dumping all stored paths into %s", taskGuid, dumpAllStoredPathsRequest.path());
        try {
            // storedFiles is read fully into a list first. Files.write with no options creates the
            // file or truncates it, then writes each path as a UTF-8 line. An IOException becomes
            // UncheckedIOException, which GlobalExceptionHandler answers with 500.
            Files.write(Paths.get(dumpAllStoredPathsRequest.path()),
                    protectedObjectService.storedFiles().stream().map(Object::toString).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
