// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import java.awt.Color;

public class ShieldAPI {

    public enum ShieldType {
        NONE, FRONT, OMNI, PHASE
    }

    private final ShieldType type;
    private Color innerColor;
    private Color ringColor;

    public ShieldAPI(ShieldType type) {
        this.type = type;
    }

    public ShieldType getType() {
        return type;
    }

    public Color getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(Color innerColor) {
        this.innerColor = innerColor;
    }

    public Color getRingColor() {
        return ringColor;
    }

    public void setRingColor(Color ringColor) {
        this.ringColor = ringColor;
    }
}
