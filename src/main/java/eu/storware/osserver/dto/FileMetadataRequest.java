/*
 * One file an agent reports for backup: path, size and modified value.
 */
package eu.storware.osserver.dto;

public record FileMetadataRequest(String path, long size, long modified) {
}
