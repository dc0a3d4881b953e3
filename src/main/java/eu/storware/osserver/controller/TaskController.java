/*
 * Task lifecycle endpoints for both sides. Nodes create, read and delete tasks and ask whether all
 * have finished; agents fetch their next task and report progress; either side may change a task's
 * state. Everything goes to TaskService, and the state change returns a guid to poll at
 * /async-job.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.dto.BackupTaskProgressRequest;
import eu.storware.osserver.dto.BooleanDTO;
import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.CreateTaskResponse;
import eu.storware.osserver.dto.NextTaskDTO;
import eu.storware.osserver.dto.RestoreTaskProgressRequest;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.dto.TaskStateRequest;
import eu.storware.osserver.service.TaskService;

@Path("/tasks")
public class TaskController {

    @Inject
    TaskService taskService;

    @POST
    @RolesAllowed("NODE")
    public CreateTaskResponse create(CreateTaskRequest ctr) {
        // Only the new task's guid is returned; getTask reads the full TaskDTO by that guid.
        return new CreateTaskResponse(taskService.create(ctr));
    }

    @DELETE
    @Path("/{guid}")
    @RolesAllowed("NODE")
    public void delete(@PathParam("guid") String taskGuid) {
        taskService.delete(taskGuid);
    }

    @GET
    @Path("/all-finished")
    @RolesAllowed("NODE")
    public BooleanDTO allFinished() {
        return new BooleanDTO(taskService.allFinished());
    }

    @GET
    @Path("/{guid}")
    @RolesAllowed("NODE")
    public TaskDTO getTask(@PathParam("guid") String taskGuid) {
        return taskService.get(taskGuid);
    }

    /** Answers 204 when the agent has no queued task. */
    @GET
    @Path("/next")
    @RolesAllowed("AGENT")
    public NextTaskDTO next(@HeaderParam("sbr-agent-guid") String agentGuid) {
        // The agent guid comes from the sbr-agent-guid header, not from the token.
        TaskDTO task = taskService.next(agentGuid);
        // Only guid, type, paths and target path are passed on; state, counters, message and
        // agentGuid stay out of the agent's view.
        return task == null ? null : new NextTaskDTO(task.guid(), task.type(), task.paths(), task.targetPath());
    }

    @PUT
    @Path("/{guid}/backup-progress")
    @RolesAllowed("AGENT")
    public void updateBackupTaskProgress(@PathParam("guid") String taskGuid, BackupTaskProgressRequest request) {
        // Backup and restore progress share updateProgress, with arguments in this order:
        // processed or restored files, bytes, then the two totals. Swapping two arguments would
        // store counts under the wrong fields.
        taskService.updateProgress(taskGuid, request.processedFiles(), request.processedBytes(), request.totalFiles(),
                request.totalBytes());
    }

    @PUT
    @Path("/{guid}/restore-progress")
    @RolesAllowed("AGENT")
    public void updateRestoreTaskProgress(@PathParam("guid") String taskGuid, RestoreTaskProgressRequest request) {
        taskService.updateProgress(taskGuid, request.restoredFiles(), request.restoredBytes(), request.totalFiles(),
                request.totalBytes());
    }

    @PUT
    @Path("/{guid}/state")
    @RolesAllowed({ "NODE", "AGENT" })
    public AsyncJobGuidResponse updateState(@PathParam("guid") String taskGuid, TaskStateRequest taskStateRequest) {
        return new AsyncJobGuidResponse(taskService.updateState(taskGuid, taskStateRequest.state(), taskStateRequest.message())
                .getGuid());
    }
}
