// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.campaign.econ.MarketAPI;

public class PlanetAPI extends SectorEntityToken {

    private final float radius;
    private final PlanetSpecAPI spec = new PlanetSpecAPI();
    private MarketAPI market;

    public PlanetAPI(String id, String name, String type, float radius) {
        super(id, name, type, null);
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    public PlanetSpecAPI getSpec() {
        return spec;
    }

    /** The host redraws the planet from its spec; the stand-in draws nothing. */
    public void applySpecChanges() {
    }

    public MarketAPI getMarket() {
        return market;
    }

    public void setMarket(MarketAPI market) {
        this.market = market;
    }

    @Override
    public String toString() {
        return super.toString() + ", radius " + radius + "\n    spec: " + spec
                + (market == null ? "" : "\n    market: " + market);
    }
}
