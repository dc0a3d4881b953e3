/*
 * Body a node posts to create a task for one agent.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskType;

public record CreateTaskRequest(String agentGuid, TaskType type, List<String> paths, String targetPath) {
}
