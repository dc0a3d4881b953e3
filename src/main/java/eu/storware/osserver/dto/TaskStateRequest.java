/*
 * State to set on a task, with a message, from node or agent.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskState;

public record TaskStateRequest(TaskState state, String message) {
}
