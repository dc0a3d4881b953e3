/*
 * Per-file answer of file metadata: path, object guid and transfer guid.
 */
package eu.storware.osserver.dto;

public record BackupMetadataResponse(String path, String guid, String transferGuid) {
}
