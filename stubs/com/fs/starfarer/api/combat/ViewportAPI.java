// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

/** The part of the battle shown on screen, from its lower left corner. */
public class ViewportAPI {

    private final float llx;
    private final float lly;
    private final float visibleWidth;
    private final float visibleHeight;

    public ViewportAPI(float llx, float lly, float visibleWidth, float visibleHeight) {
        this.llx = llx;
        this.lly = lly;
        this.visibleWidth = visibleWidth;
        this.visibleHeight = visibleHeight;
    }

    public float getLLX() {
        return llx;
    }

    public float getLLY() {
        return lly;
    }

    public float getVisibleWidth() {
        return visibleWidth;
    }

    public float getVisibleHeight() {
        return visibleHeight;
    }
}
