/*
 * Backup progress counts, passed in field order to updateProgress.
 */
package eu.storware.osserver.dto;

public record BackupTaskProgressRequest(long processedFiles, long processedBytes, long totalFiles, long totalBytes) {
}
