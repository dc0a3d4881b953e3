/*
 * Restore data for a task: its guid, target path and the objects.
 */
package eu.storware.osserver.dto;

import java.util.List;

public record RestoreMetadataDTO(String taskGuid, String targetPath, List<ProtectedObjectDTO> objects) {
}
