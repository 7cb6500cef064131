// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.impl.campaign.procgen;

import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;

/** The host clears nebula tiles; the stand-in records each arc it is asked to clear. */
public class NebulaEditor {

    private final HyperspaceTerrainPlugin plugin;

    public NebulaEditor(HyperspaceTerrainPlugin plugin) {
        this.plugin = plugin;
    }

    public void clearArc(float x, float y, float innerRadius, float outerRadius, float startAngle, float endAngle) {
        clearArc(x, y, innerRadius, outerRadius, startAngle, endAngle, 0f);
    }

    public void clearArc(float x, float y, float innerRadius, float outerRadius, float startAngle, float endAngle,
            float noise) {
        plugin.getClearedArcs().add(new float[] {x, y, innerRadius, outerRadius, startAngle, endAngle, noise});
    }
}
