/*
 * One directory an agent reports for backup: its path and modified value.
 */
package eu.storware.osserver.dto;

public record DirMetadataRequest(String path, long modified) {
}
