/*
 * The part of a queued task that an agent receives from the next endpoint.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskType;

public record NextTaskDTO(String guid, TaskType type, List<String> paths, String targetPath) {
}
