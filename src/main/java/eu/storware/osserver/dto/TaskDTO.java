/*
 * A task's full record as nodes read it: agent, type, state, paths, target, progress counters and
 * message.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;

public record TaskDTO(String guid, String agentGuid, TaskType type, TaskState state, List<String> paths, String targetPath,
        long processedFiles, long processedBytes, long totalFiles, long totalBytes, String message) {
}
