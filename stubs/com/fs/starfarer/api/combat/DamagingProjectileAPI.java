// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import org.lwjgl.util.vector.Vector2f;

public class DamagingProjectileAPI {

    private final WeaponAPI weapon;
    private final Vector2f location;
    private final Vector2f velocity;
    private final float baseDamageAmount;
    private float damageAmount;

    public DamagingProjectileAPI(WeaponAPI weapon, Vector2f location, Vector2f velocity, float baseDamageAmount) {
        this.weapon = weapon;
        this.location = location;
        this.velocity = velocity;
        this.baseDamageAmount = baseDamageAmount;
        this.damageAmount = baseDamageAmount;
    }

    public WeaponAPI getWeapon() {
        return weapon;
    }

    public Vector2f getLocation() {
        return location;
    }

    public Vector2f getVelocity() {
        return velocity;
    }

    public float getBaseDamageAmount() {
        return baseDamageAmount;
    }

    public float getDamageAmount() {
        return damageAmount;
    }

    public void setDamageAmount(float damageAmount) {
        this.damageAmount = damageAmount;
    }
}
