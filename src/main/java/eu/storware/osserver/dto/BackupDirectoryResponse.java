/*
 * One backed-up directory reported back to the agent: its path and guid.
 */
package eu.storware.osserver.dto;

public record BackupDirectoryResponse(String path, String guid) {
}
