// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.combat.ShipAPI.HullSize;

/**
 * The host applies a hull mod in this order: before creation on the ship's stats, after creation on
 * the ship, the description parameters from index 0 until null, then advanceInCombat every frame.
 */
public class BaseHullMod {

    public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
    }

    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
    }

    public void advanceInCombat(ShipAPI ship, float amount) {
    }

    public String getDescriptionParam(int index, HullSize hullSize) {
        return null;
    }

    /** The form that the host asks; it falls back to the two-argument one. */
    public String getDescriptionParam(int index, HullSize hullSize, ShipAPI ship) {
        return getDescriptionParam(index, hullSize);
    }

    public boolean affectsOPCosts() {
        return false;
    }
}
