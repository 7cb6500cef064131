// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.impl.campaign.terrain;

import com.fs.starfarer.api.campaign.SectorEntityToken;

import java.awt.Color;

public class MagneticFieldTerrainPlugin {

    public static class MagneticFieldParams {

        public final float minRange;
        public final float maxRange;
        public final SectorEntityToken relatedEntity;
        public final float falloff;
        public final float peakStrength;
        public final Color baseColor;
        public final float terrainEffectMult;
        public final Color[] auroraColors;

        public MagneticFieldParams(float minRange, float maxRange, SectorEntityToken relatedEntity, float falloff,
                float peakStrength, Color baseColor, float terrainEffectMult, Color[] auroraColors) {
            this.minRange = minRange;
            this.maxRange = maxRange;
            this.relatedEntity = relatedEntity;
            this.falloff = falloff;
            this.peakStrength = peakStrength;
            this.baseColor = baseColor;
            this.terrainEffectMult = terrainEffectMult;
            this.auroraColors = auroraColors;
        }

        @Override
        public String toString() {
            return "range " + minRange + " to " + maxRange + " around " + relatedEntity.getId() + ", falloff " + falloff
                    + ", peak strength " + peakStrength + ", " + auroraColors.length + " aurora colours";
        }
    }
}
