/*
 * A stored file or directory; boxed Long fields let size and modified be absent.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.ObjectType;

public record ProtectedObjectDTO(String guid, String parentGuid, String path, String name, ObjectType type, Long size, Long modified,
        String versionGuid) {
}
