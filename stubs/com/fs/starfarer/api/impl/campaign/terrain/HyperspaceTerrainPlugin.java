// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.impl.campaign.terrain;

import java.util.ArrayList;
import java.util.List;

public class HyperspaceTerrainPlugin {

    /** The host's nebula tile size; a fixed figure of the stand-in. */
    public static final float TILE_SIZE = 200f;

    /** Each arc cleared of nebula: x, y, inner radius, outer radius, start angle, end angle, noise. */
    private final List<float[]> clearedArcs = new ArrayList<>();

    public float getTileSize() {
        return TILE_SIZE;
    }

    public List<float[]> getClearedArcs() {
        return clearedArcs;
    }
}
