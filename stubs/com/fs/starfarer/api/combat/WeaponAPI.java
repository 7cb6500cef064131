// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.combat.listeners.WeaponBaseRangeModifier;
import com.fs.starfarer.api.loading.WeaponSlotAPI;

import org.lwjgl.util.vector.Vector2f;

public class WeaponAPI {

    /** Declared from smallest to largest: hull mods compare sizes by ordinal. */
    public enum WeaponSize {
        SMALL, MEDIUM, LARGE
    }

    public enum WeaponType {
        BALLISTIC, ENERGY, MISSILE
    }

    private final ShipAPI ship;
    private final WeaponSlotAPI slot;
    private final String id;
    private final WeaponType type;
    private final WeaponSize size;
    private final float baseRange;
    private final Vector2f location = new Vector2f();
    private float chargeLevel;

    /** Fits the weapon on the ship, in the given slot; the slot joins the ship's hull spec. */
    public WeaponAPI(ShipAPI ship, WeaponSlotAPI slot, String id, WeaponType type, WeaponSize size, float baseRange) {
        this.ship = ship;
        this.slot = slot;
        this.id = id;
        this.type = type;
        this.size = size;
        this.baseRange = baseRange;
        ship.getAllWeapons().add(this);
        if (slot != null) ship.getHullSpec().addWeaponSlot(slot);
    }

    public ShipAPI getShip() {
        return ship;
    }

    public WeaponSlotAPI getSlot() {
        return slot;
    }

    public String getId() {
        return id;
    }

    public WeaponType getType() {
        return type;
    }

    public WeaponSize getSize() {
        return size;
    }

    /** The base range, modified by the ship's WeaponBaseRangeModifier listeners. */
    public float getRange() {
        float percent = 0f;
        float flat = 0f;
        float mult = 1f;
        for (WeaponBaseRangeModifier modifier : ship.getListeners(WeaponBaseRangeModifier.class)) {
            percent += modifier.getWeaponBaseRangePercentMod(ship, this);
            flat += modifier.getWeaponBaseRangeFlatMod(ship, this);
            mult *= modifier.getWeaponBaseRangeMultMod(ship, this);
        }
        return (baseRange * (1f + percent / 100f) + flat) * mult;
    }

    public Vector2f getLocation() {
        return location;
    }

    public float getChargeLevel() {
        return chargeLevel;
    }

    public void setChargeLevel(float chargeLevel) {
        this.chargeLevel = chargeLevel;
    }
}
