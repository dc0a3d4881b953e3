/*
 * Restore progress counts, sent to the same updateProgress as backup progress.
 */
package eu.storware.osserver.dto;

public record RestoreTaskProgressRequest(long restoredFiles, long restoredBytes, long totalFiles, long totalBytes) {
}
