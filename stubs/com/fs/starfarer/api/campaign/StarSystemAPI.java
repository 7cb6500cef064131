// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

public class StarSystemAPI {

    /** The host works this out from the system's size; the stand-in gives a fixed figure. */
    public static final float MAX_RADIUS_IN_HYPERSPACE = 1000f;

    private final String name;
    private final Vector2f location = new Vector2f();
    private final List<SectorEntityToken> entities = new ArrayList<>();
    private Color lightColor;
    private String backgroundTextureFilename;
    private SectorEntityToken center;
    private PlanetAPI star;
    private PlanetAPI secondary;
    private PlanetAPI tertiary;

    public StarSystemAPI(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Where the system lies in hyperspace. */
    public Vector2f getLocation() {
        return location;
    }

    public List<SectorEntityToken> getEntities() {
        return entities;
    }

    public void setLightColor(Color lightColor) {
        this.lightColor = lightColor;
    }

    public void setBackgroundTextureFilename(String backgroundTextureFilename) {
        this.backgroundTextureFilename = backgroundTextureFilename;
    }

    public SectorEntityToken initNonStarCenter() {
        center = new SectorEntityToken(name.toLowerCase() + "_center", name + " Center", "center", null);
        return addEntity(center);
    }

    /** The star gets the corona that the host puts around every star. */
    public PlanetAPI initStar(String id, String type, float radius, float coronaSize, float windBurnLevel,
            float flareProbability, float crLossMult) {
        star = addEntity(new PlanetAPI(id, name, type, radius));
        addCorona(star, coronaSize, windBurnLevel, flareProbability, crLossMult);
        return star;
    }

    public PlanetAPI getSecondary() {
        return secondary;
    }

    public void setSecondary(PlanetAPI secondary) {
        this.secondary = secondary;
    }

    public PlanetAPI getTertiary() {
        return tertiary;
    }

    public void setTertiary(PlanetAPI tertiary) {
        this.tertiary = tertiary;
    }

    public PlanetAPI addPlanet(String id, SectorEntityToken focus, String name, String type, float angle, float radius,
            float orbitRadius, float orbitDays) {
        PlanetAPI planet = new PlanetAPI(id, name, type, radius);
        planet.setCircularOrbit(focus, angle, orbitRadius, orbitDays);
        return addEntity(planet);
    }

    public SectorEntityToken addCustomEntity(String id, String name, String type, String factionId) {
        return addEntity(new SectorEntityToken(id, name, type, factionId));
    }

    /** The terrain's plugin holds the params it was made with. */
    public CampaignTerrainAPI addTerrain(String terrainId, Object params) {
        return addEntity(new CampaignTerrainAPI(terrainId + "_" + entities.size(), terrainId, params));
    }

    /** The corona's plugin holds its size, wind burn level, flare probability and CR loss mult. */
    public CampaignTerrainAPI addCorona(PlanetAPI star, float size, float windBurnLevel, float flareProbability,
            float crLossMult) {
        CampaignTerrainAPI corona = addTerrain("corona", Arrays.asList(size, windBurnLevel, flareProbability, crLossMult));
        corona.setCircularOrbit(star, 0f, 0f, 1f);
        return corona;
    }

    public <T extends SectorEntityToken> T addEntity(T entity) {
        entities.add(entity);
        return entity;
    }

    /**
     * The host places the system's jump points from what it holds: one by each gas giant and one at
     * the fringe, beyond the farthest orbit.
     */
    public void autogenerateHyperspaceJumpPoints(boolean gasGiants, boolean fringe, boolean anchor) {
        // The anchor flag is never read in this stub, whereas the game makes a hyperspace anchor
        // for the system when needed.
        float farthest = 0f;
        for (SectorEntityToken entity : new ArrayList<>(entities)) {
            if (entity.getOrbit() != null) farthest = Math.max(farthest, entity.getOrbit().getRadius());
            if (gasGiants && "gas_giant".equals(entity.getType())) {
                JumpPointAPI point = new JumpPointAPI(entity.getId() + "_jump", entity.getName() + " Jump-point");
                point.setCircularOrbit(entity, 0f, ((PlanetAPI) entity).getRadius() + 200f, 30f);
                point.setRelatedPlanet((PlanetAPI) entity);
                addEntity(point).setStandardWormholeToHyperspaceVisual();
            }
        }
        if (fringe) {
            JumpPointAPI point = new JumpPointAPI(name.toLowerCase() + "_fringe_jump", name + " Fringe Jump-point");
            point.setCircularOrbit(center, 0f, farthest + 2000f, 1000f);
            addEntity(point).setStandardWormholeToHyperspaceVisual();
        }
    }

    public float getMaxRadiusInHyperspace() {
        return MAX_RADIUS_IN_HYPERSPACE;
    }

    @Override
    public String toString() {
        return "Star system " + name + " at " + location + ", light " + lightColor + ", background "
                + backgroundTextureFilename + ", star " + star.getName() + ", secondary " + secondary.getName()
                + ", tertiary " + tertiary.getName();
    }
}
