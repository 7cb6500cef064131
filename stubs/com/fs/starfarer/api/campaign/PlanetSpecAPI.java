// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

import java.awt.Color;

public class PlanetSpecAPI {

    private String glowTexture;
    private Color planetColor;
    private Color atmosphereColor;
    private Color cloudColor;
    private float tilt;
    private boolean useReverseLightForGlow;

    public void setGlowTexture(String glowTexture) {
        this.glowTexture = glowTexture;
    }

    public void setPlanetColor(Color planetColor) {
        this.planetColor = planetColor;
    }

    public void setAtmosphereColor(Color atmosphereColor) {
        this.atmosphereColor = atmosphereColor;
    }

    public void setCloudColor(Color cloudColor) {
        this.cloudColor = cloudColor;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }

    public void setUseReverseLightForGlow(boolean useReverseLightForGlow) {
        this.useReverseLightForGlow = useReverseLightForGlow;
    }

    @Override
    public String toString() {
        return "glow " + glowTexture + ", planet " + planetColor + ", atmosphere " + atmosphereColor + ", clouds "
                + cloudColor + ", tilt " + tilt + ", reverse light " + useReverseLightForGlow;
    }
}
