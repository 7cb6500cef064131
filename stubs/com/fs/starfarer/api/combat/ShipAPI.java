// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

public class ShipAPI {

    public enum HullSize {
        FIGHTER, FRIGATE, DESTROYER, CRUISER, CAPITAL_SHIP
    }

    private final HullSize hullSize;
    private final ShieldAPI shield;
    private final FluxTrackerAPI fluxTracker;
    private final ArmorGridAPI armorGrid;
    private final float collisionRadius;
    private final MutableShipStatsAPI mutableStats = new MutableShipStatsAPI();
    private final ShipVariantAPI variant = new ShipVariantAPI();
    private final ShipHullSpecAPI hullSpec = new ShipHullSpecAPI();
    private final List<WeaponAPI> allWeapons = new ArrayList<>();
    private final List<Object> listeners = new ArrayList<>();
    private final Vector2f location = new Vector2f();
    private final Vector2f velocity = new Vector2f();
    /**
     * Facing is fixed at 90 degrees in this stub, while in the game it follows the ship as it
     * turns.
     */
    private final float facing = 90f;
    private int originalOwner;
    private Color ventFringeColor;
    private Color ventCoreColor;

    /** A null shield type gives a ship with no shield. */
    public ShipAPI(HullSize hullSize, ShieldType shieldType, float maxFlux, ArmorGridAPI armorGrid,
            float collisionRadius) {
        this.hullSize = hullSize;
        this.shield = shieldType == null ? null : new ShieldAPI(shieldType);
        this.fluxTracker = new FluxTrackerAPI(maxFlux);
        this.armorGrid = armorGrid;
        this.collisionRadius = collisionRadius;
    }

    public HullSize getHullSize() {
        return hullSize;
    }

    public ShieldAPI getShield() {
        return shield;
    }

    public FluxTrackerAPI getFluxTracker() {
        return fluxTracker;
    }

    public float getFluxLevel() {
        return fluxTracker.getFluxLevel();
    }

    public ArmorGridAPI getArmorGrid() {
        return armorGrid;
    }

    public float getCollisionRadius() {
        return collisionRadius;
    }

    public MutableShipStatsAPI getMutableStats() {
        return mutableStats;
    }

    public ShipVariantAPI getVariant() {
        return variant;
    }

    public ShipHullSpecAPI getHullSpec() {
        return hullSpec;
    }

    public List<WeaponAPI> getAllWeapons() {
        return allWeapons;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public <T> List<T> getListeners(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object listener : listeners) {
            if (type.isInstance(listener)) found.add(type.cast(listener));
        }
        return found;
    }

    public Vector2f getLocation() {
        return location;
    }

    public Vector2f getVelocity() {
        return velocity;
    }

    public float getFacing() {
        return facing;
    }

    public int getOriginalOwner() {
        return originalOwner;
    }

    public void setOriginalOwner(int originalOwner) {
        this.originalOwner = originalOwner;
    }

    public Color getVentFringeColor() {
        return ventFringeColor;
    }

    public void setVentFringeColor(Color ventFringeColor) {
        this.ventFringeColor = ventFringeColor;
    }

    public Color getVentCoreColor() {
        return ventCoreColor;
    }

    public void setVentCoreColor(Color ventCoreColor) {
        this.ventCoreColor = ventCoreColor;
    }
}
