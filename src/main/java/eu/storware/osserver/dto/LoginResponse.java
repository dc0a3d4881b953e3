/*
 * Token handed to an agent after AgentService accepts its login.
 */
package eu.storware.osserver.dto;

public record LoginResponse(String token) {
}
