// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

public class FluxTrackerAPI {

    private final float maxFlux;
    private float currFlux;

    public FluxTrackerAPI(float maxFlux) {
        this.maxFlux = maxFlux;
    }

    public float getCurrFlux() {
        return currFlux;
    }

    public void setCurrFlux(float currFlux) {
        this.currFlux = currFlux;
    }

    public float getFluxLevel() {
        return currFlux / maxFlux;
    }

    /** Flux never drops below zero. */
    public void decreaseFlux(float amount) {
        currFlux = Math.max(0f, currFlux - amount);
    }
}
