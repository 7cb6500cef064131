// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

import java.util.LinkedHashMap;
import java.util.Map;

public class FactionAPI {

    private final String id;
    private final Map<String, RepLevel> relationships = new LinkedHashMap<>();

    public FactionAPI(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setRelationship(String factionId, RepLevel level) {
        relationships.put(factionId, level);
    }

    /** The relationships set, by faction id. */
    public Map<String, RepLevel> getRelationships() {
        return relationships;
    }
}
