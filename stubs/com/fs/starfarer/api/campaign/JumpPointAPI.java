// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

public class JumpPointAPI extends SectorEntityToken {

    private PlanetAPI relatedPlanet;
    private boolean wormholeVisual;

    public JumpPointAPI(String id, String name) {
        super(id, name, "jump_point", null);
    }

    public PlanetAPI getRelatedPlanet() {
        return relatedPlanet;
    }

    public void setRelatedPlanet(PlanetAPI relatedPlanet) {
        this.relatedPlanet = relatedPlanet;
    }

    /**
     * Only sets a flag read by toString; the game changes its look.
     */
    public void setStandardWormholeToHyperspaceVisual() {
        wormholeVisual = true;
    }

    @Override
    public String toString() {
        return super.toString() + (relatedPlanet == null ? "" : ", for " + relatedPlanet.getId())
                + (wormholeVisual ? ", wormhole visual" : "");
    }
}
