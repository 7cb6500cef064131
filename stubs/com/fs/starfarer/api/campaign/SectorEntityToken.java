// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

import java.util.LinkedHashSet;
import java.util.Set;

public class SectorEntityToken {

    private final String id;
    private String name;
    private final String type;
    private final String factionId;
    private OrbitAPI orbit;
    private final Set<String> tags = new LinkedHashSet<>();
    private String customDescriptionId;
    private String interactionImage;

    public SectorEntityToken(String id, String name, String type, String factionId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.factionId = factionId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public OrbitAPI getOrbit() {
        return orbit;
    }

    public void setOrbit(OrbitAPI orbit) {
        this.orbit = orbit;
    }

    public void setCircularOrbit(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) {
        orbit = new OrbitAPI(focus, angle, orbitRadius, orbitDays, false);
    }

    public void setCircularOrbitPointingDown(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) {
        orbit = new OrbitAPI(focus, angle, orbitRadius, orbitDays, true);
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public void setCustomDescriptionId(String customDescriptionId) {
        this.customDescriptionId = customDescriptionId;
    }

    public void setInteractionImage(String category, String key) {
        interactionImage = category + "/" + key;
    }

    @Override
    public String toString() {
        return id + " \"" + name + "\" " + type + (factionId == null ? "" : " of " + factionId)
                + (orbit == null ? "" : ", " + orbit) + (tags.isEmpty() ? "" : ", tags " + tags)
                + (customDescriptionId == null ? "" : ", description " + customDescriptionId)
                + (interactionImage == null ? "" : ", image " + interactionImage);
    }
}
