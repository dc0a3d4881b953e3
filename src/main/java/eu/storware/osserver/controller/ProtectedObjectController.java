/*
 * REST endpoints for the agent's side of backup and restore, all keyed by the sbr-task-guid
 * header. An agent reports directory and file metadata, uploads content, finishes or cancels
 * transfers, browses and deletes stored objects, and downloads stored versions whole or by byte
 * range. Each endpoint passes its arguments to ProtectedObjectService unchanged; only the async
 * delete and the ranged download add logic here.
 */
package eu.storware.osserver.controller;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.jboss.resteasy.reactive.PathPart;

import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.RestoreMetadataDTO;
import eu.storware.osserver.dto.TransferFinishedDTO;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.service.ProtectedObjectService;

@Path("/protected-objects")
public class ProtectedObjectController {

    /**
     * Accepts only a single range, bytes=start- or bytes=start-end; suffix ranges such as
     * bytes=-500 and lists of ranges do not match and get 400.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    AsyncJobService asyncJobService;

    @POST
    @Path("/dir/metadata")
    @RolesAllowed("AGENT")
    public List<BackupDirectoryResponse> backupDirectory(@HeaderParam("sbr-task-guid") String taskGuid, List<DirMetadataRequest> req) {
        return protectedObjectService.backupDirectories(taskGuid, req);
    }

    @POST
    @Path("/file/metadata")
    @RolesAllowed("AGENT")
    public List<BackupMetadataResponse> backupMetadata(@HeaderParam("sbr-task-guid") String taskGuid, List<FileMetadataRequest> req) {
        return protectedObjectService.backupFiles(taskGuid, req);
    }

    @POST
    @Path("/transfer")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    public Response backupTransfer(@HeaderParam("sbr-task-guid") String taskGuid, @HeaderParam("sbr-transfer-guid") String transferGuid,
            @HeaderParam("content-range") String contentRange, byte[] content) {
        // The body arrives as one byte array, and the content-range header is passed on as a raw
        // string.
        protectedObjectService.transfer(taskGuid, transferGuid, contentRange, content);
        return Response.ok().build();
    }

    @POST
    @Path("/cancel-upload/{transferGuid}")
    @RolesAllowed("AGENT")
    public void cancelFileTransfer(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("transferGuid") String transferGuid) {
        protectedObjectService.cancelUpload(taskGuid, transferGuid);
    }

    @POST
    @Path("/transfer-finished")
    @RolesAllowed("AGENT")
    public void transferFinished(@HeaderParam("sbr-task-guid") String taskGuid, List<TransferFinishedDTO> list) {
        protectedObjectService.transferFinished(taskGuid, list);
    }

    @DELETE
    @Path("/{poGuid}")
    @RolesAllowed("AGENT")
    public void deleteProtectedObject(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("poGuid") String poGuid) {
        protectedObjectService.delete(taskGuid, poGuid);
    }

    @DELETE
    @Path("/{poGuid}/async")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse deleteProtectedObjectAsync(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String poGuid) {
        // The lambda captures taskGuid and poGuid, and the delete runs on the executor. The caller
        // gets the job guid at once and polls /async-job/{guid}; an exception thrown by delete
        // shows there as FAILED.
        return new AsyncJobGuidResponse(asyncJobService.start(() -> protectedObjectService.delete(taskGuid, poGuid)).getGuid());
    }

    @GET
    @Path("/{poGuid}/children")
    @RolesAllowed("AGENT")
    public List<ProtectedObjectDTO> getChildren(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("poGuid") String parentGuid,
            @QueryParam("filterObjects") FilterObjects filterObjects, @QueryParam("pageNumber") @DefaultValue("0") long pageNumber,
            @QueryParam("pageSize") @DefaultValue("99999999") long pageSize) {
        // Absent query parameters default to page 0 and a page size of 99999999, and a missing
        // filterObjects arrives as null; all four go to the service unchanged.
        return protectedObjectService.getChildren(taskGuid, parentGuid, filterObjects, pageNumber, pageSize);
    }

    @GET
    @Path("/{poGuid}")
    @RolesAllowed("AGENT")
    public ProtectedObjectDTO getObject(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("poGuid") String poGuid) {
        return protectedObjectService.getObject(taskGuid, poGuid);
    }

    @GET
    @Path("/metadata")
    @RolesAllowed("AGENT")
    public RestoreMetadataDTO restoreMetadata(@HeaderParam("sbr-task-guid") String taskGuid) {
        return protectedObjectService.restoreMetadata(taskGuid);
    }

    /**
     * Streams a stored version: all of it, or the part that "range: bytes=start-end" asks for.
     */
    @GET
    @Path("/{poGuid}/{povGuid}/transfer")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "206", description = "The part of the content that the range header asks for")
    public Response restoreTransfer(@HeaderParam("sbr-task-guid") String taskGuid, @HeaderParam("range") String range,
            @PathParam("poGuid") String poGuid, @PathParam("povGuid") String povGuid) {
        // The size is read before the range is checked because both an open end and the
        // Content-Range total depend on it; an IOException here surfaces as UncheckedIOException.
        java.nio.file.Path file = protectedObjectService.storedFile(taskGuid, poGuid, povGuid);
        long size;
        try {
            size = Files.size(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // With no range header the whole file is sent with 200.
        if (range == null) {
            return Response.ok(new PathPart(file, 0, size)).build();
        }
        // trim lets spaces around the header through, and matches requires the whole rest of the
        // header to fit the pattern.
        Matcher matcher = RANGE.matcher(range.trim());
        if (!matcher.matches()) {
            throw new ApiException(400, "Bad range: " + range);
        }
        // A number too long for a long makes Long.parseLong throw NumberFormatException, which
        // GlobalExceptionHandler answers with 500.
        long start = Long.parseLong(matcher.group(1));
        // An empty end, or one past the file, is clamped to the last byte: for a 1000-byte file,
        // bytes=100- and bytes=100-5000 both give end 999.
        long end = matcher.group(2).isEmpty() ? size - 1 : Math.min(Long.parseLong(matcher.group(2)), size - 1);
        // A start past the end gets 416. On 1000 bytes, bytes=1200- gives start 1200 and end 999;
        // an empty file has end -1, so every range fails.
        if (start > end) {
            throw new ApiException(416, "The range " + range + " is outside the " + size + " bytes");
        }
        // The length counts both ends, end - start + 1: bytes=100-199 sends 100 bytes with
        // Content-Range bytes 100-199/1000.
        return Response.status(Response.Status.PARTIAL_CONTENT).entity(new PathPart(file, start, end - start + 1))
                .header("Content-Range", "bytes " + start + "-" + end + "/" + size).build();
    }
}
