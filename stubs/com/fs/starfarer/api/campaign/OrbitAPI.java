// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

/**
 * Only stores figures; nothing moves the entity, as the game's orbits do.
 */
public class OrbitAPI {

    private final SectorEntityToken focus;
    private final float angle;
    private final float radius;
    private final float days;
    private final boolean pointingDown;

    public OrbitAPI(SectorEntityToken focus, float angle, float radius, float days, boolean pointingDown) {
        this.focus = focus;
        this.angle = angle;
        this.radius = radius;
        this.days = days;
        this.pointingDown = pointingDown;
    }

    public SectorEntityToken getFocus() {
        return focus;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public String toString() {
        return "orbits " + focus.getId() + " at angle " + angle + ", radius " + radius + ", " + days + " days"
                + (pointingDown ? ", pointing down" : "");
    }
}
