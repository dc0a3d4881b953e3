/*
 * Guid of the task that the create endpoint made.
 */
package eu.storware.osserver.dto;

public record CreateTaskResponse(String guid) {
}
